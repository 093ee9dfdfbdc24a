/*
 * Supplies a VipPlanView instance with its dependencies. One provider is held per dependency, and
 * injectMembers pulls a value from each and assigns it to the instance. Eleven of the twelve
 * values are written through the static inject helpers of
 * BraintreePaymentFragment_MembersInjector, which accept a VipPlanView. The billing view model
 * factory is assigned directly by this class. Instances are built only through create, because the
 * constructor is private.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.content.Context;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NavigationManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.bill.BillingViewModelFactory;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * The providers are final and kept for the injector's lifetime. No value is fetched until
 * injectMembers runs, so whether each injection gets a new or a shared value depends on the
 * provider.
 */
public final class VipPlanView_MembersInjector implements MembersInjector<VipPlanView> {
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<LanguageManager> mLanguageManagerProvider;

  private final Provider<ErrorMessageManager> mErrorMessageManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<GiftingManager> mGiftingManagerProvider;

  private final Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider;

  private final Provider<ProgressDialogManager> mProgressDialogManagerProvider;

  private final Provider<BillingViewModelFactory> billingViewModelFactoryProvider;

  /**
   * Private so that create is the single entry point; it only stores the providers and resolves
   * none of them.
   */
  private VipPlanView_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ErrorMessageManager> mErrorMessageManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<GiftingManager> mGiftingManagerProvider,
      Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider,
      Provider<ProgressDialogManager> mProgressDialogManagerProvider,
      Provider<BillingViewModelFactory> billingViewModelFactoryProvider) {
    this.mInjectorProvider = mInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoMembershipManagerProvider = mKonoMembershipManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    this.mErrorMessageManagerProvider = mErrorMessageManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mGiftingManagerProvider = mGiftingManagerProvider;
    this.mAnalyticsEventLoggerProvider = mAnalyticsEventLoggerProvider;
    this.mProgressDialogManagerProvider = mProgressDialogManagerProvider;
    this.billingViewModelFactoryProvider = billingViewModelFactoryProvider;
  }

  /**
   * Static factory and the only way to obtain an instance; each provider is passed through
   * unchanged and in the same order.
   */
  public static MembersInjector<VipPlanView> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ErrorMessageManager> mErrorMessageManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<GiftingManager> mGiftingManagerProvider,
      Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider,
      Provider<ProgressDialogManager> mProgressDialogManagerProvider,
      Provider<BillingViewModelFactory> billingViewModelFactoryProvider) {
    return new VipPlanView_MembersInjector(
        mInjectorProvider,
        mContextProvider,
        mKonoUserManagerProvider,
        mKonoMembershipManagerProvider,
        mNetworkManagerProvider,
        mLanguageManagerProvider,
        mErrorMessageManagerProvider,
        mNavigationManagerProvider,
        mGiftingManagerProvider,
        mAnalyticsEventLoggerProvider,
        mProgressDialogManagerProvider,
        billingViewModelFactoryProvider);
  }

  /**
   * Calls get on each provider once per injection, in field order, and writes each value into the
   * instance. If a provider throws, injection stops partway, and the fields written before it stay
   * set.
   */
  @Override
  public void injectMembers(VipPlanView instance) {
    // These helpers belong to the payment fragment's injector, so these fields are set by the same
    // code that serves that fragment's own injection.
    BraintreePaymentFragment_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    BraintreePaymentFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BraintreePaymentFragment_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BraintreePaymentFragment_MembersInjector.injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    BraintreePaymentFragment_MembersInjector.injectMNetworkManager(instance, mNetworkManagerProvider.get());
    BraintreePaymentFragment_MembersInjector.injectMLanguageManager(instance, mLanguageManagerProvider.get());
    BraintreePaymentFragment_MembersInjector.injectMErrorMessageManager(instance, mErrorMessageManagerProvider.get());
    BraintreePaymentFragment_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BraintreePaymentFragment_MembersInjector.injectMGiftingManager(instance, mGiftingManagerProvider.get());
    BraintreePaymentFragment_MembersInjector.injectMAnalyticsEventLogger(instance, mAnalyticsEventLoggerProvider.get());
    BraintreePaymentFragment_MembersInjector.injectMProgressDialogManager(instance, mProgressDialogManagerProvider.get());
    // The only field this class sets itself, and it is written last, after every fragment-level
    // field.
    injectBillingViewModelFactory(instance, billingViewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the field can be set on any VipPlanView without a provider. It writes
   * billingViewModelFactory directly, so that field must not be private and must be visible from
   * this package.
   */
  public static void injectBillingViewModelFactory(VipPlanView instance,
      BillingViewModelFactory billingViewModelFactory) {
    instance.billingViewModelFactory = billingViewModelFactory;
  }
}
