/*
 * Saves and restores a CurationTabView's mSource and mChannels in a Bundle, under keys built from
 * the class-name prefix in H. restore does nothing for a null Bundle, and both methods also run
 * the superclass's save or restore.
 */
package com.zalveren.reader.ui.curation;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CurationTabView$$Icepick<T extends CurationTabView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.curation.CurationTabView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mSource = H.getString(state, "mSource");
    target.mChannels = H.getParcelableArrayList(state, "mChannels");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mSource", target.mSource);
    H.putParcelableArrayList(state, "mChannels", target.mChannels);
  }
}
