/*
 * Binds payment_btn_cell, a LinearLayout with a check image, a LinearLayout field and a confirm
 * button. The inflate methods create the tree and call bind, which looks up the three children in
 * order. It returns a holder only when all three are present and otherwise throws, naming the
 * first missing ID.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class PaymentBtnCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the R.id.checked name with another cell layout; each binding resolves it within its own
   * root only.
   */
  @NonNull
  public final ImageView checked;

  /**
   * A LinearLayout nested under the LinearLayout root, found among the root's descendants.
   */
  @NonNull
  public final LinearLayout checkedField;

  @NonNull
  public final TextView confirmBtn;

  private PaymentBtnCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull LinearLayout checkedField, @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.checked = checked;
    this.checkedField = checkedField;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBtnCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBtnCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the cell itself; addView below does any attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_btn_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBtnCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is checked, checked_field, confirm_btn, so when several are missing only the
      // first in this order is reported.
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.checked_field;
      LinearLayout checkedField = ViewBindings.findChildViewById(rootView, id);
      if (checkedField == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout, even after all
      // lookups succeeded.
      return new PaymentBtnCellBinding((LinearLayout) rootView, checked, checkedField, confirmBtn);
    }
    // Example: with checked present and checked_field missing, id holds R.id.checked_field when
    // the break happens, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
