/*
 * Saves and restores the four @State fields of IssueListTabView in an Android Bundle, keyed by
 * field name, through one shared Icepick helper. save writes the superclass state first, and
 * restore reads it last.
 */
package com.zalveren.reader.ui.issue_list;

import android.os.Bundle;

import com.zalveren.reader.model.Title;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class IssueListTabView$$Icepick<T extends IssueListTabView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.issue_list.IssueListTabView$$Icepick.", BUNDLERS);

  @Override
  public void restore(final T target, final Bundle state) {
    // A null bundle means there is no saved state, so the fragment keeps the values it already
    // holds, such as those set by getInstance.
    if (state == null) return;
    target.mTitleId = H.getString(state, "mTitleId");
    target.mSource = H.getString(state, "mSource");
    target.mTitle = (Title) H.getParcelable(state, "mTitle");
    target.mYears = H.getIntegerArrayList(state, "mYears");
    super.restore(target, state);
  }

  @Override
  public void save(final T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mTitleId", target.mTitleId);
    H.putString(state, "mSource", target.mSource);
    H.putParcelable(state, "mTitle", target.mTitle);
    H.putIntegerArrayList(state, "mYears", target.mYears);
  }
}
