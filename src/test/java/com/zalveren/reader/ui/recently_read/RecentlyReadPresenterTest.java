/*
 * Checks that the recently-read presenter fills its view from the device, then refills it from the
 * server, and that removals are reported by position until the list empties. Two issues are read
 * for a fresh user against the replacement server, a second apart, so the server can order them.
 * The presenter is then built over the main activity's managers and a recording view. Every view
 * call is logged as a short string in calls, and the assertions compare those strings in order.
 */
package com.zalveren.reader.ui.recently_read;

import static org.junit.Assert.assertEquals;

import com.zalveren.reader.EventRoute;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingProgress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class RecentlyReadPresenterTest {
    private final ReplacementServer server = TestApplication.server();
    private final List<String> calls = new ArrayList<>();
    private List<ReadingProgress> shown;
    private List<? extends ReadingProgress> shownRef;

    private final RecentlyReadContract.View view = new RecentlyReadContract.View() {
        // shown is a copy taken when the list arrives, while shownRef keeps the presenter's own
        // list, so later notifications can report how that list has changed since.
        public void showReadingProgresses(List<? extends ReadingProgress> progresses) { shown = new ArrayList<>(progresses); shownRef = progresses; calls.add("show " + progresses.size()); }
        // This reads the live list's size: after both removals it logs "changed 0", proving the
        // presenter emptied the very list it showed.
        public void notifyDataSetChanged() { calls.add("changed " + shownRef.size()); }
        public void notifyItemRemoved(int index) { calls.add("removed " + index); }
    };

    /**
     * Waits for the issue's magazine and articles to load, then records progress at its first
     * article out of its article count.
     */
    private void read(MainActivity main, String bid) {
        Magazine magazine = TestSupport.await(main.mKonoLibraryManager.getMagazine(bid));
        List<Article> articles = TestSupport.await(main.mKonoLibraryManager.getArticles(bid));
        main.mRecentlyReadManager.updateReadingProgress(magazine, articles.get(0), articles.size());
    }

    @Test
    public void removingEntriesNotifiesByPositionUntilTheLastOne() throws Exception {
        String email = "rrp" + System.nanoTime() + "@example.com";
        TestSupport.logIn(email);
        MainActivity main = EventRoute.main();
        String older = server.issueIds("t_voyage").get(0);
        String newer = server.issueIds("t_urban").get(0);
        read(main, older);
        TestSupport.idleUntil(() -> server.readingProgress(email, older) != null);
        Thread.sleep(1100); // read_at counts seconds
        read(main, newer);
        TestSupport.idleUntil(() -> server.readingProgress(email, newer) != null);

        ProgressDialogManager dialogs = EventRoute.injected(EventRoute.content(main), "mProgressDialogManager");
        RecentlyReadPresenter presenter = new RecentlyReadPresenter(view, main.mRecentlyReadManager, main.mErrorMessageManager, dialogs);
        presenter.getReadingProgresses(main);
        // The device's list first, then the server's refills the same list.
        TestSupport.idleUntil(() -> calls.size() == 2);
        assertEquals(Arrays.asList("show 2", "changed 2"), calls);
        // Newest first: the newer issue was read more than a second after the older one.
        assertEquals(newer, shown.get(0).magazine.bid);

        // The list shows the presenter's own entries, which the removal is given.
        ReadingProgress newest = shownRef.get(0);
        ReadingProgress oldest = shownRef.get(1);
        calls.clear();
        // The oldest entry sits at index 1 and another entry remains, so the presenter reports a
        // positional removal.
        presenter.removeReadingProgress(main, oldest);
        TestSupport.idleUntil(() -> !calls.isEmpty());
        assertEquals(Arrays.asList("removed 1"), calls);
        // Removing the last entry is reported as a whole-list change, not as "removed 0". calls
        // still holds "removed 1", so the new call is the second one.
        presenter.removeReadingProgress(main, newest);
        TestSupport.idleUntil(() -> calls.size() == 2);
        assertEquals("changed 0", calls.get(1));
        // Both removals also reached the server, which holds no progress for either issue.
        assertEquals(null, server.readingProgress(email, newer));
        assertEquals(null, server.readingProgress(email, older));
    }
}
