/*
 * Saves the fragment's htmlPages list into a Bundle under a key prefixed with this class's name,
 * and reads it back on restore. A null state bundle leaves htmlPages untouched. Superclass state
 * is saved before this field and restored after it.
 */
package com.zalveren.reader.ui.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HtmlSinglePageLandscape$$Icepick<T extends HtmlSinglePageLandscape> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.htmlPages = H.getParcelableArrayList(state, "htmlPages");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "htmlPages", target.htmlPages);
  }
}
