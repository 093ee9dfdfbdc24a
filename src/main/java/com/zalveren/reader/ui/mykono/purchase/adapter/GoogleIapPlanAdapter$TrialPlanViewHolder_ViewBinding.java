/*
 * Ties the trial-plan row holder to its inflated layout by finding its name, price, description
 * and check-mark views by id. unbind drops those references again. It matches the subscription
 * binding except that it has no popular badge.
 */
package com.zalveren.reader.ui.mykono.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class GoogleIapPlanAdapter$TrialPlanViewHolder_ViewBinding implements Unbinder {
  private GoogleIapPlanAdapter.TrialPlanViewHolder target;

  @UiThread
  public GoogleIapPlanAdapter$TrialPlanViewHolder_ViewBinding(
      GoogleIapPlanAdapter.TrialPlanViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw while the holder is built rather
    // than when the row is first filled.
    target.mPlanName = Utils.findRequiredViewAsType(source, R.id.plan_name, "field 'mPlanName'", TextView.class);
    target.mPlanPrice = Utils.findRequiredViewAsType(source, R.id.plan_price, "field 'mPlanPrice'", TextView.class);
    target.mPlanDesc = Utils.findRequiredViewAsType(source, R.id.plan_desc, "field 'mPlanDesc'", TextView.class);
    target.mCheckBtn = Utils.findRequiredViewAsType(source, R.id.checked, "field 'mCheckBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleIapPlanAdapter.TrialPlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.mPlanName = null;
    target.mPlanPrice = null;
    target.mPlanDesc = null;
    target.mCheckBtn = null;
  }
}
