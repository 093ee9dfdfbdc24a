/*
 * Checks the article search presenter's paging through a recording view against the test backend:
 * a title search, two pages of articles, then a reset and a search that fails. Each view call is
 * logged as a string. The presenter's isNewSearch flag is checked between searches; it is cleared
 * once a page is answered and set again by reset.
 */
package com.zalveren.reader.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.EventRoute;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.api.SearchManager;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchArticlePresenterTest {
    private final List<String> calls = new ArrayList<>();

    private final SearchArticleContract.View view = new SearchArticleContract.View() {
        public void showTrendingItems(List<Article> items, List<Title> titles) { calls.add("trending"); }
        public void showSearchResult(List<Title> titles) { calls.add("titles " + titles.size()); }
        public void addSearchResult(List<Article> articles, boolean hasMore, boolean isNewSearch) {
            calls.add("articles " + articles.size() + " more " + hasMore + " new " + isNewSearch);
        }
        public void showProgress() { calls.add("progress"); }
        public void hideProgress() { calls.add("hide"); }
    };

    @Test
    public void searchPagesUntilAShortPageAndRestartsAfterReset() {
        // The cache is emptied so that results from other tests cannot answer these searches.
        MemoryCache.clear();
        TestSupport.logIn("sap" + System.nanoTime() + "@example.com");
        MainActivity main = EventRoute.main();
        SearchManager manager = EventRoute.injected(EventRoute.content(main), "mSearchManager");
        SearchArticlePresenter presenter = new SearchArticlePresenter(view, manager, main.mErrorMessageManager);

        presenter.searchTitles(main, "voyage");
        TestSupport.idleUntil(() -> calls.contains("titles 1"));
        // The progress call comes before the title result.
        assertEquals("progress", calls.get(0));

        List<Title> none = Collections.emptyList();
        presenter.searchArticles(main, "Writer", new HashMap<>(), none);
        TestSupport.idleUntil(() -> calls.size() == 4);
        // The fourth logged call is the first page: 20 articles, more to fetch, and a new search.
        assertEquals("articles 20 more true new true", calls.get(3));
        assertFalse(presenter.isNewSearch());
        // This repeats the same keyword; with the flag cleared, it asks for the following page.
        presenter.searchArticles(main, "Writer", new HashMap<>(), none);
        TestSupport.idleUntil(() -> calls.size() == 5);
        // The logged call is also the assertion's message, so a failure shows it.
        assertTrue(calls.get(4), calls.get(4).endsWith("new false"));

        presenter.reset();
        assertTrue(presenter.isNewSearch());
        // A failed page ends the paging.
        presenter.searchArticles(main, null, new HashMap<>(), none);
        TestSupport.idleUntil(() -> calls.size() == 6);
        // Zero articles with hasMore false stop the paging; new is true because reset came just
        // before.
        assertEquals("articles 0 more false new true", calls.get(5));
        assertFalse(presenter.isNewSearch());
    }
}
