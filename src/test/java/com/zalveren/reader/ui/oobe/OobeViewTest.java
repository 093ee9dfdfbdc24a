/*
 * Walks a new user through the recommendation flow on CustomActivity. An event posted to
 * MainActivity starts the OobeView. The test taps two categories and goes to the next step, where
 * OobeResultView replaces the content. It adds the second recommended title and confirms. The
 * server must then list both the first and the second recommended titles as followed.
 */
package com.zalveren.reader.ui.oobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Title;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The recommendations for a new user, from categories to following the chosen titles. */
@RunWith(RobolectricTestRunner.class)
public class OobeViewTest {

    /**
     * Looks up the content fragment on every call, because the content changes from OobeView to
     * OobeResultView during the test.
     */
    private static RecyclerView list(CustomActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        return shown.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void chooseCategoriesThenFollowRecommendedTitles() {
        TestSupport.logIn("oobe@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As the home "start following" card does.
        EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.FOLLOW_OOBE));
        // Robolectric only records the started intent, so the CustomActivity is built from it by
        // hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        CustomActivity oobe = Robolectric.buildActivity(CustomActivity.class, started).setup().get();
        assertTrue(oobe.getSupportFragmentManager().findFragmentById(R.id.content) instanceof OobeView);

        // Waits for at least two category rows before tapping the first two.
        TestSupport.idleUntil(() -> list(oobe).getAdapter() != null && list(oobe).getChildCount() >= 2);
        list(oobe).getChildAt(0).performClick();
        list(oobe).getChildAt(1).performClick();
        oobe.findViewById(R.id.next_step).performClick();

        TestSupport.idleUntil(() -> oobe.getSupportFragmentManager().findFragmentById(R.id.content) instanceof OobeResultView
                && list(oobe).getAdapter() != null && list(oobe).getChildCount() > 2);
        OobeResultView result = (OobeResultView) oobe.getSupportFragmentManager().findFragmentById(R.id.content);
        List<Title> titles = result.mTitles;
        // The first recommendation starts chosen; the user adds the second one.
        list(oobe).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card_view).performClick();
        // Scrolls so that the row after the last title gets a view holder that can be clicked.
        list(oobe).scrollToPosition(titles.size() + 1);
        TestSupport.idleUntil(() -> list(oobe).findViewHolderForAdapterPosition(titles.size() + 1) != null);
        list(oobe).findViewHolderForAdapterPosition(titles.size() + 1).itemView.findViewById(R.id.confirm_btn).performClick();

        // Confirming finishes the activity once the follows are sent.
        TestSupport.idleUntil(oobe::isFinishing);
        List<String> followed = TestApplication.server().followedTitleIds("oobe@example.com");
        assertTrue(followed.contains(titles.get(0).title));
        assertTrue(followed.contains(titles.get(1).title));
    }
}
