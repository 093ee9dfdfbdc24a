/*
 * Tests for BookmarkGroupPresenter, BookmarkPresenter and UpdateGroupPresenter that use fake
 * views. Each fake view appends a short word for every call to the shared calls list, so a test
 * can assert the exact order of the callbacks. The presenters work with the real BookmarkManager
 * of a signed-in MainActivity and the test server. Afterwards the tests check MemoryCache and the
 * server to see what each action changed. setUp clears the cache so that paths that read the cache
 * first start empty.
 */
package com.zalveren.reader.ui.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class BookmarkPresentersTest {
    private final ReplacementServer server = TestApplication.server();
    /**
     * One log of view callbacks for the whole test, cleared between its phases.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Set by a test and handed out once by getRemovedItem, which resets it to null, so only the
     * next load sees a removed group.
     */
    private BookmarkGroup removed;

    /** Records what the presenters ask of the group list. */
    private final BookmarkGroupContract.View groupView = new BookmarkGroupContract.View() {
        public void showBookmarkGroups(List<? extends BookmarkGroup> groups) { calls.add("show " + groups.size()); }
        public BookmarkGroup getRemovedItem() { BookmarkGroup r = removed; removed = null; return r; }
        public void notifyDataSetChanged() { calls.add("changed"); }
        public void notifyItemRemoved(int index) { calls.add("removed " + index); }
        public void showProgress() { calls.add("progress"); }
        public void hideProgress() { calls.add("hide"); }
    };

    /** Records what the presenter asks of one group's page. */
    private final BookmarkContract.View pageView = new BookmarkContract.View() {
        public void resetLoadingStatus(boolean isFinished) { calls.add("loaded " + isFinished); }
        public void onBookmarkItemsRemoved() { calls.add("items removed"); }
        public void onGroupRenamed(String name) { calls.add("renamed " + name); }
        public void onGroupRemoved(BookmarkGroup group) { calls.add("group removed"); }
    };

    @Before
    public void setUp() {
        MemoryCache.clear();
    }

    @Test
    public void groupListLoadsOnceThenShowsCacheAndDropsRemovedGroup() {
        TestSupport.logIn("bgp" + System.nanoTime() + "@example.com");
        MainActivity main = EventRoute.main();
        BookmarkGroup group = TestSupport.await(main.mBookmarkManager.createBookmarkGroup("A"));
        BookmarkGroupPresenter presenter = new BookmarkGroupPresenter(groupView, main.mBookmarkManager, main.mErrorMessageManager);
        presenter.getBookmarkGroups(main);
        TestSupport.idleUntil(() -> calls.contains("show 2"));
        // The first load goes to the server: progress, hide, then show with 2 groups, the default
        // group and "A".
        assertEquals(Arrays.asList("progress", "hide", "show 2"), calls);

        calls.clear();
        removed = group;
        // The second load answers from the cache within the call, since no idle wait comes before
        // the assertion. It shows the 2 cached groups, then removes index 1, the group "A" handed
        // out by getRemovedItem, and leaves 1 group in the cache.
        presenter.getBookmarkGroups(main);
        assertEquals(Arrays.asList("show 2", "removed 1"), calls);
        assertEquals(1, MemoryCache.getBookmarkGroups().size());

        calls.clear();
        // Loading from the server refills the cache to 2, because group "A" was removed only
        // locally and still exists on the server.
        presenter.getBookmarkGroupsFromServer(main);
        TestSupport.idleUntil(() -> calls.contains("changed"));
        assertEquals(2, MemoryCache.getBookmarkGroups().size());
    }

    @Test
    public void groupListFailureOnlyHidesProgress() {
        // This test signs no user in, and the load ends with progress and hide only: no show call.
        MainActivity main = EventRoute.main();
        new BookmarkGroupPresenter(groupView, main.mBookmarkManager, main.mErrorMessageManager).getBookmarkGroups(main);
        TestSupport.idleUntil(() -> calls.contains("hide"));
        assertEquals(Arrays.asList("progress", "hide"), calls);
    }

    /** The user's main screen after bookmarking the first two articles of an issue. */
    private MainActivity withTwoBookmarks(String email) {
        TestSupport.logIn(email);
        MainActivity main = EventRoute.main();
        // The container of the app's toasts, watched to tell when each toggle has been answered.
        ViewGroup toast = main.findViewById(R.id.toast_field);
        // The first two articles of the first issue of the title "t_voyage".
        for (String aid : server.articleIds(server.issueIds("t_voyage").get(0)).subList(0, 2)) {
            Article article = new Article(aid);
            // The current toast is kept so that the wait can tell the new toast from the old one.
            View before = toast.getChildAt(0);
            main.mBookmarkManager.toggleBookmark(main, article, 0, "test", refresh -> { });
            // The app has its answer once a new "collected" toast shows; the cached lists are renewed before it.
            TestSupport.idleUntil(() -> toast.getChildCount() == 1 && toast.getChildAt(0) != before);
        }
        return main;
    }

    @Test
    public void removingFromGroupKeepsBookmarkButRemovingFromAllDeletesEverywhere() {
        String email = "bp" + System.nanoTime() + "@example.com";
        MainActivity main = withTwoBookmarks(email);
        BookmarkManager manager = main.mBookmarkManager;
        // Takes the ProgressDialogManager from the content fragment's field named
        // mProgressDialogManager.
        ProgressDialogManager dialogs = EventRoute.injected(EventRoute.content(main), "mProgressDialogManager");
        BookmarkGroup group = TestSupport.await(manager.createBookmarkGroup("Both"));
        // A copy of the list, because the removals below change the cached list.
        List<BookmarkItem> all = new ArrayList<>(MemoryCache.getBookmarkItems("0"));
        TestSupport.await(manager.copyBookmarkToGroups(new String[]{all.get(0).id, all.get(1).id}, new String[]{group.id}).map(v -> true));
        // The local group object is given by hand the count of the two bookmarks just copied; the
        // removal below lowers it from 2 to 1.
        group.count = 2;

        BookmarkPresenter inGroup = new BookmarkPresenter(pageView, manager, main.mErrorMessageManager, dialogs, group);
        inGroup.getNextBookmarkItems(main);
        TestSupport.idleUntil(() -> calls.contains("loaded true"));
        List<BookmarkItem> groupItems = MemoryCache.getBookmarkItems(group.id);
        assertEquals(2, groupItems.size());
        // Removing from a named group removes only the membership, so the server still holds both
        // bookmarks while the group's cache and count drop to 1.
        inGroup.removeBookmarkItems(main, Arrays.asList(groupItems.get(0)));
        TestSupport.idleUntil(() -> calls.contains("items removed"));
        assertEquals(2, server.bookmarkedArticleIds(email).size());
        assertEquals(1, MemoryCache.getBookmarkItems(group.id).size());
        assertEquals(1, group.count);

        // The cached group list is reset to the default group plus this group, so that deleting
        // from all bookmarks can find the group in the cache and clear the bookmark there too.
        MemoryCache.setBookmarkGroups(new ArrayList<>(Arrays.asList(BookmarkGroup.getDefaultInstance(main), group)));
        calls.clear();
        BookmarkItem left = MemoryCache.getBookmarkItems(group.id).get(0);
        BookmarkPresenter allBookmarks = new BookmarkPresenter(pageView, manager, main.mErrorMessageManager, dialogs,
                BookmarkGroup.getDefaultInstance(main));
        // Removing from the default group deletes the bookmark itself: the server keeps 1, and
        // both the group's list and group "0" lose it.
        allBookmarks.removeBookmarkItems(main, Arrays.asList(left));
        TestSupport.idleUntil(() -> calls.contains("items removed"));
        assertEquals(1, server.bookmarkedArticleIds(email).size());
        assertTrue(MemoryCache.getBookmarkItems(group.id).isEmpty());
        assertFalse(MemoryCache.getBookmarkItems("0").contains(left));
    }

    @Test
    public void pageOfRemovedGroupStopsLoading() {
        TestSupport.logIn("bpe" + System.nanoTime() + "@example.com");
        MainActivity main = EventRoute.main();
        ProgressDialogManager dialogs = EventRoute.injected(EventRoute.content(main), "mProgressDialogManager");
        BookmarkGroup group = TestSupport.await(main.mBookmarkManager.createBookmarkGroup("Gone"));
        // The group is deleted on the server before the presenter asks for its page.
        TestSupport.await(main.mBookmarkManager.removeBookmarkGroup(group.id).map(v -> true));
        BookmarkPresenter presenter = new BookmarkPresenter(pageView, main.mBookmarkManager, main.mErrorMessageManager, dialogs, group);
        presenter.getNextBookmarkItems(main);
        TestSupport.idleUntil(() -> calls.contains("loaded true"));
        // The group's loading status is set to finished, so no more pages will be requested for
        // it.
        assertTrue(MemoryCache.getBookmarkLoadingStatus(group.id));
    }

    @Test
    public void copyGoesOnlyIntoChosenGroupsAndNothingChosenSendsNothing() {
        String email = "ugp" + System.nanoTime() + "@example.com";
        MainActivity main = withTwoBookmarks(email);
        BookmarkManager manager = main.mBookmarkManager;
        ProgressDialogManager dialogs = EventRoute.injected(EventRoute.content(main), "mProgressDialogManager");
        List<BookmarkItem> items = new ArrayList<>(MemoryCache.getBookmarkItems("0"));
        BookmarkGroup chosen = TestSupport.await(manager.createBookmarkGroup("Chosen"));
        BookmarkGroup other = TestSupport.await(manager.createBookmarkGroup("Other"));
        // Seeds the other group's cached list with the first bookmark, to show later that a copy
        // leaves that group alone.
        MemoryCache.getBookmarkItems(other.id).add(items.get(0));

        UpdateGroupContract.View updateView = new UpdateGroupContract.View() {
            public void showBookmarkGroups(List<? extends BookmarkGroup> groups) { calls.add("groups " + groups.size()); }
            public void onSuccess() { calls.add("success"); }
            public void showProgress() { }
            public void hideProgress() { }
        };
        UpdateGroupPresenter presenter = new UpdateGroupPresenter(updateView, manager, main.mErrorMessageManager, dialogs, "test");
        presenter.copyGroupsOfBookmark(main, items, Arrays.asList(chosen, other));
        // With no group selected, success is reported at once and alone, with no groups callback
        // and no wait.
        assertEquals(Arrays.asList("success"), calls);

        calls.clear();
        // Only the group named "Chosen" is selected for the second copy.
        chosen.isSelected = true;
        presenter.copyGroupsOfBookmark(main, items, Arrays.asList(chosen, other));
        TestSupport.idleUntil(() -> calls.contains("success"));
        // Both bookmarks land in the chosen group's cached list.
        assertEquals(2, MemoryCache.getBookmarkItems(chosen.id).size());
        // A copy never takes a bookmark out of a group it was not copied into.
        assertEquals(1, MemoryCache.getBookmarkItems(other.id).size());
        List<BookmarkGroup> groupsOfFirst = TestSupport.await(manager.getBookmarkGroups(items.get(0).id));
        for (BookmarkGroup g : groupsOfFirst) {
            // For each of the first bookmark's groups, isSelected must be true exactly for the
            // chosen group; the group's name is the failure message.
            assertEquals(g.name, chosen.id.equals(g.id), g.isSelected);
        }
    }
}
