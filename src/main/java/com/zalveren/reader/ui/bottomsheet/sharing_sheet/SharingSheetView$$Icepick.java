/*
 * Saves and restores the five sharing strings of a SharingSheetView in a Bundle through the shared
 * helper H, one entry per field name. On save the parent injector runs before the fields are
 * written; on restore the fields are read before the parent is called.
 */
package com.zalveren.reader.ui.bottomsheet.sharing_sheet;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SharingSheetView$$Icepick<T extends SharingSheetView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no bundle, the fields keep the values that the Builder or the initializers gave them.
    if (state == null) {
      return;
    }
    target.mSharingText = H.getString(state, "mSharingText");
    target.mSharingUrl = H.getString(state, "mSharingUrl");
    target.mFbQuote = H.getString(state, "mFbQuote");
    target.mEmailTitle = H.getString(state, "mEmailTitle");
    target.mEmailText = H.getString(state, "mEmailText");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mSharingText", target.mSharingText);
    H.putString(state, "mSharingUrl", target.mSharingUrl);
    H.putString(state, "mFbQuote", target.mFbQuote);
    H.putString(state, "mEmailTitle", target.mEmailTitle);
    H.putString(state, "mEmailText", target.mEmailText);
  }
}
