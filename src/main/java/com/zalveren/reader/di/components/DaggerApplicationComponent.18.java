package com.zalveren.reader.di.components;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCancelVipSurveyView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCancelVipView;
import com.zalveren.reader.ui.bookmark.BookmarkFragment;
import com.zalveren.reader.ui.bookmark.BookmarkGroupFragment;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.cancel_vip.CancelVipSurveyView;
import com.zalveren.reader.ui.mykono.cancel_vip.CancelVipView;
import dagger.internal.Preconditions;

// Factories and subcomponent implementations for the cancel-VIP, cancel-VIP-survey and
// bookmark screens, which inject the shared dependencies into each view or fragment.
public final class DaggerApplicationComponent {
  /**
   * Entry point that builds the application component from the running KonoApplication.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // Fails fast with a NullPointerException on a null application, before any module or
      // component is built.
      Preconditions.checkNotNull(application);
      // Each call builds a new AppModule, so two components created here never share module state.
      return new ApplicationComponentImpl(new AppModule(), application);
    }
  }

  /**
   * Injects a CancelVipView using the providers held by the application component. It keeps no
   * state of its own beyond that parent reference.
   */
  private static final class CancelVipViewSubcomponentImpl implements AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view is only needed to select this subcomponent. It is not stored, so injection works on
     * whatever view is passed to inject().
     */
    private CancelVipViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CancelVipView view) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Delegates to the private injector and discards the returned view.
     */
    @Override
    public void inject(CancelVipView view) {
      injectCancelVipView(view);
    }

    /**
     * Fills every BaseFragment field of the view from the parent component. The same list appears
     * in each injector in this class, so a field added to or removed from BaseFragment's injection
     * must be changed in all of them. Returns the same instance it was given.
     */
    private CancelVipView injectCancelVipView(CancelVipView instance) {
      // Calls a method on the parent, so each injection can get a freshly built dispatching
      // injector rather than a cached field.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The parent's instance2 field is passed through as-is, with no provider lookup.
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
      // Also comes from a parent method rather than a provider, so each injection can get a new
      // error message manager.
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
      // A fresh ProgressDialogManager is built on every injection, so each view gets its own
      // instance rather than one shared through the application component, unlike the
      // provider-backed fields above.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      // The return value is ignored by inject(), which has a void signature.
      return instance;
    }
  }

  /**
   * Hands out CancelVipView subcomponents bound to one application component. Each create() call
   * returns a new subcomponent.
   */
  private static final class CancelVipViewSubcomponentFactory implements AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CancelVipViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent create(
        CancelVipView view) {
      // A null view throws NullPointerException here instead of later, during injection.
      Preconditions.checkNotNull(view);
      return new CancelVipViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects a CancelVipSurveyView. Like the cancel-VIP subcomponent, it only keeps the parent
   * reference.
   */
  private static final class CancelVipSurveyViewSubcomponentImpl implements AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent {
    private final CancelVipSurveyViewSubcomponentImpl cancelVipSurveyViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The survey view passed in is not kept. Only the parent component is retained.
     */
    CancelVipSurveyViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, CancelVipSurveyView view) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(CancelVipSurveyView view) {
      injectCancelVipSurveyView(view);
    }

    /**
     * Same field-by-field injection as for CancelVipView. It reads the same parent providers, so
     * the survey view receives whatever those providers hand out at call time.
     */
    private CancelVipSurveyView injectCancelVipSurveyView(CancelVipSurveyView instance) {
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
      // Each survey view gets its own ProgressDialogManager; no other injection sees this
      // instance.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Creates survey-view subcomponents tied to a single application component.
   */
  private static final class CancelVipSurveyViewSubcomponentFactory implements AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CancelVipSurveyViewSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent create(
        CancelVipSurveyView view) {
      // Rejects a null survey view with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(view);
      return new CancelVipSurveyViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injects a BookmarkGroupFragment. All dependencies come from the application component.
   */
  private static final class BookmarkGroupFragmentSubcomponentImpl implements AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent {
    private final BookmarkGroupFragmentSubcomponentImpl bookmarkGroupFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The fragment argument is not stored. Injection targets whatever is passed to inject().
     */
    BookmarkGroupFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, BookmarkGroupFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(BookmarkGroupFragment fragment) {
      injectBookmarkGroupFragment(fragment);
    }

    /**
     * Same BaseFragment injection list as the cancel-VIP views. Keep the lists in step when
     * BaseFragment's injected fields change.
     */
    private BookmarkGroupFragment injectBookmarkGroupFragment(BookmarkGroupFragment instance) {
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
      // A new ProgressDialogManager per fragment; two bookmark-group fragments never share one.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds bookmark-group subcomponents for one application component. Each create() call yields a
   * new subcomponent.
   */
  private static final class BookmarkGroupFragmentSubcomponentFactory implements AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BookmarkGroupFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent create(
        BookmarkGroupFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new BookmarkGroupFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent used to inject a BookmarkFragment from the application component's providers.
   */
  private static final class BookmarkFragmentSubcomponentImpl implements AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent {
    private final BookmarkFragmentSubcomponentImpl bookmarkFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Only the parent component is kept. The fragment argument is not stored.
     */
    BookmarkFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, BookmarkFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Delegates the whole injection to injectBookmarkFragment.
     */
    @Override
    public void inject(BookmarkFragment fragment) {
      injectBookmarkFragment(fragment);
    }
  }

}
