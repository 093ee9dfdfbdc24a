/*
 * Saves and restores the sheet's free-magazine parcelable and highlight-article list in a Bundle
 * through the Icepick helper, so both fields survive recreation. save writes the parent's state
 * before these fields, restore assigns them before restoring the parent, and a null bundle leaves
 * the target untouched.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MagazineIntroSheet$$Icepick<T extends MagazineIntroSheet> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mFreeMagazine = H.getParcelable(state, "mFreeMagazine");
    target.mHighlightArticles = H.getParcelableArrayList(state, "mHighlightArticles");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mFreeMagazine", target.mFreeMagazine);
    H.putParcelableArrayList(state, "mHighlightArticles", target.mHighlightArticles);
  }
}
