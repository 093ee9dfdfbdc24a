/*
 * Builds ReferralViewModelFactory objects for Dagger. create stores four providers. Each get reads
 * the application, user manager, membership manager and ReferralRepository from them and passes
 * all four to newInstance, which calls the ReferralViewModelFactory constructor. The private
 * constructor stores the providers without checks, so a null one fails only when get runs.
 */
package com.zalveren.reader.ui.mykono.user_referral;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralViewModelFactory_Factory implements Factory<ReferralViewModelFactory> {
  private final Provider<KonoApplication> applicationProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private final Provider<ReferralRepository> mReferralRepositoryProvider;

  private ReferralViewModelFactory_Factory(Provider<KonoApplication> applicationProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<ReferralRepository> mReferralRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoMembershipManagerProvider = mKonoMembershipManagerProvider;
    this.mReferralRepositoryProvider = mReferralRepositoryProvider;
  }

  /**
   * Reads the four providers in argument order on each call and keeps no instance. Whether callers
   * see one shared ReferralViewModelFactory therefore depends on how this factory is used, not on
   * the factory itself.
   */
  @Override
  public ReferralViewModelFactory get() {
    return newInstance(applicationProvider.get(), mKonoUserManagerProvider.get(), mKonoMembershipManagerProvider.get(), mReferralRepositoryProvider.get());
  }

  public static ReferralViewModelFactory_Factory create(
      Provider<KonoApplication> applicationProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<ReferralRepository> mReferralRepositoryProvider) {
    return new ReferralViewModelFactory_Factory(applicationProvider, mKonoUserManagerProvider, mKonoMembershipManagerProvider, mReferralRepositoryProvider);
  }

  /**
   * Needs no providers when the four values are already at hand. It passes them straight through,
   * in the order the constructor declares.
   */
  public static ReferralViewModelFactory newInstance(KonoApplication application,
      KonoUserManager mKonoUserManager, KonoMembershipManager mKonoMembershipManager,
      ReferralRepository mReferralRepository) {
    return new ReferralViewModelFactory(application, mKonoUserManager, mKonoMembershipManager, mReferralRepository);
  }
}
