/*
 * Copies the saved fields of a PdfView to and from an Android Bundle, one entry per field with the
 * field name as key, through a shared helper keyed by this class's name. `save` lets the parent
 * injector write first and then adds the fields. `restore` reads them all back and then hands over
 * to the parent injector. A key written in `save` and read in `restore` must stay spelled the
 * same, or the field comes back at its default.
 */
package com.zalveren.reader.ui.issuecontent;

import android.os.Bundle;

import com.zalveren.reader.model.Magazine;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PdfView$$Icepick<T extends PdfView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.issuecontent.PdfView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a first start with nothing saved, so the values set by `newInstance` are
    // kept untouched.
    if (state == null) {
      return;
    }
    target.mMagazine = (Magazine) H.getParcelable(state, "mMagazine");
    target.mArticles = H.getParcelableArrayList(state, "mArticles");
    target.mThumbnails = H.getParcelableArrayList(state, "mThumbnails");
    target.mHtmlKey = H.getString(state, "mHtmlKey");
    target.mSource = H.getString(state, "mSource");
    target.mCurrPage = H.getInt(state, "mCurrPage");
    target.oddFirst = H.getBoolean(state, "oddFirst");
    target.offsetPage = H.getInt(state, "offsetPage");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mMagazine", target.mMagazine);
    H.putParcelableArrayList(state, "mArticles", target.mArticles);
    H.putParcelableArrayList(state, "mThumbnails", target.mThumbnails);
    H.putString(state, "mHtmlKey", target.mHtmlKey);
    H.putString(state, "mSource", target.mSource);
    H.putInt(state, "mCurrPage", target.mCurrPage);
    H.putBoolean(state, "oddFirst", target.oddFirst);
    H.putInt(state, "offsetPage", target.offsetPage);
  }
}
