/*
 * Exercises BookmarkManager against the replacement server under Robolectric: logged-out refusals,
 * toggling a bookmark and how it reaches the cached "0" item list and other article lists,
 * ordering of the cached group list, server errors carried as ApiException, moving a cached item
 * between groups, and cursor paging. Most tests sign in through TestSupport.logIn and reach the
 * manager through the main activity. Results come back asynchronously, so every check waits on the
 * main looper through TestSupport.idleUntil or await. MemoryCache is static and outlives a test,
 * which is why setUp clears it first.
 */
package com.zalveren.reader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class BookmarkManagerTest {
    /**
     * The same server seeds the title, issue and article ids the tests use and reports what the
     * app actually stored.
     */
    private final ReplacementServer server = TestApplication.server();

    @Before
    public void setUp() {
        // Without this, items or groups cached by an earlier test would appear in this one's
        // MemoryCache lookups.
        MemoryCache.clear();
    }

    /**
     * Waits only for an error; an observable that succeeds never sets it, so idleUntil fails with
     * "timed out" instead.
     */
    private static Throwable error(Observable<?> observable) {
        AtomicReference<Throwable> error = new AtomicReference<>();
        observable.subscribe(value -> { }, error::set);
        TestSupport.idleUntil(() -> error.get() != null);
        return error.get();
    }

    /**
     * Throws IndexOutOfBoundsException if the server has no issue or article for "t_voyage".
     */
    private String firstArticle() {
        return server.articleIds(server.issueIds("t_voyage").get(0)).get(0);
    }

    @Test
    public void loggedOutUserCanNeitherBookmarkNorReadGroups() {
        MainActivity main = EventRoute.main();
        BookmarkManager manager = main.mBookmarkManager;
        Article article = new Article(firstArticle());
        List<Boolean> refreshes = new ArrayList<>();
        // Each call of the refresh callback appends its boolean argument, so the list records the
        // order of redraws.
        manager.toggleBookmark(main, article, 0, "test", refreshes::add);
        // The failed toggle restores the state first, then the toggle's own refresh follows.
        assertEquals(Arrays.asList(true, false), refreshes);
        assertNull(article.bookmark_id);
        // Only the arrival of some error is checked here, not its type or code.
        error(manager.getBookmarkGroups());
        error(manager.createBookmarkGroup("x"));
        error(manager.getBookmarkItems(20));
        error(manager.removeBookmarkItems(new String[]{"1"}));
    }

    @Test
    public void toggleBookmarksThenRemovesAndRenewsOtherLists() {
        // System.nanoTime keeps the address unique, so createUser on the shared server does not
        // meet an existing user.
        String email = "bmm" + System.nanoTime() + "@example.com";
        TestSupport.logIn(email);
        MainActivity main = EventRoute.main();
        BookmarkManager manager = main.mBookmarkManager;
        String aid = firstArticle();
        Article article = new Article(aid);
        manager.toggleBookmark(main, article, 0, "test", refresh -> { });
        // The app has its answer once the "collected" toast shows; the other lists are renewed before it.
        ViewGroup toast = main.findViewById(R.id.toast_field);
        TestSupport.idleUntil(() -> toast.getChildCount() == 1);
        assertEquals(Arrays.asList(aid), server.bookmarkedArticleIds(email));
        // The item heading the cached "0" list carries the same id the toggle wrote into
        // article.bookmark_id.
        assertEquals(article.bookmark_id, MemoryCache.getBookmarkItems("0").get(0).id);

        // Another list showing the same article learns the bookmark once.
        List<Article> other = new ArrayList<>(Arrays.asList(new Article(aid)));
        manager.refreshBookmarkState(other);
        assertEquals(article.bookmark_id, other.get(0).bookmark_id);
        List<Article> later = new ArrayList<>(Arrays.asList(new Article(aid)));
        manager.refreshBookmarkState(later);
        assertNull(later.get(0).bookmark_id);

        // The article now has a bookmark_id, so this second toggle removes the bookmark; server,
        // article and cache change separately, so each gets its own wait.
        manager.toggleBookmark(main, article, 0, "test", refresh -> { });
        TestSupport.idleUntil(() -> server.bookmarkedArticleIds(email).isEmpty());
        TestSupport.idleUntil(() -> article.bookmark_id == null);
        TestSupport.idleUntil(() -> MemoryCache.getBookmarkItems("0").isEmpty());
    }

    @Test
    public void groupCacheKeepsAllBookmarksFirstAndSortsByName() {
        String email = "bmc" + System.nanoTime() + "@example.com";
        TestSupport.logIn(email);
        BookmarkManager manager = EventRoute.main().mBookmarkManager;
        BookmarkGroup zoo = TestSupport.await(manager.createBookmarkGroup("Zoo"));
        BookmarkGroup art = TestSupport.await(manager.createBookmarkGroup("Art"));

        // Nothing is cached before the groups screen has loaded.
        manager.addBookmarkGroupToCache(art);
        assertNull(MemoryCache.getBookmarkGroups());
        // -1 is what removal reports when there is no cached list to remove from.
        assertEquals(-1, manager.removeBookmarkGroupFromCache(art));

        // The list the test holds as cached is the one the manager edits, so the later asserts see
        // its changes directly.
        MemoryCache.setBookmarkGroups(new ArrayList<>(TestSupport.await(manager.getBookmarkGroupsWithDefault(EventRoute.main()))));
        List<BookmarkGroup> cached = MemoryCache.getBookmarkGroups();
        assertEquals("0", cached.get(0).id);
        cached.remove(art);
        // Adding art twice leaves three entries, so a group already present is not added again,
        // and "Art" sorts before "Zoo" after the "0" group.
        manager.addBookmarkGroupToCache(art);
        manager.addBookmarkGroupToCache(art);
        assertEquals(Arrays.asList("0", art.id, zoo.id), Arrays.asList(cached.get(0).id, cached.get(1).id, cached.get(2).id));
        assertEquals(3, cached.size());
        // The returned 2 is the index zoo held before removal.
        assertEquals(2, manager.removeBookmarkGroupFromCache(zoo));
        assertEquals(2, cached.size());
    }

    @Test
    public void serverRefusalsArriveAsApiErrors() {
        TestSupport.logIn("bme" + System.nanoTime() + "@example.com");
        BookmarkManager manager = EventRoute.main().mBookmarkManager;
        // A group the server does not know answers 404, which arrives as ApiException.code.
        Throwable missingGroup = error(manager.getBookmarkItemsFromGroup("g-none", 20));
        assertTrue(missingGroup instanceof ApiException);
        assertEquals(404, ((ApiException) missingGroup).code);
        TestSupport.await(manager.createBookmarkGroup("Same"));
        // A second group with the same name is refused; only that an error arrives is checked.
        error(manager.createBookmarkGroup("Same"));
    }

    @Test
    public void editingGroupsOfBookmarkUpdatesEachCachedGroup() {
        TestSupport.logIn("bmg" + System.nanoTime() + "@example.com");
        BookmarkManager manager = EventRoute.main().mBookmarkManager;
        BookmarkGroup in = TestSupport.await(manager.createBookmarkGroup("In"));
        BookmarkGroup out = TestSupport.await(manager.createBookmarkGroup("Out"));
        BookmarkItem item = new BookmarkItem("b1");
        // b1 starts cached under out only; the selection flags then say it belongs to in and not
        // to out.
        MemoryCache.getBookmarkItems(out.id).add(item);
        in.isSelected = true;
        out.isSelected = false;
        // Each group in the list is updated by its isSelected flag: added where true, removed
        // where false.
        manager.editBookmarkItemsFromCache(item, Arrays.asList(in, out));
        assertEquals(Arrays.asList(item), MemoryCache.getBookmarkItems(in.id));
        assertTrue(MemoryCache.getBookmarkItems(out.id).isEmpty());
    }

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
        // Articles from every issue of the first title are gathered so that subList(0, 5) has five
        // to take.
        for (String bid : TestApplication.server().issueIds(TestApplication.server().titleIds().get(0))) {
            articles.addAll(TestSupport.await(main.mKonoLibraryManager.getArticles(bid)));
        }
        for (Article article : articles.subList(0, 5)) {
            bookmarks.toggleBookmark(main, article, 0, "test", refresh -> { });
        }
        // The toggles were sent without waiting, so the wait is on the server's count of
        // bookmarked articles.
        TestSupport.idleUntil(() -> TestApplication.server().bookmarkedArticleIds("pages@example.com").size() == 5);

        Set<String> seen = new HashSet<>();
        // With limit 2 the five bookmarks come as pages of 2, 2 and 1.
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
        // One item is fewer than the limit of 2, so this page reports finished.
        assertEquals(1, page.body.size());
        assertTrue(page.isFinished());
        assertTrue(seen.add(page.body.get(0).id));

        // Asking past the last pivot returns an empty body with a null pivot, still finished.
        page = TestSupport.await(bookmarks.getBookmarkItems(page.pivot.id, 2));
        assertTrue(page.body.isEmpty());
        assertNull(page.pivot);
        assertTrue(page.isFinished());
    }
}
