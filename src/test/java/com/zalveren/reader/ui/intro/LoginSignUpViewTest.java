package com.zalveren.reader.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.misc.Url;
import com.zalveren.reader.model.User;
import com.zalveren.reader.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login / sign-up form opened from the landing page, each way of signing in, and
 * the way back to the landing activity with request code 11.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSignUpViewTest {
    private ActivityController<MainActivity> mMain;
    private ActivityController<CustomActivity> mForm;

    /** Landing page button → the CustomActivity the app starts for result 11, the landing page stopped behind it. */
    private LoginSignUpView open(int button) {
        mMain = Robolectric.buildActivity(MainActivity.class).setup();
        mMain.get().findViewById(button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(mMain.get()).getNextStartedActivityForResult();
        assertEquals(11, started.requestCode);
        mMain.pause().stop();
        mForm = Robolectric.buildActivity(CustomActivity.class, started.intent).setup();
        return (LoginSignUpView) mForm.get().getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private void type(int field, String text) {
        ((EditText) mForm.get().findViewById(field)).setText(text);
    }

    /** The form finishes; its result goes back to the landing page as Android hands it over. */
    private void backToMain() {
        TestSupport.idleUntil(() -> mForm.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mForm.get()).getResultCode());
        Intent result = shadowOf(mForm.get()).getResultIntent();
        mForm.pause().stop().destroy();
        mMain.restart();
        shadowOf(mMain.get()).callOnActivityResult(11, Activity.RESULT_OK, result);
        mMain.resume();
        assertTrue(mMain.get().getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
    }

    private AlertDialog awaitDialog() {
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void signUpWithEmailAsksToVerifyThenOpensHome() {
        open(R.id.register_btn);
        assertEquals(View.VISIBLE, mForm.get().findViewById(R.id.check_password_field).getVisibility());
        type(R.id.email_edit_text, "new.reader@example.com");
        // The app sets no length rule for a password, so neither does the server.
        type(R.id.password_edit_text, "abc");
        type(R.id.check_password_edit_text, "abc");
        mForm.get().findViewById(R.id.confirm_btn).performClick();

        AlertDialog verify = awaitDialog();
        assertNotNull(TestApplication.server().findUserKid("new.reader@example.com"));
        assertNotNull(TestApplication.server().confirmationLink("new.reader@example.com"));
        verify.getButton(Dialog.BUTTON_POSITIVE).performClick();
        backToMain();

        // A new user whose kid ends in an even digit is sent on to the recommendations.
        User user = TestSupport.app().mKonoUserManager.getUserInfo();
        Intent next = shadowOf(mMain.get()).getNextStartedActivity();
        boolean oobe = next != null && next.getSerializableExtra(CustomActivity.GO_TO_FRAGMENT) == TargetFragment.FOLLOW_OOBE;
        assertEquals(user.isShowOOBE(), oobe);
    }

    @Test
    public void logInWithEmailForgotPasswordAndSavedCredential() {
        TestApplication.server().createUser("old.reader@example.com", TestSupport.PASSWORD, "old");
        TestApplication.server().confirmEmail("old.reader@example.com");
        open(R.id.login_btn);
        assertEquals(View.GONE, mForm.get().findViewById(R.id.check_password_field).getVisibility());

        mForm.get().findViewById(R.id.forget_password).performClick();
        Intent link = shadowOf(mForm.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Url.getForgetPasswordUrl(), link.getDataString());

        type(R.id.email_edit_text, "old.reader@example.com");
        type(R.id.password_edit_text, TestSupport.PASSWORD);
        mForm.get().findViewById(R.id.confirm_btn).performClick();
        backToMain();
        assertEquals("old.reader@example.com", TestSupport.app().mKonoUserManager.getUserInfo().primary_email);

        // Smart Lock keeps the credential the app saves (as a password change does); signed out, the
        // next login form looks it up and signs in with it.
        GoogleServiceManager smartLock = mMain.get().mGoogleServiceManager;
        smartLock.saveCredential(mMain.get(), smartLock.getCredential("old.reader@example.com", TestSupport.PASSWORD));
        mMain.pause().stop().destroy();
        TestSupport.app().mKonoUserManager.logout();
        open(R.id.login_btn);
        backToMain();
        assertEquals("old.reader@example.com", TestSupport.app().mKonoUserManager.getUserInfo().primary_email);
    }

    private void socialSignIn(int button, String platform) {
        open(R.id.login_btn);
        mForm.get().findViewById(button).performClick();
        backToMain();
        User user = TestSupport.app().mKonoUserManager.getUserInfo();
        assertEquals(platform, user.platform);
        assertTrue(user.isEmailConfirmed());
    }

    @Test
    public void logInWithFacebook() {
        socialSignIn(R.id.fb_login, "facebook");
    }

    /** Signs in with WeChat from the landing page; the kid of the account signed in. */
    private String wechatSignIn() {
        open(R.id.login_btn);
        mForm.get().findViewById(R.id.wechat_login).performClick();
        // The WeChat app answers through the app's WXEntryActivity.
        Intent answer = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals("com.zalveren.reader.wxapi.WXEntryActivity", answer.getComponent().getClassName());
        ActivityController<com.zalveren.reader.wxapi.WXEntryActivity> entry =
                Robolectric.buildActivity(com.zalveren.reader.wxapi.WXEntryActivity.class, answer).setup();
        assertTrue(entry.get().isFinishing());
        entry.pause().stop().destroy();
        backToMain();
        assertEquals("wechat", TestSupport.app().mKonoUserManager.getUserInfo().platform);
        return TestSupport.app().mKonoUserManager.getUserInfo().kid;
    }

    @Test
    public void logInWithWechat() {
        String first = wechatSignIn();
        // Signed out, then the WeChat sign-in of another install (its data cleared): another account.
        TestSupport.app().mKonoUserManager.logout();
        TestSupport.app().deleteSharedPreferences("wechat_stand_in");
        assertNotEquals(first, wechatSignIn());
    }

    @Test
    public void signInWithApple() {
        socialSignIn(R.id.sign_in_with_apple_button, "apple");
        assertFalse(TestSupport.app().mKonoUserManager.getUserInfo().kid.isEmpty());
    }
}
