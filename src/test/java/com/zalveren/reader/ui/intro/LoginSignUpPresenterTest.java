/*
 * Drives LoginSignUpPresenter directly, with a fake view that records only the errors it is shown.
 * The presenter is built from the managers of a started MainActivity, so its requests and login
 * state go through that activity's user manager. Each check calls a presenter method and then
 * assertError. assertError waits for the oldest recorded error and removes it, so the errors must
 * arrive in the order they are asserted. The tests cover local checks that fail before any request
 * is sent, and server refusals that mark a field and leave nobody signed in.
 */
package com.zalveren.reader.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.android.gms.auth.api.credentials.Credential;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.exception.LoginException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

/** The form's rules: local checks before any request, and how server refusals reach the fields. */
@RunWith(RobolectricTestRunner.class)
public class LoginSignUpPresenterTest {

    /** Records the errors the presenter hands to the form. */
    private static class Form implements LoginSignUpContract.View {
        /**
         * Each entry is a pair of message id and field, kept in the order the presenter reports
         * them; assertError takes them from the front.
         */
        final List<Object[]> errors = new ArrayList<>();
        /**
         * Every callback but showErrorMsg does nothing, since these tests check only the errors.
         */
        public void onTextChanged() { }
        public void showTitle(int titleId) { }
        public void showConfirmBtn(int btnId) { }
        public void showSwitchBtn(int switchBtnId) { }
        public void showEmailFieldTitle(int titleId) { }
        public void showCheckPasswordField() { }
        public void hideCheckPasswordField() { }
        public void showForgetPassword() { }
        public void hideForgetPassword() { }
        public void showBottomText() { }
        public void hideBottomText() { }
        public void onEmailNotConfirmed() { }
        public void onTrialVipReceived() { }
        public void onMultiplePlatforms(String platform, Observable<User> userObservable, Credential credential) { }
        public void showErrorMsg(int msgId, LoginException.Field field) {
            errors.add(new Object[]{msgId, field});
        }
    }

    private final Form mForm = new Form();
    private MainActivity mActivity;
    private LoginSignUpPresenter mPresenter;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Built from the started activity's own managers, so the refusal test can read login state
        // back from the same mKonoUserManager.
        mPresenter = new LoginSignUpPresenter(mForm, mActivity.mKonoUserManager, mActivity.mFollowManager,
                mActivity.mProgressDialogManager, mActivity.mFacebookManager, mActivity.mGoogleServiceManager,
                mActivity.mWechatManager, mActivity.mAnalyticsEventLogger);
    }

    private void assertError(int msgId, LoginException.Field field) {
        // Server refusals arrive asynchronously, so the check waits until at least one error is
        // recorded.
        TestSupport.idleUntil(() -> !mForm.errors.isEmpty());
        Object[] error = mForm.errors.remove(0);
        // Compares the resolved strings rather than the ids, so two ids with the same text would
        // pass.
        assertEquals(mActivity.getString(msgId), mActivity.getString((Integer) error[0]));
        assertEquals(field, error[1]);
    }

    @Test
    public void malformedEmailOrMismatchedPasswordsStopBeforeAnyRequest() {
        // The e-mail has no valid format, so the error is reported before any request.
        mPresenter.loginByEmail(mActivity, "not-an-email", TestSupport.PASSWORD);
        assertError(R.string.incorrect_email_format, LoginException.Field.EMAIL);
        mPresenter.register(mActivity, "mismatch@example.com", TestSupport.PASSWORD, "other123");
        assertError(R.string.incorrect_check_password, LoginException.Field.CHECK_PASSWORD);
        // Mismatched passwords create no account, which shows that the register request never
        // reached the server.
        assertNull(TestApplication.server().findUserKid("mismatch@example.com"));
    }

    @Test
    public void serverRefusalsMarkTheirFields() {
        TestApplication.server().createUser("taken@example.com", TestSupport.PASSWORD, "taken");
        mPresenter.loginByEmail(mActivity, "taken@example.com", "wrong-password");
        // A wrong password and an unknown e-mail produce the same message and the same combined
        // field.
        assertError(R.string.incorrect_email_password, LoginException.Field.EMAIL_PASSWORD);
        mPresenter.loginByEmail(mActivity, "nobody@example.com", TestSupport.PASSWORD);
        assertError(R.string.incorrect_email_password, LoginException.Field.EMAIL_PASSWORD);
        // The same e-mail on the same platform passes the platform check, then the server refuses it.
        mPresenter.register(mActivity, "taken@example.com", TestSupport.PASSWORD, TestSupport.PASSWORD);
        assertError(R.string.duplicate_user, LoginException.Field.EMAIL);
        // After all three refusals, the user manager reports that no one is signed in.
        assertFalse(mActivity.mKonoUserManager.isLoggedIn());
    }
}
