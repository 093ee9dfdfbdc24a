/*
 * Fills a PreviewView's injected dependencies from forty providers. create stores one provider per
 * dependency, in a fixed order that the private constructor and the fields repeat exactly, so
 * arguments are matched by position. No provider is queried until injectMembers, which calls get()
 * on each one and passes the value either to the static methods of BaseFragment_MembersInjector
 * or, for the single field PreviewView declares, to injectBillingClientManager. Injection has to
 * finish before the fragment's onViewCreated, since initView there reads the user and membership
 * managers.
 */
package com.zalveren.reader.ui.custom_view;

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
import com.zalveren.reader.bill.BillingClientManager;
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

public final class PreviewView_MembersInjector implements MembersInjector<PreviewView> {
  /**
   * Each provider field is read only inside injectMembers, and each is asked once per call;
   * whether repeated calls return the same object depends on the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * Its value backs the email-confirmed check and the resend-confirmation action in
   * PreviewView.initView.
   */
  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  /**
   * Its value answers showTrialPurchase in PreviewView.initView, which picks between the trial and
   * the plan-comparison button.
   */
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
   * The only provider whose value goes to a field of PreviewView itself rather than to the
   * base-class injector methods.
   */
  private final Provider<BillingClientManager> billingClientManagerProvider;

  /**
   * Private, so create is the only way to get an instance; it only keeps references and builds no
   * dependency.
   */
  private PreviewView_MembersInjector(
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
      Provider<BillingClientManager> billingClientManagerProvider) {
    // Each assignment copies one argument into the field of the same name; there is no null check,
    // so a null provider only fails when injectMembers calls get() on it.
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
    // After this line every field is set, and because all of them are final, the injector cannot
    // be repointed at other providers later.
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers; the forty
   * parameters must be given in this exact order, though a swap between providers of different
   * types is caught by the compiler because the type arguments differ.
   */
  public static MembersInjector<PreviewView> create(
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
      Provider<BillingClientManager> billingClientManagerProvider) {
    // Forwards every argument by position to the constructor, so the order here has to match the
    // constructor's parameter list.
    return new PreviewView_MembersInjector(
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
        billingClientManagerProvider);
  }

  /**
   * Calls run in field order, base-class dependencies first and the subclass field last; each
   * get() is evaluated just before its own call, so a throwing provider leaves earlier values
   * handed over and later ones untouched; for example, if mFollowManagerProvider.get() throws, the
   * seven calls before it have already run.
   */
  @Override
  public void injectMembers(PreviewView instance) {
    // Each base-class call takes the instance plus a freshly obtained value; the base-class
    // injector's static methods do the actual storing.
    BaseFragment_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(
        instance, mSharedPreferencesProvider.get());
    // Must be in place before onViewCreated, because initView calls getUserInfo on this manager
    // twice, once to choose a branch and once to set the activity result.
    BaseFragment_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseFragment_MembersInjector.injectMKonoLibraryManager(
        instance, mKonoLibraryManagerProvider.get());
    // Must be in place before onViewCreated, because initView calls showTrialPurchase on this
    // manager for confirmed users.
    BaseFragment_MembersInjector.injectMKonoMembershipManager(
        instance, mKonoMembershipManagerProvider.get());
    // From here on the dependencies are not read by PreviewView's own shown code; they are handed
    // over the same way for the base class.
    BaseFragment_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    BaseFragment_MembersInjector.injectMHtmlDownloadManager(
        instance, mHtmlDownloadManagerProvider.get());
    BaseFragment_MembersInjector.injectMIssueDownloadManager(
        instance, mIssueDownloadManagerProvider.get());
    BaseFragment_MembersInjector.injectMCurationManager(instance, mCurationManagerProvider.get());
    BaseFragment_MembersInjector.injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    BaseFragment_MembersInjector.injectMLanguageManager(instance, mLanguageManagerProvider.get());
    BaseFragment_MembersInjector.injectMNotificationManager(
        instance, mNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectMNetworkManager(instance, mNetworkManagerProvider.get());
    BaseFragment_MembersInjector.injectMErrorMessageManager(
        instance, mErrorMessageManagerProvider.get());
    BaseFragment_MembersInjector.injectMRecentlyReadManager(
        instance, mRecentlyReadManagerProvider.get());
    BaseFragment_MembersInjector.injectMArticleReadManager(
        instance, mArticleReadManagerProvider.get());
    BaseFragment_MembersInjector.injectMNavigationManager(
        instance, mNavigationManagerProvider.get());
    BaseFragment_MembersInjector.injectMSDCardManager(instance, mSDCardManagerProvider.get());
    BaseFragment_MembersInjector.injectMDynamicLinkManager(
        instance, mDynamicLinkManagerProvider.get());
    BaseFragment_MembersInjector.injectMTelecomManager(instance, mTelecomManagerProvider.get());
    BaseFragment_MembersInjector.injectMDbSynchronizeModule(
        instance, mDbSynchronizeModuleProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEventLogger(
        instance, mAnalyticsEventLoggerProvider.get());
    BaseFragment_MembersInjector.injectMFileDownloadTool(
        instance, mFileDownloadToolProvider.get());
    BaseFragment_MembersInjector.injectMVersionManager(instance, mVersionManagerProvider.get());
    BaseFragment_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseFragment_MembersInjector.injectMGoogleServiceManager(
        instance, mGoogleServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    BaseFragment_MembersInjector.injectMSmsManager(instance, mSmsManagerProvider.get());
    BaseFragment_MembersInjector.injectMMyThreadFactory(instance, mMyThreadFactoryProvider.get());
    BaseFragment_MembersInjector.injectMGiftingManager(instance, mGiftingManagerProvider.get());
    BaseFragment_MembersInjector.injectMUserReferralManager(
        instance, mUserReferralManagerProvider.get());
    BaseFragment_MembersInjector.injectMSpeechManager(instance, mSpeechManagerProvider.get());
    BaseFragment_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
    BaseFragment_MembersInjector.injectMPhotoManager(instance, mPhotoManagerProvider.get());
    BaseFragment_MembersInjector.injectMSearchManager(instance, mSearchManagerProvider.get());
    // Runs only after all earlier base-class dependencies were handed over.
    BaseFragment_MembersInjector.injectMHomeRepository(instance, mHomeRepositoryProvider.get());
    // Last of the base-class dependencies; only the subclass's own field remains after it.
    BaseFragment_MembersInjector.injectMProgressDialogManager(
        instance, mProgressDialogManagerProvider.get());
    // The subclass field is set through the same public static helper that other code can call
    // directly.
    injectBillingClientManager(instance, billingClientManagerProvider.get());
  }

  /**
   * Public and static, so a caller holding just a BillingClientManager can set the field without
   * building an injector from forty providers.
   */
  public static void injectBillingClientManager(
      PreviewView instance, BillingClientManager billingClientManager) {
    // Writes the package-visible field directly, which works because this class is in
    // PreviewView's package; a null argument simply clears the field.
    instance.billingClientManager = billingClientManager;
  }
}
