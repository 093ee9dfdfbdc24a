/*
 * Gives typed access to the LinearLayout root of R.layout.item_new_subscribe_plan and its five
 * children: one ImageView and four TextViews. Both inflate overloads end in bind, which resolves
 * every child by ID before the private constructor runs, so a returned instance never holds a null
 * field. A missing child throws an exception instead of producing a binding.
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

public final class ItemNewSubscribePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPopular;

  @NonNull
  public final TextView planPrice;

  private ItemNewSubscribePlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull TextView planDesc, @NonNull TextView planName, @NonNull TextView planPopular,
      @NonNull TextView planPrice) {
    this.rootView = rootView;
    this.checked = checked;
    this.planDesc = planDesc;
    this.planName = planName;
    this.planPopular = planPopular;
    this.planPrice = planPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSubscribePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSubscribePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to addView below, so
    // passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_new_subscribe_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSubscribePlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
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

      // Example: if checked and plan_desc are found but plan_name is not, id holds R.id.plan_name
      // when the break runs, so the message names plan_name and plan_popular is never looked up.
      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plan_popular;
      TextView planPopular = ViewBindings.findChildViewById(rootView, id);
      if (planPopular == null) {
        break missingId;
      }

      id = R.id.plan_price;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs the inflated root to be a
      // LinearLayout.
      return new ItemNewSubscribePlanBinding((LinearLayout) rootView, checked, planDesc, planName,
          planPopular, planPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
