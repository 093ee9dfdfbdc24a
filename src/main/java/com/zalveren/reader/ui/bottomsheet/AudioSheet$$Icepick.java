/*
 * Writes AudioSheet's article, audio item list and magazine into a Bundle on save and reads them
 * back on restore, so a recreated sheet can rebuild its adapter from the same data.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.os.Bundle;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AudioSheet$$Icepick<T extends AudioSheet> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bottomsheet.AudioSheet$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, and the fields are left as they are.
    if (state == null) return;
    target.mArticle = (Article) H.getParcelable(state, "mArticle");
    target.mItems = H.getParcelableArrayList(state, "mItems");
    target.mMagazine = (Magazine) H.getParcelable(state, "mMagazine");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass's values are written before this class's three keys, while restore reads its
    // own keys first and calls super afterwards.
    super.save(target, state);
    H.putParcelable(state, "mArticle", target.mArticle);
    H.putParcelableArrayList(state, "mItems", target.mItems);
    H.putParcelable(state, "mMagazine", target.mMagazine);
  }
}
