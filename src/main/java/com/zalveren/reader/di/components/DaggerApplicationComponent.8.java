package com.zalveren.reader.di.components;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineWebContentView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOobeResultView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOobeView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePaymentRecordTabView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordTabView;
import com.zalveren.reader.ui.offlinemagazine.OfflineWebContentView;
import com.zalveren.reader.ui.oobe.OobeResultView;
import com.zalveren.reader.ui.oobe.OobeView;
import dagger.internal.Preconditions;

/**
 * Holds the application-wide Dagger graph and the per-view subcomponents that fill BaseFragment
 * subclasses from it. Every subcomponent resolves its values through the parent
 * ApplicationComponentImpl and has no bindings of its own.
 */
public final class DaggerApplicationComponent {
  /**
   * Entry point for building the graph from the running KonoApplication.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication context) {
      // A null context fails here with a NullPointerException, before any module or graph object
      // is built.
      Preconditions.checkNotNull(context);
      // Each call builds a new ApplicationComponentImpl around a new AppModule, so two calls give
      // two independent graphs rather than sharing one.
      return new ApplicationComponentImpl(new AppModule(), context);
    }
  }

  /**
   * Subcomponent for OfflineWebContentView. It keeps only the parent reference, so every value it
   * injects comes from the application graph.
   */
  private static final class OfflineWebContentViewSubcomponentImpl implements AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent {
    private final OfflineWebContentViewSubcomponentImpl offlineWebContentViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view argument is accepted but not stored. The object to fill is the one later passed to
     * inject.
     */
    OfflineWebContentViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        OfflineWebContentView offlineWebContentView) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(OfflineWebContentView offlineWebContentView) {
      // Injection is done by a per-type helper so that inject itself stays a one-line delegation.
      injectOfflineWebContentView(offlineWebContentView);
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
   * Subcomponent for PaymentRecordTabView, backed by the same parent graph as the other views.
   */
  private static final class PaymentRecordTabViewSubcomponentImpl implements AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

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
}
