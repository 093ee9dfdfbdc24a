package com.zalveren.reader.di.components;

import android.content.SharedPreferences;
import com.zalveren.reader.KonoApplication;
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
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.api.SearchManager;
import com.zalveren.reader.api.SmsManager;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.UserRepository;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookShelfView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkGroupView;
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
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.main.MainRepository;
import com.zalveren.reader.main.MainViewModelFactory;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.ui.home.HomeRepository;
import com.zalveren.reader.ui.home.HomeViewModelFactory;
import com.zalveren.reader.ui.library.LibraryRepository;
import com.zalveren.reader.ui.library.TitleListViewModelFactory;
import com.zalveren.reader.ui.library.subpage.TitleListSubViewModelFactory;
import com.zalveren.reader.ui.mykono.MyKonoViewModelFactory;
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountViewModelFactory;
import com.zalveren.reader.ui.mykono.user_referral.ReferralRepository;
import com.zalveren.reader.ui.mykono.user_referral.ReferralViewModelFactory;
import com.zalveren.reader.ui.notification.NotificationRepository;
import com.zalveren.reader.ui.notification.NotificationViewModelFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Generated application component. The nested implementation class holds one provider
 * per manager, repository, tool and subcomponent factory the application wires up.
 */
public final class DaggerApplicationComponent {

    /**
     * Private nested implementation of ApplicationComponent, so it is reachable only from inside
     * DaggerApplicationComponent. Every field is a dagger.internal.Provider, not
     * javax.inject.Provider, so code that hands these fields elsewhere must accept the Dagger
     * type. The fields have no access modifier and are not final. Each one stays null until it is
     * assigned, so it must be set before anything calls get() on it, or that call throws
     * NullPointerException. Most field names are the type name with only its first letter lowered,
     * then "Provider". Renaming a type therefore renames its field.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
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
    }
}
