/*
 * Binds payment_method_cell, a RelativeLayout holding a check image and a LinearLayout payment
 * field. inflate creates the tree and passes it to bind, which finds both children or throws with
 * the missing ID's name.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class PaymentMethodCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The R.id.checked ID is also used in another layout; here it is resolved only within this
   * RelativeLayout's subtree.
   */
  @NonNull
  public final ImageView checked;

  @NonNull
  public final LinearLayout paymentField;

  private PaymentMethodCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checked,
      @NonNull LinearLayout paymentField) {
    this.rootView = rootView;
    this.checked = checked;
    this.paymentField = paymentField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind gets the cell root rather than the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checked is looked up first, so if both children are absent the error names checked and
      // payment_field is never searched.
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.payment_field;
      LinearLayout paymentField = ViewBindings.findChildViewById(rootView, id);
      if (paymentField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a RelativeLayout.
      return new PaymentMethodCellBinding((RelativeLayout) rootView, checked, paymentField);
    }
    // Only reached through a break; it turns the failing ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
