/*
 * Tests VipPlanView and VipPlanPresenter on a CustomActivity started for PLAN, whose content is
 * replaced by a VipPlanView. planPage logs in and builds that page. redeem types a code and taps
 * use. titled and awaitToast poll the Robolectric dialog and toast records until the expected
 * outcome shows. Coupons are registered on the test server before the page opens, and the results
 * are read back from the server's VIP state, the page's result, and toasts.
 */
package com.zalveren.reader.ui.mykono.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.braintree.BraintreePlan;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * No route of the app opens VipPlanView (CustomActivity maps PLAN to TrialPlanView), so these tests
 * put it where the plan page goes: the content of the CustomActivity started for PLAN.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPlanViewTest {

    /**
     * commitNow swaps the fragment synchronously, so the VipPlanView's views exist when this
     * method returns. The idle that follows lets its startup loading run.
     */
    private static CustomActivity planPage(String email) {
        TestSupport.logIn(email);
        CustomActivity page = EventRoute.start(CustomActivity.class, new Intent(TestSupport.app(), CustomActivity.class)
                .putExtra(CustomActivity.GO_TO_FRAGMENT, GoToFragmentEvent.TargetFragment.PLAN));
        page.getSupportFragmentManager().beginTransaction().replace(R.id.content, new VipPlanView()).commitNow();
        TestSupport.idleUntil(() -> true);
        return page;
    }

    /** The shown dialog with this title, or null. */
    private static Dialog titled(String title) {
        // getShownDialogs also returns dialogs that were dismissed, hence the isShowing check.
        // Dialogs without the AppCompat alert title view give a null t and are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.widget.TextView t = d.findViewById(androidx.appcompat.R.id.alertTitle);
            if (d.isShowing() && t != null && title.equals(t.getText().toString())) return d;
        }
        return null;
    }

    private static void redeem(CustomActivity page, String code) {
        ((EditText) page.findViewById(R.id.promotion_code)).setText(code);
        page.findViewById(R.id.promotion_code_use).performClick();
    }

    private static void awaitToast(CustomActivity page, String text) {
        // String.valueOf turns a missing toast into the text "null", so the comparison fails and
        // keeps polling instead of throwing.
        TestSupport.idleUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** A coupon code gives VIP; the page confirms and hands the new plans back. */
    @Test
    public void couponCodeGivesVip() {
        TestApplication.server().addCoupon("WELCOME30", 30);
        CustomActivity page = planPage("coupon@example.com");
        redeem(page, "WELCOME30");
        TestSupport.idleUntil(() -> titled(page.getString(R.string.subscribe_success)) != null);
        assertTrue(TestApplication.server().isVip("coupon@example.com"));

        titled(page.getString(R.string.subscribe_success)).dismiss();
        // Dismissing the success dialog finishes the page. The page returns RESULT_OK with a
        // non-empty plan_infos list.
        TestSupport.idleUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertFalse(shadowOf(page).getResultIntent().getParcelableArrayListExtra("plan_infos").isEmpty());
    }

    /** VipPlanPresenter: refused coupons name the reason; a card payment the server can't verify names Braintree's code. */
    @Test
    public void refusedCodesAndCardPayment() {
        TestApplication.server().addCoupon("ONCE", 7);
        CustomActivity page = planPage("refused@example.com");
        // An unknown code yields the generic verification-failure toast.
        redeem(page, "NOSUCHCODE");
        awaitToast(page, "This code or purchase could not be verified.");

        redeem(page, "ONCE");
        // Waits until the first redemption of ONCE is recorded on the server, so the second one is
        // a genuine reuse.
        TestSupport.idleUntil(() -> TestApplication.server().isVip("refused@example.com"));
        redeem(page, "ONCE");
        awaitToast(page, page.getString(R.string.wrong_code_already_used));

        VipPlanView view = (VipPlanView) EventRoute.content(page);
        // Builds a second presenter directly from the page's managers, so the card path can be
        // driven with a nonce and no payment UI. The first plan the membership manager returns is
        // used.
        List<BraintreePlan> plans = TestSupport.await(page.mKonoMembershipManager.getBraintreePlan(null));
        new VipPlanPresenter(view, page.mKonoMembershipManager, page.mNetworkManager, page.mErrorMessageManager,
                page.mProgressDialogManager, page.mAnalyticsEventLogger)
                .postPaymentMethodNonce(page, "fake-valid-nonce", plans.get(0));
        // The expected toast is the Braintree error string formatted with the code 13.
        awaitToast(page, page.getString(R.string.wrong_code_braintree_error, 13));
    }
}
