/*
 * Copies ArticleSheet's article list and display mode into a Bundle and back out of it, so a
 * recreated sheet gets back the values newInstance set.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ArticleSheet$$Icepick<T extends ArticleSheet> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bottomsheet.ArticleSheet$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no Bundle there is nothing to read, so the fields keep their current values.
    if (state == null) return;
    target.mArticles = H.getParcelableArrayList(state, "mArticles");
    target.mMode = (com.zalveren.reader.ui.bottomsheet.ArticleSheet.Mode) H.getSerializable(state, "mMode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Superclass values are written first; restore reads this class's keys before calling super.
    super.save(target, state);
    H.putParcelableArrayList(state, "mArticles", target.mArticles);
    H.putSerializable(state, "mMode", target.mMode);
  }
}
