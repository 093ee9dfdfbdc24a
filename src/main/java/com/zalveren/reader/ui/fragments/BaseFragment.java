/*
 * Serves as the base for the app's fragments. Dagger fills the protected manager, module and
 * client fields in onAttach, before super.onAttach, so they are ready from onCreate onward. Bridge
 * restores state in onCreate, saves it in onSaveInstanceState and clears it in onDestroy. A
 * subclass may register a ButterKnife binding through bindView and a presenter through
 * setApiCallingPresenter, and onDestroyView releases both. A configuration change becomes an
 * onScreenOrientationChanged callback once the laid-out display size matches the new orientation.
 */
package com.zalveren.reader.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveren.reader.R;
import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NavigationManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.NotificationManager;
import com.zalveren.reader.api.PhotoManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.api.SearchManager;
import com.zalveren.reader.api.SmsManager;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.home.HomeRepository;
import com.livefront.bridge.Bridge;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public abstract class BaseFragment extends Fragment implements HasAndroidInjector {

    private static final String TAG = "BaseFragment";
    /**
     * Set by bindView and null until a subclass binds views, so onDestroyView checks it before
     * unbinding.
     */
    @Nullable
    private Unbinder mBinder;
    /**
     * Held only when the object passed to setApiCallingPresenter is an ApiCallingPresenter, and
     * cleared in onDestroyView.
     */
    @Nullable
    private ApiCallingPresenter mApiCallingPresenter;

    // Managers and Modules
    @Inject
    protected Context mContext;
    @Inject
    protected AnalyticsEventLogger mAnalyticsEventLogger;
    @Inject
    protected ArticleReadManager mArticleReadManager;
    @Inject
    protected AudioManager mAudioManager;
    @Inject
    protected BookmarkManager mBookmarkManager;
    @Inject
    protected CurationManager mCurationManager;
    @Inject
    protected DbSynchronizeModule mDbSynchronizeModule;
    @Inject
    protected DynamicLinkManager mDynamicLinkManager;
    @Inject
    public ErrorMessageManager mErrorMessageManager;
    @Inject
    protected FacebookManager mFacebookManager;
    @Inject
    protected FileDownloadTool mFileDownloadTool;
    @Inject
    protected FollowManager mFollowManager;
    @Inject
    protected GiftingManager mGiftingManager;
    @Inject
    protected GoogleServiceManager mGoogleServiceManager;
    @Inject
    protected HomeRepository mHomeRepository;
    @Inject
    protected HtmlDownloadManager mHtmlDownloadManager;
    /**
     * Returned from androidInjector() so that objects using this fragment as their injector host
     * can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Object> mInjector;
    @Inject
    protected IssueDownloadManager mIssueDownloadManager;
    @Inject
    protected KonoLibraryManager mKonoLibraryManager;
    @Inject
    protected KonoMembershipManager mKonoMembershipManager;
    @Inject
    protected KonoUserManager mKonoUserManager;
    @Inject
    protected LanguageManager mLanguageManager;
    @Inject
    protected MyThreadFactory mMyThreadFactory;
    @Inject
    protected NavigationManager mNavigationManager;
    @Inject
    protected NetworkManager mNetworkManager;
    @Inject
    protected NotificationManager mNotificationManager;
    @Inject
    protected OkHttpClient mOkHttpClient;
    @Inject
    protected PhotoManager mPhotoManager;
    @Inject
    public ProgressDialogManager mProgressDialogManager;
    @Inject
    protected RecentlyReadManager mRecentlyReadManager;
    @Inject
    protected SDCardManager mSDCardManager;
    @Inject
    protected SearchManager mSearchManager;
    @Inject
    protected SharedPreferences mSharedPreferences;
    @Inject
    protected SmsManager mSmsManager;
    @Inject
    protected SpeechManager mSpeechManager;
    @Inject
    protected TelecomManager mTelecomManager;
    @Inject
    protected UserReferralManager mUserReferralManager;
    @Inject
    protected VersionManager mVersionManager;
    @Inject
    protected WechatManager mWechatManager;

    // Variables
    protected LocalBroadcastManager mLocalBroadcastManager;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so every @Inject field, mContext included, is
        // filled before onCreate reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mInjector;
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the fields that Bridge stored in onSaveInstanceState, after the superclass has
        // restored its own state.
        Bridge.restoreInstanceState(this, savedInstanceState);
        // Depends on mContext having been injected in onAttach.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
    }

    @Override
    public void onConfigurationChanged(final Configuration config) {
        super.onConfigurationChanged(config);
        // Without a view there is no layout to wait for, so no listener is added.
        if (getView() == null) return;
        // The check waits for a layout pass because the display size read by getOrientation may
        // still reflect the old orientation when this method runs.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        // To avoid the getOrientation() is not yet changed.
                        if (getView() == null) return;
                        // Until the measured display matches config.orientation the listener stays
                        // registered and waits for the next layout. For example, a change to
                        // landscape while the display still reads 1080x1920 gives portrait, so it
                        // returns.
                        if (config.orientation != getOrientation()) return;
                        // The listener is removed before the callback, so each configuration
                        // change triggers onScreenOrientationChanged only once.
                        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        onScreenOrientationChanged();
                    }
                });
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the Bridge state is added to the same bundle that onCreate later
        // restores from.
        Bridge.saveInstanceState(this, outState);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Skipped when no ApiCallingPresenter was registered; otherwise the presenter is cleared
        // along with the view.
        if (mApiCallingPresenter != null) {
            mApiCallingPresenter.clear();
        }

        if (mBinder != null) {
            // Releases the ButterKnife bindings so fields no longer point into the destroyed view
            // hierarchy.
            mBinder.unbind();
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the data Bridge kept for this fragment once it is destroyed for good.
        Bridge.clear(this);
    }

    /**
     * Accepts any object, so callers can pass their presenter without a type check. Objects that
     * are not an ApiCallingPresenter are ignored and leave any earlier presenter in place.
     */
    protected void setApiCallingPresenter(Object presenter) {
        if (presenter instanceof ApiCallingPresenter) {
            mApiCallingPresenter = (ApiCallingPresenter) presenter;
        }
    }

    protected void bindView(View fragmentView) {
        // Call after inflating the fragment's view; the returned Unbinder is kept for
        // onDestroyView.
        mBinder = ButterKnife.bind(this, fragmentView);
    }

    protected boolean isTablet() {
        // Reads the flag as a string resource, and only the exact text "true" counts as a tablet.
        return "true".equals(getString(R.string.is_tablet));
    }

    @SuppressWarnings("deprecation")
    protected int getOrientation() {
        // Orientation is derived from the default display's size rather than from the current
        // Configuration.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Point point = new Point();
            Display display = windowManager.getDefaultDisplay();
            display.getSize(point);

            // A square display counts as portrait, since 1080x1080 satisfies y >= x.
            if (point.y >= point.x) {
                return Configuration.ORIENTATION_PORTRAIT;
            }
            return Configuration.ORIENTATION_LANDSCAPE;
        }
        // Reached only when no window manager service is returned.
        return Configuration.ORIENTATION_UNDEFINED;
    }

    protected boolean isLandscape() {
        // An UNDEFINED orientation counts as not landscape.
        return getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    // Template method pattern
    protected void onScreenOrientationChanged() {
        // Do nothing
    }
}
