/*
 * Supplies NotificationManager instances from three Providers, for the user manager, the library
 * manager and the API manager. Each get() pulls one value from every provider and passes them in
 * that order to the constructor, creating a new object per call. create wraps the providers, and
 * newInstance takes the values directly.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<ApiManager> mApiManagerProvider;

  private NotificationManager_Factory(
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<ApiManager> mApiManagerProvider) {
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoLibraryManagerProvider = mKonoLibraryManagerProvider;
    this.mApiManagerProvider = mApiManagerProvider;
  }

  @Override
  public NotificationManager get() {
    // No instance is cached here, so the providers are read again on every call.
    return newInstance(
        mKonoUserManagerProvider.get(), mKonoLibraryManagerProvider.get(), mApiManagerProvider.get());
  }

  public static NotificationManager_Factory create(
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<ApiManager> mApiManagerProvider) {
    // The only way to build this factory, since its constructor is private.
    return new NotificationManager_Factory(
        mKonoUserManagerProvider, mKonoLibraryManagerProvider, mApiManagerProvider);
  }

  /**
   * Argument order must match the NotificationManager constructor, since the values are passed
   * through unchanged.
   */
  public static NotificationManager newInstance(
      KonoUserManager mKonoUserManager,
      KonoLibraryManager mKonoLibraryManager,
      ApiManager mApiManager) {
    return new NotificationManager(mKonoUserManager, mKonoLibraryManager, mApiManager);
  }
}
