/*
 * Creates UserReferralManager for Dagger from a single KonoMembershipManager provider. It resolves
 * that provider on every get() and builds a new instance through newInstance each time.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserReferralManager_Factory implements Factory<UserReferralManager> {
  private final Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private UserReferralManager_Factory(Provider<KonoMembershipManager> konoMembershipManagerProvider) {
    this.konoMembershipManagerProvider = konoMembershipManagerProvider;
  }

  @Override
  public UserReferralManager get() {
    // The provider is resolved only here, so the membership manager is obtained only when a
    // UserReferralManager is requested.
    return newInstance(konoMembershipManagerProvider.get());
  }

  public static UserReferralManager_Factory create(
      Provider<KonoMembershipManager> konoMembershipManagerProvider) {
    return new UserReferralManager_Factory(konoMembershipManagerProvider);
  }

  public static UserReferralManager newInstance(KonoMembershipManager konoMembershipManager) {
    return new UserReferralManager(konoMembershipManager);
  }
}
