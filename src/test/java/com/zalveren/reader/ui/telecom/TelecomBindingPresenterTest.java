/*
 * Exercises the three binding steps (e-mail, phone number, SMS code) of TelecomBindingView through
 * its presenters and the replacement server. openBinding posts a navigation event from a fresh
 * MainActivity, builds the CustomActivity it asked to start and waits for the binding fragment.
 * receiveSms imitates a successful SMS Retriever broadcast. One test follows the lock on steps 2
 * and 3 until the server reports the e-mail confirmed. The other follows the number check, the
 * countdown, a wrong code, and the server's answer to a second request.
 */
package com.zalveren.reader.ui.telecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The binding steps' rules, through TelecomBindingView and its presenters against the server. */
@RunWith(RobolectricTestRunner.class)
public class TelecomBindingPresenterTest {

    private static CustomActivity openBinding(int carrier) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TELECOM_BINDING, carrier));
        // Robolectric records the started intent rather than launching it, so the activity is
        // built from that intent by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class, next).setup().get();
        TestSupport.idleUntil(() -> custom.getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof TelecomBindingView);
        return custom;
    }

    private static void receiveSms(CustomActivity activity, String message) {
        // The broadcast carries the SMS Retriever's action and extras, with a success status and
        // the given message text.
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
        TestSupport.idleUntil(() -> true);
    }

    /** Unconfirmed e-mail locks steps 2 and 3 (an SMS is then ignored) until the server says confirmed. */
    @Test
    public void emailConfirmationUnlocksPhoneAndCodeSteps() {
        // The user is made on the server and logged in directly, with its e-mail left unconfirmed
        // until confirmEmail below.
        TestApplication.server().createUser("gt@example.com", TestSupport.PASSWORD, "gt");
        TestSupport.await(TestSupport.app().mKonoUserManager.login("gt@example.com", TestSupport.PASSWORD));
        CustomActivity custom = openBinding(1);
        assertFalse(custom.findViewById(R.id.tstar_step2_phone_field).isEnabled());
        assertFalse(custom.findViewById(R.id.tstar_step3_pin_entry).isEnabled());
        // The message holds a six-digit run, yet the code field stays empty because step 3 is
        // locked.
        receiveSms(custom, "code 123456");
        assertEquals("", ((TextView) custom.findViewById(R.id.tstar_step3_pin_entry)).getText().toString());

        custom.findViewById(R.id.tstar_step1_btn).performClick();
        // The progress bar hiding marks the server's answer as handled.
        TestSupport.idleUntil(() -> custom.findViewById(R.id.tstar_step1_progress_bar).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, custom.findViewById(R.id.tstar_step1_error_msg).getVisibility());
        assertEquals(custom.getString(R.string.telecom_error_email_not_confirmed),
                ((TextView) custom.findViewById(R.id.tstar_step1_error_msg)).getText().toString());
        assertFalse(custom.findViewById(R.id.tstar_step2_phone_field).isEnabled());

        TestApplication.server().confirmEmail("gt@example.com");
        custom.findViewById(R.id.tstar_step1_btn).performClick();
        // A second press after the server confirms the e-mail unlocks both later steps and hides
        // the step-1 error.
        TestSupport.idleUntil(() -> custom.findViewById(R.id.tstar_step2_phone_field).isEnabled());
        assertTrue(custom.findViewById(R.id.tstar_step3_pin_entry).isEnabled());
        assertNotEquals(View.VISIBLE, custom.findViewById(R.id.tstar_step1_error_msg).getVisibility());
    }

    /**
     * Only a 10-digit number is sent; a sent code locks the number behind a countdown; a wrong code
     * shows the error; an SMS without a six-digit run fills nothing; a second request within the
     * wait answers the server's remaining time.
     */
    @Test
    public void phoneNumberCountdownAndWrongCode() {
        TestSupport.logIn("gtcode@example.com");
        CustomActivity custom = openBinding(1);
        EditText phone = custom.findViewById(R.id.tstar_step2_phone_field);
        TextView send = custom.findViewById(R.id.tstar_step2_btn);

        // Nine digits: nothing is sent, so the server holds no code for that number.
        phone.setText("091234567");
        send.performClick();
        TestSupport.idleUntil(() -> true);
        assertEquals(null, TestApplication.server().lastSmsCode("091234567"));

        phone.setText("0923456789");
        send.performClick();
        // Waits for the server's code and for the number field to lock, which the countdown does.
        TestSupport.idleUntil(() -> TestApplication.server().lastSmsCode("0923456789") != null && !phone.isEnabled());
        assertEquals(custom.getString(R.string.telecom_sms_has_sent),
                ((TextView) custom.findViewById(R.id.tstar_step2_error_msg)).getText().toString());
        assertFalse(send.isEnabled());
        String code = TestApplication.server().lastSmsCode("0923456789");

        // The message's only digit run has seven digits, so no code is taken from it.
        receiveSms(custom, "code 1234567 expires");
        assertEquals("", ((TextView) custom.findViewById(R.id.tstar_step3_pin_entry)).getText().toString());

        // Any six digits other than the issued code will do; 111111 is used when the code itself
        // is 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) custom.findViewById(R.id.tstar_step3_pin_entry)).setText(wrong);
        custom.findViewById(R.id.tstar_step3_btn).performClick();
        TestSupport.idleUntil(() -> custom.findViewById(R.id.tstar_step3_error_msg).getVisibility() == View.VISIBLE);
        assertEquals(custom.getString(R.string.telecom_error_sms_code),
                ((TextView) custom.findViewById(R.id.tstar_step3_error_msg)).getText().toString());

        // Asks again for the same number inside the wait. The server's answer is the time left,
        // checked to be positive and at most 120.
        Integer wait = TestSupport.await(custom.getMTelecomManager().verifyPhoneNumByGt("0923456789"));
        assertNotNull(wait);
        assertTrue(wait > 0 && wait <= 120);
    }
}
