/*
 * Exercises the membership page reached from the account tab, with one server-side state per test:
 * VIP details, replacing the card through the Braintree drop-in, the record tabs, cancelling a
 * card subscription after the exit survey, and deleting a non-VIP account. Server state is set
 * after EventRoute.myKono opens the account tab but before membership() opens the page, so the
 * page picks it up when it first loads. Each next activity is built from the intent its
 * predecessor started, using EventRoute.follow. Results are fed back by hand through Robolectric's
 * activity shadow.
 */
package com.zalveren.reader.ui.mykono.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.ui.mykono.cancel_vip.CancelVipView;
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountFragment;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MembershipViewTest {

    /** The membership page opened from the account tab's "membership" row, loaded. */
    private static CustomActivity membership(MainActivity main) {
        // The membership row starts a CustomActivity. follow builds that activity from the started
        // intent.
        main.findViewById(R.id.my_profile).performClick();
        CustomActivity page = EventRoute.follow(main, CustomActivity.class);
        assertTrue(EventRoute.content(page) instanceof MembershipView);
        // A visible scroll container marks the page as loaded.
        TestSupport.idleUntil(() -> page.findViewById(R.id.scroll).getVisibility() == View.VISIBLE);
        return page;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A VIP sees the plan name, its validity and the upgrade button. */
    @Test
    public void membershipDetailsShowPlanAndValidity() {
        MainActivity main = EventRoute.myKono("member@example.com");
        TestApplication.server().grantVip("member@example.com", 1, 30);
        CustomActivity page = membership(main);
        assertEquals(page.getString(R.string.package_member), text(page, R.id.current_member_type_text));
        assertEquals(View.VISIBLE, page.findViewById(R.id.validity_period_area).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.upgrade_now).getVisibility());
        // This grant hides the modify button while the upgrade shows.
        assertEquals(View.GONE, page.findViewById(R.id.modify_vip).getVisibility());
    }

    /** A subscriber replaces the card through the payment sheet; the new card is shown. */
    @Test
    public void creditCardIsReplaced() {
        MainActivity main = EventRoute.myKono("card@example.com");
        TestApplication.server().grantBraintreeSubscription("card@example.com", "plan_monthly");
        // Replaces the subscription's card through the manager before the page opens. The page
        // should then show a number ending in 4444.
        TestSupport.await(main.mKonoMembershipManager.updatePaymentMethod("fake-valid-mastercard-nonce"));
        CustomActivity page = membership(main);
        TestSupport.idleUntil(() -> text(page, R.id.credit_card_number_with_mask).endsWith("4444"));

        page.findViewById(R.id.btn_modify_payment).performClick();
        // Clicking the modify button starts the drop-in for a result. The reply below carries a
        // different nonce.
        ShadowActivity.IntentForResult dropIn = EventRoute.startedForResult(page, "com.braintreepayments.api.dropin.DropInActivity");
        Intent result = new Intent().putExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT", new TestSupport.NonceResult("fake-valid-visa-nonce"));
        shadowOf(page).receiveResult(dropIn.intent, Activity.RESULT_OK, result);

        // The page takes the new card from the server. The masked number changes to end in 1111,
        // and a success toast appears.
        TestSupport.idleUntil(() -> text(page, R.id.credit_card_number_with_mask).endsWith("1111"));
        assertEquals(page.getString(R.string.modify_credit_card_success), ShadowToast.getTextOfLatestToast());
    }

    /** The records page lists my VIP periods and the gifts I sent, one tab each. */
    @Test
    public void paymentAndGiftingRecordsAreListed() {
        MainActivity main = EventRoute.myKono("records@example.com");
        TestApplication.server().grantVip("records@example.com", 1, 30);
        // One VIP grant and one sent gift, so each of the two tabs should list exactly one row.
        TestApplication.server().recordSentGift("records@example.com", 1, "friend@example.com");
        CustomActivity page = membership(main);
        page.findViewById(R.id.membership_record).performClick();
        TestSupport.idleUntil(() -> EventRoute.content(page) instanceof PaymentRecordTabView);
        Fragment tab = EventRoute.content(page);
        // Waits for both child fragments and for one row in each. count returns -1 while a view,
        // list or adapter is missing, so an unbuilt tab never counts as one row.
        TestSupport.idleUntil(() -> tab.getChildFragmentManager().getFragments().size() == 2
                && count(tab.getChildFragmentManager().getFragments().get(0)) == 1
                && count(tab.getChildFragmentManager().getFragments().get(1)) == 1);
    }

    private static int count(Fragment recordPage) {
        View view = recordPage.getView();
        // A fragment whose view is not created yet has no list to read, so the lookup is skipped.
        RecyclerView list = view == null ? null : view.findViewById(R.id.member_record);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** After the exit survey, a subscriber cancels the subscription and the screen hands back the plans. */
    @Test
    public void vipIsCancelledAfterSurvey() {
        MainActivity main = EventRoute.myKono("cancel@example.com");
        TestApplication.server().grantBraintreeSubscription("cancel@example.com", "plan_monthly");
        CustomActivity page = membership(main);
        // Starts a second CustomActivity showing CancelVipView.
        page.findViewById(R.id.cancel_vip).performClick();
        CustomActivity cancel = EventRoute.follow(page, CustomActivity.class);
        assertTrue(EventRoute.content(cancel) instanceof CancelVipView);
        // The cancel button is disabled until the survey has come back.
        assertTrue(!cancel.findViewById(R.id.cancel_vip).isEnabled());

        cancel.findViewById(R.id.cancel_vip_survey).performClick();
        // The peeked intent stays queued for follow to use, and a copy is kept so the result below
        // can be matched to this request.
        TestSupport.idleUntil(() -> shadowOf(cancel).peekNextStartedActivityForResult() != null);
        Intent surveyIntent = shadowOf(cancel).peekNextStartedActivityForResult().intent;
        CustomActivity survey = EventRoute.follow(cancel, CustomActivity.class);
        WebView web = survey.findViewById(R.id.web_view);
        // The survey address ends with the user's kid from the server.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(TestApplication.server().findUserKid("cancel@example.com")));
        // Passing this address to the web view's client makes the survey page finish with
        // RESULT_OK.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.reader.example/cancle_continue_subsciption");
        assertTrue(survey.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(survey).getResultCode());
        // Robolectric does not deliver the survey's result to the cancel page, so it is delivered
        // here with no data.
        shadowOf(cancel).receiveResult(surveyIntent, Activity.RESULT_OK, null);

        // The button is enabled by now. Clicking it cancels on the server and sets RESULT_OK, with
        // the plans carried in the plan_infos extra.
        cancel.findViewById(R.id.cancel_vip).performClick();
        TestSupport.idleUntil(() -> shadowOf(cancel).getResultCode() == Activity.RESULT_OK);
        assertEquals(cancel.getString(R.string.cancel_vip_completed), text(cancel, R.id.cancel_vip));
        assertTrue(shadowOf(cancel).getResultIntent().hasExtra("plan_infos"));
    }

    /** A non-VIP types DELETE; the account is gone and the app logs out. */
    @Test
    public void accountIsDeleted() {
        MainActivity main = EventRoute.myKono("delete@example.com");
        CustomActivity page = membership(main);
        // The delete row swaps the content of the same page, so no new activity is followed.
        page.findViewById(R.id.delete_account).performClick();
        TestSupport.idleUntil(() -> EventRoute.content(page) instanceof DeleteAccountFragment);
        ((EditText) page.findViewById(R.id.fragmentDeleteAccountCheckEditTextView)).setText("DELETE");
        page.findViewById(R.id.fragmentDeleteAccountDeleteTextView).performClick();
        // Waits for both the server-side removal, shown by the nickname lookup returning null, and
        // the local logout, which are separate effects.
        TestSupport.idleUntil(() -> TestApplication.server().nickname("delete@example.com") == null
                && !page.mKonoUserManager.isLoggedIn());
        // The kid lookup is gone as well.
        assertNull(TestApplication.server().findUserKid("delete@example.com"));
    }
}
