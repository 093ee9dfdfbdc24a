/*
 * Binds trial_plan_select_layout, a ScrollView holding a back image, a RecyclerView at
 * braintree_plan and a start-trial text view. inflate builds the tree and passes the root to bind,
 * which requires all three children and throws a NullPointerException naming the first absent one.
 * With all three present, the root is cast to ScrollView and the binding is built.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class TrialPlanSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as RecyclerView, so a differently typed view at braintree_plan throws ClassCastException
   * at its lookup instead of the missing-view error.
   */
  @NonNull
  public final RecyclerView braintreePlan;

  @NonNull
  public final TextView startTrialBtn;

  private TrialPlanSelectLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView braintreePlan, @NonNull TextView startTrialBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.braintreePlan = braintreePlan;
    this.startTrialBtn = startTrialBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialPlanSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialPlanSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trial_plan_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialPlanSelectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.braintree_plan;
      RecyclerView braintreePlan = ViewBindings.findChildViewById(rootView, id);
      if (braintreePlan == null) {
        break missingId;
      }

      id = R.id.start_trial_btn;
      TextView startTrialBtn = ViewBindings.findChildViewById(rootView, id);
      if (startTrialBtn == null) {
        break missingId;
      }

      // If the root is not a ScrollView, this cast throws after all three lookups have succeeded.
      return new TrialPlanSelectLayoutBinding((ScrollView) rootView, backBtn, braintreePlan,
          startTrialBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
