package com.zalveren.reader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.bookmark.BookmarkItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookmarkManagerTest {

    /**
     * Bookmarks page by cursor: each page's pivot is the last item sent and the next page starts
     * after it; a page shorter than the limit finishes the list; no item comes twice.
     */
    @Test
    public void bookmarksPageByPivotUntilShortPage() {
        TestSupport.logIn("pages@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BookmarkManager bookmarks = main.mBookmarkManager;
        List<Article> articles = new ArrayList<>();
        for (String bid : TestApplication.server().issueIds(TestApplication.server().titleIds().get(0))) {
            articles.addAll(TestSupport.await(main.mKonoLibraryManager.getArticles(bid)));
        }
        for (Article article : articles.subList(0, 5)) {
            bookmarks.toggleBookmark(main, article, 0, "test", refresh -> { });
        }
        TestSupport.idleUntil(() -> TestApplication.server().bookmarkedArticleIds("pages@example.com").size() == 5);

        Set<String> seen = new HashSet<>();
        PagingResponse<BookmarkItem> page = TestSupport.await(bookmarks.getBookmarkItems(2));
        assertEquals(2, page.body.size());
        assertFalse(page.isFinished());
        assertEquals(page.body.get(1), page.pivot);
        for (BookmarkItem item : page.body) assertTrue(seen.add(item.id));

        page = TestSupport.await(bookmarks.getBookmarkItems(page.pivot.id, 2));
        assertEquals(2, page.body.size());
        assertFalse(page.isFinished());
        for (BookmarkItem item : page.body) assertTrue(seen.add(item.id));

        page = TestSupport.await(bookmarks.getBookmarkItems(page.pivot.id, 2));
        assertEquals(1, page.body.size());
        assertTrue(page.isFinished());
        assertTrue(seen.add(page.body.get(0).id));

        page = TestSupport.await(bookmarks.getBookmarkItems(page.pivot.id, 2));
        assertTrue(page.body.isEmpty());
        assertNull(page.pivot);
        assertTrue(page.isFinished());
    }
}
