/*
 * Android fragment that shows one article in fit-reading layout: a collapsing app bar with cover
 * image, title and subtitle above a RecyclerView of items. It builds its presenter in onCreate
 * from the fields newInstance set, then asks it for data in onViewCreated. The presenter calls
 * back showProgress, showFitReading, showPreview and the title methods. Local broadcasts trigger
 * reloads, restyling and speech. Scroll deltas from both the list and the app bar are forwarded to
 * the parent fragment to hide or show its toolbar and action field.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.FitReadingAdapter;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.model.tts.TTSTextInfo;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.AppBarStateChangeListener;
import com.zalveren.reader.ui.widget.SelectableTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FitReadingView extends BaseFragment implements FitReadingContract.View, SpeechManager.TextUIHandler {

    /**
     * Intent extra read for NOTIFY_CONTENT_CHANGE; only a view whose article id equals this value
     * reloads.
     */
    public static final String TARGET_ARTICLE_ID = "target_article_id";
    public static final String NOTIFY_LAYOUT_CHANGE = "notify_layout_change";
    static final String NOTIFY_CONTENT_CHANGE = "notify_content_change";
    public static final String SP_TEXT_SCALE = "fit_reading_text_scale";
    public static final String SP_NIGHT_MODE = "is_night_mode";
    private static final String TAG = FitReadingView.class.getSimpleName();

    @BindView(R.id.magazine_issue)
    TextView mIssue;
    @BindView(R.id.title_view)
    SelectableTextView mTitleView;
    @BindView(R.id.sub_title_view)
    SelectableTextView mSubTitleView;

    @BindView(R.id.reading_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.main_field)
    CoordinatorLayout mMainField;
    @BindView(R.id.top_image_blur)
    View mTopImageBlur;
    @BindView(R.id.top_image)
    ImageView mTopImage;

    @BindView(R.id.loading)
    ProgressBar mLoading;

    @BindView(R.id.error_message)
    TextView mErrorMessage;

    @BindView(R.id.preview_field)
    View mPreviewField;

    @BindView(R.id.recycler_view)
    RecyclerView mFitReadingView;
    /**
     * Set by newInstance and saved and restored by the companion state class. The presenter built
     * in onCreate reads them, so they must be set by then.
     */
    protected Article mArticle, mNextArticle;
    protected Magazine mMagazine;
    protected String mSource;

    private LinearLayoutManager linearLayoutManager = null;

    private FitReadingContract.ActionListener mActionListener;

    public static Fragment newInstance(Article article, Article nextArticle, Magazine magazine, String source) {
        FitReadingView fitReadingView = new FitReadingView();
        fitReadingView.mArticle = article;
        fitReadingView.mNextArticle = nextArticle;
        fitReadingView.mMagazine = magazine;
        fitReadingView.mSource = source;
        return fitReadingView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built here, before any view exists, and is also registered as the
        // API-calling presenter.
        mActionListener = getActionListener();
        setApiCallingPresenter(mActionListener);
    }

    /**
     * Protected, so a subclass can supply another ActionListener that drives the same view
     * callbacks.
     */
    protected FitReadingContract.ActionListener getActionListener() {
        return new FitReadingPresenter(this, mArticle, mNextArticle, mMagazine, mKonoLibraryManager, mKonoUserManager, mKonoMembershipManager, mSharedPreferences, mSource);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fit_reading_view, container, false);
        bindView(view);
        // The receiver is registered for each created view and unregistered in onDestroyView, so
        // the two calls must stay paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("renew_filter");
        intentFilter.addAction(NOTIFY_LAYOUT_CHANGE);
        intentFilter.addAction(NOTIFY_CONTENT_CHANGE);
        intentFilter.addAction("notify_tts_start");
        mLocalBroadcastManager.registerReceiver(mFitReadingReceiver, intentFilter);
        return view;
    }

    protected final BroadcastReceiver mFitReadingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "renew_filter":
                        // Reloads unconditionally; when the list is already cached, the presenter
                        // just shows it again.
                        mActionListener.getFitReadingDataItem();
                        break;
                    case "notify_tts_start":
                        Article article = intent.getParcelableExtra("target_article");
                        // Only the fragment showing the broadcast's target article starts speech.
                        // It hands over its text blocks and passes itself as the handler for
                        // spoken-position updates.
                        if (mArticle.equals(article)) {
                            mSpeechManager.processText(mActionListener.getTTSTextBlock(), FitReadingView.this);
                        }
                        break;
                    case NOTIFY_LAYOUT_CHANGE:
                        if (mFitReadingView.getAdapter() != null) {
                            // The background is reapplied before the refresh, so a night-mode
                            // change shows in both the list color and its rows.
                            initBackgroundColor();
                            mFitReadingView.getAdapter().notifyDataSetChanged();
                        }
                        break;
                    case NOTIFY_CONTENT_CHANGE:
                        // Compared by id string, so a missing extra matches nothing.
                        if (mArticle.article_id.equals(intent.getStringExtra(TARGET_ARTICLE_ID))) {
                            mActionListener.getFitReadingDataItem();
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initBackgroundColor();
        initAppBarLayout();
        initTopImage();
        // Data is requested last, once every view it updates has been configured.
        mActionListener.getFitReadingDataItem();
    }

    @Override
    public void onDestroyView() {
        // Clears the adapter, the scroll listeners, the offset listener and the receiver that
        // onCreateView and initAppBarLayout added.
        mFitReadingView.setAdapter(null);
        mFitReadingView.clearOnScrollListeners();

        mAppBarLayout.removeOnOffsetChangedListener(mOffsetChangedListener);
        mLocalBroadcastManager.unregisterReceiver(mFitReadingReceiver);
        super.onDestroyView();
    }

    @Override
    protected void onScreenOrientationChanged() {
        initTopImage();
        if (mFitReadingView.getAdapter() != null)
            mFitReadingView.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.preview_field)
    void OnClickPreviewField() {
        // The cast assumes the parent implements WebContentContract.View.
        if (getParentFragment() != null) {
            ((WebContentContract.View) getParentFragment()).toggleToolbar();
        }
    }

    private void initBackgroundColor() {
        boolean isNightMode = mSharedPreferences.getBoolean(SP_NIGHT_MODE, false);
        mFitReadingView.setBackgroundColor(ContextCompat.getColor(mContext, isNightMode ? R.color.kono_night_mode_bg : R.color.kono_table_content_color));
    }

    private void initAppBarLayout() {
        ViewGroup.MarginLayoutParams topPaddingParam = (ViewGroup.MarginLayoutParams) mIssue.getLayoutParams();
        // Adds the action bar height to the issue label's current top margin, which pushes the
        // label below the bar; this runs once per inflated view.
        topPaddingParam.topMargin = topPaddingParam.topMargin + LayoutUtils.getActionbarHeight(mContext);
        mIssue.setText(getString(R.string.connect, mMagazine.name, mMagazine.issue));


        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        // Dragging the app bar directly is always allowed.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
        layoutParams.setBehavior(behavior);
        CoordinatorLayout.LayoutParams recycleParam = (CoordinatorLayout.LayoutParams) mFitReadingView.getLayoutParams();
        // Returning false keeps a child that requests to be shown from scrolling the coordinator.
        recycleParam.setBehavior(new AppBarLayout.ScrollingViewBehavior() {
            @Override
            public boolean onRequestChildRectangleOnScreen(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull Rect rectangle, boolean immediate) {
                return false;
            }
        });

        // Removing each listener before adding it keeps it registered only once if this runs
        // again.
        mAppBarLayout.removeOnOffsetChangedListener(mOffsetChangedListener);
        mAppBarLayout.addOnOffsetChangedListener(mOffsetChangedListener);
        mAppBarLayout.removeOnOffsetChangedListener(mAppBarStateChangeListener);
        mAppBarLayout.addOnOffsetChangedListener(mAppBarStateChangeListener);

        // List scroll deltas go through the same thresholds as app bar offset changes.
        mFitReadingView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                handleScroll(dy);
            }
        });

        //load preview image

        mKonoLibraryManager.loadArticleCover(mArticle,mTopImage, ArticleCover.TYPE.FIT_READING);
    }

    private void initTopImage() {

        if (getActivity() != null) {
            // Restores the collapsed or expanded state last reported by the state listener,
            // without animation.
            if (isToolbarCollapsed)
                mAppBarLayout.setExpanded(false, false);
            else
                mAppBarLayout.setExpanded(true, false);

            // The image takes 0.375 of the percentage base in landscape and 0.75 in portrait. The
            // blur is half of that by integer division, so an image of 751 px gives a blur of 375.
            mTopImage.getLayoutParams().height = LayoutUtils.pixelsByPercentage(getActivity(), isLandscape() ? 0.375 : 0.75, 0);
            mTopImageBlur.getLayoutParams().height = mTopImage.getLayoutParams().height / 2;

            int padding = LayoutUtils.pixelsByPercentage(getActivity(), 0.045, 0);
            mTitleView.setPadding(padding, 0, padding, 0);
            mTitleView.setText(mArticle.title);
            mSubTitleView.setPadding(padding, 0, padding, 0);
            // A missing or empty subtitle hides its view; showSubTitle can fill it later.
            if (mArticle.sub_title != null && mArticle.sub_title.length() > 0) {
                mSubTitleView.setVisibility(View.VISIBLE);
                mSubTitleView.setText(mArticle.sub_title);
            } else
                mSubTitleView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onTextSpeaking(final TTSTextInfo textInfo) {
        if (getActivity() != null) {
            // Posting to the UI thread lets this callback be invoked from any thread, while the
            // adapter is only touched on the main thread as Android views require.
            getActivity().runOnUiThread(() -> {
                if (mFitReadingView.getAdapter() != null)
                    ((FitReadingAdapter) mFitReadingView.getAdapter()).setTTSTextInfo(textInfo);
            });
        }
    }

    @Override
    public void showFitReading(List<BaseDataItem> baseDataItems) {
        if (getActivity() != null) {
            // A new layout manager and adapter are built on every call. The override stops the
            // list from scrolling to bring a child on screen.
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                    return false;
                }
            };
            // The free-article count rises on every showFitReading call when the user lacks VIP,
            // the article is authorized and the host is ReadingActivity. This includes showing a
            // cached list again.
            if(!mKonoMembershipManager.hasVip() && mArticle.isAuth()){
                //non-VIP users reading an authorized article in ReadingActivity add to the free article count
                FragmentActivity activity = getActivity();
                if(activity!=null && activity instanceof ReadingActivity){
                    mKonoUserManager.addReadFreeArticleCount(activity, mSource);
                }
            }
            mFitReadingView.setAdapter(new FitReadingAdapter(getActivity(), mArticle, baseDataItems, mSharedPreferences, mKonoUserManager, mKonoLibraryManager, mAudioManager, mDynamicLinkManager, mParentActionListener,
                    mKonoMembershipManager, mMagazine));
            mFitReadingView.setLayoutManager(linearLayoutManager);
            // Hides the preview overlay; a caller that needs it calls showPreview afterwards.
            mPreviewField.setVisibility(View.GONE);
            //check if should show social sheet (if in ReadingActivity)
            try{
                FragmentActivity activity = getActivity();
                // Outside ReadingActivity the cast throws, and the catch skips the social sheet.
                if(((ReadingActivity)activity).isOnBoardingAction()){
                    ArrayList<Article> articles = new ArrayList<>(Collections.singletonList(mArticle));
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_SOCIAL_SHEET, articles));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Refreshes the existing adapter only. Before showFitReading has run there is no adapter,
        // and nothing happens.
        if(mFitReadingView.getAdapter()!=null)
            mFitReadingView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showPreview() {
        mPreviewField.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {

        // INVISIBLE keeps the main field's layout space while the spinner is shown; showErrorView
        // does the same.
        mMainField.setVisibility(View.INVISIBLE);
        mLoading.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mMainField.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        mMainField.setVisibility(View.INVISIBLE);
        mLoading.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle(String title) {
        // A null or empty title leaves the one set by initTopImage.
        if (title != null && !title.equals("")) {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(title);
        }
    }

    @Override
    public void showSubTitle(String subtitle) {
        if (subtitle != null && !subtitle.equals("")) {
            // Writing into mArticle means later reads of that object, such as initTopImage after
            // rotation, see the server's subtitle.
            mArticle.sub_title = subtitle;
            mSubTitleView.setVisibility(View.VISIBLE);
            mSubTitleView.setText(subtitle);
        }
    }

    /**
     * Last collapsed state reported by the app bar; initTopImage uses it to restore the bar.
     */
    private boolean isToolbarCollapsed;
    private final AppBarLayout.OnOffsetChangedListener mOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        int dy = 0;
        int currPosition = 0;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The app bar offset is 0 when expanded and grows more negative as it collapses. Going
            // from 0 to -30 gives a dy of 30, which hides the toolbar.
            dy = currPosition - verticalOffset;
            handleScroll(dy);
            currPosition = verticalOffset;
        }
    };

    private final AppBarStateChangeListener mAppBarStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(State state) {
            isToolbarCollapsed = state == State.COLLAPSED;
        }
    };

    /**
     * Handed to the adapter. It asks the parent to scroll to the next article and does nothing
     * without a parent or a next article.
     */
    private final FitReadingContract.ParentActionListener mParentActionListener = () -> {
        if(getParentFragment()!=null && mNextArticle!=null){
            ((WebContentContract.View) getParentFragment()).scrollToArticle(mNextArticle.article_id,true);
        }
    };

    private void handleScroll(int dy) {
        // Only the visible page of an authorized article drives the parent's toolbar. Deltas from
        // -10 to 10 inclusive change nothing.
        if (getUserVisibleHint() && getParentFragment() != null && mArticle.isAuth()) {
            WebContentContract.View parent = (WebContentContract.View) getParentFragment();
            if (dy > 10) {
                parent.hideActionField(true);
                parent.hideToolbar();
            } else if (dy < -10) {
                parent.showActionField(true);
                parent.showToolbar();
            }
        }
    }

    public void scrollUp() {
        if (mFitReadingView != null) {
            // Scrolls by the view's scrollY minus 100 px, which is 100 px up when scrollY is 0.
            // The app bar is expanded only if the list offset, read right after the scroll starts,
            // is already 0.
            mFitReadingView.smoothScrollBy(0, mFitReadingView.getScrollY() - 100);
            if (mFitReadingView.computeVerticalScrollOffset() == 0)
                mAppBarLayout.setExpanded(true, true);
        }
    }

    public void scrollDown() {
        if (mFitReadingView != null) {
            // Collapses the app bar with animation, then scrolls the list by scrollY plus 100 px.
            mAppBarLayout.setExpanded(false, true);
            mFitReadingView.smoothScrollBy(0, mFitReadingView.getScrollY() + 100);
        }
    }

}
