/*
 * Fills the holder's view fields from the row view when built and sets them back to null on
 * unbind. Between the two calls the binding keeps the holder, and it can be unbound only once.
 */
package com.zalveren.reader.adapters.purchase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the confirm row of payment_btn_cell: check icon, its tap area and the confirm button.
 */
public class PaymentAdapter$PaymentBtnHolder_ViewBinding implements Unbinder {
  private PaymentAdapter.PaymentBtnHolder target;

  public PaymentAdapter$PaymentBtnHolder_ViewBinding(PaymentAdapter.PaymentBtnHolder target, View source) {
    this.target = target;

    // Each lookup throws when the source view lacks the id, so the row layout must contain all
    // three.
    target.mChecked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'mChecked'", ImageView.class);
    target.mCheckField = Utils.findRequiredViewAsType(source, R.id.checked_field, "field 'mCheckField'", ViewGroup.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentAdapter.PaymentBtnHolder target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChecked = null;
    target.mCheckField = null;
    target.mConfirmBtn = null;
  }
}
