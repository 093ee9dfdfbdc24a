/*
 * Checks OobeResultPresenter against the test server with a real MainActivity's managers.
 * getOobeTitles is given one unknown id and one title the user does not follow, and only the known
 * title reaches the view. followOobeTitles with an empty list leaves the activity open. With the
 * shown title, it follows that title on the server and finishes the activity.
 */
package com.zalveren.reader.ui.oobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Title;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Loading the recommended titles and following the chosen ones. */
@RunWith(RobolectricTestRunner.class)
public class OobeResultPresenterTest {

    private final List<Title> mShown = new ArrayList<>();

    /**
     * The view stub keeps every shown title in mShown and ignores the progress callbacks.
     */
    private OobeResultPresenter presenter(MainActivity activity) {
        return new OobeResultPresenter(new OobeResultContract.View() {
            public void showProgress() { }
            public void hideProgress() { }
            public void showOobeTitles(List<Title> data) {
                mShown.addAll(data);
            }
        }, activity.mKonoLibraryManager, activity.mFollowManager, activity.mErrorMessageManager, activity.mProgressDialogManager);
    }

    @Test
    public void unknownTitlesAreDroppedAndOnlyUnfollowedOnesAreFollowed() {
        String email = "chooser@example.com";
        TestSupport.logIn(email);
        // The activity is fully set up so its managers exist before the presenter takes them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OobeResultPresenter presenter = presenter(activity);
        List<String> ids = TestApplication.server().titleIds();
        List<String> before = TestApplication.server().followedTitleIds(email);
        String fresh = null;
        // Picks the first server title that this user does not follow yet.
        for (String id : ids) {
            if (!before.contains(id)) {
                fresh = id;
                break;
            }
        }

        presenter.getOobeTitles(activity, Arrays.asList("no-such-title", fresh));
        TestSupport.idleUntil(() -> !mShown.isEmpty());
        assertEquals(1, mShown.size());
        assertEquals(fresh, mShown.get(0).title);

        // Nothing chosen: nothing happens.
        presenter.followOobeTitles(activity, Collections.emptyList());
        // An empty choice does not finish the activity.
        assertFalse(activity.isFinishing());

        // Loads the user's followed list before following, since the test expects that only titles
        // not yet followed are followed.
        TestSupport.await(activity.mFollowManager.loadFollowedMagazines());
        presenter.followOobeTitles(activity, mShown);
        TestSupport.idleUntil(activity::isFinishing);
        assertTrue(TestApplication.server().followedTitleIds(email).contains(fresh));
        // Exactly one follow is added, so the titles followed before are not followed again.
        assertEquals(before.size() + 1, TestApplication.server().followedTitleIds(email).size());
    }
}
