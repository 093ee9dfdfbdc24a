package com.zalveren.reader.di.components;

import android.content.SharedPreferences;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.KonoApplication_MembersInjector;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAboutGiftView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAboutKonoView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.AboutKonoFragment;
import com.zalveren.reader.ui.mykono.gifting.AboutGiftView;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerApplicationComponent {
  /**
   * Entry point for building the application graph; each call to create yields an independent
   * component with its own AppModule.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // Fails with NullPointerException before any module or component is built, so a component
      // never exists without its application.
      Preconditions.checkNotNull(application);
      return new ApplicationComponentImpl(new AppModule(), application);
    }
  }

  /**
   * Holds the application-level providers. Subcomponents keep a reference to this object and read
   * these providers directly, so they share the application graph.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<AudioManager> audioManagerProvider;

    Provider<HamiTools> hamiToolsProvider;

    Provider<KonoUserManager> konoUserManagerProvider;

    Provider<LanguageManager> languageManagerProvider;

    Provider<NetworkManager> networkManagerProvider;

    Provider<NotificationTool> notificationToolProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<SpeechManager> speechManagerProvider;

    /**
     * Sets fields on the given application object and returns that same object; nothing new is
     * constructed. Each provider is asked exactly once per call, so injecting twice asks each
     * provider again.
     */
    private KonoApplication injectKonoApplication(KonoApplication instance) {
      // The Android injector is set first, ahead of the KonoApplication fields.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      KonoApplication_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      KonoApplication_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      KonoApplication_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      KonoApplication_MembersInjector.injectMNotificationTool(instance, notificationToolProvider.get());
      KonoApplication_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      KonoApplication_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      KonoApplication_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
      KonoApplication_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one AboutKonoFragment subcomponent per request, all backed by the same parent component
   * passed in here.
   */
  private static final class AboutKonoFragmentSubcomponentFactory
      implements AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AboutKonoFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent create(AboutKonoFragment instance) {
      // The fragment must be non-null even though the subcomponent does not keep it; a null here
      // throws before a subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new AboutKonoFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Carries no providers of its own; every dependency except ProgressDialogManager is read from
   * the parent component.
   */
  private static final class AboutKonoFragmentSubcomponentImpl implements AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent {
    private final AboutKonoFragmentSubcomponentImpl aboutKonoFragmentSubcomponentImpl = this;


    private final ApplicationComponentImpl applicationComponentImpl;

    AboutKonoFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, AboutKonoFragment instance) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(AboutKonoFragment fragment) {
      // The returned instance is dropped; callers get the fields set on the object they passed in.
      injectAboutKonoFragment(fragment);
    }

    /**
     * Field order follows BaseFragment_MembersInjector; each call reads every listed provider
     * once.
     */
    private AboutKonoFragment injectAboutKonoFragment(AboutKonoFragment instance) {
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
      // The error message manager comes from a method on the parent rather than from one of its
      // provider fields.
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
      // A new ProgressDialogManager is constructed on every injection, so no two injected objects
      // share one.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds one AboutGiftView subcomponent per request, all tied to the parent component given
   * here.
   */
  private static final class AboutGiftViewSubcomponentFactory
      implements AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AboutGiftViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent create(AboutGiftView instance) {
      // Same non-null rule as the AboutKonoFragment factory: a null view throws before any
      // subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AboutGiftViewSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Like the AboutKonoFragment subcomponent, it takes all shared dependencies from the parent
   * component.
   */
  private static final class AboutGiftViewSubcomponentImpl implements AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent {
    private final AboutGiftViewSubcomponentImpl aboutGiftViewSubcomponentImpl = this;


    private final ApplicationComponentImpl applicationComponentImpl;

    AboutGiftViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, AboutGiftView instance) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(AboutGiftView aboutGiftView) {
      injectAboutGiftView(aboutGiftView);
    }

    /**
     * AboutGiftView is injected through BraintreePaymentFragment_MembersInjector, so only the
     * eleven fields listed here are set, far fewer than the BaseFragment path sets.
     */
    private AboutGiftView injectAboutGiftView(AboutGiftView instance) {
      BraintreePaymentFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BraintreePaymentFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BraintreePaymentFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BraintreePaymentFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // Each AboutGiftView gets its own ProgressDialogManager, separate from the one any
      // AboutKonoFragment receives.
      BraintreePaymentFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }
}
