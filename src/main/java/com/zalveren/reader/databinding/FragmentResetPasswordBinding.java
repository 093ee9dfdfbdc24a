/*
 * Wraps fragment_reset_password: a ScrollView root holding three password EditTexts (old, new and
 * check), a title TextView for each, an error TextView and a confirm TextView. inflate builds the
 * layout and passes its root to bind. bind looks up all eight views in alphabetical order of their
 * field names and returns a binding only if every one is found. The first view not found stops the
 * lookups and causes a NullPointerException naming its id, so no field of a returned binding is
 * null.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

/**
 * Binding for fragment_reset_password: three password fields with their titles, the error line and
 * the confirm button.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText checkPasswordEditText;

  @NonNull
  public final TextView checkPasswordTitle;

  /**
   * The confirm button is bound as a TextView, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final TextView newPasswordTitle;

  @NonNull
  public final EditText oldPasswordEditText;

  @NonNull
  public final TextView oldPasswordTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentResetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull EditText checkPasswordEditText, @NonNull TextView checkPasswordTitle,
      @NonNull TextView confirmBtn, @NonNull TextView errorMessage,
      @NonNull EditText newPasswordEditText, @NonNull TextView newPasswordTitle,
      @NonNull EditText oldPasswordEditText, @NonNull TextView oldPasswordTitle) {
    this.rootView = rootView;
    this.checkPasswordEditText = checkPasswordEditText;
    this.checkPasswordTitle = checkPasswordTitle;
    this.confirmBtn = confirmBtn;
    this.errorMessage = errorMessage;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordTitle = newPasswordTitle;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordTitle = oldPasswordTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call returns a binding over a freshly inflated tree. The parent, when given, only shapes
   * the root's layout params, unless attachToParent also adds the root to it.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // With eight lookups in sequence, a layout lacking both new_password_title and
    // old_password_title reports only new_password_title, because it is checked first.
    missingId: {
      id = R.id.check_password_edit_text;
      EditText checkPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordEditText == null) {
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

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      EditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_title;
      TextView newPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTitle == null) {
        break missingId;
      }

      id = R.id.old_password_edit_text;
      EditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.old_password_title;
      TextView oldPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type here would still compile but would bind the wrong
      // views.
      return new FragmentResetPasswordBinding((ScrollView) rootView, checkPasswordEditText,
          checkPasswordTitle, confirmBtn, errorMessage, newPasswordEditText, newPasswordTitle,
          oldPasswordEditText, oldPasswordTitle);
    }
    // id holds the view that failed, so the message names exactly one missing view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
