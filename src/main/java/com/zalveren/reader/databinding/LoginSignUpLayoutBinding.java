/*
 * Gives typed access to the login_sign_up_layout views: a ScrollView root holding email and
 * password inputs with their titles and error messages, a confirm-password group, and several text
 * views and a custom button type used as controls. inflate builds the tree and passes its root to
 * bind. bind resolves nineteen child IDs in a fixed order and also exposes the root itself as
 * scrollView. The object is only constructed once every field is filled, so callers can use any
 * field without null checks.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zalveren.reader.R;
import com.zalveren.reader.signinwithapplebutton.view.SignInWithAppleButton;

public final class LoginSignUpLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bottomText;

  /**
   * Both password inputs are TextInputEditText while emailEditText is a plain EditText. A view of
   * another class under this ID fails at its assignment in bind with ClassCastException, not with
   * the missing-ID message.
   */
  @NonNull
  public final TextInputEditText checkPasswordEditText;

  @NonNull
  public final TextView checkPasswordErrorMessage;

  @NonNull
  public final RelativeLayout checkPasswordField;

  @NonNull
  public final TextView checkPasswordTitle;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailErrorMessage;

  @NonNull
  public final TextView emailFieldTitle;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView fbLogin;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextView passwordErrorMessage;

  @NonNull
  public final TextView passwordTitle;

  /**
   * Same object as rootView, exposed publicly under its own name since rootView is private.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SignInWithAppleButton signInWithAppleButton;

  @NonNull
  public final TextView switchBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wechatLogin;

  /**
   * Most parameters are TextView, so arguments swapped between them would still compile; bind must
   * pass them in exactly this order, which follows the field names alphabetically.
   */
  private LoginSignUpLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView bottomText,
      @NonNull TextInputEditText checkPasswordEditText,
      @NonNull TextView checkPasswordErrorMessage,
      @NonNull RelativeLayout checkPasswordField, @NonNull TextView checkPasswordTitle,
      @NonNull TextView confirmBtn, @NonNull EditText emailEditText,
      @NonNull TextView emailErrorMessage, @NonNull TextView emailFieldTitle,
      @NonNull TextView emailTitle, @NonNull TextView fbLogin, @NonNull TextView forgetPassword,
      @NonNull TextInputEditText passwordEditText, @NonNull TextView passwordErrorMessage,
      @NonNull TextView passwordTitle, @NonNull ScrollView scrollView,
      @NonNull SignInWithAppleButton signInWithAppleButton, @NonNull TextView switchBtn,
      @NonNull TextView title, @NonNull TextView wechatLogin) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.checkPasswordEditText = checkPasswordEditText;
    this.checkPasswordErrorMessage = checkPasswordErrorMessage;
    this.checkPasswordField = checkPasswordField;
    this.checkPasswordTitle = checkPasswordTitle;
    this.confirmBtn = confirmBtn;
    this.emailEditText = emailEditText;
    this.emailErrorMessage = emailErrorMessage;
    this.emailFieldTitle = emailFieldTitle;
    this.emailTitle = emailTitle;
    this.fbLogin = fbLogin;
    this.forgetPassword = forgetPassword;
    this.passwordEditText = passwordEditText;
    this.passwordErrorMessage = passwordErrorMessage;
    this.passwordTitle = passwordTitle;
    this.scrollView = scrollView;
    this.signInWithAppleButton = signInWithAppleButton;
    this.switchBtn = switchBtn;
    this.title = title;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSignUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSignUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView root for bind instead of the parent;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.login_sign_up_layout, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSignUpLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the nineteen lookups assigns id first, so on a break id names the first missing view
    // in this order, and later views go unchecked.
    missingId: {
      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.check_password_edit_text;
      TextInputEditText checkPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordEditText == null) {
        break missingId;
      }

      id = R.id.check_password_error_message;
      TextView checkPasswordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordErrorMessage == null) {
        break missingId;
      }

      id = R.id.check_password_field;
      RelativeLayout checkPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordField == null) {
        break missingId;
      }

      id = R.id.check_password_title;
      TextView checkPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordTitle == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_error_message;
      TextView emailErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorMessage == null) {
        break missingId;
      }

      id = R.id.email_field_title;
      TextView emailFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldTitle == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.fb_login;
      TextView fbLogin = ViewBindings.findChildViewById(rootView, id);
      if (fbLogin == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_error_message;
      TextView passwordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorMessage == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      // The ScrollView is the root itself, so it is cast rather than searched for. The cast sits
      // between lookups: a missing ID earlier in the order is reported first, but a non-ScrollView
      // root throws ClassCastException here even if later IDs are missing.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sign_in_with_apple_button;
      // The lookup's result type comes from the assignment, so a view of a different class under
      // this ID throws ClassCastException here.
      SignInWithAppleButton signInWithAppleButton = ViewBindings.findChildViewById(rootView, id);
      if (signInWithAppleButton == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      TextView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      TextView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The root is cast to ScrollView again for the rootView argument, so rootView and scrollView
      // end up as the same object.
      return new LoginSignUpLayoutBinding((ScrollView) rootView, bottomText, checkPasswordEditText,
          checkPasswordErrorMessage, checkPasswordField, checkPasswordTitle, confirmBtn,
          emailEditText, emailErrorMessage, emailFieldTitle, emailTitle, fbLogin, forgetPassword,
          passwordEditText, passwordErrorMessage, passwordTitle, scrollView, signInWithAppleButton,
          switchBtn, title, wechatLogin);
    }
    // For example: "Missing required view with ID: com.zalveren.reader:id/wechat_login". A
    // NullPointerException is thrown even though nothing was dereferenced, so callers must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
