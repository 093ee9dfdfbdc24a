/*
 * Saves and restores the reading sheet's five fields through the Icepick helper: magazine and
 * highlight article as parcelables, articles as a parcelable ArrayList, source as a string. Parent
 * state is saved before them and restored after, and a null bundle is ignored.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ReadingActionSheet$$Icepick<T extends ReadingActionSheet> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bottomsheet.ReadingActionSheet$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mMagazine = H.getParcelable(state, "mMagazine");
    // The item list travels as a Serializable ArrayList of enum values, so it needs an unchecked
    // cast back on restore.
    target.mItems = (java.util.ArrayList<com.zalveren.reader.ui.bottomsheet.ReadingActionSheet.Item>) H.getSerializable(state, "mItems");
    target.mArticles = H.getParcelableArrayList(state, "mArticles");
    target.mHighlightArticle = H.getParcelable(state, "mHighlightArticle");
    target.mSource = H.getString(state, "mSource");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mMagazine", target.mMagazine);
    H.putSerializable(state, "mItems", target.mItems);
    H.putParcelableArrayList(state, "mArticles", target.mArticles);
    H.putParcelable(state, "mHighlightArticle", target.mHighlightArticle);
    H.putString(state, "mSource", target.mSource);
  }
}
