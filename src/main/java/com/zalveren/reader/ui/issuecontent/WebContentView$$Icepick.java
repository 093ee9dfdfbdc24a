/*
 * Saves and restores the five @State fields of a WebContentView through a Bundle, so the reading
 * position and article list survive recreation. save writes the superclass state first and then
 * each field under its own name, and restore reads the same names back before delegating to super.
 * H holds a class-qualified key prefix and the shared bundler map used for every key.
 */
package com.zalveren.reader.ui.issuecontent;

import android.os.Bundle;

import com.zalveren.reader.model.Magazine;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class WebContentView$$Icepick<T extends WebContentView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.issuecontent.WebContentView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so restore returns without touching the fields and
    // without calling super.
    if (state == null) return;
    target.mMagazine = (Magazine) H.getParcelable(state, "mMagazine");
    target.mArticles = H.getParcelableArrayList(state, "mArticles");
    target.mArticleCount = H.getInt(state, "mArticleCount");
    target.mSource = H.getString(state, "mSource");
    target.mCurrIndex = H.getInt(state, "mCurrIndex");
    super.restore(target, state);
  }

  /**
   * Keys here must match restore exactly, or the field comes back as the Bundle default (null or
   * 0).
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mMagazine", target.mMagazine);
    H.putParcelableArrayList(state, "mArticles", target.mArticles);
    H.putInt(state, "mArticleCount", target.mArticleCount);
    H.putString(state, "mSource", target.mSource);
    H.putInt(state, "mCurrIndex", target.mCurrIndex);
  }
}
