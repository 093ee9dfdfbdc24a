/*
 * Binds the telecom_binding_layout screen, whose ScrollView root holds three steps. Each step has
 * a button, an error text and a progress bar. Steps two and three also carry a title, a body text,
 * their own LinearLayout container and an input: a phone EditText for step two and a
 * CustomPinEntryEditText for step three. inflate builds the tree and passes its root to bind,
 * which casts the root, looks up seventeen children in declaration order and throws on the first
 * absent one. The finished binding holds them all in final fields for the screen code to drive.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.CustomPinEntryEditText;

public final class TelecomBindingLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a child lookup: bind stores the root itself here, so it is never null and is the same
   * object getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tstarStep1Btn;

  @NonNull
  public final TextView tstarStep1ErrorMsg;

  @NonNull
  public final ProgressBar tstarStep1ProgressBar;

  /**
   * Bound alongside the step-two views. bind searches for every child from the root, so none of
   * these lookups depends on where a view sits under the step containers.
   */
  @NonNull
  public final LinearLayout tstarStep2;

  @NonNull
  public final TextView tstarStep2Btn;

  @NonNull
  public final TextView tstarStep2ErrorMsg;

  @NonNull
  public final EditText tstarStep2PhoneField;

  @NonNull
  public final ProgressBar tstarStep2ProgressBar;

  @NonNull
  public final TextView tstarStep2Text;

  @NonNull
  public final TextView tstarStep2Title;

  @NonNull
  public final LinearLayout tstarStep3;

  @NonNull
  public final TextView tstarStep3Btn;

  @NonNull
  public final TextView tstarStep3ErrorMsg;

  /**
   * Typed as CustomPinEntryEditText, so the view at tstar_step3_pin_entry must be that class. The
   * generic lookup infers this type, and a mismatch fails at the assignment with a
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final CustomPinEntryEditText tstarStep3PinEntry;

  @NonNull
  public final ProgressBar tstarStep3ProgressBar;

  @NonNull
  public final TextView tstarStep3Text;

  @NonNull
  public final TextView tstarStep3Title;

  private TelecomBindingLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView scrollView, @NonNull TextView tstarStep1Btn,
      @NonNull TextView tstarStep1ErrorMsg, @NonNull ProgressBar tstarStep1ProgressBar,
      @NonNull LinearLayout tstarStep2, @NonNull TextView tstarStep2Btn,
      @NonNull TextView tstarStep2ErrorMsg, @NonNull EditText tstarStep2PhoneField,
      @NonNull ProgressBar tstarStep2ProgressBar, @NonNull TextView tstarStep2Text,
      @NonNull TextView tstarStep2Title, @NonNull LinearLayout tstarStep3,
      @NonNull TextView tstarStep3Btn, @NonNull TextView tstarStep3ErrorMsg,
      @NonNull CustomPinEntryEditText tstarStep3PinEntry,
      @NonNull ProgressBar tstarStep3ProgressBar, @NonNull TextView tstarStep3Text,
      @NonNull TextView tstarStep3Title) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tstarStep1Btn = tstarStep1Btn;
    this.tstarStep1ErrorMsg = tstarStep1ErrorMsg;
    this.tstarStep1ProgressBar = tstarStep1ProgressBar;
    this.tstarStep2 = tstarStep2;
    this.tstarStep2Btn = tstarStep2Btn;
    this.tstarStep2ErrorMsg = tstarStep2ErrorMsg;
    this.tstarStep2PhoneField = tstarStep2PhoneField;
    this.tstarStep2ProgressBar = tstarStep2ProgressBar;
    this.tstarStep2Text = tstarStep2Text;
    this.tstarStep2Title = tstarStep2Title;
    this.tstarStep3 = tstarStep3;
    this.tstarStep3Btn = tstarStep3Btn;
    this.tstarStep3ErrorMsg = tstarStep3ErrorMsg;
    this.tstarStep3PinEntry = tstarStep3PinEntry;
    this.tstarStep3ProgressBar = tstarStep3ProgressBar;
    this.tstarStep3Text = tstarStep3Text;
    this.tstarStep3Title = tstarStep3Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomBindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root ScrollView gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that inflate
    // returns, and bind receives, the inflated ScrollView itself rather than the parent.
    View root = inflater.inflate(R.layout.telecom_binding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomBindingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ScrollView fails with
      // ClassCastException before any id is checked; the error block below is reached only through
      // a break.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tstar_step1_btn;
      TextView tstarStep1Btn = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep1Btn == null) {
        break missingId;
      }

      id = R.id.tstar_step1_error_msg;
      TextView tstarStep1ErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep1ErrorMsg == null) {
        break missingId;
      }

      id = R.id.tstar_step1_progress_bar;
      ProgressBar tstarStep1ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep1ProgressBar == null) {
        break missingId;
      }

      // Containers are checked between their steps' views, so when tstar_step2 is missing the
      // message names it even if later step-two children are also absent.
      id = R.id.tstar_step2;
      LinearLayout tstarStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep2 == null) {
        break missingId;
      }

      id = R.id.tstar_step2_btn;
      TextView tstarStep2Btn = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep2Btn == null) {
        break missingId;
      }

      id = R.id.tstar_step2_error_msg;
      TextView tstarStep2ErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep2ErrorMsg == null) {
        break missingId;
      }

      id = R.id.tstar_step2_phone_field;
      EditText tstarStep2PhoneField = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep2PhoneField == null) {
        break missingId;
      }

      id = R.id.tstar_step2_progress_bar;
      ProgressBar tstarStep2ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep2ProgressBar == null) {
        break missingId;
      }

      id = R.id.tstar_step2_text;
      TextView tstarStep2Text = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep2Text == null) {
        break missingId;
      }

      id = R.id.tstar_step2_title;
      TextView tstarStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep2Title == null) {
        break missingId;
      }

      id = R.id.tstar_step3;
      LinearLayout tstarStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep3 == null) {
        break missingId;
      }

      id = R.id.tstar_step3_btn;
      TextView tstarStep3Btn = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep3Btn == null) {
        break missingId;
      }

      id = R.id.tstar_step3_error_msg;
      TextView tstarStep3ErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep3ErrorMsg == null) {
        break missingId;
      }

      id = R.id.tstar_step3_pin_entry;
      CustomPinEntryEditText tstarStep3PinEntry = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep3PinEntry == null) {
        break missingId;
      }

      id = R.id.tstar_step3_progress_bar;
      ProgressBar tstarStep3ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep3ProgressBar == null) {
        break missingId;
      }

      id = R.id.tstar_step3_text;
      TextView tstarStep3Text = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep3Text == null) {
        break missingId;
      }

      id = R.id.tstar_step3_title;
      TextView tstarStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (tstarStep3Title == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed as both rootView and scrollView, so the two
      // fields hold the same reference.
      return new TelecomBindingLayoutBinding((ScrollView) rootView, scrollView, tstarStep1Btn,
          tstarStep1ErrorMsg, tstarStep1ProgressBar, tstarStep2, tstarStep2Btn, tstarStep2ErrorMsg,
          tstarStep2PhoneField, tstarStep2ProgressBar, tstarStep2Text, tstarStep2Title, tstarStep3,
          tstarStep3Btn, tstarStep3ErrorMsg, tstarStep3PinEntry, tstarStep3ProgressBar,
          tstarStep3Text, tstarStep3Title);
    }
    // id still holds the last value assigned before the break, which is exactly the view whose
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
