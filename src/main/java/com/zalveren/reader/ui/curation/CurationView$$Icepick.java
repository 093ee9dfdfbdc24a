/*
 * Copies CurationView's two @State fields, the channel and the source string, into a Bundle on
 * save and back onto the fragment on restore, under keys prefixed with this class's name.
 */
package com.zalveren.reader.ui.curation;

import android.os.Bundle;

import com.zalveren.reader.model.curation.CurationChannel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CurationView$$Icepick<T extends CurationView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.zalveren.reader.ui.curation.CurationView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields set through newInstance are left as
    // they are.
    if (state == null) return;
    target.mChannel = HELPER.getParcelable(state, "mChannel");
    target.mSource = HELPER.getString(state, "mSource");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, "mChannel", target.mChannel);
    HELPER.putString(state, "mSource", target.mSource);
  }
}
