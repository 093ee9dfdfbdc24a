/*
 * Opens the reset password page from the account tab and drives its three fields. open navigates
 * there and checks the fragment. submit fills the old, new and confirm passwords and taps confirm.
 * error reads the error line only while it is visible. A success is proven by logging in with the
 * new password. Failures are proven by the shown message and by the old password still working.
 */
package com.zalveren.reader.ui.mykono.reset_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordFragmentTest {

    private static CustomActivity open(String email) {
        MainActivity main = EventRoute.myKono(email);
        main.findViewById(R.id.reset_password).performClick();
        CustomActivity page = EventRoute.follow(main, CustomActivity.class);
        assertTrue(EventRoute.content(page) instanceof ResetPasswordFragment);
        return page;
    }

    private static void submit(CustomActivity page, String old, String next, String check) {
        ((EditText) page.findViewById(R.id.old_password_edit_text)).setText(old);
        ((EditText) page.findViewById(R.id.new_password_edit_text)).setText(next);
        ((EditText) page.findViewById(R.id.check_password_edit_text)).setText(check);
        page.findViewById(R.id.confirm_btn).performClick();
    }

    private static String error(CustomActivity page) {
        TextView message = page.findViewById(R.id.error_message);
        // Returning null for a hidden error line keeps a leftover text from counting as the
        // current error.
        return message.getVisibility() == View.VISIBLE ? message.getText().toString() : null;
    }

    /** An e-mail user changes the password and signs in with the new one. */
    @Test
    public void passwordIsChanged() {
        CustomActivity page = open("pw@example.com");
        submit(page, TestSupport.PASSWORD, "newsecret1", "newsecret1");
        TestSupport.idleUntil(() -> page.getString(R.string.reset_password_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNotNull(TestSupport.await(page.mKonoUserManager.login("pw@example.com", "newsecret1")));
    }

    /** ResetPasswordPresenter: a mismatch stops before the server, a wrong old password is named. */
    @Test
    public void presenterErrors() {
        CustomActivity page = open("pwerr@example.com");
        submit(page, TestSupport.PASSWORD, "newsecret1", "newsecret2");
        // Checked with no wait: the mismatch message is already set when the click returns, which
        // shows that this case stops before any server call.
        assertEquals(page.getString(R.string.incorrect_check_password), error(page));

        submit(page, "wrongold1", "newsecret1", "newsecret1");
        // A wrong old password is only known after the server answers, so this error is polled
        // for.
        TestSupport.idleUntil(() -> page.getString(R.string.wrong_old_password).equals(error(page)));

        // The original password still logs in, so neither failed submit changed it.
        assertNotNull(TestSupport.await(page.mKonoUserManager.login("pwerr@example.com", TestSupport.PASSWORD)));
    }
}
