/*
 * Fills in the dependencies of a ReferralFragment through Dagger's MembersInjector contract.
 * create stores forty providers, and each injectMembers call pulls one value from every provider
 * and writes it into the fragment. The first thirty-nine values are passed to the static inject
 * methods of BaseFragment_MembersInjector, so that share of the work is delegated. The last value,
 * the ReferralViewModelFactory, is written by this class's own static helper. Building the
 * injector resolves nothing; every lookup happens inside injectMembers, in field order, each time
 * it is called.
 */
package com.zalveren.reader.ui.mykono.user_referral;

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
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.home.HomeRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * The class holds no state beyond its final providers, so one injector can serve any number of
 * fragments. Each injectMembers call is independent and repeats every provider lookup from
 * scratch.
 */
public final class ReferralFragment_MembersInjector implements MembersInjector<ReferralFragment> {
  /**
   * Supplies the DispatchingAndroidInjector handed to the first base inject call. It is the first
   * provider read in injectMembers, so if its get fails, the fragment is left with nothing
   * injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  /**
   * Like every field here, it is final and set once by the private constructor, so no binding can
   * be swapped after create returns.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  private final Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider;

  private final Provider<IssueDownloadManager> mIssueDownloadManagerProvider;

  private final Provider<CurationManager> mCurationManagerProvider;

  private final Provider<BookmarkManager> mBookmarkManagerProvider;

  private final Provider<LanguageManager> mLanguageManagerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<ErrorMessageManager> mErrorMessageManagerProvider;

  private final Provider<RecentlyReadManager> mRecentlyReadManagerProvider;

  private final Provider<ArticleReadManager> mArticleReadManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<SDCardManager> mSDCardManagerProvider;

  private final Provider<DynamicLinkManager> mDynamicLinkManagerProvider;

  private final Provider<TelecomManager> mTelecomManagerProvider;

  private final Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider;

  private final Provider<AnalyticsEventLogger> mAnalyticsEventLoggerProvider;

  private final Provider<FileDownloadTool> mFileDownloadToolProvider;

  private final Provider<VersionManager> mVersionManagerProvider;

  private final Provider<FacebookManager> mFacebookManagerProvider;

  private final Provider<GoogleServiceManager> mGoogleServiceManagerProvider;

  private final Provider<WechatManager> mWechatManagerProvider;

  private final Provider<SmsManager> mSmsManagerProvider;

  private final Provider<MyThreadFactory> mMyThreadFactoryProvider;

  private final Provider<GiftingManager> mGiftingManagerProvider;

  /**
   * The user referral manager still reaches the fragment through the base inject path, like the
   * other managers. It does not go through the dedicated helper at the end of injectMembers.
   */
  private final Provider<UserReferralManager> mUserReferralManagerProvider;

  private final Provider<SpeechManager> mSpeechManagerProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  private final Provider<SearchManager> mSearchManagerProvider;

  private final Provider<HomeRepository> mHomeRepositoryProvider;

  /**
   * This is the last provider handed to BaseFragment_MembersInjector. Everything read before it
   * belongs to the base part of the injection.
   */
  private final Provider<ProgressDialogManager> mProgressDialogManagerProvider;

  /**
   * This is the only provider whose value this class writes itself rather than passing to
   * BaseFragment_MembersInjector. It is read last, after all thirty-nine base values are in place.
   */
  private final Provider<ReferralViewModelFactory> mReferralViewModelFactoryProvider;

  /**
   * The constructor is private, so create is the only way to build the injector. It copies each
   * argument into the same-named field without null checks. A null provider is stored as it is and
   * fails with a NullPointerException only when injectMembers calls get on it.
   */
  private ReferralFragment_MembersInjector(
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
      Provider<ProgressDialogManager> mProgressDialogManagerProvider,
      Provider<ReferralViewModelFactory> mReferralViewModelFactoryProvider) {
    // Each assignment pairs a parameter with its same-named field. Every provider has a distinct
    // generic type, so crossing two assignments would not compile.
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
    // This last field completes the set, so every provider read in injectMembers has been assigned
    // by the time create returns.
    this.mReferralViewModelFactoryProvider = mReferralViewModelFactoryProvider;
  }

  /**
   * create takes the providers in exactly the constructor's order and returns the injector typed
   * only as MembersInjector<ReferralFragment>, so callers depend on the interface alone. Adding a
   * dependency means adding a parameter here and in the constructor, plus a field and a line in
   * injectMembers, keeping all four lists in the same order.
   */
  public static MembersInjector<ReferralFragment> create(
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
      Provider<ProgressDialogManager> mProgressDialogManagerProvider,
      Provider<ReferralViewModelFactory> mReferralViewModelFactoryProvider) {
    // Forwards all forty providers by position. Because their Provider types are distinct, a
    // misordered argument is a compile error rather than a silent miswiring.
    return new ReferralFragment_MembersInjector(mInjectorProvider, mContextProvider, mOkHttpClientProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mKonoMembershipManagerProvider, mFollowManagerProvider, mHtmlDownloadManagerProvider, mIssueDownloadManagerProvider, mCurationManagerProvider, mBookmarkManagerProvider, mLanguageManagerProvider, mNotificationManagerProvider, mNetworkManagerProvider, mErrorMessageManagerProvider, mRecentlyReadManagerProvider, mArticleReadManagerProvider, mNavigationManagerProvider, mSDCardManagerProvider, mDynamicLinkManagerProvider, mTelecomManagerProvider, mDbSynchronizeModuleProvider, mAnalyticsEventLoggerProvider, mFileDownloadToolProvider, mVersionManagerProvider, mFacebookManagerProvider, mGoogleServiceManagerProvider, mWechatManagerProvider, mSmsManagerProvider, mMyThreadFactoryProvider, mGiftingManagerProvider, mUserReferralManagerProvider, mSpeechManagerProvider, mAudioManagerProvider, mPhotoManagerProvider, mSearchManagerProvider, mHomeRepositoryProvider, mProgressDialogManagerProvider, mReferralViewModelFactoryProvider);
  }

  /**
   * Values are taken from the providers at call time, not when the injector is built. The fragment
   * therefore receives whatever each provider returns at the moment of injection, and a second
   * call fetches every value again.
   */
  @Override
  public void injectMembers(ReferralFragment instance) {
    // Base values are set first, in field order. If any provider's get throws, the fields set by
    // earlier lines stay set, and the rest, including the referral view model factory, are left
    // untouched.
    BaseFragment_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    BaseFragment_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, mHtmlDownloadManagerProvider.get());
    BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, mIssueDownloadManagerProvider.get());
    BaseFragment_MembersInjector.injectMCurationManager(instance, mCurationManagerProvider.get());
    BaseFragment_MembersInjector.injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    BaseFragment_MembersInjector.injectMLanguageManager(instance, mLanguageManagerProvider.get());
    BaseFragment_MembersInjector.injectMNotificationManager(instance, mNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectMNetworkManager(instance, mNetworkManagerProvider.get());
    // Each line follows one pattern: read one provider, then pass the fragment and that value to
    // the matching BaseFragment_MembersInjector method. A dependency added to the base side needs
    // a new line in this sequence.
    BaseFragment_MembersInjector.injectMErrorMessageManager(instance, mErrorMessageManagerProvider.get());
    BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, mRecentlyReadManagerProvider.get());
    BaseFragment_MembersInjector.injectMArticleReadManager(instance, mArticleReadManagerProvider.get());
    BaseFragment_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseFragment_MembersInjector.injectMSDCardManager(instance, mSDCardManagerProvider.get());
    BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, mDynamicLinkManagerProvider.get());
    BaseFragment_MembersInjector.injectMTelecomManager(instance, mTelecomManagerProvider.get());
    BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, mDbSynchronizeModuleProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, mAnalyticsEventLoggerProvider.get());
    BaseFragment_MembersInjector.injectMFileDownloadTool(instance, mFileDownloadToolProvider.get());
    BaseFragment_MembersInjector.injectMVersionManager(instance, mVersionManagerProvider.get());
    BaseFragment_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, mGoogleServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    BaseFragment_MembersInjector.injectMSmsManager(instance, mSmsManagerProvider.get());
    BaseFragment_MembersInjector.injectMMyThreadFactory(instance, mMyThreadFactoryProvider.get());
    BaseFragment_MembersInjector.injectMGiftingManager(instance, mGiftingManagerProvider.get());
    BaseFragment_MembersInjector.injectMUserReferralManager(instance, mUserReferralManagerProvider.get());
    BaseFragment_MembersInjector.injectMSpeechManager(instance, mSpeechManagerProvider.get());
    BaseFragment_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
    BaseFragment_MembersInjector.injectMPhotoManager(instance, mPhotoManagerProvider.get());
    BaseFragment_MembersInjector.injectMSearchManager(instance, mSearchManagerProvider.get());
    BaseFragment_MembersInjector.injectMHomeRepository(instance, mHomeRepositoryProvider.get());
    BaseFragment_MembersInjector.injectMProgressDialogManager(instance, mProgressDialogManagerProvider.get());
    // The referral view model factory is injected last, after every base value. It is the one
    // dependency here not routed through BaseFragment_MembersInjector.
    injectMReferralViewModelFactory(instance, mReferralViewModelFactoryProvider.get());
  }

  /**
   * This helper is public and static, so other code can set the factory on a fragment without
   * building a full injector. It assigns the field directly, so that field cannot be private and
   * must be reachable from this package. Whatever it is given, null included, is stored as is.
   */
  public static void injectMReferralViewModelFactory(ReferralFragment instance,
      ReferralViewModelFactory mReferralViewModelFactory) {
    // The assignment overwrites any value already in the field. Calling injectMembers twice on the
    // same fragment replaces it with the result of a new get on the provider.
    instance.mReferralViewModelFactory = mReferralViewModelFactory;
  }
}
