/*
 * Shows a magazine issue as swipeable pages, using one pager for portrait and another for
 * landscape two-page spreads, and switches between them when the orientation changes.
 * `newInstance` fills the saved reading state. `onCreateView` builds the HTML presenter.
 * `onViewCreated` sets up the adapters and toolbar and then calls `showView`, which creates the
 * presenter for the current orientation, scrolls to `mCurrPage` and attaches the page-change
 * listener. Each page selection flows through `setPageComponent`, which restarts downloads and
 * lets the presenter refresh bookmark, fit-reading, audio and revise-button state. `mCurrPage` and
 * `oddFirst` are the shared position state that presenters, adapters, events and broadcasts all
 * read.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.PdfLandscapeAdapter;
import com.zalveren.reader.adapters.reading.PdfPortraitAdapter;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.viewpagerindicator.UnderlinePageIndicator;

import icepick.State;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PdfView extends BaseFragment implements PdfContract.View, Toolbar.OnMenuItemClickListener {

    private static final String TAG = "PdfView";

    /**
     * These fields are written to and read back from the instance-state Bundle by the companion
     * injector, so a recreated fragment reopens on the same page and spread pairing.
     */
    @State protected Magazine                   mMagazine;
    @State protected ArrayList<Article>         mArticles;
    @State protected ArrayList<Thumbnail>       mThumbnails;
    @State protected String                     mHtmlKey;
    @State protected String                     mSource;
    @State protected int                        mCurrPage;
    /**
     * Selects how landscape spreads pair pages; it is passed to the landscape adapter, the
     * landscape presenter, the download tasks and the table-of-contents event, and `revisePage`
     * flips it.
     */
    @State          boolean                     oddFirst;
    /**
     * Number of pages before the first article, set in `newInstance` and used there to shift
     * requested page numbers.
     */
    @State          int                         offsetPage = 0;

    /** view component **/
    @BindView(R.id.toolbar)                     Toolbar                     mToolbar;
    @BindView(R.id.indicator)                   UnderlinePageIndicator      mIndicator;
    @BindView(R.id.left_page)                   ImageView                   mLeftShadow;
    @BindView(R.id.right_page)                  ImageView                   mRightShadow;
    @BindView(R.id.portrait_view_pager)         ViewPager                   mPortraitViewPager;
    @BindView(R.id.landscape_view_pager)        ViewPager                   mLandscapeViewPager;
    @BindView(R.id.portrait_field)              ViewGroup                   mPortraitField;
    @BindView(R.id.portrait_action_field)       ViewGroup                   mPortraitActionField;
    @BindView(R.id.portrait_fit_reading_btn)    ImageView                   mPortraitFitReadingBtn;
    @BindView(R.id.portrait_audio_btn)          ImageView                   mPortraitAudioBtn;
    @BindView(R.id.portrait_audio_progress)     TextView                    mPortraitAudioProgress;
    @BindView(R.id.landscape_field)             ViewGroup                   mLandscapeField;
    @BindView(R.id.landscape_action_field)      ViewGroup                   mLandscapeActionField;
    @BindView(R.id.landscape_fit_reading_btn)   ImageView                   mLandscapeFitReadingBtn;
    @BindView(R.id.landscape_audio_btn)         ImageView                   mLandscapeAudioBtn;
    @BindView(R.id.landscape_bookmark_btn)      ImageView                   mLandscapeBookmarkBtn;
    @BindView(R.id.landscape_audio_progress)    TextView                    mLandscapeAudioProgress;
    @BindView(R.id.left_revise_btn)             TextView                    mLeftReviseBtn;
    @BindView(R.id.right_revise_btn)            TextView                    mRightReviseBtn;

    private LottieAnimationView                 mBookmarkAnim;
    private MenuItem                            mBookmarkMenuItem;

    /**
     * Replaced on every `showView` by a presenter for the current orientation, so it is only
     * usable once `onViewCreated` has run.
     */
    private PdfContract.ActionListener          mActionListener;
    protected PdfContract.HtmlListener          mHtmlListener;

    /**
     * Set once by `setPageLoaded` and never cleared in this class, so the first-load work runs
     * once per instance; `setActive` also uses it to decide whether to replay the edge hint.
     */
    private boolean                             isPageLoaded;
    
    public static Fragment newInstance(Magazine magazine,
                                       List<Article> articles,
                                       List<Thumbnail> thumbnails,
                                       String source,
                                       String key,
                                       int page) {
        PdfView fragment = new PdfView();
        // The articles list must be non-empty because element 0 is read here and below; for
        // example, a first article on page 5 gives offsetPage 4.
        fragment.offsetPage = articles.get(0).page_number - 1;
        fragment.mMagazine = magazine;
        // Copied into ArrayLists because the state helper stores parcelable ArrayLists.
        fragment.mArticles = new ArrayList<>(articles);
        fragment.mThumbnails = new ArrayList<>(thumbnails);
        fragment.mSource = source;
        fragment.mHtmlKey = key;
        // A page before the first article is shifted by the offset: with the first article on page
        // 5, page 2 becomes 6, while page 7 stays 7.
        if (page < articles.get(0).page_number) {
            fragment.mCurrPage = page + fragment.offsetPage;
        } else {
            fragment.mCurrPage = page;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Protected so a subclass can supply another HTML listener; it is called once per view
     * creation from `onCreateView`.
     */
    protected PdfContract.HtmlListener getHtmlListener() {
        return new HtmlPresenter(
                this,
                mContext,
                mMagazine,
                mArticles,
                mThumbnails,
                mHtmlKey,
                mKonoLibraryManager,
                mKonoMembershipManager,
                mHtmlDownloadManager,
                mNetworkManager,
                mArticleReadManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.pdf_view, container, false);
        bindView(fragmentView);

        // Must exist before `onViewCreated`, because `initViewPager` hands it to both adapters.
        mHtmlListener = getHtmlListener();
        
        IntentFilter filter = new IntentFilter();
        filter.addAction("renew_filter");
        filter.addAction("no_internet_filter");
        // Listens for the two local actions handled by `mConnectivityReceiver`; it is unregistered
        // in `onDestroyView`, so each view lifetime registers it once.
        mLocalBroadcastManager.registerReceiver(mConnectivityReceiver, filter);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: the adapters must be set before `showView` reads the portrait
        // adapter, and the menu must be inflated before `initBookmarkMenuItem` looks up the
        // bookmark item.
        initViewPager();
        initToolbar();
        initBookmarkMenuItem();
        showView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both layouts are hidden here; `onScreenOrientationChanged` shows the layout for the new
        // orientation again through `showView`.
        hideView();
    }

    @Override
    protected void onScreenOrientationChanged() {
        // Rebuilds the presenter and pager binding for the current orientation and then refreshes
        // page state only if the fragment is visible.
        showView();
        if (isVisible()) {
            setPageComponent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()) {
            setPageComponent();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops pending page downloads while the fragment is not in the foreground;
        // `setPageComponent` restarts them.
        mHtmlListener.removeDownloadTasks();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapters and the shared listener stops callbacks into this fragment after
        // its views are gone, and the receiver is unregistered to pair with `onCreateView`.
        mPortraitViewPager.setAdapter(null);
        mPortraitViewPager.removeOnPageChangeListener(mPageChangeListener);
        mLandscapeViewPager.setAdapter(null);
        mLandscapeViewPager.removeOnPageChangeListener(mPageChangeListener);
        mLeftShadow.clearAnimation();
        mRightShadow.clearAnimation();
        mLocalBroadcastManager.unregisterReceiver(mConnectivityReceiver);
        mBookmarkAnim = null;
        mBookmarkMenuItem = null;
        super.onDestroyView();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.bookmark) {
            mActionListener.toggleBookmarkBtn(mCurrPage);
            return true;
        } else if (item.getItemId() == R.id.toc) {
            // Opens the table of contents via the event bus, passing the current page and pairing
            // so it can mark the reader's position.
            EventBus.getDefault().post(new GoToFragmentEvent(
                    GoToFragmentEvent.TargetFragment.OPEN_TOC,
                    new GoToFragmentEvent.TocData(mCurrPage, oddFirst)));
            return true;
        } else if (item.getItemId() == R.id.settings) {
            mActionListener.toggleSettingBtn(mCurrPage);
            return true;
        }
        return false;
    }

    @OnClick(R.id.toolbar_back_btn)
    void onClickBackBtn() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.toolbar_bookmark_btn)
    void onClickBookmarkBtn() {
        mActionListener.toggleBookmarkBtn(mCurrPage);
    }

    @OnClick(R.id.landscape_toc_btn)
    void onClickToc() {
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.OPEN_TOC,
                new GoToFragmentEvent.TocData(mCurrPage, oddFirst)));
        hideLandscapeActionField();
    }

    @OnClick({R.id.portrait_fit_reading_btn, R.id.landscape_fit_reading_btn})
    void onClickFitReadingBtn() {
        mKonoUserManager.changeOnBoardingCount(5);
        mActionListener.toggleFitReadingBtn(mCurrPage);
    }

    @OnClick({R.id.portrait_audio_btn, R.id.landscape_audio_btn})
    void onClickAudioBtn() {
        mActionListener.toggleAudioBtn(mCurrPage);
    }

    /**
     * Chooses which page of the current landscape spread should start a new pairing; the left and
     * right buttons map to the first or second page depending on the magazine's flip direction.
     * For example, with `is_left_flip` set and a spread of 4 and 5, the left button gives 4 and
     * the right button gives 5.
     */
    @OnClick({R.id.left_revise_btn, R.id.right_revise_btn})
    void onClickReviseBtn(View view) {
        int pageFront = 0;
        TwoPages pageInfo = mHtmlListener.getLandscapePages(mCurrPage, oddFirst);

        if (view.getId() == R.id.left_revise_btn) {
            pageFront = mMagazine.is_left_flip ? pageInfo.getFirstPage() : pageInfo.getSecondPage();
        } else if (view.getId() == R.id.right_revise_btn) {
            pageFront = mMagazine.is_left_flip ? pageInfo.getSecondPage() : pageInfo.getFirstPage();
        }

        revisePage(pageFront);

        hideLandscapeActionField();
    }

    private void initViewPager() {
        mPortraitViewPager.setAdapter(new PdfPortraitAdapter(getChildFragmentManager(),
                mHtmlListener));
        mLandscapeViewPager.setAdapter(new PdfLandscapeAdapter(getChildFragmentManager(),
                mHtmlListener,
                oddFirst));
        // The indicator is at least 20 dp wide and fades after 2000 ms.
        mIndicator.setIndicatorMinWidth(LayoutUtils.dpToPx(mContext, 20.0f));
        mIndicator.setFadeDelay(2000);
    }

    private void initToolbar() {
        mToolbar.inflateMenu(R.menu.toolbar_reading_menu);
        mToolbar.setOnMenuItemClickListener(this);
        ViewCompat.setElevation(mToolbar, LayoutUtils.dpToPx(mContext, 4.0f));
        // Performs the same back action as the toolbar back button.
        mToolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    private void initBookmarkMenuItem() {
        mBookmarkMenuItem = mToolbar.getMenu().findItem(R.id.bookmark);
        mBookmarkAnim = new LottieAnimationView(mContext);
        // The bookmark animation is loaded asynchronously from the asset file and set on the view
        // once the load completes.
        LottieCompositionFactory
                .fromAsset(mContext, "bookmarked.json")
                .addListener(mBookmarkAnim::setComposition);
    }

    /**
     * A value of 0 or below, including the initial 0 when neither button matched, leaves
     * everything unchanged. Otherwise the pairing is flipped, and the landscape adapter and
     * presenter are rebuilt, because both captured the old `oddFirst`. `showView` then scrolls to
     * the new page.
     */
    private void revisePage(int targetPageBegin) {
        if (targetPageBegin > 0) {
            mCurrPage = targetPageBegin;
            oddFirst = !oddFirst;
            hideView();
            mLandscapeViewPager.setAdapter(new PdfLandscapeAdapter(getChildFragmentManager(),
                    mHtmlListener,
                    oddFirst));
            showView();
        }
    }

    @Override
    public void setActive() {
        setPageComponent();
        mToolbar.setVisibility(View.VISIBLE);
        mLandscapeActionField.setVisibility(View.GONE);
        if (isPageLoaded) {
            showFade();
        }
    }

    @Override
    public void setInactive() {
        mHtmlListener.removeDownloadTasks();
    }

    @Override
    public void scrollToPage(int page, boolean smoothScroll) {
        scrollToPage((isLandscape() ? mLandscapeViewPager : mPortraitViewPager), page, smoothScroll);
    }

    private void scrollToPage(ViewPager viewPager, int page, boolean smoothScroll) {
        if (viewPager != null) {
            // The presenter converts a page number to a pager position, since portrait pages and
            // landscape spreads index differently.
            viewPager.setCurrentItem(mActionListener.getViewPosition(page), smoothScroll);
        }
    }

    @Override
    public void scrollToArticle(Article article, boolean isRecently) {
        // Scrolls only when the current page lies outside the article's page range; for an article
        // on pages 10 to 14, page 12 stays put and page 20 jumps to 10, smoothly only when
        // `isRecently` is set.
        if (mCurrPage < article.page_number || mCurrPage > article.end_page) {
            scrollToPage(article.page_number, isRecently);
        }
    }

    @Override
    public void scrollLeft() {
        ViewPager viewPager = (isLandscape() ? mLandscapeViewPager : mPortraitViewPager);
        if (viewPager != null) {
            // At the first or last position the requested index falls outside the range, and
            // ViewPager clamps it, so nothing moves.
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        }
    }

    @Override
    public void scrollRight() {
        ViewPager viewPager = (isLandscape() ? mLandscapeViewPager : mPortraitViewPager);
        if (viewPager != null) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public void onZoomStatusChanged(boolean isZoomIn) {
        // Zooming in hides the toolbar to free the screen, and zooming out brings it back.
        if (isZoomIn) {
            hideToolbar();
        } else {
            showToolbar();
        }
        mActionListener.updateFitReadingField(mCurrPage, isZoomIn);
    }

    @Override
    public void toggleToolbar() {
        // An INVISIBLE toolbar matches neither branch and is left as it is.
        if (mToolbar.getVisibility() == View.GONE) {
            showToolbar();
        } else if (mToolbar.getVisibility() == View.VISIBLE) {
            hideToolbar();
        }
    }

    private void showToolbar() {
        // Acts only when the toolbar is gone and no animation is attached, so repeated taps cannot
        // stack animations. It slides down from one toolbar height above over 200 ms and is made
        // visible at once so the slide can be seen.
        if (mToolbar.getVisibility() == View.GONE && mToolbar.getAnimation() == null) {
            Animation showAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            showAnim.setDuration(200);
            mToolbar.startAnimation(showAnim);
            mToolbar.setVisibility(View.VISIBLE);
        }
    }

    private void hideToolbar() {
        // The toolbar slides up by its own height, and it is set to GONE only in `onAnimationEnd`
        // so that it stays drawn while it moves.
        if (mToolbar.getVisibility() == View.VISIBLE && mToolbar.getAnimation() == null) {
            Animation hideAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
            hideAnim.setDuration(200);
            hideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) { }
                @Override public void onAnimationRepeat(Animation animation) { }
                @Override
                public void onAnimationEnd(Animation animation) {
                    mToolbar.setVisibility(View.GONE);
                }
            });
            mToolbar.startAnimation(hideAnim);
        }
    }

    @Override
    public void showPortraitActionField() {
        // The portrait action bar slides up from one bar height below over 100 ms, with the same
        // guard against a state change while animating.
        if (mPortraitActionField.getVisibility() == View.GONE && mPortraitActionField.getAnimation() == null) {
            Animation showAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            showAnim.setDuration(100);
            mPortraitActionField.startAnimation(showAnim);
            mPortraitActionField.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePortraitActionField() {
        if (mPortraitActionField.getVisibility() == View.VISIBLE && mPortraitActionField.getAnimation() == null) {
            // This is the reverse slide downward; GONE is set only when the slide ends.
            Animation hideAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            hideAnim.setDuration(100);
            hideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) { }
                @Override public void onAnimationRepeat(Animation animation) { }
                @Override
                public void onAnimationEnd(Animation animation) {
                    mPortraitActionField.setVisibility(View.GONE);
                }
            });
            mPortraitActionField.startAnimation(hideAnim);
        }
    }

    @Override
    public void showLandscapeActionField() {
        if (mLandscapeActionField.getVisibility() == View.GONE && mLandscapeActionField.getAnimation() == null) {
            // The landscape bar fades in over 200 ms and is set visible first so the fade is
            // drawn.
            Animation showAnim = new AlphaAnimation(0f, 1f);
            showAnim.setDuration(200);
            mLandscapeActionField.setVisibility(View.VISIBLE);
            mLandscapeActionField.startAnimation(showAnim);
        }
    }

    /**
     * Also bound as the click handler of the landscape action field itself, so a tap on it
     * dismisses it, and it is called after the table-of-contents and revise actions.
     */
    @OnClick(R.id.landscape_action_field)
    void hideLandscapeActionField() {
        if (mLandscapeActionField.getVisibility() == View.VISIBLE && mLandscapeActionField.getAnimation() == null) {
            Animation hideAnim = new AlphaAnimation(1f, 0f);
            hideAnim.setDuration(200);
            hideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) { }
                @Override public void onAnimationRepeat(Animation animation) { }
                @Override
                public void onAnimationEnd(Animation animation) {
                    mLandscapeActionField.setVisibility(View.GONE);
                }
            });
            mLandscapeActionField.startAnimation(hideAnim);
        }
    }

    @Override
    public void showFitReadingBtn(boolean isFitReading, boolean isAudio) {
        mPortraitFitReadingBtn.setVisibility(View.VISIBLE);
        mPortraitFitReadingBtn.setImageResource(isFitReading ? R.drawable.ic_fit_reading_media : R.drawable.ic_fit_reading);
        mPortraitAudioBtn.setVisibility(isAudio ? View.VISIBLE : View.GONE);

        mLandscapeFitReadingBtn.setVisibility(View.VISIBLE);
        mLandscapeFitReadingBtn.setImageResource(isFitReading ? R.drawable.ic_fit_reading_media : R.drawable.ic_fit_reading);
        mLandscapeAudioBtn.setVisibility(isAudio ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideFitReadingBtn() {
        mPortraitFitReadingBtn.setVisibility(View.GONE);
        mLandscapeFitReadingBtn.setVisibility(View.GONE);

        mPortraitAudioBtn.setVisibility(View.GONE);
        mLandscapeAudioBtn.setVisibility(View.GONE);
    }

    @Override
    public void syncBookmarkStatus(boolean isBookmarked) {
        mActionListener.updateBookmarkStatus(mCurrPage, isBookmarked);
    }

    @Override
    public void showBookmarkIcon(boolean isAnim) {
        if (isAnim) {
            setBookmarkMenuItem(R.drawable.btn_collect_selected);
        } else {
            setBookmarkMenuItem(R.drawable.btn_collect_selected);
        }

        mLandscapeBookmarkBtn.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.btn_collect_selected));
    }

    @Override
    public void hideBookmarkIcon() {
        setBookmarkMenuItem(R.drawable.btn_collect_normal);

        mLandscapeBookmarkBtn.setImageDrawable(LayoutUtils
                .getTintDrawable(mContext, R.drawable.btn_collect_normal, android.R.color.white));
    }
    
    /**
     * The menu item is null before `initBookmarkMenuItem` and after `onDestroyView`, so calls in
     * those windows are ignored; clearing the action view makes the plain icon show.
     */
    private void setBookmarkMenuItem(@DrawableRes int resId) {
        if (mBookmarkMenuItem != null) {
            mBookmarkMenuItem.setIcon(resId);
            mBookmarkMenuItem.setActionView(null);
        }
    }

    @Override
    public void showLeftReviseBtn() {
        mLeftReviseBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLeftReviseBtn() {
        mLeftReviseBtn.setVisibility(View.GONE);
    }

    @Override
    public void showRightReviseBtn() {
        mRightReviseBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRightReviseBtn() {
        mRightReviseBtn.setVisibility(View.GONE);
    }

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Hides the toolbar once a swipe has moved more than 30 percent of a page.
            if (positionOffset > 0.3) {
                hideToolbar();
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Maps the pager position back to a page number through the presenter and then
            // refreshes everything tied to that page.
            mCurrPage = mActionListener.getPageByIndex(position);
            setPageComponent();
        }

        @Override
        public void onPageScrollStateChanged(int state) { }
    };

    @Override
    public void setPageComponent() {
        // Runs only while the portrait adapter is attached, that is between `onViewCreated` and
        // `onDestroyView`; zoom state is always read from the portrait adapter, even in landscape.
        if (mPortraitViewPager.getAdapter() != null) {
            boolean isZoomIn = ((PdfPortraitAdapter) mPortraitViewPager.getAdapter()).isZoomIn(mCurrPage);
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.START_READING));
            // Pending downloads are cancelled before new ones start, so only the tasks for the
            // current page and pairing remain.
            mHtmlListener.removeDownloadTasks();
            mHtmlListener.startDownloadTasks(mCurrPage, isLandscape(), oddFirst);
            mActionListener.updateFitReadingField(mCurrPage, isZoomIn);
            mActionListener.sendArticleEvent(mCurrPage);
            mActionListener.updateBookmarkStatus(mCurrPage, false);
            mActionListener.updateRecentlyRead(mCurrPage);
            mActionListener.updateAudioStatus(mCurrPage, mUIHandler);
            mActionListener.updateReviseBtn(mCurrPage);

            BranchEvent branchEvent = new BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM);
            // Logs a view-item event for the page shown; it needs the fragment to be attached to
            // an activity.
            branchEvent.logEvent(getActivity().getApplication());
        }
    }

    @Override
    public synchronized void setPageLoaded() {
        if (!isPageLoaded) {
            isPageLoaded = true;
            showFade();
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.HIDE_PROGRESS));
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_MAGAZINE_INTRO_SHEET));
            mActionListener.checkReadingProgress(mCurrPage);
        }
    }

    @Override
    public void sendOnBoardingReadMission(String articleId) {
        mKonoUserManager.changeOnBoardingArticleReadCount(articleId);
    }

    private void showView() {
        // The listener is removed from both pagers first so that a repeated `showView` never
        // registers it twice.
        mLandscapeViewPager.removeOnPageChangeListener(mPageChangeListener);
        mPortraitViewPager.removeOnPageChangeListener(mPageChangeListener);
        if (isLandscape()) {
            // A new presenter is built on each call; the landscape one captures the current
            // `oddFirst`, which is why `revisePage` calls this method again after flipping it.
            mActionListener = new PdfLandscapePresenter(
                    this,
                    mMagazine,
                    mArticles,
                    mSource,
                    mHtmlListener,
                    mKonoMembershipManager,
                    mRecentlyReadManager,
                    mArticleReadManager,
                    mAudioManager,
                    oddFirst,
                    mKonoUserManager,
                    mSharedPreferences);
            mLandscapeField.setVisibility(View.VISIBLE);
            mLandscapeActionField.setVisibility(View.GONE);
            mToolbar.setVisibility(View.GONE);
            mIndicator.setViewPager(mLandscapeViewPager);
            // Posting defers the first scroll until the pager is laid out. The listener is
            // attached only after that scroll, so restoring the position does not trigger
            // `onPageSelected`. The null check covers a view that was torn down before the post
            // ran.
            mLandscapeViewPager.post(() -> {
                if (mLandscapeViewPager != null) {
                    scrollToPage(mLandscapeViewPager, mCurrPage, false);
                    mLandscapeViewPager.addOnPageChangeListener(mPageChangeListener);
                }
            });
        } else {
            // The portrait branch needs the portrait adapter; `initViewPager` always sets it
            // before the first call.
            if (mPortraitViewPager.getAdapter() != null) {
                boolean isZoomIn = ((PdfPortraitAdapter) mPortraitViewPager.getAdapter()).isZoomIn(mCurrPage);

                mActionListener = new PdfPortraitPresenter(
                        this,
                        mMagazine,
                        mArticles,
                        mSource,
                        mHtmlListener,
                        mKonoMembershipManager,
                        mRecentlyReadManager,
                        mArticleReadManager,
                        mAudioManager,
                        mKonoUserManager,
                        mSharedPreferences);
                mPortraitField.setVisibility(View.VISIBLE);
                // The toolbar starts hidden if the restored page is zoomed in, matching
                // `onZoomStatusChanged`.
                mToolbar.setVisibility(isZoomIn ? View.GONE : View.VISIBLE);
                mIndicator.setViewPager(mPortraitViewPager);
                mPortraitViewPager.post(() -> {
                    if (mPortraitViewPager != null) {
                        scrollToPage(mPortraitViewPager, mCurrPage, false);
                        mPortraitViewPager.addOnPageChangeListener(mPageChangeListener);
                    }
                });
            }
        }
    }

    /**
     * Clearing the animations first stops any running toolbar slide or shadow fade before the
     * views are hidden; the action bars are left as they are.
     */
    private void hideView() {
        mPortraitField.setVisibility(View.GONE);
        mLandscapeField.setVisibility(View.GONE);
        mToolbar.clearAnimation();
        mToolbar.setVisibility(View.GONE);
        mLeftShadow.clearAnimation();
        mLeftShadow.setVisibility(View.GONE);
        mRightShadow.clearAnimation();
        mRightShadow.setVisibility(View.GONE);
    }

    /**
     * The edge shadow is shown on the side that suits the flip direction: the right side for
     * left-flipping magazines and the left side otherwise. It fades in over 500 ms and plays once
     * in reverse. The 2000 ms start offset set on the repeat holds it at full opacity for about 2
     * s before it fades out over 500 ms, and it is hidden when the animation ends.
     */
    private void showFade() {
        ImageView view;
        if (mMagazine.is_left_flip) {
            view = mRightShadow;
        } else {
            view = mLeftShadow;
        }

        final ImageView finalView = view;
        Animation fadeAnim = new AlphaAnimation(0f, 1f);
        fadeAnim.setDuration(500);
        fadeAnim.setRepeatCount(1);
        fadeAnim.setRepeatMode(Animation.REVERSE);
        fadeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
                finalView.setVisibility(View.VISIBLE);
            }
            @Override public void onAnimationRepeat(Animation animation) {
                animation.setStartOffset(2000);
            }
            @Override public void onAnimationEnd(Animation animation) {
                finalView.setVisibility(View.GONE);
            }
        });

        // Clearing the animation first restarts the hint from the beginning if it is already
        // running.
        view.clearAnimation();
        view.startAnimation(fadeAnim);
    }

    /**
     * Audio callbacks are moved to the UI thread before views are touched and are dropped when no
     * activity is attached; play and pause both show the time remaining as total minus current.
     */
    private final AudioManager.UIHandler mUIHandler = new AudioManager.UIHandler() {
        @Override
        public void onPrepare() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(PdfView.this::hideAudioProgress);
            }
        }

        @Override
        public void onBufferedProgress(int percent) { }

        @Override
        public void onPlay(int currentPosition, int totalDuration) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> showAudioProgress(totalDuration - currentPosition));
            }
        }

        @Override
        public void onPause(int currentPosition, int totalDuration) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> showAudioProgress(totalDuration - currentPosition));
            }
        }

        @Override
        public void onStop() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(PdfView.this::hideAudioProgress);
            }
        }
    };

    /**
     * A renew broadcast restarts downloads for the current page and pairing, and a no-internet
     * broadcast only cancels them.
     */
    private final BroadcastReceiver mConnectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "renew_filter":
                        mHtmlListener.removeDownloadTasks();
                        mHtmlListener.startDownloadTasks(mCurrPage, isLandscape(), oddFirst);
                        break;
                    case "no_internet_filter":
                        mHtmlListener.removeDownloadTasks();
                        break;
                }
            }
        }
    };

    private void showAudioProgress(int remainingDuration) {
        // The views are checked for null because these updates run from posted runnables that may
        // arrive after the views are released; the leading minus shows the value as a countdown.
        if (mPortraitAudioProgress != null) {
            mPortraitAudioProgress.setVisibility(View.VISIBLE);
            String timeStamp = "-" + TimeStampConverter.convertToMinute(remainingDuration);
            mPortraitAudioProgress.setText(timeStamp);
        }
        if (mLandscapeAudioProgress != null) {
            mLandscapeAudioProgress.setVisibility(View.VISIBLE);
            String timeStamp = "-" + TimeStampConverter.convertToMinute(remainingDuration);
            mLandscapeAudioProgress.setText(timeStamp);
        }
    }

    private void hideAudioProgress() {
        if (mPortraitAudioProgress != null) {
            mPortraitAudioProgress.setVisibility(View.GONE);
        }
        if (mLandscapeAudioProgress != null) {
            mLandscapeAudioProgress.setVisibility(View.GONE);
        }
    }
}
