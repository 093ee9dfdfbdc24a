/*
 * Shows the table of contents of one magazine issue as a list of articles and a strip of page
 * thumbnails, with toolbar items to follow the magazine and download the issue. A caller stores
 * its data with the static setData, and getInstance copies that data into a new fragment and
 * clears it. The fields marked @State are also saved and restored by TocView$$Icepick. onCreate
 * builds a TocPresenter from those fields, and onViewCreated asks it to load the contents; the
 * presenter answers through showArticles, showThumbnail and the other TocContract.View methods.
 * While the menu exists, the fragment is registered as a DownloadObserver, and each download
 * callback posts to a Handler to update the download item.
 */
package com.zalveren.reader.ui.issuecontent;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.TocArticleAdapter;
import com.zalveren.reader.adapters.reading.TocThumbnailAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.downloadmanager.DownloadObserver;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import icepick.State;

import org.greenrobot.eventbus.EventBus;

public class TocView extends BaseFragment implements TocContract.View, DownloadObserver {

    private static final String TAG = "TocView";

    /**
     * This is the TocPresenter created in onCreate; every user action and the initial load go
     * through it.
     */
    private TocContract.ActionListener mActionListener;
    @BindView(R.id.info)
    TextView mInfo;

    /**
     * Filled by getInstance or by state restore, and read without a null check in onViewCreated,
     * refreshFollowState and showThumbnail.
     */
    @State
    Magazine mMagazine;

    @BindView(R.id.article)
    RecyclerView mArticleView;

    /**
     * This is the full article list. showArticles looks up the first shown article in it to find
     * the scroll target.
     */
    @State
    ArrayList<Article> mArticles;

    @State
    ArrayList<Thumbnail> mThumbnails;

    @State
    int mCurrPage;

    /**
     * Passed on only for the landscape load in onViewCreated.
     */
    @State
    boolean oddFirst;

    /**
     * When this is non-null, the contents load around this article id instead of a page number.
     */
    @State
    String mCurrAid;

    /**
     * Both menu items are null until onCreateOptionsMenu runs and again after onDestroyView, so
     * every update checks for null first.
     */
    private MenuItem mFollowItem;
    private MenuItem mDownloadItem;
    /**
     * Created in onCreate, so it posts to the main thread. Download callbacks use it for every
     * change to the menu item.
     */
    private Handler mHandler;

    /**
     * This is a single static slot shared by all instances. It holds at most one pending set of
     * data between setData and getInstance.
     */
    private static Data mData;

    @BindView(R.id.thumbnail)
    RecyclerView mThumbnailView;

    /**
     * Replaces any pending data that has not been taken yet. The lists are kept by reference until
     * getInstance copies them.
     */
    public static void setData(Magazine magazine,
                               List<Article> articles,
                               List<Thumbnail> thumbnails,
                               int page,
                               boolean oddFirst,
                               String aid) {
        mData = new Data();
        mData.magazine = magazine;
        mData.articles = articles;
        mData.thumbnails = thumbnails;
        mData.page = page;
        mData.oddFirst = oddFirst;
        mData.aid = aid;
    }

    /**
     * Returns null when setData has not been called since the last getInstance. For example,
     * calling setData once and then getInstance twice gives one fragment, then null.
     */
    public static Fragment getInstance() {
        if (mData == null) {
            return null;
        }

        TocView toc = new TocView();
        toc.mMagazine = mData.magazine;
        // Copies the lists so that later changes to the caller's lists do not reach this fragment.
        toc.mArticles = new ArrayList<>(mData.articles);
        toc.mThumbnails = new ArrayList<>(mData.thumbnails);
        toc.mCurrPage = mData.page;
        toc.oddFirst = mData.oddFirst;
        toc.mCurrAid = mData.aid;

        // Clears the slot so the same data cannot build a second fragment.
        mData = null;
        return toc;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives the state fields directly, so they must already be filled (from
        // getInstance or from restored state) by the time onCreate runs.
        TocPresenter presenter = new TocPresenter(this,
                                                  mMagazine,
                                                  mArticles,
                                                  mThumbnails,
                                                  mFollowManager,
                                                  mRecentlyReadManager);
        mActionListener = presenter;
        setApiCallingPresenter(presenter);
        mHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.toc_view, container, false);
        bindView(view);
        // Without this call, onCreateOptionsMenu would never be called and the follow and download
        // items would stay null.
        setHasOptionsMenu(true);
        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), "", true, false);
            mNavigationManager.setCustomNavigationIcon(getActivity(), R.drawable.fit_reading_close);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mInfo.setText(getString(R.string.category_info, mMagazine.issue));
        // An article id takes priority over the page. The early return skips the page-based load
        // entirely.
        if (mCurrAid != null) {
            mActionListener.loadToc(mCurrAid);
            return;
        }

        // In landscape the presenter also receives oddFirst; in portrait it receives only the
        // page.
        if (isLandscape()) {
            mActionListener.loadToc(mCurrPage, oddFirst);
        } else {
            mActionListener.loadToc(mCurrPage);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_toc_menu, menu);
        mFollowItem = menu.findItem(R.id.toc_follow);
        mDownloadItem = menu.findItem(R.id.toc_download);
        // The follow item's title and icon are set as soon as the item exists, so the first frame
        // already shows whether the magazine is followed.
        if (mFollowItem != null) {
            mFollowItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            refreshFollowState();
        }
        if (getActivity() != null && mDownloadItem != null) {
            mDownloadItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            // Registration happens here because the callbacks update mDownloadItem. onDestroyView
            // removes it again.
            mIssueDownloadManager.addDownloadObserver(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.toc_info) {
            onClickTocInfo();
            return true;
        } else if (item.getItemId() == R.id.toc_follow && getActivity() != null) {
            mActionListener.toggleFollow(getActivity());
            return true;
        } else if (item.getItemId() == R.id.toc_download) {
            onClickDownloadBtn();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when the activity is finishing, its exit uses the exit_to_bottom animation and no
        // enter animation.
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_bottom);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the adapters, which were built with the activity, before the views are torn down.
        mThumbnailView.setAdapter(null);
        mArticleView.setAdapter(null);
        mIssueDownloadManager.removeDownloadObserver(this);
        super.onDestroyView();
        // Nulling the items makes any handler posts still queued skip their update.
        mFollowItem = null;
        mDownloadItem = null;
    }

    @Override
    public void showArticles(final List<Article> articles,
                             final ReadingStatus readingStatus) {
        // The presenter may call back after the fragment has left its activity; in that case
        // nothing is shown.
        if (getActivity() == null) {
            return;
        }

        final Drawable divider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
        // The adapter receives both the full list and the subset to show, plus the reading status.
        TocArticleAdapter adapter =
            new TocArticleAdapter(getActivity(), mArticles, articles, readingStatus, mKonoLibraryManager);
        LinearLayoutManager linearLayoutManager =
            new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                // Returning false makes the list ignore requests to bring a child rectangle into
                // view, so it does not scroll by itself when a child asks for it, for example on
                // focus.
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent,
                                                             View child,
                                                             Rect rect,
                                                             boolean immediate,
                                                             boolean focusedChildVisible) {
                    return false;
                }
            };
        // The list gets side padding of 25dp on tablets and 20dp otherwise.
        int size = LayoutUtils.dpToPx(mContext, isTablet() ? 25 : 20);
        mArticleView.setPadding(size, 0, size, 0);
        mArticleView.setAdapter(adapter);
        mArticleView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is on only in portrait.
        mArticleView.setNestedScrollingEnabled(!isLandscape());
        // Every row except the last gets a divider. For example, with 5 items, positions 0 to 3
        // get the divider and position 4 gets null.
        mArticleView.addItemDecoration(new MyDividerItemDecoration(position -> {
            if (position < adapter.getItemCount() - 1) {
                return divider;
            }
            return null;
        }));
        // This is the position of the first shown article in the full list. It stays -1 when
        // articles is empty or that article is not in mArticles.
        int index = -1;
        if (articles.size() > 0) {
            index = mArticles.indexOf(articles.get(0));
        }
        // Only portrait scrolls. For example, with mArticles holding A1 to A5 and articles holding
        // A3 and A4, the index is 2 and A3 is placed at the top. Posting delays the scroll until
        // the new adapter has been laid out.
        if (!isLandscape() && index >= 0) {
            int finalIndex = index;
            mArticleView.post(() -> linearLayoutManager.scrollToPositionWithOffset(finalIndex, 0));
        }
    }

    @Override
    public void updateReadingStatus(ReadingStatus readingStatus) {
        // This can arrive before showArticles has set an adapter; a null adapter means the status
        // is ignored.
        if (mArticleView.getAdapter() != null) {
            ((TocArticleAdapter) mArticleView.getAdapter()).updateReadingStatus(readingStatus);
        }
    }

    @Override
    public void showThumbnail(int currentPage, final int scrollToPosition) {
        if (getActivity() == null) {
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        // Reverses the strip when the magazine is not left-flip, so thumbnails run in that
        // magazine's page order.
        linearLayoutManager.setReverseLayout(!mMagazine.is_left_flip);
        mThumbnailView.setVisibility(View.VISIBLE);
        mThumbnailView.setNestedScrollingEnabled(true);
        mThumbnailView.setLayoutManager(linearLayoutManager);
        mThumbnailView.setAdapter(new TocThumbnailAdapter(getActivity(),
                                                          mMagazine,
                                                          mThumbnails,
                                                          currentPage));
        // Runs after layout. The offset is the pixelsByPercentage value for 0.5 minus 58dp; for
        // example, if that value is 540px and 58dp is 174px, the item starts 366px from the edge.
        mThumbnailView.post(() -> {
            int width = LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 0);
            int offset = width - LayoutUtils.dpToPx(mContext, 58);
            linearLayoutManager.scrollToPositionWithOffset(scrollToPosition, offset);
        });
    }

    /**
     * This is the two-page variant. Unlike the single-page strip, nested scrolling is off here.
     */
    @Override
    public void showThumbnail(TwoPages pages, final int position) {
        if (getActivity() == null) {
            return;
        }

        LinearLayoutManager layoutManager =
            new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setReverseLayout(!mMagazine.is_left_flip);
        mThumbnailView.setVisibility(View.VISIBLE);
        mThumbnailView.setNestedScrollingEnabled(false);
        mThumbnailView.setLayoutManager(layoutManager);
        mThumbnailView.setAdapter(new TocThumbnailAdapter(getActivity(),
                                                          mMagazine,
                                                          mThumbnails,
                                                          pages));
        mThumbnailView.post(() -> {
            // A pair holding one page uses the same offset as the single-page strip. A real pair
            // uses the full pixelsByPercentage value without subtracting 58dp.
            if (pages.getPages().size() == 1) {
                int offset = LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 0) - LayoutUtils.dpToPx(mContext, 58);
                layoutManager.scrollToPositionWithOffset(position, offset);
            } else {
                int offset = LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 0);
                layoutManager.scrollToPositionWithOffset(position, offset);
            }
        });
    }

    @Override
    public void hideThumbnail() {
        mThumbnailView.setVisibility(View.GONE);
    }

    @Override
    public void refreshFollowState() {
        if (mFollowItem != null) {
            // Follow state is looked up by the magazine title, and both the title and the icon
            // follow it.
            boolean followed = mFollowManager.isFollow(mMagazine.title);
            mFollowItem.setTitle(followed ? R.string.following_str : R.string.not_following_str);
            mFollowItem.setIcon(followed ? R.drawable.ic_toc_following : R.drawable.ic_toc_follow);
        }
    }

    private void onClickTocInfo() {
        // Opens one action sheet for each highlighted article. With no highlighted article,
        // nothing opens; with two, two sheets are shown.
        for (Article article : mArticles) {
            if (getActivity() != null && article.is_highlight) {
                ReadingActionSheet actionSheet = ReadingActionSheet.newInstanceFromToc(mMagazine, article);
                actionSheet.show(getActivity().getSupportFragmentManager());
            }
        }
    }

    private void onClickDownloadBtn() {
        // VIP members with an activity start the download with source "toc". Otherwise a confirmed
        // email leads to the plan page, and an unconfirmed one leads to the verification notice. A
        // VIP member without an activity therefore falls through to the email checks.
        if (getActivity() != null && mKonoMembershipManager.hasVipMembership()) {
            mIssueDownloadManager.download(getActivity(), mMagazine, "toc");
        } else if (mKonoUserManager.getUserInfo().isEmailConfirmed()) {
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "magazine_download"));
        } else {
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG,
                                                             new GoToFragmentEvent.DialogData(R.string.verify_alert_title,
                                                                                              R.string.verify_alert_subtitle)));
        }
    }

    @Override
    public void onIdle() {
        // Idle state: the item is enabled and shows the plain download icon and title.
        mHandler.post(() -> {
            if (mDownloadItem != null) {
                mDownloadItem.setVisible(true);
                mDownloadItem.setEnabled(true);
                mDownloadItem.setIcon(R.drawable.ic_toc_download);
                mDownloadItem.setTitle(R.string.magazine_download);
            }
        });
    }

    @Override
    public void onPending() {
        mHandler.post(() -> {
            if (mDownloadItem != null) {
                mDownloadItem.setVisible(true);
                mDownloadItem.setEnabled(false);
                // Clearing the icon lets the item show its text, starting at "0%", which
                // refreshDownloadIcon then colours.
                mDownloadItem.setIcon(null);
                mDownloadItem.setTitle("0%");
                refreshDownloadIcon();
            }
        });
    }

    @Override
    public void onDownloading(final int percentage) {
        mHandler.post(() -> {
            if (mDownloadItem != null) {
                mDownloadItem.setVisible(true);
                mDownloadItem.setEnabled(false);
                mDownloadItem.setIcon(null);
                // The percentage is shown as the item's title while the item stays disabled.
                mDownloadItem.setTitle(getString(R.string.download_percentage, percentage));
                refreshDownloadIcon();
            }
        });
    }

    @Override
    public void onProcessing() {
        // The processing stage is shown as a finished 100% download.
        onDownloading(100);
    }

    @Override
    public void onDownloaded() {
        // The item stays disabled and switches to the complete icon. The title keeps its last
        // value.
        mHandler.post(() -> {
            if (mDownloadItem != null) {
                mDownloadItem.setVisible(true);
                mDownloadItem.setEnabled(false);
                mDownloadItem.setIcon(R.drawable.ic_toc_download_complete);
            }
        });
    }

    @Override
    public Magazine getMagazine() {
        return mMagazine;
    }

    /**
     * Reads the title that is currently set and wraps all of it in a colour span. It must run
     * after the title is set, or it would colour the old text.
     */
    private void refreshDownloadIcon() {
        if (mDownloadItem != null) {
            CharSequence content = mDownloadItem.getTitle();
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.kono_title_text_color)),
                                    0,
                                    content.length(),
                                    0);
            mDownloadItem.setTitle(spannableString);
        }
    }

    /**
     * Holds the arguments of setData until getInstance copies them into a fragment.
     */
    private static class Data {
        private Magazine magazine;
        private List<Article> articles;
        private List<Thumbnail> thumbnails;
        private int page;
        private boolean oddFirst;
        private String aid;
    }
}
