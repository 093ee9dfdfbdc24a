/*
 * Wires the subscription-plan row holder to its layout. The constructor looks up the row's five
 * child views by id and stores them in the holder's fields, and unbind releases them again. The
 * holder creates one instance through ButterKnife.bind.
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

public class GoogleIapPlanAdapter$SubscibtionPlanViewHolder_ViewBinding implements Unbinder {
  private GoogleIapPlanAdapter.SubscibtionPlanViewHolder target;

  @UiThread
  public GoogleIapPlanAdapter$SubscibtionPlanViewHolder_ViewBinding(
      GoogleIapPlanAdapter.SubscibtionPlanViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another class. The
    // quoted field name goes into that error message.
    target.mPlanName = Utils.findRequiredViewAsType(source, R.id.plan_name, "field 'mPlanName'", TextView.class);
    target.mPlanPrice = Utils.findRequiredViewAsType(source, R.id.plan_price, "field 'mPlanPrice'", TextView.class);
    target.mPlanDesc = Utils.findRequiredViewAsType(source, R.id.plan_desc, "field 'mPlanDesc'", TextView.class);
    target.mPlanPopular = Utils.findRequiredViewAsType(source, R.id.plan_popular, "field 'mPlanPopular'", TextView.class);
    target.mCheckBtn = Utils.findRequiredViewAsType(source, R.id.checked, "field 'mCheckBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleIapPlanAdapter.SubscibtionPlanViewHolder target = this.target;
    // The target reference doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanName = null;
    target.mPlanPrice = null;
    target.mPlanDesc = null;
    target.mPlanPopular = null;
    target.mCheckBtn = null;
  }
}
