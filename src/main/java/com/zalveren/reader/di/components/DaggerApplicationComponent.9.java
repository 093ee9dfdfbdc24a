package com.zalveren.reader.di.components;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineWebContentView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.ReadingActivity_MembersInjector;
import com.zalveren.reader.ui.offlinemagazine.OfflineFitReadingView;
import com.zalveren.reader.ui.offlinemagazine.OfflinePdfView;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;
import com.zalveren.reader.ui.offlinemagazine.OfflineWebContentView;
import dagger.internal.Preconditions;

/**
 * Holds the application-level Dagger graph entry point and the per-screen subcomponents for the
 * offline reading screens. Every subcomponent here keeps only a reference to the application
 * component and resolves each dependency through it, so a binding that is scoped in the parent is
 * shared across all of these screens.
 */
public final class DaggerApplicationComponent {

    /**
     * Only this factory builds the application component, so each create call produces a separate
     * graph with its own module and its own provider state.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(KonoApplication application) {
            // Fails fast with a NullPointerException before any module or provider is built, so a
            // null application never reaches the graph.
            Preconditions.checkNotNull(application);
            // A fresh AppModule is made per component, so module state is never shared between two
            // graphs built by separate create calls.
            return new ApplicationComponentImpl(new AppModule(), application);
        }
    }

    /**
     * Subcomponent for one OfflineWebContentView. The view passed to the constructor is not
     * stored. All values come from the parent component at injection time.
     */
    private static final class OfflineWebContentViewSubcomponentImpl
            implements AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent {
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

        OfflineFitReadingViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                                              OfflineFitReadingView offlineFitReadingView) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(OfflineFitReadingView view) {
            injectOfflineFitReadingView(view);
        }
    }

}
