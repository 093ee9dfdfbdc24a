/*
 * Builds ReferralRepository objects for Dagger: get reads an ApiV2Manager from the stored provider
 * and passes it to newInstance, which calls the repository's constructor.
 */
package com.zalveren.reader.ui.mykono.user_referral;

import com.zalveren.reader.api.ApiV2Manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralRepository_Factory implements Factory<ReferralRepository> {
  private final Provider<ApiV2Manager> mApiV2ManagerProvider;

  private ReferralRepository_Factory(Provider<ApiV2Manager> mApiV2ManagerProvider) {
    this.mApiV2ManagerProvider = mApiV2ManagerProvider;
  }

  /**
   * get calls the provider on every invocation and keeps nothing between calls.
   */
  @Override
  public ReferralRepository get() {
    return newInstance(mApiV2ManagerProvider.get());
  }

  public static ReferralRepository_Factory create(Provider<ApiV2Manager> mApiV2ManagerProvider) {
    return new ReferralRepository_Factory(mApiV2ManagerProvider);
  }

  public static ReferralRepository newInstance(ApiV2Manager mApiV2Manager) {
    return new ReferralRepository(mApiV2Manager);
  }
}
