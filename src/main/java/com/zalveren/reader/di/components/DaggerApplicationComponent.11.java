package com.zalveren.reader.di.components;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLoginSignUpView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineIntroSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMainActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMembershipView;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.main.MainActivity_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment_MembersInjector;
import com.zalveren.reader.ui.intro.LoginSignUpView;
import com.zalveren.reader.ui.issue_list.IssueListView;
import com.zalveren.reader.ui.mykono.membership.MembershipView;
import com.zalveren.reader.ui.mykono.membership.MembershipView_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the application component's factory and one subcomponent with its factory per injected
 * screen type. Subcomponents keep only a reference to the parent ApplicationComponentImpl and read
 * every dependency from it, so screens injected by the same parent share its providers and fields.
 */
public final class DaggerApplicationComponent {

    /**
     * Creates the application component from the KonoApplication instance.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(KonoApplication application) {
            // A null application fails here with a NullPointerException, before any module or
            // component is built.
            Preconditions.checkNotNull(application);
            // Each call builds a new AppModule and a new ApplicationComponentImpl, so two calls
            // yield two independent graphs that share no provider.
            return new ApplicationComponentImpl(new AppModule(), application);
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

        IssueListViewSubcomponentImpl(
                ApplicationComponentImpl applicationComponentImpl, IssueListView issueListView) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(IssueListView view) {
            injectIssueListView(view);
        }
    }
}
