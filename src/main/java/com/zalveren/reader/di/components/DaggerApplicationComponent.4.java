package com.zalveren.reader.di.components;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSelectGiftView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSettingSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSharingSheetView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSmsReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSplashActivity;
import com.zalveren.reader.receivers.SmsReceiver;
import com.zalveren.reader.receivers.SmsReceiver_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.gifting.SelectGiftView;
import com.zalveren.reader.ui.search.SearchArticleView;
import dagger.internal.Preconditions;

/**
 * Entry point for building the application graph. Each nested factory and subcomponent holds on to
 * the one ApplicationComponentImpl that created it, so every injection below draws on the same
 * parent providers.
 */
public final class DaggerApplicationComponent {
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication instance) {
      // Fails fast on a null application, before any module or provider is built.
      Preconditions.checkNotNull(instance);
      // A fresh AppModule is made on every call, so two calls give two independent graphs; the
      // application expects to call this once.
      return new ApplicationComponentImpl(new AppModule(), instance);
    }
  }

  /**
   * Hands out SplashActivity subcomponents bound to the same parent graph.
   */
  private static final class SplashActivitySubcomponentFactory
      implements AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SplashActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      // A null activity is rejected here rather than later inside inject.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Supplies every BaseActivity member for a SplashActivity. The activity given to the constructor
   * is not stored, because nothing injected here depends on it.
   */
  private static final class SplashActivitySubcomponentImpl
      implements AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SplashActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SplashActivity splashActivity) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SplashActivity activity) {
      // Injects into the activity passed to this call, which need not be the one given to create.
      injectSplashActivity(activity);
    }

    /**
     * Fills the fields BaseActivity declares. A member added to BaseActivity needs a matching line
     * here, or it stays null on SplashActivity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The dispatching injector and the error message manager are built by calls on the parent on
      // each injection, not read from provider fields.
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
      // Each injection constructs its own ProgressDialogManager, so no two activities share one
      // dialog manager.
      BaseActivity_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      BaseActivity_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // Returned for chaining; inject ignores the result.
      return instance;
    }
  }

  /**
   * Hands out SmsReceiver subcomponents bound to the same parent graph.
   */
  private static final class SmsReceiverSubcomponentFactory
      implements AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SmsReceiverSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent create(SmsReceiver receiver) {
      // A null receiver is rejected before a subcomponent is built.
      Preconditions.checkNotNull(receiver);
      return new SmsReceiverSubcomponentImpl(applicationComponentImpl, receiver);
    }
  }

  /**
   * The receiver gets only the SMS manager, so this subcomponent needs nothing else from the
   * parent.
   */
  private static final class SmsReceiverSubcomponentImpl
      implements AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent {
    private final SmsReceiverSubcomponentImpl smsReceiverSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    SmsReceiverSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SmsReceiver smsReceiver) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SmsReceiver receiver) {
      injectSmsReceiver(receiver);
    }

    private SmsReceiver injectSmsReceiver(SmsReceiver instance) {
      // Draws from the same parent smsManagerProvider that activities use.
      SmsReceiver_MembersInjector.injectMSmsManager(instance, applicationComponentImpl.smsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Hands out SharingSheetView subcomponents bound to the same parent graph.
   */
  private static final class SharingSheetViewSubcomponentFactory
      implements AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SharingSheetViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent create(SharingSheetView view) {
      Preconditions.checkNotNull(view);
      return new SharingSheetViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * Fills the BaseBottomSheet members of a SharingSheetView. The member list matches
   * SettingSheetSubcomponentImpl, and the two must change together when BaseBottomSheet gains or
   * loses a field.
   */
  private static final class SharingSheetViewSubcomponentImpl
      implements AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent {
    private final SharingSheetViewSubcomponentImpl sharingSheetViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    SharingSheetViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SharingSheetView sharingsheetView) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SharingSheetView view) {
      injectSharingSheetView(view);
    }

    /**
     * Every member comes from BaseBottomSheet_MembersInjector, so SharingSheetView gets no fields
     * of its own here.
     */
    private SharingSheetView injectSharingSheetView(SharingSheetView instance) {
      BaseBottomSheet_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The context is read straight from the parent field instance2 rather than through a
      // provider, so it is whatever that field holds when the sheet is injected.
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
  }

  /**
   * Hands out SettingSheet subcomponents bound to the same parent graph.
   */
  private static final class SettingSheetSubcomponentFactory
      implements AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SettingSheetSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent create(SettingSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new SettingSheetSubcomponentImpl(applicationComponentImpl, sheet);
    }
  }

  /**
   * Same BaseBottomSheet member set as SharingSheetViewSubcomponentImpl, with the same parent
   * providers.
   */
  private static final class SettingSheetSubcomponentImpl
      implements AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent {
    private final SettingSheetSubcomponentImpl settingSheetSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    SettingSheetSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SettingSheet settingSheet) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SettingSheet sheet) {
      injectSettingSheet(sheet);
    }

    /**
     * A field added to BaseBottomSheet needs a line here and in injectSharingSheetView, or it
     * stays null on that sheet.
     */
    private SettingSheet injectSettingSheet(SettingSheet instance) {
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
  }

  /**
   * Hands out SelectGiftView subcomponents bound to the same parent graph.
   */
  private static final class SelectGiftViewSubcomponentFactory
      implements AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SelectGiftViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent create(SelectGiftView view) {
      Preconditions.checkNotNull(view);
      return new SelectGiftViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  /**
   * SelectGiftView is filled through the BraintreePaymentFragment injector, so it receives that
   * base class's members, including the gifting manager.
   */
  private static final class SelectGiftViewSubcomponentImpl
      implements AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent {
    private final SelectGiftViewSubcomponentImpl selectGiftViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    SelectGiftViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SelectGiftView selectGiftView) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SelectGiftView view) {
      injectSelectGiftView(view);
    }

    /**
     * A field added to BraintreePaymentFragment needs a matching line here, or it stays null on
     * SelectGiftView.
     */
    private SelectGiftView injectSelectGiftView(SelectGiftView instance) {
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
      // As with activities, each injection constructs its own ProgressDialogManager instead of
      // sharing one.
      BraintreePaymentFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  private static final class SearchArticleViewSubcomponentImpl
      implements AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent {
    private final SearchArticleViewSubcomponentImpl searchArticleViewSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    SearchArticleViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SearchArticleView searchView) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SearchArticleView view) {
      injectSearchArticleView(view);
    }
  }
}
