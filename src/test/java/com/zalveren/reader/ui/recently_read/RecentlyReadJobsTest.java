/*
 * Records reading progress for an issue, then checks the recently read screen. The issue appears
 * in the list, a tap reopens it in ReadingActivity with its bid, and "remove all" deletes the
 * progress on the server and clears the row. The presenter's subscription is read by reflection so
 * the tap waits until the server's answer has refilled the list.
 */
package com.zalveren.reader.ui.recently_read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import rx.Subscription;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class RecentlyReadJobsTest {
    private final ReplacementServer server = TestApplication.server();

    /** An issue read shows in the history, reopens from it, and "remove all" clears it. */
    @Test
    public void historyReopensAndClears() {
        // A unique address keeps other runs' reading history out of this user's list.
        String email = "recent" + System.nanoTime() + "@example.com";
        TestSupport.logIn(email);
        MainActivity main = EventRoute.main();
        // Uses the first issue of the t_voyage title.
        String bid = server.issueIds("t_voyage").get(0);
        Magazine magazine = TestSupport.await(main.mKonoLibraryManager.getMagazine(bid));
        List<Article> articles = TestSupport.await(main.mKonoLibraryManager.getArticles(bid));
        // Progress is recorded at the second article together with the article count, and the
        // server must then hold an entry for the issue.
        main.mRecentlyReadManager.updateReadingProgress(magazine, articles.get(1), articles.size());
        TestSupport.idleUntil(() -> server.readingProgress(email, bid) != null);

        // The list is opened through the RECENT_LIST event, which starts CustomActivity for a
        // result under request code 27.
        ShadowActivity.IntentForResult opened = EventRoute.post(main, TargetFragment.RECENT_LIST, null);
        assertEquals(27, opened.requestCode);
        CustomActivity screen = EventRoute.start(CustomActivity.class, opened.intent);
        assertTrue(EventRoute.content(screen) instanceof RecentlyReadFragment);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TestSupport.idleUntil(() -> EventRoute.texts(EventRoute.laidOut(list)).contains(magazine.name));
        // The device's list shows first; the server's answer refills it later, so it is awaited.
        Object presenter = TestSupport.field(RecentlyReadFragment.class, EventRoute.content(screen), "mActionListener");
        // An unsubscribed mOnlyOnceSubscription means the server call has ended, so the rows will
        // not be rebuilt under the tap.
        TestSupport.idleUntil(() -> TestSupport.<Subscription>field(ApiCallingPresenter.class, presenter, "mOnlyOnceSubscription")
                .isUnsubscribed());

        list.getChildAt(0).performClick();
        Intent reading = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals(bid, reading.getStringExtra(ReadingActivity.BID));

        // Remove all must clear the progress on the server and then drop the issue from the shown
        // list, while the list keeps its adapter.
        shadowOf(screen).clickMenuItem(R.id.remove_all);
        TestSupport.idleUntil(() -> server.readingProgress(email, bid) == null);
        TestSupport.idleUntil(() -> !EventRoute.texts(EventRoute.laidOut(list)).contains(magazine.name));
        assertNotNull(list.getAdapter());
    }
}
