package com.zalveren.reader.di.components;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoWebPage;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideVipPlanView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXEntryActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWebContentView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.issuecontent.WebContentView;
import com.zalveren.reader.ui.mykono.purchase.VipPlanView;
import com.zalveren.reader.ui.mykono.purchase.VipPlanView_MembersInjector;
import com.zalveren.reader.wxapi.WXEntryActivity;
import dagger.internal.Preconditions;

/**
 * Entry point for building the application object graph. The constructor is private, so a graph
 * can only be obtained through factory().
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {}

  /**
   * Each call returns a fresh, stateless Factory. Calling create twice on any factory builds two
   * independent ApplicationComponentImpl graphs, each with its own AppModule, so they do not share
   * anything held by their providers.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with an exception, before any module or provider is built,
      // rather than surfacing later inside a provider.
      Preconditions.checkNotNull(application);
      return new ApplicationComponentImpl(new AppModule(), application);
    }
  }

  /**
   * Builds WebPage subcomponents. It holds only the parent graph, so every subcomponent it creates
   * draws from the same application-level providers.
   */
  private static final class WebPageSubcomponentFactory
      implements AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WebPageSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent create(WebPage page) {
      // Null is rejected at creation time. The object that actually receives fields is the one
      // later passed to inject, not this argument.
      Preconditions.checkNotNull(page);
      return new WebPageSubcomponentImpl(applicationComponentImpl, page);
    }
  }

  private static final class WebPageSubcomponentImpl
      implements AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WebPageSubcomponentImpl webPageSubcomponentImpl = this;

    WebPageSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, WebPage page) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * The returned instance is discarded; injection works purely by side effect on the argument.
     */
    @Override
    public void inject(WebPage page) {
      injectWebPage(page);
    }

    /**
     * Fills the BaseFragment fields of the page. Every provider is queried at the moment of
     * injection, so the page receives whatever each provider hands out at that point. Calling
     * inject again on the same page repeats every lookup.
     */
    private WebPage injectWebPage(WebPage instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The application-level context is read straight from the parent field, with no provider in
      // between, so all injected objects see the same reference.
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
      // This is a method call on the parent rather than a provider lookup, so it is evaluated
      // afresh on each injection.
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
      // A new ProgressDialogManager is created for every injection. Pages never share one, and
      // re-injecting a page replaces it with yet another instance.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds WebContentView subcomponents. Like the WebPage factory, it only carries the parent
   * graph, and every view it serves draws from the shared providers.
   */
  private static final class WebContentViewSubcomponentFactory
      implements AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WebContentViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent create(
        WebContentView view) {
      Preconditions.checkNotNull(view);
      return new WebContentViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  private static final class WebContentViewSubcomponentImpl
      implements AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WebContentViewSubcomponentImpl webContentViewSubcomponentImpl = this;

    WebContentViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, WebContentView view) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(WebContentView view) {
      injectWebContentView(view);
    }

    /**
     * Uses the same BaseFragment field set and order as injectWebPage. If a field is added to or
     * removed from BaseFragment_MembersInjector, both methods have to change together, or one
     * screen type will be left with an unset field.
     */
    private WebContentView injectWebContentView(WebContentView instance) {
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
      // As for pages, each view gets its own ProgressDialogManager instead of a shared one.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds WXEntryActivity subcomponents. A null activity is rejected in create, before any
   * subcomponent exists.
   */
  private static final class WXEntryActivitySubcomponentFactory
      implements AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WXEntryActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent create(
        WXEntryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WXEntryActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class WXEntryActivitySubcomponentImpl
      implements AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WXEntryActivitySubcomponentImpl wXEntryActivitySubcomponentImpl = this;

    WXEntryActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, WXEntryActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    /**
     * Fills BaseActivity fields, which differ from the BaseFragment set. The activity additionally
     * receives the Hami tools, book download tool, DH key agreement and telephony tool. It
     * receives no context, OkHttp client, HTML download manager, file download tool, thread
     * factory, gifting, speech, audio, search or home repository fields. Keep this list in step
     * with BaseActivity_MembersInjector, not with the fragment lists.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      BaseActivity_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      // The activity-side setter is named for a downloaded manager, but it is fed from the same
      // issue download provider the fragments use.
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
      // Here the ProgressDialogManager is set before the analytics logger, the reverse of the
      // fragment order. Every value comes from an independent provider or constructor, so no step
      // reads a field set by an earlier one.
      BaseActivity_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      BaseActivity_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Injects VipPlanView through the BraintreePaymentFragment field set plus one field of its own.
   * The parent reference is the only state, so one instance can inject any number of views.
   */
  private static final class VipPlanViewSubcomponentImpl
      implements AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final VipPlanViewSubcomponentImpl vipPlanViewSubcomponentImpl = this;

    VipPlanViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, VipPlanView view) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(VipPlanView view) {
      injectVipPlanView(view);
    }

    /**
     * Superclass fields are set first through BraintreePaymentFragment_MembersInjector. The view's
     * own billing view model factory is set last. The payment base takes only a subset of the
     * BaseFragment dependencies: context, user, membership, network, language, error message,
     * navigation, gifting, analytics and a progress dialog manager.
     */
    private VipPlanView injectVipPlanView(VipPlanView instance) {
      BraintreePaymentFragment_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Same shared context reference that the fragment and page injections use.
      BraintreePaymentFragment_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BraintreePaymentFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMNetworkManager(instance, applicationComponentImpl.networkManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMLanguageManager(instance, applicationComponentImpl.languageManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      BraintreePaymentFragment_MembersInjector.injectMNavigationManager(instance, applicationComponentImpl.navigationManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMGiftingManager(instance, applicationComponentImpl.giftingManagerProvider.get());
      BraintreePaymentFragment_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // A fresh ProgressDialogManager again, so a payment view never shares its dialog state with
      // other screens.
      BraintreePaymentFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      // The billing view model factory comes from the parent provider at injection time. It is the
      // only field set through VipPlanView_MembersInjector, and it must stay after the superclass
      // fields so the subclass step remains separate from the base injector list.
      VipPlanView_MembersInjector.injectBillingViewModelFactory(instance, applicationComponentImpl.billingViewModelFactoryProvider.get());
      return instance;
    }
  }
}
