package com.zalveren.reader.di.components;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListPageView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListTabletView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issue_list.IssueListPageView;
import com.zalveren.reader.ui.issue_list.IssueListTabView;
import com.zalveren.reader.ui.issue_list.IssueListTabletView;
import com.zalveren.reader.ui.issue_list.IssueListView;
import dagger.internal.Preconditions;

/**
 * Root of the dependency graph. It holds a factory for the application component and, for each
 * issue list view type, a subcomponent factory plus an injector that draws every dependency from
 * the shared application component.
 */
public final class DaggerApplicationComponent {
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with NullPointerException, before any module or provider
      // exists.
      Preconditions.checkNotNull(application);
      // Each call builds a fresh AppModule and a separate application component. Creating twice
      // yields two independent graphs whose providers do not share state.
      return new ApplicationComponentImpl(new AppModule(), application);
    }
  }

  /**
   * Injector for IssueListView. It keeps only the application component and reads every dependency
   * from it when inject runs, not when the subcomponent is built.
   */
  private static final class IssueListViewSubcomponentImpl
      implements AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view argument is not stored. The object actually filled is the one later passed to
     * inject, which need not be this same instance.
     */
    IssueListViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, IssueListView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(IssueListView view) {
      // The view returned by the helper is discarded. Callers observe the result through the
      // object they passed in.
      injectIssueListView(view);
    }

    /**
     * Sets every field BaseFragment_MembersInjector exposes, one call per dependency. The tablet
     * and tab injectors repeat this exact list, so a field added to the base fragment needs a
     * matching call in each of them. Each provider's get() runs once per injection, so the binding
     * behind it decides whether views share an instance.
     */
    private IssueListView injectIssueListView(IssueListView view) {
      // The injector is obtained by calling the application component on each injection, not
      // cached in this subcomponent.
      BaseFragment_MembersInjector.injectMInjector(view,
          applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The context is read directly from a field of the application component rather than through
      // a provider. Every view receives that same object.
      BaseFragment_MembersInjector.injectMContext(view, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(view,
          applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view,
          applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view,
          applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view,
          applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(view,
          applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view,
          applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view,
          applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view,
          applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(view,
          applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view,
          applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view,
          applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(view,
          applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view,
          applicationComponentImpl.networkManagerProvider.get());
      // This value comes from a method call on the application component, not a provider field.
      // Whether each view gets a fresh object is decided inside that method.
      BaseFragment_MembersInjector.injectMErrorMessageManager(view,
          applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view,
          applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(view,
          applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view,
          applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view,
          applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(view,
          applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(view,
          applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view,
          applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(view,
          applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view,
          applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view,
          applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(view,
          applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view,
          applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(view,
          applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(view, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view,
          applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(view,
          applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(view,
          applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view,
          applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(view, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(view,
          applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(view,
          applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is built for every injection instead of being taken from the
      // application component. Two views injected separately therefore always hold different
      // instances, while the other managers come from shared providers.
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, new ProgressDialogManager());
      return view;
    }
  }

  /**
   * Builds one subcomponent per IssueListView. Every subcomponent it creates shares the single
   * application component passed to this factory.
   */
  private static final class IssueListViewSubcomponentFactory
      implements AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private IssueListViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent create(IssueListView view) {
      // A null view is rejected with NullPointerException at creation, instead of failing later
      // inside inject.
      Preconditions.checkNotNull(view);
      return new IssueListViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injector for IssueListTabletView. It fills the same base fragment fields from the same
   * application component as the phone list injector.
   */
  private static final class IssueListTabletViewSubcomponentImpl
      implements AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent {
    private final IssueListTabletViewSubcomponentImpl issueListTabletViewSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view given here is ignored, so inject can be called with any IssueListTabletView.
     */
    IssueListTabletViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, IssueListTabletView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(IssueListTabletView view) {
      injectIssueListTabletView(view);
    }

    /**
     * Same field list and order as the phone list injector, with the tablet view type.
     */
    private IssueListTabletView injectIssueListTabletView(IssueListTabletView view) {
      BaseFragment_MembersInjector.injectMInjector(view,
          applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(view, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(view,
          applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view,
          applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view,
          applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view,
          applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(view,
          applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view,
          applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view,
          applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view,
          applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(view,
          applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view,
          applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view,
          applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(view,
          applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view,
          applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(view,
          applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view,
          applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(view,
          applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view,
          applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view,
          applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(view,
          applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(view,
          applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view,
          applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(view,
          applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view,
          applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view,
          applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(view,
          applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view,
          applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(view,
          applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(view, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view,
          applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(view,
          applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(view,
          applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view,
          applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(view, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(view,
          applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(view,
          applicationComponentImpl.homeRepositoryProvider.get());
      // As in the phone list, each tablet view gets its own ProgressDialogManager, never one
      // shared with another view.
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, new ProgressDialogManager());
      return view;
    }
  }

  /**
   * Builds one tablet subcomponent per view, all backed by the application component given here.
   */
  private static final class IssueListTabletViewSubcomponentFactory
      implements AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private IssueListTabletViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent create(IssueListTabletView view) {
      // A null tablet view fails here with NullPointerException rather than during injection.
      Preconditions.checkNotNull(view);
      return new IssueListTabletViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Injector for IssueListTabView. It uses the same dependency set as the other issue list
   * injectors.
   */
  private static final class IssueListTabViewSubcomponentImpl
      implements AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent {
    private final IssueListTabViewSubcomponentImpl issueListTabViewSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view given here is ignored. Only the view passed to inject receives the dependencies.
     */
    IssueListTabViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, IssueListTabView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(IssueListTabView view) {
      injectIssueListTabView(view);
    }

    /**
     * Same field list and order as the phone and tablet injectors, applied to the tab view type.
     */
    private IssueListTabView injectIssueListTabView(IssueListTabView view) {
      BaseFragment_MembersInjector.injectMInjector(view,
          applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(view, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(view,
          applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view,
          applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view,
          applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view,
          applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(view,
          applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view,
          applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view,
          applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view,
          applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(view,
          applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view,
          applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view,
          applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(view,
          applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view,
          applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(view,
          applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view,
          applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(view,
          applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view,
          applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view,
          applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(view,
          applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(view,
          applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view,
          applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(view,
          applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view,
          applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view,
          applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(view,
          applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view,
          applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(view,
          applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(view, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view,
          applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(view,
          applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(view,
          applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view,
          applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(view, applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(view,
          applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(view,
          applicationComponentImpl.homeRepositoryProvider.get());
      // Each tab view gets its own ProgressDialogManager, never one shared with another view.
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, new ProgressDialogManager());
      return view;
    }
  }

  /**
   * Builds one tab subcomponent per view, all backed by the application component given here.
   */
  private static final class IssueListTabViewSubcomponentFactory
      implements AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private IssueListTabViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent create(IssueListTabView view) {
      // A null tab view fails here with NullPointerException rather than during injection.
      Preconditions.checkNotNull(view);
      return new IssueListTabViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Subcomponent for IssueListPageView. Like the others, it holds only the application component.
   */
  private static final class IssueListPageViewSubcomponentImpl
      implements AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent {
    private final IssueListPageViewSubcomponentImpl issueListPageViewSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view given here is not kept. Only the application component is held for later injection.
     */
    IssueListPageViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, IssueListPageView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(IssueListPageView view) {
      // The helper's return value is discarded, and the caller's view is the one that receives the
      // dependencies.
      injectIssueListPageView(view);
    }
  }
}
