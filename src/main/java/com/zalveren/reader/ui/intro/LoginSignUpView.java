/*
 * Shows a single screen that switches between email login and registration, and also offers
 * Facebook, WeChat and Apple sign-in. The isRegister flag picks the mode and is handed to the
 * presenter through initPage. The presenter then shapes the screen through the show/hide methods
 * of LoginSignUpContract.View. Text watchers enable the confirm button only when the required
 * fields are non-empty, and its click forwards the trimmed values to the presenter. Presenter
 * results come back through showErrorMsg, onMultiplePlatforms, onRetrieveCredential and the
 * notice-dialog callbacks, which post navigation events on the default EventBus.
 */
package com.zalveren.reader.ui.intro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.auth0.android.jwt.JWT;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.material.textfield.TextInputEditText;
import com.zalveren.reader.R;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.misc.Url;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.exception.LoginException;
import com.zalveren.reader.signinwithapplebutton.SignInWithAppleCallback;
import com.zalveren.reader.signinwithapplebutton.SignInWithAppleConfiguration;
import com.zalveren.reader.signinwithapplebutton.view.SignInWithAppleButton;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class LoginSignUpView extends BaseFragment implements LoginSignUpContract.View, GoogleServiceManager.UIHandler {

    private static final String TAG = "LoginSignUpView";

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.switch_btn)
    TextView mSwitchBtn;

    @BindView(R.id.email_title)
    TextView mEmailTitle;

    @BindView(R.id.email_error_message)
    TextView mEmailErrorMsg;

    @BindView(R.id.email_edit_text)
    EditText mEmailEditText;

    @BindView(R.id.password_title)
    TextView mPasswordTitle;

    @BindView(R.id.password_error_message)
    TextView mPasswordErrorMsg;

    @BindView(R.id.password_edit_text)
    TextInputEditText mPasswordEditText;

    @BindView(R.id.forget_password)
    TextView mForgetPasswordBtn;

    @BindView(R.id.check_password_field)
    ViewGroup mCheckPasswordField;

    @BindView(R.id.check_password_title)
    TextView mCheckPasswordTitle;

    @BindView(R.id.check_password_error_message)
    TextView mCheckPasswordErrorMsg;

    @BindView(R.id.check_password_edit_text)
    TextInputEditText mCheckPasswordEditText;

    @BindView(R.id.bottom_text)
    TextView mBottomText;

    @BindView(R.id.confirm_btn)
    TextView mConfirmBtn;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.email_field_title)
    TextView mEmailFieldTitle;

    @BindView(R.id.sign_in_with_apple_button)
    SignInWithAppleButton signInWithAppleButton;

    private LoginSignUpContract.ActionListener mActionListener;

    /**
     * Pending mode set by setData and consumed by getInstance. It is static, so it is shared by
     * every caller until it is consumed.
     */
    private static Data mData;

    /**
     * Must be called before getInstance, which otherwise returns null.
     */
    public static void setData(boolean isRegister) {
        mData = new Data();
        mData.isRegister = isRegister;
    }

    /**
     * Builds the fragment from the pending Data and clears it, so each setData allows one
     * fragment. For example, setData(true) makes the next call return a fragment in register mode
     * and a second call return null.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            LoginSignUpView view = new LoginSignUpView();
            view.isRegister = mData.isRegister;
            mData = null;
            return view;
        } else {
            return null;
        }
    }

    /**
     * Package-private so the Icepick injector in this package can save and restore it directly.
     * True shows registration and false shows login.
     */
    boolean isRegister;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this view plus the managers inherited from the base fragment. It
        // is created before any view exists, so onViewCreated can call initPage on it.
        mActionListener = new LoginSignUpPresenter(this,
                mKonoUserManager,
                mFollowManager,
                mProgressDialogManager,
                mFacebookManager,
                mGoogleServiceManager,
                mWechatManager,
                mAnalyticsEventLogger);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_sign_up_layout, container, false);
        bindView(view);

        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), "", true, false);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Paired with registerUIHandler(null) in onDestroyView, so the Google manager stops
        // calling back into a destroyed view.
        mGoogleServiceManager.registerUIHandler(this);
        // A ClickableSpan only reacts to taps when the TextView uses LinkMovementMethod. setupSpan
        // relies on this for both texts.
        mSwitchBtn.setMovementMethod(LinkMovementMethod.getInstance());
        mBottomText.setMovementMethod(LinkMovementMethod.getInstance());
        if (getActivity() != null) {
            mActionListener.initPage(getActivity(), isRegister);
        }

        // WebView remote debugging is on only when the app's manifest marks it debuggable.
        WebView.setWebContentsDebuggingEnabled(
                (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mConfirmBtn.getLayoutParams();
        // Adds the status bar height to the confirm button's existing bottom margin, lifting it by
        // that amount.
        params.bottomMargin += LayoutUtils.getStatusBarHeight(mContext);

        SignInWithAppleConfiguration configuration = new SignInWithAppleConfiguration(
                "YOUR_APPLE_SERVICE_ID",
                "https://api.reader.example/KPI2/users",
                "name email");

        // The callback routes Apple sign-in results. A cancel is ignored, a failure shows the
        // default error, and a success is sent to the presenter.
        signInWithAppleButton.setUpSignInWithAppleOnClick(getActivity().getSupportFragmentManager(), configuration, new SignInWithAppleCallback() {
            @Override
            public void onSignInWithAppleCancel() {

            }

            @Override
            public void onSignInWithAppleFailure(Throwable error) {
                if (getActivity() != null) mErrorMessageManager.showDefaultError(getActivity());
            }

            @Override
            public void onSignInWithAppleSuccess(String token) {
                // Only the part after the ':' is the JWT
                String[] parts = token.split(":");
                // A token without exactly one ':' splits into some other number of parts and is
                // ignored silently. For example, "x:y" gives parts ["x", "y"], and "y" is used.
                if (parts.length == 2) {
                    String realToken = parts[1];

                    JWT jwt = new JWT(realToken);
                    // The subject claim is read from the JWT payload and sent as the user
                    // identifier.
                    String subject = jwt.getSubject();

                    // Base64.DEFAULT wraps lines and ends with a newline. Removing all whitespace
                    // leaves a single-line value for loginByApple.
                    byte[] bytes = realToken.getBytes(StandardCharsets.UTF_8);
                    String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                    String result = base64.replaceAll("\\s+","").replaceAll("\n","");
                    if (getActivity() != null) mActionListener.loginByApple(getActivity(), subject, result);

                }


            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit animation is overridden only when the activity is actually closing, not when it
        // is merely paused.
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mGoogleServiceManager.registerUIHandler(null);
    }

    @OnClick(R.id.fb_login)
    void onClickFbLogin() {
        if (getActivity() != null) {
            hideAll();
            mActionListener.loginByFacebook(getActivity());
        }
    }

    @OnClick(R.id.wechat_login)
    void onClickWechatLogin() {
        if (getActivity() != null) {
            hideAll();
            mActionListener.loginByWechat(getActivity());
        }
    }

    @OnClick(R.id.forget_password)
    void onClickForgetPassword() {
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.LINK,
                Url.getForgetPasswordUrl()));
    }

    @OnFocusChange(R.id.email_edit_text)
    void onAccountFocusChange(View view, boolean focus) {
        onFocusChange(focus, mEmailTitle, mEmailEditText);
    }

    @OnFocusChange(R.id.password_edit_text)
    void onPasswordFocusChange(View view, boolean focus) {
        onFocusChange(focus, mPasswordTitle, mPasswordEditText);
    }

    @OnFocusChange(R.id.check_password_edit_text)
    void onCheckPasswordFocusChange(View view, boolean focus) {
        onFocusChange(focus, mCheckPasswordTitle, mCheckPasswordEditText);
    }

    /**
     * Styles a field's title and background for focus or blur. Gaining focus also clears every
     * error shown by showErrorMsg.
     */
    private void onFocusChange(boolean focused,
                               TextView title,
                               EditText editText) {
        if (focused) {
            hideErrorMsg();
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(ContextCompat.getColor(mContext, R.color.kono_dark_green_2));
            editText.setBackgroundResource(R.drawable.login_edit_text_bg_selected);

            // After a 100 ms delay the screen scrolls to the email section title. The delayed run
            // checks both views for null in case the view was torn down in the meantime.
            mScrollView.postDelayed(() -> {
                if (mScrollView != null && mEmailFieldTitle != null) {
                    mScrollView.smoothScrollTo(0, mEmailFieldTitle.getTop());
                }
            }, 100);
        } else {
            title.setTypeface(Typeface.DEFAULT);
            title.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
            editText.setBackgroundResource(R.drawable.login_edit_text_bg);
        }
    }

    /**
     * Runs on edits to any of the three fields. Each call replaces the confirm button's listener,
     * so a click always uses the values captured at the latest edit.
     */
    @OnTextChanged({R.id.email_edit_text, R.id.password_edit_text, R.id.check_password_edit_text})
    @Override
    public void onTextChanged() {
        // getText on the password fields may return null. In that case the button's state and
        // listener are left unchanged.
        if (mPasswordEditText.getText() == null || mCheckPasswordEditText.getText() == null) {
            return;
        }

        final String email = mEmailEditText.getText().toString().trim();
        final String password = mPasswordEditText.getText().toString().trim();
        final String checkPassword = mCheckPasswordEditText.getText().toString().trim();

        // Register mode needs all three fields non-empty after trimming, while login mode ignores
        // the confirm-password field. For example, in login mode "a@b" and "pw" enable the button
        // even when the confirm field is empty.
        if (isRegister && this.checkStatus(email, password, checkPassword)) {
            mConfirmBtn.setBackgroundResource(R.drawable.login_confirm_bg_normal);
            mConfirmBtn.setOnClickListener(view -> {
                if (getActivity() != null) {
                    hideAll();
                    mActionListener.register(getActivity(), email, password, checkPassword);
                }
            });
        } else if (!isRegister && this.checkStatus(email, password)) {
            mConfirmBtn.setBackgroundResource(R.drawable.login_confirm_bg_normal);
            mConfirmBtn.setOnClickListener(view -> {
                if (getActivity() != null) {
                    hideAll();
                    mActionListener.loginByEmail(getActivity(), email, password);
                }
            });
        } else {
            // With no listener, a tap on the disabled-looking button does nothing.
            mConfirmBtn.setBackgroundResource(R.drawable.login_confirm_bg_disabled);
            mConfirmBtn.setOnClickListener(null);
        }
    }


    @Override
    public void showTitle(int titleRes) {
        mTitle.setText(titleRes);
    }

    @Override
    public void showSwitchBtn(int strRes) {
        // The whole formatted text is shown, but only the part matching spanStr becomes a tappable
        // link.
        final String spanStr = getString(strRes);
        mSwitchBtn.setVisibility(View.VISIBLE);
        mSwitchBtn.setText(getString(R.string.login_or, spanStr));

        setupSpan(mSwitchBtn, spanStr, view -> {
            if (getActivity() != null) {
                hideAll();
                // Flips the mode and asks the presenter to rebuild the page for it. Errors,
                // keyboard and focus are cleared first.
                isRegister = !isRegister;
                mActionListener.initPage(getActivity(), isRegister);
            }
        });
    }

    @Override
    public void showEmailFieldTitle(int strRes) {
        mEmailFieldTitle.setText(strRes);
    }

    @Override
    public void showCheckPasswordField() {
        mCheckPasswordField.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCheckPasswordField() {
        mCheckPasswordField.setVisibility(View.GONE);
    }

    @Override
    public void showBottomText() {
        final String spanStr = getString(R.string.term_of_service);

        mBottomText.setVisibility(View.VISIBLE);
        mBottomText.setText(getString(R.string.acceptance_of_service, spanStr));
        // Tapping the terms-of-service words posts a WEBPAGE navigation event, using the span text
        // as the page title.
        setupSpan(mBottomText, spanStr, view -> EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.WEBPAGE,
                new GoToFragmentEvent.WebPageUrl(
                        "https://www.reader.example/policy",
                        spanStr))));
    }

    @Override
    public void hideBottomText() {
        mBottomText.setVisibility(View.GONE);
    }

    @Override
    public void showForgetPassword() {
        mForgetPasswordBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideForgetPassword() {
        mForgetPasswordBtn.setVisibility(View.GONE);
    }

    @Override
    public void showConfirmBtn(int strRes) {
        mConfirmBtn.setText(strRes);
    }

    @Override
    public void onMultiplePlatforms(String email,
                                    Observable<User> loginObservable,
                                    Credential credential) {
        if (getActivity() != null) {
            // Tells the user that the email is already in use and offers two choices. One switches
            // to login mode and focuses the email field. The other continues registration with the
            // given login observable and credential.
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.duplicated_email_title)
                    .setMessage(getString(R.string.duplicated_email_text, email))
                    .setPositiveButton(R.string.login_old, (dialogInterface, i) -> {
                        if (getActivity() != null) {
                            isRegister = false;
                            mActionListener.initPage(getActivity(), isRegister);
                            requestFocus(mEmailEditText);
                        }
                    }).setNegativeButton(R.string.continue_register, (dialogInterface, i) -> {
                        if (getActivity() != null) mActionListener.onLoginSignUp(getActivity(),
                                loginObservable, credential);
                    }).create();
            // The dialog can't be dismissed by back or outside taps, so one of the two buttons
            // must be chosen.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onRetrieveCredential(Credential credential) {
        String password = credential.getPassword();
        // With a saved password and an attached activity, login starts at once. Otherwise the
        // stored id fills the email field and focus moves to the password field.
        if (getActivity() != null && password != null) {
            mActionListener.loginByEmail(getActivity(), credential.getId(), password);
        } else {
            mEmailEditText.setText(credential.getId());
            requestFocus(mPasswordEditText);
        }
    }

    @Override
    public void onEmailNotConfirmed() {
        // Posts a notice dialog whose close action loads followed magazines. The third argument is
        // null here, while onTrialVipReceived passes a link.
        GoToFragmentEvent.DialogData data = new GoToFragmentEvent.DialogData(
                R.string.verify_alert_title, R.string.verify_alert_subtitle, null,
                () -> {
                    if (getActivity() != null) {
                        mActionListener.loadFollowedMagazines(getActivity());
                    }
                });
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, data));
    }

    @Override
    public void onTrialVipReceived() {
        GoToFragmentEvent.DialogData data = new GoToFragmentEvent.DialogData(
                R.string.congratulate_to_get_vip, R.string.congratulate_to_get_vip_detail, "https://a.reader.example/aycr_terms/trial_period.html",
                () -> {
                    if (getActivity() != null) {
                        mActionListener.loadFollowedMagazines(getActivity());
                    }
                });
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, data));
    }

    @Override
    public void showErrorMsg(int errorMsgStrRes, LoginException.Field field) {
        // Both the user manager and the Facebook manager are logged out before any error is shown.
        mKonoUserManager.logout();
        mFacebookManager.logout();

        // The field must not be null, because switching on a null enum throws
        // NullPointerException. EMAIL marks only the email field. EMAIL_PASSWORD marks both fields
        // but shows the text under the password field. CHECK_PASSWORD marks both password fields.
        // NONE shows a general error instead.
        switch (field) {
            case EMAIL:
                showErrorMsg(mEmailTitle, mEmailEditText);
                mEmailErrorMsg.setVisibility(View.VISIBLE);
                mEmailErrorMsg.setText(errorMsgStrRes);
                break;

            case EMAIL_PASSWORD:
                showErrorMsg(mEmailTitle, mEmailEditText);
                showErrorMsg(mPasswordTitle, mPasswordEditText);
                mPasswordErrorMsg.setVisibility(View.VISIBLE);
                mPasswordErrorMsg.setText(errorMsgStrRes);
                break;

            case CHECK_PASSWORD:
                showErrorMsg(mPasswordTitle, mPasswordEditText);
                showErrorMsg(mCheckPasswordTitle, mCheckPasswordEditText);
                mCheckPasswordErrorMsg.setVisibility(View.VISIBLE);
                mCheckPasswordErrorMsg.setText(errorMsgStrRes);
                break;

            case NONE:
                if (getActivity() != null) {
                    mErrorMessageManager.showCustomError(getActivity(), errorMsgStrRes);
                }
                break;
        }
    }

    /**
     * Marks one field as invalid with a red title and an error background. hideErrorMsg(TextView,
     * EditText) undoes this.
     */
    private void showErrorMsg(TextView title, EditText editText) {
        title.setTypeface(Typeface.DEFAULT);
        title.setTextColor(ContextCompat.getColor(mContext, R.color.kono_red));
        editText.setBackgroundResource(R.drawable.login_edit_text_bg_error);
    }


    /**
     * Hides all three error texts and resets all three fields to their unfocused look, whichever
     * field is involved.
     */
    private void hideErrorMsg() {
        mEmailErrorMsg.setVisibility(View.GONE);
        mPasswordErrorMsg.setVisibility(View.GONE);
        mCheckPasswordErrorMsg.setVisibility(View.GONE);

        hideErrorMsg(mEmailTitle, mEmailEditText);
        hideErrorMsg(mPasswordTitle, mPasswordEditText);
        hideErrorMsg(mCheckPasswordTitle, mCheckPasswordEditText);

    }

    private void hideErrorMsg(TextView title, EditText editText) {
        title.setTypeface(Typeface.DEFAULT);
        title.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
        editText.setBackgroundResource(R.drawable.login_edit_text_bg);
    }

    /**
     * Returns true only when every string is non-empty, and true when given no arguments. A null
     * string would throw, but the callers pass trimmed toString results.
     */
    private boolean checkStatus(String... strings) {
        for (String str : strings) {
            if (str.length() <= 0) {
                return false;
            }
        }

        return true;
    }

    private void setupSpan(TextView titleView, String spanStr, final View.OnClickListener listener) {
        Spannable spannableStr = new SpannableString(titleView.getText());
        String str = spannableStr.toString();
        // Only the first occurrence is linked. If spanStr is not found, the text is left unchanged
        // and has no link. For example, with "Or sign up" and "sign up", indexOf gives 3 and the
        // span covers 3 to 10.
        int start = str.indexOf(spanStr);

        if (start >= 0) {
            spannableStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    listener.onClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The link is drawn bold, underlined and green instead of the default link
                    // style.
                    ds.setColor(ContextCompat.getColor(mContext, R.color.kono_dark_green_2));
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                    ds.setUnderlineText(true);
                }
            }, start, start + spanStr.length(), 0);

            titleView.setText(spannableStr);
        }
    }


    private void requestFocus(View view) {
        view.requestFocus();
        // Showing the keyboard is posted so that it runs after the focus request has taken effect.
        view.post(() -> {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private void hideAll() {
        hideErrorMsg();
        InputMethodManager inputMethodManager =
                (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden and focus cleared only when some view in the activity holds
        // focus, because the window token comes from that view.
        if (inputMethodManager != null && getActivity() != null && getActivity().getCurrentFocus()!=null) {
            inputMethodManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(),
                    0);
            getActivity().getCurrentFocus().clearFocus();
        }
    }

    /**
     * Holds the mode between setData and getInstance.
     */
    private static class Data {
        private boolean isRegister;
    }
}
