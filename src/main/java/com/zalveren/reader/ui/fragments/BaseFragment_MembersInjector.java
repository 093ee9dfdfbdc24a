/*
 * Fills the dependency fields of a BaseFragment from thirty-nine Dagger providers, one provider
 * per field. The static create factory receives the providers, the private constructor stores
 * them, and injectMembers later calls get() on each one in a fixed order and hands the result to
 * the matching public static setter. Each setter writes straight into a BaseFragment field, so
 * those fields must be reachable from this package and must not be final. The injector keeps no
 * reference to any fragment it fills, so the same injector object can fill many fragments one
 * after another.
 */
package com.zalveren.reader.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.GiftingManager;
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
import com.zalveren.reader.api.SearchManager;
import com.zalveren.reader.api.SmsManager;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.home.HomeRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements Dagger's MembersInjector contract for BaseFragment; an instance only carries the
 * providers from create to injectMembers and keeps no per-fragment state between calls.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Supplies the DispatchingAndroidInjector stored in the fragment's mInjector field; its Object
   * type argument means it is not tied to one target class and can dispatch to whatever injector
   * factories it was built with.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  /**
   * Supplies whatever Context the graph binds; it is fixed when the provider is set up, so it is
   * not necessarily the Activity the fragment later attaches to.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Supplies the OkHttp client; if the binding is scoped, every fragment shares one client and its
   * connection pool, otherwise each injection gets a separate client.
   */
  private final Provider<OkHttpClient> mOkHttpClientProvider;

  /**
   * Supplies the SharedPreferences object; as with the other providers, whether one shared
   * instance or a new one comes back depends on the binding's scope, not on this class.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * Three providers from the api package start here; they are fetched in this same order in
   * injectMembers, though no setter depends on another having run.
   */
  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  /**
   * This and the next provider come from the downloadmanager package, while the FileDownloadTool
   * provider further down comes from the separate download_tool package; they are three distinct
   * types.
   */
  private final Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider;

  private final Provider<IssueDownloadManager> mIssueDownloadManagerProvider;

  private final Provider<CurationManager> mCurationManagerProvider;

  private final Provider<BookmarkManager> mBookmarkManagerProvider;

  private final Provider<LanguageManager> mLanguageManagerProvider;

  /**
   * NotificationManager here is the app's own type imported from the api package, not
   * android.app.NotificationManager; adding a framework import with the same simple name would
   * clash with this one.
   */
  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<ErrorMessageManager> mErrorMessageManagerProvider;

  private final Provider<RecentlyReadManager> mRecentlyReadManagerProvider;

  private final Provider<ArticleReadManager> mArticleReadManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<SDCardManager> mSDCardManagerProvider;

  private final Provider<DynamicLinkManager> mDynamicLinkManagerProvider;

  /**
   * TelecomManager is likewise the api package's type, not android.telecom.TelecomManager, so code
   * reading mTelecomManager gets the app's class.
   */
  private final Provider<TelecomManager> mTelecomManagerProvider;

  /**
   * Despite its Module suffix, this is injected as an ordinary object, so the graph needs a
   * binding that produces a DbSynchronizeModule instance.
   */
  private final Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider;

  private final Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider;

  private final Provider<FileDownloadTool> mFileDownloadToolProvider;

  private final Provider<VersionManager> mVersionManagerProvider;

  /**
   * This provider and the next two come from the api.login package; they sit together here and in
   * injectMembers, but each writes a different field, so their relative order has no effect.
   */
  private final Provider<FacebookManager> mFacebookManagerProvider;

  private final Provider<GoogleServiceManager> mGoogleServiceManagerProvider;

  private final Provider<WechatManager> mWechatManagerProvider;

  /**
   * SmsManager is the api package's type, not android.telephony.SmsManager.
   */
  private final Provider<SmsManager> mSmsManagerProvider;

  /**
   * Supplies the MyThreadFactory from the tools package; like every other provider, it is only
   * asked for a value when injectMembers runs.
   */
  private final Provider<MyThreadFactory> mMyThreadFactoryProvider;

  private final Provider<GiftingManager> mGiftingManagerProvider;

  private final Provider<UserReferralManager> mUserReferralManagerProvider;

  private final Provider<SpeechManager> mSpeechManagerProvider;

  /**
   * AudioManager is the api package's type, not android.media.AudioManager.
   */
  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  /**
   * SearchManager is the api package's type, not android.app.SearchManager.
   */
  private final Provider<SearchManager> mSearchManagerProvider;

  /**
   * HomeRepository is the only dependency here taken from the ui.home package rather than from
   * api, db or tools.
   */
  private final Provider<HomeRepository> mHomeRepositoryProvider;

  private final Provider<ProgressDialogManager> mProgressDialogManagerProvider;

  /**
   * Private, so instances come only from create. It copies the provider references and calls get()
   * on none of them, so no dependency is built until injectMembers runs. Every parameter has a
   * distinct Provider type argument, so passing two of them in swapped positions fails to compile
   * instead of wiring the wrong object into a field.
   */
  private BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider,
      Provider<IssueDownloadManager> mIssueDownloadManagerProvider,
      Provider<CurationManager> mCurationManagerProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<ErrorMessageManager> mErrorMessageManagerProvider,
      Provider<RecentlyReadManager> mRecentlyReadManagerProvider,
      Provider<ArticleReadManager> mArticleReadManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SDCardManager> mSDCardManagerProvider,
      Provider<DynamicLinkManager> mDynamicLinkManagerProvider,
      Provider<TelecomManager> mTelecomManagerProvider,
      Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider,
      Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider,
      Provider<FileDownloadTool> mFileDownloadToolProvider,
      Provider<VersionManager> mVersionManagerProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<GoogleServiceManager> mGoogleServiceManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<SmsManager> mSmsManagerProvider,
      Provider<MyThreadFactory> mMyThreadFactoryProvider,
      Provider<GiftingManager> mGiftingManagerProvider,
      Provider<UserReferralManager> mUserReferralManagerProvider,
      Provider<SpeechManager> mSpeechManagerProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<SearchManager> mSearchManagerProvider,
      Provider<HomeRepository> mHomeRepositoryProvider,
      Provider<ProgressDialogManager> mProgressDialogManagerProvider) {
    // No null check is made on any provider; a null one is only noticed as a NullPointerException
    // when injectMembers reaches its get() call.
    this.mInjectorProvider = mInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoLibraryManagerProvider = mKonoLibraryManagerProvider;
    this.mKonoMembershipManagerProvider = mKonoMembershipManagerProvider;
    this.mFollowManagerProvider = mFollowManagerProvider;
    this.mHtmlDownloadManagerProvider = mHtmlDownloadManagerProvider;
    this.mIssueDownloadManagerProvider = mIssueDownloadManagerProvider;
    this.mCurationManagerProvider = mCurationManagerProvider;
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mErrorMessageManagerProvider = mErrorMessageManagerProvider;
    this.mRecentlyReadManagerProvider = mRecentlyReadManagerProvider;
    this.mArticleReadManagerProvider = mArticleReadManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSDCardManagerProvider = mSDCardManagerProvider;
    this.mDynamicLinkManagerProvider = mDynamicLinkManagerProvider;
    this.mTelecomManagerProvider = mTelecomManagerProvider;
    this.mDbSynchronizeModuleProvider = mDbSynchronizeModuleProvider;
    this.mAnalyticsEventLoggerProvider = mAnalyticsEventLoggerProvider;
    this.mFileDownloadToolProvider = mFileDownloadToolProvider;
    this.mVersionManagerProvider = mVersionManagerProvider;
    this.mFacebookManagerProvider = mFacebookManagerProvider;
    this.mGoogleServiceManagerProvider = mGoogleServiceManagerProvider;
    this.mWechatManagerProvider = mWechatManagerProvider;
    this.mSmsManagerProvider = mSmsManagerProvider;
    this.mMyThreadFactoryProvider = mMyThreadFactoryProvider;
    this.mGiftingManagerProvider = mGiftingManagerProvider;
    this.mUserReferralManagerProvider = mUserReferralManagerProvider;
    this.mSpeechManagerProvider = mSpeechManagerProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mPhotoManagerProvider = mPhotoManagerProvider;
    this.mSearchManagerProvider = mSearchManagerProvider;
    this.mHomeRepositoryProvider = mHomeRepositoryProvider;
    this.mProgressDialogManagerProvider = mProgressDialogManagerProvider;
  }

  /**
   * Static factory taking the same thirty-nine providers in the same order as the constructor; it
   * returns the MembersInjector interface type, so callers depend only on that contract and not on
   * this class.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider,
      Provider<IssueDownloadManager> mIssueDownloadManagerProvider,
      Provider<CurationManager> mCurationManagerProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<ErrorMessageManager> mErrorMessageManagerProvider,
      Provider<RecentlyReadManager> mRecentlyReadManagerProvider,
      Provider<ArticleReadManager> mArticleReadManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SDCardManager> mSDCardManagerProvider,
      Provider<DynamicLinkManager> mDynamicLinkManagerProvider,
      Provider<TelecomManager> mTelecomManagerProvider,
      Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider,
      Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider,
      Provider<FileDownloadTool> mFileDownloadToolProvider,
      Provider<VersionManager> mVersionManagerProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<GoogleServiceManager> mGoogleServiceManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<SmsManager> mSmsManagerProvider,
      Provider<MyThreadFactory> mMyThreadFactoryProvider,
      Provider<GiftingManager> mGiftingManagerProvider,
      Provider<UserReferralManager> mUserReferralManagerProvider,
      Provider<SpeechManager> mSpeechManagerProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<SearchManager> mSearchManagerProvider,
      Provider<HomeRepository> mHomeRepositoryProvider,
      Provider<ProgressDialogManager> mProgressDialogManagerProvider) {
    // Arguments pass through by position. Adding a dependency means adding a field, a parameter in
    // this list and in the constructor's list, an assignment in the constructor, a get() line in
    // injectMembers and a static setter; if any of these is left out, the code either fails to
    // compile or leaves the field unset.
    return new BaseFragment_MembersInjector(
        mInjectorProvider,
        mContextProvider,
        mOkHttpClientProvider,
        mSharedPreferencesProvider,
        mKonoUserManagerProvider,
        mKonoLibraryManagerProvider,
        mKonoMembershipManagerProvider,
        mFollowManagerProvider,
        mHtmlDownloadManagerProvider,
        mIssueDownloadManagerProvider,
        mCurationManagerProvider,
        mBookmarkManagerProvider,
        mLanguageManagerProvider,
        mNotificationManagerProvider,
        mNetworkManagerProvider,
        mErrorMessageManagerProvider,
        mRecentlyReadManagerProvider,
        mArticleReadManagerProvider,
        mNavigationManagerProvider,
        mSDCardManagerProvider,
        mDynamicLinkManagerProvider,
        mTelecomManagerProvider,
        mDbSynchronizeModuleProvider,
        mAnalyticsEventLoggerProvider,
        mFileDownloadToolProvider,
        mVersionManagerProvider,
        mFacebookManagerProvider,
        mGoogleServiceManagerProvider,
        mWechatManagerProvider,
        mSmsManagerProvider,
        mMyThreadFactoryProvider,
        mGiftingManagerProvider,
        mUserReferralManagerProvider,
        mSpeechManagerProvider,
        mAudioManagerProvider,
        mPhotoManagerProvider,
        mSearchManagerProvider,
        mHomeRepositoryProvider,
        mProgressDialogManagerProvider);
  }

  /**
   * Calls each provider's get() exactly once per call and assigns the results in field declaration
   * order. If a get() throws, the fields set before it keep their new values and the later ones
   * keep whatever they held before, so the fragment is left partly injected. Calling this twice on
   * the same fragment overwrites every field with what the providers return the second time.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    // No setter reads another field, so moving these calls around changes only the order in which
    // providers build their objects, which matters only if a provider's get() has side effects.
    injectMInjector(instance, mInjectorProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    injectMFollowManager(instance, mFollowManagerProvider.get());
    injectMHtmlDownloadManager(instance, mHtmlDownloadManagerProvider.get());
    injectMIssueDownloadManager(instance, mIssueDownloadManagerProvider.get());
    injectMCurationManager(instance, mCurationManagerProvider.get());
    injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    injectMLanguageManager(instance, mLanguageManagerProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectMErrorMessageManager(instance, mErrorMessageManagerProvider.get());
    injectMRecentlyReadManager(instance, mRecentlyReadManagerProvider.get());
    injectMArticleReadManager(instance, mArticleReadManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectMSDCardManager(instance, mSDCardManagerProvider.get());
    injectMDynamicLinkManager(instance, mDynamicLinkManagerProvider.get());
    injectMTelecomManager(instance, mTelecomManagerProvider.get());
    injectMDbSynchronizeModule(instance, mDbSynchronizeModuleProvider.get());
    injectMAnalyticsEventLogger(instance, mAnalyticsEventLoggerProvider.get());
    injectMFileDownloadTool(instance, mFileDownloadToolProvider.get());
    injectMVersionManager(instance, mVersionManagerProvider.get());
    injectMFacebookManager(instance, mFacebookManagerProvider.get());
    injectMGoogleServiceManager(instance, mGoogleServiceManagerProvider.get());
    injectMWechatManager(instance, mWechatManagerProvider.get());
    injectMSmsManager(instance, mSmsManagerProvider.get());
    injectMMyThreadFactory(instance, mMyThreadFactoryProvider.get());
    injectMGiftingManager(instance, mGiftingManagerProvider.get());
    injectMUserReferralManager(instance, mUserReferralManagerProvider.get());
    injectMSpeechManager(instance, mSpeechManagerProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
    injectMPhotoManager(instance, mPhotoManagerProvider.get());
    injectMSearchManager(instance, mSearchManagerProvider.get());
    injectMHomeRepository(instance, mHomeRepositoryProvider.get());
    // The final assignment; the fragment's dependency fields are filled only once this line has
    // run without an exception.
    injectMProgressDialogManager(instance, mProgressDialogManagerProvider.get());
  }

  /**
   * Public and static, so a single field can be set without an injector instance, for example by
   * code that fills a subclass of BaseFragment and must also set these inherited fields.
   */
  public static void injectMInjector(
      BaseFragment instance, DispatchingAndroidInjector<Object> mInjector) {
    instance.mInjector = mInjector;
  }

  /**
   * This setter and each one after it is a plain field assignment with no null check and no copy;
   * the object passed in is stored as it is and replaces any earlier value.
   */
  public static void injectMContext(BaseFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * The client is stored by reference, so any settings changed on it later are seen by every
   * holder of the same instance.
   */
  public static void injectMOkHttpClient(BaseFragment instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  public static void injectMSharedPreferences(
      BaseFragment instance, SharedPreferences mSharedPreferences) {
    // A null argument is stored without complaint and only fails later, when the fragment first
    // calls a method on mSharedPreferences.
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMKonoUserManager(BaseFragment instance, KonoUserManager mKonoUserManager) {
    instance.mKonoUserManager = mKonoUserManager;
  }

  public static void injectMKonoLibraryManager(BaseFragment instance,
      KonoLibraryManager mKonoLibraryManager) {
    instance.mKonoLibraryManager = mKonoLibraryManager;
  }

  public static void injectMKonoMembershipManager(BaseFragment instance,
      KonoMembershipManager mKonoMembershipManager) {
    instance.mKonoMembershipManager = mKonoMembershipManager;
  }

  public static void injectMFollowManager(BaseFragment instance, FollowManager mFollowManager) {
    instance.mFollowManager = mFollowManager;
  }

  public static void injectMHtmlDownloadManager(BaseFragment instance,
      HtmlDownloadManager mHtmlDownloadManager) {
    instance.mHtmlDownloadManager = mHtmlDownloadManager;
  }

  public static void injectMIssueDownloadManager(BaseFragment instance,
      IssueDownloadManager mIssueDownloadManager) {
    instance.mIssueDownloadManager = mIssueDownloadManager;
  }

  public static void injectMCurationManager(BaseFragment instance, CurationManager mCurationManager) {
    instance.mCurationManager = mCurationManager;
  }

  public static void injectMBookmarkManager(BaseFragment instance,
      BookmarkManager mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMLanguageManager(BaseFragment instance,
      LanguageManager mLanguageManager) {
    instance.mLanguageManager = mLanguageManager;
  }

  public static void injectMNotificationManager(BaseFragment instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void injectMNetworkManager(BaseFragment instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMErrorMessageManager(BaseFragment instance,
      ErrorMessageManager mErrorMessageManager) {
    instance.mErrorMessageManager = mErrorMessageManager;
  }

  public static void injectMRecentlyReadManager(BaseFragment instance,
      RecentlyReadManager mRecentlyReadManager) {
    instance.mRecentlyReadManager = mRecentlyReadManager;
  }

  public static void injectMArticleReadManager(BaseFragment instance,
      ArticleReadManager mArticleReadManager) {
    instance.mArticleReadManager = mArticleReadManager;
  }

  public static void injectMNavigationManager(BaseFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectMSDCardManager(BaseFragment instance, SDCardManager mSDCardManager) {
    instance.mSDCardManager = mSDCardManager;
  }

  public static void injectMDynamicLinkManager(BaseFragment instance,
      DynamicLinkManager mDynamicLinkManager) {
    instance.mDynamicLinkManager = mDynamicLinkManager;
  }

  public static void injectMTelecomManager(BaseFragment instance, TelecomManager mTelecomManager) {
    instance.mTelecomManager = mTelecomManager;
  }

  public static void injectMDbSynchronizeModule(BaseFragment instance,
      DbSynchronizeModule mDbSynchronizeModule) {
    // Stores the DbSynchronizeModule object as an ordinary field value; nothing here calls any
    // method on it.
    instance.mDbSynchronizeModule = mDbSynchronizeModule;
  }

  public static void injectMAnalyticsEventLogger(BaseFragment instance,
      AnalyticsEventLogger mAnalyticsEventLogger) {
    instance.mAnalyticsEventLogger = mAnalyticsEventLogger;
  }

  public static void injectMFileDownloadTool(BaseFragment instance,
      FileDownloadTool mFileDownloadTool) {
    instance.mFileDownloadTool = mFileDownloadTool;
  }

  public static void injectMVersionManager(BaseFragment instance, VersionManager mVersionManager) {
    instance.mVersionManager = mVersionManager;
  }

  public static void injectMFacebookManager(BaseFragment instance,
      FacebookManager mFacebookManager) {
    instance.mFacebookManager = mFacebookManager;
  }

  public static void injectMGoogleServiceManager(BaseFragment instance,
      GoogleServiceManager mGoogleServiceManager) {
    instance.mGoogleServiceManager = mGoogleServiceManager;
  }

  public static void injectMWechatManager(BaseFragment instance, WechatManager mWechatManager) {
    instance.mWechatManager = mWechatManager;
  }

  public static void injectMSmsManager(BaseFragment instance, SmsManager mSmsManager) {
    instance.mSmsManager = mSmsManager;
  }

  public static void injectMMyThreadFactory(BaseFragment instance,
      MyThreadFactory mMyThreadFactory) {
    instance.mMyThreadFactory = mMyThreadFactory;
  }

  public static void injectMGiftingManager(BaseFragment instance,
      GiftingManager mGiftingManager) {
    instance.mGiftingManager = mGiftingManager;
  }

  public static void injectMUserReferralManager(BaseFragment instance,
      UserReferralManager mUserReferralManager) {
    instance.mUserReferralManager = mUserReferralManager;
  }

  public static void injectMSpeechManager(BaseFragment instance, SpeechManager mSpeechManager) {
    instance.mSpeechManager = mSpeechManager;
  }

  public static void injectMAudioManager(BaseFragment instance, AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }

  public static void injectMPhotoManager(BaseFragment instance, PhotoManager mPhotoManager) {
    instance.mPhotoManager = mPhotoManager;
  }

  public static void injectMSearchManager(BaseFragment instance, SearchManager mSearchManager) {
    instance.mSearchManager = mSearchManager;
  }

  public static void injectMHomeRepository(BaseFragment instance,
      HomeRepository mHomeRepository) {
    instance.mHomeRepository = mHomeRepository;
  }

  public static void injectMProgressDialogManager(BaseFragment instance,
      ProgressDialogManager mProgressDialogManager) {
    // The last setter; a new BaseFragment dependency needs a setter like this one plus a matching
    // get() line in injectMembers, or its field keeps its default value after injection.
    instance.mProgressDialogManager = mProgressDialogManager;
  }
}
