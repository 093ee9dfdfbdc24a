/*
 * Saves and restores the fragment's htmlPage as a parcelable in the state bundle, under the key
 * "htmlPage" prefixed by the helper with this class's name.
 */
package com.zalveren.reader.ui.fragments;

import android.os.Bundle;

import com.zalveren.reader.model.HtmlPage;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HtmlSinglePageFragment$$Icepick<T extends HtmlSinglePageFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.fragments.HtmlSinglePageFragment$$Icepick.", BUNDLERS);
  public void restore(T target, Bundle state) {
    // A null bundle returns early and skips the superclass restore as well.
    if (state == null) return;
    target.htmlPage = H.getParcelable(state, "htmlPage");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "htmlPage", target.htmlPage);
  }

}
