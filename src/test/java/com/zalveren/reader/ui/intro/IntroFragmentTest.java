/*
 * A single test of the landing page for a user who has not signed in. MainActivity shows
 * IntroFragment in its content area, with the bottom bar gone and the action bar hidden. Each of
 * the register and login buttons starts CustomActivity for a result. Building that activity from
 * the started intent shows the form in the matching mode.
 */
package com.zalveren.reader.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The landing page without bars, and its two buttons opening the form in their mode. */
@RunWith(RobolectricTestRunner.class)
public class IntroFragmentTest {

    @Test
    public void landingPageOpensRegisterOrLogin() {
        // No logIn call precedes this, and the assertions that follow expect the landing page
        // rather than home.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof IntroFragment);
        assertEquals(View.GONE, main.findViewById(R.id.bottom_bar_field).getVisibility());
        assertFalse(main.getSupportActionBar().isShowing());

        main.findViewById(R.id.register_btn).performClick();
        ShadowActivity.IntentForResult register = shadowOf(main).getNextStartedActivityForResult();
        // The form's mode travels as the serializable GO_TO_FRAGMENT extra.
        assertEquals(TargetFragment.REGISTER, register.intent.getSerializableExtra(CustomActivity.GO_TO_FRAGMENT));
        // The form is built from the same intent the landing page started, so it reads the mode
        // the way a real start would.
        CustomActivity form = Robolectric.buildActivity(CustomActivity.class, register.intent).setup().get();
        assertEquals(form.getString(R.string.register), ((TextView) form.findViewById(R.id.title)).getText().toString());
        // Only register mode shows the password-confirmation field.
        assertEquals(View.VISIBLE, form.findViewById(R.id.check_password_field).getVisibility());

        main.findViewById(R.id.login_btn).performClick();
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        // The login start uses request code 11; the register start's code is not checked.
        assertEquals(11, login.requestCode);
        form = Robolectric.buildActivity(CustomActivity.class, login.intent).setup().get();
        assertEquals(form.getString(R.string.login), ((TextView) form.findViewById(R.id.title)).getText().toString());
        // Login mode shows the forgot-password link instead.
        assertEquals(View.VISIBLE, form.findViewById(R.id.forget_password).getVisibility());
    }
}
