package com.zalveren.reader.di.components;

import android.content.SharedPreferences;
import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.CustomActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.KonoApplication_MembersInjector;
import com.zalveren.reader.SplashActivity;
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
import com.zalveren.reader.api.ProgressDialogManager;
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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAboutGiftView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAboutKonoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideArticleSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAudioSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBannerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookShelfView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCancelVipSurveyView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCancelVipView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideConnectivityReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCreateGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationPostView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCustomActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideDeleteAccountFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenMediaView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenPhotoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenVideoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHomeView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHtmlSinglePageFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHtmlSinglePageLandscape;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIntroView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListArticleView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListPageView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListTabletView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKonoFcmListenerService;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLoginSignUpView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineIntroSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMainActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMembershipView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoWebPage;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideNotificationView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineWebContentView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOobeResultView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOobeView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePaymentRecordTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePaymentRecordView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePreviewView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideProfileEditView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActionSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecentlyReadView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReferralView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideResetPasswordView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchFilterView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSelectGiftView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSettingSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSharingSheetView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSmsReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSplashActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSubTitleListFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTTSPlayerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomBindingHintView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomBindingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomIntroView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTitleListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTocView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTrialPlanView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideUpdateGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideVipPlanView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXEntryActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWebContentView;
import com.zalveren.reader.di.modules.AppModule_ProvideOkHttpClientFactory;
import com.zalveren.reader.di.modules.AppModule_ProvideSharedPreferencesFactory;
import com.zalveren.reader.fcm.FcmListenerService;
import com.zalveren.reader.fcm.FcmListenerService_MembersInjector;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.hami.HamiTools_Factory;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.main.MainActivity_MembersInjector;
import com.zalveren.reader.main.MainRepository;
import com.zalveren.reader.main.MainRepository_Factory;
import com.zalveren.reader.main.MainViewModelFactory;
import com.zalveren.reader.main.MainViewModelFactory_Factory;
import com.zalveren.reader.receivers.ConnectivityReceiver;
import com.zalveren.reader.receivers.ConnectivityReceiver_MembersInjector;
import com.zalveren.reader.receivers.SmsReceiver;
import com.zalveren.reader.receivers.SmsReceiver_MembersInjector;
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
import com.zalveren.reader.ui.banner.BannerFragment;
import com.zalveren.reader.ui.banner.BannerFragment_MembersInjector;
import com.zalveren.reader.ui.bookmark.BookmarkFragment;
import com.zalveren.reader.ui.bookmark.BookmarkGroupFragment;
import com.zalveren.reader.ui.bookmark.CreateGroupView;
import com.zalveren.reader.ui.bookmark.UpdateGroupFragment;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;
import com.zalveren.reader.ui.curation.CurationPostView;
import com.zalveren.reader.ui.curation.CurationTabView;
import com.zalveren.reader.ui.curation.CurationView;
import com.zalveren.reader.ui.custom_view.PreviewView;
import com.zalveren.reader.ui.custom_view.PreviewView_MembersInjector;
import com.zalveren.reader.ui.custom_view.TTSPlayerView;
import com.zalveren.reader.ui.downloadbookshelf.DownloadBookShelfListFragment;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;
import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.home.HomeFragment;
import com.zalveren.reader.ui.home.HomeFragment_MembersInjector;
import com.zalveren.reader.ui.home.HomeRepository;
import com.zalveren.reader.ui.home.HomeRepository_Factory;
import com.zalveren.reader.ui.home.HomeViewModelFactory;
import com.zalveren.reader.ui.home.HomeViewModelFactory_Factory;
import com.zalveren.reader.ui.intro.IntroFragment;
import com.zalveren.reader.ui.intro.LoginSignUpView;
import com.zalveren.reader.ui.issue_list.IssueListArticleView;
import com.zalveren.reader.ui.issue_list.IssueListPageView;
import com.zalveren.reader.ui.issue_list.IssueListTabView;
import com.zalveren.reader.ui.issue_list.IssueListTabletView;
import com.zalveren.reader.ui.issue_list.IssueListView;
import com.zalveren.reader.ui.issuecontent.FitReadingView;
import com.zalveren.reader.ui.issuecontent.PdfView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.issuecontent.ReadingActivity_MembersInjector;
import com.zalveren.reader.ui.issuecontent.TocView;
import com.zalveren.reader.ui.issuecontent.WebContentView;
import com.zalveren.reader.ui.library.LibraryRepository;
import com.zalveren.reader.ui.library.LibraryRepository_Factory;
import com.zalveren.reader.ui.library.TitleListFragment;
import com.zalveren.reader.ui.library.TitleListFragment_MembersInjector;
import com.zalveren.reader.ui.library.TitleListViewModelFactory;
import com.zalveren.reader.ui.library.TitleListViewModelFactory_Factory;
import com.zalveren.reader.ui.library.subpage.TitleListSubFragment;
import com.zalveren.reader.ui.library.subpage.TitleListSubFragment_MembersInjector;
import com.zalveren.reader.ui.library.subpage.TitleListSubViewModelFactory;
import com.zalveren.reader.ui.library.subpage.TitleListSubViewModelFactory_Factory;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import com.zalveren.reader.ui.media.FullScreenPhotoView;
import com.zalveren.reader.ui.media.FullScreenVideoView;
import com.zalveren.reader.ui.mykono.AboutKonoFragment;
import com.zalveren.reader.ui.mykono.MyKonoFragment;
import com.zalveren.reader.ui.mykono.MyKonoFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.MyKonoViewModelFactory;
import com.zalveren.reader.ui.mykono.MyKonoViewModelFactory_Factory;
import com.zalveren.reader.ui.mykono.cancel_vip.CancelVipSurveyView;
import com.zalveren.reader.ui.mykono.cancel_vip.CancelVipView;
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountFragment;
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountViewModelFactory;
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountViewModelFactory_Factory;
import com.zalveren.reader.ui.mykono.gifting.AboutGiftView;
import com.zalveren.reader.ui.mykono.gifting.SelectGiftView;
import com.zalveren.reader.ui.mykono.membership.MembershipView;
import com.zalveren.reader.ui.mykono.membership.MembershipView_MembersInjector;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordTabView;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordView;
import com.zalveren.reader.ui.mykono.profile_edit.ProfileEditView;
import com.zalveren.reader.ui.mykono.purchase.TrialPlanView;
import com.zalveren.reader.ui.mykono.purchase.TrialPlanView_MembersInjector;
import com.zalveren.reader.ui.mykono.purchase.VipPlanView;
import com.zalveren.reader.ui.mykono.purchase.VipPlanView_MembersInjector;
import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordFragment;
import com.zalveren.reader.ui.mykono.user_referral.ReferralFragment;
import com.zalveren.reader.ui.mykono.user_referral.ReferralFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.user_referral.ReferralRepository;
import com.zalveren.reader.ui.mykono.user_referral.ReferralRepository_Factory;
import com.zalveren.reader.ui.mykono.user_referral.ReferralViewModelFactory;
import com.zalveren.reader.ui.mykono.user_referral.ReferralViewModelFactory_Factory;
import com.zalveren.reader.ui.notification.NotificationFragment;
import com.zalveren.reader.ui.notification.NotificationFragment_MembersInjector;
import com.zalveren.reader.ui.notification.NotificationRepository;
import com.zalveren.reader.ui.notification.NotificationRepository_Factory;
import com.zalveren.reader.ui.notification.NotificationViewModelFactory;
import com.zalveren.reader.ui.notification.NotificationViewModelFactory_Factory;
import com.zalveren.reader.ui.offlinemagazine.OfflineFitReadingView;
import com.zalveren.reader.ui.offlinemagazine.OfflinePdfView;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;
import com.zalveren.reader.ui.offlinemagazine.OfflineWebContentView;
import com.zalveren.reader.ui.oobe.OobeResultView;
import com.zalveren.reader.ui.oobe.OobeView;
import com.zalveren.reader.ui.recently_read.RecentlyReadFragment;
import com.zalveren.reader.ui.search.FilterTitleView;
import com.zalveren.reader.ui.search.SearchArticleView;
import com.zalveren.reader.ui.telecom.TelecomBindingHintView;
import com.zalveren.reader.ui.telecom.TelecomBindingView;
import com.zalveren.reader.ui.telecom.TelecomIntroView;
import com.zalveren.reader.wxapi.WXEntryActivity;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import okhttp3.OkHttpClient;

/**
 * Entry point for building the application object graph. The constructor is private, so a graph
 * can only be obtained through factory().
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {}

  /**
   * Each call returns a fresh, stateless Factory. Calling create twice on any factory builds two
   * independent ApplicationComponentImpl graphs, each with its own AppModule, so they do not share
   * anything held by their providers.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with an exception, before any module or provider is built,
      // rather than surfacing later inside a provider.
      Preconditions.checkNotNull(application);
      return new ApplicationComponentImpl(new AppModule(), application);
    }
  }

  /**
   * One instance exists per call to Factory.create. Every subcomponent below keeps a reference to
   * it and reads its providers, so all screens injected from one component draw from the same
   * graph.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Providers of per-screen subcomponent factories, one for each fragment or sheet type that can
     * be injected.
     */
    Provider<AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory> aboutGiftViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent.Factory> aboutKonoFragmentSubcomponentFactoryProvider;

    /**
     * Providers for the services handed to screens. Whether get() returns a shared object or a new
     * one depends on how each binding is scoped, not on the caller.
     */
    Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

    Provider<ApiManager> apiManagerProvider;

    Provider<ApiV2Manager> apiV2ManagerProvider;

    Provider<ArticleReadManager> articleReadManagerProvider;

    Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory> articleSheetSubcomponentFactoryProvider;

    Provider<AudioManager> audioManagerProvider;

    Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory> audioSheetSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent.Factory> bannerFragmentSubcomponentFactoryProvider;

    Provider<BillingClientManager> billingClientManagerProvider;

    Provider<BillingRepository> billingRepositoryProvider;

    Provider<BillingViewModelFactory> billingViewModelFactoryProvider;

    Provider<BookDownloadTool> bookDownloadToolProvider;

    Provider<AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent.Factory> bookmarkFragmentSubcomponentFactoryProvider;

    /**
     * The "provide" prefix follows the name of a binding method rather than the type, as with
     * provideOkHttpClientProvider. How SharedPreferences is built is decided by that method,
     * not by this field.
     */
    Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * The name does not follow the type, unlike most fields here. Search for the
     * KonoApplication binding by type rather than by this field name.
     */
    Provider<KonoApplication> instanceProvider;

    Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

    Provider<SmsManager> smsManagerProvider;

    Provider<TelecomManager> telecomManagerProvider;

    Provider<NetworkManager> networkManagerProvider;

    Provider<IssueDownloadManager> issueDownloadManagerProvider;

    Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

    Provider<FacebookManager> facebookManagerProvider;

    Provider<LanguageManager> languageManagerProvider;

    Provider<SpeechManager> speechManagerProvider;

    Provider<KonoLibraryManager> konoLibraryManagerProvider;

    Provider<TelephonyTool> telephonyToolProvider;

    Provider<NotificationTool> notificationToolProvider;

    Provider<VersionManager> versionManagerProvider;

    Provider<KonoUserManager> konoUserManagerProvider;

    Provider<PhotoManager> photoManagerProvider;

    Provider<GoogleServiceManager> googleServiceManagerProvider;

    Provider<ErrorMessageManager> errorMessageManagerProvider;

    Provider<UserRepository> userRepositoryProvider;

    Provider<NavigationManager> navigationManagerProvider;

    Provider<LibraryRepository> libraryRepositoryProvider;

    Provider<NotificationManager> notificationManagerProvider;

    Provider<NotificationRepository> notificationRepositoryProvider;

    Provider<TitleListViewModelFactory> titleListViewModelFactoryProvider;

    Provider<RecentlyReadManager> recentlyReadManagerProvider;

    Provider<BookmarkManager> bookmarkManagerProvider;

    Provider<FollowManager> followManagerProvider;

    Provider<SearchManager> searchManagerProvider;

    Provider<KonoMembershipManager> konoMembershipManagerProvider;

    Provider<GiftingManager> giftingManagerProvider;

    /**
     * Only the first letter of SDCardManager is lowered, which gives this mixed-case name.
     * Search for it by type rather than by a guessed spelling.
     */
    Provider<SDCardManager> sDCardManagerProvider;

    Provider<TitleListSubViewModelFactory> titleListSubViewModelFactoryProvider;

    Provider<HamiTools> hamiToolsProvider;

    Provider<CurationManager> curationManagerProvider;

    Provider<MainRepository> mainRepositoryProvider;

    Provider<MainViewModelFactory> mainViewModelFactoryProvider;

    Provider<HomeRepository> homeRepositoryProvider;

    Provider<HomeViewModelFactory> homeViewModelFactoryProvider;

    Provider<MyKonoViewModelFactory> myKonoViewModelFactoryProvider;

    Provider<DeleteAccountViewModelFactory> deleteAccountViewModelFactoryProvider;

    Provider<FileDownloadTool> fileDownloadToolProvider;

    Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider;

    /**
     * Like provideSharedPreferencesProvider, this name follows a binding method, not the
     * OkHttpClient type.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<MyThreadFactory> myThreadFactoryProvider;

    Provider<DynamicLinkManager> dynamicLinkManagerProvider;

    /**
     * Only the first letter of DHKeyAgreement is lowered, the same pattern as
     * sDCardManagerProvider. The same pattern appears in tTSPlayerView and wXEntryActivity
     * further down.
     */
    Provider<DHKeyAgreement> dHKeyAgreementProvider;

    Provider<ReferralRepository> referralRepositoryProvider;

    Provider<ReferralViewModelFactory> referralViewModelFactoryProvider;

    Provider<UserReferralManager> userReferralManagerProvider;

    /**
     * From here on, each field is a subcomponent factory. The outer type is named after the
     * module method, and the inner type is named after the subcomponent, and the two often
     * differ. Here ProvideMagazineView leads to PdfViewSubcomponent, so searching for
     * "MagazineViewSubcomponent" finds nothing.
     */
    Provider<AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory> pdfViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory> loginSignUpViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideResetPasswordView.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory> readingActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory> readingActionSheetSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory> tocViewSubcomponentFactoryProvider;

    /**
     * The provider name says KonoFcmListenerService, but the subcomponent drops "Kono". The
     * target here is a service, not a view.
     */
    Provider<AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory> fcmListenerServiceSubcomponentFactoryProvider;

    /**
     * A "BookShelfView" method that yields a DownloadBookShelfListFragment subcomponent. Use
     * the inner name to find the injected class.
     */
    Provider<AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent.Factory> downloadBookShelfListFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory> issueListPageViewSubcomponentFactoryProvider;

    /**
     * SubTitleListFragment maps to TitleListSubFragmentSubcomponent. It is easy to confuse
     * with the TitleListTabView entry, which maps to TitleListFragmentSubcomponent.
     */
    Provider<AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent.Factory> titleListSubFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory> issueListTabViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory> issueListViewSubcomponentFactoryProvider;

    /**
     * TitleListTabView maps to TitleListFragmentSubcomponent, not a TitleListTabView
     * subcomponent. Keep it apart from the sub-fragment factory above.
     */
    Provider<AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent.Factory> titleListFragmentSubcomponentFactoryProvider;

    /**
     * A "SearchView" method whose subcomponent is SearchArticleView.
     */
    Provider<AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.Factory> searchArticleViewSubcomponentFactoryProvider;

    /**
     * A "SearchFilterView" method whose subcomponent is FilterTitleView, with the words in a
     * different order.
     */
    Provider<AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory> filterTitleViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideNotificationView.NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;

    /**
     * The activity-level subcomponent factories in this list are MainActivity, SplashActivity,
     * WXEntryActivity, OfflineReadingActivity, CustomActivity and ReadingActivity. They sit
     * among the fragment and view factories with no grouping by kind.
     */
    Provider<AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory> issueListArticleViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory> issueListTabletViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideHomeView.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory> createGroupViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideMyKonoView.MyKonoFragmentSubcomponent.Factory> myKonoFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.Factory> membershipViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory> htmlSinglePageFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory> htmlSinglePageLandscapeSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.Factory> sharingSheetViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.Factory> paymentRecordViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory> wXEntryActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory> offlineReadingActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvidePreviewView.PreviewViewSubcomponent.Factory> previewViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.Factory> vipPlanViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory> fullScreenPhotoViewSubcomponentFactoryProvider;

    /**
     * This is the offline counterpart of the PdfView factory. OfflineMagazineView maps to
     * OfflinePdfViewSubcomponent in the same way that MagazineView maps to
     * PdfViewSubcomponent.
     */
    Provider<AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory> offlinePdfViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideReferralView.ReferralFragmentSubcomponent.Factory> referralFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.Factory> profileEditViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory> fullScreenVideoViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory> offlineWebContentViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory> curationPostViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory> fullScreenMediaViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory> webContentViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory> customActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTrialPlanView.TrialPlanViewSubcomponent.Factory> trialPlanViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideUpdateGroupView.UpdateGroupFragmentSubcomponent.Factory> updateGroupFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory> fitReadingViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent.Factory> cancelVipSurveyViewSubcomponentFactoryProvider;

    /**
     * This is the offline counterpart of fitReadingViewSubcomponentFactoryProvider. Online and
     * offline pairs are spread through the list rather than kept next to each other.
     */
    Provider<AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory> offlineFitReadingViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent.Factory> recentlyReadFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent.Factory> bookmarkGroupFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory> tTSPlayerViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory> curationViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory> curationTabViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIntroView.IntroFragmentSubcomponent.Factory> introFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent.Factory> cancelVipViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideOobeView.OobeViewSubcomponent.Factory> oobeViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.Factory> paymentRecordTabViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory> settingSheetSubcomponentFactoryProvider;

    /**
     * SmsReceiver and ConnectivityReceiver, together with the FCM listener service above, are
     * the non-UI targets in this list. They receive their own subcomponent factories in the
     * same way as the screens.
     */
    Provider<AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory> smsReceiverSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory> connectivityReceiverSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.Factory> oobeResultViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.Factory> telecomBindingHintViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.Factory> magazineIntroSheetSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory> telecomIntroViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.Factory> telecomBindingViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.Factory> selectGiftViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory> webPageSubcomponentFactoryProvider;

    /**
     * This field is not an injector factory. It supplies a WechatManager and has no entry in the
     * class map.
     */
    Provider<WechatManager> wechatManagerProvider;

    /**
     * Always refers to this same instance. It gives code that takes the component as an argument a
     * named reference to pass.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * The KonoApplication passed to the constructor. ErrorMessageManager is built directly from
     * it.
     */
    private final KonoApplication instance2;

    /**
     * instance2 is assigned before any initialize step runs, so every step can read the field as
     * well as the parameter.
     */
    ApplicationComponentImpl(AppModule appModuleParam, KonoApplication instance2Param) {
      this.instance2 = instance2Param;
      // The six steps run in this fixed order. A provider field stays null until the step that
      // assigns it has run. Any step that reads a provider set by another step must come after
      // that step, so reordering these calls can leave null providers behind.
      initialize(appModuleParam, instance2Param);
      initialize2(appModuleParam, instance2Param);
      initialize3(appModuleParam, instance2Param);
      initialize4(appModuleParam, instance2Param);
      initialize5(appModuleParam, instance2Param);
      initialize6(appModuleParam, instance2Param);
    }

    // Maps each injectable class to the factory of its subcomponent.
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The capacity hint of 73 matches the number of put calls, one for each injectable class
      // from CustomActivity to FcmListenerService. When a class is added or removed, change the
      // count and the put chain together. The raw cast is needed because Java generics are
      // invariant: a Provider of a specific Subcomponent.Factory is not a Provider of
      // AndroidInjector.Factory<?>, so each value is cast to fit the map's value type. As a
      // result, the compiler does not check that a key's factory builds an injector for that same
      // class. Pairing a key with the wrong factory provider fails only when injection runs. A new
      // map is built on every call, so it always reflects the current provider fields.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(73).put(CustomActivity.class, (javax.inject.Provider) customActivitySubcomponentFactoryProvider).put(OfflineReadingActivity.class, (javax.inject.Provider) offlineReadingActivitySubcomponentFactoryProvider).put(ReadingActivity.class, (javax.inject.Provider) readingActivitySubcomponentFactoryProvider).put(MainActivity.class, (javax.inject.Provider) mainActivitySubcomponentFactoryProvider).put(SplashActivity.class, (javax.inject.Provider) splashActivitySubcomponentFactoryProvider).put(WXEntryActivity.class, (javax.inject.Provider) wXEntryActivitySubcomponentFactoryProvider).put(AboutGiftView.class, (javax.inject.Provider) aboutGiftViewSubcomponentFactoryProvider).put(AboutKonoFragment.class, (javax.inject.Provider) aboutKonoFragmentSubcomponentFactoryProvider).put(ArticleSheet.class, (javax.inject.Provider) articleSheetSubcomponentFactoryProvider).put(AudioSheet.class, (javax.inject.Provider) audioSheetSubcomponentFactoryProvider).put(BannerFragment.class, (javax.inject.Provider) bannerFragmentSubcomponentFactoryProvider).put(BookmarkGroupFragment.class, (javax.inject.Provider) bookmarkGroupFragmentSubcomponentFactoryProvider).put(BookmarkFragment.class, (javax.inject.Provider) bookmarkFragmentSubcomponentFactoryProvider).put(DownloadBookShelfListFragment.class, (javax.inject.Provider) downloadBookShelfListFragmentSubcomponentFactoryProvider).put(CancelVipSurveyView.class, (javax.inject.Provider) cancelVipSurveyViewSubcomponentFactoryProvider).put(CancelVipView.class, (javax.inject.Provider) cancelVipViewSubcomponentFactoryProvider).put(CreateGroupView.class, (javax.inject.Provider) createGroupViewSubcomponentFactoryProvider).put(CurationPostView.class, (javax.inject.Provider) curationPostViewSubcomponentFactoryProvider).put(CurationTabView.class, (javax.inject.Provider) curationTabViewSubcomponentFactoryProvider).put(CurationView.class, (javax.inject.Provider) curationViewSubcomponentFactoryProvider).put(FilterTitleView.class, (javax.inject.Provider) filterTitleViewSubcomponentFactoryProvider).put(FitReadingView.class, (javax.inject.Provider) fitReadingViewSubcomponentFactoryProvider).put(FullScreenMediaView.class, (javax.inject.Provider) fullScreenMediaViewSubcomponentFactoryProvider).put(FullScreenPhotoView.class, (javax.inject.Provider) fullScreenPhotoViewSubcomponentFactoryProvider).put(FullScreenVideoView.class, (javax.inject.Provider) fullScreenVideoViewSubcomponentFactoryProvider).put(HomeFragment.class, (javax.inject.Provider) homeFragmentSubcomponentFactoryProvider).put(HtmlSinglePageFragment.class, (javax.inject.Provider) htmlSinglePageFragmentSubcomponentFactoryProvider).put(HtmlSinglePageLandscape.class, (javax.inject.Provider) htmlSinglePageLandscapeSubcomponentFactoryProvider).put(IntroFragment.class, (javax.inject.Provider) introFragmentSubcomponentFactoryProvider).put(IssueListArticleView.class, (javax.inject.Provider) issueListArticleViewSubcomponentFactoryProvider).put(IssueListPageView.class, (javax.inject.Provider) issueListPageViewSubcomponentFactoryProvider).put(IssueListTabletView.class, (javax.inject.Provider) issueListTabletViewSubcomponentFactoryProvider).put(IssueListTabView.class, (javax.inject.Provider) issueListTabViewSubcomponentFactoryProvider).put(IssueListView.class, (javax.inject.Provider) issueListViewSubcomponentFactoryProvider).put(LoginSignUpView.class, (javax.inject.Provider) loginSignUpViewSubcomponentFactoryProvider).put(MagazineIntroSheet.class, (javax.inject.Provider) magazineIntroSheetSubcomponentFactoryProvider).put(PdfView.class, (javax.inject.Provider) pdfViewSubcomponentFactoryProvider).put(MembershipView.class, (javax.inject.Provider) membershipViewSubcomponentFactoryProvider).put(MyKonoFragment.class, (javax.inject.Provider) myKonoFragmentSubcomponentFactoryProvider).put(WebPage.class, (javax.inject.Provider) webPageSubcomponentFactoryProvider).put(NotificationFragment.class, (javax.inject.Provider) notificationFragmentSubcomponentFactoryProvider).put(OfflineFitReadingView.class, (javax.inject.Provider) offlineFitReadingViewSubcomponentFactoryProvider).put(OfflinePdfView.class, (javax.inject.Provider) offlinePdfViewSubcomponentFactoryProvider).put(OfflineWebContentView.class, (javax.inject.Provider) offlineWebContentViewSubcomponentFactoryProvider).put(OobeResultView.class, (javax.inject.Provider) oobeResultViewSubcomponentFactoryProvider).put(OobeView.class, (javax.inject.Provider) oobeViewSubcomponentFactoryProvider).put(PaymentRecordTabView.class, (javax.inject.Provider) paymentRecordTabViewSubcomponentFactoryProvider).put(PaymentRecordView.class, (javax.inject.Provider) paymentRecordViewSubcomponentFactoryProvider).put(PreviewView.class, (javax.inject.Provider) previewViewSubcomponentFactoryProvider).put(ProfileEditView.class, (javax.inject.Provider) profileEditViewSubcomponentFactoryProvider).put(ReadingActionSheet.class, (javax.inject.Provider) readingActionSheetSubcomponentFactoryProvider).put(RecentlyReadFragment.class, (javax.inject.Provider) recentlyReadFragmentSubcomponentFactoryProvider).put(ReferralFragment.class, (javax.inject.Provider) referralFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (javax.inject.Provider) resetPasswordFragmentSubcomponentFactoryProvider).put(SearchArticleView.class, (javax.inject.Provider) searchArticleViewSubcomponentFactoryProvider).put(SelectGiftView.class, (javax.inject.Provider) selectGiftViewSubcomponentFactoryProvider).put(SettingSheet.class, (javax.inject.Provider) settingSheetSubcomponentFactoryProvider).put(SharingSheetView.class, (javax.inject.Provider) sharingSheetViewSubcomponentFactoryProvider).put(TelecomBindingHintView.class, (javax.inject.Provider) telecomBindingHintViewSubcomponentFactoryProvider).put(TelecomBindingView.class, (javax.inject.Provider) telecomBindingViewSubcomponentFactoryProvider).put(TelecomIntroView.class, (javax.inject.Provider) telecomIntroViewSubcomponentFactoryProvider).put(TitleListFragment.class, (javax.inject.Provider) titleListFragmentSubcomponentFactoryProvider).put(TitleListSubFragment.class, (javax.inject.Provider) titleListSubFragmentSubcomponentFactoryProvider).put(TocView.class, (javax.inject.Provider) tocViewSubcomponentFactoryProvider).put(TrialPlanView.class, (javax.inject.Provider) trialPlanViewSubcomponentFactoryProvider).put(TTSPlayerView.class, (javax.inject.Provider) tTSPlayerViewSubcomponentFactoryProvider).put(UpdateGroupFragment.class, (javax.inject.Provider) updateGroupFragmentSubcomponentFactoryProvider).put(VipPlanView.class, (javax.inject.Provider) vipPlanViewSubcomponentFactoryProvider).put(WebContentView.class, (javax.inject.Provider) webContentViewSubcomponentFactoryProvider).put(DeleteAccountFragment.class, (javax.inject.Provider) deleteAccountFragmentSubcomponentFactoryProvider).put(ConnectivityReceiver.class, (javax.inject.Provider) connectivityReceiverSubcomponentFactoryProvider).put(SmsReceiver.class, (javax.inject.Provider) smsReceiverSubcomponentFactoryProvider).put(FcmListenerService.class, (javax.inject.Provider) fcmListenerServiceSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new dispatching injector on every call from the class-keyed map above. Callers that
     * need one shared injector must keep the result themselves.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so lookup depends only on the class-keyed entries.
      // DispatchingAndroidInjector matches the runtime class of the instance exactly. A subclass
      // of a listed type, such as a subclass of HomeFragment, finds no factory unless it is listed
      // too. inject then throws IllegalArgumentException, and maybeInject returns false.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * A new ErrorMessageManager is created on every call; nothing here caches it. It needs
     * networkManagerProvider to be assigned, so it is only valid after construction.
     */
    ErrorMessageManager errorMessageManager() {
      // The network manager is fetched from its provider on each call. Whether repeated calls
      // share one instance depends on how that provider is scoped, not on this method.
      return new ErrorMessageManager(instance2, networkManagerProvider.get());
    }

    /**
     * Each provider field is null until this method assigns it. Calling get() on any of them
     * before initialize runs throws NullPointerException, so this must finish before the component
     * is handed out.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final KonoApplication konoApplicationParam) {
      // Every get() in this method builds a new factory and caches nothing. Two calls return two
      // distinct objects, so callers must not depend on factory identity. Each factory holds only
      // the parent reference, which keeps this cheap.
      this.customActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory get() {
          // The factory gets the component reference, not a copy of its providers. Providers
          // assigned later in initialize are therefore still visible through it.
          return new CustomActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Same pattern as the provider above: a new factory on every get(), bound to this component.
      // It applies to every provider that follows.
      this.offlineReadingActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory get() {
          return new OfflineReadingActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.readingActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory get() {
          return new ReadingActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // This provider is the only place in the code here that creates a
      // WXEntryActivitySubcomponentFactory. That fits the factory's private constructor.
      this.wXEntryActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory get() {
          // Passes the component itself, not the Provider, so the factory sees the parent's
          // bindings.
          return new WXEntryActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.aboutGiftViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory get() {
          return new AboutGiftViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.aboutKonoFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent.Factory get() {
          return new AboutKonoFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.articleSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory get() {
          return new ArticleSheetSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.audioSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory get() {
          return new AudioSheetSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.bannerFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent.Factory get() {
          return new BannerFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.bookmarkGroupFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent.Factory get() {
          return new BookmarkGroupFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.bookmarkFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent.Factory get() {
          return new BookmarkFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.downloadBookShelfListFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent.Factory get() {
          return new DownloadBookShelfListFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.cancelVipSurveyViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent.Factory get() {
          return new CancelVipSurveyViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.cancelVipViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent.Factory get() {
          return new CancelVipViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.createGroupViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory get() {
          return new CreateGroupViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.curationPostViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory get() {
          return new CurationPostViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.curationTabViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory get() {
          return new CurationTabViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.curationViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory get() {
          return new CurationViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.filterTitleViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory get() {
          return new FilterTitleViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.fitReadingViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory get() {
          return new FitReadingViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.fullScreenMediaViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory get() {
          return new FullScreenMediaViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.fullScreenPhotoViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory get() {
          return new FullScreenPhotoViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.fullScreenVideoViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory get() {
          return new FullScreenVideoViewSubcomponentFactory(applicationComponentImpl);
        }
      };
    }

    /**
     * Assigns every factory provider field. Until this runs, those fields are null, so any lookup
     * through them before this call fails with a NullPointerException. None of these providers
     * reads module or application. Each one captures only the root component, so adding, removing
     * or reordering an entry does not change what the others return.
     */
    private void initialize2(final AppModule module, final KonoApplication application) {
      // Each get call builds a fresh factory. Nothing is cached, so two lookups through the same
      // provider return distinct but equivalent factory objects that share one parent component.
      this.homeFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideHomeView.HomeFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideHomeView.HomeFragmentSubcomponent.Factory get(
            ) {
          return new HomeFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.htmlSinglePageFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory get(
            ) {
          return new HtmlSinglePageFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.htmlSinglePageLandscapeSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory get(
            ) {
          return new HtmlSinglePageLandscapeSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.introFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIntroView.IntroFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideIntroView.IntroFragmentSubcomponent.Factory get() {
          return new IntroFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.issueListArticleViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory get(
            ) {
          return new IssueListArticleViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.issueListPageViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory get(
            ) {
          return new IssueListPageViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      // The tablet provider is assigned before the tab provider, which is the reverse of the
      // declaration order above. This is harmless, because no provider depends on another field
      // being set first.
      this.issueListTabletViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory get(
            ) {
          return new IssueListTabletViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.issueListTabViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory get(
            ) {
          return new IssueListTabViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.issueListViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory get() {
          return new IssueListViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.loginSignUpViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory get(
            ) {
          return new LoginSignUpViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.magazineIntroSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.Factory get(
            ) {
          return new MagazineIntroSheetSubcomponentFactory(applicationComponentImpl);
        }
      };
      // The field name says pdf view, but it is registered under ProvideMagazineView. Search by
      // the module type, not the field name, when tracing this binding.
      this.pdfViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory get() {
          return new PdfViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.membershipViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.Factory get(
            ) {
          return new MembershipViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.myKonoFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMyKonoView.MyKonoFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideMyKonoView.MyKonoFragmentSubcomponent.Factory get() {
          return new MyKonoFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      // This provider yields the WebPageSubcomponentFactory defined at the top of this class. It
      // is the only factory shown here whose create takes an argument, and that argument must not
      // be null.
      this.webPageSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory get() {
          return new WebPageSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.notificationFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideNotificationView.NotificationFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideNotificationView.NotificationFragmentSubcomponent.Factory get(
            ) {
          return new NotificationFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.offlineFitReadingViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory get(
            ) {
          return new OfflineFitReadingViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Likewise registered under ProvideOfflineMagazineView, even though the factory and field
      // names say offline pdf view.
      this.offlinePdfViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory get(
            ) {
          return new OfflinePdfViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.offlineWebContentViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory get(
            ) {
          return new OfflineWebContentViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.oobeResultViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.Factory get(
            ) {
          return new OobeResultViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.oobeViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOobeView.OobeViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideOobeView.OobeViewSubcomponent.Factory get() {
          return new OobeViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.paymentRecordTabViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.Factory get(
            ) {
          return new PaymentRecordTabViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.paymentRecordViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.Factory get(
            ) {
          return new PaymentRecordViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.previewViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvidePreviewView.PreviewViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvidePreviewView.PreviewViewSubcomponent.Factory get() {
          return new PreviewViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.profileEditViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.Factory get(
            ) {
          return new ProfileEditViewSubcomponentFactory(applicationComponentImpl);
        }
      };
    }

    /**
     * Fields filled here are not final, so each one stays null until this method has run. Nothing
     * may call get() on them before then.
     */
    private void initialize3(final AppModule appModule, final KonoApplication appInstance) {
      // Each get() below returns a new factory rather than a cached one. That is cheap, since a
      // factory holds only the component reference, and it keeps no state between injections.
      this.readingActionSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory get(
            ) {
          return new ReadingActionSheetSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.recentlyReadFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent.Factory get(
            ) {
          return new RecentlyReadFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.referralFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideReferralView.ReferralFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideReferralView.ReferralFragmentSubcomponent.Factory get() {
          return new ReferralFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideResetPasswordView.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideResetPasswordView.ResetPasswordFragmentSubcomponent.Factory get(
            ) {
          return new ResetPasswordFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.searchArticleViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.Factory get() {
          return new SearchArticleViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.selectGiftViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.Factory get() {
          return new SelectGiftViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.settingSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory get() {
          return new SettingSheetSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.sharingSheetViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.Factory get(
            ) {
          return new SharingSheetViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.telecomBindingHintViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.Factory get(
            ) {
          return new TelecomBindingHintViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.telecomBindingViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.Factory get(
            ) {
          return new TelecomBindingViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.telecomIntroViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory get() {
          return new TelecomIntroViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.titleListFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent.Factory get(
            ) {
          return new TitleListFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.titleListSubFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent.Factory get(
            ) {
          return new TitleListSubFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.tocViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory get() {
          return new TocViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.trialPlanViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTrialPlanView.TrialPlanViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTrialPlanView.TrialPlanViewSubcomponent.Factory get() {
          return new TrialPlanViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.tTSPlayerViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory get() {
          return new TTSPlayerViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.updateGroupFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideUpdateGroupView.UpdateGroupFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideUpdateGroupView.UpdateGroupFragmentSubcomponent.Factory get(
            ) {
          return new UpdateGroupFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.vipPlanViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.Factory get() {
          return new VipPlanViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.webContentViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory get() {
          return new WebContentViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.deleteAccountFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory get(
            ) {
          return new DeleteAccountFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.connectivityReceiverSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory get(
            ) {
          return new ConnectivityReceiverSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.smsReceiverSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory get() {
          return new SmsReceiverSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.fcmListenerServiceSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory get(
            ) {
          return new FcmListenerServiceSubcomponentFactory(applicationComponentImpl);
        }
      };
      // DoubleCheck makes this component build SharedPreferences once, on first get(), and hand
      // the same instance to every later caller, across threads too. Without the wrapper, each
      // get() would ask the module again. instanceProvider is assigned inside the argument list,
      // so it is already set by the time the preferences factory receives it.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModule, instanceProvider = InstanceFactory.create(appInstance)));
    }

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

    /**
     * Sets fields on the given application object and returns that same object; nothing new is
     * constructed. Each provider is asked exactly once per call, so injecting twice asks each
     * provider again.
     */
    private KonoApplication injectKonoApplication(KonoApplication instance) {
      // The Android injector is set first, ahead of the KonoApplication fields.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      KonoApplication_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      KonoApplication_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      KonoApplication_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      KonoApplication_MembersInjector.injectMNotificationTool(instance, notificationToolProvider.get());
      KonoApplication_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      KonoApplication_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      KonoApplication_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
      KonoApplication_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds WebPage subcomponents. It holds only the parent graph, so every subcomponent it creates
   * draws from the same application-level providers.
   */
  private static final class WebPageSubcomponentFactory
      implements AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WebPageSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent create(WebPage page) {
      // Null is rejected at creation time. The object that actually receives fields is the one
      // later passed to inject, not this argument.
      Preconditions.checkNotNull(page);
      return new WebPageSubcomponentImpl(applicationComponentImpl, page);
    }
  }

  private static final class WebPageSubcomponentImpl
      implements AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WebPageSubcomponentImpl webPageSubcomponentImpl = this;

    WebPageSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, WebPage page) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * The returned instance is discarded; injection works purely by side effect on the argument.
     */
    @Override
    public void inject(WebPage page) {
      injectWebPage(page);
    }

    /**
     * Fills the BaseFragment fields of the page. Every provider is queried at the moment of
     * injection, so the page receives whatever each provider hands out at that point. Calling
     * inject again on the same page repeats every lookup.
     */
    private WebPage injectWebPage(WebPage instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The application-level context is read straight from the parent field, with no provider in
      // between, so all injected objects see the same reference.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      // This is a method call on the parent rather than a provider lookup, so it is evaluated
      // afresh on each injection.
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is created for every injection. Pages never share one, and
      // re-injecting a page replaces it with yet another instance.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds WebContentView subcomponents. Like the WebPage factory, it only carries the parent
   * graph, and every view it serves draws from the shared providers.
   */
  private static final class WebContentViewSubcomponentFactory
      implements AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WebContentViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent create(
        WebContentView view) {
      Preconditions.checkNotNull(view);
      return new WebContentViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  private static final class WebContentViewSubcomponentImpl
      implements AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WebContentViewSubcomponentImpl webContentViewSubcomponentImpl = this;

    WebContentViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, WebContentView view) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(WebContentView view) {
      injectWebContentView(view);
    }

    /**
     * Uses the same BaseFragment field set and order as injectWebPage. If a field is added to or
     * removed from BaseFragment_MembersInjector, both methods have to change together, or one
     * screen type will be left with an unset field.
     */
    private WebContentView injectWebContentView(WebContentView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // As for pages, each view gets its own ProgressDialogManager instead of a shared one.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds WXEntryActivity subcomponents. A null activity is rejected in create, before any
   * subcomponent exists.
   */
  private static final class WXEntryActivitySubcomponentFactory
      implements AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WXEntryActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent create(
        WXEntryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WXEntryActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class WXEntryActivitySubcomponentImpl
      implements AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WXEntryActivitySubcomponentImpl wXEntryActivitySubcomponentImpl = this;

    WXEntryActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, WXEntryActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    /**
     * Fills BaseActivity fields, which differ from the BaseFragment set. The activity additionally
     * receives the Hami tools, book download tool, DH key agreement and telephony tool. It
     * receives no context, OkHttp client, HTML download manager, file download tool, thread
     * factory, gifting, speech, audio, search or home repository fields. Keep this list in step
     * with BaseActivity_MembersInjector, not with the fragment lists.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      BaseActivity_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      // The activity-side setter is named for a downloaded manager, but it is fed from the same
      // issue download provider the fragments use.
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, applicationComponentImpl.hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMBookDownloadTool(instance, applicationComponentImpl.bookDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, applicationComponentImpl.dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelephonyTool(instance, applicationComponentImpl.telephonyToolProvider.get());
      // Here the ProgressDialogManager is set before the analytics logger, the reverse of the
      // fragment order. Every value comes from an independent provider or constructor, so no step
      // reads a field set by an earlier one.
      BaseActivity_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      BaseActivity_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Builds VipPlanView subcomponents from the shared parent graph.
   */
  private static final class VipPlanViewSubcomponentFactory
      implements AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private VipPlanViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent create(VipPlanView view) {
      Preconditions.checkNotNull(view);
      return new VipPlanViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects VipPlanView through the BraintreePaymentFragment field set plus one field of its own.
   * The parent reference is the only state, so one instance can inject any number of views.
   */
  private static final class VipPlanViewSubcomponentImpl
      implements AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final VipPlanViewSubcomponentImpl vipPlanViewSubcomponentImpl = this;

    VipPlanViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, VipPlanView view) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(VipPlanView view) {
      injectVipPlanView(view);
    }

    /**
     * Superclass fields are set first through BraintreePaymentFragment_MembersInjector. The view's
     * own billing view model factory is set last. The payment base takes only a subset of the
     * BaseFragment dependencies: context, user, membership, network, language, error message,
     * navigation, gifting, analytics and a progress dialog manager.
     */
    private VipPlanView injectVipPlanView(VipPlanView instance) {
      BraintreePaymentFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Same shared context reference that the fragment and page injections use.
      BraintreePaymentFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BraintreePaymentFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BraintreePaymentFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // A fresh ProgressDialogManager again, so a payment view never shares its dialog state with
      // other screens.
      BraintreePaymentFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      // The billing view model factory comes from the parent provider at injection time. It is the
      // only field set through VipPlanView_MembersInjector, and it must stay after the superclass
      // fields so the subclass step remains separate from the base injector list.
      VipPlanView_MembersInjector.injectBillingViewModelFactory(instance, applicationComponentImpl.billingViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds UpdateGroupFragment subcomponents from the shared parent graph.
   */
  private static final class UpdateGroupFragmentSubcomponentFactory
      implements AppModule_Api_ProvideUpdateGroupView.UpdateGroupFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private UpdateGroupFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideUpdateGroupView.UpdateGroupFragmentSubcomponent create(UpdateGroupFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UpdateGroupFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  private static final class UpdateGroupFragmentSubcomponentImpl
      implements AppModule_Api_ProvideUpdateGroupView.UpdateGroupFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final UpdateGroupFragmentSubcomponentImpl updateGroupFragmentSubcomponentImpl = this;

    UpdateGroupFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, UpdateGroupFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(UpdateGroupFragment fragment) {
      injectUpdateGroupFragment(fragment);
    }

    /**
     * Fills the BaseFragment fields, in the same order as injectWebPage. The view declares no
     * injected field of its own.
     */
    private UpdateGroupFragment injectUpdateGroupFragment(UpdateGroupFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds TrialPlanView subcomponents from the shared parent graph.
   */
  private static final class TrialPlanViewSubcomponentFactory
      implements AppModule_Api_ProvideTrialPlanView.TrialPlanViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TrialPlanViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideTrialPlanView.TrialPlanViewSubcomponent create(TrialPlanView view) {
      Preconditions.checkNotNull(view);
      return new TrialPlanViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  private static final class TrialPlanViewSubcomponentImpl
      implements AppModule_Api_ProvideTrialPlanView.TrialPlanViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TrialPlanViewSubcomponentImpl trialPlanViewSubcomponentImpl = this;

    TrialPlanViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TrialPlanView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(TrialPlanView view) {
      injectTrialPlanView(view);
    }

    /**
     * Same BraintreePaymentFragment field set as injectVipPlanView, then the view's own billing
     * view model factory.
     */
    private TrialPlanView injectTrialPlanView(TrialPlanView instance) {
      BraintreePaymentFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BraintreePaymentFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BraintreePaymentFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BraintreePaymentFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      TrialPlanView_MembersInjector.injectBillingViewModelFactory(instance, applicationComponentImpl.billingViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds TocView subcomponents from the shared parent graph.
   */
  private static final class TocViewSubcomponentFactory
      implements AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TocViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideTocView.TocViewSubcomponent create(TocView view) {
      Preconditions.checkNotNull(view);
      return new TocViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  private static final class TocViewSubcomponentImpl
      implements AppModule_Api_ProvideTocView.TocViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TocViewSubcomponentImpl tocViewSubcomponentImpl = this;

    TocViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TocView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(TocView view) {
      injectTocView(view);
    }

    /**
     * Fills the BaseFragment fields, in the same order as injectWebPage. The view declares no
     * injected field of its own.
     */
    private TocView injectTocView(TocView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Injects TitleListSubFragment: every BaseFragment member first, then its two view-model
   * factories.
   */
  private static final class TitleListSubFragmentSubcomponentImpl
      implements AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The fragment argument is not stored. Only the instance later passed to inject() receives
     * dependencies, so create() and inject() may be handed different objects.
     */
    TitleListSubFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TitleListSubFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * The return value of the helper is dropped because inject() has a void contract.
     */
    @Override
    public void inject(TitleListSubFragment fragment) {
      injectTitleListSubFragment(fragment);
    }

    /**
     * Base-class members are written before the subclass's own, matching Dagger's supertype-first
     * member order. Keep new BaseFragment members in this block, ahead of the TitleListSubFragment
     * calls.
     */
    private TitleListSubFragment injectTitleListSubFragment(TitleListSubFragment fragment) {
      // Each call below writes one field through its static injector. Values come from the shared
      // ApplicationComponentImpl, so whether two fragments get the same object depends on how that
      // provider is bound, not on this method.
      BaseFragment_MembersInjector.injectMInjector(fragment,
          applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // instance2 is a field read, not a provider call, so every injected fragment gets the very
      // same object.
      BaseFragment_MembersInjector.injectMContext(fragment, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(fragment,
          applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(fragment,
          applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(fragment,
          applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(fragment,
          applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(fragment,
          applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(fragment,
          applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(fragment,
          applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(fragment,
          applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(fragment,
          applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(fragment,
          applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(fragment,
          applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(fragment,
          applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(fragment,
          applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(fragment,
          applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(fragment,
          applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(fragment,
          applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(fragment,
          applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(fragment,
          applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(fragment,
          applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(fragment,
          applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(fragment,
          applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(fragment,
          applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(fragment,
          applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(fragment,
          applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(fragment,
          applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(fragment,
          applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(fragment,
          applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(fragment, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(fragment,
          applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(fragment,
          applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(fragment,
          applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(fragment,
          applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(fragment,
          applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(fragment,
          applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(fragment,
          applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(fragment,
          applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is built on every injection, so no two fragments ever share
      // one, unlike the provider-backed members above.
      BaseFragment_MembersInjector.injectMProgressDialogManager(fragment, new ProgressDialogManager());
      // Both factories come from the shared component. Dropping either leaves that field unset on
      // the fragment, because nothing else in this method assigns it.
      TitleListSubFragment_MembersInjector.injectTitleListViewModelFactory(fragment,
          applicationComponentImpl.titleListViewModelFactoryProvider.get());
      TitleListSubFragment_MembersInjector.injectTitleListSubViewModelFactory(fragment,
          applicationComponentImpl.titleListSubViewModelFactoryProvider.get());
      // The same instance that came in is returned; no copy is made.
      return fragment;
    }
  }

  /**
   * Builds a TitleListSubFragmentSubcomponentImpl tied to one ApplicationComponentImpl. The
   * constructor is private, so only the enclosing class creates these.
   */
  private static final class TitleListSubFragmentSubcomponentFactory
      implements AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TitleListSubFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent create(TitleListSubFragment fragment) {
      // A null fragment is rejected here even though the subcomponent never keeps it, so callers
      // must always pass a real instance.
      Preconditions.checkNotNull(fragment);
      return new TitleListSubFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Injects TitleListFragment. It mirrors the sub-fragment path but sets only one view-model
   * factory, the title-list one.
   */
  private static final class TitleListFragmentSubcomponentImpl
      implements AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent {
    private final TitleListFragmentSubcomponentImpl titleListFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * As with the sub-fragment, the fragment passed at creation is ignored. Only the inject()
     * argument is filled.
     */
    TitleListFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TitleListFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(TitleListFragment fragment) {
      injectTitleListFragment(fragment);
    }

    /**
     * Same base-member sequence as the sub-fragment. A BaseFragment member added there has to be
     * added here too, or this fragment is left with that field unset.
     */
    private TitleListFragment injectTitleListFragment(TitleListFragment fragment) {
      BaseFragment_MembersInjector.injectMInjector(fragment,
          applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(fragment, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(fragment,
          applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(fragment,
          applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(fragment,
          applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(fragment,
          applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(fragment,
          applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(fragment,
          applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(fragment,
          applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(fragment,
          applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(fragment,
          applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(fragment,
          applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(fragment,
          applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(fragment,
          applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(fragment,
          applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(fragment,
          applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(fragment,
          applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(fragment,
          applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(fragment,
          applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(fragment,
          applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(fragment,
          applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(fragment,
          applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(fragment,
          applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(fragment,
          applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(fragment,
          applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(fragment,
          applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(fragment,
          applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(fragment,
          applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(fragment,
          applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(fragment, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(fragment,
          applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(fragment,
          applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(fragment,
          applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(fragment,
          applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(fragment,
          applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(fragment,
          applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(fragment,
          applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(fragment,
          applicationComponentImpl.homeRepositoryProvider.get());
      // A fresh ProgressDialogManager is made per injection, just as for the sub-fragment.
      BaseFragment_MembersInjector.injectMProgressDialogManager(fragment, new ProgressDialogManager());
      // Only the title-list factory is set here. The sub-list factory is injected solely into
      // TitleListSubFragment.
      TitleListFragment_MembersInjector.injectTitleListViewModelFactory(fragment,
          applicationComponentImpl.titleListViewModelFactoryProvider.get());
      return fragment;
    }
  }

  /**
   * Creates TitleListFragment subcomponents bound to one ApplicationComponentImpl. The constructor
   * is private to the enclosing class.
   */
  private static final class TitleListFragmentSubcomponentFactory
      implements AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TitleListFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent create(TitleListFragment fragment) {
      // Rejects a null fragment with a NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new TitleListFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Injects TelecomIntroView using only the BaseFragment members. It has no screen-specific fields
   * in this path.
   */
  private static final class TelecomIntroViewSubcomponentImpl
      implements AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent {
    private final TelecomIntroViewSubcomponentImpl telecomIntroViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view given at creation is not kept. Injection targets whatever inject() receives.
     */
    TelecomIntroViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TelecomIntroView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(TelecomIntroView view) {
      injectTelecomIntroView(view);
    }

    /**
     * The member list and order match the two fragment paths above, so a base member added
     * elsewhere must be added here as well.
     */
    private TelecomIntroView injectTelecomIntroView(TelecomIntroView view) {
      BaseFragment_MembersInjector.injectMInjector(view,
          applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(view, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(view,
          applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view,
          applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view,
          applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view,
          applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(view,
          applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view,
          applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view,
          applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view,
          applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(view,
          applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view,
          applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view,
          applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(view,
          applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view,
          applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(view,
          applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view,
          applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(view,
          applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view,
          applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view,
          applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(view,
          applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(view,
          applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view,
          applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(view,
          applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view,
          applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view,
          applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(view,
          applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view,
          applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(view,
          applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(view, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view,
          applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(view,
          applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(view,
          applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view,
          applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(view, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(view,
          applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(view,
          applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is made for each injected view.
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, new ProgressDialogManager());
      return view;
    }
  }

  /**
   * Creates TelecomIntroView subcomponents for one ApplicationComponentImpl. The constructor is
   * private, so instances come only from the enclosing class.
   */
  private static final class TelecomIntroViewSubcomponentFactory
      implements AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TelecomIntroViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent create(TelecomIntroView view) {
      // A null view fails here, before any subcomponent exists.
      Preconditions.checkNotNull(view);
      return new TelecomIntroViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Subcomponent for TelecomBindingView, holding the same shared ApplicationComponentImpl as the
   * other screens.
   */
  private static final class TelecomBindingViewSubcomponentImpl
      implements AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent {
    private final TelecomBindingViewSubcomponentImpl telecomBindingViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view argument is not stored. Only the view passed later to inject is filled, so one
     * subcomponent can fill a different view of the same type than the one it was created for.
     */
    TelecomBindingViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TelecomBindingView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Delegates to the private injector and drops its return value, since the view is modified
     * in place.
     */
    @Override
    public void inject(TelecomBindingView view) {
      injectTelecomBindingView(view);
    }

    /**
     * Returns the view it was given so the call can be chained. The public inject method
     * ignores that return value.
     */
    private TelecomBindingView injectTelecomBindingView(TelecomBindingView view) {
      // These fields are set one after another in the order shown. If a later provider
      // throws, the view is left with only the earlier fields set.
      BaseFragment_MembersInjector.injectMInjector(view, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // This context is read straight from a field of the application component, so every
      // injected view gets the same object the component was built with.
      BaseFragment_MembersInjector.injectMContext(view, applicationComponentImpl.instance2);
      // Each get() asks the provider again on every injection. Whether the same instance
      // comes back depends on how that binding is scoped in the application component.
      BaseFragment_MembersInjector.injectMOkHttpClient(view, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(view, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(view, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(view, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view, applicationComponentImpl.networkManagerProvider.get());
      // The error message manager comes from a method on the application component rather
      // than a provider field, so it is obtained through that method on every injection.
      BaseFragment_MembersInjector.injectMErrorMessageManager(view, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(view, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(view, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(view, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(view, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(view, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(view, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(view, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(view, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(view, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(view, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(view, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(view, applicationComponentImpl.homeRepositoryProvider.get());
      // A fresh ProgressDialogManager is built on every injection, so each view holds its
      // own instance. Injecting the same view twice replaces it with another new one rather
      // than reusing the first.
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, new ProgressDialogManager());
      // The view has its fields filled in place, so the caller keeps its own reference and
      // does not need this return value.
      return view;
    }
  }

  /**
   * Creates one subcomponent per call. Every subcomponent it creates shares the single
   * application component passed in here.
   */
  private static final class TelecomBindingViewSubcomponentFactory implements AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TelecomBindingViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent create(TelecomBindingView view) {
      // A null view fails here with a NullPointerException before any subcomponent is
      // created.
      Preconditions.checkNotNull(view);
      return new TelecomBindingViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Same injection as for TelecomBindingView, but for the hint view. The two lists must be kept
   * in step when BaseFragment gains or loses a field.
   */
  private static final class TelecomBindingHintViewSubcomponentImpl implements AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent {
    private final TelecomBindingHintViewSubcomponentImpl telecomBindingHintViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * As with the other subcomponents, the view given at creation is not kept. Only the
     * argument to inject matters.
     */
    TelecomBindingHintViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TelecomBindingHintView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(TelecomBindingHintView view) {
      injectTelecomBindingHintView(view);
    }

    /**
     * Sets the same fields, in the same order, as the TelecomBindingView injection above.
     */
    private TelecomBindingHintView injectTelecomBindingHintView(TelecomBindingHintView view) {
      BaseFragment_MembersInjector.injectMInjector(view, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(view, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(view, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(view, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(view, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(view, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(view, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(view, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(view, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(view, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(view, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(view, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(view, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(view, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(view, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(view, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(view, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(view, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(view, applicationComponentImpl.homeRepositoryProvider.get());
      // This is also a new instance per injection, not shared with the other views.
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, new ProgressDialogManager());
      return view;
    }
  }

  /**
   * Builds hint-view subcomponents that all share the one application component passed in here.
   */
  private static final class TelecomBindingHintViewSubcomponentFactory implements AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TelecomBindingHintViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent create(TelecomBindingHintView view) {
      // Rejects a null view with a NullPointerException before building anything.
      Preconditions.checkNotNull(view);
      return new TelecomBindingHintViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects a TTSPlayerView through the BaseFragment field set, so TTSPlayerView must be a type
   * that BaseFragment_MembersInjector accepts.
   */
  private static final class TTSPlayerViewSubcomponentImpl implements AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent {
    private final TTSPlayerViewSubcomponentImpl tTSPlayerViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    TTSPlayerViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TTSPlayerView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(TTSPlayerView view) {
      injectTTSPlayerView(view);
    }

    /**
     * The field list matches the two telecom views one for one. A change to one list must be
     * repeated in all three.
     */
    private TTSPlayerView injectTTSPlayerView(TTSPlayerView view) {
      BaseFragment_MembersInjector.injectMInjector(view, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(view, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(view, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(view, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(view, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(view, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(view, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(view, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(view, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(view, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(view, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(view, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(view, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(view, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(view, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(view, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(view, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(view, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(view, applicationComponentImpl.homeRepositoryProvider.get());
      // Each player view gets its own dialog manager, created here on every injection.
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, new ProgressDialogManager());
      return view;
    }
  }

  /**
   * Every TTSPlayerView subcomponent it creates shares the one application component passed in
   * here.
   */
  private static final class TTSPlayerViewSubcomponentFactory implements AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TTSPlayerViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent create(TTSPlayerView view) {
      // A null player view fails here with a NullPointerException, before any subcomponent
      // is created.
      Preconditions.checkNotNull(view);
      return new TTSPlayerViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Subcomponent for SplashActivity. Unlike the three view subcomponents above, it receives an
   * activity rather than a view.
   */
  private static final class SplashActivitySubcomponentImpl implements AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private SplashActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SplashActivity splashActivity) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SplashActivity activity) {
      // Injects into the activity passed to this call, which need not be the one given to create.
      injectSplashActivity(activity);
    }

    /**
     * Fills the fields BaseActivity declares. A member added to BaseActivity needs a matching line
     * here, or it stays null on SplashActivity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The dispatching injector and the error message manager are built by calls on the parent on
      // each injection, not read from provider fields.
      BaseActivity_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, applicationComponentImpl.hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMBookDownloadTool(instance, applicationComponentImpl.bookDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, applicationComponentImpl.dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelephonyTool(instance, applicationComponentImpl.telephonyToolProvider.get());
      // Each injection constructs its own ProgressDialogManager, so no two activities share one
      // dialog manager.
      BaseActivity_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      BaseActivity_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // Returned for chaining; inject ignores the result.
      return instance;
    }
  }

  /**
   * Hands out SplashActivity subcomponents bound to the same parent graph.
   */
  private static final class SplashActivitySubcomponentFactory
      implements AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SplashActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      // A null activity is rejected here rather than later inside inject.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Hands out SmsReceiver subcomponents bound to the same parent graph.
   */
  private static final class SmsReceiverSubcomponentFactory
      implements AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SmsReceiverSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent create(SmsReceiver receiver) {
      // A null receiver is rejected before a subcomponent is built.
      Preconditions.checkNotNull(receiver);
      return new SmsReceiverSubcomponentImpl(applicationComponentImpl, receiver);
    }
  }

  /**
   * The receiver gets only the SMS manager, so this subcomponent needs nothing else from the
   * parent.
   */
  private static final class SmsReceiverSubcomponentImpl
      implements AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent {
    private final SmsReceiverSubcomponentImpl smsReceiverSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    SmsReceiverSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SmsReceiver smsReceiver) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SmsReceiver receiver) {
      injectSmsReceiver(receiver);
    }

    private SmsReceiver injectSmsReceiver(SmsReceiver instance) {
      // Draws from the same parent smsManagerProvider that activities use.
      SmsReceiver_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Hands out SharingSheetView subcomponents bound to the same parent graph.
   */
  private static final class SharingSheetViewSubcomponentFactory
      implements AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SharingSheetViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent create(SharingSheetView view) {
      Preconditions.checkNotNull(view);
      return new SharingSheetViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Fills the BaseBottomSheet members of a SharingSheetView. The member list matches
   * SettingSheetSubcomponentImpl, and the two must change together when BaseBottomSheet gains or
   * loses a field.
   */
  private static final class SharingSheetViewSubcomponentImpl
      implements AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent {
    private final SharingSheetViewSubcomponentImpl sharingSheetViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    SharingSheetViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SharingSheetView sharingsheetView) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SharingSheetView view) {
      injectSharingSheetView(view);
    }

    /**
     * Every member comes from BaseBottomSheet_MembersInjector, so SharingSheetView gets no fields
     * of its own here.
     */
    private SharingSheetView injectSharingSheetView(SharingSheetView instance) {
      BaseBottomSheet_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The context is read straight from the parent field instance2 rather than through a
      // provider, so it is whatever that field holds when the sheet is injected.
      BaseBottomSheet_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      return instance;
    }
  }

  /**
   * Hands out SettingSheet subcomponents bound to the same parent graph.
   */
  private static final class SettingSheetSubcomponentFactory
      implements AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SettingSheetSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent create(SettingSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new SettingSheetSubcomponentImpl(applicationComponentImpl, sheet);
    }
  }

  /**
   * Same BaseBottomSheet member set as SharingSheetViewSubcomponentImpl, with the same parent
   * providers.
   */
  private static final class SettingSheetSubcomponentImpl
      implements AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent {
    private final SettingSheetSubcomponentImpl settingSheetSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    SettingSheetSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SettingSheet settingSheet) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SettingSheet sheet) {
      injectSettingSheet(sheet);
    }

    /**
     * A field added to BaseBottomSheet needs a line here and in injectSharingSheetView, or it
     * stays null on that sheet.
     */
    private SettingSheet injectSettingSheet(SettingSheet instance) {
      BaseBottomSheet_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseBottomSheet_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      return instance;
    }
  }

  /**
   * Hands out SelectGiftView subcomponents bound to the same parent graph.
   */
  private static final class SelectGiftViewSubcomponentFactory
      implements AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SelectGiftViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent create(SelectGiftView view) {
      Preconditions.checkNotNull(view);
      return new SelectGiftViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * SelectGiftView is filled through the BraintreePaymentFragment injector, so it receives that
   * base class's members, including the gifting manager.
   */
  private static final class SelectGiftViewSubcomponentImpl
      implements AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent {
    private final SelectGiftViewSubcomponentImpl selectGiftViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    SelectGiftViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SelectGiftView selectGiftView) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SelectGiftView view) {
      injectSelectGiftView(view);
    }

    /**
     * A field added to BraintreePaymentFragment needs a matching line here, or it stays null on
     * SelectGiftView.
     */
    private SelectGiftView injectSelectGiftView(SelectGiftView instance) {
      BraintreePaymentFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BraintreePaymentFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BraintreePaymentFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BraintreePaymentFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // As with activities, each injection constructs its own ProgressDialogManager instead of
      // sharing one.
      BraintreePaymentFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  private static final class SearchArticleViewSubcomponentImpl
      implements AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent {
    private final SearchArticleViewSubcomponentImpl searchArticleViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Only the parent is stored. The view passed in is kept for nothing; the object to fill is
     * the one given to inject.
     */
    private SearchArticleViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SearchArticleView searchArticleView) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * The filled instance returned by the helper is dropped, because the caller already holds
     * it.
     */
    @Override
    public void inject(SearchArticleView searchArticleView) {
      injectSearchArticleView(searchArticleView);
    }

    /**
     * Sets every BaseFragment member in a fixed order and returns the same instance it was
     * given.
     */
    private SearchArticleView injectSearchArticleView(SearchArticleView instance) {
      // The fragment receives the parent's dispatching injector, which lets it inject
      // objects it creates later through the same component graph.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The context is taken straight from the parent's instance2 field without a provider.
      // Every fragment injected here gets that same reference.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      // Providers are read when inject runs, not when the subcomponent is built. A
      // dependency that fails at that moment throws part-way through, leaving the fields
      // above it set and the ones below it unset.
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      // The error message manager comes from a method on the parent component rather than a
      // provider field, so it is fetched anew on each injection.
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // Each injection builds a new ProgressDialogManager, so no two fragments share one and
      // nothing else in this component holds it. Routing it through a provider would change
      // that.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Injects a ResetPasswordFragment with exactly the BaseFragment members and nothing
   * fragment-specific.
   */
  private static final class ResetPasswordFragmentSubcomponentImpl implements AppModule_Api_ProvideResetPasswordView.ResetPasswordFragmentSubcomponent {
    private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Package-private, unlike the search subcomponent's private constructor; both are reached
     * only through their factories in this class.
     */
    ResetPasswordFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ResetPasswordFragment resetPasswordFragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment(resetPasswordFragment);
    }

    /**
     * Same member list and order as the search view. A member added to BaseFragment has to be
     * added to every helper like this one, or that screen is left without it.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Injects a ReferralFragment with the BaseFragment members, plus its view-model factory.
   */
  private static final class ReferralFragmentSubcomponentImpl implements AppModule_Api_ProvideReferralView.ReferralFragmentSubcomponent {
    private final ReferralFragmentSubcomponentImpl referralFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    ReferralFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ReferralFragment referralFragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(ReferralFragment referralFragment) {
      injectReferralFragment(referralFragment);
    }

    /**
     * The base members come first, matching the other screens, then the one field that belongs
     * to ReferralFragment.
     */
    private ReferralFragment injectReferralFragment(ReferralFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      // ReferralFragment's own view-model factory is set only after every BaseFragment
      // member. Code in the fragment that uses it together with base members can rely on
      // both being set once inject returns.
      ReferralFragment_MembersInjector.injectMReferralViewModelFactory(instance, applicationComponentImpl.referralViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for RecentlyReadFragment. It stores only the parent component, as the others
   * do.
   */
  private static final class RecentlyReadFragmentSubcomponentImpl implements AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent {
    private final RecentlyReadFragmentSubcomponentImpl recentlyReadFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private RecentlyReadFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        RecentlyReadFragment recentlyReadFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(RecentlyReadFragment fragment) {
      // The instance is changed in place; the returned reference is dropped.
      injectRecentlyReadFragment(fragment);
    }

    /**
     * Same member set and order as ProfileEditView. No RecentlyReadFragment-specific member is set
     * here, so the fragment relies only on what BaseFragment declares.
     */
    private RecentlyReadFragment injectRecentlyReadFragment(RecentlyReadFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager per injection keeps dialogs from being shared between fragment
      // instances.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds a search subcomponent bound to this parent. Each call yields a new subcomponent
   * object.
   */
  private static final class SearchArticleViewSubcomponentFactory implements AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Private, so only the enclosing component can create this factory and choose the parent
     * it is tied to.
     */
    private SearchArticleViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent create(SearchArticleView searchArticleView) {
      // A null view fails here at creation time, so inject on the returned subcomponent is
      // never reached through this path with a null argument.
      Preconditions.checkNotNull(searchArticleView);
      return new SearchArticleViewSubcomponentImpl(applicationComponentImpl, searchArticleView);
    }
  }

  /**
   * Creates reset-password subcomponents that share this factory's parent component.
   */
  private static final class ResetPasswordFragmentSubcomponentFactory implements AppModule_Api_ProvideResetPasswordView.ResetPasswordFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ResetPasswordFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public AppModule_Api_ProvideResetPasswordView.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment resetPasswordFragment) {
      // Same null rule as the other factories. The fragment is checked before the
      // subcomponent exists.
      Preconditions.checkNotNull(resetPasswordFragment);
      return new ResetPasswordFragmentSubcomponentImpl(applicationComponentImpl, resetPasswordFragment);
    }
  }

  /**
   * Creates referral subcomponents. The referral view-model factory they inject is read from
   * this same parent.
   */
  private static final class ReferralFragmentSubcomponentFactory implements AppModule_Api_ProvideReferralView.ReferralFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ReferralFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public AppModule_Api_ProvideReferralView.ReferralFragmentSubcomponent create(ReferralFragment referralFragment) {
      // Rejects a null fragment before building the subcomponent, as the sibling factories
      // do.
      Preconditions.checkNotNull(referralFragment);
      return new ReferralFragmentSubcomponentImpl(applicationComponentImpl, referralFragment);
    }
  }

  /**
   * Builds a subcomponent for one ReadingActionSheet, bound to the shared application component.
   */
  private static final class ReadingActionSheetSubcomponentFactory
      implements AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ReadingActionSheetSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent create(ReadingActionSheet sheet) {
      // A null sheet is rejected here with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(sheet);
      return new ReadingActionSheetSubcomponentImpl(applicationComponentImpl, sheet);
    }
  }

  /**
   * Injects ReadingActionSheet instances. It holds no providers of its own; every value comes from
   * applicationComponentImpl.
   */
  private static final class ReadingActionSheetSubcomponentImpl
      implements AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ReadingActionSheetSubcomponentImpl readingActionSheetSubcomponentImpl = this;

    ReadingActionSheetSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ReadingActionSheet readingActionSheetParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * The value returned by injectReadingActionSheet is discarded; the sheet is changed in place.
     */
    @Override
    public void inject(ReadingActionSheet sheet) {
      injectReadingActionSheet(sheet);
    }

    /**
     * Sets only the BaseBottomSheet members, a smaller set than an activity or fragment gets. A
     * sheet has no network client, download or navigation managers unless a line is added here.
     */
    private ReadingActionSheet injectReadingActionSheet(ReadingActionSheet instance) {
      // mInjector is a dispatching injector built from this same component, so the sheet can pass
      // injection on to objects it hosts.
      BaseBottomSheet_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The context is read from the instance2 field directly, not through a provider, so every
      // injected object sees the same value the component was built with.
      BaseBottomSheet_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      // errorMessageManager() is a component method rather than a provider field. Any caching it
      // does lives there and not here.
      BaseBottomSheet_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      return instance;
    }
  }

  /**
   * Builds a subcomponent for one ReadingActivity, tied to the shared application component.
   */
  private static final class ReadingActivitySubcomponentFactory
      implements AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ReadingActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent create(ReadingActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new ReadingActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Injects ReadingActivity instances using only the application component's providers.
   */
  private static final class ReadingActivitySubcomponentImpl
      implements AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ReadingActivitySubcomponentImpl readingActivitySubcomponentImpl = this;

    ReadingActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ReadingActivity readingActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(ReadingActivity activity) {
      injectReadingActivity(activity);
    }

    /**
     * Sets every BaseActivity member and then the two ReadingActivity ones, all from the shared
     * application component. Each value comes from its provider at call time, so whether two
     * activities share an object depends on how that provider is scoped. Returns the same instance
     * it was given.
     */
    private ReadingActivity injectReadingActivity(ReadingActivity instance) {
      // The dispatching injector comes from the application component, so fragments and views
      // hosted by this activity are injected from the same graph.
      BaseActivity_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, applicationComponentImpl.hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMBookDownloadTool(instance, applicationComponentImpl.bookDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, applicationComponentImpl.dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelephonyTool(instance, applicationComponentImpl.telephonyToolProvider.get());
      // Each injection builds a new ProgressDialogManager, so every ReadingActivity gets its own
      // instance rather than one shared through the component. Moving it behind a provider would
      // change that.
      BaseActivity_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      BaseActivity_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // The ReadingActivity members are set after all BaseActivity members, so both view-model
      // factories are in place before inject() returns, as is every base field.
      ReadingActivity_MembersInjector.injectMyKonoViewModelFactory(instance, applicationComponentImpl.myKonoViewModelFactoryProvider.get());
      ReadingActivity_MembersInjector.injectBillingViewModelFactory(instance, applicationComponentImpl.billingViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects ProfileEditView through the BaseFragment member set. It draws every value from
   * applicationComponentImpl.
   */
  private static final class ProfileEditViewSubcomponentImpl
      implements AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ProfileEditViewSubcomponentImpl profileEditViewSubcomponentImpl = this;

    ProfileEditViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ProfileEditView profileEditViewParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(ProfileEditView view) {
      injectProfileEditView(view);
    }

    /**
     * Fills every BaseFragment member. This list must match the one in
     * RecentlyReadFragmentSubcomponentImpl, so a new BaseFragment field has to be added in both
     * places or one screen is left with it null.
     */
    private ProfileEditView injectProfileEditView(ProfileEditView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is built on every call, so each ProfileEditView holds its own;
      // this matches the other screens.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds a subcomponent for one RecentlyReadFragment over the shared application component.
   */
  private static final class RecentlyReadFragmentSubcomponentFactory
      implements AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private RecentlyReadFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent create(RecentlyReadFragment fragment) {
      // A null fragment fails here with NullPointerException, not later inside inject().
      Preconditions.checkNotNull(fragment);
      return new RecentlyReadFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Keeps the parent so that every ProfileEditView subcomponent it creates resolves its bindings
   * from that same parent.
   */
  private static final class ProfileEditViewSubcomponentFactory
      implements AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ProfileEditViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent create(
        ProfileEditView view) {
      // A null view is rejected when the subcomponent is created, so the failure surfaces at
      // creation rather than during a later inject.
      Preconditions.checkNotNull(view);
      return new ProfileEditViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Fills a PreviewView with the shared BaseFragment members plus the billing client manager,
   * which only this view type receives.
   */
  private static final class PreviewViewSubcomponentImpl
      implements AppModule_Api_ProvidePreviewView.PreviewViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final PreviewViewSubcomponentImpl previewViewSubcomponentImpl = this;

    /**
     * Only the parent is kept. The object that gets filled is the one handed to inject, not the
     * view passed in here.
     */
    PreviewViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PreviewView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(PreviewView view) {
      injectPreviewView(view);
    }

    /**
     * Supertype (BaseFragment) members are set first and the PreviewView member last, following
     * Dagger's order for an inheritance chain. The same instance is returned, and inject ignores
     * the result.
     */
    private PreviewView injectPreviewView(PreviewView instance) {
      // The first member set is the dispatching injector, taken from the parent, which lets this
      // view inject objects of its own later.
      BaseFragment_MembersInjector.injectMInjector(
          instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Read straight from a parent field rather than through a provider, so every injected view
      // receives whatever object that field holds.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      // Each get() runs once per injection. Whether a view gets a new object or a shared one
      // depends on how the parent's provider is scoped.
      BaseFragment_MembersInjector.injectMOkHttpClient(
          instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(
          instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(
          instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(
          instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(
          instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(
          instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(
          instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(
          instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(
          instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(
          instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(
          instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(
          instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(
          instance, applicationComponentImpl.networkManagerProvider.get());
      // Unlike its neighbours, this value comes from a parent method rather than a provider field.
      BaseFragment_MembersInjector.injectMErrorMessageManager(
          instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(
          instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(
          instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(
          instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(
          instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(
          instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(
          instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(
          instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(
          instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(
          instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(
          instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(
          instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(
          instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(
          instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(
          instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(
          instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(
          instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(
          instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(
          instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(
          instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(
          instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(
          instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(
          instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is built on every injection, so no two injected views share
      // one.
      BaseFragment_MembersInjector.injectMProgressDialogManager(
          instance, new ProgressDialogManager());
      // Only PreviewView has this member. The PdfView and PaymentRecordView injections stop after
      // the BaseFragment set.
      PreviewView_MembersInjector.injectBillingClientManager(
          instance, applicationComponentImpl.billingClientManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates PreviewView subcomponents that are all tied to the one parent passed to the
   * constructor.
   */
  private static final class PreviewViewSubcomponentFactory
      implements AppModule_Api_ProvidePreviewView.PreviewViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PreviewViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvidePreviewView.PreviewViewSubcomponent create(PreviewView view) {
      // A null PreviewView fails here with a NullPointerException rather than inside injection.
      Preconditions.checkNotNull(view);
      return new PreviewViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Declared under AppModule_Api_ProvideMagazineView, but the type it fills is PdfView. Lookups go
   * by the view type, not by the module method name.
   */
  private static final class PdfViewSubcomponentImpl
      implements AppModule_Api_ProvideMagazineView.PdfViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final PdfViewSubcomponentImpl pdfViewSubcomponentImpl = this;

    PdfViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PdfView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(PdfView view) {
      injectPdfView(view);
    }

    /**
     * Sets only the BaseFragment members, in the same order as the other views. PdfView adds no
     * member of its own.
     */
    private PdfView injectPdfView(PdfView instance) {
      BaseFragment_MembersInjector.injectMInjector(
          instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Read from a parent field rather than a provider, so every view receives the object that
      // field holds.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(
          instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(
          instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(
          instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(
          instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(
          instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(
          instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(
          instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(
          instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(
          instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(
          instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(
          instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(
          instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(
          instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(
          instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(
          instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(
          instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(
          instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(
          instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(
          instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(
          instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(
          instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(
          instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(
          instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(
          instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(
          instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(
          instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(
          instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(
          instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(
          instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(
          instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(
          instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(
          instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(
          instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(
          instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(
          instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(
          instance, applicationComponentImpl.homeRepositoryProvider.get());
      // Every PdfView injection gets its own ProgressDialogManager instance.
      BaseFragment_MembersInjector.injectMProgressDialogManager(
          instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Keeps the parent so that every PdfView subcomponent shares that parent's bindings.
   */
  private static final class PdfViewSubcomponentFactory
      implements AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PdfViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideMagazineView.PdfViewSubcomponent create(PdfView view) {
      // A null PdfView is rejected before a subcomponent is built.
      Preconditions.checkNotNull(view);
      return new PdfViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Fills a PaymentRecordView with the BaseFragment members only. Its member list matches
   * PdfView's.
   */
  private static final class PaymentRecordViewSubcomponentImpl
      implements AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final PaymentRecordViewSubcomponentImpl paymentRecordViewSubcomponentImpl = this;

    PaymentRecordViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PaymentRecordView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(PaymentRecordView view) {
      injectPaymentRecordView(view);
    }

    /**
     * Same sequence as the other views. A member added to BaseFragment has to be set here as well
     * as in each sibling method.
     */
    private PaymentRecordView injectPaymentRecordView(PaymentRecordView instance) {
      BaseFragment_MembersInjector.injectMInjector(
          instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(
          instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(
          instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(
          instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(
          instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(
          instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(
          instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(
          instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(
          instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(
          instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(
          instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(
          instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(
          instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(
          instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(
          instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(
          instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(
          instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(
          instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(
          instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(
          instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(
          instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(
          instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(
          instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(
          instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(
          instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(
          instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(
          instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(
          instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(
          instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(
          instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(
          instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(
          instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(
          instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(
          instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(
          instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(
          instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(
          instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is created per injection, so none is shared across payment
      // record views.
      BaseFragment_MembersInjector.injectMProgressDialogManager(
          instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Keeps the parent so that PaymentRecordView subcomponents draw every binding from one
   * component.
   */
  private static final class PaymentRecordViewSubcomponentFactory
      implements AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PaymentRecordViewSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent create(
        PaymentRecordView view) {
      // A null PaymentRecordView fails at creation with a NullPointerException.
      Preconditions.checkNotNull(view);
      return new PaymentRecordViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Subcomponent for PaymentRecordTabView. It keeps only the parent reference, like its siblings.
   */
  private static final class PaymentRecordTabViewSubcomponentImpl
      implements AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final PaymentRecordTabViewSubcomponentImpl paymentRecordTabViewSubcomponentImpl = this;

    /**
     * The view argument is used only to match the factory's signature. inject receives the
     * instance to fill.
     */
    PaymentRecordTabViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PaymentRecordTabView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Delegates to the per-type member setter. The view passed here is the one that gets filled.
     */
    @Override
    public void inject(PaymentRecordTabView view) {
      injectPaymentRecordTabView(view);
    }

    /**
     * Sets the same BaseFragment members as the other two helpers. A Provider that throws partway
     * through leaves the view partly filled, and each call gets a new ProgressDialogManager.
     */
    private PaymentRecordTabView injectPaymentRecordTabView(PaymentRecordTabView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Subcomponent for OfflineWebContentView. It keeps only the parent reference, so every value it
   * injects comes from the application graph.
   */
  private static final class OfflineWebContentViewSubcomponentImpl implements AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent {
    private final OfflineWebContentViewSubcomponentImpl offlineWebContentViewSubcomponentImpl = this;

    /**
     * This is the only state the subcomponent holds. Every field injected into the view is
     * looked up through it.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    private OfflineWebContentViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        OfflineWebContentView offlineWebContentView) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(OfflineWebContentView view) {
      injectOfflineWebContentView(view);
    }

    /**
     * Fills the BaseFragment fields in a fixed order, each with one provider call. If any
     * provider throws, the fields set before it stay set and the rest stay unset. This method
     * and injectOfflinePdfView fill the same BaseFragment fields, so a member added to or
     * removed from BaseFragment has to be changed in both.
     */
    private OfflineWebContentView injectOfflineWebContentView(OfflineWebContentView instance) {
      BaseFragment_MembersInjector.injectMInjector(
          instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The context is read straight from a parent field rather than through a provider, so
      // no new object is created per injection.
      BaseFragment_MembersInjector.injectMContext(
          instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(
          instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(
          instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(
          instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(
          instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(
          instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(
          instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(
          instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(
          instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(
          instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(
          instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(
          instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(
          instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(
          instance, applicationComponentImpl.networkManagerProvider.get());
      // Error messages come from a parent method, not a provider field. Whether that returns
      // a shared object is decided in the parent.
      BaseFragment_MembersInjector.injectMErrorMessageManager(
          instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(
          instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(
          instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(
          instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(
          instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(
          instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(
          instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(
          instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(
          instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(
          instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(
          instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(
          instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(
          instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(
          instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(
          instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(
          instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(
          instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(
          instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(
          instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(
          instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(
          instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(
          instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(
          instance, applicationComponentImpl.homeRepositoryProvider.get());
      // Built with new on every injection, so each fragment gets its own
      // ProgressDialogManager and never shares one with another screen.
      BaseFragment_MembersInjector.injectMProgressDialogManager(
          instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Subcomponent for OobeView. It keeps only the parent reference and takes every injected value
   * from the application graph.
   */
  private static final class OobeViewSubcomponentImpl implements AppModule_Api_ProvideOobeView.OobeViewSubcomponent {
    private final OobeViewSubcomponentImpl oobeViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The OobeView passed here is not kept. The fragment that gets filled is the one given to
     * inject, which may differ from this one.
     */
    OobeViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        OobeView oobeView) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(OobeView oobeView) {
      // The helper's returned instance is dropped, because inject fills the caller's object in
      // place.
      injectOobeView(oobeView);
    }

    /**
     * Sets each BaseFragment member on the given OobeView in turn and returns the same object. The
     * three inject helpers in this class set the same members in the same order. A member added to
     * or dropped from one must be matched in the others, or that view's field stays unset.
     */
    private OobeView injectOobeView(OobeView instance) {
      // The injector comes from a fresh call on the parent for each fragment, not from a stored
      // Provider.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The context is read straight from a parent field, with no Provider lookup.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      // Each get() runs while inject is in progress. If one throws, every member set above it
      // stays assigned and every member below it stays unset, leaving a partly filled fragment.
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      // Obtained through a parent method rather than a Provider field, so it follows whatever that
      // method returns on each call.
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // Built with new at this point, so every injected fragment gets its own
      // ProgressDialogManager and none is shared between fragments.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Creates an OobeViewSubcomponentImpl bound to the one parent graph this factory was given.
   */
  private static final class OobeViewSubcomponentFactory implements AppModule_Api_ProvideOobeView.OobeViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private OobeViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideOobeView.OobeViewSubcomponent create(OobeView oobeView) {
      // A null view fails here with a NullPointerException, before the subcomponent is created.
      Preconditions.checkNotNull(oobeView);
      // The subcomponent keeps only the parent, so a new one per view costs one small object and
      // holds no reference to the view.
      return new OobeViewSubcomponentImpl(applicationComponentImpl, oobeView);
    }
  }

  /**
   * Subcomponent for OobeResultView. It takes all its values from the parent graph, the same way
   * the OobeView subcomponent does.
   */
  private static final class OobeResultViewSubcomponentImpl implements AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent {
    private final OobeResultViewSubcomponentImpl oobeResultViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The OobeResultView argument is not stored. Injection targets the instance later passed to
     * inject.
     */
    OobeResultViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        OobeResultView oobeResultView) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(OobeResultView oobeResultView) {
      injectOobeResultView(oobeResultView);
    }

    /**
     * Sets the same BaseFragment members, in the same order, as the OobeView helper. The
     * ProgressDialogManager is again created fresh for each fragment.
     */
    private OobeResultView injectOobeResultView(OobeResultView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Creates OobeResultView subcomponents that share this factory's parent graph.
   */
  private static final class OobeResultViewSubcomponentFactory implements AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private OobeResultViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent create(
        OobeResultView oobeResultView) {
      // A null view fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(oobeResultView);
      return new OobeResultViewSubcomponentImpl(applicationComponentImpl, oobeResultView);
    }
  }

  /**
   * Creates PaymentRecordTabView subcomponents tied to this factory's parent graph.
   */
  private static final class PaymentRecordTabViewSubcomponentFactory implements AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PaymentRecordTabViewSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent create(
        PaymentRecordTabView paymentRecordTabView) {
      // A null view fails here with a NullPointerException, so no subcomponent is created for it.
      Preconditions.checkNotNull(paymentRecordTabView);
      return new PaymentRecordTabViewSubcomponentImpl(applicationComponentImpl, paymentRecordTabView);
    }
  }

  /**
   * Builds one web-content subcomponent per view instance. Each create call makes a new
   * subcomponent, but all of them point at the same parent.
   */
  private static final class OfflineWebContentViewSubcomponentFactory
      implements AppModule_Api_ProvideOfflineWebContentView
          .OfflineWebContentViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private OfflineWebContentViewSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent create(
        OfflineWebContentView view) {
      // A null view is rejected here with a NullPointerException, before any subcomponent
      // exists.
      Preconditions.checkNotNull(view);
      return new OfflineWebContentViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Subcomponent for one OfflineReadingActivity. It fills the BaseActivity fields first and the
   * ReadingActivity fields last. The activity passed to the constructor is not kept.
   */
  private static final class OfflineReadingActivitySubcomponentImpl
      implements AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent {
    private final OfflineReadingActivitySubcomponentImpl offlineReadingActivitySubcomponentImpl =
        this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Package-private, unlike the web-content subcomponent's constructor. Instances are still
     * normally made through OfflineReadingActivitySubcomponentFactory, which checks for null
     * first.
     */
    OfflineReadingActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        OfflineReadingActivity offlineReadingActivity) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(OfflineReadingActivity activity) {
      injectOfflineReadingActivity(activity);
    }

    /**
     * The activity set differs from the fragment set. For example, it includes the Hami tools,
     * book download tool, DH key agreement and telephony tool, and leaves out the HTTP client
     * and context. A manager needed on both kinds of screen must be wired into each list
     * separately.
     */
    private OfflineReadingActivity injectOfflineReadingActivity(
        OfflineReadingActivity instance) {
      BaseActivity_MembersInjector.injectMInjector(
          instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMKonoUserManager(
          instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(
          instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(
          instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(
          instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(
          instance, applicationComponentImpl.followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(
          instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(
          instance, applicationComponentImpl.curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(
          instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(
          instance, applicationComponentImpl.languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(
          instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(
          instance, applicationComponentImpl.networkManagerProvider.get());
      // As in the fragment path, error messages come from a parent method rather than a
      // provider field.
      BaseActivity_MembersInjector.injectMErrorMessageManager(
          instance, applicationComponentImpl.errorMessageManager());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(
          instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadManager(
          instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(
          instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMDynamicLinkManager(
          instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(
          instance, applicationComponentImpl.hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(
          instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMBookDownloadTool(
          instance, applicationComponentImpl.bookDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(
          instance, applicationComponentImpl.versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(
          instance, applicationComponentImpl.dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(
          instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(
          instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(
          instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(
          instance, applicationComponentImpl.smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(
          instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(
          instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(
          instance, applicationComponentImpl.photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelecomManager(
          instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelephonyTool(
          instance, applicationComponentImpl.telephonyToolProvider.get());
      // A new ProgressDialogManager is made for each activity injection, separate from the
      // ones given to fragments.
      BaseActivity_MembersInjector.injectMProgressDialogManager(
          instance, new ProgressDialogManager());
      BaseActivity_MembersInjector.injectMAnalyticsEventLogger(
          instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // The two view-model factories are the only members set through
      // ReadingActivity_MembersInjector. They are applied after every BaseActivity member.
      ReadingActivity_MembersInjector.injectMyKonoViewModelFactory(
          instance, applicationComponentImpl.myKonoViewModelFactoryProvider.get());
      ReadingActivity_MembersInjector.injectBillingViewModelFactory(
          instance, applicationComponentImpl.billingViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes one reading-activity subcomponent per activity, all sharing the parent given here.
   */
  private static final class OfflineReadingActivitySubcomponentFactory
      implements AppModule_Api_ProvideOfflineReadingActivity
          .OfflineReadingActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private OfflineReadingActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent
        create(OfflineReadingActivity activity) {
      // Rejects a null activity before a subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new OfflineReadingActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * The PDF view's subcomponent is declared under the OfflineMagazineView module entry, not
   * under a PDF-named one. Renaming either side has to keep that binding in place.
   */
  private static final class OfflinePdfViewSubcomponentImpl implements AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent {
    private final OfflinePdfViewSubcomponentImpl offlinePdfViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    OfflinePdfViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                     OfflinePdfView offlinePdfView) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(OfflinePdfView view) {
      injectOfflinePdfView(view);
    }

    /**
     * Same BaseFragment member list and order as the web-content view. The two lists must stay
     * identical so both fragment types get every BaseFragment field.
     */
    private OfflinePdfView injectOfflinePdfView(OfflinePdfView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // As elsewhere, each PDF view gets its own ProgressDialogManager instance.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Makes one PDF-view subcomponent per view, all sharing the parent given here.
   */
  private static final class OfflinePdfViewSubcomponentFactory implements AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private OfflinePdfViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent create(OfflinePdfView view) {
      Preconditions.checkNotNull(view);
      return new OfflinePdfViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Subcomponent for one OfflineFitReadingView, bound through the FitReadingView module entry.
   * Like the others, it holds only the parent reference.
   */
  private static final class OfflineFitReadingViewSubcomponentImpl implements AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent {
    private final OfflineFitReadingViewSubcomponentImpl offlineFitReadingViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view argument is accepted to match the factory contract but is not stored. The
     * subcomponent keeps only the application component, and inject() works on whatever instance
     * it is given.
     */
    private OfflineFitReadingViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        OfflineFitReadingView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(OfflineFitReadingView fragment) {
      injectOfflineFitReadingView(fragment);
    }

    /**
     * Fills every BaseFragment field in place and returns the same instance. Each provider's get()
     * runs once per field on every injection, so injecting twice repeats all lookups.
     */
    private OfflineFitReadingView injectOfflineFitReadingView(OfflineFitReadingView instance) {
      // The dispatching injector and the error message manager come from method calls on the
      // application component rather than from provider fields; any caching or scoping they have
      // is decided there, not here.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // instance2 is read as a plain field with no get() call, so every fragment receives the same
      // object that the application component holds for its whole life.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      // From here on, each value comes through a provider's get(). Whether repeated calls return
      // one shared object depends on how the binding is scoped in the application component.
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      // A method call, not a provider field, like the injector in the first line of this block.
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A fresh ProgressDialogManager is constructed on every injection rather than taken from a
      // provider, so each fragment owns its own instance and no dialog state is shared between
      // fragments or between two injections of the same fragment.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Creates a per-view subcomponent bound to the application component it was built from. Views
   * injected through it draw every dependency from that same parent.
   */
  private static final class OfflineFitReadingViewSubcomponentFactory implements AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private OfflineFitReadingViewSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent create(
        OfflineFitReadingView instance) {
      // Rejects a null view up front. Without this check, the null would only surface later as a
      // NullPointerException inside the first injector call.
      Preconditions.checkNotNull(instance);
      return new OfflineFitReadingViewSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Factory for NotificationFragment subcomponents. It holds only the parent component, so it can
   * be reused for any number of fragments.
   */
  private static final class NotificationFragmentSubcomponentFactory implements AppModule_Api_ProvideNotificationView.NotificationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private NotificationFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideNotificationView.NotificationFragmentSubcomponent create(
        NotificationFragment instance) {
      // Same null guard as the other factories. create() never returns a subcomponent for a null
      // fragment.
      Preconditions.checkNotNull(instance);
      return new NotificationFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Injects NotificationFragment with the shared BaseFragment members plus its own view-model
   * factory.
   */
  private static final class NotificationFragmentSubcomponentImpl implements AppModule_Api_ProvideNotificationView.NotificationFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final NotificationFragmentSubcomponentImpl notificationFragmentSubcomponentImpl = this;

    /**
     * The fragment passed to create() is null-checked and then dropped, so one subcomponent could
     * inject a different NotificationFragment instance than the one it was created for.
     */
    NotificationFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        NotificationFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    /**
     * Base members first, then the notification view-model factory. The instance is modified in
     * place and also returned.
     */
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Same application-level object as in the other subcomponents, read directly with no
      // provider.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // The last BaseFragment member. Anything after this line belongs to the NotificationFragment
      // subclass.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      // Subclass members are set only after every BaseFragment member, so the supertype's fields
      // are already filled when NotificationFragment's own field is set. Keep this order if more
      // members are added.
      NotificationFragment_MembersInjector.injectNotificationViewModelFactory(instance, applicationComponentImpl.notificationViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MyKonoFragment subcomponents. It is tied to one application component and shares
   * its providers.
   */
  private static final class MyKonoFragmentSubcomponentFactory implements AppModule_Api_ProvideMyKonoView.MyKonoFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MyKonoFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideMyKonoView.MyKonoFragmentSubcomponent create(
        MyKonoFragment instance) {
      // Null fragments are rejected here, before any subcomponent object is allocated.
      Preconditions.checkNotNull(instance);
      return new MyKonoFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Injects MyKonoFragment with the BaseFragment members plus a billing view-model factory and a
   * MyKono view-model factory.
   */
  private static final class MyKonoFragmentSubcomponentImpl implements AppModule_Api_ProvideMyKonoView.MyKonoFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MyKonoFragmentSubcomponentImpl myKonoFragmentSubcomponentImpl = this;

    /**
     * As with the other subcomponents, the fragment given at creation is not kept; only the parent
     * component is held.
     */
    MyKonoFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MyKonoFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(MyKonoFragment fragment) {
      injectMyKonoFragment(fragment);
    }

    /**
     * The same BaseFragment sequence as the other subcomponents, followed by the two subclass
     * factories. Both are read from application-level providers.
     */
    private MyKonoFragment injectMyKonoFragment(MyKonoFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Same direct field read as in the other subcomponents.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // Here too, each MyKonoFragment injection gets its own ProgressDialogManager.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      // MyKonoFragment's own two factories follow the full BaseFragment block, keeping the
      // supertype-first order used by the other subcomponents.
      MyKonoFragment_MembersInjector.injectBillingViewModelFactory(instance, applicationComponentImpl.billingViewModelFactoryProvider.get());
      // Billing and MyKono view-model factories are separate providers, so the fragment can
      // receive two distinct factory objects.
      MyKonoFragment_MembersInjector.injectMyKonoViewModelFactory(instance, applicationComponentImpl.myKonoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a MembershipView: first the members declared through
   * BraintreePaymentFragment_MembersInjector, then the one MembershipView adds itself.
   */
  private static final class MembershipViewSubcomponentImpl
      implements AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent {
    private final MembershipViewSubcomponentImpl membershipViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view argument is not stored; only the parent is kept, and the instance to fill is
     * the one later passed to inject.
     */
    MembershipViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, MembershipView membershipView) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(MembershipView view) {
      injectMembershipView(view);
    }

    /**
     * Every provider get() runs at injection time, not when the subcomponent is created, so
     * each call fills the instance with what the parent's providers return at that moment. The
     * same instance comes back, so a caller can chain on it.
     */
    private MembershipView injectMembershipView(MembershipView instance) {
      BraintreePaymentFragment_MembersInjector.injectMInjector(
          instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // instance2 is a plain field of the parent rather than a provider, so every injected
      // instance receives that same object.
      BraintreePaymentFragment_MembersInjector.injectMContext(
          instance, applicationComponentImpl.instance2);
      BraintreePaymentFragment_MembersInjector.injectMKonoUserManager(
          instance, applicationComponentImpl.konoUserManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMKonoMembershipManager(
          instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMNetworkManager(
          instance, applicationComponentImpl.networkManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMLanguageManager(
          instance, applicationComponentImpl.languageManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMErrorMessageManager(
          instance, applicationComponentImpl.errorMessageManager());
      BraintreePaymentFragment_MembersInjector.injectMNavigationManager(
          instance, applicationComponentImpl.navigationManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMGiftingManager(
          instance, applicationComponentImpl.giftingManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMAnalyticsEventLogger(
          instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // A new ProgressDialogManager is built for each injection, so no two injected
      // instances share one.
      BraintreePaymentFragment_MembersInjector.injectMProgressDialogManager(
          instance, new ProgressDialogManager());
      // The MembershipView-specific member is set last, after all members from the payment
      // fragment injector.
      MembershipView_MembersInjector.injectBillingViewModelFactory(
          instance, applicationComponentImpl.billingViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one MembershipView subcomponent per create call, each tied to the same parent
   * component.
   */
  private static final class MembershipViewSubcomponentFactory
      implements AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MembershipViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent create(
        MembershipView view) {
      // A null view is rejected with a NullPointerException, even though the subcomponent
      // constructor never reads the view.
      Preconditions.checkNotNull(view);
      return new MembershipViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects a MainActivity: the full set of BaseActivity members, then the four view-model
   * factories MainActivity declares.
   */
  private static final class MainActivitySubcomponentImpl
      implements AppModule_Api_ProvideMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * As with the other subcomponents, the activity argument is not kept; inject receives the
     * instance to fill.
     */
    MainActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, MainActivity mainActivity) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * BaseActivity members come first and MainActivity members last, so each view-model
     * factory is set only after every base member has been set. The instance passed in is
     * returned.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMInjector(
          instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMKonoUserManager(
          instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(
          instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(
          instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(
          instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(
          instance, applicationComponentImpl.followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(
          instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(
          instance, applicationComponentImpl.curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(
          instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(
          instance, applicationComponentImpl.languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(
          instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(
          instance, applicationComponentImpl.networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMErrorMessageManager(
          instance, applicationComponentImpl.errorMessageManager());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(
          instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadManager(
          instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(
          instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMDynamicLinkManager(
          instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(
          instance, applicationComponentImpl.hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(
          instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMBookDownloadTool(
          instance, applicationComponentImpl.bookDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(
          instance, applicationComponentImpl.versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(
          instance, applicationComponentImpl.dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(
          instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(
          instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(
          instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(
          instance, applicationComponentImpl.smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(
          instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(
          instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(
          instance, applicationComponentImpl.photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelecomManager(
          instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelephonyTool(
          instance, applicationComponentImpl.telephonyToolProvider.get());
      // A fresh ProgressDialogManager for each activity injection, not one taken from the
      // parent.
      BaseActivity_MembersInjector.injectMProgressDialogManager(
          instance, new ProgressDialogManager());
      BaseActivity_MembersInjector.injectMAnalyticsEventLogger(
          instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // From here on the members belong to MainActivity itself, not BaseActivity.
      MainActivity_MembersInjector.injectMainViewModelFactory(
          instance, applicationComponentImpl.mainViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectHomeViewModelFactory(
          instance, applicationComponentImpl.homeViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectMyKonoViewModelFactory(
          instance, applicationComponentImpl.myKonoViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectBillingViewModelFactory(
          instance, applicationComponentImpl.billingViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one MainActivity subcomponent per create call, all bound to the same parent.
   */
  private static final class MainActivitySubcomponentFactory
      implements AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity fails here with a NullPointerException before a subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Injects a MagazineIntroSheet through BaseBottomSheet_MembersInjector only. It gets a smaller
   * set of members than the fragment and activity bases and no ProgressDialogManager.
   */
  private static final class MagazineIntroSheetSubcomponentImpl
      implements AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent {
    private final MagazineIntroSheetSubcomponentImpl magazineIntroSheetSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MagazineIntroSheetSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, MagazineIntroSheet magazineIntroSheet) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(MagazineIntroSheet magazineIntroSheet) {
      injectMagazineIntroSheet(magazineIntroSheet);
    }

    /**
     * Sets the bottom-sheet base members in order and returns the same instance. No member
     * specific to MagazineIntroSheet is set here.
     */
    private MagazineIntroSheet injectMagazineIntroSheet(MagazineIntroSheet instance) {
      BaseBottomSheet_MembersInjector.injectMInjector(
          instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The parent's instance2 field is passed directly, so every sheet shares that same
      // object.
      BaseBottomSheet_MembersInjector.injectMContext(
          instance, applicationComponentImpl.instance2);
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(
          instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(
          instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(
          instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoMembershipManager(
          instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(
          instance, applicationComponentImpl.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(
          instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(
          instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(
          instance, applicationComponentImpl.audioManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMErrorMessageManager(
          instance, applicationComponentImpl.errorMessageManager());
      return instance;
    }
  }

  /**
   * Builds one MagazineIntroSheet subcomponent per create call, each tied to the same parent.
   */
  private static final class MagazineIntroSheetSubcomponentFactory
      implements AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MagazineIntroSheetSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent create(
        MagazineIntroSheet sheet) {
      // A null sheet is rejected with a NullPointerException before construction.
      Preconditions.checkNotNull(sheet);
      return new MagazineIntroSheetSubcomponentImpl(applicationComponentImpl, sheet);
    }
  }

  /**
   * Injects a LoginSignUpView through BaseFragment_MembersInjector, which sets the widest member
   * set in this file, including the OkHttp client, download tools and thread factory.
   */
  private static final class LoginSignUpViewSubcomponentImpl
      implements AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent {
    private final LoginSignUpViewSubcomponentImpl loginSignUpViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    LoginSignUpViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, LoginSignUpView loginSignUpView) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(LoginSignUpView view) {
      injectLoginSignUpView(view);
    }

    /**
     * Only BaseFragment members are set; LoginSignUpView adds none of its own here. Providers
     * are read at injection time and the same instance is returned.
     */
    private LoginSignUpView injectLoginSignUpView(LoginSignUpView instance) {
      BaseFragment_MembersInjector.injectMInjector(
          instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // instance2 is read from a parent field, not through a provider, so all fragments
      // receive the same object.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(
          instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(
          instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(
          instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(
          instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(
          instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(
          instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(
          instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(
          instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(
          instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(
          instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(
          instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(
          instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(
          instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(
          instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(
          instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(
          instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(
          instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(
          instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(
          instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(
          instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(
          instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(
          instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(
          instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(
          instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(
          instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(
          instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(
          instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(
          instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(
          instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(
          instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(
          instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(
          instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(
          instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(
          instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(
          instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(
          instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is made per fragment injection, the only member here not
      // taken from the parent.
      BaseFragment_MembersInjector.injectMProgressDialogManager(
          instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds one LoginSignUpView subcomponent per create call, all bound to the same parent.
   */
  private static final class LoginSignUpViewSubcomponentFactory
      implements AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginSignUpViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent create(
        LoginSignUpView view) {
      // A null view fails here with a NullPointerException, although the subcomponent
      // constructor does not keep it.
      Preconditions.checkNotNull(view);
      return new LoginSignUpViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects an IssueListView handed to inject. As with the other subcomponents, the view given
   * to the constructor is not stored.
   */
  private static final class IssueListViewSubcomponentImpl
      implements AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent {
    private final IssueListViewSubcomponentImpl issueListViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view argument is not stored. The object actually filled is the one later passed to
     * inject, which need not be this same instance.
     */
    IssueListViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, IssueListView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(IssueListView view) {
      // The view returned by the helper is discarded. Callers observe the result through the
      // object they passed in.
      injectIssueListView(view);
    }

    /**
     * Sets every field BaseFragment_MembersInjector exposes, one call per dependency. The tablet
     * and tab injectors repeat this exact list, so a field added to the base fragment needs a
     * matching call in each of them. Each provider's get() runs once per injection, so the binding
     * behind it decides whether views share an instance.
     */
    private IssueListView injectIssueListView(IssueListView view) {
      // The injector is obtained by calling the application component on each injection, not
      // cached in this subcomponent.
      BaseFragment_MembersInjector.injectMInjector(view,
          applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The context is read directly from a field of the application component rather than through
      // a provider. Every view receives that same object.
      BaseFragment_MembersInjector.injectMContext(view, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(view,
          applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view,
          applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view,
          applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view,
          applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(view,
          applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view,
          applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view,
          applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view,
          applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(view,
          applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view,
          applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view,
          applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(view,
          applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view,
          applicationComponentImpl.networkManagerProvider.get());
      // This value comes from a method call on the application component, not a provider field.
      // Whether each view gets a fresh object is decided inside that method.
      BaseFragment_MembersInjector.injectMErrorMessageManager(view,
          applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view,
          applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(view,
          applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view,
          applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view,
          applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(view,
          applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(view,
          applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view,
          applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(view,
          applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view,
          applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view,
          applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(view,
          applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view,
          applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(view,
          applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(view, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view,
          applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(view,
          applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(view,
          applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view,
          applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(view, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(view,
          applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(view,
          applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is built for every injection instead of being taken from the
      // application component. Two views injected separately therefore always hold different
      // instances, while the other managers come from shared providers.
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, new ProgressDialogManager());
      return view;
    }
  }

  /**
   * Builds one subcomponent per IssueListView. Every subcomponent it creates shares the single
   * application component passed to this factory.
   */
  private static final class IssueListViewSubcomponentFactory
      implements AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private IssueListViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent create(IssueListView view) {
      // A null view is rejected with NullPointerException at creation, instead of failing later
      // inside inject.
      Preconditions.checkNotNull(view);
      return new IssueListViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injector for IssueListTabletView. It fills the same base fragment fields from the same
   * application component as the phone list injector.
   */
  private static final class IssueListTabletViewSubcomponentImpl
      implements AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent {
    private final IssueListTabletViewSubcomponentImpl issueListTabletViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view given here is ignored, so inject can be called with any IssueListTabletView.
     */
    IssueListTabletViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, IssueListTabletView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(IssueListTabletView view) {
      injectIssueListTabletView(view);
    }

    /**
     * Same field list and order as the phone list injector, with the tablet view type.
     */
    private IssueListTabletView injectIssueListTabletView(IssueListTabletView view) {
      BaseFragment_MembersInjector.injectMInjector(view,
          applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(view, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(view,
          applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view,
          applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view,
          applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view,
          applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(view,
          applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view,
          applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view,
          applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view,
          applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(view,
          applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view,
          applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view,
          applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(view,
          applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view,
          applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(view,
          applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view,
          applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(view,
          applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view,
          applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view,
          applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(view,
          applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(view,
          applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view,
          applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(view,
          applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view,
          applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view,
          applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(view,
          applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view,
          applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(view,
          applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(view, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view,
          applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(view,
          applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(view,
          applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view,
          applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(view, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(view,
          applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(view,
          applicationComponentImpl.homeRepositoryProvider.get());
      // As in the phone list, each tablet view gets its own ProgressDialogManager, never one
      // shared with another view.
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, new ProgressDialogManager());
      return view;
    }
  }

  /**
   * Builds one tablet subcomponent per view, all backed by the application component given here.
   */
  private static final class IssueListTabletViewSubcomponentFactory
      implements AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private IssueListTabletViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent create(IssueListTabletView view) {
      // A null tablet view fails here with NullPointerException rather than during injection.
      Preconditions.checkNotNull(view);
      return new IssueListTabletViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injector for IssueListTabView. It uses the same dependency set as the other issue list
   * injectors.
   */
  private static final class IssueListTabViewSubcomponentImpl
      implements AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent {
    private final IssueListTabViewSubcomponentImpl issueListTabViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view given here is ignored. Only the view passed to inject receives the dependencies.
     */
    IssueListTabViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, IssueListTabView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(IssueListTabView view) {
      injectIssueListTabView(view);
    }

    /**
     * Same field list and order as the phone and tablet injectors, applied to the tab view type.
     */
    private IssueListTabView injectIssueListTabView(IssueListTabView view) {
      BaseFragment_MembersInjector.injectMInjector(view,
          applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(view, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(view,
          applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view,
          applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view,
          applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view,
          applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(view,
          applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view,
          applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view,
          applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view,
          applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(view,
          applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view,
          applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view,
          applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(view,
          applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view,
          applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(view,
          applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view,
          applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(view,
          applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view,
          applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view,
          applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(view,
          applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(view,
          applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view,
          applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(view,
          applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view,
          applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view,
          applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(view,
          applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view,
          applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(view,
          applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(view, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view,
          applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(view,
          applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(view,
          applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view,
          applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(view, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(view,
          applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(view,
          applicationComponentImpl.homeRepositoryProvider.get());
      // Each tab view gets its own ProgressDialogManager, never one shared with another view.
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, new ProgressDialogManager());
      return view;
    }
  }

  /**
   * Builds one tab subcomponent per view, all backed by the application component given here.
   */
  private static final class IssueListTabViewSubcomponentFactory
      implements AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private IssueListTabViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent create(IssueListTabView view) {
      // A null tab view fails here with NullPointerException rather than during injection.
      Preconditions.checkNotNull(view);
      return new IssueListTabViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Subcomponent for IssueListPageView. Like the others, it holds only the application component.
   */
  private static final class IssueListPageViewSubcomponentImpl
      implements AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent {
    private final IssueListPageViewSubcomponentImpl issueListPageViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private IssueListPageViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        IssueListPageView instance) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(IssueListPageView view) {
      // The injection helper returns the same view it was given. The result is dropped here
      // because the fields are set on the caller's object in place.
      injectIssueListPageView(view);
    }

    /**
     * Fills every BaseFragment field on the given view, one setter per field, and returns that
     * same object. Since inject calls this, the fields are set only then, so a fragment must not
     * use them before inject has run.
     */
    private IssueListPageView injectIssueListPageView(IssueListPageView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The parent's stored instance2 is passed through as is. Every fragment injected by this
      // component receives the same object.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      // This value comes from a method on the parent rather than from a provider field. Any change
      // to how it is built must be made there.
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is built on every injection. Two fragments therefore never
      // share one, and injecting the same fragment again replaces its manager with a fresh one.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      // Returns the argument itself, so callers may chain on it or ignore the result.
      return instance;
    }
  }

  /**
   * Creates one IssueListPageView subcomponent per view, all bound to the single parent component
   * held here.
   */
  private static final class IssueListPageViewSubcomponentFactory implements AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private IssueListPageViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent create(IssueListPageView view) {
      // A null view is rejected with a NullPointerException before a subcomponent is made.
      Preconditions.checkNotNull(view);
      return new IssueListPageViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects an IssueListArticleView. The field setup is the same as for IssueListPageView, so a
   * new BaseFragment dependency has to be added in each of these injection methods to keep them in
   * step.
   */
  private static final class IssueListArticleViewSubcomponentImpl implements AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent {
    private final IssueListArticleViewSubcomponentImpl issueListArticleViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    IssueListArticleViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        IssueListArticleView instance) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(IssueListArticleView view) {
      injectIssueListArticleView(view);
    }

    /**
     * Sets every BaseFragment field on the article view from the parent component. The
     * ProgressDialogManager is again made fresh for each call, while instance2 is the shared
     * parent value.
     */
    private IssueListArticleView injectIssueListArticleView(IssueListArticleView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Produces IssueListArticleView subcomponents bound to the shared parent component.
   */
  private static final class IssueListArticleViewSubcomponentFactory implements AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private IssueListArticleViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent create(IssueListArticleView view) {
      // Null views fail here with a NullPointerException rather than later during injection.
      Preconditions.checkNotNull(view);
      return new IssueListArticleViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects an IntroFragment with the same BaseFragment fields as the issue list views. The values
   * come from the parent at inject time.
   */
  private static final class IntroFragmentSubcomponentImpl implements AppModule_Api_ProvideIntroView.IntroFragmentSubcomponent {
    private final IntroFragmentSubcomponentImpl introFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    IntroFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        IntroFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(IntroFragment fragment) {
      injectIntroFragment(fragment);
    }

    /**
     * Same field order and sources as the other fragment injectors. Only the ProgressDialogManager
     * is new for each injection; every other value is obtained from the parent component.
     */
    private IntroFragment injectIntroFragment(IntroFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Produces IntroFragment subcomponents that all share this factory's parent component.
   */
  private static final class IntroFragmentSubcomponentFactory implements AppModule_Api_ProvideIntroView.IntroFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private IntroFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideIntroView.IntroFragmentSubcomponent create(IntroFragment fragment) {
      // A null fragment is rejected with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new IntroFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for HtmlSinglePageLandscape. Like the others, it holds only the parent component
   * reference.
   */
  private static final class HtmlSinglePageLandscapeSubcomponentImpl implements AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent {
    private final HtmlSinglePageLandscapeSubcomponentImpl htmlSinglePageLandscapeSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private HtmlSinglePageLandscapeSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, HtmlSinglePageLandscape htmlSinglePageLandscapeArg) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(HtmlSinglePageLandscape landscape) {
      // Fills the landscape page in place. The returned instance is the same object and is
      // dropped.
      injectHtmlSinglePageLandscape(landscape);
    }

    /**
     * Same BaseFragment field list as the other two fragment injectors. Landscape pages get no
     * extra fields.
     */
    private HtmlSinglePageLandscape injectHtmlSinglePageLandscape(HtmlSinglePageLandscape instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // Each landscape page gets its own ProgressDialogManager as well.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Injects HomeFragment. Only the parent component reference is kept. The fragment given to the
   * constructor is not stored, and inject fills whichever instance is passed to it.
   */
  private static final class HomeFragmentSubcomponentImpl implements AppModule_Api_ProvideHomeView.HomeFragmentSubcomponent {
    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    HomeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, HomeFragment homeFragmentArg) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(HomeFragment fragment) {
      // The injected instance returned by the helper is not needed here, because the fragment is
      // filled in place.
      injectHomeFragment(fragment);
    }

    /**
     * Fills the BaseFragment fields, then the three HomeFragment fields, and returns the same
     * instance. The base list must match injectHtmlSinglePageFragment and
     * injectHtmlSinglePageLandscape. A field added to BaseFragment has to be added in all three
     * methods, or that fragment type leaves it unset.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // dispatchingAndroidInjectorOfObject() and errorMessageManager() are methods on the parent,
      // not providers. Each inject call asks the parent again for them.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // instance2 is a field of the parent component read directly, with no provider call. Every
      // fragment gets the same object the component was built with.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is made for every injected fragment, so each fragment owns its
      // own dialog state. Unlike the fields around it, it does not come from the parent's
      // providers.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      // HomeFragment's own fields are set only after every BaseFragment field is filled. At that
      // point the base members are already present for the view model factories it receives.
      HomeFragment_MembersInjector.injectMainViewModelFactory(instance, applicationComponentImpl.mainViewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectHomeViewModelFactory(instance, applicationComponentImpl.homeViewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectBillingViewModelFactory(instance, applicationComponentImpl.billingViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one HomeFragmentSubcomponent per create call. All of them share the
   * ApplicationComponentImpl this factory was given.
   */
  private static final class HomeFragmentSubcomponentFactory implements AppModule_Api_ProvideHomeView.HomeFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HomeFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideHomeView.HomeFragmentSubcomponent create(HomeFragment homeFragmentArg) {
      // A null fragment throws a NullPointerException here instead of producing a subcomponent.
      // The check runs even though the constructor does not keep the argument.
      Preconditions.checkNotNull(homeFragmentArg);
      return new HomeFragmentSubcomponentImpl(applicationComponentImpl, homeFragmentArg);
    }
  }

  /**
   * Injects HtmlSinglePageFragment with the BaseFragment fields only. The constructor keeps just
   * the parent component reference.
   */
  private static final class HtmlSinglePageFragmentSubcomponentImpl implements AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent {
    private final HtmlSinglePageFragmentSubcomponentImpl htmlSinglePageFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    HtmlSinglePageFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, HtmlSinglePageFragment htmlSinglePageFragmentArg) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(HtmlSinglePageFragment fragment) {
      // Fills the fragment in place. The returned instance is the same object and is dropped.
      injectHtmlSinglePageFragment(fragment);
    }

    /**
     * Same BaseFragment field list as injectHomeFragment, with no fragment-specific fields after
     * it. Keep the three lists in step.
     */
    private HtmlSinglePageFragment injectHtmlSinglePageFragment(HtmlSinglePageFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // Each HtmlSinglePageFragment likewise gets its own ProgressDialogManager rather than a
      // shared one.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds one HtmlSinglePageFragmentSubcomponent per create call, all tied to the same parent
   * component.
   */
  private static final class HtmlSinglePageFragmentSubcomponentFactory implements AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HtmlSinglePageFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent create(HtmlSinglePageFragment htmlSinglePageFragmentArg) {
      // Rejects a null fragment with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(htmlSinglePageFragmentArg);
      return new HtmlSinglePageFragmentSubcomponentImpl(applicationComponentImpl, htmlSinglePageFragmentArg);
    }
  }

  /**
   * Builds one HtmlSinglePageLandscapeSubcomponent per create call, all tied to the same parent
   * component.
   */
  private static final class HtmlSinglePageLandscapeSubcomponentFactory implements AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HtmlSinglePageLandscapeSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent create(HtmlSinglePageLandscape htmlSinglePageLandscapeArg) {
      // Rejects a null landscape page with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(htmlSinglePageLandscapeArg);
      return new HtmlSinglePageLandscapeSubcomponentImpl(applicationComponentImpl, htmlSinglePageLandscapeArg);
    }
  }

  /**
   * Subcomponent for FullScreenVideoView. It keeps only the parent component, and inject fills the
   * view passed to it.
   */
  private static final class FullScreenVideoViewSubcomponentImpl implements AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent {
    private final FullScreenVideoViewSubcomponentImpl fullScreenVideoViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    FullScreenVideoViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, FullScreenVideoView fullScreenVideoViewArg) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(FullScreenVideoView view) {
      injectFullScreenVideoView(view);
    }

    /**
     * Fills the BaseFragment fields, in the same order as injectWebPage. The view declares no
     * injected field of its own.
     */
    private FullScreenVideoView injectFullScreenVideoView(FullScreenVideoView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds FullScreenVideoView subcomponents from the shared parent graph.
   */
  private static final class FullScreenVideoViewSubcomponentFactory
      implements AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FullScreenVideoViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent create(FullScreenVideoView view) {
      Preconditions.checkNotNull(view);
      return new FullScreenVideoViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Builds FullScreenPhotoView subcomponents from the shared parent graph.
   */
  private static final class FullScreenPhotoViewSubcomponentFactory
      implements AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FullScreenPhotoViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent create(FullScreenPhotoView view) {
      Preconditions.checkNotNull(view);
      return new FullScreenPhotoViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  private static final class FullScreenPhotoViewSubcomponentImpl
      implements AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final FullScreenPhotoViewSubcomponentImpl fullScreenPhotoViewSubcomponentImpl = this;

    FullScreenPhotoViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, FullScreenPhotoView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(FullScreenPhotoView view) {
      injectFullScreenPhotoView(view);
    }

    /**
     * Fills the BaseFragment fields, in the same order as injectWebPage. The view declares no
     * injected field of its own.
     */
    private FullScreenPhotoView injectFullScreenPhotoView(FullScreenPhotoView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds FullScreenMediaView subcomponents from the shared parent graph.
   */
  private static final class FullScreenMediaViewSubcomponentFactory
      implements AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FullScreenMediaViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent create(FullScreenMediaView view) {
      Preconditions.checkNotNull(view);
      return new FullScreenMediaViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  private static final class FullScreenMediaViewSubcomponentImpl
      implements AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final FullScreenMediaViewSubcomponentImpl fullScreenMediaViewSubcomponentImpl = this;

    FullScreenMediaViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, FullScreenMediaView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(FullScreenMediaView view) {
      injectFullScreenMediaView(view);
    }

    /**
     * Fills the BaseFragment fields, in the same order as injectWebPage. The view declares no
     * injected field of its own.
     */
    private FullScreenMediaView injectFullScreenMediaView(FullScreenMediaView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Bound to one parent component. Each create call returns a new subcomponent, and nothing is
   * reused between fragments.
   */
  private static final class DownloadBookShelfListFragmentSubcomponentFactory implements AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DownloadBookShelfListFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent create(
        DownloadBookShelfListFragment fragment) {
      // A null fragment fails here with NullPointerException rather than partway through
      // injection.
      Preconditions.checkNotNull(fragment);
      return new DownloadBookShelfListFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Bound to one parent component. Each create call returns a new subcomponent for the given push
   * service.
   */
  private static final class FcmListenerServiceSubcomponentFactory implements AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FcmListenerServiceSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent create(
        FcmListenerService service) {
      // A null service fails here with NullPointerException before a subcomponent exists.
      Preconditions.checkNotNull(service);
      return new FcmListenerServiceSubcomponentImpl(applicationComponentImpl, service);
    }
  }

  /**
   * Bound to one parent component. Each create call returns a new subcomponent for the given
   * filter title view.
   */
  private static final class FilterTitleViewSubcomponentFactory implements AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FilterTitleViewSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent create(
        FilterTitleView view) {
      // A null view fails here with NullPointerException before a subcomponent exists.
      Preconditions.checkNotNull(view);
      return new FilterTitleViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Bound to one parent component. Each create call returns a new subcomponent for the given
   * reading view.
   */
  private static final class FitReadingViewSubcomponentFactory implements AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FitReadingViewSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent create(
        FitReadingView view) {
      // A null view fails here with NullPointerException before a subcomponent exists.
      Preconditions.checkNotNull(view);
      return new FitReadingViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Subcomponent for one FitReadingView. It keeps only the parent reference, so every dependency
   * it hands out comes from the parent's providers.
   */
  private static final class FitReadingViewSubcomponentImpl implements AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FitReadingViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        FitReadingView fitReadingView) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(FitReadingView fitReadingView) {
      // Injection writes into the passed object. The returned reference is that same object and is
      // dropped.
      injectFitReadingView(fitReadingView);
    }

    /**
     * Sets every BaseFragment field on the given view and returns that same object. The calls
     * match, one for one, those in the FilterTitleView and DownloadBookShelfListFragment
     * injectors, so adding or dropping a field means changing all three.
     */
    private FitReadingView injectFitReadingView(FitReadingView instance) {
      // dispatchingAndroidInjectorOfObject() is a method call on the parent rather than a provider
      // lookup, so it is evaluated anew for each injected view.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // instance2 is read straight from a parent field, so every view receives the value the
      // parent holds when injection runs.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      // Each provider's get() runs here in this order. Whether a view gets a shared object or a
      // fresh one is up to the parent's provider, not this method.
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      // errorMessageManager() is also a parent method call rather than a provider, so it runs once
      // per injected view.
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is built on every injection, so each view gets its own
      // instance and none is shared through the parent component. The other two fragment injectors
      // do the same.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Subcomponent for one FilterTitleView. It keeps only the parent reference, so every dependency
   * comes from the parent's providers.
   */
  private static final class FilterTitleViewSubcomponentImpl implements AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final FilterTitleViewSubcomponentImpl filterTitleViewSubcomponentImpl = this;

    FilterTitleViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        FilterTitleView filterTitleView) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(FilterTitleView filterTitleView) {
      // Injection writes into the passed object. The returned reference is that same object and is
      // dropped.
      injectFilterTitleView(filterTitleView);
    }

    /**
     * Same field list and order as the FitReadingView injector, including a fresh
     * ProgressDialogManager per call.
     */
    private FilterTitleView injectFilterTitleView(FilterTitleView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Subcomponent for one DownloadBookShelfListFragment. It keeps only the parent reference, so
   * every dependency comes from the parent's providers.
   */
  private static final class DownloadBookShelfListFragmentSubcomponentImpl implements AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final DownloadBookShelfListFragmentSubcomponentImpl downloadBookShelfListFragmentSubcomponentImpl = this;

    DownloadBookShelfListFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        DownloadBookShelfListFragment downloadBookShelfListFragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(DownloadBookShelfListFragment downloadBookShelfListFragment) {
      // Injection writes into the passed object. The returned reference is that same object and is
      // dropped.
      injectDownloadBookShelfListFragment(downloadBookShelfListFragment);
    }

    /**
     * Same field list and order as the FitReadingView injector, including a fresh
     * ProgressDialogManager per call.
     */
    private DownloadBookShelfListFragment injectDownloadBookShelfListFragment(
        DownloadBookShelfListFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Subcomponent for one FcmListenerService. It keeps only the parent reference, so both injected
   * values come from the parent's providers.
   */
  private static final class FcmListenerServiceSubcomponentImpl implements AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final FcmListenerServiceSubcomponentImpl fcmListenerServiceSubcomponentImpl = this;

    FcmListenerServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        FcmListenerService fcmListenerService) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(FcmListenerService fcmListenerService) {
      // Injection writes into the passed service. The returned reference is that same object and
      // is dropped.
      injectFcmListenerService(fcmListenerService);
    }

    /**
     * The push service receives only these two fields, not the BaseFragment set. Anything else it
     * reads stays unset unless it is injected here.
     */
    private FcmListenerService injectFcmListenerService(FcmListenerService instance) {
      // Both values come from the parent's providers, so the service shares them with fragments
      // only if those providers hand out one instance.
      FcmListenerService_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      FcmListenerService_MembersInjector.injectMNotificationTool(instance, applicationComponentImpl.notificationToolProvider.get());
      return instance;
    }
  }

  /**
   * Injector for one DeleteAccountFragment. It owns no dependencies of its own and reads every
   * value from the parent component's providers.
   */
  private static final class DeleteAccountFragmentSubcomponentImpl implements AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent {
    private final DeleteAccountFragmentSubcomponentImpl deleteAccountFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The fragment argument is not stored. The object that actually gets filled is the one passed
     * to inject.
     */
    DeleteAccountFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DeleteAccountFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(DeleteAccountFragment fragment) {
      // The returned instance is dropped because injection works only by setting fields on the
      // fragment.
      injectDeleteAccountFragment(fragment);
    }

    /**
     * Sets every BaseFragment member first and the DeleteAccountFragment member last, then returns
     * the same instance it received.
     */
    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      // Passes on the application-level dispatching injector, so objects this fragment hands to it
      // are injected from the same parent graph.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      // Each get() runs at injection time. Whether two fragments receive the same object depends
      // on how the provider is set up in ApplicationComponentImpl, not on this class.
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      // Obtained through a method on the parent rather than through a provider field, unlike its
      // neighbours.
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is created on every injection, so two screens never share one.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      // The only member specific to this fragment. It is set after all base members, so by the
      // time inject returns every field is filled.
      DeleteAccountFragment_MembersInjector.injectDeleteAccountViewModelFactory(instance, applicationComponentImpl.deleteAccountViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one DeleteAccountFragmentSubcomponentImpl per call, each bound to the same parent
   * component.
   */
  private static final class DeleteAccountFragmentSubcomponentFactory implements AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DeleteAccountFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent create(
        DeleteAccountFragment fragment) {
      // A null fragment throws a NullPointerException here, even though the subcomponent never
      // keeps the reference.
      Preconditions.checkNotNull(fragment);
      return new DeleteAccountFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Injector for CustomActivity. It fills BaseActivity members, which differ from the fragment
   * set. There is no context, OkHttp client or thread factory, but it adds hami tools, DH key
   * agreement, book download and telephony members.
   */
  private static final class CustomActivitySubcomponentImpl implements AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent {
    private final CustomActivitySubcomponentImpl customActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The activity argument is not stored. The object that gets filled is the one passed to
     * inject.
     */
    CustomActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CustomActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(CustomActivity activity) {
      // The returned instance is dropped because injection only sets fields on the activity.
      injectCustomActivity(activity);
    }

    /**
     * Sets all BaseActivity members first, then the two CustomActivity view-model factories, and
     * returns the same instance.
     */
    private CustomActivity injectCustomActivity(CustomActivity instance) {
      BaseActivity_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, applicationComponentImpl.hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMBookDownloadTool(instance, applicationComponentImpl.bookDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, applicationComponentImpl.dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelephonyTool(instance, applicationComponentImpl.telephonyToolProvider.get());
      // A fresh ProgressDialogManager per activity injection, matching the per-fragment rule
      // above.
      BaseActivity_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      BaseActivity_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // Both CustomActivity-specific factories are set only after every BaseActivity member is in
      // place.
      CustomActivity_MembersInjector.injectMyKonoViewModelFactory(instance, applicationComponentImpl.myKonoViewModelFactoryProvider.get());
      CustomActivity_MembersInjector.injectBillingViewModelFactory(instance, applicationComponentImpl.billingViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one CustomActivitySubcomponentImpl per call, all sharing the same parent component.
   */
  private static final class CustomActivitySubcomponentFactory implements AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CustomActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent create(
        CustomActivity activity) {
      // A null activity throws a NullPointerException here, even though the subcomponent does not
      // keep it.
      Preconditions.checkNotNull(activity);
      return new CustomActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Injector for CurationView. It sets only BaseFragment members, because no CurationView-specific
   * injector is called.
   */
  private static final class CurationViewSubcomponentImpl implements AppModule_Api_ProvideCurationView.CurationViewSubcomponent {
    private final CurationViewSubcomponentImpl curationViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view argument is not stored. The object that gets filled is the one passed to inject.
     */
    CurationViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CurationView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(CurationView view) {
      injectCurationView(view);
    }

    /**
     * Fills the same BaseFragment member list, in the same order, as the DeleteAccountFragment
     * injector, minus the subclass step. Returns the same instance it received.
     */
    private CurationView injectCurationView(CurationView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager per view injection, as for the other screens.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Creates one CurationViewSubcomponentImpl per call, each bound to the same parent component.
   */
  private static final class CurationViewSubcomponentFactory implements AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CurationViewSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideCurationView.CurationViewSubcomponent create(CurationView view) {
      // A null view throws a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(view);
      return new CurationViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injector for CurationTabView. It keeps only the parent component reference, like the other
   * subcomponents.
   */
  private static final class CurationTabViewSubcomponentImpl implements AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent {
    private final CurationTabViewSubcomponentImpl curationTabViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private CurationTabViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CurationTabView view) {

      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Fills the fields of the given view in place. Calling it twice on one view sets the fields
     * again, and ProgressDialogManager is replaced with a new object.
     */
    @Override
    public void inject(CurationTabView view) {
      injectCurationTabView(view);
    }

    /**
     * Fills every BaseFragment field from the application component's shared providers. Whether a
     * get() call returns a shared object or a fresh one is decided by that provider, not here. The
     * CurationPostView and CreateGroupView injectors set the same fields in the same order, so a
     * field added to BaseFragment has to be wired into all three.
     */
    private CurationTabView injectCurationTabView(CurationTabView instance) {
      // A method call rather than a provider, so it runs again on each injection.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Read straight from a stored field rather than through a provider, so every injected view
      // receives the same object.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      // Taken from a method on the application component instead of a provider field, unlike its
      // neighbours.
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is built on every injection, so no two views, and no two
      // injections of the same view, ever share one.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      // Returns the same object it was given, with its fields set. The inject() override ignores
      // this value.
      return instance;
    }
  }

  /**
   * Creates one CurationTabView subcomponent per view, all bound to the same application
   * component.
   */
  private static final class CurationTabViewSubcomponentFactory implements AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CurationTabViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {

      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent create(CurationTabView view) {
      // A null view fails here with a NullPointerException rather than later inside injection.
      Preconditions.checkNotNull(view);
      return new CurationTabViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects a CurationPostView with the same BaseFragment fields as the curation tab view.
   */
  private static final class CurationPostViewSubcomponentImpl implements AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CurationPostViewSubcomponentImpl curationPostViewSubcomponentImpl = this;

    CurationPostViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CurationPostView view) {

      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Same field list and order as the CurationTabView injector, including a fresh
     * ProgressDialogManager for each call.
     */
    private CurationPostView injectCurationPostView(CurationPostView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }

    /**
     * Fills the given view's fields in place; the returned instance is discarded.
     */
    @Override
    public void inject(CurationPostView view) {
      injectCurationPostView(view);
    }
  }

  /**
   * Creates one CurationPostView subcomponent per view, each bound to the shared application
   * component.
   */
  private static final class CurationPostViewSubcomponentFactory implements AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CurationPostViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {

      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent create(CurationPostView view) {
      // Rejects a null view with a NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(view);
      return new CurationPostViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects a CreateGroupView through the shared BaseFragment field list.
   */
  private static final class CreateGroupViewSubcomponentImpl implements AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CreateGroupViewSubcomponentImpl createGroupViewSubcomponentImpl = this;

    CreateGroupViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CreateGroupView view) {

      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Same fields and order as the other BaseFragment injectors here; a change to one list belongs
     * in all three.
     */
    private CreateGroupView injectCreateGroupView(CreateGroupView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }

    @Override
    public void inject(CreateGroupView view) {
      injectCreateGroupView(view);
    }
  }

  /**
   * Creates one CreateGroupView subcomponent per view.
   */
  private static final class CreateGroupViewSubcomponentFactory implements AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CreateGroupViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {

      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent create(CreateGroupView view) {
      // Rejects a null view with a NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(view);
      return new CreateGroupViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects a ConnectivityReceiver. Unlike the fragment views, it receives only the network
   * manager.
   */
  private static final class ConnectivityReceiverSubcomponentImpl implements AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ConnectivityReceiverSubcomponentImpl connectivityReceiverSubcomponentImpl = this;

    ConnectivityReceiverSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ConnectivityReceiver receiver) {

      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Sets only mNetworkManager; any other field on the receiver is left as it was.
     */
    private ConnectivityReceiver injectConnectivityReceiver(ConnectivityReceiver instance) {
      ConnectivityReceiver_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ConnectivityReceiver receiver) {
      injectConnectivityReceiver(receiver);
    }
  }

  /**
   * Creates one ConnectivityReceiver subcomponent per receiver instance, each reading from the
   * shared application component.
   */
  private static final class ConnectivityReceiverSubcomponentFactory implements AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ConnectivityReceiverSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {

      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent create(ConnectivityReceiver receiver) {
      // A null receiver fails here with a NullPointerException.
      Preconditions.checkNotNull(receiver);
      return new ConnectivityReceiverSubcomponentImpl(applicationComponentImpl, receiver);
    }
  }

  /**
   * Subcomponent for CancelVipView, holding only the application component reference.
   */
  private static final class CancelVipViewSubcomponentImpl implements AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CancelVipViewSubcomponentImpl cancelVipViewSubcomponentImpl = this;

    /**
     * The view is only needed to select this subcomponent. It is not stored, so injection works on
     * whatever view is passed to inject().
     */
    private CancelVipViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CancelVipView view) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Delegates to the private injector and discards the returned view.
     */
    @Override
    public void inject(CancelVipView view) {
      injectCancelVipView(view);
    }

    /**
     * Fills every BaseFragment field of the view from the parent component. The same list appears
     * in each injector in this class, so a field added to or removed from BaseFragment's injection
     * must be changed in all of them. Returns the same instance it was given.
     */
    private CancelVipView injectCancelVipView(CancelVipView instance) {
      // Calls a method on the parent, so each injection can get a freshly built dispatching
      // injector rather than a cached field.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The parent's instance2 field is passed through as-is, with no provider lookup.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      // Also comes from a parent method rather than a provider, so each injection can get a new
      // error message manager.
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A fresh ProgressDialogManager is built on every injection, so each view gets its own
      // instance rather than one shared through the application component, unlike the
      // provider-backed fields above.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      // The return value is ignored by inject(), which has a void signature.
      return instance;
    }
  }

  /**
   * Hands out CancelVipView subcomponents bound to one application component. Each create() call
   * returns a new subcomponent.
   */
  private static final class CancelVipViewSubcomponentFactory implements AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CancelVipViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent create(
        CancelVipView view) {
      // A null view throws NullPointerException here instead of later, during injection.
      Preconditions.checkNotNull(view);
      return new CancelVipViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects a CancelVipSurveyView. Like the cancel-VIP subcomponent, it only keeps the parent
   * reference.
   */
  private static final class CancelVipSurveyViewSubcomponentImpl implements AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent {
    private final CancelVipSurveyViewSubcomponentImpl cancelVipSurveyViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The survey view passed in is not kept. Only the parent component is retained.
     */
    CancelVipSurveyViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, CancelVipSurveyView view) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(CancelVipSurveyView view) {
      injectCancelVipSurveyView(view);
    }

    /**
     * Same field-by-field injection as for CancelVipView. It reads the same parent providers, so
     * the survey view receives whatever those providers hand out at call time.
     */
    private CancelVipSurveyView injectCancelVipSurveyView(CancelVipSurveyView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // Each survey view gets its own ProgressDialogManager; no other injection sees this
      // instance.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Creates survey-view subcomponents tied to a single application component.
   */
  private static final class CancelVipSurveyViewSubcomponentFactory implements AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CancelVipSurveyViewSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent create(
        CancelVipSurveyView view) {
      // Rejects a null survey view with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(view);
      return new CancelVipSurveyViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects a BookmarkGroupFragment. All dependencies come from the application component.
   */
  private static final class BookmarkGroupFragmentSubcomponentImpl implements AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent {
    private final BookmarkGroupFragmentSubcomponentImpl bookmarkGroupFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The fragment argument is not stored. Injection targets whatever is passed to inject().
     */
    BookmarkGroupFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, BookmarkGroupFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(BookmarkGroupFragment fragment) {
      injectBookmarkGroupFragment(fragment);
    }

    /**
     * Same BaseFragment injection list as the cancel-VIP views. Keep the lists in step when
     * BaseFragment's injected fields change.
     */
    private BookmarkGroupFragment injectBookmarkGroupFragment(BookmarkGroupFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager per fragment; two bookmark-group fragments never share one.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds bookmark-group subcomponents for one application component. Each create() call yields a
   * new subcomponent.
   */
  private static final class BookmarkGroupFragmentSubcomponentFactory implements AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BookmarkGroupFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent create(
        BookmarkGroupFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new BookmarkGroupFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent used to inject a BookmarkFragment from the application component's providers.
   */
  private static final class BookmarkFragmentSubcomponentImpl implements AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent {
    private final BookmarkFragmentSubcomponentImpl bookmarkFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private BookmarkFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BookmarkFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Entry point used by the dispatching injector. The return value of the helper is dropped
     * because injection mutates the argument.
     */
    @Override
    public void inject(BookmarkFragment fragment) {
      injectBookmarkFragment(fragment);
    }

    /**
     * Sets every base-fragment member in place and returns the same object. Each provider is asked
     * once per call, so injecting the same fragment twice replaces every field with whatever the
     * providers hand out the second time.
     */
    private BookmarkFragment injectBookmarkFragment(BookmarkFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // This is a plain field rather than a provider, so every screen receives the same object.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      // Obtained through a method on the component rather than a provider field, unlike its
      // neighbours.
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // Created with new on each injection, so no two screens ever share a progress dialog
      // manager.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds a Bookmark subcomponent on top of the application graph. One factory can build any
   * number of subcomponents.
   */
  private static final class BookmarkFragmentSubcomponentFactory implements AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BookmarkFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Rejects a null fragment, then returns a new subcomponent on every call. Nothing is cached
     * between calls.
     */
    @Override
    public AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent create(BookmarkFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new BookmarkFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same contract as the Bookmark factory: null is rejected and each call yields a fresh
   * subcomponent.
   */
  private static final class BannerFragmentSubcomponentFactory implements AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BannerFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent create(BannerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BannerFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Injects BannerFragment with the base-fragment members plus the one member BannerFragment
   * declares itself.
   */
  private static final class BannerFragmentSubcomponentImpl implements AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final BannerFragmentSubcomponentImpl bannerFragmentSubcomponentImpl = this;

    BannerFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BannerFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * The base-class members are set before the subclass field, following the class hierarchy. The
     * base setters do not read the subclass field, so no base setter depends on it.
     */
    private BannerFragment injectBannerFragment(BannerFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      // This is the only member outside the base set. Removing it leaves BannerFragment with the
      // base members only, like Bookmark.
      BannerFragment_MembersInjector.injectMainViewModelFactory(instance, applicationComponentImpl.mainViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BannerFragment fragment) {
      injectBannerFragment(fragment);
    }
  }

  /**
   * Builds subcomponents for AudioSheet. Null is rejected and each call creates a new one.
   */
  private static final class AudioSheetSubcomponentFactory implements AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AudioSheetSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent create(AudioSheet instance) {
      Preconditions.checkNotNull(instance);
      return new AudioSheetSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Injects AudioSheet through the bottom-sheet base injector, which takes a smaller set of
   * members than the fragment base.
   */
  private static final class AudioSheetSubcomponentImpl implements AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final AudioSheetSubcomponentImpl audioSheetSubcomponentImpl = this;

    AudioSheetSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AudioSheet instance) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Sets eleven members. Anything a sheet needs beyond these, such as the HTTP client or
     * download managers given to fragments, is not supplied here.
     */
    private AudioSheet injectAudioSheet(AudioSheet instance) {
      BaseBottomSheet_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseBottomSheet_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      // There is no OkHttpClient step between context and preferences, unlike the fragment path.
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      // Uses the same component method as the fragment path, so sheets and fragments get their
      // error message manager from one place.
      BaseBottomSheet_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      return instance;
    }

    @Override
    public void inject(AudioSheet bottomSheet) {
      injectAudioSheet(bottomSheet);
    }
  }

  /**
   * Builds subcomponents for ArticleSheet. Null is rejected and each call creates a new one.
   */
  private static final class ArticleSheetSubcomponentFactory implements AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ArticleSheetSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent create(ArticleSheet instance) {
      Preconditions.checkNotNull(instance);
      return new ArticleSheetSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same member set and order as AudioSheetSubcomponentImpl. A member added to one sheet's
   * injection has to be added to the other to keep the two sheets alike.
   */
  private static final class ArticleSheetSubcomponentImpl implements AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ArticleSheetSubcomponentImpl articleSheetSubcomponentImpl = this;

    ArticleSheetSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ArticleSheet instance) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Sets the same eleven bottom-sheet members as the audio sheet and returns the same instance.
     */
    private ArticleSheet injectArticleSheet(ArticleSheet instance) {
      BaseBottomSheet_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseBottomSheet_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      return instance;
    }

    @Override
    public void inject(ArticleSheet bottomSheet) {
      injectArticleSheet(bottomSheet);
    }
  }

  /**
   * Builds one AboutKonoFragment subcomponent per request, all backed by the same parent component
   * passed in here.
   */
  private static final class AboutKonoFragmentSubcomponentFactory
      implements AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AboutKonoFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent create(AboutKonoFragment instance) {
      // The fragment must be non-null even though the subcomponent does not keep it; a null here
      // throws before a subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new AboutKonoFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Carries no providers of its own; every dependency except ProgressDialogManager is read from
   * the parent component.
   */
  private static final class AboutKonoFragmentSubcomponentImpl implements AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent {
    private final AboutKonoFragmentSubcomponentImpl aboutKonoFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    AboutKonoFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, AboutKonoFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(AboutKonoFragment fragment) {
      // The returned instance is dropped; callers get the fields set on the object they passed in.
      injectAboutKonoFragment(fragment);
    }

    /**
     * Field order follows BaseFragment_MembersInjector; each call reads every listed provider
     * once.
     */
    private AboutKonoFragment injectAboutKonoFragment(AboutKonoFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      // The error message manager comes from a method on the parent rather than from one of its
      // provider fields.
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(instance, applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is constructed on every injection, so no two injected objects
      // share one.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds one AboutGiftView subcomponent per request, all tied to the parent component given
   * here.
   */
  private static final class AboutGiftViewSubcomponentFactory
      implements AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AboutGiftViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent create(AboutGiftView instance) {
      // Same non-null rule as the AboutKonoFragment factory: a null view throws before any
      // subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AboutGiftViewSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Like the AboutKonoFragment subcomponent, it takes all shared dependencies from the parent
   * component.
   */
  private static final class AboutGiftViewSubcomponentImpl implements AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent {
    private final AboutGiftViewSubcomponentImpl aboutGiftViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    AboutGiftViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, AboutGiftView instance) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(AboutGiftView aboutGiftView) {
      injectAboutGiftView(aboutGiftView);
    }

    /**
     * AboutGiftView is injected through BraintreePaymentFragment_MembersInjector, so only the
     * eleven fields listed here are set, far fewer than the BaseFragment path sets.
     */
    private AboutGiftView injectAboutGiftView(AboutGiftView instance) {
      BraintreePaymentFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BraintreePaymentFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BraintreePaymentFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BraintreePaymentFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // Each AboutGiftView gets its own ProgressDialogManager, separate from the one any
      // AboutKonoFragment receives.
      BraintreePaymentFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }
}
