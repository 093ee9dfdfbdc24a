/*
 * Saves and restores the three @State lists of OobeResultView (title ids, titles and followed
 * titles) to and from a Bundle, each under a key equal to its field name, so the result screen can
 * redraw after recreation without fetching again.
 */
package com.zalveren.reader.ui.oobe;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class OobeResultView$$Icepick<T extends com.zalveren.reader.ui.oobe.OobeResultView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.oobe.OobeResultView$$Icepick.", BUNDLERS);

  /**
   * Returns early on a null bundle, leaving the fields as newInstance set them.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mTitleIds = H.getStringArrayList(state, "mTitleIds");
    target.mTitles = H.getParcelableArrayList(state, "mTitles");
    target.mFollowedTitles = H.getParcelableArrayList(state, "mFollowedTitles");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putStringArrayList(state, "mTitleIds", target.mTitleIds);
    H.putParcelableArrayList(state, "mTitles", target.mTitles);
    H.putParcelableArrayList(state, "mFollowedTitles", target.mFollowedTitles);
  }
}
