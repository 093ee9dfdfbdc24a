/*
 * create wraps one Provider per injected field of BaseActivity in a new injector without asking
 * any of them for a value. injectMembers then calls each provider's get once, in the order the
 * fields are declared in BaseActivity, and hands each value to the matching static setter, which
 * assigns it to the activity. Values are fetched anew on every injection, so whether two
 * activities share an instance depends on how the component scopes that binding. Injecting the
 * same activity twice replaces every field.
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
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * Fills the 33 injected fields of BaseActivity. The activity injectors and the component call the
 * static setters below, each of which writes one field directly, so those fields must stay visible
 * to this package.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Typed with dagger.internal.Provider rather than javax.inject.Provider, so create must be given
   * providers of that interface; being final, the set of providers an injector uses is fixed once
   * it is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  /**
   * Supplies the manager that BaseActivity.share reads for the nickname and that
   * BaseActivity.logout signs out first.
   */
  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  /**
   * A provider is asked for its value only inside injectMembers, so a binding that cannot be built
   * fails when an activity is injected, not when this injector is created.
   */
  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  /**
   * Its value is signed out in BaseActivity.logout right after the user manager.
   */
  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  /**
   * BaseActivity.onCreate builds TipsHelper from this value right after AndroidInjection.inject
   * returns.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * Its followed titles are cleared during BaseActivity.logout.
   */
  private final Provider<FollowManager> mFollowManagerProvider;

  private final Provider<IssueDownloadManager> mIssueDownloadedManagerProvider;

  private final Provider<CurationManager> mCurationManagerProvider;

  private final Provider<BookmarkManager> mBookmarkManagerProvider;

  /**
   * BaseActivity.attachBaseContext runs before this value is set, so it cannot use it and calls
   * LanguageManager statically.
   */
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

  /**
   * The manager from this provider receives every result in BaseActivity.onActivityResult.
   */
  private final Provider<FacebookManager> mFacebookManagerProvider;

  /**
   * This provider and the SMS and photo providers feed the other managers that
   * BaseActivity.onActivityResult forwards every result to.
   */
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
   * A field added to BaseActivity without a provider here, a parameter in the constructor and
   * create, a get in injectMembers and a setter is never set by injectMembers.
   */
  private final Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider;

  /**
   * Private, so create is the only way in; all 33 parameter types differ, so arguments passed in
   * the wrong order fail to compile rather than land in the wrong field.
   */
  private BaseActivity_MembersInjector(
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
      Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider) {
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
  }

  /**
   * Takes the providers in the same order as the fields of BaseActivity, and that order is also
   * the order of the get calls in injectMembers; each call returns a new injector object over the
   * same providers.
   */
  public static MembersInjector<BaseActivity> create(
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
      Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider) {
    return new BaseActivity_MembersInjector(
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
        mAnalyticsEventLoggerProvider);
  }

  /**
   * Calling this again on an activity that is already injected overwrites every field with the
   * result of a fresh get.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set one by one in declaration order; if a get throws, the fields before it stay
    // set and the rest remain uninitialized lateinit fields on a half-built activity.
    injectMInjector(instance, mInjectorProvider.get());
    injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMFollowManager(instance, mFollowManagerProvider.get());
    injectMIssueDownloadedManager(instance, mIssueDownloadedManagerProvider.get());
    injectMCurationManager(instance, mCurationManagerProvider.get());
    injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    injectMLanguageManager(instance, mLanguageManagerProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectMErrorMessageManager(instance, mErrorMessageManagerProvider.get());
    injectMRecentlyReadManager(instance, mRecentlyReadManagerProvider.get());
    injectMArticleReadManager(instance, mArticleReadManagerProvider.get());
    injectMSDCardManager(instance, mSDCardManagerProvider.get());
    injectMDynamicLinkManager(instance, mDynamicLinkManagerProvider.get());
    injectMHamiTools(instance, mHamiToolsProvider.get());
    injectMDbSynchronizeModule(instance, mDbSynchronizeModuleProvider.get());
    injectMBookDownloadTool(instance, mBookDownloadToolProvider.get());
    injectMVersionManager(instance, mVersionManagerProvider.get());
    injectMDHKeyAgreement(instance, mDHKeyAgreementProvider.get());
    injectMFacebookManager(instance, mFacebookManagerProvider.get());
    injectMGoogleServiceManager(instance, mGoogleServiceManagerProvider.get());
    injectMWechatManager(instance, mWechatManagerProvider.get());
    injectMSmsManager(instance, mSmsManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectMUserReferralManager(instance, mUserReferralManagerProvider.get());
    injectMPhotoManager(instance, mPhotoManagerProvider.get());
    injectMTelecomManager(instance, mTelecomManagerProvider.get());
    injectMTelephonyTool(instance, mTelephonyToolProvider.get());
    injectMProgressDialogManager(instance, mProgressDialogManagerProvider.get());
    // After this last call every field has been assigned the value its provider returned, which is
    // what lets onCreate use the preferences right after AndroidInjection.inject.
    injectMAnalyticsEventLogger(instance, mAnalyticsEventLoggerProvider.get());
  }

  /**
   * Assigns the Kotlin lateinit backing field directly and skips the property setter. Kotlin
   * treats null in such a field as not yet set, so passing null here makes the next read throw
   * UninitializedPropertyAccessException.
   */
  public static void injectMInjector(BaseActivity instance, DispatchingAndroidInjector<Object> mInjector) {
    instance.mInjector = mInjector;
  }

  public static void injectMKonoUserManager(BaseActivity instance, KonoUserManager mKonoUserManager) {
    instance.mKonoUserManager = mKonoUserManager;
  }

  public static void injectMKonoLibraryManager(BaseActivity instance, KonoLibraryManager mKonoLibraryManager) {
    instance.mKonoLibraryManager = mKonoLibraryManager;
  }

  /**
   * Nothing observes the assignment; BaseActivity.logout reads the field at each call, so a
   * manager stored here after onCreate is the one the next logout signs out.
   */
  public static void injectMKonoMembershipManager(BaseActivity instance, KonoMembershipManager mKonoMembershipManager) {
    instance.mKonoMembershipManager = mKonoMembershipManager;
  }

  /**
   * onCreate passes the value present when TipsHelper is built, so for the helper to get these
   * preferences this setter must run before that line.
   */
  public static void injectMSharedPreferences(BaseActivity instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMFollowManager(BaseActivity instance, FollowManager mFollowManager) {
    instance.mFollowManager = mFollowManager;
  }

  /**
   * Named after the field mIssueDownloadedManager, not its type IssueDownloadManager, so renaming
   * the Kotlin property renames this setter for every caller.
   */
  public static void injectMIssueDownloadedManager(BaseActivity instance, IssueDownloadManager mIssueDownloadedManager) {
    instance.mIssueDownloadedManager = mIssueDownloadedManager;
  }

  public static void injectMCurationManager(BaseActivity instance, CurationManager mCurationManager) {
    instance.mCurationManager = mCurationManager;
  }

  public static void injectMBookmarkManager(BaseActivity instance, BookmarkManager mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMLanguageManager(BaseActivity instance, LanguageManager mLanguageManager) {
    instance.mLanguageManager = mLanguageManager;
  }

  public static void injectMNotificationManager(BaseActivity instance, NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void injectMNetworkManager(BaseActivity instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMErrorMessageManager(BaseActivity instance, ErrorMessageManager mErrorMessageManager) {
    instance.mErrorMessageManager = mErrorMessageManager;
  }

  public static void injectMRecentlyReadManager(BaseActivity instance, RecentlyReadManager mRecentlyReadManager) {
    instance.mRecentlyReadManager = mRecentlyReadManager;
  }

  public static void injectMArticleReadManager(BaseActivity instance, ArticleReadManager mArticleReadManager) {
    instance.mArticleReadManager = mArticleReadManager;
  }

  public static void injectMSDCardManager(BaseActivity instance, SDCardManager mSDCardManager) {
    instance.mSDCardManager = mSDCardManager;
  }

  public static void injectMDynamicLinkManager(BaseActivity instance, DynamicLinkManager mDynamicLinkManager) {
    instance.mDynamicLinkManager = mDynamicLinkManager;
  }

  public static void injectMHamiTools(BaseActivity instance, HamiTools mHamiTools) {
    instance.mHamiTools = mHamiTools;
  }

  public static void injectMDbSynchronizeModule(BaseActivity instance, DbSynchronizeModule mDbSynchronizeModule) {
    instance.mDbSynchronizeModule = mDbSynchronizeModule;
  }

  public static void injectMBookDownloadTool(BaseActivity instance, BookDownloadTool mBookDownloadTool) {
    instance.mBookDownloadTool = mBookDownloadTool;
  }

  public static void injectMVersionManager(BaseActivity instance, VersionManager mVersionManager) {
    instance.mVersionManager = mVersionManager;
  }

  public static void injectMDHKeyAgreement(BaseActivity instance, DHKeyAgreement mDHKeyAgreement) {
    instance.mDHKeyAgreement = mDHKeyAgreement;
  }

  /**
   * BaseActivity.logout calls logout on the object stored here after the followed titles are
   * cleared and before the analytics user is logged out.
   */
  public static void injectMFacebookManager(BaseActivity instance, FacebookManager mFacebookManager) {
    instance.mFacebookManager = mFacebookManager;
  }

  public static void injectMGoogleServiceManager(BaseActivity instance, GoogleServiceManager mGoogleServiceManager) {
    instance.mGoogleServiceManager = mGoogleServiceManager;
  }

  public static void injectMWechatManager(BaseActivity instance, WechatManager mWechatManager) {
    instance.mWechatManager = mWechatManager;
  }

  public static void injectMSmsManager(BaseActivity instance, SmsManager mSmsManager) {
    instance.mSmsManager = mSmsManager;
  }

  public static void injectMNavigationManager(BaseActivity instance, NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectMUserReferralManager(BaseActivity instance, UserReferralManager mUserReferralManager) {
    instance.mUserReferralManager = mUserReferralManager;
  }

  public static void injectMPhotoManager(BaseActivity instance, PhotoManager mPhotoManager) {
    instance.mPhotoManager = mPhotoManager;
  }

  public static void injectMTelecomManager(BaseActivity instance, TelecomManager mTelecomManager) {
    instance.mTelecomManager = mTelecomManager;
  }

  public static void injectMTelephonyTool(BaseActivity instance, TelephonyTool mTelephonyTool) {
    instance.mTelephonyTool = mTelephonyTool;
  }

  public static void injectMProgressDialogManager(BaseActivity instance, ProgressDialogManager mProgressDialogManager) {
    instance.mProgressDialogManager = mProgressDialogManager;
  }

  /**
   * Like every setter here it writes only its one field, so calling setters alone, without
   * injectMembers, leaves the other fields uninitialized.
   */
  public static void injectMAnalyticsEventLogger(BaseActivity instance, AnalyticsEventLogger mAnalyticsEventLogger) {
    instance.mAnalyticsEventLogger = mAnalyticsEventLogger;
  }
}
