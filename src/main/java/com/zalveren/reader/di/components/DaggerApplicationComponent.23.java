package com.zalveren.reader.di.components;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHomeView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHtmlSinglePageFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHtmlSinglePageLandscape;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIntroView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListArticleView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListPageView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListTabletView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLoginSignUpView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineIntroSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMembershipView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoWebPage;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideNotificationView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineWebContentView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOobeResultView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOobeView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePaymentRecordTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePaymentRecordView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePreviewView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideProfileEditView;
import com.zalveren.reader.ui.fragments.WebPage;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the root component implementation and the factories for its screen subcomponents. All of
 * them are private nested classes, so outside code reaches them only through the
 * ApplicationComponent type.
 */
public final class DaggerApplicationComponent {
  /**
   * Builds one web page subcomponent per create call, bound to the WebPage passed in. It keeps the
   * root component so the new subcomponent can reach application-level bindings. Calling create
   * twice with the same page yields two separate subcomponents.
   */
  private static final class WebPageSubcomponentFactory implements AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Private: only code inside this outer class constructs it. In the code shown, that is the web
     * page provider in initialize2.
     */
    private WebPageSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent create(WebPage page) {
      // A null page fails here with a NullPointerException, before any subcomponent exists.
      // WebPageSubcomponentImpl is therefore only ever built with a non-null page, and code that
      // uses the page does not need its own null check.
      Preconditions.checkNotNull(page);
      // The root component goes in first and the page second. The subcomponent gets its parent
      // from here and does not look it up again.
      return new WebPageSubcomponentImpl(applicationComponentImpl, page);
    }
  }

  /**
   * The root component implementation. It owns one provider per screen subcomponent factory, and
   * all of them share this single instance as their parent.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * This field is set to this in its initializer, so it is in place before any constructor body
     * or initialize2 runs. Every anonymous provider below reads this field, not the enclosing
     * this, so each factory it builds is handed the same root component.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * These provider fields are not final because they are filled in by initialize2 rather than at
     * declaration. There is one field per screen type, and each must be assigned there, or a
     * lookup for that screen finds null.
     */
    Provider<AppModule_Api_ProvideHomeView.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory> htmlSinglePageFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory> htmlSinglePageLandscapeSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIntroView.IntroFragmentSubcomponent.Factory> introFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory> issueListArticleViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory> issueListPageViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory> issueListTabViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory> issueListTabletViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory> issueListViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory> loginSignUpViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.Factory> magazineIntroSheetSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory> pdfViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.Factory> membershipViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideMyKonoView.MyKonoFragmentSubcomponent.Factory> myKonoFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory> webPageSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideNotificationView.NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory> offlineFitReadingViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory> offlinePdfViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory> offlineWebContentViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.Factory> oobeResultViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideOobeView.OobeViewSubcomponent.Factory> oobeViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.Factory> paymentRecordTabViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.Factory> paymentRecordViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvidePreviewView.PreviewViewSubcomponent.Factory> previewViewSubcomponentFactoryProvider;

    Provider<AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.Factory> profileEditViewSubcomponentFactoryProvider;

    /**
     * Assigns every factory provider field. Until this runs, those fields are null, so any lookup
     * through them before this call fails with a NullPointerException. None of these providers
     * reads module or application. Each one captures only the root component, so adding, removing
     * or reordering an entry does not change what the others return.
     */
    private void initialize2(final AppModule module, final KonoApplication application) {
      // Each get call builds a fresh factory. Nothing is cached, so two lookups through the same
      // provider return distinct but equivalent factory objects that share one parent component.
      this.homeFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideHomeView.HomeFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideHomeView.HomeFragmentSubcomponent.Factory get(
            ) {
          return new HomeFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.htmlSinglePageFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory get(
            ) {
          return new HtmlSinglePageFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.htmlSinglePageLandscapeSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory get(
            ) {
          return new HtmlSinglePageLandscapeSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.introFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIntroView.IntroFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideIntroView.IntroFragmentSubcomponent.Factory get() {
          return new IntroFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.issueListArticleViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory get(
            ) {
          return new IssueListArticleViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.issueListPageViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory get(
            ) {
          return new IssueListPageViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      // The tablet provider is assigned before the tab provider, which is the reverse of the
      // declaration order above. This is harmless, because no provider depends on another field
      // being set first.
      this.issueListTabletViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory get(
            ) {
          return new IssueListTabletViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.issueListTabViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory get(
            ) {
          return new IssueListTabViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.issueListViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory get() {
          return new IssueListViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.loginSignUpViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory get(
            ) {
          return new LoginSignUpViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.magazineIntroSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.Factory get(
            ) {
          return new MagazineIntroSheetSubcomponentFactory(applicationComponentImpl);
        }
      };
      // The field name says pdf view, but it is registered under ProvideMagazineView. Search by
      // the module type, not the field name, when tracing this binding.
      this.pdfViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory get() {
          return new PdfViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.membershipViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.Factory get(
            ) {
          return new MembershipViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.myKonoFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMyKonoView.MyKonoFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideMyKonoView.MyKonoFragmentSubcomponent.Factory get() {
          return new MyKonoFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      // This provider yields the WebPageSubcomponentFactory defined at the top of this class. It
      // is the only factory shown here whose create takes an argument, and that argument must not
      // be null.
      this.webPageSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory get() {
          return new WebPageSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.notificationFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideNotificationView.NotificationFragmentSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideNotificationView.NotificationFragmentSubcomponent.Factory get(
            ) {
          return new NotificationFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.offlineFitReadingViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory get(
            ) {
          return new OfflineFitReadingViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Likewise registered under ProvideOfflineMagazineView, even though the factory and field
      // names say offline pdf view.
      this.offlinePdfViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory get(
            ) {
          return new OfflinePdfViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.offlineWebContentViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory get(
            ) {
          return new OfflineWebContentViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.oobeResultViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.Factory get(
            ) {
          return new OobeResultViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.oobeViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOobeView.OobeViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideOobeView.OobeViewSubcomponent.Factory get() {
          return new OobeViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.paymentRecordTabViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.Factory get(
            ) {
          return new PaymentRecordTabViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.paymentRecordViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.Factory get(
            ) {
          return new PaymentRecordViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.previewViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvidePreviewView.PreviewViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvidePreviewView.PreviewViewSubcomponent.Factory get() {
          return new PreviewViewSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.profileEditViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.Factory>() {
        @Override
        public AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.Factory get(
            ) {
          return new ProfileEditViewSubcomponentFactory(applicationComponentImpl);
        }
      };
    }
  }
}
