/*
 * Saves four VipPlanView fields (three plan lists and the promotion code) into a Bundle and reads
 * them back, using a static Icepick helper whose keys are prefixed with this class's name. Restore
 * reads them before the superclass restores its own state, while save writes the superclass state
 * first.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class VipPlanView$$Icepick<T extends VipPlanView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.purchase.VipPlanView$$Icepick.", BUNDLERS);
  @SuppressWarnings("unchecked")
  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the target's current field values are left
    // untouched.
    if (state == null) {
      return;
    }
    // The keys are the field names, and they must match the keys used in save for a value to come
    // back.
    target.mBraintreePlan = H.getParcelableArrayList(state, "mBraintreePlan");
    target.mDiscountedPlan = H.getParcelableArrayList(state, "mDiscountedPlan");
    target.mSelectedPlans = H.getParcelableArrayList(state, "mSelectedPlans");
    target.mPromotionCode = H.getString(state, "mPromotionCode");
    super.restore(target, state);
  }

  @SuppressWarnings("unchecked")
  @Override public void save(T target, Bundle state) {
    // The superclass state is written first, then this class's four entries are added to the same
    // bundle.
    super.save(target, state);
    H.putParcelableArrayList(state, "mBraintreePlan", target.mBraintreePlan);
    H.putParcelableArrayList(state, "mDiscountedPlan", target.mDiscountedPlan);
    H.putParcelableArrayList(state, "mSelectedPlans", target.mSelectedPlans);
    H.putString(state, "mPromotionCode", target.mPromotionCode);
  }
}
