/*
 * Connects VipPlanAdapter.ViewHolder's toggle, title, currency, price and description fields to
 * views found by id in a row, and nulls them again on unbind.
 */
package com.zalveren.reader.adapters.purchase;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class VipPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipPlanAdapter.ViewHolder target;

  public VipPlanAdapter$ViewHolder_ViewBinding(VipPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // The toggle is looked up as a plain View with no type check; the other four must be TextViews
    // or the lookup throws.
    target.mToggleButton = Utils.findRequiredView(source, R.id.checked, "field 'mToggleButton'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.vip_plan_title, "field 'mTitle'", TextView.class);
    target.mIso = Utils.findRequiredViewAsType(source, R.id.vip_plan_iso, "field 'mIso'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.vip_plan_price, "field 'mPrice'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.vip_plan_description, "field 'mDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    VipPlanAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToggleButton = null;
    target.mTitle = null;
    target.mIso = null;
    target.mPrice = null;
    target.mDescription = null;
  }
}
