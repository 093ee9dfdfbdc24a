/*
 * Binds the preview fragment's three text views and two clickable views from a root view, and
 * routes clicks to onClickBack and onClickPayment through debouncing listeners. unbind reverses
 * all of it.
 */
package com.zalveren.reader.ui.mykono.gifting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class AboutGiftView_ViewBinding implements Unbinder {
  private AboutGiftView target;

  private View mBackView;

  private View mPaymentView;

  /**
   * Each findRequired call throws if the id is absent or of the wrong type, and its message names
   * the field or method that needed it.
   */
  public AboutGiftView_ViewBinding(final AboutGiftView target, View source) {
    this.target = target;

    View view;
    target.mGiftingSubtitle = Utils.findRequiredViewAsType(source, R.id.gifting_subtitle, "field 'mGiftingSubtitle'", TextView.class);
    target.mGiftingMessage1 = Utils.findRequiredViewAsType(source, R.id.gifting_message1, "field 'mGiftingMessage1'", TextView.class);
    target.mGiftingMessage2 = Utils.findRequiredViewAsType(source, R.id.gifting_message2, "field 'mGiftingMessage2'", TextView.class);
    // The same view fills the mBack field and takes the click listener, and it is kept in
    // mBackView so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClickBack'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", TextView.class);
    mBackView = view;
    // The debouncing listener ignores a second click that arrives right after the first, so one
    // tap cannot start two back or payment actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment, "field 'mPayment' and method 'onClickPayment'");
    target.mPayment = Utils.castView(view, R.id.payment, "field 'mPayment'", TextView.class);
    mPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPayment();
      }
    });
  }

  @Override
  public void unbind() {
    AboutGiftView target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiftingSubtitle = null;
    target.mGiftingMessage1 = null;
    target.mGiftingMessage2 = null;
    target.mBack = null;
    target.mPayment = null;

    // Listeners are removed so the views no longer hold the fragment through the anonymous click
    // classes.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mPaymentView.setOnClickListener(null);
    mPaymentView = null;
  }
}
