package com.zalveren.reader.di.components;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAboutGiftView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAboutKonoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideArticleSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAudioSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBannerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookShelfView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCancelVipSurveyView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCancelVipView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCreateGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationPostView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCustomActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenMediaView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenPhotoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenVideoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMainActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchFilterView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSplashActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXEntryActivity;
import com.zalveren.reader.wxapi.WXEntryActivity;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Outer holder for the component implementation and its factories. It is final and all nested
 * types are static, so nested objects reach the component only through explicit references, never
 * through an outer instance.
 */
public final class DaggerApplicationComponent {
  /**
   * Creates one subcomponent per WXEntryActivity instance, carrying that activity and the owning
   * component. A fresh factory is made on each provider get(), so this class keeps no state beyond
   * the component reference.
   */
  private static final class WXEntryActivitySubcomponentFactory implements
      AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerApplicationComponent can build this
     * factory. Outside code gets one only through the component's provider.
     */
    private WXEntryActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Called once per activity instance that needs injection. Calling it twice for the same
     * activity yields two separate subcomponents, because nothing here is cached.
     */
    @Override
    public AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent create(
        WXEntryActivity activity) {
      // A null activity throws NullPointerException here, at the point where a subcomponent is
      // requested. Without the check the failure would surface later, inside the subcomponent,
      // further from the caller.
      Preconditions.<WXEntryActivity>checkNotNull(activity);
      // The new subcomponent is seeded with this exact activity and shares the parent component.
      // Bindings from the parent are therefore reachable while injecting the activity.
      return new WXEntryActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Holds one Provider per activity, fragment and view type handled by AppModule. Each provider
   * yields a factory for a subcomponent dedicated to that type. The providers only capture this
   * instance, so they are independent of one another. Their assignment order in initialize can
   * change without effect.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Anonymous Provider classes below cannot use a plain `this` for the component, since there it
     * would mean the Provider itself. This named self-reference gives them the component, so every
     * factory is tied to this one instance.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * These provider fields are assigned once in initialize and never reassigned in the code here.
     * They are left non-final so they can be set after construction rather than in the
     * constructor.
     */
    Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory> customActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory> offlineReadingActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory> readingActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory> wXEntryActivitySubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory> aboutGiftViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent.Factory> aboutKonoFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory> articleSheetSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory> audioSheetSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent.Factory> bannerFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent.Factory> bookmarkGroupFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent.Factory> bookmarkFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent.Factory> downloadBookShelfListFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent.Factory> cancelVipSurveyViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent.Factory> cancelVipViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory> createGroupViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory> curationPostViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory> curationTabViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory> curationViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory> filterTitleViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory> fitReadingViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory> fullScreenMediaViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory> fullScreenPhotoViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory> fullScreenVideoViewSubcomponentFactoryProvider;

    /**
     * Each provider field is null until this method assigns it. Calling get() on any of them
     * before initialize runs throws NullPointerException, so this must finish before the component
     * is handed out.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final KonoApplication konoApplicationParam) {
      // Every get() in this method builds a new factory and caches nothing. Two calls return two
      // distinct objects, so callers must not depend on factory identity. Each factory holds only
      // the parent reference, which keeps this cheap.
      this.customActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory get() {
          // The factory gets the component reference, not a copy of its providers. Providers
          // assigned later in initialize are therefore still visible through it.
          return new CustomActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Same pattern as the provider above: a new factory on every get(), bound to this component.
      // It applies to every provider that follows.
      this.offlineReadingActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory get() {
          return new OfflineReadingActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.readingActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory get() {
          return new ReadingActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // This provider is the only place in the code here that creates a
      // WXEntryActivitySubcomponentFactory. That fits the factory's private constructor.
      this.wXEntryActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory get() {
          // Passes the component itself, not the Provider, so the factory sees the parent's
          // bindings.
          return new WXEntryActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.aboutGiftViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory get() {
          return new AboutGiftViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.aboutKonoFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent.Factory get() {
          return new AboutKonoFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.articleSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory get() {
          return new ArticleSheetSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.audioSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory get() {
          return new AudioSheetSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.bannerFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent.Factory get() {
          return new BannerFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.bookmarkGroupFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent.Factory get() {
          return new BookmarkGroupFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.bookmarkFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent.Factory get() {
          return new BookmarkFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.downloadBookShelfListFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent.Factory get() {
          return new DownloadBookShelfListFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.cancelVipSurveyViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent.Factory get() {
          return new CancelVipSurveyViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.cancelVipViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent.Factory get() {
          return new CancelVipViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.createGroupViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory get() {
          return new CreateGroupViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.curationPostViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory get() {
          return new CurationPostViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.curationTabViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory get() {
          return new CurationTabViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.curationViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory get() {
          return new CurationViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.filterTitleViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory get() {
          return new FilterTitleViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.fitReadingViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory get() {
          return new FitReadingViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.fullScreenMediaViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory get() {
          return new FullScreenMediaViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.fullScreenPhotoViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory get() {
          return new FullScreenPhotoViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.fullScreenVideoViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory get() {
          return new FullScreenVideoViewSubcomponentFactory(applicationComponentImpl);
        }
      };
    }

  }
}
