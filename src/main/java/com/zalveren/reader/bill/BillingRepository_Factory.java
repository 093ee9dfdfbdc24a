/*
 * Builds BillingRepository objects for the dependency graph. create stores a provider of
 * ApiV2Manager, and each get call pulls a manager from it and hands it to newInstance, which calls
 * the repository constructor.
 */
package com.zalveren.reader.bill;

import com.zalveren.reader.api.ApiV2Manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingRepository_Factory implements Factory<BillingRepository> {
  private final Provider<ApiV2Manager> apiMangerProvider;

  private BillingRepository_Factory(Provider<ApiV2Manager> apiMangerProvider) {
    this.apiMangerProvider = apiMangerProvider;
  }

  @Override
  public BillingRepository get() {
    return newInstance(apiMangerProvider.get());
  }

  public static BillingRepository_Factory create(Provider<ApiV2Manager> apiMangerProvider) {
    return new BillingRepository_Factory(apiMangerProvider);
  }

  /**
   * Usable directly when the caller already holds the ApiV2Manager.
   */
  public static BillingRepository newInstance(ApiV2Manager apiManger) {
    return new BillingRepository(apiManger);
  }
}
