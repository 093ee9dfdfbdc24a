/*
 * Connects a LoginSignUpView to the widgets in an inflated layout and sends focus, text and click
 * events from those widgets to the target's handler methods. The constructor looks up each id in
 * source and assigns the widget to a target field. For each of the three text inputs it also
 * installs a focus listener and a TextWatcher. Views that received listeners, and their watchers,
 * are kept in this object's fields so that unbind can detach the same listeners later. unbind
 * works once; a second call throws.
 */
package com.zalveren.reader.ui.intro;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zalveren.reader.R;
import com.zalveren.reader.signinwithapplebutton.view.SignInWithAppleButton;

public class LoginSignUpView_ViewBinding implements Unbinder {
  /**
   * Bound target; set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginSignUpView target;

  /**
   * Each view that gets a listener is held here as a plain View. The paired watcher field keeps
   * the exact instance that removeTextChangedListener needs in unbind.
   */
  private View emailEditTextView;

  private TextWatcher emailEditTextWatcher;

  private View passwordEditTextView;

  private TextWatcher passwordEditTextWatcher;

  private View checkPasswordEditTextView;

  private TextWatcher checkPasswordEditTextWatcher;

  private View forgetPasswordView;

  private View fbLoginView;

  private View wechatLoginView;

  /**
   * findRequiredView throws an IllegalStateException if an id is absent from source, and the
   * description string names the field or method affected. So the layout must contain every id
   * listed below.
   */
  public LoginSignUpView_ViewBinding(final LoginSignUpView target, View source) {
    this.target = target;

    // Reused for each widget that needs listeners as well as a field assignment.
    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitchBtn'", TextView.class);
    target.mEmailFieldTitle = Utils.findRequiredViewAsType(source, R.id.email_field_title, "field 'mEmailFieldTitle'", TextView.class);
    // Looked up as a plain View first so listeners can be attached to it; castView then checks
    // that it really is an EditText before storing it on the target.
    view = Utils.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText', method 'onAccountFocusChange', and method 'onTextChanged'");
    target.mEmailEditText = Utils.castView(view, R.id.email_edit_text, "field 'mEmailEditText'", EditText.class);
    emailEditTextView = view;
    // Forwards the view and its new focus state unchanged, so the target can react when the email
    // input gains or loses focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onAccountFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards; the other two callbacks are empty. All three inputs call the
    // same argument-less target.onTextChanged, so that handler cannot tell which field changed.
    emailEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(emailEditTextWatcher);
    target.mEmailTitle = Utils.findRequiredViewAsType(source, R.id.email_title, "field 'mEmailTitle'", TextView.class);
    target.mEmailErrorMsg = Utils.findRequiredViewAsType(source, R.id.email_error_message, "field 'mEmailErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_edit_text, "field 'mPasswordEditText', method 'onPasswordFocusChange', and method 'onTextChanged'");
    // The password inputs are cast to TextInputEditText, which is narrower than the email field's
    // EditText; castView throws if the layout widget is of another type.
    target.mPasswordEditText = Utils.castView(view, R.id.password_edit_text, "field 'mPasswordEditText'", TextInputEditText.class);
    passwordEditTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPasswordFocusChange(p0, p1);
      }
    });
    passwordEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordEditTextWatcher);
    target.mPasswordTitle = Utils.findRequiredViewAsType(source, R.id.password_title, "field 'mPasswordTitle'", TextView.class);
    target.mPasswordErrorMsg = Utils.findRequiredViewAsType(source, R.id.password_error_message, "field 'mPasswordErrorMsg'", TextView.class);
    // Only the container of the confirm-password input is bound here, presumably so the target can
    // show or hide the whole field; no listener is attached to it.
    target.mCheckPasswordField = Utils.findRequiredViewAsType(source, R.id.check_password_field, "field 'mCheckPasswordField'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.check_password_edit_text, "field 'mCheckPasswordEditText', method 'onCheckPasswordFocusChange', and method 'onTextChanged'");
    target.mCheckPasswordEditText = Utils.castView(view, R.id.check_password_edit_text, "field 'mCheckPasswordEditText'", TextInputEditText.class);
    checkPasswordEditTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onCheckPasswordFocusChange(p0, p1);
      }
    });
    checkPasswordEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(checkPasswordEditTextWatcher);
    target.mCheckPasswordTitle = Utils.findRequiredViewAsType(source, R.id.check_password_title, "field 'mCheckPasswordTitle'", TextView.class);
    target.mCheckPasswordErrorMsg = Utils.findRequiredViewAsType(source, R.id.check_password_error_message, "field 'mCheckPasswordErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'mForgetPasswordBtn' and method 'onClickForgetPassword'");
    target.mForgetPasswordBtn = Utils.castView(view, R.id.forget_password, "field 'mForgetPasswordBtn'", TextView.class);
    forgetPasswordView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so the
    // forgot-password handler does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgetPassword();
      }
    });
    target.mBottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'mBottomText'", TextView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
    // The Apple sign-in button is only assigned to a field here; no click listener is set on it.
    target.signInWithAppleButton = Utils.findRequiredViewAsType(source, R.id.sign_in_with_apple_button, "field 'signInWithAppleButton'", SignInWithAppleButton.class);
    // The Facebook and WeChat views are bound only for clicks and are not stored on the target, so
    // this object's fields are their only references.
    view = Utils.findRequiredView(source, R.id.fb_login, "method 'onClickFbLogin'");
    fbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFbLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_login, "method 'onClickWechatLogin'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWechatLogin();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the rest of the method can
    // still reach it.
    LoginSignUpView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above.
    this.target = null;

    // Every target field is nulled so the target no longer references widgets from this layout.
    target.mScrollView = null;
    target.mTitle = null;
    target.mSwitchBtn = null;
    target.mEmailFieldTitle = null;
    target.mEmailEditText = null;
    target.mEmailTitle = null;
    target.mEmailErrorMsg = null;
    target.mPasswordEditText = null;
    target.mPasswordTitle = null;
    target.mPasswordErrorMsg = null;
    target.mCheckPasswordField = null;
    target.mCheckPasswordEditText = null;
    target.mCheckPasswordTitle = null;
    target.mCheckPasswordErrorMsg = null;
    target.mForgetPasswordBtn = null;
    target.mBottomText = null;
    target.mConfirmBtn = null;
    target.signInWithAppleButton = null;

    // Listeners are removed per view, using the stored watcher instances. The casts mirror the
    // ones used when the watchers were added.
    emailEditTextView.setOnFocusChangeListener(null);
    ((TextView) emailEditTextView).removeTextChangedListener(emailEditTextWatcher);
    emailEditTextWatcher = null;
    emailEditTextView = null;
    passwordEditTextView.setOnFocusChangeListener(null);
    ((TextView) passwordEditTextView).removeTextChangedListener(passwordEditTextWatcher);
    passwordEditTextWatcher = null;
    passwordEditTextView = null;
    checkPasswordEditTextView.setOnFocusChangeListener(null);
    ((TextView) checkPasswordEditTextView).removeTextChangedListener(checkPasswordEditTextWatcher);
    checkPasswordEditTextWatcher = null;
    checkPasswordEditTextView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    fbLoginView.setOnClickListener(null);
    fbLoginView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
