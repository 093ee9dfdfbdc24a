/*
 * Fills the injected fields of a BraintreePaymentFragment. One Provider is stored per field;
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * writes the field directly. The setters reach protected and package-private fields, so this class
 * has to stay in the fragment's package. A field newly marked @Inject in the fragment needs its
 * own provider, constructor parameter and setter here before it gets filled.
 */
package com.zalveren.reader.ui.fragments;

import android.content.Context;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NavigationManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * Typed on the abstract fragment, so it accepts any subclass instance but fills only the fields
 * declared in BraintreePaymentFragment.
 */
@SuppressWarnings("KotlinInternalInJava")
public final class BraintreePaymentFragment_MembersInjector implements MembersInjector<BraintreePaymentFragment> {
  /**
   * Supplies the package-private mInjector, which the fragment hands out from androidInjector().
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

  /**
   * Private, so instances come only from create. Every parameter has a distinct type, so swapped
   * arguments fail to compile instead of wiring the wrong dependency.
   */
  private BraintreePaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider, Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ErrorMessageManager> mErrorMessageManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<GiftingManager> mGiftingManagerProvider,
      Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider,
      Provider<ProgressDialogManager> mProgressDialogManagerProvider) {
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
  }

  /**
   * Only forwards the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public static MembersInjector<BraintreePaymentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider, Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ErrorMessageManager> mErrorMessageManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<GiftingManager> mGiftingManagerProvider,
      Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider,
      Provider<ProgressDialogManager> mProgressDialogManagerProvider) {
    return new BraintreePaymentFragment_MembersInjector(mInjectorProvider, mContextProvider, mKonoUserManagerProvider, mKonoMembershipManagerProvider, mNetworkManagerProvider, mLanguageManagerProvider, mErrorMessageManagerProvider, mNavigationManagerProvider, mGiftingManagerProvider, mAnalyticsEventLoggerProvider, mProgressDialogManagerProvider);
  }

  /**
   * Each provider's get is called once per injection, starting with mInjector. Whether the same
   * object comes back across injections depends on each binding's scope. Nothing is checked for
   * null, so a provider that returns null leaves that field null.
   */
  @Override
  public void injectMembers(BraintreePaymentFragment instance) {
    injectMInjector(instance, mInjectorProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectMLanguageManager(instance, mLanguageManagerProvider.get());
    injectMErrorMessageManager(instance, mErrorMessageManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectMGiftingManager(instance, mGiftingManagerProvider.get());
    injectMAnalyticsEventLogger(instance, mAnalyticsEventLoggerProvider.get());
    injectMProgressDialogManager(instance, mProgressDialogManagerProvider.get());
  }

  /**
   * Public static setters let a single field be filled without an injector instance. Each is a
   * plain assignment with no checks.
   */
  public static void injectMInjector(BraintreePaymentFragment instance,
      DispatchingAndroidInjector<Object> mInjector) {
    // A direct write to a package-private field, possible only because both classes share a
    // package.
    instance.mInjector = mInjector;
  }

  public static void injectMContext(BraintreePaymentFragment instance, Context mContext) {
    // This must be set before the fragment's onCreate, which builds its LocalBroadcastManager from
    // this context.
    instance.mContext = mContext;
  }

  public static void injectMKonoUserManager(BraintreePaymentFragment instance,
      KonoUserManager mKonoUserManager) {
    instance.mKonoUserManager = mKonoUserManager;
  }

  public static void injectMKonoMembershipManager(BraintreePaymentFragment instance,
      KonoMembershipManager mKonoMembershipManager) {
    instance.mKonoMembershipManager = mKonoMembershipManager;
  }

  public static void injectMNetworkManager(BraintreePaymentFragment instance,
      NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMLanguageManager(BraintreePaymentFragment instance,
      LanguageManager mLanguageManager) {
    instance.mLanguageManager = mLanguageManager;
  }

  public static void injectMErrorMessageManager(BraintreePaymentFragment instance,
      ErrorMessageManager mErrorMessageManager) {
    instance.mErrorMessageManager = mErrorMessageManager;
  }

  public static void injectMNavigationManager(BraintreePaymentFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectMGiftingManager(BraintreePaymentFragment instance,
      GiftingManager mGiftingManager) {
    instance.mGiftingManager = mGiftingManager;
  }

  public static void injectMAnalyticsEventLogger(BraintreePaymentFragment instance,
      AnalyticsEventLogger mAnalyticsEventLogger) {
    instance.mAnalyticsEventLogger = mAnalyticsEventLogger;
  }

  public static void injectMProgressDialogManager(BraintreePaymentFragment instance,
      ProgressDialogManager mProgressDialogManager) {
    // The last setter called. The call order has no effect, because each setter touches exactly
    // one field.
    instance.mProgressDialogManager = mProgressDialogManager;
  }
}
