/*
 * Fills the injectable fields of a HomeFragment from 42 Dagger providers. create only stores the
 * providers and calls none of them. Each later injectMembers call asks every provider for a value
 * and passes it on in field order. The first 39 values go through the static setters of
 * BaseFragment_MembersInjector, and the last three are written straight into HomeFragment's own
 * view-model factory fields. Because providers are read only at injection time, no dependency has
 * to be buildable until a fragment is actually injected.
 */
package com.zalveren.reader.ui.home;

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
import com.zalveren.reader.bill.BillingViewModelFactory;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.main.MainViewModelFactory;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Fills an already created HomeFragment and never constructs one. Whoever creates the fragment
 * must call injectMembers before any code reads these fields, or those fields still hold their
 * default values.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * The providers from here through mProgressDialogManagerProvider feed
   * BaseFragment_MembersInjector's setters. Each provider is kept unresolved between calls, so one
   * injector can fill any number of fragment instances, and each fragment gets whatever its
   * providers return at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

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

  private final Provider<UserReferralManager> mUserReferralManagerProvider;

  private final Provider<SpeechManager> mSpeechManagerProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  private final Provider<SearchManager> mSearchManagerProvider;

  /**
   * HomeRepository is the only dependency from this package in the base-setter group, yet it is
   * still set through BaseFragment_MembersInjector, so the field it fills is handled like the
   * other base fields.
   */
  private final Provider<HomeRepository> mHomeRepositoryProvider;

  private final Provider<ProgressDialogManager> mProgressDialogManagerProvider;

  /**
   * These three providers are the only ones whose values land in fields HomeFragment declares
   * itself. They are applied through the static inject methods at the end of this class.
   */
  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  /**
   * HomeViewModelFactory_Factory shows the seven values such a factory is built from, one of them
   * another HomeRepository.
   */
  private final Provider<HomeViewModelFactory> homeViewModelFactoryProvider;

  private final Provider<BillingViewModelFactory> billingViewModelFactoryProvider;

  /**
   * Private, so create is the only way to get an instance. The parameter list must keep the same
   * order as the fields and as create's list. Every parameter has a different Provider type
   * argument, so two of them passed in swapped positions fail to compile instead of quietly wiring
   * the wrong dependency.
   */
  private HomeFragment_MembersInjector(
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
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<HomeViewModelFactory> homeViewModelFactoryProvider,
      Provider<BillingViewModelFactory> billingViewModelFactoryProvider) {
    // Only stores references and invokes no provider, so building the injector has no effect on
    // the dependencies. A provider that would fail is not noticed until injectMembers runs.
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
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.homeViewModelFactoryProvider = homeViewModelFactoryProvider;
    this.billingViewModelFactoryProvider = billingViewModelFactoryProvider;
  }

  /**
   * Static entry point that returns the injector as the MembersInjector interface, so callers
   * depend only on injectMembers. Adding or removing a dependency means editing this list, the
   * constructor, the fields and injectMembers together, with the same position in each.
   */
  public static MembersInjector<HomeFragment> create(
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
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<HomeViewModelFactory> homeViewModelFactoryProvider,
      Provider<BillingViewModelFactory> billingViewModelFactoryProvider) {
    // Passes the arguments through one for one in the order received. A null argument is stored as
    // is and fails only later, when injectMembers calls get on it.
    return new HomeFragment_MembersInjector(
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
        mProgressDialogManagerProvider,
        mainViewModelFactoryProvider,
        homeViewModelFactoryProvider,
        billingViewModelFactoryProvider);
  }

  /**
   * Each call resolves all 42 providers once and writes the results into the given fragment.
   * Calling it again on the same fragment asks every provider again and overwrites every field it
   * covers.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // The calls run strictly one after another. If any get throws, the fields before it stay
    // assigned and the ones after it keep their previous values, so a failed injection can leave
    // the fragment half filled.
    BaseFragment_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    // The fragment receives the object each provider returns at this moment, not the provider
    // itself, so later changes in what a provider would return do not reach an already injected
    // fragment.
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
    // The HomeRepository given to the fragment here comes from its own provider, separate from the
    // one HomeViewModelFactory_Factory passes into the view-model factory. Whether the two are the
    // same object is decided by the bindings behind those providers, not by this class.
    BaseFragment_MembersInjector.injectMHomeRepository(instance, mHomeRepositoryProvider.get());
    BaseFragment_MembersInjector.injectMProgressDialogManager(instance, mProgressDialogManagerProvider.get());
    // The base setters have all run by this point, so every inherited dependency is in place
    // before HomeFragment's own fields are written. The three setters below touch separate fields
    // and read nothing back, so their order among themselves does not change the result.
    injectMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
    injectBillingViewModelFactory(instance, billingViewModelFactoryProvider.get());
  }

  /**
   * Public and static, so other code can set just this one field without building the whole
   * injector, the same way this class uses BaseFragment_MembersInjector.
   */
  public static void injectMainViewModelFactory(HomeFragment instance,
      MainViewModelFactory mainViewModelFactory) {
    // Direct field access means mainViewModelFactory must stay visible within this package,
    // because a private field would stop this line compiling. No null check is made, so a null
    // argument leaves the field null.
    instance.mainViewModelFactory = mainViewModelFactory;
  }

  public static void injectHomeViewModelFactory(HomeFragment instance,
      HomeViewModelFactory homeViewModelFactory) {
    // The same rule applies here: homeViewModelFactory must not be private, and any value that
    // arrives, null included, is stored unchanged.
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  public static void injectBillingViewModelFactory(HomeFragment instance,
      BillingViewModelFactory billingViewModelFactory) {
    // This setter runs last in injectMembers, so once it returns every field this injector covers
    // has been assigned.
    instance.billingViewModelFactory = billingViewModelFactory;
  }
}
