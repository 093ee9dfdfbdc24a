/*
 * Fills the injectable fields of a TrialPlanView from twelve stored Dagger providers. create
 * builds the injector with those providers, and injectMembers then calls get on each one and hands
 * the result over. Eleven values go through the static setters of
 * BraintreePaymentFragment_MembersInjector, and the billing factory goes through this class's own
 * injectBillingViewModelFactory. No dependency is fetched before injectMembers runs, so each
 * injection receives whatever the providers return at that moment.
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
 * Holds providers rather than instances, so one injector can serve several TrialPlanView objects,
 * and each receives values fetched during its own injection.
 */
public final class TrialPlanView_MembersInjector implements MembersInjector<TrialPlanView> {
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

  /**
   * This is the only dependency not handled by BraintreePaymentFragment_MembersInjector;
   * injectBillingViewModelFactory below writes it into the view.
   */
  private final Provider<BillingViewModelFactory> billingViewModelFactoryProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private TrialPlanView_MembersInjector(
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
   * Only stores the providers and never calls them, so no dependency is resolved or checked when
   * the injector is built.
   */
  public static MembersInjector<TrialPlanView> create(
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
    return new TrialPlanView_MembersInjector(mInjectorProvider, mContextProvider, mKonoUserManagerProvider, mKonoMembershipManagerProvider, mNetworkManagerProvider, mLanguageManagerProvider, mErrorMessageManagerProvider, mNavigationManagerProvider, mGiftingManagerProvider, mAnalyticsEventLoggerProvider, mProgressDialogManagerProvider, billingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrialPlanView instance) {
    // These eleven calls reuse the BraintreePaymentFragment_MembersInjector setters, so a field
    // added or renamed there must be matched here; each get runs at the moment of its call, in the
    // order listed.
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
    // Set last, after the shared fields, through this class's own static setter rather than the
    // shared ones.
    injectBillingViewModelFactory(instance, billingViewModelFactoryProvider.get());
  }

  /**
   * Public and static, so other code can set the field without going through a provider. It
   * assigns the argument directly with no null check, which requires the field to be reachable
   * from this package.
   */
  public static void injectBillingViewModelFactory(TrialPlanView instance,
      BillingViewModelFactory billingViewModelFactory) {
    instance.billingViewModelFactory = billingViewModelFactory;
  }
}
