/*
 * Fills the dependency fields of a DeleteAccountFragment that already exists, as a Dagger
 * MembersInjector. The static create method takes one Provider per dependency and keeps all forty
 * of them in final fields. Each injectMembers call asks every provider for a value in a fixed
 * order. Thirty-nine of those values go to static methods of BaseFragment_MembersInjector, and the
 * last one, the view model factory, is written by this class's own
 * injectDeleteAccountViewModelFactory. The injector holds only providers and no per-fragment
 * state, so one instance can serve any number of fragments.
 */
package com.zalveren.reader.ui.mykono.delete_account;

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
 * The class is final and every field is final, so an injector cannot be subclassed and its
 * providers cannot be replaced after create returns.
 */
public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  /**
   * Providers are not asked for values here; their get methods run only inside injectMembers, so
   * each dependency is obtained at injection time rather than when the injector is built. Whether
   * two get calls return the same object depends on how Dagger scopes the binding, not on this
   * class.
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

  private final Provider<HomeRepository> mHomeRepositoryProvider;

  private final Provider<ProgressDialogManager> mProgressDialogManagerProvider;

  /**
   * This is the only provider whose value is written to a field declared on DeleteAccountFragment
   * itself; the thirty-nine providers above it are passed to BaseFragment_MembersInjector instead.
   */
  private final Provider<DeleteAccountViewModelFactory> deleteAccountViewModelFactoryProvider;

  /**
   * The constructor is private, so instances come only from create. Its parameters are positional
   * and follow the same order as the fields and as the calls in injectMembers, which keeps the
   * lists easy to check against one another when a dependency is added or removed.
   */
  private DeleteAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider, Provider<OkHttpClient> mOkHttpClientProvider,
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
      Provider<WechatManager> mWechatManagerProvider, Provider<SmsManager> mSmsManagerProvider,
      Provider<MyThreadFactory> mMyThreadFactoryProvider,
      Provider<GiftingManager> mGiftingManagerProvider,
      Provider<UserReferralManager> mUserReferralManagerProvider,
      Provider<SpeechManager> mSpeechManagerProvider,
      Provider<AudioManager> mAudioManagerProvider, Provider<PhotoManager> mPhotoManagerProvider,
      Provider<SearchManager> mSearchManagerProvider,
      Provider<HomeRepository> mHomeRepositoryProvider,
      Provider<ProgressDialogManager> mProgressDialogManagerProvider,
      Provider<DeleteAccountViewModelFactory> deleteAccountViewModelFactoryProvider) {
    // Only references are stored; no provider is called or checked for null. A null provider is
    // accepted here and fails with a NullPointerException only when injectMembers reaches its get
    // call.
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
    // To add a dependency, add a field, a constructor parameter and its assignment, a create
    // parameter, the matching argument in the constructor call, and an inject call, all at
    // matching positions.
    this.deleteAccountViewModelFactoryProvider = deleteAccountViewModelFactoryProvider;
  }

  /**
   * This is the public way to build the injector. It forwards its forty providers unchanged to the
   * private constructor and adds no validation or caching, so each call returns a new, independent
   * injector.
   */
  public static MembersInjector<DeleteAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider, Provider<OkHttpClient> mOkHttpClientProvider,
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
      Provider<WechatManager> mWechatManagerProvider, Provider<SmsManager> mSmsManagerProvider,
      Provider<MyThreadFactory> mMyThreadFactoryProvider,
      Provider<GiftingManager> mGiftingManagerProvider,
      Provider<UserReferralManager> mUserReferralManagerProvider,
      Provider<SpeechManager> mSpeechManagerProvider,
      Provider<AudioManager> mAudioManagerProvider, Provider<PhotoManager> mPhotoManagerProvider,
      Provider<SearchManager> mSearchManagerProvider,
      Provider<HomeRepository> mHomeRepositoryProvider,
      Provider<ProgressDialogManager> mProgressDialogManagerProvider,
      Provider<DeleteAccountViewModelFactory> deleteAccountViewModelFactoryProvider) {
    // Arguments are matched by position. Each parameter has a distinct generic Provider type, so
    // passing two of them in swapped order fails to compile instead of silently wiring the wrong
    // dependencies.
    return new DeleteAccountFragment_MembersInjector(mInjectorProvider, mContextProvider, mOkHttpClientProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mKonoMembershipManagerProvider, mFollowManagerProvider, mHtmlDownloadManagerProvider, mIssueDownloadManagerProvider, mCurationManagerProvider, mBookmarkManagerProvider, mLanguageManagerProvider, mNotificationManagerProvider, mNetworkManagerProvider, mErrorMessageManagerProvider, mRecentlyReadManagerProvider, mArticleReadManagerProvider, mNavigationManagerProvider, mSDCardManagerProvider, mDynamicLinkManagerProvider, mTelecomManagerProvider, mDbSynchronizeModuleProvider, mAnalyticsEventLoggerProvider, mFileDownloadToolProvider, mVersionManagerProvider, mFacebookManagerProvider, mGoogleServiceManagerProvider, mWechatManagerProvider, mSmsManagerProvider, mMyThreadFactoryProvider, mGiftingManagerProvider, mUserReferralManagerProvider, mSpeechManagerProvider, mAudioManagerProvider, mPhotoManagerProvider, mSearchManagerProvider, mHomeRepositoryProvider, mProgressDialogManagerProvider, deleteAccountViewModelFactoryProvider);
  }

  /**
   * The get calls run one after another. If any provider throws, the exception propagates: members
   * set before it stay assigned, and every later member, including the view model factory, stays
   * unset. For example, a failure in the tenth provider, IssueDownloadManager, leaves the first
   * nine members set and the remaining thirty untouched.
   */
  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    // The injector dependency goes first. The base members are set by passing each value to a
    // static method of BaseFragment_MembersInjector, so this class never writes fields of the base
    // fragment type directly.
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
    // This call runs after all thirty-nine base calls, so by the time the view model factory field
    // is written, every inherited member has already received its value. Its provider is asked
    // again on each injectMembers call.
    injectDeleteAccountViewModelFactory(instance, deleteAccountViewModelFactoryProvider.get());
  }

  /**
   * The method is public and static, so it can be called without an injector instance, for example
   * by a test that sets only this member. It writes the field directly, which requires
   * deleteAccountViewModelFactory to be visible from this package.
   */
  public static void injectDeleteAccountViewModelFactory(DeleteAccountFragment instance,
      DeleteAccountViewModelFactory deleteAccountViewModelFactory) {
    // A null instance throws a NullPointerException here. A null factory is stored as is without
    // any check, and a second call simply overwrites the earlier value.
    instance.deleteAccountViewModelFactory = deleteAccountViewModelFactory;
  }
}
