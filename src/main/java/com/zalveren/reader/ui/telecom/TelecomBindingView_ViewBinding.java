/*
 * Connects TelecomBindingView to its layout. The constructor looks up each required view by id in
 * source and stores it in the matching target field. It also attaches listeners that forward
 * clicks and touches to the target's handler methods. unbind reverses this by nulling every field
 * and removing each listener; it may run once, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.zalveren.reader.ui.telecom;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.CustomPinEntryEditText;

public class TelecomBindingView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its nullness is how a repeated unbind is detected.
   */
  private TelecomBindingView target;

  /**
   * These view fields are kept only so unbind can remove the listeners set on them.
   */
  private View view2131231927;

  private View view2131231933;

  private View view2131231931;

  private View view2131231940;

  private View view2131231938;

  public TelecomBindingView_ViewBinding(final TelecomBindingView target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from source or the view is not of the given type; the quoted text
    // names the field in that error.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mEmailConfirmErrorMsg = Utils.findRequiredViewAsType(source, R.id.tstar_step1_error_msg, "field 'mEmailConfirmErrorMsg'", TextView.class);
    target.mEmailConfirmProgressBar = Utils.findRequiredViewAsType(source, R.id.tstar_step1_progress_bar, "field 'mEmailConfirmProgressBar'", ProgressBar.class);
    // Views with a handler are fetched as a plain View first and then cast for the field, so the
    // same object gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tstar_step1_btn, "field 'mEmailConfirmBtn' and method 'onClickEmailConfirm'");
    target.mEmailConfirmBtn = Utils.castView(view, R.id.tstar_step1_btn, "field 'mEmailConfirmBtn'", TextView.class);
    view2131231927 = view;
    // The library's debouncing listener suppresses rapid repeat clicks before doClick calls the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmailConfirm();
      }
    });
    target.mPhoneConfirmLayout = Utils.findRequiredViewAsType(source, R.id.tstar_step2, "field 'mPhoneConfirmLayout'", ViewGroup.class);
    target.mPhoneConfirmTitle = Utils.findRequiredViewAsType(source, R.id.tstar_step2_title, "field 'mPhoneConfirmTitle'", TextView.class);
    target.mPhoneConfirmText = Utils.findRequiredViewAsType(source, R.id.tstar_step2_text, "field 'mPhoneConfirmText'", TextView.class);
    target.mPhoneConfirmErrorMsg = Utils.findRequiredViewAsType(source, R.id.tstar_step2_error_msg, "field 'mPhoneConfirmErrorMsg'", TextView.class);
    target.mPhoneConfirmProgressBar = Utils.findRequiredViewAsType(source, R.id.tstar_step2_progress_bar, "field 'mPhoneConfirmProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tstar_step2_phone_field, "field 'mPhoneConfirmEditText' and method 'onTouchPhoneField'");
    target.mPhoneConfirmEditText = Utils.castView(view, R.id.tstar_step2_phone_field, "field 'mPhoneConfirmEditText'", EditText.class);
    view2131231933 = view;
    // Touch events are forwarded without debouncing and return the target's result, so its false
    // return leaves the event to the EditText.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchPhoneField(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tstar_step2_btn, "field 'mPhoneConfirmBtn' and method 'onClickSendingPhone'");
    target.mPhoneConfirmBtn = Utils.castView(view, R.id.tstar_step2_btn, "field 'mPhoneConfirmBtn'", TextView.class);
    view2131231931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendingPhone();
      }
    });
    target.mVerificationLayout = Utils.findRequiredViewAsType(source, R.id.tstar_step3, "field 'mVerificationLayout'", ViewGroup.class);
    target.mVerificationTitle = Utils.findRequiredViewAsType(source, R.id.tstar_step3_title, "field 'mVerificationTitle'", TextView.class);
    target.mVerificationText = Utils.findRequiredViewAsType(source, R.id.tstar_step3_text, "field 'mVerificationText'", TextView.class);
    target.mVerificationErrorMsg = Utils.findRequiredViewAsType(source, R.id.tstar_step3_error_msg, "field 'mVerificationErrorMsg'", TextView.class);
    target.mVerificationProgressBar = Utils.findRequiredViewAsType(source, R.id.tstar_step3_progress_bar, "field 'mVerificationProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tstar_step3_pin_entry, "field 'mPinEntryEditText' and method 'onTouchPinEntry'");
    target.mPinEntryEditText = Utils.castView(view, R.id.tstar_step3_pin_entry, "field 'mPinEntryEditText'", CustomPinEntryEditText.class);
    view2131231940 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchPinEntry(p0, p1);
      }
    });
    // This button's click runs onClickSendingVerificationCode, which performClick in onReceiveSms
    // also triggers.
    view = Utils.findRequiredView(source, R.id.tstar_step3_btn, "field 'mVerificationBtn' and method 'onClickSendingVerificationCode'");
    target.mVerificationBtn = Utils.castView(view, R.id.tstar_step3_btn, "field 'mVerificationBtn'", TextView.class);
    view2131231938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendingVerificationCode();
      }
    });
  }

  @Override
  public void unbind() {
    TelecomBindingView target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to a destroyed
    // layout.
    target.mScrollView = null;
    target.mEmailConfirmErrorMsg = null;
    target.mEmailConfirmProgressBar = null;
    target.mEmailConfirmBtn = null;
    target.mPhoneConfirmLayout = null;
    target.mPhoneConfirmTitle = null;
    target.mPhoneConfirmText = null;
    target.mPhoneConfirmErrorMsg = null;
    target.mPhoneConfirmProgressBar = null;
    target.mPhoneConfirmEditText = null;
    target.mPhoneConfirmBtn = null;
    target.mVerificationLayout = null;
    target.mVerificationTitle = null;
    target.mVerificationText = null;
    target.mVerificationErrorMsg = null;
    target.mVerificationProgressBar = null;
    target.mPinEntryEditText = null;
    target.mVerificationBtn = null;

    // Listeners are removed through the stored views, since the target fields above are already
    // null.
    view2131231927.setOnClickListener(null);
    view2131231927 = null;
    view2131231933.setOnTouchListener(null);
    view2131231933 = null;
    view2131231931.setOnClickListener(null);
    view2131231931 = null;
    view2131231940.setOnTouchListener(null);
    view2131231940 = null;
    view2131231938.setOnClickListener(null);
    view2131231938 = null;
  }
}
