package com.zalveren.reader.di.components;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSplashActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTTSPlayerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomBindingHintView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomBindingView;
import com.zalveren.reader.ui.custom_view.TTSPlayerView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.telecom.TelecomBindingHintView;
import com.zalveren.reader.ui.telecom.TelecomBindingView;
import dagger.internal.Preconditions;

/**
 * Root of the object graph. Each view or activity subcomponent below holds a reference to the
 * application component and reads every shared binding from it.
 */
public final class DaggerApplicationComponent {

    /**
     * Only way to obtain the application component. It needs the running KonoApplication as its
     * single input.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(KonoApplication application) {
            // A null application fails here with a NullPointerException before any module or
            // component is built.
            Preconditions.checkNotNull(application);
            // Each call builds a new AppModule, so two components created from this factory share
            // no module state.
            return new ApplicationComponentImpl(new AppModule(), application);
        }
    }

    /**
     * Fills a TelecomBindingView with the same field set BaseFragment declares. This only compiles
     * while TelecomBindingView is a type that BaseFragment_MembersInjector accepts.
     */
    private static final class TelecomBindingViewSubcomponentImpl implements AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent {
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

        /**
         * The activity passed at creation is not stored. The instance given to inject is the one
         * that gets filled.
         */
        SplashActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SplashActivity activity) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        /**
         * Fills the given SplashActivity in place and returns nothing to the caller.
         */
        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
    }
}
