/*
 * Builds BillingViewModelFactory objects from five dependencies: the application, the billing
 * client manager, the user manager, the billing repository and shared preferences. create only
 * stores the five providers, so nothing is resolved until get is called. Each get asks every
 * provider for its value and forwards them to newInstance. newInstance passes them unchanged to
 * the BillingViewModelFactory constructor. Whether a get call receives shared or fresh dependency
 * objects depends on how each provider is bound, not on this class.
 */
package com.zalveren.reader.bill;

import android.content.SharedPreferences;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.KonoUserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingViewModelFactory_Factory
    implements Factory<BillingViewModelFactory> {
  /**
   * Each field holds the provider for one constructor argument; get reads them all, in the order
   * the arguments are declared.
   */
  private final Provider<KonoApplication> applicationProvider;

  private final Provider<BillingClientManager> mBillingClientManagerProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<BillingRepository> mBillingRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private BillingViewModelFactory_Factory(
      Provider<KonoApplication> applicationProvider,
      Provider<BillingClientManager> mBillingClientManagerProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<BillingRepository> mBillingRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.mBillingClientManagerProvider = mBillingClientManagerProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.mBillingRepositoryProvider = mBillingRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BillingViewModelFactory get() {
    // Java evaluates these provider calls left to right, so an exception from an earlier provider
    // stops the later ones from being asked at all.
    return newInstance(
        applicationProvider.get(),
        mBillingClientManagerProvider.get(),
        konoUserManagerProvider.get(),
        mBillingRepositoryProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static BillingViewModelFactory_Factory create(
      Provider<KonoApplication> applicationProvider,
      Provider<BillingClientManager> mBillingClientManagerProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<BillingRepository> mBillingRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BillingViewModelFactory_Factory(
        applicationProvider,
        mBillingClientManagerProvider,
        konoUserManagerProvider,
        mBillingRepositoryProvider,
        sharedPreferencesProvider);
  }

  /**
   * Shared by get and by callers that already hold all five objects; the argument order here must
   * stay aligned with the constructor's parameter order.
   */
  public static BillingViewModelFactory newInstance(
      KonoApplication application,
      BillingClientManager mBillingClientManager,
      KonoUserManager konoUserManager,
      BillingRepository mBillingRepository,
      SharedPreferences sharedPreferences) {
    return new BillingViewModelFactory(
        application,
        mBillingClientManager,
        konoUserManager,
        mBillingRepository,
        sharedPreferences);
  }
}
