/*
 * Dagger Factory for GiftingManager. get() takes a KonoUserManager and an ApiManager from their
 * providers and passes them to newInstance, which calls the constructor. Every get() builds a new
 * instance.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftingManager_Factory implements Factory<GiftingManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private GiftingManager_Factory(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GiftingManager get() {
    return newInstance(konoUserManagerProvider.get(), apiManagerProvider.get());
  }

  public static GiftingManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new GiftingManager_Factory(konoUserManagerProvider, apiManagerProvider);
  }

  /**
   * Argument order matches the GiftingManager constructor: the user manager first, then the API
   * manager.
   */
  public static GiftingManager newInstance(
      KonoUserManager konoUserManager, ApiManager apiManager) {
    return new GiftingManager(konoUserManager, apiManager);
  }
}
