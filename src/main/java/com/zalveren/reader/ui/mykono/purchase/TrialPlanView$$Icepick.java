/*
 * Saves and restores the two plan lists of a TrialPlanView through a Bundle, acting as the Icepick
 * injector for its @State fields.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TrialPlanView$$Icepick<T extends TrialPlanView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.purchase.TrialPlanView$$Icepick.", BUNDLERS);

  /**
   * A null bundle means nothing was saved, so both fields keep their current values; the
   * superclass restore runs after this class's own fields.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mBraintreePlan = H.getParcelableArrayList(state, "mBraintreePlan");
    target.mSelectedPlans = H.getParcelableArrayList(state, "mSelectedPlans");
    super.restore(target, state);
  }

  /**
   * Mirrors restore: the superclass writes first, then each list goes under the key that restore
   * reads back.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mBraintreePlan", target.mBraintreePlan);
    H.putParcelableArrayList(state, "mSelectedPlans", target.mSelectedPlans);
  }
}
