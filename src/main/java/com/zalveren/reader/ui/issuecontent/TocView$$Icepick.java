/*
 * Copies six TocView fields into a saved-state Bundle and back, each stored under its field name
 * through one Injector.Helper whose keys carry this class's name as a prefix. save lets the
 * superclass write first and then adds the fields. restore reads the fields before letting the
 * superclass restore.
 */
package com.zalveren.reader.ui.issuecontent;

import android.os.Bundle;

import com.zalveren.reader.model.Magazine;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Icepick: generated code - do not modify
public class TocView$$Icepick<T extends TocView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.issuecontent.TocView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep whatever TocView.getInstance
    // put into them.
    if (state == null) {
      return;
    }
    target.mMagazine = (Magazine) H.getParcelable(state, "mMagazine");
    target.mArticles = H.getParcelableArrayList(state, "mArticles");
    target.mThumbnails = H.getParcelableArrayList(state, "mThumbnails");
    target.mCurrPage = H.getInt(state, "mCurrPage");
    target.oddFirst = H.getBoolean(state, "oddFirst");
    target.mCurrAid = H.getString(state, "mCurrAid");
    super.restore(target, state);

  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mMagazine", target.mMagazine);
    H.putParcelableArrayList(state, "mArticles", target.mArticles);
    H.putParcelableArrayList(state, "mThumbnails", target.mThumbnails);
    H.putInt(state, "mCurrPage", target.mCurrPage);
    H.putBoolean(state, "oddFirst", target.oddFirst);
    H.putString(state, "mCurrAid", target.mCurrAid);
  }
}
