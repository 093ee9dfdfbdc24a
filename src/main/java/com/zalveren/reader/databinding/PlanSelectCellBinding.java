/*
 * Holds typed references to the five views of the plan_select_cell layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds each view by id in a fixed order and
 * throws for the first one missing. The root must be a LinearLayout.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class PlanSelectCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class with the checked id satisfies bind; it is never
   * cast to a narrower type.
   */
  @NonNull
  public final View checked;

  @NonNull
  public final TextView vipPlanDescription;

  @NonNull
  public final TextView vipPlanIso;

  @NonNull
  public final TextView vipPlanPrice;

  @NonNull
  public final TextView vipPlanTitle;

  private PlanSelectCellBinding(@NonNull LinearLayout rootView, @NonNull View checked,
      @NonNull TextView vipPlanDescription, @NonNull TextView vipPlanIso,
      @NonNull TextView vipPlanPrice, @NonNull TextView vipPlanTitle) {
    this.rootView = rootView;
    this.checked = checked;
    this.vipPlanDescription = vipPlanDescription;
    this.vipPlanIso = vipPlanIso;
    this.vipPlanPrice = vipPlanPrice;
    this.vipPlanTitle = vipPlanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanSelectCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanSelectCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the cell's own root reaches bind. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.plan_select_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanSelectCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the throw below can name whichever view broke the
      // chain.
      id = R.id.checked;
      View checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.vip_plan_description;
      TextView vipPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (vipPlanDescription == null) {
        break missingId;
      }

      id = R.id.vip_plan_iso;
      TextView vipPlanIso = ViewBindings.findChildViewById(rootView, id);
      if (vipPlanIso == null) {
        break missingId;
      }

      id = R.id.vip_plan_price;
      TextView vipPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPlanPrice == null) {
        break missingId;
      }

      id = R.id.vip_plan_title;
      TextView vipPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipPlanTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast fails with a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new PlanSelectCellBinding((LinearLayout) rootView, checked, vipPlanDescription,
          vipPlanIso, vipPlanPrice, vipPlanTitle);
    }
    // With vip_plan_price absent, for example, the message ends in id/vip_plan_price, and the
    // title after it is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
