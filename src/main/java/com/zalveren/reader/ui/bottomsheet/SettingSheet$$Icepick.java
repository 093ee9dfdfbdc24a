/*
 * Copies the four @State fields of a SettingSheet into a Bundle and back, one entry per field
 * name, through the shared helper H. On save the parent injector runs first and then the fields
 * are written. On restore the fields are read first and then the parent is called.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SettingSheet$$Icepick<T extends SettingSheet> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bottomsheet.SettingSheet$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no bundle, every field keeps its current value, including any set by newInstance.
    if (state == null) {
      return;
    }
    target.mTitle = H.getString(state, "mTitle");
    target.mMessage = H.getString(state, "mMessage");
    target.mItems = H.getStringArrayList(state, "mItems");
    target.mIndex = H.getInt(state, "mIndex");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mTitle", target.mTitle);
    H.putString(state, "mMessage", target.mMessage);
    H.putStringArrayList(state, "mItems", target.mItems);
    H.putInt(state, "mIndex", target.mIndex);
  }
}
