/*
 * Fills the holder's two view fields from the row view when built, and clears them on unbind after
 * dropping its own reference to the holder.
 */
package com.zalveren.reader.adapters.purchase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds a payment method row of payment_method_cell.
 */
public class PaymentAdapter$PaymentMethodHolder_ViewBinding implements Unbinder {
  private PaymentAdapter.PaymentMethodHolder target;

  public PaymentAdapter$PaymentMethodHolder_ViewBinding(PaymentAdapter.PaymentMethodHolder target, View source) {
    this.target = target;

    // The lookups throw when the source view lacks an id, so the payment method layout must
    // contain both.
    target.mPaymentField = Utils.findRequiredViewAsType(source, R.id.payment_field, "field 'mPaymentField'", ViewGroup.class);
    target.mChecked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'mChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentAdapter.PaymentMethodHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaymentField = null;
    target.mChecked = null;
  }
}
