/*
 * Follows a whole TStar binding from the intro screen. The intro opens through a navigation event,
 * its start button shows TelecomBindingView, a ten-digit number is sent, and the code the server
 * issued comes back as an SMS Retriever broadcast. The test then checks that the code fills step 3
 * and that a success dialog names the carrier.
 */
package com.zalveren.reader.ui.telecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TelecomBindingViewTest {

    /** MyKono's TStar entry, the intro, the phone number, the SMS code caught by the retriever. */
    @Test
    public void bindsTstarMembershipWithTheSmsCode() {
        TestSupport.logIn("tstar@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TELECOM_BINDING_INTRO, 0));
        // MainActivity's start of CustomActivity is only recorded, so the activity is built from
        // that intent by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class, next).setup().get();
        custom.findViewById(R.id.start_binding).performClick();
        TestSupport.idleUntil(() -> custom.getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof TelecomBindingView);
        // The logged-in user already counts as confirmed, so step 1 shows this text without being
        // pressed.
        assertEquals("Email confirmed", ((TextView) custom.findViewById(R.id.tstar_step1_btn)).getText().toString());

        ((EditText) custom.findViewById(R.id.tstar_step2_phone_field)).setText("0912345678");
        custom.findViewById(R.id.tstar_step2_btn).performClick();
        TextView sendButton = custom.findViewById(R.id.tstar_step2_btn);
        // A disabled send button with its progress bar hidden means the request has been answered
        // and the countdown has begun.
        TestSupport.idleUntil(() -> !sendButton.isEnabled()
                && custom.findViewById(R.id.tstar_step2_progress_bar).getVisibility() != View.VISIBLE);
        String code = TestApplication.server().lastSmsCode("0912345678");
        assertNotNull(code);

        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is " + code + ". Valid for 10 minutes.");
        custom.sendBroadcast(sms);
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog title is the success string formatted with the carrier's name.
        assertEquals(custom.getString(R.string.telecom_binding_success, custom.getString(R.string.tstar_name)),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(code, ((TextView) custom.findViewById(R.id.tstar_step3_pin_entry)).getText().toString());
        // No step-3 error appears alongside the filled code and the dialog.
        assertFalse(custom.findViewById(R.id.tstar_step3_error_msg).getVisibility() == View.VISIBLE);
        assertTrue(dialog.isShowing());
    }
}
