/*
 * Saves and restores the gift preview fragment's selected plan and its five sender and receiver
 * strings in a Bundle, each under a key equal to the field name, through one shared Icepick
 * helper.
 */
package com.zalveren.reader.ui.mykono.gifting;

import android.os.Bundle;

import com.zalveren.reader.model.gifting.GiftingPlanInfo;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AboutGiftView$$Icepick<T extends AboutGiftView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.gifting.AboutGiftView$$Icepick.", BUNDLERS);
  /**
   * A null state returns without touching the fields, so a fresh fragment keeps the values
   * newInstance set; the superclass restore runs only after these six fields are read.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mSelectedPlan = (GiftingPlanInfo) H.getParcelable(state, "mSelectedPlan");
    target.mSenderName = H.getString(state, "mSenderName");
    target.mSenderEmail = H.getString(state, "mSenderEmail");
    target.mReceiverName = H.getString(state, "mReceiverName");
    target.mReceiverEmail = H.getString(state, "mReceiverEmail");
    target.mSenderMessage = H.getString(state, "mSenderMessage");
    super.restore(target, state);
  }

  /**
   * The superclass writes first, then the same six keys that restore reads; a key renamed on one
   * side only would lose that value when the fragment is recreated.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mSelectedPlan", target.mSelectedPlan);
    H.putString(state, "mSenderName", target.mSenderName);
    H.putString(state, "mSenderEmail", target.mSenderEmail);
    H.putString(state, "mReceiverName", target.mReceiverName);
    H.putString(state, "mReceiverEmail", target.mReceiverEmail);
    H.putString(state, "mSenderMessage", target.mSenderMessage);
  }
}
