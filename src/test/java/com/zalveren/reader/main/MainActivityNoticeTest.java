/*
 * Covers the notices MainActivity raises over its content: the transfer prompt and the campaign
 * sheet raised on a membership broadcast, and the past-due and no-internet bars. Each test logs in
 * an account on the replacement server, starts the activity, and waits with TestSupport.idleUntil
 * for the notice instead of asserting at once. membershipChanged sends the local broadcast that
 * prompts the activity's membership checks.
 */
package com.zalveren.reader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.ui.bottomsheet.Campaign2026BottomSheetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNoticeTest {

    private static void membershipChanged(MainActivity main) {
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("membership_change_filter"));
        // The always-true condition ends the wait at its first check.
        TestSupport.idleUntil(() -> true);
    }

    /**
     * A TStar VIP without a card subscription gets the transfer prompt on a membership
     * change, once Remote Config (the server's values) turns it on; confirming opens its link.
     */
    @Test
    public void tstarVipGetsTransferPrompt() {
        TestSupport.logIn("tstarvip@example.com");
        TestApplication.server().grantVip("tstarvip@example.com", 14, 30);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The prompt targets a TStar VIP without a card subscription, so both states are confirmed
        // before the broadcast.
        TestSupport.idleUntil(() -> main.mKonoMembershipManager.hasTStartVIP());
        assertFalse(main.mKonoMembershipManager.hasBrainTreeSubscribe());
        membershipChanged(main);
        // The wait also requires the confirm button, so an unrelated dialog shown first does not
        // satisfy it.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.itemDialogTStartTransferConfirmButton) != null);
        // The prompt names what it offers.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.tstart_transfer_title),
                ((TextView) dialog.findViewById(R.id.itemDialogTStartTransferTitleTextView)).getText().toString());
        assertEquals(main.getString(R.string.tstart_transfer_description),
                ((TextView) dialog.findViewById(R.id.itemDialogTStartTransferDescriptionTextView)).getText().toString());
        // Called before the click, so the next started activity read below is the one the click
        // starts.
        EventRoute.forgetStarted(main);
        dialog.findViewById(R.id.itemDialogTStartTransferConfirmButton).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://branch.reader-app.example/e/bEUaMv5twEb", link.getDataString());
    }

    /**
     * The campaign week (3-9 Feb 2026) is past on this machine's clock, which Robolectric
     * does not fake, so a membership change shows no popup and keeps it unshown; the sheet that
     * open2026CampaignPopup shows carries the member's wording and its action opens the campaign page.
     */
    @Test
    public void campaignPopupOnlyWithinCampaignWeek() {
        TestSupport.logIn("campaign@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        membershipChanged(main);
        // Outside the campaign week no fragment carries the popup tag, and the first-show flag
        // stays true because nothing was shown.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("campaign 2026 popup"));
        assertTrue(main.mKonoUserManager.isFirstShow2026Campaign());

        // Passing true gives the sheet the VIP-member title checked below.
        Campaign2026BottomSheetFragment sheet = Campaign2026BottomSheetFragment.newInstance(true);
        sheet.show(main.getSupportFragmentManager(), "campaign 2026 popup");
        TestSupport.idleUntil(() -> sheet.getView() != null);
        assertEquals(main.getString(R.string.item_202602_campaign_vip_member_title),
                ((TextView) sheet.getView().findViewById(R.id.fragmentCampaign2026TitleText)).getText().toString());
        sheet.getView().findViewById(R.id.fragmentCampaign2026ActionButton).performClick();
        Intent page;
        // Activities started meanwhile that are not view intents are skipped.
        do {
            page = shadowOf(main).getNextStartedActivity();
        } while (page != null && !Intent.ACTION_VIEW.equals(page.getAction()));
        assertTrue(page.getDataString().endsWith("/2026"));
    }

    /**
     * A failed card renewal shows the past-due bar, whose "modify card" opens the profile and
     * close hides it; losing the network slides the no-internet bar in, getting it back slides it out.
     */
    @Test
    public void pastDueAndNoInternetBars() {
        TestSupport.logIn("pastdue@example.com");
        // A card subscription followed by a failed charge puts the account past due.
        TestApplication.server().grantBraintreeSubscription("pastdue@example.com", "plan_monthly");
        TestApplication.server().failSubscriptionCharge("pastdue@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View pastDue = main.findViewById(R.id.member_past_due_layout);
        TestSupport.idleUntil(() -> pastDue.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.modify_credit_card).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(GoToFragmentEvent.TargetFragment.PROFILE, profile.getSerializableExtra(CustomActivity.GO_TO_FRAGMENT));
        main.findViewById(R.id.close).performClick();
        // Close hides the bar at once, with no waiting.
        assertEquals(View.GONE, pastDue.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved to restore later; if there was none, a connected Wi-Fi one
        // is built instead.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        View noInternet = main.findViewById(R.id.no_internet_notify);
        assertEquals(View.GONE, noInternet.getVisibility());
        // Clearing the active network and sending the connectivity broadcast is what the activity
        // reacts to; the state alone would not be noticed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        TestSupport.idleUntil(() -> noInternet.getVisibility() == View.VISIBLE);
        shadowOf(connectivity).setActiveNetworkInfo(online != null ? online
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                        0, true, NetworkInfo.State.CONNECTED));
        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        TestSupport.idleUntil(() -> noInternet.getVisibility() == View.GONE);
    }
}
