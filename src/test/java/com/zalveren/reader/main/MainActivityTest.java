package com.zalveren.reader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.ui.bottomsheet.VipOnboardFragment;
import com.zalveren.reader.ui.intro.IntroFragment;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.issuecontent.WebContentView;
import com.zalveren.reader.ui.mykono.MyKonoFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The main activity: onboarding checklist, reward, VIP slides, e-mail confirmation, log out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static AlertDialog awaitDialog() {
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the queue to accept the next record. The queue client may resend a request that
     * met a closed connection, after its socket timeout, so a record can take two rounds.
     */
    private static void awaitRecord(int before) {
        try {
            TestSupport.idleUntil(() -> TestApplication.server().sqsMessageCount() > before);
        } catch (AssertionError slow) {
            TestSupport.idleUntil(() -> TestApplication.server().sqsMessageCount() > before);
        }
    }

    /**
     * A VIP's start. The plan the activity asks for when created and the checklist it syncs when
     * started are answered in either order, and the first mission is counted only for a plan the
     * app already holds, so the start goes on once the plan is in.
     */
    private static MainActivity startAsVip() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        TestSupport.idleUntil(controller.get().mKonoMembershipManager::hasVip);
        return controller.start().postCreate(null).resume().visible().get();
    }

    private static MainActivity startWithChecklist() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View floating = main.findViewById(R.id.mainOnBoardingFloatingActionView);
        // The checklist is synced with the server once the user's state has been checked.
        TestSupport.idleUntil(() -> floating.getVisibility() == View.VISIBLE
                && TestSupport.app().mKonoUserManager.getOnBoardingProgressEntity().getTaskGroupId() == 1);
        return main;
    }

    @Test
    public void onboardingChecklistShowsMissions() {
        TestSupport.logIn("missions@example.com");
        TestApplication.server().grantVip("missions@example.com", 4, 7);
        MainActivity main = startWithChecklist();
        // The trial VIP counts as the first mission done.
        String progress = main.getString(R.string.on_boarding_floating_progress, 1, 5);
        TestSupport.idleUntil(() -> progress.equals(text(main.getWindow().getDecorView(), R.id.mainOnBoardingFloatingProgressTextView)));

        main.findViewById(R.id.mainOnBoardingFloatingActionView).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainOnBoardingView).getVisibility());
        RecyclerView missions = main.findViewById(R.id.mainOnBoardingMissionRecyclerView);
        assertEquals(6, missions.getAdapter().getItemCount());

        main.findViewById(R.id.mainOnBoardingMaskView).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.mainOnBoardingView).getVisibility());
    }

    /** The counts the search, follow, reading and fit-reading screens bump, one action after another. */
    private static void completeMissions() {
        for (int type : new int[]{2, 3, 3, 3, 4, 4, 4, 4, 4, 5}) {
            int sent = TestApplication.server().sqsMessageCount();
            TestSupport.app().mKonoUserManager.changeOnBoardingCount(type);
            awaitRecord(sent);
        }
    }

    @Test
    public void completedChecklistOpensDiscountPageOrGuideAndClaimsReward() {
        String email = "reward@example.com";
        TestSupport.logIn(email);
        TestApplication.server().grantVip(email, 4, 7);
        MainActivity main = startWithChecklist();
        completeMissions();
        KonoUserManager users = TestSupport.app().mKonoUserManager;

        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.mainOnBoardingFloatingActionView).performClick();
        RecyclerView list = main.findViewById(R.id.mainOnBoardingMissionRecyclerView);
        TestSupport.idleUntil(() -> list.findViewById(R.id.itemOnBoardingCompletedNonVipRedirectView) != null);
        assertEquals(main.getString(R.string.on_boarding_completed_title), text(list, R.id.itemOnBoardingCompletedNonVipTitleTextView));
        assertTrue(text(list, R.id.itemOnBoardingCompletedNonVipDiscountCodeTextView).contains("kono99"));
        list.findViewById(R.id.itemOnBoardingCompletedNonVipRedirectView).performClick();

        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString(), web.getDataString().contains("temporary-login?redirect=")
                && web.getDataString().contains("discount_code%3Dkono99") && web.getDataString().contains("&login_token="));
        assertEquals(View.GONE, main.findViewById(R.id.mainOnBoardingView).getVisibility());
        // Closing the finished checklist claims the reward; the server then drops the checklist.
        TestSupport.idleUntil(() -> !TestSupport.await(users.login(email, TestSupport.PASSWORD)).isOnBoardingNeedShowUp());

        // A paying VIP's finished checklist offers the guide instead, which opens in the reader.
        users.logout();
        TestSupport.logIn("reward-vip@example.com");
        TestApplication.server().grantVip("reward-vip@example.com", 24, 30);
        MainActivity vip = startWithChecklist();
        completeMissions();
        vip.findViewById(R.id.mainOnBoardingFloatingActionView).performClick();
        RecyclerView card = vip.findViewById(R.id.mainOnBoardingMissionRecyclerView);
        TestSupport.idleUntil(() -> card.findViewById(R.id.itemOnBoardingCompletedVipRedirectView) != null);
        shadowOf(vip).clearNextStartedActivities();
        card.findViewById(R.id.itemOnBoardingCompletedVipRedirectView).performClick();
        TestSupport.idleUntil(() -> shadowOf(vip).peekNextStartedActivity() != null);
        ReadingActivity reader = Robolectric.buildActivity(ReadingActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        TestSupport.idleUntil(() -> reader.getSupportFragmentManager().findFragmentById(R.id.web_content) instanceof WebContentView
                && reader.getSupportFragmentManager().findFragmentById(R.id.web_content).isVisible());
    }

    @Test
    public void vipWelcomeSlidesAfterPurchase() {
        TestSupport.logIn("slides@example.com");
        TestApplication.server().grantVip("slides@example.com", 24, 30);
        Intent relaunch = new Intent(TestSupport.app(), MainActivity.class).putExtra("isShowVipOnboard", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, relaunch).setup().get();
        VipOnboardFragment slides = (VipOnboardFragment) main.getSupportFragmentManager().findFragmentByTag("VipOnboardFragment");
        assertNotNull(slides);
        assertTrue(slides.getViewBind().fragmentVipOnboardPager.getAdapter().getItemCount() > 1);
        assertFalse(main.getIntent().hasExtra("isShowVipOnboard"));
        slides.onCloseClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("VipOnboardFragment") == null);
    }

    @Test
    public void resendConfirmationThenConfirmedEmailOpensTrialPlan() {
        String email = "confirm@example.com";
        TestApplication.server().createUser(email, TestSupport.PASSWORD, "confirm");
        TestSupport.await(TestSupport.app().mKonoUserManager.login(email, TestSupport.PASSWORD));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.MY_KONO));
        MyKonoFragment myKono = (MyKonoFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        View resend = myKono.getView().findViewById(R.id.top_action);
        TestSupport.idleUntil(() -> resend.getVisibility() == View.VISIBLE
                && main.getString(R.string.user_profile_resend_email).contentEquals(((TextView) resend).getText()));
        String before = TestApplication.server().confirmationLink(email);
        resend.performClick();
        AlertDialog sent = awaitDialog();
        assertNotNull(sent);
        assertFalse(before.equals(TestApplication.server().confirmationLink(email)));
        sent.getButton(Dialog.BUTTON_POSITIVE).performClick();

        // The user opens the mailed link; back in the app the new state is noticed on start.
        TestApplication.server().confirmEmail(email);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The new state is written before the app acts on it, so the wait is for the page it opens.
        ShadowActivity.IntentForResult plan = EventRoute.startedForResult(again, CustomActivity.class.getName());
        assertEquals(TargetFragment.TRIAL_PLAN, plan.intent.getSerializableExtra(CustomActivity.GO_TO_FRAGMENT));
    }

    @Test
    public void logOutFromAccountAndForcedOnExpiredSession() {
        TestSupport.logIn("leave@example.com");
        // A VIP's start counts the first onboarding mission, a record sent through the queue.
        TestApplication.server().grantVip("leave@example.com", 24, 30);
        int sent = TestApplication.server().sqsMessageCount();
        MainActivity main = startAsVip();
        awaitRecord(sent);
        EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.MY_KONO));
        main.findViewById(R.id.logout).performClick();
        awaitDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(TestSupport.app().mKonoUserManager.isLoggedIn());
        Intent restart = shadowOf(main).getNextStartedActivity();
        MainActivity landing = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertTrue(landing.getSupportFragmentManager().findFragmentById(R.id.content) instanceof IntroFragment);

        // Another VIP signs in on this device: the queue takes their record too (not sent with the
        // first user's queue credentials). Their session runs out on the server: the next check
        // of the user asks to log in again.
        TestSupport.logIn("next@example.com");
        TestApplication.server().grantVip("next@example.com", 24, 30);
        int again = TestApplication.server().sqsMessageCount();
        startAsVip();
        awaitRecord(again);
        TestApplication.server().expireSessions("next@example.com");
        MainActivity expired = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = awaitDialog();
        assertEquals(expired.getString(R.string.login_status_expired), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(TestSupport.app().mKonoUserManager.isLoggedIn());
    }
}
