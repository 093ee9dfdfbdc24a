/*
 * Drives the library view model against the test server from a real MainActivity. libraryOf logs a
 * user in, routes the main screen to the library through the event bus and takes the view model
 * from the library fragment's own factory. The view model's suspend methods are called from Java
 * through run, which blocks on runBlocking and passes in the continuation. One test checks which
 * categories filterCategory keeps as the user's adult flag changes. The other walks the followed
 * list through a follow, an unfollow, and two calls the server refuses once the session has
 * expired.
 */
package com.zalveren.reader.ui.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.api.BaseResultEntity;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.category.Category;
import com.zalveren.reader.model.category.CategoryGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The library's rules: which categories show, the followed list, follow and unfollow with rollback. */
@RunWith(RobolectricTestRunner.class)
public class TitleListViewModelTest {

    /**
     * Set by libraryOf and passed as the context to filterCategory, so every test must call
     * libraryOf before using it.
     */
    private MainActivity mMain;

    /**
     * The order matters. The login comes first so the activity starts signed in. The event is
     * posted after setup, when the activity can react to it. The wait is needed because the
     * fragment swap is not immediate, and the cast below would fail on whatever fragment was there
     * before.
     */
    private TitleListViewModel libraryOf(String email) {
        TestSupport.logIn(email);
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIBRARY));
        TestSupport.idleUntil(() -> mMain.getSupportFragmentManager().findFragmentById(R.id.content) instanceof TitleListFragment);
        TitleListFragment library = (TitleListFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.content);
        // The activity is the owner, so another get with the same owner and class returns this
        // instance rather than building a new one.
        return new ViewModelProvider(mMain, library.getTitleListViewModelFactory()).get(TitleListViewModel.class);
    }

    /** A suspend call of the view model, given its continuation. */
    private interface Suspended {
        /**
         * A Kotlin suspend method appears in Java with a trailing Continuation parameter. The raw
         * type lets one interface serve calls of any return type.
         */
        @SuppressWarnings("rawtypes")
        Object call(Continuation continuation);
    }

    /**
     * runBlocking runs the call as a suspend block and returns its result. The cast to T is
     * unchecked, so a wrongly expected type fails only where the caller uses the value.
     * InterruptedException becomes an AssertionError, which fails the test without a throws clause
     * on every caller.
     */
    @SuppressWarnings("unchecked")
    private static <T> T run(Suspended call) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.call(continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Keeps the list order, so the assertions check both which categories are kept and in what
     * order.
     */
    private static List<Integer> ids(List<Category> categories) {
        List<Integer> out = new ArrayList<>();
        categories.forEach(c -> out.add(c.id));
        return out;
    }

    @Test
    public void categoriesShownByLoginAndAdultSetting() {
        TitleListViewModel library = libraryOf("lib-categories@example.com");
        // Category groups arrive asynchronously. Waiting for a non-empty list keeps the get(0)
        // below from running on an empty list.
        TestSupport.idleUntil(() -> !library.getCategoryGroupLiveData().getValue().isEmpty());
        CategoryGroup chinese = library.getCategoryGroupLiveData().getValue().get(0);
        // Signed in: "my favourites" (0) first; the adult category left out.
        assertEquals(List.of(0, 1, 2, 3, 4), ids(library.filterCategory(chinese.categories, mMain)));
        // A user who allows adult titles sees them too.
        library.getMKonoUserManager().getUserInfo().adult = 1;
        // The adult flag is read when filtering, so only changing the user info adds id 7 at the
        // end of the list.
        assertEquals(List.of(0, 1, 2, 3, 4, 7), ids(library.filterCategory(chinese.categories, mMain)));
        // Puts the flag back after the check, leaving the user info as the test found it.
        library.getMKonoUserManager().getUserInfo().adult = 0;
    }

    @Test
    public void followedListFollowUnfollowAndRollback() {
        String email = "lib-favour@example.com";
        TitleListViewModel library = libraryOf(email);
        // Category 0 is the followed list. Before any change, its length must match the server's
        // followed ids for this user.
        List<Magazine> followed = run(c -> library.getCategoryMagazine(0, c));
        assertEquals(TestApplication.server().followedTitleIds(email).size(), followed.size());
        List<Magazine> lifestyle = run(c -> library.getCategoryMagazine(1, c));
        // get() throws if category 1 has no "t_urban", failing the test here rather than later.
        Magazine urban = lifestyle.stream().filter(m -> m.title.equals("t_urban")).findFirst().get();

        // Follow: shown as followed at once, then first in the followed list.
        assertFalse(library.setFavorMagazine(urban));
        // setFavorMagazine returned false, the state before the toggle, and it flipped the local
        // state without waiting for the server, so the title already reads as followed.
        assertTrue(library.isFollowMagazine("t_urban"));
        // Only now is the follow sent to the server. ApiSuccess means the server accepted it.
        Object followedResult = run(c -> library.addFavorMagazine(urban, c));
        assertTrue(followedResult instanceof BaseResultEntity.ApiSuccess);
        List<Magazine> afterFollow = run(c -> library.getCategoryMagazine(0, c));
        assertEquals(urban, afterFollow.get(0));
        assertTrue(TestApplication.server().followedTitleIds(email).contains("t_urban"));

        // Unfollow: answers the row it took out of the followed list.
        assertTrue(library.setFavorMagazine(urban));
        // setFavorMagazine returned true here because urban was followed. The success carries 0,
        // the index urban held, since the follow put it first.
        BaseResultEntity<Integer> removed = run(c -> library.removeFavorMagazine(urban, c));
        assertEquals(Integer.valueOf(0), ((BaseResultEntity.ApiSuccess<Integer>) removed).getData());
        List<Magazine> afterUnfollow = run(c -> library.getCategoryMagazine(0, c));
        assertFalse(afterUnfollow.contains(urban));
        assertFalse(TestApplication.server().followedTitleIds(email).contains("t_urban"));

        // The server refuses (expired session): the local state goes back for both directions.
        TestApplication.server().expireSessions(email);
        // The toggle's return value is ignored here. After the server returns ApiError, the local
        // follow is rolled back, so the title reads as not followed again.
        library.setFavorMagazine(urban);
        Object refused = run(c -> library.addFavorMagazine(urban, c));
        assertTrue(refused instanceof BaseResultEntity.ApiError);
        assertFalse(library.isFollowMagazine("t_urban"));
        // The first title of the list fetched at the start stands for a title followed before the
        // test. This assumes that list is not empty.
        Magazine editors = followed.get(0);
        assertTrue(library.setFavorMagazine(editors));
        Object refusedUnfollow = run(c -> library.removeFavorMagazine(editors, c));
        assertTrue(refusedUnfollow instanceof BaseResultEntity.ApiError);
        // A refused unfollow is rolled back the same way, leaving the title followed.
        assertTrue(library.isFollowMagazine(editors.title));
    }
}
