/*
 * Builds SDCardManager instances for Dagger from a Context provider and a SharedPreferences
 * provider. Each get() pulls a value from both providers at call time and hands them to
 * newInstance, so the factory keeps no instance of its own.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SDCardManager_Factory implements Factory<SDCardManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SDCardManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SDCardManager get() {
    // The providers are resolved only here, so the dependencies are obtained when an SDCardManager
    // is requested and not when the factory is created.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static SDCardManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SDCardManager_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static SDCardManager newInstance(Context context, SharedPreferences sharedPreferences) {
    return new SDCardManager(context, sharedPreferences);
  }
}
