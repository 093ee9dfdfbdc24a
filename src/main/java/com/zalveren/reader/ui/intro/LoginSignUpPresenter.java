/*
 * Turns login and registration actions from the screen into account requests and drives the screen
 * from their results. Each sign-in path (Facebook, WeChat, email, Apple, email registration)
 * builds an Observable<User> from the user manager. Facebook login and registration first check
 * which platforms already hold the account; the other paths pass the request straight to
 * onLoginSignUp, which subscribes. On success it logs tracking events and sets the activity
 * result. It then either reports an unconfirmed email, routes a new user, or loads followed
 * magazines and finishes the activity. The progress dialog is shown before requests and hidden on
 * login failure, on the multiple-platform branch, or once magazines load.
 */
package com.zalveren.reader.ui.intro;

import android.app.Activity;
import android.content.Intent;
import android.util.Patterns;

import com.google.android.gms.auth.api.credentials.Credential;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.exception.LoginException;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;

public class LoginSignUpPresenter extends ApiCallingPresenter implements LoginSignUpContract.ActionListener {

    private static final String TAG = "LoginSignUpPresenter";

    private final LoginSignUpContract.View mLoginSignUpView;
    private final KonoUserManager mKonoUserManager;
    private final FollowManager mFollowManager;
    private final ProgressDialogManager mProgressDialogManager;
    private final FacebookManager mFacebookManager;
    private final GoogleServiceManager mGoogleServiceManager;
    private final WechatManager mWechatManager;
    private final AnalyticsEventLogger mAnalyticsEventLogger;

    LoginSignUpPresenter(
            LoginSignUpContract.View loginSignUpView,
            KonoUserManager konoUserManager,
            FollowManager followManager,
            ProgressDialogManager progressDialogManager,
            FacebookManager facebookManager,
            GoogleServiceManager googleServiceManager,
            WechatManager wechatManager,
            AnalyticsEventLogger analyticsEventLogger) {
        mLoginSignUpView = loginSignUpView;
        mKonoUserManager = konoUserManager;
        mFollowManager = followManager;
        mProgressDialogManager = progressDialogManager;
        mFacebookManager = facebookManager;
        mGoogleServiceManager = googleServiceManager;
        mWechatManager = wechatManager;
        mAnalyticsEventLogger = analyticsEventLogger;
    }

    /**
     * Sets up the shared screen for either mode; the two branches mirror each other, toggling the
     * confirm-password field, the bottom text and the forgot-password link. Only in production
     * builds does it also ask Google's credential service for an email hint when registering, or
     * for a saved credential when logging in.
     */
    @Override
    public void initPage(Activity activity, boolean isRegister) {
        mLoginSignUpView.onTextChanged();
        if (isRegister) {
            // Set up register view
            mLoginSignUpView.showTitle(R.string.register);
            mLoginSignUpView.showSwitchBtn(R.string.login_account);
            mLoginSignUpView.showEmailFieldTitle(R.string.sign_up_email_text);
            mLoginSignUpView.showCheckPasswordField();
            mLoginSignUpView.showBottomText();
            mLoginSignUpView.hideForgetPassword();
            mLoginSignUpView.showConfirmBtn(R.string.register);
            // Get google smart lock account suggestion
            if (KonoApplication.Companion.isProdBuild()) {
                mGoogleServiceManager.getHintPicker(activity);
            }
        } else {
            // Set up login view
            mLoginSignUpView.showTitle(R.string.login);
            mLoginSignUpView.showSwitchBtn(R.string.create_account);
            mLoginSignUpView.showEmailFieldTitle(R.string.login_email_text);
            mLoginSignUpView.hideCheckPasswordField();
            mLoginSignUpView.hideBottomText();
            mLoginSignUpView.showForgetPassword();
            mLoginSignUpView.showConfirmBtn(R.string.login);
            // Get google smart lock credential login account
            if (KonoApplication.Companion.isProdBuild()) {
                mGoogleServiceManager.retrieveCredential(activity);
            }
        }
    }

    /**
     * After Facebook authorizes, the register request observable is built here but only subscribed
     * later in onLoginSignUp. It first passes through the platform check, keyed by the Facebook
     * account. This path saves no credential, so null is passed.
     */
    @Override
    public void loginByFacebook(final Activity activity) {
        mFacebookManager.login(activity, new FacebookManager.LoginCallback() {
            @Override
            public void onSuccess(String userId, String account, String token) {
                mProgressDialogManager.show(activity);
                getSearchPlatforms(activity, "facebook", account, mKonoUserManager.register("facebook", userId, token), null);
            }

            @Override
            public void onError(int msgId) {
                // Make sure user has Facebook account logged out, and press login button again
                mFacebookManager.logout();
                mLoginSignUpView.showErrorMsg(msgId, LoginException.Field.NONE);
            }
        });
    }

    /**
     * The dialog is tied to WeChat's onStart rather than shown up front, and it is hidden on
     * WeChat's error. A successful authorization goes straight to onLoginSignUp, with no platform
     * check and no credential.
     */
    @Override
    public void loginByWechat(final Activity activity) {
        mWechatManager.login(new WechatManager.LoginCallback() {
            @Override
            public void onStart() {
                mProgressDialogManager.show(activity);
            }

            @Override
            public void onSuccess(String openId, String platform, String token) {
                onLoginSignUp(activity, mKonoUserManager.registerWechat(openId, platform, token), null);
            }

            @Override
            public void onError(int msgId) {
                mProgressDialogManager.hide();
                mLoginSignUpView.showErrorMsg(msgId, LoginException.Field.NONE);
            }
        });
    }

    /**
     * A malformed address is rejected before any dialog or request. The credential is built from
     * the typed email and password up front, so that onLoginSignUp can put it in the activity
     * result once login succeeds. Email login skips the platform check.
     */
    @Override
    public void loginByEmail(final Activity activity, String email, String password) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mLoginSignUpView.showErrorMsg(R.string.incorrect_email_format, LoginException.Field.EMAIL);
            return;
        }
        mProgressDialogManager.show(activity);
        Credential credential = mGoogleServiceManager.getCredential(email, password);
        onLoginSignUp(activity, mKonoUserManager.login(email, password), credential);
    }

    /**
     * Checks run in order and stop at the first failure: email format first, then the confirmation
     * must equal the password exactly (String.equals, so case and spaces count). A valid
     * registration goes through the platform check keyed by the email.
     */
    @Override
    public void register(Activity activity, String email, String password, String checkPassword) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mLoginSignUpView.showErrorMsg(R.string.incorrect_email_format, LoginException.Field.EMAIL);
            return;
        }
        if (!checkPassword.equals(password)) {
            mLoginSignUpView.showErrorMsg(R.string.incorrect_check_password, LoginException.Field.CHECK_PASSWORD);
            return;
        }
        mProgressDialogManager.show(activity);
        Credential credential = mGoogleServiceManager.getCredential(email, password);
        getSearchPlatforms(activity, "kono", email, mKonoUserManager.register("kono", email, password), credential);
    }

    /**
     * Looks up which platforms the account is already registered on and decides whether to
     * continue. It diverts to the view only when that list is non-empty and lacks the platform in
     * use. For example, with platforms [google] and platform facebook, the dialog is hidden and
     * the view gets "google" plus the pending request. An empty list, or one containing facebook,
     * continues into onLoginSignUp.
     */
    private void getSearchPlatforms(Activity activity, String platform, String account, Observable<User> userObservable, Credential credential) {
        callApi(mKonoUserManager.getSearchPlatforms(account)
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<String> platforms) {
                        if (platforms.size() > 0 && !platforms.contains(platform)) {
                            mProgressDialogManager.hide();
                            mLoginSignUpView.onMultiplePlatforms(getMessage(platforms), userObservable, credential);
                        } else {
                            onLoginSignUp(activity, userObservable, credential);
                        }
                    }
                }));
    }

    /**
     * Subscribing here is the point at which the login or registration request actually runs. The
     * dialog is shown again because the multiple-platform branch hides it before handing the
     * request to the view, which can pass it back to this method.
     */
    @Override
    public void onLoginSignUp(final Activity activity, Observable<User> userObservable, Credential credential) {
        mProgressDialogManager.show(activity);
        callApi(userObservable.subscribe(new Observer<User>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                mProgressDialogManager.hide();
                if (throwable instanceof LoginException) {
                    LoginException e = (LoginException) throwable;
                    // Only a LoginException that carries an error body is sent to analytics; the
                    // user sees the message either way.
                    if (!Objects.equals(e.getErrorBody(), "")) {
                        mAnalyticsEventLogger.logLoginErrorEvent(e.getErrorBody());
                    }
                    mLoginSignUpView.showErrorMsg(e.getMessageId(), e.getField());
                } else if (throwable instanceof UnknownHostException) {
                    mLoginSignUpView.showErrorMsg(R.string.check_internet, LoginException.Field.NONE);
                } else {
                    mAnalyticsEventLogger.logLoginErrorEvent(String.valueOf(throwable.getMessage()));
                    mLoginSignUpView.showErrorMsg(R.string.kono_error, LoginException.Field.NONE);
                }
            }

            @Override
            public void onNext(User user) {
                initTrackingEvents(user);
                if (user.is_new) {
                    new BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION).logEvent(activity.getApplication());
                }
                saveCredential(activity, credential);
                checkEmailConfirmed(activity, user);
            }
        }));
    }

    /**
     * New accounts produce register and account-create events tagged with the user's platform;
     * returning users produce only a login event. The manager's own tracking setup runs first in
     * both cases.
     */
    private void initTrackingEvents(User user) {
        mKonoUserManager.initTrackingEvents();
        if (user.is_new) {
            mAnalyticsEventLogger.register(user.platform);
            AmplitudeEventLogger.accountCreate(user.platform);
        } else {
            AmplitudeEventLogger.login(user.platform);
        }
    }

    /**
     * The extra is set even when credential is null, as it is for Facebook, WeChat and Apple
     * sign-in. setResult only records the result, which reaches the caller when the activity
     * finishes.
     */
    private void saveCredential(Activity activity, Credential credential) {
        // Pass the credential back to the calling activity
        Intent intent = new Intent();
        intent.putExtra("login_credential", credential);
        activity.setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Email confirmation is read from the manager's stored user info, while the argument's is_new
     * and trial-group flags decide the rest. An unconfirmed email stops here. A confirmed new user
     * in the trial group is sent to the trial-plan page over EventBus and magazines then load. A
     * new user outside the group gets onTrialVipReceived, and a returning user just loads
     * magazines.
     */
    private void checkEmailConfirmed(Activity activity, User user) {
        if (!mKonoUserManager.getUserInfo().isEmailConfirmed()) {
            mLoginSignUpView.onEmailNotConfirmed();
        } else {
            if (user.is_new) {
                if (user.isTrialPurchaseGroup()) {
                    EventBus.getDefault().post(new GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.TRIAL_PLAN, "register"));
                    loadFollowedMagazines(activity);
                } else {
                    mLoginSignUpView.onTrialVipReceived();
                }
            } else {
                loadFollowedMagazines(activity);
            }
        }
    }

    /**
     * This is the only shown code that closes the screen. Once the followed list arrives, the
     * dialog is hidden, and the activity is finished unless it is already finishing.
     */
    @Override
    public void loadFollowedMagazines(final Activity activity) {
        callApi(mFollowManager.loadFollowedMagazines()
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Void v) {
                        mProgressDialogManager.hide();
                        if (!activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }));
    }

    /**
     * The authorization code is trimmed before sending, while the first argument is passed
     * unchanged. Like WeChat, this path has no platform check and no credential.
     */
    @Override
    public void loginByApple(Activity activity, String userIdentifier, String authorizationCode) {
        onLoginSignUp(activity, mKonoUserManager.registerAppleSignIN(userIdentifier, authorizationCode.trim()), null);
    }

    /**
     * Builds the display string for the multiple-platform prompt by joining the names in list
     * order.
     */
    private String getMessage(List<String> platforms) {
        StringBuilder builder = new StringBuilder();
        for (String platform: platforms) {
            builder.append(platform);
            // A separator is added when the entry's indexOf position is below size - 1. For
            // [facebook, google], facebook at 0 gets ", " and google at 1 does not, giving
            // "facebook, google".
            if (platforms.indexOf(platform) < platforms.size() - 1) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }

}
