/*
 * Saves and restores FitReadingView's article, next article, magazine and source string in an
 * Android Bundle. Each value goes under its own field name through the Icepick helper, which is
 * given a class-name prefix and an empty bundler map.
 */
package com.zalveren.reader.ui.issuecontent;

import icepick.Injector;

public class FitReadingView$$Icepick<T extends FitReadingView> extends Injector.Object<T> {
  private static final java.util.Map<String, icepick.Bundler<?>> BUNDLERS = new java.util.HashMap<>();
  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.zalveren.reader.ui.issuecontent.FitReadingView$$Icepick.", BUNDLERS);

  public void restore(T target, android.os.Bundle state) {
    // A null bundle means there is no saved state, so the fields keep what newInstance set.
    if (state == null) return;
    target.mArticle = (com.zalveren.reader.model.Article) H.getParcelable(state, "mArticle");
    target.mNextArticle = (com.zalveren.reader.model.Article) H.getParcelable(state, "mNextArticle");
    target.mMagazine = (com.zalveren.reader.model.Magazine) H.getParcelable(state, "mMagazine");
    target.mSource = H.getString(state, "mSource");
    super.restore(target, state);
  }

  public void save(T target, android.os.Bundle state) {
    // save delegates to the parent first, while restore reads these fields before delegating.
    super.save(target, state);
    H.putParcelable(state, "mArticle", target.mArticle);
    H.putParcelable(state, "mNextArticle", target.mNextArticle);
    H.putParcelable(state, "mMagazine", target.mMagazine);
    H.putString(state, "mSource", target.mSource);
  }
}
