package com.zalveren.reader.di.components;

import android.content.SharedPreferences;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.ApiManager_Factory;
import com.zalveren.reader.api.ApiV2Manager;
import com.zalveren.reader.api.ApiV2Manager_Factory;
import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.ArticleReadManager_Factory;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.AudioManager_Factory;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.BookmarkManager_Factory;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.CurationManager_Factory;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.api.DynamicLinkManager_Factory;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.ErrorMessageManager_Factory;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.FollowManager_Factory;
import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.GiftingManager_Factory;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoLibraryManager_Factory;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoMembershipManager_Factory;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.KonoUserManager_Factory;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.LanguageManager_Factory;
import com.zalveren.reader.api.NavigationManager;
import com.zalveren.reader.api.NavigationManager_Factory;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.NetworkManager_Factory;
import com.zalveren.reader.api.NotificationManager;
import com.zalveren.reader.api.NotificationManager_Factory;
import com.zalveren.reader.api.PhotoManager;
import com.zalveren.reader.api.PhotoManager_Factory;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.api.RecentlyReadManager_Factory;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.api.SDCardManager_Factory;
import com.zalveren.reader.api.SearchManager;
import com.zalveren.reader.api.SearchManager_Factory;
import com.zalveren.reader.api.SmsManager;
import com.zalveren.reader.api.SmsManager_Factory;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.api.SpeechManager_Factory;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.api.TelecomManager_Factory;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.UserReferralManager_Factory;
import com.zalveren.reader.api.UserRepository;
import com.zalveren.reader.api.UserRepository_Factory;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.VersionManager_Factory;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.FacebookManager_Factory;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.GoogleServiceManager_Factory;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.api.login.WechatManager_Factory;
import com.zalveren.reader.bill.BillingClientManager;
import com.zalveren.reader.bill.BillingClientManager_Factory;
import com.zalveren.reader.bill.BillingRepository;
import com.zalveren.reader.bill.BillingRepository_Factory;
import com.zalveren.reader.bill.BillingViewModelFactory;
import com.zalveren.reader.bill.BillingViewModelFactory_Factory;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.db.DbSynchronizeModule_Factory;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_ProvideOkHttpClientFactory;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.hami.HamiTools_Factory;
import com.zalveren.reader.main.MainRepository;
import com.zalveren.reader.main.MainRepository_Factory;
import com.zalveren.reader.main.MainViewModelFactory;
import com.zalveren.reader.main.MainViewModelFactory_Factory;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.MyThreadFactory_Factory;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.NotificationTool_Factory;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.TelephonyTool_Factory;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool_Factory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool_Factory;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager_Factory;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager_Factory;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement_Factory;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger_Factory;
import com.zalveren.reader.ui.home.HomeRepository;
import com.zalveren.reader.ui.home.HomeRepository_Factory;
import com.zalveren.reader.ui.home.HomeViewModelFactory;
import com.zalveren.reader.ui.home.HomeViewModelFactory_Factory;
import com.zalveren.reader.ui.library.LibraryRepository;
import com.zalveren.reader.ui.library.LibraryRepository_Factory;
import com.zalveren.reader.ui.library.TitleListViewModelFactory;
import com.zalveren.reader.ui.library.TitleListViewModelFactory_Factory;
import com.zalveren.reader.ui.library.subpage.TitleListSubViewModelFactory;
import com.zalveren.reader.ui.library.subpage.TitleListSubViewModelFactory_Factory;
import com.zalveren.reader.ui.mykono.MyKonoViewModelFactory;
import com.zalveren.reader.ui.mykono.MyKonoViewModelFactory_Factory;
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountViewModelFactory;
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountViewModelFactory_Factory;
import com.zalveren.reader.ui.mykono.user_referral.ReferralRepository;
import com.zalveren.reader.ui.mykono.user_referral.ReferralRepository_Factory;
import com.zalveren.reader.ui.mykono.user_referral.ReferralViewModelFactory;
import com.zalveren.reader.ui.mykono.user_referral.ReferralViewModelFactory_Factory;
import com.zalveren.reader.ui.notification.NotificationRepository;
import com.zalveren.reader.ui.notification.NotificationRepository_Factory;
import com.zalveren.reader.ui.notification.NotificationViewModelFactory;
import com.zalveren.reader.ui.notification.NotificationViewModelFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds the application-wide object graph. Each field below is a Provider that later providers are
 * built from, so the fields form a dependency graph rather than a flat list.
 */
public final class DaggerApplicationComponent {
  /**
   * Bindings wrapped in DoubleCheck.provider have one instance per ApplicationComponentImpl, not
   * per process. A second component object would build a second set of managers.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The Provider fields are assigned by the initialize methods in dependency order. Each field
     * must be non-null before any factory call that passes it.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<ApiManager> apiManagerProvider;

    Provider<TelephonyTool> telephonyToolProvider;

    Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

    Provider<KonoUserManager> konoUserManagerProvider;

    Provider<KonoMembershipManager> konoMembershipManagerProvider;

    Provider<FileDownloadTool> fileDownloadToolProvider;

    Provider<NetworkManager> networkManagerProvider;

    Provider<ArticleReadManager> articleReadManagerProvider;

    Provider<SmsManager> smsManagerProvider;

    Provider<TelecomManager> telecomManagerProvider;

    Provider<NotificationTool> notificationToolProvider;

    Provider<HamiTools> hamiToolsProvider;

    Provider<LanguageManager> languageManagerProvider;

    Provider<SpeechManager> speechManagerProvider;

    Provider<AudioManager> audioManagerProvider;

    Provider<KonoLibraryManager> konoLibraryManagerProvider;

    Provider<ErrorMessageManager> errorMessageManagerProvider;

    Provider<FollowManager> followManagerProvider;

    Provider<DHKeyAgreement> dHKeyAgreementProvider;

    Provider<BookDownloadTool> bookDownloadToolProvider;

    Provider<SDCardManager> sDCardManagerProvider;

    Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

    Provider<IssueDownloadManager> issueDownloadManagerProvider;

    Provider<CurationManager> curationManagerProvider;

    Provider<BookmarkManager> bookmarkManagerProvider;

    Provider<NotificationManager> notificationManagerProvider;

    Provider<RecentlyReadManager> recentlyReadManagerProvider;

    Provider<DynamicLinkManager> dynamicLinkManagerProvider;

    Provider<VersionManager> versionManagerProvider;

    Provider<FacebookManager> facebookManagerProvider;

    Provider<GoogleServiceManager> googleServiceManagerProvider;

    Provider<WechatManager> wechatManagerProvider;

    Provider<NavigationManager> navigationManagerProvider;

    Provider<UserReferralManager> userReferralManagerProvider;

    Provider<PhotoManager> photoManagerProvider;

    Provider<MyKonoViewModelFactory> myKonoViewModelFactoryProvider;

    Provider<BillingClientManager> billingClientManagerProvider;

    Provider<ApiV2Manager> apiV2ManagerProvider;

    Provider<BillingRepository> billingRepositoryProvider;

    Provider<BillingViewModelFactory> billingViewModelFactoryProvider;

    Provider<MainRepository> mainRepositoryProvider;

    Provider<MainViewModelFactory> mainViewModelFactoryProvider;

    Provider<HomeRepository> homeRepositoryProvider;

    Provider<HomeViewModelFactory> homeViewModelFactoryProvider;

    Provider<GiftingManager> giftingManagerProvider;

    Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

    Provider<MyThreadFactory> myThreadFactoryProvider;

    Provider<SearchManager> searchManagerProvider;

    Provider<NotificationRepository> notificationRepositoryProvider;

    Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider;

    Provider<ReferralRepository> referralRepositoryProvider;

    Provider<ReferralViewModelFactory> referralViewModelFactoryProvider;

    Provider<LibraryRepository> libraryRepositoryProvider;

    Provider<TitleListViewModelFactory> titleListViewModelFactoryProvider;

    Provider<TitleListSubViewModelFactory> titleListSubViewModelFactoryProvider;

    Provider<UserRepository> userRepositoryProvider;

    Provider<DeleteAccountViewModelFactory> deleteAccountViewModelFactoryProvider;

    /**
     * The application instance is passed both raw-cast and typed. The raw cast removes the
     * KonoApplication type argument so the provider fits parameters that declare a different one.
     * That conversion is unchecked at runtime.
     */
    Provider<KonoApplication> instanceProvider;

    /**
     * Builds no managers itself. DoubleCheck.provider defers each factory until the first get(),
     * then returns that same object on every later call. This method reads
     * provideSharedPreferencesProvider and instanceProvider but never assigns them, so both must
     * already be set. Otherwise their null values are captured by the factories below.
     */
    private void initialize4(final AppModule appModuleParam,
        final KonoApplication applicationParam) {
      // The only use of appModuleParam here. ApiManager, HamiTools, HtmlDownloadManager and
      // ApiV2Manager all receive this one memoized provider, so they share a single OkHttpClient
      // instance.
      this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam));
      // Each create call receives the fields' current values, not a live reference to the fields.
      // Moving this above the OkHttpClient assignment would hand ApiManager a null provider.
      this.apiManagerProvider = DoubleCheck.provider(ApiManager_Factory.create(provideOkHttpClientProvider, provideSharedPreferencesProvider));
      this.telephonyToolProvider = DoubleCheck.provider(TelephonyTool_Factory.create((Provider) instanceProvider));
      this.analyticsEventLoggerProvider = DoubleCheck.provider(AnalyticsEventLogger_Factory.create((Provider) instanceProvider));
      // KonoUserManager must come after ApiManager, TelephonyTool and AnalyticsEventLogger, whose
      // providers it takes. Nearly every binding below depends on it, so it stays near the top.
      this.konoUserManagerProvider = DoubleCheck.provider(KonoUserManager_Factory.create((Provider) instanceProvider, provideSharedPreferencesProvider, apiManagerProvider, telephonyToolProvider, analyticsEventLoggerProvider));
      // Depends on konoUserManagerProvider, which is assigned on the previous line.
      this.konoMembershipManagerProvider = DoubleCheck.provider(KonoMembershipManager_Factory.create((Provider) instanceProvider, provideSharedPreferencesProvider, konoUserManagerProvider, apiManagerProvider));
      this.fileDownloadToolProvider = DoubleCheck.provider(FileDownloadTool_Factory.create((Provider) instanceProvider, apiManagerProvider));
      this.networkManagerProvider = DoubleCheck.provider(NetworkManager_Factory.create((Provider) instanceProvider, apiManagerProvider, fileDownloadToolProvider));
      this.articleReadManagerProvider = DoubleCheck.provider(ArticleReadManager_Factory.create((Provider) instanceProvider, konoUserManagerProvider, networkManagerProvider, apiManagerProvider));
      this.smsManagerProvider = DoubleCheck.provider(SmsManager_Factory.create((Provider) instanceProvider));
      // TelecomManager needs SmsManager, so SmsManager is assigned first.
      this.telecomManagerProvider = DoubleCheck.provider(TelecomManager_Factory.create(provideSharedPreferencesProvider, konoUserManagerProvider, konoMembershipManagerProvider, smsManagerProvider, apiManagerProvider, telephonyToolProvider));
      this.notificationToolProvider = DoubleCheck.provider(NotificationTool_Factory.create((Provider) instanceProvider));
      // HamiTools has the widest fan-in in this method. It needs all nine providers it takes to be
      // assigned already, including TelecomManager and NotificationTool just above.
      this.hamiToolsProvider = DoubleCheck.provider(HamiTools_Factory.create(provideOkHttpClientProvider, provideSharedPreferencesProvider, konoUserManagerProvider, konoMembershipManagerProvider, articleReadManagerProvider, networkManagerProvider, telecomManagerProvider, notificationToolProvider, telephonyToolProvider));
      this.languageManagerProvider = DoubleCheck.provider(LanguageManager_Factory.create((Provider) instanceProvider, provideSharedPreferencesProvider, fileDownloadToolProvider));
      this.speechManagerProvider = DoubleCheck.provider(SpeechManager_Factory.create((Provider) instanceProvider, provideSharedPreferencesProvider, konoUserManagerProvider));
      this.audioManagerProvider = DoubleCheck.provider(AudioManager_Factory.create());
      this.konoLibraryManagerProvider = DoubleCheck.provider(KonoLibraryManager_Factory.create((Provider) instanceProvider, provideSharedPreferencesProvider, konoUserManagerProvider, konoMembershipManagerProvider, networkManagerProvider, apiManagerProvider));
      // Not wrapped in DoubleCheck, so every get() builds a new ErrorMessageManager.
      // FollowManager, IssueDownloadManager, BookmarkManager and VersionManager each receive their
      // own objects, not a shared one. Wrapping it would change that to a single shared instance.
      this.errorMessageManagerProvider = ErrorMessageManager_Factory.create((Provider) instanceProvider, networkManagerProvider);
      this.followManagerProvider = DoubleCheck.provider(FollowManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider, errorMessageManagerProvider, konoMembershipManagerProvider));
      // DHKeyAgreement is assigned before both of its consumers, BookDownloadTool and
      // IssueDownloadManager.
      this.dHKeyAgreementProvider = DoubleCheck.provider(DHKeyAgreement_Factory.create(konoUserManagerProvider, apiManagerProvider));
      this.bookDownloadToolProvider = DoubleCheck.provider(BookDownloadTool_Factory.create((Provider) instanceProvider, konoUserManagerProvider, konoLibraryManagerProvider, fileDownloadToolProvider, dHKeyAgreementProvider, apiManagerProvider));
      this.sDCardManagerProvider = DoubleCheck.provider(SDCardManager_Factory.create((Provider) instanceProvider, provideSharedPreferencesProvider));
      this.dbSynchronizeModuleProvider = DoubleCheck.provider(DbSynchronizeModule_Factory.create((Provider) instanceProvider, konoUserManagerProvider));
      // Issue downloads depend on eight bindings. BookDownloadTool, SDCardManager,
      // DbSynchronizeModule and DHKeyAgreement must all be assigned above this line.
      this.issueDownloadManagerProvider = DoubleCheck.provider(IssueDownloadManager_Factory.create((Provider) instanceProvider, provideSharedPreferencesProvider, bookDownloadToolProvider, sDCardManagerProvider, networkManagerProvider, errorMessageManagerProvider, dbSynchronizeModuleProvider, dHKeyAgreementProvider));
      this.curationManagerProvider = DoubleCheck.provider(CurationManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider));
    }

    /**
     * Must run after initialize4. It passes konoUserManagerProvider, konoLibraryManagerProvider,
     * apiManagerProvider and others that only initialize4 assigns.
     */
    private void initialize5(final AppModule appModuleParam,
        final KonoApplication applicationParam) {
      this.bookmarkManagerProvider = DoubleCheck.provider(BookmarkManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider, errorMessageManagerProvider, konoMembershipManagerProvider));
      this.notificationManagerProvider = DoubleCheck.provider(NotificationManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider));
      this.recentlyReadManagerProvider = DoubleCheck.provider(RecentlyReadManager_Factory.create((Provider) instanceProvider, konoUserManagerProvider, networkManagerProvider, apiManagerProvider, telephonyToolProvider));
      this.dynamicLinkManagerProvider = DoubleCheck.provider(DynamicLinkManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider));
      this.versionManagerProvider = DoubleCheck.provider(VersionManager_Factory.create((Provider) instanceProvider, provideSharedPreferencesProvider, languageManagerProvider, fileDownloadToolProvider, errorMessageManagerProvider, apiManagerProvider));
      this.facebookManagerProvider = DoubleCheck.provider(FacebookManager_Factory.create());
      this.googleServiceManagerProvider = DoubleCheck.provider(GoogleServiceManager_Factory.create((Provider) instanceProvider));
      this.wechatManagerProvider = DoubleCheck.provider(WechatManager_Factory.create((Provider) instanceProvider, apiManagerProvider));
      this.navigationManagerProvider = DoubleCheck.provider(NavigationManager_Factory.create((Provider) instanceProvider, konoUserManagerProvider, konoMembershipManagerProvider, networkManagerProvider));
      this.userReferralManagerProvider = DoubleCheck.provider(UserReferralManager_Factory.create(konoMembershipManagerProvider));
      this.photoManagerProvider = DoubleCheck.provider(PhotoManager_Factory.create((Provider) instanceProvider));
      // The view model factories take instanceProvider without the raw cast, so their declared
      // parameter type accepts Provider<KonoApplication> directly.
      this.myKonoViewModelFactoryProvider = DoubleCheck.provider(MyKonoViewModelFactory_Factory.create(instanceProvider, konoUserManagerProvider, konoMembershipManagerProvider));
      this.billingClientManagerProvider = DoubleCheck.provider(BillingClientManager_Factory.create(instanceProvider));
      // ApiV2Manager is built from the same OkHttpClient and SharedPreferences providers as
      // ApiManager. It must be assigned before the repositories that follow, all of which take it.
      this.apiV2ManagerProvider = DoubleCheck.provider(ApiV2Manager_Factory.create(provideOkHttpClientProvider, provideSharedPreferencesProvider));
      this.billingRepositoryProvider = DoubleCheck.provider(BillingRepository_Factory.create(apiV2ManagerProvider));
      this.billingViewModelFactoryProvider = DoubleCheck.provider(BillingViewModelFactory_Factory.create(instanceProvider, billingClientManagerProvider, konoUserManagerProvider, billingRepositoryProvider, provideSharedPreferencesProvider));
      this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(apiV2ManagerProvider));
      // Shares billingClientManagerProvider with BillingViewModelFactory. Because that provider is
      // memoized, both factories get the same BillingClientManager.
      this.mainViewModelFactoryProvider = DoubleCheck.provider(MainViewModelFactory_Factory.create(instanceProvider, konoUserManagerProvider, konoMembershipManagerProvider, mainRepositoryProvider, billingClientManagerProvider));
      this.homeRepositoryProvider = DoubleCheck.provider(HomeRepository_Factory.create((Provider) instanceProvider, apiV2ManagerProvider, recentlyReadManagerProvider));
      // Depends on followManagerProvider from initialize4 and on notificationManagerProvider and
      // homeRepositoryProvider from this method.
      this.homeViewModelFactoryProvider = DoubleCheck.provider(HomeViewModelFactory_Factory.create(instanceProvider, konoUserManagerProvider, homeRepositoryProvider, networkManagerProvider, notificationManagerProvider, konoMembershipManagerProvider, followManagerProvider));
      this.giftingManagerProvider = DoubleCheck.provider(GiftingManager_Factory.create(konoUserManagerProvider, apiManagerProvider));
      this.htmlDownloadManagerProvider = DoubleCheck.provider(HtmlDownloadManager_Factory.create((Provider) instanceProvider, konoUserManagerProvider, konoLibraryManagerProvider, provideOkHttpClientProvider));
      this.myThreadFactoryProvider = DoubleCheck.provider(MyThreadFactory_Factory.create());
      this.searchManagerProvider = DoubleCheck.provider(SearchManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider));
      // NotificationRepository is assigned here, but its view model factory comes first in
      // initialize6. Swapping the order of the initialize calls would pass it null.
      this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository_Factory.create(apiV2ManagerProvider));
    }

    /**
     * Must run last. It reads notificationRepositoryProvider, notificationManagerProvider,
     * followManagerProvider and apiV2ManagerProvider, all assigned in initialize4 or initialize5.
     */
    private void initialize6(final AppModule appModuleParam,
        final KonoApplication applicationParam) {
      this.notificationViewModelFactoryProvider = DoubleCheck.provider(NotificationViewModelFactory_Factory.create(instanceProvider, konoUserManagerProvider, notificationManagerProvider, notificationRepositoryProvider));
      this.referralRepositoryProvider = DoubleCheck.provider(ReferralRepository_Factory.create(apiV2ManagerProvider));
      this.referralViewModelFactoryProvider = DoubleCheck.provider(ReferralViewModelFactory_Factory.create(instanceProvider, konoUserManagerProvider, konoMembershipManagerProvider, referralRepositoryProvider));
      // Unscoped like ErrorMessageManager, so each get() yields a new LibraryRepository. Its only
      // consumer here is the memoized TitleListViewModelFactory, so that factory is built once
      // from whatever it takes from this provider.
      this.libraryRepositoryProvider = LibraryRepository_Factory.create(apiV2ManagerProvider);
      this.titleListViewModelFactoryProvider = DoubleCheck.provider(TitleListViewModelFactory_Factory.create(instanceProvider, konoUserManagerProvider, konoLibraryManagerProvider, followManagerProvider, libraryRepositoryProvider));
      this.titleListSubViewModelFactoryProvider = DoubleCheck.provider(TitleListSubViewModelFactory_Factory.create(instanceProvider));
      // UserRepository is memoized and must be assigned before DeleteAccountViewModelFactory,
      // which takes it on the next line.
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create((Provider) instanceProvider, apiV2ManagerProvider));
      this.deleteAccountViewModelFactoryProvider = DoubleCheck.provider(DeleteAccountViewModelFactory_Factory.create(instanceProvider, userRepositoryProvider, konoUserManagerProvider));
    }

    /**
     * Injects members into an already-built application object. It relies on every provider above
     * being assigned, so it is only meaningful after all initialize methods have run.
     */
    @Override
    public void inject(KonoApplication application) {
      injectKonoApplication(application);
    }
  }
}
