/*
 * Saves four fields of CurationPostView into a Bundle and restores them when the fragment is
 * recreated, using a static helper and bundler map. Restore does nothing when there is no saved
 * state. The transition name is not among the saved fields, so a recreated fragment has none and
 * skips the shared element setup.
 */
package com.zalveren.reader.ui.curation;

import android.os.Bundle;

import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CurationPostView$$Icepick<T extends CurationPostView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.curation.CurationPostView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mCurationId = H.getString(state, "mCurationId");
    target.mChannel = (CurationChannel) H.getParcelable(state, "mChannel");
    target.mCurationPost = (CurationPost) H.getParcelable(state, "mCurationPost");
    target.mSource = H.getString(state, "mSource");
    // Fields are assigned before the parent injector restores its own state. Save does the reverse
    // and writes the parent's state first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mCurationId", target.mCurationId);
    H.putParcelable(state, "mChannel", target.mChannel);
    H.putParcelable(state, "mCurationPost", target.mCurationPost);
    H.putString(state, "mSource", target.mSource);
  }
}
