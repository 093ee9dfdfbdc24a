/*
 * Tests SearchManager's trending and search calls against the test server. The manager is pulled
 * by field name from the content of a fresh MainActivity for a freshly logged-in user. The static
 * MemoryCache is cleared before each test, so identity checks on cached results depend only on
 * calls made inside that test.
 */
package com.zalveren.reader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.EventRoute;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.model.SearchResult;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.MemoryCache;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchManagerTest {
    private SearchManager manager;

    @Before
    public void setUp() {
        // MemoryCache is static and lives across tests, so it is emptied first.
        MemoryCache.clear();
        TestSupport.logIn("sm" + System.nanoTime() + "@example.com");
        manager = EventRoute.injected(EventRoute.content(EventRoute.main()), "mSearchManager");
    }

    @Test
    public void trendingTitlesLeaveOutAdultTitlesAndAreCached() {
        List<Title> titles = TestSupport.await(manager.getTrendingTitles());
        assertFalse(titles.isEmpty());
        for (Title title : titles) assertFalse(title.name, title.is_adult);
        // assertSame checks that the cache returns the same list object, not just an equal one,
        // from both getTrendingTitles and getTrendingItems' second element.
        assertSame(titles, TestSupport.await(manager.getTrendingTitles()));
        assertSame(titles, TestSupport.await(manager.getTrendingItems()).second);
    }

    @Test
    public void titleSearchIgnoresCaseAndHidesAdultTitles() {
        // The query is in mixed case but still matches exactly one title, Voyage.
        List<Title> found = TestSupport.await(manager.getSearchTitles("vOYAGE"));
        assertEquals(1, found.size());
        assertEquals("Voyage", found.get(0).name);
        assertTrue(TestSupport.await(manager.getSearchTitles("night club")).isEmpty());
    }

    @Test
    public void articleSearchPagesAndNarrowsToOneTitle() {
        SearchResult first = TestSupport.await(manager.getSearchArticles("Writer", 5, 0, new HashMap<>()));
        // A page size of 5 returns 5 results. Moving the offset to 5 returns a different first
        // result.
        assertEquals(5, first.data.size());
        SearchResult second = TestSupport.await(manager.getSearchArticles("Writer", 5, 5, new HashMap<>()));
        assertFalse(second.data.get(0).article_id.equals(first.data.get(0).article_id));
        // This overload takes a title id, and each result's title must end with " in Voyage".
        SearchResult voyage = TestSupport.await(manager.getSearchArticles("Writer", 20, 0, "t_voyage", new HashMap<>()));
        assertFalse(voyage.data.isEmpty());
        for (int i = 0; i < voyage.data.size(); i++) {
            assertTrue(voyage.data.get(i).title, voyage.data.get(i).title.endsWith(" in Voyage"));
        }
    }
}
