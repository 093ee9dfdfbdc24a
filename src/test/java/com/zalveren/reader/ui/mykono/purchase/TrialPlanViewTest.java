/*
 * Follows the trial offer from the account tab. The test checks the top action label, clicks it,
 * captures the CustomActivity start-for-result request, and launches that page from the captured
 * intent. It then taps the trial button and checks that no purchase record exists, the server has
 * no VIP, and the local membership manager has no VIP. The billing setup in the test offers none
 * of the plans, so the page shows an alert while its plan list is still filled.
 */
package com.zalveren.reader.ui.mykono.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrialPlanViewTest {

    /**
     * "start trial" on the account tab finds no paywall and opens the plan page; Google Play
     * offers none of the plans, so the page says so, and buying leaves the user unpaid.
     */
    @Test
    public void trialPurchaseEndsUnpaid() {
        MainActivity main = EventRoute.myKono("buyer@example.com");
        assertEquals(main.getString(R.string.upgrade_trial_vip), ((TextView) main.findViewById(R.id.top_action)).getText().toString());
        // Called just before the click, so the lookup that follows concerns what the click starts.
        EventRoute.forgetStarted(main);
        main.findViewById(R.id.top_action).performClick();
        ShadowActivity.IntentForResult plan = EventRoute.startedForResult(main, CustomActivity.class.getName());
        assertEquals(GoToFragmentEvent.TargetFragment.TRIAL_PLAN, plan.intent.getSerializableExtra(CustomActivity.GO_TO_FRAGMENT));
        // The plan page is started for a result with request code 12, so any answer comes back to
        // main under that code.
        assertEquals(12, plan.requestCode);
        // Robolectric only records started activities, so the page is launched by hand from the
        // captured intent.
        CustomActivity page = EventRoute.start(CustomActivity.class, plan.intent);
        assertTrue(EventRoute.content(page) instanceof TrialPlanView);

        RecyclerView plans = page.findViewById(R.id.braintree_plan);
        // Waits for the alert that reports the missing store plans. The list with id
        // braintree_plan is checked after it and must still hold items.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(plans.getAdapter().getItemCount() > 0);
        // No earlier Google purchase on this device: the button offers the free trial.
        assertEquals(page.getString(R.string.subscription_plan_start_btn_trial), ((TextView) page.findViewById(R.id.start_trial_btn)).getText().toString());
        page.findViewById(R.id.start_trial_btn).performClick();
        // An always-true condition just lets the work queued by the click run before the checks.
        TestSupport.idleUntil(() -> true);

        // After the purchase attempt, main's billing view model, the server, and the page's
        // membership manager all still report no purchase and no VIP.
        assertNull(main.billingViewModel.getPurchaseUnBindRecord());
        assertFalse(TestApplication.server().isVip("buyer@example.com"));
        assertFalse(page.mKonoMembershipManager.hasVipMembership());
    }
}
