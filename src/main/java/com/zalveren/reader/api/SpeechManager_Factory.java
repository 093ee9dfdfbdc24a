/*
 * Creates SpeechManager for Dagger from providers of Context, SharedPreferences and
 * KonoUserManager. create only stores the providers. Each get() resolves all three at call time
 * and constructs a new SpeechManager through newInstance, so the factory keeps no instance and
 * repeated get() calls yield separate objects.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpeechManager_Factory implements Factory<SpeechManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private SpeechManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
  }

  @Override
  public SpeechManager get() {
    // Arguments are passed by position, so this order must stay in step with newInstance and the
    // SpeechManager constructor.
    return newInstance(
        contextProvider.get(), sharedPreferencesProvider.get(), konoUserManagerProvider.get());
  }

  public static SpeechManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider) {
    return new SpeechManager_Factory(
        contextProvider, sharedPreferencesProvider, konoUserManagerProvider);
  }

  public static SpeechManager newInstance(
      Context context,
      SharedPreferences sharedPreferences,
      KonoUserManager konoUserManager) {
    return new SpeechManager(context, sharedPreferences, konoUserManager);
  }
}
