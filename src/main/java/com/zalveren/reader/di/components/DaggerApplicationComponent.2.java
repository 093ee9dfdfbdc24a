package com.zalveren.reader.di.components;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSubTitleListFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomBindingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomIntroView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTitleListTabView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.library.TitleListFragment;
import com.zalveren.reader.ui.library.TitleListFragment_MembersInjector;
import com.zalveren.reader.ui.library.subpage.TitleListSubFragment;
import com.zalveren.reader.ui.library.subpage.TitleListSubFragment_MembersInjector;
import com.zalveren.reader.ui.telecom.TelecomBindingView;
import com.zalveren.reader.ui.telecom.TelecomIntroView;
import dagger.internal.Preconditions;

/**
 * Holds the application-wide component plus one subcomponent and factory pair for each injectable
 * screen. Every subcomponent keeps a reference to the same ApplicationComponentImpl, so anything
 * that impl holds once is shared by every screen injected through it.
 */
public final class DaggerApplicationComponent {

  /**
   * Entry point for building the component graph. Each call to create returns a fresh
   * ApplicationComponentImpl with its own AppModule, so two calls do not share state held by the
   * component.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with a NullPointerException, before any module or component
      // is built.
      Preconditions.checkNotNull(application);
      // A new AppModule is made for every component rather than passed in, so callers cannot
      // supply their own module instance.
      return new ApplicationComponentImpl(new AppModule(), application);
    }
  }

  /**
   * Injects TitleListSubFragment: every BaseFragment member first, then its two view-model
   * factories.
   */
  private static final class TitleListSubFragmentSubcomponentImpl
      implements AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The fragment argument is not stored. Only the instance later passed to inject() receives
     * dependencies, so create() and inject() may be handed different objects.
     */
    TitleListSubFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TitleListSubFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * The return value of the helper is dropped because inject() has a void contract.
     */
    @Override
    public void inject(TitleListSubFragment fragment) {
      injectTitleListSubFragment(fragment);
    }

    /**
     * Base-class members are written before the subclass's own, matching Dagger's supertype-first
     * member order. Keep new BaseFragment members in this block, ahead of the TitleListSubFragment
     * calls.
     */
    private TitleListSubFragment injectTitleListSubFragment(TitleListSubFragment fragment) {
      // Each call below writes one field through its static injector. Values come from the shared
      // ApplicationComponentImpl, so whether two fragments get the same object depends on how that
      // provider is bound, not on this method.
      BaseFragment_MembersInjector.injectMInjector(fragment,
          applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // instance2 is a field read, not a provider call, so every injected fragment gets the very
      // same object.
      BaseFragment_MembersInjector.injectMContext(fragment, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(fragment,
          applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(fragment,
          applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(fragment,
          applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(fragment,
          applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(fragment,
          applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(fragment,
          applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(fragment,
          applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(fragment,
          applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(fragment,
          applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(fragment,
          applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(fragment,
          applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(fragment,
          applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(fragment,
          applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(fragment,
          applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(fragment,
          applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(fragment,
          applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(fragment,
          applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(fragment,
          applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(fragment,
          applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(fragment,
          applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(fragment,
          applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(fragment,
          applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(fragment,
          applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(fragment,
          applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(fragment,
          applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(fragment,
          applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(fragment,
          applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(fragment, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(fragment,
          applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(fragment,
          applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(fragment,
          applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(fragment,
          applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(fragment,
          applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(fragment,
          applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(fragment,
          applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(fragment,
          applicationComponentImpl.homeRepositoryProvider.get());
      // A new ProgressDialogManager is built on every injection, so no two fragments ever share
      // one, unlike the provider-backed members above.
      BaseFragment_MembersInjector.injectMProgressDialogManager(fragment, new ProgressDialogManager());
      // Both factories come from the shared component. Dropping either leaves that field unset on
      // the fragment, because nothing else in this method assigns it.
      TitleListSubFragment_MembersInjector.injectTitleListViewModelFactory(fragment,
          applicationComponentImpl.titleListViewModelFactoryProvider.get());
      TitleListSubFragment_MembersInjector.injectTitleListSubViewModelFactory(fragment,
          applicationComponentImpl.titleListSubViewModelFactoryProvider.get());
      // The same instance that came in is returned; no copy is made.
      return fragment;
    }
  }

  /**
   * Builds a TitleListSubFragmentSubcomponentImpl tied to one ApplicationComponentImpl. The
   * constructor is private, so only the enclosing class creates these.
   */
  private static final class TitleListSubFragmentSubcomponentFactory
      implements AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TitleListSubFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent create(TitleListSubFragment fragment) {
      // A null fragment is rejected here even though the subcomponent never keeps it, so callers
      // must always pass a real instance.
      Preconditions.checkNotNull(fragment);
      return new TitleListSubFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Injects TitleListFragment. It mirrors the sub-fragment path but sets only one view-model
   * factory, the title-list one.
   */
  private static final class TitleListFragmentSubcomponentImpl
      implements AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent {
    private final TitleListFragmentSubcomponentImpl titleListFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * As with the sub-fragment, the fragment passed at creation is ignored. Only the inject()
     * argument is filled.
     */
    TitleListFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TitleListFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(TitleListFragment fragment) {
      injectTitleListFragment(fragment);
    }

    /**
     * Same base-member sequence as the sub-fragment. A BaseFragment member added there has to be
     * added here too, or this fragment is left with that field unset.
     */
    private TitleListFragment injectTitleListFragment(TitleListFragment fragment) {
      BaseFragment_MembersInjector.injectMInjector(fragment,
          applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(fragment, applicationComponentImpl.instance2);
      BaseFragment_MembersInjector.injectMOkHttpClient(fragment,
          applicationComponentImpl.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(fragment,
          applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(fragment,
          applicationComponentImpl.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(fragment,
          applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(fragment,
          applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(fragment,
          applicationComponentImpl.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(fragment,
          applicationComponentImpl.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(fragment,
          applicationComponentImpl.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(fragment,
          applicationComponentImpl.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(fragment,
          applicationComponentImpl.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(fragment,
          applicationComponentImpl.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(fragment,
          applicationComponentImpl.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(fragment,
          applicationComponentImpl.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(fragment,
          applicationComponentImpl.errorMessageManager());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(fragment,
          applicationComponentImpl.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(fragment,
          applicationComponentImpl.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(fragment,
          applicationComponentImpl.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(fragment,
          applicationComponentImpl.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(fragment,
          applicationComponentImpl.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(fragment,
          applicationComponentImpl.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(fragment,
          applicationComponentImpl.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMAnalyticsEventLogger(fragment,
          applicationComponentImpl.analyticsEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(fragment,
          applicationComponentImpl.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(fragment,
          applicationComponentImpl.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(fragment,
          applicationComponentImpl.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(fragment,
          applicationComponentImpl.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(fragment,
          applicationComponentImpl.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(fragment, applicationComponentImpl.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(fragment,
          applicationComponentImpl.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(fragment,
          applicationComponentImpl.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(fragment,
          applicationComponentImpl.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(fragment,
          applicationComponentImpl.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(fragment,
          applicationComponentImpl.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(fragment,
          applicationComponentImpl.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(fragment,
          applicationComponentImpl.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMHomeRepository(fragment,
          applicationComponentImpl.homeRepositoryProvider.get());
      // A fresh ProgressDialogManager is made per injection, just as for the sub-fragment.
      BaseFragment_MembersInjector.injectMProgressDialogManager(fragment, new ProgressDialogManager());
      // Only the title-list factory is set here. The sub-list factory is injected solely into
      // TitleListSubFragment.
      TitleListFragment_MembersInjector.injectTitleListViewModelFactory(fragment,
          applicationComponentImpl.titleListViewModelFactoryProvider.get());
      return fragment;
    }
  }

  /**
   * Creates TitleListFragment subcomponents bound to one ApplicationComponentImpl. The constructor
   * is private to the enclosing class.
   */
  private static final class TitleListFragmentSubcomponentFactory
      implements AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TitleListFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent create(TitleListFragment fragment) {
      // Rejects a null fragment with a NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new TitleListFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Injects TelecomIntroView using only the BaseFragment members. It has no screen-specific fields
   * in this path.
   */
  private static final class TelecomIntroViewSubcomponentImpl
      implements AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent {
    private final TelecomIntroViewSubcomponentImpl telecomIntroViewSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The view given at creation is not kept. Injection targets whatever inject() receives.
     */
    TelecomIntroViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TelecomIntroView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(TelecomIntroView view) {
      injectTelecomIntroView(view);
    }

    /**
     * The member list and order match the two fragment paths above, so a base member added
     * elsewhere must be added here as well.
     */
    private TelecomIntroView injectTelecomIntroView(TelecomIntroView view) {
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
      // A new ProgressDialogManager is made for each injected view.
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, new ProgressDialogManager());
      return view;
    }
  }

  /**
   * Creates TelecomIntroView subcomponents for one ApplicationComponentImpl. The constructor is
   * private, so instances come only from the enclosing class.
   */
  private static final class TelecomIntroViewSubcomponentFactory
      implements AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TelecomIntroViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent create(TelecomIntroView view) {
      // A null view fails here, before any subcomponent exists.
      Preconditions.checkNotNull(view);
      return new TelecomIntroViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Subcomponent for TelecomBindingView, holding the same shared ApplicationComponentImpl as the
   * other screens.
   */
  private static final class TelecomBindingViewSubcomponentImpl
      implements AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent {
    private final TelecomBindingViewSubcomponentImpl telecomBindingViewSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Only the component reference is stored. The view argument is dropped, as in the other
     * subcomponents.
     */
    TelecomBindingViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TelecomBindingView view) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Delegates to a helper so the void inject() contract is kept apart from the member-writing
     * logic.
     */
    @Override
    public void inject(TelecomBindingView view) {
      injectTelecomBindingView(view);
    }
  }
}
