package com.zalveren.reader.di.components;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookShelfView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKonoFcmListenerService;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchFilterView;
import com.zalveren.reader.fcm.FcmListenerService;
import com.zalveren.reader.fcm.FcmListenerService_MembersInjector;
import com.zalveren.reader.ui.downloadbookshelf.DownloadBookShelfListFragment;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.FitReadingView;
import com.zalveren.reader.ui.search.FilterTitleView;
import dagger.internal.Preconditions;

public final class DaggerApplicationComponent {

  /**
   * Bound to one parent component. Each create call returns a new subcomponent, and nothing is
   * reused between fragments.
   */
  private static final class DownloadBookShelfListFragmentSubcomponentFactory implements AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DownloadBookShelfListFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent create(
        DownloadBookShelfListFragment fragment) {
      // A null fragment fails here with NullPointerException rather than partway through
      // injection.
      Preconditions.checkNotNull(fragment);
      return new DownloadBookShelfListFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Bound to one parent component. Each create call returns a new subcomponent for the given push
   * service.
   */
  private static final class FcmListenerServiceSubcomponentFactory implements AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FcmListenerServiceSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent create(
        FcmListenerService service) {
      // A null service fails here with NullPointerException before a subcomponent exists.
      Preconditions.checkNotNull(service);
      return new FcmListenerServiceSubcomponentImpl(applicationComponentImpl, service);
    }
  }

  /**
   * Bound to one parent component. Each create call returns a new subcomponent for the given
   * filter title view.
   */
  private static final class FilterTitleViewSubcomponentFactory implements AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FilterTitleViewSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent create(
        FilterTitleView view) {
      // A null view fails here with NullPointerException before a subcomponent exists.
      Preconditions.checkNotNull(view);
      return new FilterTitleViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Bound to one parent component. Each create call returns a new subcomponent for the given
   * reading view.
   */
  private static final class FitReadingViewSubcomponentFactory implements AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FitReadingViewSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent create(
        FitReadingView view) {
      // A null view fails here with NullPointerException before a subcomponent exists.
      Preconditions.checkNotNull(view);
      return new FitReadingViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Entry point that turns the application object into the parent component every subcomponent
   * factory below is bound to.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication konoApplication) {
      // A null application fails here with NullPointerException before any module or component is
      // created.
      Preconditions.checkNotNull(konoApplication);
      // Each call builds a fresh AppModule and a new parent component. Nothing here caches the
      // result, so the caller must keep the component it gets back.
      return new ApplicationComponentImpl(
          new AppModule(),
          konoApplication);
    }
  }

  /**
   * Subcomponent for one FitReadingView. It keeps only the parent reference, so every dependency
   * it hands out comes from the parent's providers.
   */
  private static final class FitReadingViewSubcomponentImpl implements AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FitReadingViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        FitReadingView fitReadingView) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(FitReadingView fitReadingView) {
      // Injection writes into the passed object. The returned reference is that same object and is
      // dropped.
      injectFitReadingView(fitReadingView);
    }

    /**
     * Sets every BaseFragment field on the given view and returns that same object. The calls
     * match, one for one, those in the FilterTitleView and DownloadBookShelfListFragment
     * injectors, so adding or dropping a field means changing all three.
     */
    private FitReadingView injectFitReadingView(FitReadingView instance) {
      // dispatchingAndroidInjectorOfObject() is a method call on the parent rather than a provider
      // lookup, so it is evaluated anew for each injected view.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // instance2 is read straight from a parent field, so every view receives the value the
      // parent holds when injection runs.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      // Each provider's get() runs here in this order. Whether a view gets a shared object or a
      // fresh one is up to the parent's provider, not this method.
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
      // errorMessageManager() is also a parent method call rather than a provider, so it runs once
      // per injected view.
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
      // A new ProgressDialogManager is built on every injection, so each view gets its own
      // instance and none is shared through the parent component. The other two fragment injectors
      // do the same.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Subcomponent for one FilterTitleView. It keeps only the parent reference, so every dependency
   * comes from the parent's providers.
   */
  private static final class FilterTitleViewSubcomponentImpl implements AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final FilterTitleViewSubcomponentImpl filterTitleViewSubcomponentImpl = this;

    FilterTitleViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        FilterTitleView filterTitleView) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(FilterTitleView filterTitleView) {
      // Injection writes into the passed object. The returned reference is that same object and is
      // dropped.
      injectFilterTitleView(filterTitleView);
    }

    /**
     * Same field list and order as the FitReadingView injector, including a fresh
     * ProgressDialogManager per call.
     */
    private FilterTitleView injectFilterTitleView(FilterTitleView instance) {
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
   * Subcomponent for one DownloadBookShelfListFragment. It keeps only the parent reference, so
   * every dependency comes from the parent's providers.
   */
  private static final class DownloadBookShelfListFragmentSubcomponentImpl implements AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final DownloadBookShelfListFragmentSubcomponentImpl downloadBookShelfListFragmentSubcomponentImpl = this;

    DownloadBookShelfListFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        DownloadBookShelfListFragment downloadBookShelfListFragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(DownloadBookShelfListFragment downloadBookShelfListFragment) {
      // Injection writes into the passed object. The returned reference is that same object and is
      // dropped.
      injectDownloadBookShelfListFragment(downloadBookShelfListFragment);
    }

    /**
     * Same field list and order as the FitReadingView injector, including a fresh
     * ProgressDialogManager per call.
     */
    private DownloadBookShelfListFragment injectDownloadBookShelfListFragment(
        DownloadBookShelfListFragment instance) {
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
   * Subcomponent for one FcmListenerService. It keeps only the parent reference, so both injected
   * values come from the parent's providers.
   */
  private static final class FcmListenerServiceSubcomponentImpl implements AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final FcmListenerServiceSubcomponentImpl fcmListenerServiceSubcomponentImpl = this;

    FcmListenerServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        FcmListenerService fcmListenerService) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(FcmListenerService fcmListenerService) {
      // Injection writes into the passed service. The returned reference is that same object and
      // is dropped.
      injectFcmListenerService(fcmListenerService);
    }

    /**
     * The push service receives only these two fields, not the BaseFragment set. Anything else it
     * reads stays unset unless it is injected here.
     */
    private FcmListenerService injectFcmListenerService(FcmListenerService instance) {
      // Both values come from the parent's providers, so the service shares them with fragments
      // only if those providers hand out one instance.
      FcmListenerService_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      FcmListenerService_MembersInjector.injectMNotificationTool(instance, applicationComponentImpl.notificationToolProvider.get());
      return instance;
    }
  }
}
