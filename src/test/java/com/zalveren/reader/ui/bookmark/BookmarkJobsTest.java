/*
 * Robolectric tests that walk the bookmark screens from start to end against the test server.
 * setUp clears MemoryCache, signs in a fresh user and picks the first article of the first issue
 * of the first title. The bookmark helper adds a bookmark through the app's BookmarkManager and
 * waits for its id. The loaded helper waits until a screen's list shows an exact number of
 * laid-out rows, so tests can click rows by index. Each test opens screens through EventRoute,
 * acts on menus and rows, and then checks MemoryCache or the server.
 */
package com.zalveren.reader.ui.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.tools.MemoryCache;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class BookmarkJobsTest {
    /**
     * The test application's server, used here to pick ids and to check what the app saved.
     */
    private final ReplacementServer server = TestApplication.server();
    private String email;
    private MainActivity main;
    private String aid;

    @Before
    public void setUp() {
        // Clearing the cache keeps groups and items from earlier tests out of the lists and counts
        // checked here.
        MemoryCache.clear();
        // System.nanoTime makes each test's email unique, so every test starts with no bookmarks
        // or groups.
        email = "bm" + System.nanoTime() + "@example.com";
        TestSupport.logIn(email);
        main = EventRoute.main();
        String bid = server.issueIds(server.titleIds().get(0)).get(0);
        aid = server.articleIds(bid).get(0);
    }

    private void bookmark(String articleId) {
        Article article = new Article(articleId);
        // Toggling an article that has no bookmark id adds a bookmark; the refresh callback is
        // ignored.
        main.mBookmarkManager.toggleBookmark(main, article, 0, "test", refresh -> { });
        // The toggle is asynchronous, and the article's bookmark_id being filled in is the sign
        // that the server answered.
        TestSupport.idleUntil(() -> article.bookmark_id != null && !article.bookmark_id.isEmpty());
    }

    private static RecyclerView list(CustomActivity activity) {
        // The list is looked up anew on each call because the screen swaps its content fragment,
        // for example from the group list to a group's page.
        return EventRoute.content(activity).getView().findViewById(R.id.recycler_view);
    }

    private static RecyclerView loaded(CustomActivity activity, int rows) {
        TestSupport.idleUntil(() -> {
            RecyclerView list = EventRoute.laidOut(list(activity));
            // Both the adapter count and the number of laid-out children must reach rows, so
            // getChildAt works for every expected row right after.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() >= rows;
        });
        return list(activity);
    }

    /** The groups screen lists "all bookmarks" and the user's own group. */
    @Test
    public void bookmarkGroupsShowAllAndOwnGroups() {
        TestSupport.await(main.mBookmarkManager.createBookmarkGroup("Travel"));
        bookmark(aid);
        CustomActivity screen = EventRoute.open(TargetFragment.BOOKMARK_GROUP, null);
        assertTrue(EventRoute.content(screen) instanceof BookmarkGroupFragment);
        // Two rows: the all-bookmarks group and Travel.
        loaded(screen, 2);
        List<BookmarkGroup> groups = MemoryCache.getBookmarkGroups();
        // The all-bookmarks group comes first in the cache with id "0", and its count of 1 is the
        // single bookmark made above.
        assertEquals("0", groups.get(0).id);
        assertEquals(1, groups.get(0).count);
        assertEquals("Travel", groups.get(1).name);
    }

    /** Open "all bookmarks", see the bookmark, select it and delete it; its group's count drops too. */
    @Test
    public void openGroupAndDeleteBookmark() {
        BookmarkGroup travel = TestSupport.await(main.mBookmarkManager.createBookmarkGroup("Travel"));
        bookmark(aid);
        String bookmarkId = TestSupport.await(main.mBookmarkManager.getBookmarkItems(10)).body.get(0).id;
        // Copying the bookmark into Travel gives Travel a count of 1, so the final "Travel (0)"
        // shows that the delete lowered it.
        TestSupport.await(main.mBookmarkManager.copyBookmarkToGroups(new String[]{bookmarkId}, new String[]{travel.id}));
        CustomActivity screen = EventRoute.open(TargetFragment.BOOKMARK_GROUP, null);
        // Row 0 is the all-bookmarks group; clicking it swaps the content to a BookmarkFragment.
        loaded(screen, 2).getChildAt(0).performClick();
        TestSupport.idleUntil(() -> EventRoute.content(screen) instanceof BookmarkFragment);
        BookmarkFragment fragment = (BookmarkFragment) EventRoute.content(screen);
        RecyclerView items = loaded(screen, 1);
        assertEquals(1, items.getAdapter().getItemCount());

        // The edit item comes first, so that the row click below selects the bookmark that
        // onDelete then removes.
        shadowOf(screen).clickMenuItem(R.id.edit_bookmark);
        loaded(screen, 1).getChildAt(0).performClick();
        fragment.onDelete();
        // The test waits for the server to drop the bookmark first, then for the list to empty.
        TestSupport.idleUntil(() -> server.bookmarkedArticleIds(email).isEmpty());
        TestSupport.idleUntil(() -> list(screen).getAdapter().getItemCount() == 0);
        // Going back shows the group list again, which reloads with Travel's new count.
        screen.onBackPressed();
        TestSupport.idleUntil(() -> EventRoute.content(screen) instanceof BookmarkGroupFragment);
        assertTrue(EventRoute.texts(loaded(screen, 2)).contains("Travel (0)"));
    }

    /** The create item of the groups screen opens CreateGroupView, which makes the group. */
    @Test
    public void createGroupFromGroupsScreen() {
        CustomActivity groups = EventRoute.open(TargetFragment.BOOKMARK_GROUP, null);
        loaded(groups, 1);
        shadowOf(groups).clickMenuItem(R.id.create_group);
        ShadowActivity.IntentForResult next = shadowOf(groups).getNextStartedActivityForResult();
        // Pins the request code the groups screen uses when it starts the create screen.
        assertEquals(20, next.requestCode);
        // Robolectric does not start the activity itself, so EventRoute.start builds it from the
        // captured intent.
        CustomActivity create = EventRoute.start(CustomActivity.class, next.intent);
        assertTrue(EventRoute.content(create) instanceof CreateGroupView);
        ((EditText) create.findViewById(R.id.group_name)).setText("Recipes");
        shadowOf(create).clickMenuItem(R.id.complete);
        TestSupport.idleUntil(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // This user has made only one group, so it is the first one the server returns.
        List<BookmarkGroup> onServer = TestSupport.await(main.mBookmarkManager.getBookmarkGroups());
        assertEquals("Recipes", onServer.get(0).name);
    }

    /** A long press on a bookmark opens its groups; choosing one files it there. */
    @Test
    public void chooseGroupsOfBookmark() {
        BookmarkGroup work = TestSupport.await(main.mBookmarkManager.createBookmarkGroup("Work"));
        bookmark(aid);
        CustomActivity screen = EventRoute.open(TargetFragment.BOOKMARK_GROUP, null);
        loaded(screen, 2).getChildAt(0).performClick();
        TestSupport.idleUntil(() -> EventRoute.content(screen) instanceof BookmarkFragment);
        loaded(screen, 1).getChildAt(0).performLongClick();
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        // Pins the request code used when a long press opens the bookmark's groups.
        assertEquals(21, next.requestCode);

        CustomActivity update = EventRoute.start(CustomActivity.class, next.intent);
        assertTrue(EventRoute.content(update) instanceof UpdateGroupFragment);
        // The only row is the Work group; clicking it marks it chosen before the complete item
        // saves.
        loaded(update, 1).getChildAt(0).performClick();
        shadowOf(update).clickMenuItem(R.id.complete);
        TestSupport.idleUntil(update::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        // The bookmark id comes from the cached list of group "0", which the all-bookmarks page
        // filled when it loaded.
        String bookmarkId = MemoryCache.getBookmarkItems("0").get(0).id;
        List<BookmarkGroup> groupsOfBookmark = TestSupport.await(main.mBookmarkManager.getBookmarkGroups(bookmarkId));
        // Asked for one bookmark's groups, the server returns each group with isSelected marking
        // whether the bookmark is in it.
        assertEquals(work.id, groupsOfBookmark.get(0).id);
        assertTrue(groupsOfBookmark.get(0).isSelected);
    }
}
