/*
 * Gives typed access to the views of the modify_vip_layout resource: the payment button, the
 * masked card number, the card-thru text and the card type image. Both inflate methods end in
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up every required
 * child before building the holder, so any instance it returns has all four fields set.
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

public final class ModifyVipLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnModifyPayment;

  @NonNull
  public final TextView creditCardNumberWithMask;

  @NonNull
  public final TextView creditCardThru;

  @NonNull
  public final ImageView creditCardTypeImage;

  private ModifyVipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnModifyPayment, @NonNull TextView creditCardNumberWithMask,
      @NonNull TextView creditCardThru, @NonNull ImageView creditCardTypeImage) {
    this.rootView = rootView;
    this.btnModifyPayment = btnModifyPayment;
    this.creditCardNumberWithMask = creditCardNumberWithMask;
    this.creditCardThru = creditCardThru;
    this.creditCardTypeImage = creditCardTypeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout's own
    // top view. With true, inflate would return the parent, and bind would search the wrong view.
    // A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.modify_vip_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyVipLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_modify_payment;
      TextView btnModifyPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPayment == null) {
        break missingId;
      }

      id = R.id.credit_card_number_with_mask;
      TextView creditCardNumberWithMask = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberWithMask == null) {
        break missingId;
      }

      id = R.id.credit_card_thru;
      TextView creditCardThru = ViewBindings.findChildViewById(rootView, id);
      if (creditCardThru == null) {
        break missingId;
      }

      id = R.id.credit_card_type_image;
      ImageView creditCardTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTypeImage == null) {
        break missingId;
      }

      return new ModifyVipLayoutBinding((LinearLayout) rootView, btnModifyPayment,
          creditCardNumberWithMask, creditCardThru, creditCardTypeImage);
    }
    // getResourceName gives the full "package:id/name" form of the ID, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
