/*
 * Connects TrialPlanAdapter.ViewHolder's name, price and check fields to views found by id in a
 * row, and nulls them again on unbind.
 */
package com.zalveren.reader.adapters.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TrialPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrialPlanAdapter.ViewHolder target;

  public TrialPlanAdapter$ViewHolder_ViewBinding(TrialPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that message.
    target.mPlanName = Utils.findRequiredViewAsType(source, R.id.plan_name, "field 'mPlanName'", TextView.class);
    target.mPlanPrice = Utils.findRequiredViewAsType(source, R.id.plan_price, "field 'mPlanPrice'", TextView.class);
    target.mCheckBtn = Utils.findRequiredViewAsType(source, R.id.checked, "field 'mCheckBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrialPlanAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared.
    this.target = null;

    target.mPlanName = null;
    target.mPlanPrice = null;
    target.mCheckBtn = null;
  }
}
