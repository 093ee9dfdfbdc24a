/*
 * Saves and restores PaymentRecordView's isMembershipRecord flag and mRecords list in a Bundle,
 * under keys prefixed by the class name held in H. A null state returns early, leaving the values
 * from newInstance unchanged.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PaymentRecordView$$Icepick<T extends PaymentRecordView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.payment_record.PaymentRecordView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.isMembershipRecord = H.getBoolean(state, "isMembershipRecord");
    target.mRecords = H.getParcelableArrayList(state, "mRecords");
    // Parent fields are restored after this class's own, and in save they are written before it.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isMembershipRecord", target.isMembershipRecord);
    H.putParcelableArrayList(state, "mRecords", target.mRecords);
  }
}
