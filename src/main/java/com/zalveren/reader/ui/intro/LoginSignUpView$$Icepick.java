/*
 * Saves and restores the fragment's isRegister flag through an Android Bundle, under a key
 * prefixed with this class's name. Saving writes the flag after the superclass state, and
 * restoring reads it before the superclass state.
 */
package com.zalveren.reader.ui.intro;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LoginSignUpView$$Icepick<T extends LoginSignUpView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.zalveren.reader.ui.intro.LoginSignUpView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so the fragment keeps its current flag.
    if (state == null) return;
    target.isRegister = HELPER.getBoolean(state, "isRegister");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putBoolean(state, "isRegister", target.isRegister);
  }
}
