/*
 * Dagger Factory that builds KonoLibraryManager from six providers: context, shared preferences,
 * and the user, membership, network and API managers. create keeps the providers. Each get()
 * resolves all six and passes them to newInstance, which calls the constructor with them in that
 * order. Nothing is cached, so every get() returns a fresh object.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KonoLibraryManager_Factory implements Factory<KonoLibraryManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<ApiManager> mApiManagerProvider;

  /**
   * Private; instances are obtained through create.
   */
  private KonoLibraryManager_Factory(
      Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<ApiManager> mApiManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoMembershipManagerProvider = mKonoMembershipManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mApiManagerProvider = mApiManagerProvider;
  }

  @Override
  public KonoLibraryManager get() {
    // Providers are resolved in constructor order. Reordering the constructor parameters means
    // changing this call and newInstance together.
    return newInstance(
        mContextProvider.get(),
        mSharedPreferencesProvider.get(),
        mKonoUserManagerProvider.get(),
        mKonoMembershipManagerProvider.get(),
        mNetworkManagerProvider.get(),
        mApiManagerProvider.get());
  }

  public static KonoLibraryManager_Factory create(
      Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<ApiManager> mApiManagerProvider) {
    return new KonoLibraryManager_Factory(
        mContextProvider,
        mSharedPreferencesProvider,
        mKonoUserManagerProvider,
        mKonoMembershipManagerProvider,
        mNetworkManagerProvider,
        mApiManagerProvider);
  }

  /**
   * Can be called directly when the dependencies are already at hand, skipping the providers.
   */
  public static KonoLibraryManager newInstance(
      Context mContext,
      SharedPreferences mSharedPreferences,
      KonoUserManager mKonoUserManager,
      KonoMembershipManager mKonoMembershipManager,
      NetworkManager mNetworkManager,
      ApiManager mApiManager) {
    return new KonoLibraryManager(
        mContext,
        mSharedPreferences,
        mKonoUserManager,
        mKonoMembershipManager,
        mNetworkManager,
        mApiManager);
  }
}
