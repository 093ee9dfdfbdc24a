/*
 * Fills the injectable fields of a MembershipView from twelve providers held by one injector
 * object. create stores the providers, and each later injectMembers call asks every provider once
 * for a value. The first eleven values are handed to the static setters of
 * BraintreePaymentFragment_MembersInjector, which receive this same instance. The twelfth, the
 * billing view-model factory, is assigned by this class's own static method. The providers share
 * no state beyond their fields here, so one injector can serve many MembershipView instances in
 * turn.
 */
package com.zalveren.reader.ui.mykono.membership;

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

public final class MembershipView_MembersInjector implements MembersInjector<MembershipView> {
  /**
   * Providers are stored rather than their results, so each injectMembers call fetches values
   * anew; whether those values are new objects or reused ones depends on how each provider was
   * bound.
   */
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
   * Private, so instances come only through create; it just copies each provider into its matching
   * field.
   */
  private MembershipView_MembersInjector(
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
   * Static factory with the same parameter order as the constructor; because every parameter has a
   * distinct type, passing them in the wrong order would not compile.
   */
  public static MembersInjector<MembershipView> create(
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
    return new MembershipView_MembersInjector(mInjectorProvider, mContextProvider, mKonoUserManagerProvider, mKonoMembershipManagerProvider, mNetworkManagerProvider, mLanguageManagerProvider, mErrorMessageManagerProvider, mNavigationManagerProvider, mGiftingManagerProvider, mAnalyticsEventLoggerProvider, mProgressDialogManagerProvider, billingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MembershipView instance) {
    // The eleven fields below are set through the other injector's setters rather than directly,
    // so this class never names those fields itself.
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
    // The billing factory is the one field this injector sets itself, and it is done last, after
    // all the delegated fields.
    injectBillingViewModelFactory(instance, billingViewModelFactoryProvider.get());
  }

  /**
   * Public and static so the field can be set without building an injector; it stores the argument
   * as given with no null check, so a null factory lands in the field unchanged.
   */
  public static void injectBillingViewModelFactory(MembershipView instance,
      BillingViewModelFactory billingViewModelFactory) {
    instance.billingViewModelFactory = billingViewModelFactory;
  }
}
