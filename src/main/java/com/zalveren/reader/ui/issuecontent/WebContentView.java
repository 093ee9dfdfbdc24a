/*
 * A reading fragment that pages through the fit-reading articles of one magazine issue in a
 * ViewPager, with one FitReadingView per page, and drives the toolbar, action field, TTS field and
 * bookmark icon around it. It is the View side of a WebContentPresenter built in onCreate, which
 * it calls for per-article work such as access keys, bookmark state, recently-read records and
 * TTS. Actions handled elsewhere go out as GoToFragmentEvent posts on EventBus. mCurrIndex is the
 * shared cursor: newInstance sets it, the Icepick companion restores it, onPageSelected updates
 * it, and most methods read it to pick the current article. The presenter must exist and the views
 * must be bound before onViewCreated runs its init steps.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.WebContentPagerAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.viewpagerindicator.UnderlinePageIndicator;

import icepick.State;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements three callbacks: the contract view the presenter drives, the pager adapter's page
 * supplier, and the toolbar menu click handler.
 */
public class WebContentView extends BaseFragment implements
        WebContentContract.View,
        WebContentPagerAdapter.Listener,
        Toolbar.OnMenuItemClickListener {
    private static final String TAG = WebContentView.class.getSimpleName();

    @State
    protected Magazine mMagazine;
    @State
    protected ArrayList<Article> mArticles;
    @State
    protected int mArticleCount;
    @State
    protected String mSource;
    @State
    protected int mCurrIndex;

    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.indicator) UnderlinePageIndicator mIndicator;

    @BindView(R.id.action_field) ViewGroup mActionField;
    @BindView(R.id.pdf_btn) ImageView mPdfBtn;
    @BindView(R.id.tts_btn) ImageView ttsBtn;
    @BindView(R.id.tts_field) View mTTSField;


    private MenuItem mBookmarkMenuItem;
    private LottieAnimationView mBookmarkAnim;

    private WebContentPagerAdapter webContentPagerAdapter;

    private WebContentContract.ActionListener mActionListener;

    /**
     * Filled in getItem with each page fragment by position, so scrollUp and scrollDown can reach
     * the page that is showing.
     */
    private HashMap<Integer, Fragment> fitReadPageMap = new HashMap<>();

    /**
     * Keeps only articles with has_fit_reading and records the full count. For example, with A
     * (fit), B (not fit) and C (fit) and articleId of C, mArticles becomes [A, C], mArticleCount
     * is 3 and mCurrIndex is 1.
     */
    public static Fragment newInstance(Magazine magazine, List<Article> articles, String sourceId, @Nullable String articleId) {
        WebContentView fragment = new WebContentView();
        fragment.mMagazine = magazine;
        fragment.mArticles = new ArrayList<>();
        fragment.mArticleCount = articles.size();
        fragment.mSource = sourceId;
        for (Article article: articles) {
            if (article.has_fit_reading) {
                fragment.mArticles.add(article);
            }
        }
        // The lookup depends on Article.equals matching the probe built from articleId. When the
        // id is null or not found, indexOf returns -1 and max clamps it to 0, the first page.
        fragment.mCurrIndex = Math.max(0, fragment.mArticles.indexOf(new Article(articleId)));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built from the fields as they stand after super.onCreate. Everything
        // below that calls mActionListener relies on it existing before the view is created.
        mActionListener = new WebContentPresenter(this, mContext, mMagazine, mArticleCount, mSource, mKonoLibraryManager, mKonoMembershipManager, mRecentlyReadManager, mArticleReadManager);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_content_view, container, false);
        // Binding must happen here, because onViewCreated's init steps use the bound fields
        // straight away.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        // The order matters: initToolbar inflates the menu that initBookmarkMenuItem then searches
        // for the bookmark item.
        initViewPager();
        initToolbar();
        initBookmarkMenuItem();

        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.HIDE_PROGRESS));
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_MAGAZINE_INTRO_SHEET));
        // Sends the current article as a one-element list, the same payload shape the menu actions
        // use.
        ArrayList<Article> targetData = new ArrayList<>(Collections.singletonList(mArticles.get(mCurrIndex)));
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHOW_READING_PROGRESS_TOAST, targetData));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page setup runs on resume only while the fragment is visible, so a hidden instance does
        // not post START_READING or log view events.
        if (isVisible()) {
            setPageComponent();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter and the page listener before the bound views are released, undoing
        // what initViewPager attached.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(mPageChangeListener);

        // Drops the menu item and animation view that belong to the destroyed toolbar;
        // setBookmarkMenuItem checks for null, so a late bookmark update does nothing.
        mBookmarkAnim = null;
        mBookmarkMenuItem = null;
        super.onDestroyView();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Every menu action applies to the article at mCurrIndex.
        Article article = mArticles.get(mCurrIndex);
        ArrayList<Article> targetData = new ArrayList<>(Collections.singletonList(article));
        if (menuItem.getItemId() == R.id.bookmark) {
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CLICK_BOOKMARK, targetData));
            return true;
        } else if (menuItem.getItemId() == R.id.toc) {
            // The table of contents receives only the article id, not the article.
            GoToFragmentEvent.TocData data = new GoToFragmentEvent.TocData(article.article_id);
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_TOC, data));
            return true;
        } else if (menuItem.getItemId() == R.id.settings) {
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_SOCIAL_SHEET, targetData));
            return true;
        }

        // Returning false leaves unrecognised items to other handlers.
        return false;
    }

    @OnClick(R.id.pdf_btn)
    void onClickPdfBtn() {
        // Unlike the menu events, this event carries the Article itself rather than a list.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_PDF, mArticles.get(mCurrIndex)));
    }

    /* WebContentPagerAdapter.Listener */
    @Override
    public Fragment getItem(int position) {
        Article nextArticle = null;
        if (position < mArticles.size() - 1) {
            nextArticle = mArticles.get(position + 1);
        }

        Fragment fragment = FitReadingView.newInstance(mArticles.get(position), nextArticle, mMagazine, mSource);
        fitReadPageMap.put(position, fragment);
        return fragment;
    }

    /* Private methods */
    private void initViewPager() {
        // The adapter's page count is fixed at the filtered list size when it is created.
        webContentPagerAdapter = new WebContentPagerAdapter(getChildFragmentManager(), this, mArticles.size());
        mViewPager.setAdapter(webContentPagerAdapter);
        // Posted so the jump to mCurrIndex happens after the adapter is attached and laid out. The
        // page listener is added only afterwards, so this first jump does not fire onPageSelected.
        // The null check covers the view being unbound before the runnable runs.
        mViewPager.post(() -> {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(mCurrIndex, false);
                mViewPager.addOnPageChangeListener(mPageChangeListener);
            }
        });
        // Sets the indicator to at least 20 dp wide, fading out 2000 ms after the last page
        // movement.
        mIndicator.setIndicatorMinWidth(LayoutUtils.dpToPx(mContext, 20));
        mIndicator.setFadeDelay(2000);
        mIndicator.setViewPager(mViewPager);
    }

    private void initToolbar() {
        mToolbar.inflateMenu(R.menu.toolbar_reading_menu);
        mToolbar.setOnMenuItemClickListener(this);
        ViewCompat.setElevation(mToolbar, LayoutUtils.dpToPx(mContext, 4));
        // The navigation icon acts as the back button; getActivity() is null once the fragment is
        // detached.
        mToolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    private void initBookmarkMenuItem() {
        mBookmarkMenuItem = mToolbar.getMenu().findItem(R.id.bookmark);
        mBookmarkAnim = new LottieAnimationView(mContext);
        // The composition loads asynchronously, and the listener hands it to mBookmarkAnim once
        // ready. showBookmarkIcon reads this view's isAnimating state.
        LottieCompositionFactory.fromAsset(mContext, "bookmarked.json").addListener(mBookmarkAnim::setComposition);
    }

    @Override
    public void setActive() {
        // Refreshes the current page, then shows the toolbar and action field at once without
        // animation, and sends a local "notify_layout_change" broadcast.
        setPageComponent();
        mToolbar.setVisibility(View.VISIBLE);
        mActionField.setVisibility(View.VISIBLE);
        Intent intent = new Intent("notify_layout_change");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void scrollToArticle(@Nullable String articleId, boolean smooth) {
        if (articleId != null) {
            if (mArticles.contains(new Article(articleId))) {
                mViewPager.setCurrentItem(mArticles.indexOf(new Article(articleId)), smooth);
            }
        }
    }

    @Override
    public void toggleToolbar() {
        // An INVISIBLE toolbar matches neither branch and is left as is.
        if (mToolbar.getVisibility() == View.GONE) {
            showToolbar();
        } else if (mToolbar.getVisibility() == View.VISIBLE) {
            hideToolbar();
        }
    }

    @Override
    public void showToolbar() {
        // The getAnimation check keeps a running slide from restarting. The toolbar slides from
        // one height above (-1.0) to its place over 200 ms, and is made visible at the start so it
        // draws during the slide.
        if (mToolbar.getVisibility() == View.GONE && mToolbar.getAnimation() == null) {
            Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            );
            animation.setDuration(200);
            mToolbar.startAnimation(animation);
            mToolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideToolbar() {
        // When hiding, visibility becomes GONE only when the slide ends, so the toolbar stays
        // drawn while it moves up and out.
        if (mToolbar.getVisibility() == View.VISIBLE && mToolbar.getAnimation() == null) {
            Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
            );
            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mToolbar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mToolbar.startAnimation(animation);
        }
    }

    @Override
    public void showActionField(boolean isScrollingDown) {
        // When not scrolling down, the field appears at once. The TTS button is hidden for
        // articles with has_audio and shown otherwise, after a bounds check on mCurrIndex.
        if (!isScrollingDown) {
            mActionField.setVisibility(View.VISIBLE);

            if (mArticles.size() > mCurrIndex) {
                if (mArticles.get(mCurrIndex).has_audio) {
                    ttsBtn.setVisibility(View.GONE);
                } else {
                    ttsBtn.setVisibility(View.VISIBLE);
                }
            }

        } else if (mActionField.getVisibility() == View.GONE && mActionField.getAnimation() == null
                && mTTSField.getVisibility() == View.GONE && mTTSField.getAnimation() == null) {
            // The animated show runs only when the action field and the TTS field are both hidden
            // and idle, so it never appears over an open TTS field. It slides up from one height
            // below.
            Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            );
            animation.setDuration(200);
            mActionField.startAnimation(animation);
            mActionField.setVisibility(View.VISIBLE);

            if (mArticles.size() > mCurrIndex) {
                if (mArticles.get(mCurrIndex).has_audio) {
                    ttsBtn.setVisibility(View.GONE);
                } else {
                    ttsBtn.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void hideActionField(boolean isScrollingUp) {
        // When not scrolling up, the field hides at once. Otherwise it slides down only while the
        // TTS field is hidden, and becomes GONE at the end of the slide.
        if (!isScrollingUp) {
            mActionField.setVisibility(View.GONE);
        } else if (mActionField.getVisibility() == View.VISIBLE && mActionField.getAnimation() == null
                && mTTSField.getVisibility() == View.GONE && mTTSField.getAnimation() == null) {
            Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
            );
            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mActionField.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mActionField.startAnimation(animation);
        }
    }

    @Override
    public void showPdfBtn() {
        mPdfBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePdfBtn() {
        mPdfBtn.setVisibility(View.GONE);
    }

    @OnClick({R.id.tts_btn})
    void showTTSField() {
        // A two-stage swap: the action field slides down, then the TTS field slides up into place.
        // TTS starts only when that second 200 ms slide ends.
        if (mActionField.getVisibility() == View.VISIBLE && mActionField.getAnimation() == null
                && mTTSField.getAnimation() == null) {

            Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
            );
            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation _animation) {

                    Animation animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
                    );
                    animation.setDuration(200);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // mCurrIndex is read when the second slide ends, 400 ms after the tap,
                            // not at tap time.
                            mActionListener.startTTS(mArticles.get(mCurrIndex));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mTTSField.startAnimation(animation);
                    mTTSField.setVisibility(View.VISIBLE);
                    // The action field is removed only after its own slide-out has finished.
                    mActionField.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mActionField.startAnimation(animation);
            // Keeps the TTS field hidden during the first stage, so the two fields never show
            // together.
            mTTSField.setVisibility(View.GONE);

        }
    }

    @Override
    public void hideTTSField() {
        // The reverse of showTTSField: the TTS field slides down, then the action field slides
        // back up. The action field stays GONE during the first stage.
        if (mActionField.getAnimation() == null && mTTSField.getVisibility() == View.VISIBLE
                && mTTSField.getAnimation() == null) {

            Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
            );
            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Animation actionFieldAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
                    );
                    actionFieldAnimation.setDuration(200);
                    mActionField.startAnimation(actionFieldAnimation);
                    mActionField.setVisibility(View.VISIBLE);
                    mTTSField.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mTTSField.startAnimation(animation);
            mActionField.setVisibility(View.GONE);

        }
    }

    @Override
    public void syncBookmarkStatus(boolean shouldToastIfBookmarked) {
        // Passes the current article to the presenter; the presenter then calls showBookmarkIcon
        // or hideBookmarkIcon.
        mActionListener.updateBookmarkStatus(mArticles.get(mCurrIndex), shouldToastIfBookmarked);
    }

    @Override
    public void showBookmarkIcon(boolean animate) {
        if (animate && mBookmarkAnim.isAnimating()) {
            setBookmarkMenuItem(R.drawable.btn_collect_selected);
        } else {
            setBookmarkMenuItem(R.drawable.btn_collect_selected);
        }
    }

    @Override
    public void hideBookmarkIcon() {
        setBookmarkMenuItem(R.drawable.btn_collect_normal);
    }

    /**
     * Clearing the action view lets the plain icon show in the toolbar.
     */
    private void setBookmarkMenuItem(int resId) {
        if (mBookmarkMenuItem != null) {
            mBookmarkMenuItem.setIcon(resId);
            mBookmarkMenuItem.setActionView(null);
        }
    }

    @Override
    public void setPageComponent() {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.START_READING));

        Article article = mArticles.get(mCurrIndex);

        renewAccessKey(article);
        mActionListener.sendArticleEvent(article);
        mActionListener.updateFitReadingField(article);
        mActionListener.updateBookmarkStatus(article, false);
        mActionListener.updateRecentlyRead(article);

        if (getActivity() != null && getActivity().getApplication() != null) {
            new BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM).logEvent(getActivity().getApplication());
        }
    }

    @Override
    public void sendOnBoardingReadMission(@NonNull String articleId) {
        mKonoUserManager.changeOnBoardingArticleReadCount(articleId);
    }

    protected void renewAccessKey(Article article) {
        // A renewal is requested both when there is no key and when the key has no token.
        if (article.access_key == null) {
            mActionListener.renewAccessKey(article);
        } else if (article.access_key.token == null) {
            mActionListener.renewAccessKey(article);
        }
    }

    /**
     * ViewPager clamps the target item to the page range, so on the first or last page this leaves
     * the page unchanged.
     */
    public void scrollLeft() {
        if (mViewPager != null) {
            int nextItem = mViewPager.getCurrentItem() - 1;
            mViewPager.setCurrentItem(nextItem, true);
        }
    }

    public void scrollRight() {
        if (mViewPager != null) {
            int nextItem = mViewPager.getCurrentItem() + 1;
            mViewPager.setCurrentItem(nextItem, true);
        }
    }

    public void scrollUp() {
        // Gets null when getItem has not created a fragment for the current position, and then
        // nothing scrolls.
        Fragment fragment = fitReadPageMap.get(mViewPager.getCurrentItem());
        if (fragment != null && fragment instanceof FitReadingView) {
            ((FitReadingView) fragment).scrollUp();
        }
    }

    public void scrollDown() {
        Fragment fragment = fitReadPageMap.get(mViewPager.getCurrentItem());
        if (fragment != null && fragment instanceof FitReadingView) {
            ((FitReadingView) fragment).scrollDown();
        }
    }

    /* Callback */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Any swipe past 30% of a page reveals the toolbar; showToolbar does nothing if it is
            // already visible or sliding.
            if (positionOffset > 0.3) {
                showToolbar();
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Moves the cursor first so setPageComponent reads the new article. Speech is stopped
            // and audio paused so playback from the previous page does not continue.
            mCurrIndex = position;
            setPageComponent();
            mSpeechManager.stop();
            mAudioManager.pause();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };



}
