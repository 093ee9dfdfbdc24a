package com.zalveren.reader.di.components;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.login.WechatManager;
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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKonoFcmListenerService;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoWebPage;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchFilterView;
import com.zalveren.reader.fcm.FcmListenerService;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.receivers.ConnectivityReceiver;
import com.zalveren.reader.receivers.SmsReceiver;
import com.zalveren.reader.ui.banner.BannerFragment;
import com.zalveren.reader.ui.bookmark.BookmarkFragment;
import com.zalveren.reader.ui.bookmark.BookmarkGroupFragment;
import com.zalveren.reader.ui.bookmark.CreateGroupView;
import com.zalveren.reader.ui.bookmark.UpdateGroupFragment;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;
import com.zalveren.reader.ui.curation.CurationPostView;
import com.zalveren.reader.ui.curation.CurationTabView;
import com.zalveren.reader.ui.curation.CurationView;
import com.zalveren.reader.ui.custom_view.PreviewView;
import com.zalveren.reader.ui.custom_view.TTSPlayerView;
import com.zalveren.reader.ui.downloadbookshelf.DownloadBookShelfListFragment;
import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;
import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.home.HomeFragment;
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
import com.zalveren.reader.ui.issuecontent.TocView;
import com.zalveren.reader.ui.issuecontent.WebContentView;
import com.zalveren.reader.ui.library.TitleListFragment;
import com.zalveren.reader.ui.library.subpage.TitleListSubFragment;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import com.zalveren.reader.ui.media.FullScreenPhotoView;
import com.zalveren.reader.ui.media.FullScreenVideoView;
import com.zalveren.reader.ui.mykono.AboutKonoFragment;
import com.zalveren.reader.ui.mykono.MyKonoFragment;
import com.zalveren.reader.ui.mykono.cancel_vip.CancelVipSurveyView;
import com.zalveren.reader.ui.mykono.cancel_vip.CancelVipView;
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountFragment;
import com.zalveren.reader.ui.mykono.gifting.AboutGiftView;
import com.zalveren.reader.ui.mykono.gifting.SelectGiftView;
import com.zalveren.reader.ui.mykono.membership.MembershipView;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordTabView;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordView;
import com.zalveren.reader.ui.mykono.profile_edit.ProfileEditView;
import com.zalveren.reader.ui.mykono.purchase.TrialPlanView;
import com.zalveren.reader.ui.mykono.purchase.VipPlanView;
import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordFragment;
import com.zalveren.reader.ui.mykono.user_referral.ReferralFragment;
import com.zalveren.reader.ui.notification.NotificationFragment;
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
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * Holds only the nested component implementation; it has no state of its own.
 */
public final class DaggerApplicationComponent {
  /**
   * Implements ApplicationComponent. Every provider field is filled during construction, so a
   * finished instance can build the injector map and the ErrorMessageManager with no further
   * setup.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Each field below supplies the factory for one subcomponent. Fields start as null and are set
     * during construction. The map and injector methods read them when they are called, so calling
     * those methods before the constructor returns would put null providers into the map.
     */
    Provider<AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory> aboutGiftViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent.Factory> aboutKonoFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory> articleSheetSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory> audioSheetSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent.Factory> bannerFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent.Factory> bookmarkFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent.Factory> bookmarkGroupFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent.Factory> cancelVipSurveyViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent.Factory> cancelVipViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory> connectivityReceiverSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory> createGroupViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory> curationPostViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory> curationTabViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory> curationViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory> customActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent.Factory> downloadBookShelfListFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory> fcmListenerServiceSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory> filterTitleViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory> fitReadingViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory> fullScreenMediaViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory> fullScreenPhotoViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory> fullScreenVideoViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideHomeView.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory> htmlSinglePageFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory> htmlSinglePageLandscapeSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIntroView.IntroFragmentSubcomponent.Factory> introFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory> issueListArticleViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory> issueListPageViewSubcomponentFactoryProvider;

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
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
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
  }
}
