/*
 * Saves and restores OobeView's chosen languages, loaded categories and selected categories in a
 * Bundle, each under its field name, so the user's choices survive recreation of the fragment.
 */
package com.zalveren.reader.ui.oobe;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class OobeView$$Icepick<T extends com.zalveren.reader.ui.oobe.OobeView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.oobe.OobeView$$Icepick.", BUNDLERS);

  /**
   * A null bundle returns early and leaves the fields untouched; OobeView.onCreate then fills in
   * the default languages and an empty selection.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mLanguages = H.getStringArrayList(state, "mLanguages");
    target.mCategories = H.getParcelableArrayList(state, "mCategories");
    target.mSelectedCategories = H.getParcelableArrayList(state, "mSelectedCategories");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putStringArrayList(state, "mLanguages", target.mLanguages);
    H.putParcelableArrayList(state, "mCategories", target.mCategories);
    H.putParcelableArrayList(state, "mSelectedCategories", target.mSelectedCategories);
  }
}
