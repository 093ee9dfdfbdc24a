package com.zalveren.reader.di.components;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideProfileEditView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActionSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecentlyReadView;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.issuecontent.ReadingActivity_MembersInjector;
import com.zalveren.reader.ui.mykono.profile_edit.ProfileEditView;
import com.zalveren.reader.ui.recently_read.RecentlyReadFragment;
import dagger.internal.Preconditions;

/**
 * Entry point for the application object graph. Factory builds the root component, and each
 * per-screen subcomponent keeps a reference to that one ApplicationComponentImpl, so all screens
 * draw from the same providers.
 */
public final class DaggerApplicationComponent {

  /**
   * The only way to build the root component. It needs the running KonoApplication.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication instance) {
      // Preconditions.checkNotNull throws NullPointerException on a null application, so a null
      // never reaches the component and fails only later.
      Preconditions.checkNotNull(instance);
      // Each call builds a fresh AppModule and a whole new component graph. Calling create twice
      // gives two separate sets of app-wide objects.
      return new ApplicationComponentImpl(new AppModule(), instance);
    }
  }

  /**
   * Builds a subcomponent for one ReadingActionSheet, bound to the shared application component.
   */
  private static final class ReadingActionSheetSubcomponentFactory
      implements AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ReadingActionSheetSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent create(ReadingActionSheet sheet) {
      // A null sheet is rejected here with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(sheet);
      return new ReadingActionSheetSubcomponentImpl(applicationComponentImpl, sheet);
    }
  }

  /**
   * Injects ReadingActionSheet instances. It holds no providers of its own; every value comes from
   * applicationComponentImpl.
   */
  private static final class ReadingActionSheetSubcomponentImpl
      implements AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ReadingActionSheetSubcomponentImpl readingActionSheetSubcomponentImpl = this;

    ReadingActionSheetSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ReadingActionSheet readingActionSheetParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * The value returned by injectReadingActionSheet is discarded; the sheet is changed in place.
     */
    @Override
    public void inject(ReadingActionSheet sheet) {
      injectReadingActionSheet(sheet);
    }

    /**
     * Sets only the BaseBottomSheet members, a smaller set than an activity or fragment gets. A
     * sheet has no network client, download or navigation managers unless a line is added here.
     */
    private ReadingActionSheet injectReadingActionSheet(ReadingActionSheet instance) {
      // mInjector is a dispatching injector built from this same component, so the sheet can pass
      // injection on to objects it hosts.
      BaseBottomSheet_MembersInjector.injectMInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // The context is read from the instance2 field directly, not through a provider, so every
      // injected object sees the same value the component was built with.
      BaseBottomSheet_MembersInjector.injectMContext(instance, applicationComponentImpl.instance2);
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, applicationComponentImpl.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, applicationComponentImpl.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoMembershipManager(instance, applicationComponentImpl.konoMembershipManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, applicationComponentImpl.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, applicationComponentImpl.facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, applicationComponentImpl.wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, applicationComponentImpl.audioManagerProvider.get());
      // errorMessageManager() is a component method rather than a provider field. Any caching it
      // does lives there and not here.
      BaseBottomSheet_MembersInjector.injectMErrorMessageManager(instance, applicationComponentImpl.errorMessageManager());
      return instance;
    }
  }

  /**
   * Builds a subcomponent for one ReadingActivity, tied to the shared application component.
   */
  private static final class ReadingActivitySubcomponentFactory
      implements AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ReadingActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent create(ReadingActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new ReadingActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Injects ReadingActivity instances using only the application component's providers.
   */
  private static final class ReadingActivitySubcomponentImpl
      implements AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ReadingActivitySubcomponentImpl readingActivitySubcomponentImpl = this;

    ReadingActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ReadingActivity readingActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(ReadingActivity activity) {
      injectReadingActivity(activity);
    }

    /**
     * Sets every BaseActivity member and then the two ReadingActivity ones, all from the shared
     * application component. Each value comes from its provider at call time, so whether two
     * activities share an object depends on how that provider is scoped. Returns the same instance
     * it was given.
     */
    private ReadingActivity injectReadingActivity(ReadingActivity instance) {
      // The dispatching injector comes from the application component, so fragments and views
      // hosted by this activity are injected from the same graph.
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
      // Each injection builds a new ProgressDialogManager, so every ReadingActivity gets its own
      // instance rather than one shared through the component. Moving it behind a provider would
      // change that.
      BaseActivity_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      BaseActivity_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponentImpl.analyticsEventLoggerProvider.get());
      // The ReadingActivity members are set after all BaseActivity members, so both view-model
      // factories are in place before inject() returns, as is every base field.
      ReadingActivity_MembersInjector.injectMyKonoViewModelFactory(instance, applicationComponentImpl.myKonoViewModelFactoryProvider.get());
      ReadingActivity_MembersInjector.injectBillingViewModelFactory(instance, applicationComponentImpl.billingViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects ProfileEditView through the BaseFragment member set. It draws every value from
   * applicationComponentImpl.
   */
  private static final class ProfileEditViewSubcomponentImpl
      implements AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ProfileEditViewSubcomponentImpl profileEditViewSubcomponentImpl = this;

    ProfileEditViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ProfileEditView profileEditViewParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(ProfileEditView view) {
      injectProfileEditView(view);
    }

    /**
     * Fills every BaseFragment member. This list must match the one in
     * RecentlyReadFragmentSubcomponentImpl, so a new BaseFragment field has to be added in both
     * places or one screen is left with it null.
     */
    private ProfileEditView injectProfileEditView(ProfileEditView instance) {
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
      // A new ProgressDialogManager is built on every call, so each ProfileEditView holds its own;
      // this matches the other screens.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }

  /**
   * Builds a subcomponent for one RecentlyReadFragment over the shared application component.
   */
  private static final class RecentlyReadFragmentSubcomponentFactory
      implements AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private RecentlyReadFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent create(RecentlyReadFragment fragment) {
      // A null fragment fails here with NullPointerException, not later inside inject().
      Preconditions.checkNotNull(fragment);
      return new RecentlyReadFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Injects RecentlyReadFragment instances with the BaseFragment member set only.
   */
  private static final class RecentlyReadFragmentSubcomponentImpl
      implements AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private RecentlyReadFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        RecentlyReadFragment recentlyReadFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(RecentlyReadFragment fragment) {
      // The instance is changed in place; the returned reference is dropped.
      injectRecentlyReadFragment(fragment);
    }

    /**
     * Same member set and order as ProfileEditView. No RecentlyReadFragment-specific member is set
     * here, so the fragment relies only on what BaseFragment declares.
     */
    private RecentlyReadFragment injectRecentlyReadFragment(RecentlyReadFragment instance) {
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
      // A new ProgressDialogManager per injection keeps dialogs from being shared between fragment
      // instances.
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }
  }
}
