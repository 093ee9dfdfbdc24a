/*
 * Supplies MainViewModelFactory objects to Dagger. create stores five providers, and each get()
 * resolves all five and passes them to newInstance. newInstance is the only place in this class
 * where the MainViewModelFactory constructor is called. No state exists beyond the providers,
 * which are fixed at construction.
 */
package com.zalveren.reader.main;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.bill.BillingClientManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  /**
   * Supplies the application object passed first to the MainViewModelFactory constructor.
   */
  private final Provider<KonoApplication> applicationProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  /**
   * Typed for the same MainRepository that MainRepository_Factory produces.
   */
  private final Provider<MainRepository> mMainRepositoryProvider;

  private final Provider<BillingClientManager> mBillingClientManagerProvider;

  private MainViewModelFactory_Factory(Provider<KonoApplication> applicationProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<MainRepository> mMainRepositoryProvider,
      Provider<BillingClientManager> mBillingClientManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoMembershipManagerProvider = mKonoMembershipManagerProvider;
    this.mMainRepositoryProvider = mMainRepositoryProvider;
    this.mBillingClientManagerProvider = mBillingClientManagerProvider;
  }

  @Override
  public MainViewModelFactory get() {
    // Arguments are resolved left to right, starting with the application. If one get() throws,
    // the later providers are not asked and no factory is built. Each successful call constructs a
    // new MainViewModelFactory, and nothing here caches it.
    return newInstance(applicationProvider.get(), mKonoUserManagerProvider.get(), mKonoMembershipManagerProvider.get(), mMainRepositoryProvider.get(), mBillingClientManagerProvider.get());
  }

  /**
   * Stores the five providers without calling any of them, so no dependency is resolved until the
   * first get().
   */
  public static MainViewModelFactory_Factory create(
      Provider<KonoApplication> applicationProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<MainRepository> mMainRepositoryProvider,
      Provider<BillingClientManager> mBillingClientManagerProvider) {
    return new MainViewModelFactory_Factory(applicationProvider, mKonoUserManagerProvider, mKonoMembershipManagerProvider, mMainRepositoryProvider, mBillingClientManagerProvider);
  }

  /**
   * Takes already resolved values, so code holding them can build a factory without providers. The
   * five parameter types all differ, so passing them in the wrong order fails to compile.
   */
  public static MainViewModelFactory newInstance(KonoApplication application,
      KonoUserManager mKonoUserManager, KonoMembershipManager mKonoMembershipManager,
      MainRepository mMainRepository, BillingClientManager mBillingClientManager) {
    return new MainViewModelFactory(application, mKonoUserManager, mKonoMembershipManager, mMainRepository, mBillingClientManager);
  }
}
