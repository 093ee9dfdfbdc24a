/*
 * Builds MainRepository objects for Dagger, each from an ApiV2Manager fetched from the stored
 * provider at the moment get() is called.
 */
package com.zalveren.reader.main;

import com.zalveren.reader.api.ApiV2Manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<ApiV2Manager> mApiV2ManagerProvider;

  private MainRepository_Factory(Provider<ApiV2Manager> mApiV2ManagerProvider) {
    this.mApiV2ManagerProvider = mApiV2ManagerProvider;
  }

  @Override
  public MainRepository get() {
    // Every call constructs a new MainRepository; nothing here keeps or reuses an earlier one.
    return newInstance(mApiV2ManagerProvider.get());
  }

  public static MainRepository_Factory create(Provider<ApiV2Manager> mApiV2ManagerProvider) {
    return new MainRepository_Factory(mApiV2ManagerProvider);
  }

  /**
   * Skips the provider, so code already holding an ApiV2Manager can build a repository directly.
   */
  public static MainRepository newInstance(ApiV2Manager mApiV2Manager) {
    return new MainRepository(mApiV2Manager);
  }
}
