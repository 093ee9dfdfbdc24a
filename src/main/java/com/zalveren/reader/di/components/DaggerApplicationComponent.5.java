package com.zalveren.reader.di.components;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecentlyReadView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReferralView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideResetPasswordView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordFragment;
import com.zalveren.reader.ui.mykono.user_referral.ReferralFragment;
import com.zalveren.reader.ui.mykono.user_referral.ReferralFragment_MembersInjector;
import com.zalveren.reader.ui.recently_read.RecentlyReadFragment;
import com.zalveren.reader.ui.search.SearchArticleView;
import dagger.internal.Preconditions;

/**
 * Holds the application component and its per-screen subcomponents. Every subcomponent keeps a
 * reference to the one parent component, and every dependency it injects comes from that parent.
 */
public final class DaggerApplicationComponent {

    /**
     * Injects a SearchArticleView with the BaseFragment members. It owns no dependencies, so its
     * lifetime does not affect any shared object.
     */
    private static final class SearchArticleViewSubcomponentImpl implements AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent {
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

        RecentlyReadFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, RecentlyReadFragment recentlyReadFragment) {
            this.applicationComponentImpl = applicationComponentImpl;

        }

        /**
         * Hands the fragment to the per-type injection helper, following the same pattern as the
         * other subcomponents.
         */
        @Override
        public void inject(RecentlyReadFragment recentlyReadFragment) {
            injectRecentlyReadFragment(recentlyReadFragment);
        }

    }

    /**
     * Entry point for building the whole graph from a KonoApplication.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(KonoApplication application) {
            // A null application is rejected here with a NullPointerException, before any module
            // or component is built.
            Preconditions.checkNotNull(application);
            // Each call makes a fresh AppModule and a new component around it. Calling create
            // twice gives two independent graphs, and providers in one are not shared with the
            // other.
            return new ApplicationComponentImpl(new AppModule(), application);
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
}
