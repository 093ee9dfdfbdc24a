/*
 * Binds trial_plan_select_cell, a LinearLayout row with a check image and name, description and
 * price texts. inflate creates the row and forwards to bind, which resolves the four children in a
 * fixed order and constructs the binding with the root cast to LinearLayout. A missing child
 * raises a NullPointerException naming its id. The binding sets no content itself; it only hands
 * back references for callers to fill.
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

public final class TrialPlanSelectCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so a row missing both this image and one of the texts reports checked.
   */
  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPrice;

  private TrialPlanSelectCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull TextView planDesc, @NonNull TextView planName, @NonNull TextView planPrice) {
    this.rootView = rootView;
    this.checked = checked;
    this.planDesc = planDesc;
    this.planName = planName;
    this.planPrice = planPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialPlanSelectCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialPlanSelectCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout params without attaching it, and attachToRoot false
    // makes inflate return the row root that bind needs.
    View root = inflater.inflate(R.layout.trial_plan_select_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialPlanSelectCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.plan_desc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plan_price;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      // The constructor takes the views in lookup order: checked, planDesc, planName, planPrice.
      return new TrialPlanSelectCellBinding((LinearLayout) rootView, checked, planDesc, planName,
          planPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
