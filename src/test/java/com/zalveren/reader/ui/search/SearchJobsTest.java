/*
 * UI tests of the search screen, opened with a keyword through EventRoute. The list shows a title
 * row and then articles, and the filter chip opens a title picker whose choice narrows the
 * articles to that title. Article rows are picked out of the list's text by a pattern, and
 * searched waits until the SearchArticleAdapter is in place and at least one such row is shown.
 * Each test logs in a fresh user over an emptied memory cache.
 */
package com.zalveren.reader.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.adapters.search.SearchArticleAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @Before
    public void setUp() {
        MemoryCache.clear();
        TestSupport.logIn("search" + System.nanoTime() + "@example.com");
    }

    private static RecyclerView results(Activity activity) {
        // The cast is needed because EventRoute.content takes a CustomActivity; the list is looked
        // up in the content fragment's view.
        return EventRoute.content((CustomActivity) activity).getView().findViewById(R.id.recycler_view);
    }

    /** The article titles ("Topic in Title") the search list shows. */
    private static List<String> articleTitles(Activity screen) {
        List<String> titles = new ArrayList<>();
        for (String line : EventRoute.texts(EventRoute.laidOut(results(screen))).split("\n")) {
            // The pattern is a capital, then lower-case letters or spaces, then " in ", then a
            // capital. "Travel notes in Voyage" matches, while a bare title row such as "Voyage"
            // does not.
            if (line.matches("[A-Z][a-z ]+ in [A-Z].*")) titles.add(line);
        }
        return titles;
    }

    /** Waits until the search list shows articles and returns their titles. */
    private static List<String> searched(CustomActivity screen) {
        TestSupport.idleUntil(() -> results(screen).getAdapter() instanceof SearchArticleAdapter
                && !articleTitles(screen).isEmpty());
        return articleTitles(screen);
    }

    /** A keyword shows the matching title row and the matching articles. */
    @Test
    public void searchByKeywordShowsTitlesAndArticles() {
        CustomActivity screen = EventRoute.open(TargetFragment.SEARCH, "Voyage");
        assertTrue(EventRoute.content(screen) instanceof SearchArticleView);
        List<String> shown = searched(screen);
        // View type 0 at position 0 is the title row that comes before the articles.
        assertEquals(0, results(screen).getAdapter().getItemViewType(0));
        assertTrue(EventRoute.texts(results(screen).getChildAt(0)).contains("Voyage"));
        for (String title : shown) assertTrue(title, title.endsWith(" in Voyage"));
    }

    /** The filter chip opens FilterTitleView; the chosen title narrows the results. */
    @Test
    public void filterSearchToOneTitle() {
        CustomActivity screen = EventRoute.open(TargetFragment.SEARCH, "Writer");
        // At least one article comes from another title, so the filter's narrowing can be seen
        // afterwards.
        assertFalse(searched(screen).stream().allMatch(title -> title.endsWith(" in Voyage")));

        RecyclerView panel = EventRoute.laidOut(screen.findViewById(R.id.panel_view));
        panel.getChildAt(0).performClick();
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(24, next.requestCode);
        // The picker is started by hand from the recorded intent, because Robolectric only records
        // the start.
        CustomActivity filter = EventRoute.start(CustomActivity.class, next.intent);
        assertTrue(EventRoute.content(filter) instanceof FilterTitleView);
        TestSupport.idleUntil(() -> EventRoute.texts(EventRoute.laidOut(results(filter))).contains("Voyage"));
        RecyclerView titles = results(filter);
        for (int i = 0; i < titles.getChildCount(); i++) {
            if (EventRoute.texts(titles.getChildAt(i)).contains("Voyage")) titles.getChildAt(i).performClick();
        }
        assertTrue(filter.isFinishing());
        // The picker's result code and intent are handed back to the search screen under the same
        // intent.
        shadowOf(screen).receiveResult(next.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        TestSupport.idleUntil(() -> {
            List<String> shown = articleTitles(screen);
            // The emptiness check keeps an empty list from passing, since allMatch is true when
            // there are no elements.
            return !shown.isEmpty() && shown.stream().allMatch(title -> title.endsWith(" in Voyage"));
        });
        assertTrue(EventRoute.texts(panel).contains("Voyage"));
    }
}
