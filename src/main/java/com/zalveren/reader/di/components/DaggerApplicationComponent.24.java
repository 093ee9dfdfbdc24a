package com.zalveren.reader.di.components;

import android.content.SharedPreferences;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideConnectivityReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideDeleteAccountFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKonoFcmListenerService;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActionSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecentlyReadView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReferralView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideResetPasswordView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSelectGiftView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSettingSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSharingSheetView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSmsReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSubTitleListFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTTSPlayerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomBindingHintView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomBindingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomIntroView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTitleListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTocView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTrialPlanView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideUpdateGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideVipPlanView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWebContentView;
import com.zalveren.reader.di.modules.AppModule_ProvideSharedPreferencesFactory;
import com.zalveren.reader.ui.issuecontent.WebContentView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerApplicationComponent {

  /**
   * Holds one provider per injectable type. All subcomponent factories share this instance as
   * their parent, so objects they build see the same scoped bindings, such as SharedPreferences.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Anonymous providers below use this alias, because inside them a bare "this" would mean the
     * provider itself rather than the enclosing component.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Wraps the application object given to Factory.create. It is assigned only at the end of
     * initialize3, together with the preferences provider that depends on it.
     */
    Provider<KonoApplication> instanceProvider;

    Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory> connectivityReceiverSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory> fcmListenerServiceSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory> readingActionSheetSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent.Factory> recentlyReadFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideReferralView.ReferralFragmentSubcomponent.Factory> referralFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideResetPasswordView.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.Factory> searchArticleViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.Factory> selectGiftViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory> settingSheetSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.Factory> sharingSheetViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory> smsReceiverSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory> tTSPlayerViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.Factory> telecomBindingHintViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.Factory> telecomBindingViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory> telecomIntroViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent.Factory> titleListFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent.Factory> titleListSubFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory> tocViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideTrialPlanView.TrialPlanViewSubcomponent.Factory> trialPlanViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideUpdateGroupView.UpdateGroupFragmentSubcomponent.Factory> updateGroupFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.Factory> vipPlanViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory> webContentViewSubcomponentFactoryProvider;

    /**
     * Scoped to this component: two components built by Factory.create hold two separate
     * SharedPreferences providers.
     */
    Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Fields filled here are not final, so each one stays null until this method has run. Nothing
     * may call get() on them before then.
     */
    private void initialize3(final AppModule appModule, final KonoApplication appInstance) {
      // Each get() below returns a new factory rather than a cached one. That is cheap, since a
      // factory holds only the component reference, and it keeps no state between injections.
      this.readingActionSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory get(
            ) {
          return new ReadingActionSheetSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.recentlyReadFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent.Factory get(
            ) {
          return new RecentlyReadFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.referralFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideReferralView.ReferralFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideReferralView.ReferralFragmentSubcomponent.Factory get() {
          return new ReferralFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideResetPasswordView.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideResetPasswordView.ResetPasswordFragmentSubcomponent.Factory get(
            ) {
          return new ResetPasswordFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.searchArticleViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.Factory get() {
          return new SearchArticleViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.selectGiftViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.Factory get() {
          return new SelectGiftViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.settingSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory get() {
          return new SettingSheetSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.sharingSheetViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.Factory get(
            ) {
          return new SharingSheetViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.telecomBindingHintViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.Factory get(
            ) {
          return new TelecomBindingHintViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.telecomBindingViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.Factory get(
            ) {
          return new TelecomBindingViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.telecomIntroViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory get() {
          return new TelecomIntroViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.titleListFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent.Factory get(
            ) {
          return new TitleListFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.titleListSubFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent.Factory get(
            ) {
          return new TitleListSubFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.tocViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory get() {
          return new TocViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.trialPlanViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTrialPlanView.TrialPlanViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTrialPlanView.TrialPlanViewSubcomponent.Factory get() {
          return new TrialPlanViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.tTSPlayerViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory get() {
          return new TTSPlayerViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.updateGroupFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideUpdateGroupView.UpdateGroupFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideUpdateGroupView.UpdateGroupFragmentSubcomponent.Factory get(
            ) {
          return new UpdateGroupFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.vipPlanViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.Factory get() {
          return new VipPlanViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.webContentViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory get() {
          return new WebContentViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.deleteAccountFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory get(
            ) {
          return new DeleteAccountFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.connectivityReceiverSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory get(
            ) {
          return new ConnectivityReceiverSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.smsReceiverSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory get() {
          return new SmsReceiverSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.fcmListenerServiceSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory get(
            ) {
          return new FcmListenerServiceSubcomponentFactory(applicationComponentImpl);
        }
      };
      // DoubleCheck makes this component build SharedPreferences once, on first get(), and hand
      // the same instance to every later caller, across threads too. Without the wrapper, each
      // get() would ask the module again. instanceProvider is assigned inside the argument list,
      // so it is already set by the time the preferences factory receives it.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModule, instanceProvider = InstanceFactory.create(appInstance)));
    }
  }

  /**
   * Builds a subcomponent bound to one WebContentView. Each call to create yields a new
   * subcomponent for the view it is given.
   */
  private static final class WebContentViewSubcomponentFactory implements AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WebContentViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent create(
        WebContentView webContentView) {
      // A null view fails here with NullPointerException before any subcomponent exists, rather
      // than later during injection.
      Preconditions.checkNotNull(webContentView);
      return new WebContentViewSubcomponentImpl(applicationComponentImpl, webContentView);
    }
  }

  /**
   * Entry point for building the application-wide graph. Each call creates a fresh AppModule and a
   * fresh component, so scoped objects are not shared between two results.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication appInstance) {
      // Rejects a null application up front. The application instance backs instanceProvider, and
      // through it the SharedPreferences binding.
      Preconditions.checkNotNull(appInstance);
      return new ApplicationComponentImpl(new AppModule(), appInstance);
    }
  }
}
