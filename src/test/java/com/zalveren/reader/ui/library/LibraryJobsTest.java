/*
 * Drives the library tab of the main activity under Robolectric against the test server. Each test
 * logs in, opens the tab by posting a LIBRARY navigation event, moves the category pager to one
 * page and then checks either the cards in that page's grid or the server's followed list.
 * openLibrary must run first, because it sets mController and mMain, which the rotation test and
 * the string lookups rely on. Grids are read only after the main looper has been idled long enough
 * for their cards to lay out. Hearts are found by the card's title text, not by position.
 */
package com.zalveren.reader.ui.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.library.subpage.TitleListSubAdapter;
import com.zalveren.reader.ui.library.subpage.TitleListSubFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The library's category pages, the followed titles page and the follow hearts. */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    /**
     * Set by openLibrary, so these hold only the activity that the current test built.
     */
    private ActivityController<MainActivity> mController;
    private MainActivity mMain;

    /** Logs in, opens the library tab as the bottom bar does and waits for its category tabs. */
    private TitleListFragment openLibrary(String email) {
        TestSupport.logIn(email);
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mMain = mController.get();
        // Posting the event only schedules the fragment change, so the wait below is needed before
        // the content fragment can be cast to TitleListFragment.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIBRARY));
        TestSupport.idleUntil(() -> mMain.getSupportFragmentManager().findFragmentById(R.id.content) instanceof TitleListFragment);
        TitleListFragment library = (TitleListFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.content);
        ViewPager pager = library.requireView().findViewById(R.id.fragmentTitleListViewPager);
        // The category tabs come from the server, so a pager without an adapter, or with zero
        // pages, means the library has not loaded yet.
        TestSupport.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return library;
    }

    /** The grid of the page at this tab, once it has loaded from the server. */
    private RecyclerView page(TitleListFragment library, int tab) {
        ViewPager pager = library.requireView().findViewById(R.id.fragmentTitleListViewPager);
        pager.setCurrentItem(tab, false);
        // A one-element array lets the polling lambda hand the found grid back out.
        RecyclerView[] grid = new RecyclerView[1];
        TestSupport.idleUntil(() -> {
            // Lets the next frame lay the pages out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Fragment f : library.getChildFragmentManager().getFragments()) {
                // The pager also keeps neighbouring pages alive, so only the sub-fragment marked
                // user-visible counts as the page at the chosen tab.
                if (f instanceof TitleListSubFragment && f.getUserVisibleHint() && f.getView() != null) {
                    grid[0] = f.getView().findViewById(R.id.fragmentSubTitleListRecyclerView);
                }
            }
            // The wait needs laid-out children, so a category that shows no cards would never
            // satisfy it.
            return grid[0] != null && grid[0].getAdapter() != null && grid[0].getChildCount() > 0;
        });
        return grid[0];
    }

    /**
     * Searches only the attached children, so a card that is scrolled off screen is not found and
     * an AssertionError is thrown.
     */
    private static View heartOf(RecyclerView grid, String title) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.title_name);
            if (name != null && name.getText().toString().equals(title)) {
                return grid.getChildAt(i).findViewById(R.id.heart_icon);
            }
        }
        throw new AssertionError("no card " + title);
    }

    private static int heartIcon(RecyclerView grid, String title) {
        // Idles first so the icon change from the last click is applied, then reads the resource
        // id the drawable was created from.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return shadowOf(((ImageView) heartOf(grid, title)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> shownNames(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.title_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * A linear search over the tab titles that throws when no tab has this name.
     */
    private static int tabNamed(TitleListFragment library, String name) {
        for (int i = 0; i < library.getCount(); i++) {
            if (library.getTitle(i).equals(name)) return i;
        }
        throw new AssertionError("no tab " + name);
    }

    @Test
    public void browseMagazinesByCategory() {
        TitleListFragment library = openLibrary("categories@example.com");
        // Logged in: "my favourites" first, then the group's categories, adult ones left out.
        assertEquals(mMain.getString(R.string.my_favo_string), library.getTitle(0));
        assertTrue(library.getCount() > 1);
        // Tab 1 is the first category, because tab 0 is the favourites page.
        RecyclerView grid = page(library, 1);
        // Cards show the latest issue of each title in the category, named by the title; the issue is beside it.
        List<String> names = shownNames(grid);
        assertTrue(names.toString(), names.contains("Urban Living"));
        assertTrue(names.toString(), names.contains("Editors' Picks"));
        assertFalse(names.toString(), names.contains("Money Weekly"));
    }

    /** Turned to landscape, the loaded grid has five columns and its cards are sized for them. */
    @Test
    public void gridFollowsRotation() {
        RecyclerView grid = page(openLibrary("rotate@example.com"), 1);
        // Setting the qualifiers alone does not reach the running activity; configurationChange
        // passes the new configuration on, so the grid can rebuild with landscape spans.
        RuntimeEnvironment.setQualifiers("+land");
        mController.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        TestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Polls until the layout manager reports 5 spans and the cards are laid out again;
            // only then are the card sizes final.
            return ((GridLayoutManager) grid.getLayoutManager()).getSpanCount() == 5 && grid.getChildCount() > 0;
        });
        // Card height : width = 205 : 151, the width being a fifth of the row less the 18dp margins.
        assertEquals(LayoutUtils.getWidth(mMain, 5, 18) * 205 / 151,
                grid.getChildAt(0).findViewById(R.id.card_view).getLayoutParams().height);
    }

    @Test
    public void seeFollowedMagazines() {
        TitleListFragment library = openLibrary("followed@example.com");
        RecyclerView grid = page(library, 0);
        List<String> followed = TestApplication.server().followedTitleIds("followed@example.com");
        TitleListSubAdapter adapter = (TitleListSubAdapter) grid.getAdapter();
        List<String> shown = new ArrayList<>();
        // Builds the titles in adapter order, so the equality below checks both which titles are
        // shown and that they follow the server's order.
        adapter.getMMagazines().forEach(m -> shown.add(m.title));
        assertFalse(followed.isEmpty());
        assertEquals(followed, shown);
    }

    @Test
    public void followAndUnfollowFromLibrary() {
        String email = "follow-hearts@example.com";
        TitleListFragment library = openLibrary(email);
        RecyclerView grid = page(library, 1);
        assertFalse(TestApplication.server().followedTitleIds(email).contains("t_urban"));

        // The first click follows the title; the waits below check the server first and then the
        // app's toast.
        heartOf(grid, "Urban Living").performClick();
        TestSupport.idleUntil(() -> TestApplication.server().followedTitleIds(email).contains("t_urban"));
        String added = mMain.getString(R.string.add_to_myfavo, "Urban Living");
        TestSupport.idleUntil(() -> added.equals(ShadowToast.getTextOfLatestToast()));
        // The icon is read only after the toast shows, since that is when the app has its answer.
        assertEquals(R.drawable.ic_toc_following, heartIcon(grid, "Urban Living"));

        // A second click on the same heart unfollows, and the icon goes back to the plain follow
        // drawable.
        heartOf(grid, "Urban Living").performClick();
        TestSupport.idleUntil(() -> !TestApplication.server().followedTitleIds(email).contains("t_urban"));
        assertEquals(R.drawable.ic_toc_follow, heartIcon(grid, "Urban Living"));
    }
}
