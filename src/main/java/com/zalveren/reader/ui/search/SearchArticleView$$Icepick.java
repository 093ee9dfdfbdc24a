/*
 * Saves the search fragment's keyword, filter params, filtered titles and loaded articles into a
 * Bundle under fixed keys, and reads them back when the fragment is rebuilt. The save method calls
 * super first, and the restore method calls super last.
 */
package com.zalveren.reader.ui.search;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL") public class SearchArticleView$$Icepick<T extends SearchArticleView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.search.SearchArticleView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep the values that getInstance
    // or onClickSearch gave the new instance.
    if (state == null) return;
    target.mKeyword = H.getString(state, "mKeyword");
    // The raw cast matches the HashMap stored by save; any other serializable type under this key
    // would fail here.
    target.mParams = (HashMap) H.getSerializable(state, "mParams");
    target.mFilteredTitles = H.getParcelableArrayList(state, "mFilteredTitles");
    target.mSearchArticles = H.getParcelableArrayList(state, "mSearchArticles");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mKeyword", target.mKeyword);
    H.putSerializable(state, "mParams", target.mParams);
    H.putParcelableArrayList(state, "mFilteredTitles", target.mFilteredTitles);
    H.putParcelableArrayList(state, "mSearchArticles", target.mSearchArticles);
  }
}
