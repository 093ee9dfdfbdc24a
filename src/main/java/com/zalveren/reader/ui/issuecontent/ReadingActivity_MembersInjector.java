/*
 * Fills a ReadingActivity with its dependencies by pulling one value from each of 35 Dagger
 * providers and writing it onto the activity. The static create method builds the injector from
 * the providers, and the private constructor only stores them. injectMembers then asks each
 * provider for a value and passes it on. The first 33 values go through static helpers on
 * BaseActivity_MembersInjector, and the last two go through this class's own static helpers, which
 * assign fields on ReadingActivity directly. The injector keeps no state beyond its final provider
 * references, so one instance can serve any number of activities.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.SharedPreferences;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NavigationManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.NotificationManager;
import com.zalveren.reader.api.PhotoManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.api.SmsManager;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.bill.BillingViewModelFactory;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.mykono.MyKonoViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector contract for ReadingActivity. Every field is a final
 * dagger.internal.Provider set once in the constructor and never reassigned, so the injector's
 * configuration cannot change after create returns. Field order, constructor parameter order,
 * create parameter order and the call order in injectMembers all follow the same sequence, which
 * keeps the four lists easy to compare when one dependency is added or removed.
 */
public final class ReadingActivity_MembersInjector implements MembersInjector<ReadingActivity> {
  /**
   * Supplies the DispatchingAndroidInjector<Object>. It is the first provider read in
   * injectMembers, so its value reaches the activity before any other dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  /**
   * Its value is handed to injectMIssueDownloadedManager in injectMembers. The field name, the
   * helper name and the IssueDownloadManager type must stay matched, or the value reaches the
   * wrong setter.
   */
  private final Provider<IssueDownloadManager> mIssueDownloadedManagerProvider;

  private final Provider<CurationManager> mCurationManagerProvider;

  private final Provider<BookmarkManager> mBookmarkManagerProvider;

  private final Provider<LanguageManager> mLanguageManagerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<ErrorMessageManager> mErrorMessageManagerProvider;

  private final Provider<RecentlyReadManager> mRecentlyReadManagerProvider;

  private final Provider<ArticleReadManager> mArticleReadManagerProvider;

  private final Provider<SDCardManager> mSDCardManagerProvider;

  private final Provider<DynamicLinkManager> mDynamicLinkManagerProvider;

  private final Provider<HamiTools> mHamiToolsProvider;

  private final Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider;

  private final Provider<BookDownloadTool> mBookDownloadToolProvider;

  private final Provider<VersionManager> mVersionManagerProvider;

  private final Provider<DHKeyAgreement> mDHKeyAgreementProvider;

  private final Provider<FacebookManager> mFacebookManagerProvider;

  private final Provider<GoogleServiceManager> mGoogleServiceManagerProvider;

  private final Provider<WechatManager> mWechatManagerProvider;

  private final Provider<SmsManager> mSmsManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UserReferralManager> mUserReferralManagerProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  private final Provider<TelecomManager> mTelecomManagerProvider;

  private final Provider<TelephonyTool> mTelephonyToolProvider;

  private final Provider<ProgressDialogManager> mProgressDialogManagerProvider;

  /**
   * Last of the 33 providers whose values are passed to BaseActivity_MembersInjector. Any provider
   * added for a base-class member belongs before this point in the sequence.
   */
  private final Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider;

  /**
   * One of only two providers whose value this class writes itself, through
   * injectMyKonoViewModelFactory, rather than through the base-class helper.
   */
  private final Provider<MyKonoViewModelFactory> myKonoViewModelFactoryProvider;

  /**
   * Second provider handled by this class's own helper, injectBillingViewModelFactory. Its value
   * is the last one set during injectMembers.
   */
  private final Provider<BillingViewModelFactory> billingViewModelFactoryProvider;

  /**
   * Private, so create is the only way to obtain an instance. The parameters are positional, and
   * each one maps to the field with the same name in the constructor body.
   */
  private ReadingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<IssueDownloadManager> mIssueDownloadedManagerProvider,
      Provider<CurationManager> mCurationManagerProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<ErrorMessageManager> mErrorMessageManagerProvider,
      Provider<RecentlyReadManager> mRecentlyReadManagerProvider,
      Provider<ArticleReadManager> mArticleReadManagerProvider,
      Provider<SDCardManager> mSDCardManagerProvider,
      Provider<DynamicLinkManager> mDynamicLinkManagerProvider,
      Provider<HamiTools> mHamiToolsProvider,
      Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider,
      Provider<BookDownloadTool> mBookDownloadToolProvider,
      Provider<VersionManager> mVersionManagerProvider,
      Provider<DHKeyAgreement> mDHKeyAgreementProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<GoogleServiceManager> mGoogleServiceManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<SmsManager> mSmsManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UserReferralManager> mUserReferralManagerProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<TelecomManager> mTelecomManagerProvider,
      Provider<TelephonyTool> mTelephonyToolProvider,
      Provider<ProgressDialogManager> mProgressDialogManagerProvider,
      Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider,
      Provider<MyKonoViewModelFactory> myKonoViewModelFactoryProvider,
      Provider<BillingViewModelFactory> billingViewModelFactoryProvider) {
    // Plain reference assignments with no null checks. A null provider is accepted here and only
    // fails later, with a NullPointerException, when injectMembers calls get() on it.
    this.mInjectorProvider = mInjectorProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoLibraryManagerProvider = mKonoLibraryManagerProvider;
    this.mKonoMembershipManagerProvider = mKonoMembershipManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mFollowManagerProvider = mFollowManagerProvider;
    this.mIssueDownloadedManagerProvider = mIssueDownloadedManagerProvider;
    this.mCurationManagerProvider = mCurationManagerProvider;
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mErrorMessageManagerProvider = mErrorMessageManagerProvider;
    this.mRecentlyReadManagerProvider = mRecentlyReadManagerProvider;
    this.mArticleReadManagerProvider = mArticleReadManagerProvider;
    this.mSDCardManagerProvider = mSDCardManagerProvider;
    this.mDynamicLinkManagerProvider = mDynamicLinkManagerProvider;
    this.mHamiToolsProvider = mHamiToolsProvider;
    this.mDbSynchronizeModuleProvider = mDbSynchronizeModuleProvider;
    this.mBookDownloadToolProvider = mBookDownloadToolProvider;
    this.mVersionManagerProvider = mVersionManagerProvider;
    this.mDHKeyAgreementProvider = mDHKeyAgreementProvider;
    this.mFacebookManagerProvider = mFacebookManagerProvider;
    this.mGoogleServiceManagerProvider = mGoogleServiceManagerProvider;
    this.mWechatManagerProvider = mWechatManagerProvider;
    this.mSmsManagerProvider = mSmsManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mUserReferralManagerProvider = mUserReferralManagerProvider;
    this.mPhotoManagerProvider = mPhotoManagerProvider;
    this.mTelecomManagerProvider = mTelecomManagerProvider;
    this.mTelephonyToolProvider = mTelephonyToolProvider;
    this.mProgressDialogManagerProvider = mProgressDialogManagerProvider;
    this.mAnalyticsEventLoggerProvider = mAnalyticsEventLoggerProvider;
    this.myKonoViewModelFactoryProvider = myKonoViewModelFactoryProvider;
    this.billingViewModelFactoryProvider = billingViewModelFactoryProvider;
  }

  /**
   * Static factory for the injector that forwards its 35 providers unchanged. Each parameter has a
   * distinct generic Provider type, so passing two arguments in the wrong order is a compile error
   * and not a silent mix-up. The method returns the MembersInjector interface type, so callers
   * depend only on injectMembers and not on this concrete class.
   */
  public static MembersInjector<ReadingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<IssueDownloadManager> mIssueDownloadedManagerProvider,
      Provider<CurationManager> mCurationManagerProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<ErrorMessageManager> mErrorMessageManagerProvider,
      Provider<RecentlyReadManager> mRecentlyReadManagerProvider,
      Provider<ArticleReadManager> mArticleReadManagerProvider,
      Provider<SDCardManager> mSDCardManagerProvider,
      Provider<DynamicLinkManager> mDynamicLinkManagerProvider,
      Provider<HamiTools> mHamiToolsProvider,
      Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider,
      Provider<BookDownloadTool> mBookDownloadToolProvider,
      Provider<VersionManager> mVersionManagerProvider,
      Provider<DHKeyAgreement> mDHKeyAgreementProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<GoogleServiceManager> mGoogleServiceManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<SmsManager> mSmsManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UserReferralManager> mUserReferralManagerProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<TelecomManager> mTelecomManagerProvider,
      Provider<TelephonyTool> mTelephonyToolProvider,
      Provider<ProgressDialogManager> mProgressDialogManagerProvider,
      Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider,
      Provider<MyKonoViewModelFactory> myKonoViewModelFactoryProvider,
      Provider<BillingViewModelFactory> billingViewModelFactoryProvider) {
    // Passes the arguments straight through in declaration order. The factory adds no validation,
    // caching or wrapping of its own.
    return new ReadingActivity_MembersInjector(
        mInjectorProvider,
        mKonoUserManagerProvider,
        mKonoLibraryManagerProvider,
        mKonoMembershipManagerProvider,
        mSharedPreferencesProvider,
        mFollowManagerProvider,
        mIssueDownloadedManagerProvider,
        mCurationManagerProvider,
        mBookmarkManagerProvider,
        mLanguageManagerProvider,
        mNotificationManagerProvider,
        mNetworkManagerProvider,
        mErrorMessageManagerProvider,
        mRecentlyReadManagerProvider,
        mArticleReadManagerProvider,
        mSDCardManagerProvider,
        mDynamicLinkManagerProvider,
        mHamiToolsProvider,
        mDbSynchronizeModuleProvider,
        mBookDownloadToolProvider,
        mVersionManagerProvider,
        mDHKeyAgreementProvider,
        mFacebookManagerProvider,
        mGoogleServiceManagerProvider,
        mWechatManagerProvider,
        mSmsManagerProvider,
        mNavigationManagerProvider,
        mUserReferralManagerProvider,
        mPhotoManagerProvider,
        mTelecomManagerProvider,
        mTelephonyToolProvider,
        mProgressDialogManagerProvider,
        mAnalyticsEventLoggerProvider,
        myKonoViewModelFactoryProvider,
        billingViewModelFactoryProvider);
  }

  /**
   * Calls get() on every provider exactly once for each call, so each injected activity receives
   * whatever its providers return at that moment. Whether two activities share an object is
   * decided by the providers' scoping, not by this class. Calling the method again on the same
   * activity overwrites every member with freshly provided values. The base-class members are set
   * before the two ReadingActivity-specific factories.
   */
  @Override
  public void injectMembers(ReadingActivity instance) {
    // Each argument is evaluated before its helper runs, so a provider that throws from get()
    // stops injection at that step. Members set on earlier lines keep their values, and later
    // members stay unset, which leaves the activity partly injected.
    BaseActivity_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    // From here through the analytics logger, each line follows the same pattern: fetch one value
    // and hand it, together with the activity, to the matching static helper on
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, mIssueDownloadedManagerProvider.get());
    BaseActivity_MembersInjector.injectMCurationManager(instance, mCurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    BaseActivity_MembersInjector.injectMLanguageManager(instance, mLanguageManagerProvider.get());
    BaseActivity_MembersInjector.injectMNotificationManager(instance, mNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectMNetworkManager(instance, mNetworkManagerProvider.get());
    BaseActivity_MembersInjector.injectMErrorMessageManager(instance, mErrorMessageManagerProvider.get());
    BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, mRecentlyReadManagerProvider.get());
    BaseActivity_MembersInjector.injectMArticleReadManager(instance, mArticleReadManagerProvider.get());
    BaseActivity_MembersInjector.injectMSDCardManager(instance, mSDCardManagerProvider.get());
    BaseActivity_MembersInjector.injectMDynamicLinkManager(instance, mDynamicLinkManagerProvider.get());
    // Uses the HamiTools name exactly as it stands. The helper name must match the one
    // BaseActivity_MembersInjector exposes, or this line will not compile.
    BaseActivity_MembersInjector.injectMHamiTools(instance, mHamiToolsProvider.get());
    BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, mDbSynchronizeModuleProvider.get());
    BaseActivity_MembersInjector.injectMBookDownloadTool(instance, mBookDownloadToolProvider.get());
    BaseActivity_MembersInjector.injectMVersionManager(instance, mVersionManagerProvider.get());
    // The DHKeyAgreement value is passed through like every other dependency. This class does not
    // configure it, check it or use it.
    BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, mDHKeyAgreementProvider.get());
    BaseActivity_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, mGoogleServiceManagerProvider.get());
    BaseActivity_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    BaseActivity_MembersInjector.injectMSmsManager(instance, mSmsManagerProvider.get());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMUserReferralManager(instance, mUserReferralManagerProvider.get());
    BaseActivity_MembersInjector.injectMPhotoManager(instance, mPhotoManagerProvider.get());
    BaseActivity_MembersInjector.injectMTelecomManager(instance, mTelecomManagerProvider.get());
    BaseActivity_MembersInjector.injectMTelephonyTool(instance, mTelephonyToolProvider.get());
    BaseActivity_MembersInjector.injectMProgressDialogManager(instance, mProgressDialogManagerProvider.get());
    // Final base-class assignment. The two lines below handle members that this class declares
    // helpers for itself.
    BaseActivity_MembersInjector.injectMAnalyticsEventLogger(instance, mAnalyticsEventLoggerProvider.get());
    // Uses this class's own static helper instead of the base-class one, because the factory field
    // is on ReadingActivity.
    injectMyKonoViewModelFactory(instance, myKonoViewModelFactoryProvider.get());
    // Last step of injection. Once it returns, all 35 members have been assigned, provided no
    // get() call threw earlier.
    injectBillingViewModelFactory(instance, billingViewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a caller can set this one member without building the full injector, for
   * example to replace the factory on an activity that was already injected. It writes the field
   * directly, so the field must remain visible from this package for the class to compile.
   */
  public static void injectMyKonoViewModelFactory(ReadingActivity instance,
      MyKonoViewModelFactory myKonoViewModelFactory) {
    // Direct field write with no null check. A null argument is stored as null, and nothing here
    // restores an earlier value.
    instance.myKonoViewModelFactory = myKonoViewModelFactory;
  }

  /**
   * Counterpart to injectMyKonoViewModelFactory for the billing factory. It is also public and
   * static, so it can be called on its own, outside injectMembers.
   */
  public static void injectBillingViewModelFactory(ReadingActivity instance,
      BillingViewModelFactory billingViewModelFactory) {
    // Plain assignment with no null check. It replaces any factory already held by the activity,
    // so repeated calls keep only the last value passed in.
    instance.billingViewModelFactory = billingViewModelFactory;
  }
}
