/*
 * Writes WebPage's url and title into a Bundle with keys prefixed by this class's name, and reads
 * both back on restore. A null bundle leaves them as they are. Superclass state is saved before
 * these fields and restored after them.
 */
package com.zalveren.reader.ui.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class WebPage$$Icepick<T extends WebPage> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.fragments.WebPage$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.url = H.getString(state, "url");
    target.title = H.getString(state, "title");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "url", target.url);
    H.putString(state, "title", target.title);
  }
}
