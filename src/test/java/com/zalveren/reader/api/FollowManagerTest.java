package com.zalveren.reader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The follow rules every follow button rests on: optimistic state, rollback, 409, the plan prompt. */
@RunWith(RobolectricTestRunner.class)
public class FollowManagerTest {

    /** Counts the state refreshes a follow button gets. */
    private static class Button extends FollowManager.StateListener {
        int refreshes;
        int completes;

        @Override
        public void onStateRefresh() {
            refreshes++;
        }

        @Override
        public void onComplete() {
            completes++;
        }
    }

    public static class Plans {
        final List<Object> sources = new ArrayList<>();

        @Subscribe
        public void on(GoToFragmentEvent event) {
            if (event.mTargetFragment == GoToFragmentEvent.TargetFragment.PLAN) sources.add(event.msg);
        }
    }

    @Test
    public void freeUserFollowsThreeTitlesThenSeesPlans() {
        String email = "follow-three@example.com";
        TestSupport.logIn(email);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FollowManager follow = main.mFollowManager;
        Plans plans = new Plans();
        EventBus.getDefault().register(plans);
        try {
            String[] titles = {"t_urban", "t_money", "t_voyage"};
            for (String title : titles) {
                Button button = new Button();
                follow.toggleFollow(main, title, title, "issue_list", button);
                // Shown as followed at once, before the server answers.
                assertTrue(follow.isFollow(title));
                assertEquals(1, button.refreshes);
                TestSupport.idleUntil(() -> button.completes == 1);
                assertTrue(TestApplication.server().followedTitleIds(email).contains(title));
            }
            // The third follow of a free user asks once for a plan, with the follow's source.
            assertEquals(List.of("issue_list"), plans.sources);

            // Unfollow: gone locally at once and on the server after.
            Button unfollow = new Button();
            follow.toggleFollow(main, "t_money", "Money Weekly", "issue_list", unfollow);
            assertFalse(follow.isFollow("t_money"));
            TestSupport.idleUntil(() -> !TestApplication.server().followedTitleIds(email).contains("t_money"));
            assertEquals(List.of("issue_list"), plans.sources);
        } finally {
            EventBus.getDefault().unregister(plans);
        }
    }

    @Test
    public void conflictCountsAsDoneAndFailuresRollBack() {
        String email = "follow-errors@example.com";
        TestSupport.logIn(email);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FollowManager follow = main.mFollowManager;

        // Followed on the server but not known here: the 409 answer keeps it followed.
        Button button = new Button();
        follow.clearFollowedTitles();
        follow.toggleFollow(main, "jbl_konoeditor", "Editors' Picks", "home", button);
        TestSupport.idleUntil(() -> button.completes == 1);
        assertTrue(follow.isFollow("jbl_konoeditor"));
        assertTrue(TestApplication.server().followedTitleIds(email).contains("jbl_konoeditor"));

        // A title the server refuses: the follow is undone and the button redrawn again.
        Button refused = new Button();
        follow.toggleFollow(main, "t_missing", "Missing", "home", refused);
        TestSupport.idleUntil(() -> refused.refreshes == 2);
        assertFalse(follow.isFollow("t_missing"));
        assertEquals(0, refused.completes);

        // An unfollow the server refuses (expired session) puts the title back. The refusal is
        // undone on the io thread, so the removal in between is not looked at here.
        TestApplication.server().expireSessions(email);
        Button expired = new Button();
        follow.toggleFollow(main, "jbl_konoeditor", "Editors' Picks", "home", expired);
        TestSupport.idleUntil(() -> expired.refreshes == 2);
        assertTrue(follow.isFollow("jbl_konoeditor"));
        assertTrue(TestApplication.server().followedTitleIds(email).contains("jbl_konoeditor"));
    }
}
