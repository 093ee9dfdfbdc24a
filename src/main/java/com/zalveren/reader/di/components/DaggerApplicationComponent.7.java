package com.zalveren.reader.di.components;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePaymentRecordTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePaymentRecordView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePreviewView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideProfileEditView;
import com.zalveren.reader.ui.custom_view.PreviewView;
import com.zalveren.reader.ui.custom_view.PreviewView_MembersInjector;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.PdfView;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordTabView;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordView;
import com.zalveren.reader.ui.mykono.profile_edit.ProfileEditView;
import dagger.internal.Preconditions;

/**
 * Holds the root component factory and one factory plus implementation per view subcomponent.
 * Every subcomponent keeps a reference to a single parent component and reads all of its bindings
 * from that parent.
 */
public final class DaggerApplicationComponent {

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with a NullPointerException, before any module or component
      // object is built.
      Preconditions.checkNotNull(application);
      // Each call builds its own AppModule and its own component instance, so two create calls
      // give two separate parents.
      return new ApplicationComponentImpl(new AppModule(), application);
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

  }

}
