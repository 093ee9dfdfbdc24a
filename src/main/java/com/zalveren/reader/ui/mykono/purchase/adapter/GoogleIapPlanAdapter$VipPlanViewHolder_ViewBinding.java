/*
 * Connects the VIP plan row holder to its layout. The toggle, title, currency, price and
 * description views are fetched by id on construction and set back to null by unbind, which can
 * succeed only once.
 */
package com.zalveren.reader.ui.mykono.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class GoogleIapPlanAdapter$VipPlanViewHolder_ViewBinding implements Unbinder {
  private GoogleIapPlanAdapter.VipPlanViewHolder target;

  @UiThread
  public GoogleIapPlanAdapter$VipPlanViewHolder_ViewBinding(
      GoogleIapPlanAdapter.VipPlanViewHolder target, View source) {
    this.target = target;

    // The toggle is fetched with findRequiredView rather than the typed variant because the holder
    // declares it as a plain View. The adapter later changes only its background.
    target.mToggleButton = Utils.findRequiredView(source, R.id.checked, "field 'mToggleButton'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.vip_plan_title, "field 'mTitle'", TextView.class);
    target.mIso = Utils.findRequiredViewAsType(source, R.id.vip_plan_iso, "field 'mIso'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.vip_plan_price, "field 'mPrice'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.vip_plan_description, "field 'mDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleIapPlanAdapter.VipPlanViewHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToggleButton = null;
    target.mTitle = null;
    target.mIso = null;
    target.mPrice = null;
    target.mDescription = null;
  }
}
