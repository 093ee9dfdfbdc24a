package com.zalveren.reader.di.components;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.CustomActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCustomActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideDeleteAccountFragment;
import com.zalveren.reader.ui.curation.CurationTabView;
import com.zalveren.reader.ui.curation.CurationView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountFragment;
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the per-screen injectors. Every subcomponent below keeps a reference to one shared
 * ApplicationComponentImpl, so whatever that component retains is shared by all screens injected
 * through it.
 */
public final class DaggerApplicationComponent {
  /**
   * Each create call builds a fresh AppModule and a fresh ApplicationComponentImpl. Calling it
   * twice gives two independent graphs that share nothing.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with a NullPointerException instead of surfacing later
      // during an injection.
      Preconditions.checkNotNull(application);
      return new ApplicationComponentImpl(new AppModule(), application);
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

    /**
     * The view argument is not stored. The object that gets filled is the one passed to inject.
     */
    CurationTabViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CurationTabView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(CurationTabView view) {
      // The returned instance, if any, is dropped because injection works by setting fields on the
      // view.
      injectCurationTabView(view);
    }
  }
}
