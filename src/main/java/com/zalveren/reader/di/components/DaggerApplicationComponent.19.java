package com.zalveren.reader.di.components;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.ApiV2Manager;
import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.bill.BillingClientManager;
import com.zalveren.reader.bill.BillingRepository;
import com.zalveren.reader.bill.BillingViewModelFactory;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAboutGiftView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAboutKonoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideArticleSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAudioSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBannerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkView;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.banner.BannerFragment;
import com.zalveren.reader.ui.banner.BannerFragment_MembersInjector;
import com.zalveren.reader.ui.bookmark.BookmarkFragment;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the application-wide dependency graph and one subcomponent factory/implementation pair per
 * fragment or bottom-sheet type. Each pair only fills fields on an instance that already exists;
 * none of them constructs the fragment or sheet.
 */
public final class DaggerApplicationComponent {
  /**
   * One instance exists per call to Factory.create. Every subcomponent below keeps a reference to
   * it and reads its providers, so all screens injected from one component draw from the same
   * graph.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Providers of per-screen subcomponent factories, one for each fragment or sheet type that can
     * be injected.
     */
    Provider<AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory> aboutGiftViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent.Factory> aboutKonoFragmentSubcomponentFactoryProvider;

    /**
     * Providers for the services handed to screens. Whether get() returns a shared object or a new
     * one depends on how each binding is scoped, not on the caller.
     */
    Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

    Provider<ApiManager> apiManagerProvider;

    Provider<ApiV2Manager> apiV2ManagerProvider;

    Provider<ArticleReadManager> articleReadManagerProvider;

    Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory> articleSheetSubcomponentFactoryProvider;

    Provider<AudioManager> audioManagerProvider;

    Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory> audioSheetSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent.Factory> bannerFragmentSubcomponentFactoryProvider;

    Provider<BillingClientManager> billingClientManagerProvider;

    Provider<BillingRepository> billingRepositoryProvider;

    Provider<BillingViewModelFactory> billingViewModelFactoryProvider;

    Provider<BookDownloadTool> bookDownloadToolProvider;

    Provider<AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent.Factory> bookmarkFragmentSubcomponentFactoryProvider;
  }

  /**
   * Builds a Bookmark subcomponent on top of the application graph. One factory can build any
   * number of subcomponents.
   */
  private static final class BookmarkFragmentSubcomponentFactory implements AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BookmarkFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Rejects a null fragment, then returns a new subcomponent on every call. Nothing is cached
     * between calls.
     */
    @Override
    public AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent create(BookmarkFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new BookmarkFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Injects BookmarkFragment with only the members declared on its base fragment class.
   */
  private static final class BookmarkFragmentSubcomponentImpl implements AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BookmarkFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BookmarkFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Sets every base-fragment member in place and returns the same object. Each provider is asked
     * once per call, so injecting the same fragment twice replaces every field with whatever the
     * providers hand out the second time.
     */
    private BookmarkFragment injectBookmarkFragment(BookmarkFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // This is a plain field rather than a provider, so every screen receives the same object.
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
      // Obtained through a method on the component rather than a provider field, unlike its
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
      // Created with new on each injection, so no two screens ever share a progress dialog
      // manager.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }

    /**
     * Entry point used by the dispatching injector. The return value of the helper is dropped
     * because injection mutates the argument.
     */
    @Override
    public void inject(BookmarkFragment fragment) {
      injectBookmarkFragment(fragment);
    }
  }

  /**
   * Same contract as the Bookmark factory: null is rejected and each call yields a fresh
   * subcomponent.
   */
  private static final class BannerFragmentSubcomponentFactory implements AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BannerFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent create(BannerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BannerFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Injects BannerFragment with the base-fragment members plus the one member BannerFragment
   * declares itself.
   */
  private static final class BannerFragmentSubcomponentImpl implements AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final BannerFragmentSubcomponentImpl bannerFragmentSubcomponentImpl = this;

    BannerFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BannerFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * The base-class members are set before the subclass field, following the class hierarchy. The
     * base setters do not read the subclass field, so no base setter depends on it.
     */
    private BannerFragment injectBannerFragment(BannerFragment instance) {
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
      // This is the only member outside the base set. Removing it leaves BannerFragment with the
      // base members only, like Bookmark.
      BannerFragment_MembersInjector.injectMainViewModelFactory(instance, applicationComponentImpl.mainViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BannerFragment fragment) {
      injectBannerFragment(fragment);
    }
  }

  /**
   * Builds subcomponents for AudioSheet. Null is rejected and each call creates a new one.
   */
  private static final class AudioSheetSubcomponentFactory implements AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AudioSheetSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent create(AudioSheet instance) {
      Preconditions.checkNotNull(instance);
      return new AudioSheetSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Injects AudioSheet through the bottom-sheet base injector, which takes a smaller set of
   * members than the fragment base.
   */
  private static final class AudioSheetSubcomponentImpl implements AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final AudioSheetSubcomponentImpl audioSheetSubcomponentImpl = this;

    AudioSheetSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        AudioSheet instance) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Sets eleven members. Anything a sheet needs beyond these, such as the HTTP client or
     * download managers given to fragments, is not supplied here.
     */
    private AudioSheet injectAudioSheet(AudioSheet instance) {
      BaseBottomSheet_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseBottomSheet_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      // There is no OkHttpClient step between context and preferences, unlike the fragment path.
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      // Uses the same component method as the fragment path, so sheets and fragments get their
      // error message manager from one place.
      BaseBottomSheet_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      return instance;
    }

    @Override
    public void inject(AudioSheet bottomSheet) {
      injectAudioSheet(bottomSheet);
    }
  }

  /**
   * Builds subcomponents for ArticleSheet. Null is rejected and each call creates a new one.
   */
  private static final class ArticleSheetSubcomponentFactory implements AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ArticleSheetSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent create(ArticleSheet instance) {
      Preconditions.checkNotNull(instance);
      return new ArticleSheetSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same member set and order as AudioSheetSubcomponentImpl. A member added to one sheet's
   * injection has to be added to the other to keep the two sheets alike.
   */
  private static final class ArticleSheetSubcomponentImpl implements AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ArticleSheetSubcomponentImpl articleSheetSubcomponentImpl = this;

    ArticleSheetSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ArticleSheet instance) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Sets the same eleven bottom-sheet members as the audio sheet and returns the same instance.
     */
    private ArticleSheet injectArticleSheet(ArticleSheet instance) {
      BaseBottomSheet_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseBottomSheet_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      return instance;
    }

    @Override
    public void inject(ArticleSheet bottomSheet) {
      injectArticleSheet(bottomSheet);
    }
  }

  /**
   * Entry point for building the whole graph from the application object.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication instance) {
      // A null application fails here before any module or component is created.
      Preconditions.checkNotNull(instance);
      // A new AppModule and component are made on every call. Two calls therefore give two
      // separate graphs, and scoped objects in one are never shared with the other.
      return new ApplicationComponentImpl(new AppModule(), instance);
    }
  }
}
