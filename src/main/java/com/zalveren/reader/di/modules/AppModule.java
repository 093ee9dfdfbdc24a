/*
 * Declares the app-wide Dagger bindings. The nested Api module registers an Android injector for
 * each type it lists and binds Context to the application object. The outer class adds two
 * singletons built from that graph: SharedPreferences opened through the bound Context, and an
 * OkHttpClient with fixed timeouts and two request interceptors. Because AppModule includes Api,
 * installing AppModule in a component brings in both the injector map entries and the Context
 * binding that provideSharedPreferences needs. Both @Singleton methods need a component with the
 * same scope.
 */
package com.zalveren.reader.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.SplashActivity;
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

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@Module(includes = {AppModule.Api.class})
public class AppModule {
    // Holds only abstract declarations, so it can be an interface that is never instantiated;
    // Dagger reads these methods and never calls them.
    @Module
    public interface Api {
        @ContributesAndroidInjector
        MainActivity provideMainActivity();
        @ContributesAndroidInjector
        SplashActivity provideSplashActivity();
        /**
         * The key is the return type and not the method name, so this entry is keyed by
         * IntroFragment.class. A class not listed here finds no factory, even if it is a subclass
         * of a listed one, because lookup uses the exact class.
         */
        @ContributesAndroidInjector
        IntroFragment provideIntroView();
        @ContributesAndroidInjector
        FcmListenerService provideKonoFcmListenerService();
        /**
         * A class may appear only once in this list. Two methods returning the same class would
         * put two factories under one map key, and Dagger rejects that when it builds the graph.
         */
        @ContributesAndroidInjector
        CancelVipView provideCancelVipView();
        @ContributesAndroidInjector
        VipPlanView provideVipPlanView();
        @ContributesAndroidInjector
        SettingSheet provideSettingSheet();
        @ContributesAndroidInjector
        HomeFragment provideHomeView();
        /**
         * An entry only supplies the factory; an activity's fields are filled only when that
         * activity asks to be injected.
         */
        @ContributesAndroidInjector
        WXEntryActivity provideWXEntryActivity();
        @ContributesAndroidInjector
        NotificationFragment provideNotificationView();
        @ContributesAndroidInjector
        SearchArticleView provideSearchView();
        @ContributesAndroidInjector
        BookmarkFragment provideBookmarkView();
        @ContributesAndroidInjector
        MyKonoFragment provideMyKonoView();
        @ContributesAndroidInjector
        AboutKonoFragment provideAboutKonoView();
        @ContributesAndroidInjector
        BookmarkGroupFragment provideBookmarkGroupView();
        @ContributesAndroidInjector
        LoginSignUpView provideLoginSignUpView();
        @ContributesAndroidInjector
        ProfileEditView provideProfileEditView();
        @ContributesAndroidInjector
        CurationView provideCurationView();
        @ContributesAndroidInjector
        CurationPostView provideCurationPostView();
        @ContributesAndroidInjector
        IssueListView provideIssueListView();
        @ContributesAndroidInjector
        IssueListArticleView provideIssueListArticleView();
        @ContributesAndroidInjector
        IssueListTabletView provideIssueListTabletView();
        @ContributesAndroidInjector
        TitleListSubFragment provideSubTitleListFragment();
        @ContributesAndroidInjector
        TitleListFragment provideTitleListTabView();
        @ContributesAndroidInjector
        MembershipView provideMembershipView();
        @ContributesAndroidInjector
        DownloadBookShelfListFragment provideBookShelfView();
        @ContributesAndroidInjector
        CurationTabView provideCurationTabView();
        @ContributesAndroidInjector
        IssueListTabView provideIssueListTabView();
        @ContributesAndroidInjector
        ReadingActionSheet provideReadingActionSheet();
        @ContributesAndroidInjector
        ArticleSheet provideArticleSheet();
        @ContributesAndroidInjector
        MagazineIntroSheet provideMagazineIntroSheet();
        @ContributesAndroidInjector
        WebContentView provideWebContentView();
        @ContributesAndroidInjector
        PreviewView providePreviewView();
        @ContributesAndroidInjector
        IssueListPageView provideIssueListPageView();
        /**
         * Receivers and the service above are injected through the same class-keyed map as the
         * activities and fragments.
         */
        @ContributesAndroidInjector
        ConnectivityReceiver provideConnectivityReceiver();
        @ContributesAndroidInjector
        PdfView provideMagazineView();
        @ContributesAndroidInjector
        ResetPasswordFragment provideResetPasswordView();
        @ContributesAndroidInjector
        TocView provideTocView();
        @ContributesAndroidInjector
        FilterTitleView provideSearchFilterView();
        @ContributesAndroidInjector
        SmsReceiver provideSmsReceiver();
        @ContributesAndroidInjector
        CustomActivity provideCustomActivity();
        @ContributesAndroidInjector
        WebPage provideMyKonoWebPage();
        @ContributesAndroidInjector
        HtmlSinglePageFragment provideHtmlSinglePageFragment();
        @ContributesAndroidInjector
        HtmlSinglePageLandscape provideHtmlSinglePageLandscape();
        @ContributesAndroidInjector
        TelecomIntroView provideTelecomIntroView();
        @ContributesAndroidInjector
        TelecomBindingView provideTelecomBindingView();
        @ContributesAndroidInjector
        ReferralFragment provideReferralView();
        @ContributesAndroidInjector
        PaymentRecordView providePaymentRecordView();
        @ContributesAndroidInjector
        PaymentRecordTabView providePaymentRecordTabView();
        @ContributesAndroidInjector
        BannerFragment provideBannerView();
        @ContributesAndroidInjector
        FitReadingView provideFitReadingView();
        @ContributesAndroidInjector
        ReadingActivity provideReadingActivity();
        @ContributesAndroidInjector
        DeleteAccountFragment provideDeleteAccountFragment();
        @ContributesAndroidInjector
        CancelVipSurveyView provideCancelVipSurveyView();
        @ContributesAndroidInjector
        UpdateGroupFragment provideUpdateGroupView();
        @ContributesAndroidInjector
        CreateGroupView provideCreateGroupView();
        @ContributesAndroidInjector
        TelecomBindingHintView provideTelecomBindingHintView();
        @ContributesAndroidInjector
        AudioSheet provideAudioSheet();
        @ContributesAndroidInjector
        SelectGiftView provideSelectGiftView();
        @ContributesAndroidInjector
        AboutGiftView provideAboutGiftView();
        @ContributesAndroidInjector
        OobeView provideOobeView();
        @ContributesAndroidInjector
        OobeResultView provideOobeResultView();
        @ContributesAndroidInjector
        TrialPlanView provideTrialPlanView();
        @ContributesAndroidInjector
        SharingSheetView provideSharingSheetView();
        @ContributesAndroidInjector
        FullScreenMediaView provideFullScreenMediaView();
        @ContributesAndroidInjector
        FullScreenVideoView provideFullScreenVideoView();
        @ContributesAndroidInjector
        FullScreenPhotoView provideFullScreenPhotoView();
        /**
         * The offline reading classes are separate types with their own entries, so the entry for
         * PdfView does not cover OfflinePdfView, and likewise for the other offline classes.
         */
        @ContributesAndroidInjector
        OfflinePdfView provideOfflineMagazineView();
        @ContributesAndroidInjector
        OfflineReadingActivity provideOfflineReadingActivity();
        @ContributesAndroidInjector
        OfflineFitReadingView provideOfflineFitReadingView();
        @ContributesAndroidInjector
        OfflineWebContentView provideOfflineWebContentView();
        @ContributesAndroidInjector
        TTSPlayerView provideTTSPlayerView();
        @ContributesAndroidInjector
        RecentlyReadFragment provideRecentlyReadView();

        @Binds
        Context provideContext(KonoApplication application);
    }

    // MODE_PRIVATE limits the file to this app and apps sharing its user id.
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // As a singleton, one instance serves the whole graph. Renaming the "kono" file would stop
        // existing stored values from being read.
        return context.getSharedPreferences("kono", Context.MODE_PRIVATE);
    }

    // One client serves the whole graph, so every injected caller shares its connection pool and
    // both interceptors.
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // Connect and read waits are each capped at 60 seconds. The write timeout is not set here
        // and keeps the builder's default.
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The incoming request cannot be changed in place, so it is copied into a
                    // builder, given the extra headers and rebuilt.
                    Request.Builder builder = chain.request().newBuilder();
                    // addHeader appends, so a User-Agent already on the request is kept and this
                    // one is sent beside it. The value joins a fixed prefix with the http.agent
                    // system property, read again on every request.
                    builder.addHeader("User-Agent", "ANDROID_APP/74060 " + System.getProperty("http.agent"));
                    // Added to every request made through this client; nothing in this module
                    // reads it back.
                    builder.addHeader("X-Kono-WebP", "1");

                    // Application interceptors run in the order they were added, so proceed passes
                    // the rewritten request on and LoopbackRedirectInterceptor sees these headers.
                    return chain.proceed(builder.build());
                })
                .addInterceptor(new com.zalveren.reader.api.LoopbackRedirectInterceptor())
                .build();
    }
}
