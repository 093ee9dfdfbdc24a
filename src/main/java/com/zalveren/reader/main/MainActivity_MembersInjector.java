/*
 * Fills the injectable fields of a MainActivity from 37 Dagger providers. create stores the
 * providers once. Each injectMembers call then asks every provider for a value and writes it into
 * the given activity. The first 33 values go through BaseActivity_MembersInjector's static setters
 * for the fields MainActivity inherits. The last four are view-model factories written straight
 * into MainActivity's own fields by the static inject methods at the bottom. The only state is the
 * stored providers, nothing is read back from the activity, and the only required order is that
 * create runs before injectMembers.
 */
package com.zalveren.reader.main;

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
import com.zalveren.reader.ui.home.HomeViewModelFactory;
import com.zalveren.reader.ui.mykono.MyKonoViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * Holds one provider per injected field and never reassigns them, so one injector can serve any
 * number of activities. Each injectMembers call asks every provider again rather than reusing
 * values from earlier calls.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the value handed to BaseActivity_MembersInjector.injectMInjector, the first
   * assignment made on every injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  /**
   * The field name says Downloaded while the type is IssueDownloadManager. The name matches the
   * setter injectMIssueDownloadedManager called in injectMembers, so a rename has to change the
   * field, the constructor, create and that call together.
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
   * First of the four providers whose values go into MainActivity's own fields instead of
   * inherited ones. MainViewModelFactory_Factory further on implements Factory for this same type.
   */
  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  private final Provider<HomeViewModelFactory> homeViewModelFactoryProvider;

  private final Provider<MyKonoViewModelFactory> myKonoViewModelFactoryProvider;

  private final Provider<BillingViewModelFactory> billingViewModelFactoryProvider;

  /**
   * Private, so every instance comes from create. It only stores references and checks none for
   * null. A null provider is not noticed here and surfaces as a NullPointerException when
   * injectMembers calls get() on it.
   */
  private MainActivity_MembersInjector(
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
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<HomeViewModelFactory> homeViewModelFactoryProvider,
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
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.homeViewModelFactoryProvider = homeViewModelFactoryProvider;
    this.myKonoViewModelFactoryProvider = myKonoViewModelFactoryProvider;
    this.billingViewModelFactoryProvider = billingViewModelFactoryProvider;
  }

  /**
   * Parameters follow the constructor's order and are passed straight through by position. Each
   * Provider has a different type argument, so swapping two arguments fails to compile instead of
   * wiring the wrong object. The return type is the MembersInjector interface, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<MainActivity> create(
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
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<HomeViewModelFactory> homeViewModelFactoryProvider,
      Provider<MyKonoViewModelFactory> myKonoViewModelFactoryProvider,
      Provider<BillingViewModelFactory> billingViewModelFactoryProvider) {
    return new MainActivity_MembersInjector(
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
        mainViewModelFactoryProvider,
        homeViewModelFactoryProvider,
        myKonoViewModelFactoryProvider,
        billingViewModelFactoryProvider);
  }

  /**
   * Calls get() on every provider exactly once per call, in field order, and assigns each result
   * at once. A provider whose get() builds a new object, as MainRepository_Factory.get does,
   * repeats that work for every activity injected. If any get() throws, the fields already
   * assigned keep their new values and the remaining ones are left as they were.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields are written through BaseActivity_MembersInjector's static setters, one call
    // per field, before any of MainActivity's own fields. Adding an inherited dependency means
    // adding a provider field, a constructor and create parameter, and a call in this group.
    BaseActivity_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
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
    BaseActivity_MembersInjector.injectMHamiTools(instance, mHamiToolsProvider.get());
    BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, mDbSynchronizeModuleProvider.get());
    BaseActivity_MembersInjector.injectMBookDownloadTool(instance, mBookDownloadToolProvider.get());
    BaseActivity_MembersInjector.injectMVersionManager(instance, mVersionManagerProvider.get());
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
    BaseActivity_MembersInjector.injectMAnalyticsEventLogger(instance, mAnalyticsEventLoggerProvider.get());
    // MainActivity's own four fields are set last, through the static setters declared below
    // rather than through the base class.
    injectMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
    injectMyKonoViewModelFactory(instance, myKonoViewModelFactoryProvider.get());
    injectBillingViewModelFactory(instance, billingViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so mainViewModelFactory must be visible from this package and
   * cannot be private. The value is stored as given, null included, and replaces whatever the
   * field held before.
   */
  public static void injectMainViewModelFactory(MainActivity instance,
      MainViewModelFactory mainViewModelFactory) {
    instance.mainViewModelFactory = mainViewModelFactory;
  }

  /**
   * Public and static, so code already holding a HomeViewModelFactory can set this one field
   * without building the whole injector or asking any other provider.
   */
  public static void injectHomeViewModelFactory(MainActivity instance,
      HomeViewModelFactory homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  /**
   * Setting only this field leaves the other three factories and every inherited field untouched.
   * A later injectMembers call on the same activity overwrites it again with the provider's value.
   */
  public static void injectMyKonoViewModelFactory(MainActivity instance,
      MyKonoViewModelFactory myKonoViewModelFactory) {
    instance.myKonoViewModelFactory = myKonoViewModelFactory;
  }

  /**
   * The final assignment of injectMembers. Once it returns without an exception, each of the 37
   * fields holds a value obtained from its provider during that call.
   */
  public static void injectBillingViewModelFactory(MainActivity instance,
      BillingViewModelFactory billingViewModelFactory) {
    instance.billingViewModelFactory = billingViewModelFactory;
  }
}
