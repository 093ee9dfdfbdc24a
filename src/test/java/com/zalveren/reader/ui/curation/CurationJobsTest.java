/*
 * Robolectric tests of the curation screens. One test puts a channel tab view into MainActivity's
 * content area and follows a post card to the post page. The other opens a post page through
 * EventRoute and uses its share item. setUp clears the cache and signs in a unique user. Each test
 * polls until text served by the test server appears, then checks the fragment shown or the intent
 * started.
 */
package com.zalveren.reader.ui.curation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CurationJobsTest {

    @Before
    public void setUp() {
        MemoryCache.clear();
        TestSupport.logIn("curation" + System.nanoTime() + "@example.com");
    }

    /**
     * The channel tabs load the channel's posts, and a post card opens the post page.
     * No screen of the app opens the channels yet, so the test shows the tab view in MainActivity.
     */
    @Test
    public void curationChannelShowsPostsAndOpensOne() {
        MainActivity main = EventRoute.main();
        // commitNow attaches the fragment within the call, so the polling below already finds its
        // views.
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, CurationTabView.newInstance(new GoToFragmentEvent.CurationChannelData("1", "test")))
                .commitNow();
        View root = main.getWindow().getDecorView();
        // A post title starting with "On " means the channel's posts have arrived and been laid
        // out.
        TestSupport.idleUntil(() -> {
            View title = EventRoute.laidOut(root).findViewById(R.id.post_title);
            return title != null && ((TextView) title).getText().toString().startsWith("On ");
        });
        View card = root.findViewById(R.id.post_title);
        while (card.getId() != R.id.card_view) card = (View) card.getParent();
        card.performClick();
        // The post page is started for a result, and its intent names the CURATION_POST fragment
        // to show.
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(TargetFragment.CURATION_POST, next.intent.getSerializableExtra(CustomActivity.GO_TO_FRAGMENT));
        CustomActivity post = EventRoute.start(CustomActivity.class, next.intent);
        assertTrue(EventRoute.content(post) instanceof CurationPostView);
    }

    /** A post opened by id loads its title and articles; share opens the sharing sheet. */
    @Test
    public void curationPostLoadsAndShares() {
        CustomActivity screen = EventRoute.open(TargetFragment.CURATION_POST,
                new GoToFragmentEvent.CurationPostData("p10", "test"));
        assertTrue(EventRoute.content(screen) instanceof CurationPostView);
        View root = screen.getWindow().getDecorView();
        // Waits until the post's text "Three articles about" is among the texts of the laid-out
        // screen, which means its content has loaded.
        TestSupport.idleUntil(() -> EventRoute.texts(EventRoute.laidOut(root)).contains("Three articles about"));
        TextView title = root.findViewById(R.id.title);
        assertTrue(title.getText().toString().startsWith("On "));

        androidx.appcompat.widget.Toolbar toolbar = EventRoute.content(screen).getView().findViewById(R.id.toolbar);
        // A tap on the toolbar's share item reaches the post page as its menu item click.
        ((CurationPostView) EventRoute.content(screen)).onMenuItemClick(toolbar.getMenu().findItem(R.id.share));
        // The sharing sheet is a fragment, so the test looks for it among the screen's fragments.
        TestSupport.idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SharingSheetView));
    }
}
