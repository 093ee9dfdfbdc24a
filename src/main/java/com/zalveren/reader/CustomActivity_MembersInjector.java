/*
 * Fills the dependency fields of a CustomActivity from 35 providers. create passes the providers
 * to the private constructor, which keeps them in final fields and calls none of them. Later, each
 * call to injectMembers calls get() on every provider once and writes the results into the
 * instance. The first 33 values go through the static setters of BaseActivity_MembersInjector and
 * the last two through this class's own setters, so those 33 fields are always written before
 * myKonoViewModelFactory and billingViewModelFactory. The injector holds nothing but the
 * providers, so one injector can fill any number of activities.
 */
package com.zalveren.reader;

import android.content.SharedPreferences;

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
 * Callers that hold only the MembersInjector<CustomActivity> interface can inject an activity
 * without knowing this dependency list. The class is final and its constructor is private, so
 * create is the only way to get an instance.
 */
public final class CustomActivity_MembersInjector implements MembersInjector<CustomActivity> {
  /**
   * This provider supplies the DispatchingAndroidInjector<Object> that goes to injectMInjector.
   * Like every provider field here, it is read only inside injectMembers and never during
   * construction, so no dependency is resolved until an activity is injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  /**
   * The provider is typed Provider<IssueDownloadManager>, and injectMembers passes its value to
   * injectMIssueDownloadedManager. Renaming means changing the field, the constructor, create and
   * that call together.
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

  private final Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider;

  /**
   * This field and the next are the only two providers whose values are written by this class's
   * own setters rather than by BaseActivity_MembersInjector.
   */
  private final Provider<MyKonoViewModelFactory> myKonoViewModelFactoryProvider;

  private final Provider<BillingViewModelFactory> billingViewModelFactoryProvider;

  /**
   * The constructor only copies each argument into the field of the same name. No provider is
   * called or checked, so a null provider is accepted here and only fails with a
   * NullPointerException later, when injectMembers calls get() on it.
   */
  private CustomActivity_MembersInjector(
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
   * This is the only public way to build the injector, and it returns the interface type rather
   * than this class. Its 35 parameters are forwarded in the constructor's order. Each parameter
   * has a different Provider type argument, and generic types are invariant, so swapping two
   * arguments fails to compile instead of wiring the wrong dependency into a field.
   */
  public static MembersInjector<CustomActivity> create(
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
    return new CustomActivity_MembersInjector(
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

  @Override
  public void injectMembers(CustomActivity instance) {
    // The 33 calls from here through injectMAnalyticsEventLogger delegate to the static setters of
    // BaseActivity_MembersInjector. This reuses that class's field writes instead of repeating
    // them here, and it sets those fields before the two that belong to CustomActivity.
    BaseActivity_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    BaseActivity_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoLibraryManager(
        instance, mKonoLibraryManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoMembershipManager(
        instance, mKonoMembershipManagerProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(
        instance, mSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    BaseActivity_MembersInjector.injectMIssueDownloadedManager(
        instance, mIssueDownloadedManagerProvider.get());
    BaseActivity_MembersInjector.injectMCurationManager(instance, mCurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    BaseActivity_MembersInjector.injectMLanguageManager(instance, mLanguageManagerProvider.get());
    BaseActivity_MembersInjector.injectMNotificationManager(
        instance, mNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectMNetworkManager(instance, mNetworkManagerProvider.get());
    BaseActivity_MembersInjector.injectMErrorMessageManager(
        instance, mErrorMessageManagerProvider.get());
    BaseActivity_MembersInjector.injectMRecentlyReadManager(
        instance, mRecentlyReadManagerProvider.get());
    BaseActivity_MembersInjector.injectMArticleReadManager(
        instance, mArticleReadManagerProvider.get());
    BaseActivity_MembersInjector.injectMSDCardManager(instance, mSDCardManagerProvider.get());
    BaseActivity_MembersInjector.injectMDynamicLinkManager(
        instance, mDynamicLinkManagerProvider.get());
    BaseActivity_MembersInjector.injectMHamiTools(instance, mHamiToolsProvider.get());
    BaseActivity_MembersInjector.injectMDbSynchronizeModule(
        instance, mDbSynchronizeModuleProvider.get());
    BaseActivity_MembersInjector.injectMBookDownloadTool(instance, mBookDownloadToolProvider.get());
    BaseActivity_MembersInjector.injectMVersionManager(instance, mVersionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, mDHKeyAgreementProvider.get());
    BaseActivity_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseActivity_MembersInjector.injectMGoogleServiceManager(
        instance, mGoogleServiceManagerProvider.get());
    BaseActivity_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    BaseActivity_MembersInjector.injectMSmsManager(instance, mSmsManagerProvider.get());
    BaseActivity_MembersInjector.injectMNavigationManager(
        instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMUserReferralManager(
        instance, mUserReferralManagerProvider.get());
    BaseActivity_MembersInjector.injectMPhotoManager(instance, mPhotoManagerProvider.get());
    BaseActivity_MembersInjector.injectMTelecomManager(instance, mTelecomManagerProvider.get());
    BaseActivity_MembersInjector.injectMTelephonyTool(instance, mTelephonyToolProvider.get());
    BaseActivity_MembersInjector.injectMProgressDialogManager(
        instance, mProgressDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsEventLogger(
        instance, mAnalyticsEventLoggerProvider.get());
    // The two fields declared for CustomActivity are written last, through this class's own
    // setters, once every BaseActivity_MembersInjector field has been set.
    injectMyKonoViewModelFactory(instance, myKonoViewModelFactoryProvider.get());
    injectBillingViewModelFactory(instance, billingViewModelFactoryProvider.get());
  }

  /**
   * The setter is public and static, so other code, such as an injector for a subclass, can set
   * this one field without building a full injector. It writes the field directly, so the field
   * must stay non-private and CustomActivity must stay in this package. A null instance throws a
   * NullPointerException.
   */
  public static void injectMyKonoViewModelFactory(
      CustomActivity instance, MyKonoViewModelFactory myKonoViewModelFactory) {
    instance.myKonoViewModelFactory = myKonoViewModelFactory;
  }

  /**
   * This works like injectMyKonoViewModelFactory: a plain field write with no check. Passing a
   * null factory simply leaves billingViewModelFactory null.
   */
  public static void injectBillingViewModelFactory(
      CustomActivity instance, BillingViewModelFactory billingViewModelFactory) {
    instance.billingViewModelFactory = billingViewModelFactory;
  }
}
