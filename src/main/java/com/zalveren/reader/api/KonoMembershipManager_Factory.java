/*
 * Builds KonoMembershipManager instances for Dagger's dependency graph. One provider is kept per
 * constructor argument, and each get() asks every provider for a value and passes the four values,
 * in constructor order, to newInstance. The static create and newInstance methods let other code
 * obtain a factory, or build an instance straight from resolved values.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KonoMembershipManager_Factory implements Factory<KonoMembershipManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private KonoMembershipManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> spProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.spProvider = spProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public KonoMembershipManager get() {
    // Providers are resolved on every call rather than when the factory is created, so each get()
    // constructs a new manager from whatever the providers return at that moment.
    return newInstance(
        contextProvider.get(),
        spProvider.get(),
        konoUserManagerProvider.get(),
        apiManagerProvider.get());
  }

  public static KonoMembershipManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> spProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new KonoMembershipManager_Factory(
        contextProvider, spProvider, konoUserManagerProvider, apiManagerProvider);
  }

  public static KonoMembershipManager newInstance(
      Context context,
      SharedPreferences sp,
      KonoUserManager konoUserManager,
      ApiManager apiManager) {
    return new KonoMembershipManager(context, sp, konoUserManager, apiManager);
  }
}
