/*
 * Title page for tablets. It shows a horizontal strip of issue covers and, for the selected issue,
 * its cover, reading-progress bar, description, article list and a download button that tracks
 * download state. Two presenters work together: the title presenter loads title info, issues and
 * reading statuses, and the article presenter loads the selected issue's articles and reading
 * status and handles downloads and their removal. Every selection goes through selectMagazine,
 * which moves the download observer registration, clears per-issue state and starts the article
 * requests. The DownloadObserver callbacks set the download button's look and click action and
 * post that work to the UI thread.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.cells.TocArticleCell;
import com.zalveren.reader.databinding.IssueListCell2Binding;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.downloadmanager.DownloadObserver;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * Title page on tablets: the latest issues in a horizontal list, and beside the selected issue's
 * cover its description, article list, download and start-read buttons.
 */
public class IssueListTabletView extends IssueListBaseView implements
        IssueListArticleContract.View,
        DownloadObserver,
        TocArticleCell.Listener {
    private static final String TAG = "IssueListTabletView";
    /**
     * Request code for the download settings sheet; onActivityResult acts only on results that
     * carry it.
     */
    private static final int REMOVE_DOWNLOAD_RETURN_CODE = 100;
    /**
     * The cover width is derived by splitting the screen into this many columns, with MARGIN_IN_DP
     * margins, in LayoutUtils.getWidth.
     */
    private static final int COVER_COLUMNS = 7;
    /**
     * Used both for the cover width and for the spacing decoration of the cover strip, so cover
     * sizes and the gaps between them use the same margin.
     */
    private static final int MARGIN_IN_DP = 12;

    /**
     * Card of the selected cover. It carries the shared transition name, and its width is the full
     * length of the progress bar.
     */
    @BindView(R.id.card_view) CardView mCardView;
    @BindView(R.id.issue_cover) ImageView mIssueCover;
    @BindView(R.id.issue_tag) TextView mIssueTag;
    /**
     * Reading-progress bar of the selected cover. Its width is set in pixels by code, not through
     * a progress level.
     */
    @BindView(R.id.progress_bar) View mProgressbar;
    @BindView(R.id.issue_info) TextView mIssueInfo;
    @BindView(R.id.follow_field) TextView mFollowField;
    @BindView(R.id.issue_list_view) RecyclerView mIssueListView;
    @BindView(R.id.issue_description) TextView mIssueDescription;
    @BindView(R.id.toc_title) TextView mTocTitle;
    @BindView(R.id.article_list_view) RecyclerView mArticleListView;
    @BindView(R.id.download_field) ViewGroup mDownloadField;
    @BindView(R.id.download) TextView mDownload;
    @BindView(R.id.tts_field) ViewGroup mTtsField;

    private IssueListContract.ActionListener mActionListener;
    private IssueListArticleContract.ActionListener mArticleActionListener;

    private String mTitleId;
    private String mSource;
    /**
     * Issue to preselect when the list arrives with nothing selected. It is the passed magazine's
     * bid if one was given, otherwise the bid from the launch data.
     */
    private String mTargetBid;
    private Title mTitle;
    /**
     * The issue currently shown beside the strip. It is null until a magazine is passed in or the
     * first issue list arrives, and getMagazine reports it to the download manager.
     */
    private Magazine mSelectedMagazine;
    /**
     * Final and refilled in place, because the cover adapter reads this list directly for its item
     * count and rows.
     */
    private final ArrayList<Magazine> mMagazines = new ArrayList<>();
    /**
     * Null means the selected issue's articles have not loaded yet, and the article adapter then
     * shows no rows.
     */
    private List<Article> mArticles;
    /**
     * Reading status of the selected issue only; updateReadingStatus drops statuses that belong to
     * other issues.
     */
    private ReadingStatus mReadingStatus;
    /**
     * Pixel width of a cover cell. It is set in onViewCreated before the cover adapter is attached
     * and also scales each cover's progress bar.
     */
    private int mCoverWidth;

    /**
     * Returns null unless setData ran since the last call, so CustomActivity finishes instead.
     */
    public static Fragment getInstance() {
        if (mData == null) return null;
        IssueListTabletView fragment = new IssueListTabletView();
        fragment.mTitleId = mData.titleId;
        fragment.mSource = mData.source;
        fragment.mTransitionName = mData.transitionName;
        // A passed magazine wins over the plain bid; for example, a magazine with bid A together
        // with targetBid B preselects A.
        fragment.mTargetBid = mData.magazine != null ? mData.magazine.bid : mData.targetBid;
        fragment.mSelectedMagazine = mData.magazine;
        mData = null;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionListener = new IssueListPresenter(this, mKonoLibraryManager, mFollowManager, mRecentlyReadManager, mTitleId);
        // Only the title presenter is registered with the base class; the article presenter's
        // subscriptions are cleared separately in onDestroyView.
        setApiCallingPresenter(mActionListener);
        mArticleActionListener = new IssueListArticlePresenter(this,
                mContext,
                mKonoUserManager,
                mKonoLibraryManager,
                mKonoMembershipManager,
                mIssueDownloadManager,
                mBookmarkManager,
                mRecentlyReadManager,
                mErrorMessageManager,
                mDbSynchronizeModule);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.issue_list_tablet_layout, container, false);
        bindView(view);
        if (getActivity() != null) {
            // getInstance never sets mTitle, so on a first view the toolbar starts with an empty
            // title until showTitleInfo sets the action bar. A recreated view reuses the title
            // already loaded.
            mNavigationManager.showToolbar(getActivity(), mTitle != null ? mTitle.name : "", true, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (getActivity() == null) return;
        // The card gets the shared element name passed with the launch data, so the cover
        // transition from the previous screen lands on it.
        if (mTransitionName != null) {
            ViewCompat.setTransitionName(mCardView, mTransitionName);
        }
        mCoverWidth = LayoutUtils.getWidth(getActivity(), COVER_COLUMNS, MARGIN_IN_DP);
        mIssueListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mIssueListView.addItemDecoration(new SpaceItemDecoration(mContext, MARGIN_IN_DP));
        mIssueListView.setAdapter(new IssueCoverAdapter());
        mArticleListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mArticleListView.setNestedScrollingEnabled(false);
        mArticleListView.setAdapter(new ArticleAdapter());

        refreshFollowState();
        // A magazine that was passed in is shown at once, before the issue list loads.
        // showIssueList then keeps it, because it auto-selects only while mSelectedMagazine is
        // null.
        if (mSelectedMagazine != null) {
            selectMagazine(mSelectedMagazine);
        }
        // A title kept from an earlier view is reused instead of being requested again.
        if (mTitle != null) {
            showTitleInfo(mTitle);
        } else {
            mActionListener.getTitleInfo();
        }
        // The issues are fetched every time a view is created, and the result arrives in
        // showIssueList.
        mActionListener.getMagazines(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The follow label and the selected issue's reading status are refreshed on each resume,
        // so changes made while the page was hidden show up.
        refreshFollowState();
        if (mSelectedMagazine != null) {
            mArticleActionListener.getReadingStatus(mSelectedMagazine.bid);
        }
    }

    @Override
    public void onDestroyView() {
        // The observer is removed first, so the download manager stops reporting to this page
        // before its views and adapters go away.
        mIssueDownloadManager.removeDownloadObserver(this);
        ((ApiCallingPresenter) mArticleActionListener).clear();
        mIssueListView.setAdapter(null);
        mArticleListView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, cancelled sheets, missing data, or a page with no selected
        // issue are ignored.
        if (requestCode != REMOVE_DOWNLOAD_RETURN_CODE) return;
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null || mSelectedMagazine == null) return;
        // The cases follow the order of the options built in showDownloadSetting.
        int selectedItem = data.getIntExtra("selected_position", -1);
        // The chosen index is logged before it is acted on. The -1 default for a missing extra
        // matches no case, so nothing else happens.
        AmplitudeEventLogger.clickDownloadSheet(mSelectedMagazine, selectedItem);
        switch (selectedItem) {
            case 0:
                onClickStartRead();
                break;
            case 1:
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.BOOKSHELF));
                break;
            case 2:
                // Removal needs the activity; if the fragment has been detached, the result is
                // dropped.
                if (getActivity() == null) return;
                mArticleActionListener.removeDownloads(getActivity(), mSelectedMagazine);
                break;
        }
    }

    /**
     * Shows the issue beside the list and loads its articles, reading status and download state.
     */
    private void selectMagazine(Magazine magazine) {
        // The observer is removed before the selection changes, so the download manager stops
        // reporting the previous issue. It is added back at the end for the new one.
        mIssueDownloadManager.removeDownloadObserver(this);
        mSelectedMagazine = magazine;
        // The old articles and status are dropped first, so the refresh below shows an empty list
        // and ungreyed rows instead of the previous issue's.
        mArticles = null;
        mReadingStatus = null;

        mIssueInfo.setText(magazine.issue);
        mIssueTag.setVisibility(magazine.isNewIssue() ? View.VISIBLE : View.GONE);
        mIssueTag.setText(R.string.new_issue);
        mIssueDescription.setText(magazine.description);
        mTocTitle.setText(magazine.issue);
        mTtsField.setVisibility(magazine.has_fit_reading ? View.VISIBLE : View.GONE);
        // The bar is reset to zero width until updateReadingStatus delivers the new issue's
        // progress.
        mProgressbar.getLayoutParams().width = 0;
        mProgressbar.requestLayout();
        ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                .url(magazine.covers.large.url)
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mIssueCover)
                .build());

        // The article list refreshes to empty, and the cover strip rebinds so the bold mark moves
        // to the new selection.
        if (mArticleListView.getAdapter() != null) {
            mArticleListView.getAdapter().notifyDataSetChanged();
        }
        if (mIssueListView.getAdapter() != null) {
            mIssueListView.getAdapter().notifyDataSetChanged();
        }

        // The observer is registered only after mSelectedMagazine is set, because getMagazine
        // tells the download manager which issue to report.
        mIssueDownloadManager.addDownloadObserver(this);
        // Three requests start here: the article list, the reading status, then the reading status
        // from the server. Their answers arrive in showArticles and updateReadingStatus.
        mArticleActionListener.getArticles(magazine.bid);
        mArticleActionListener.getReadingStatus(magazine.bid);
        mArticleActionListener.getReadingStatusFromServer(magazine.bid);
    }

    @OnClick(R.id.follow_field)
    void onClickFollowField() {
        // Until the title has loaded, a tap does nothing, because the toggle needs the title name.
        if (getActivity() != null && mTitle != null) {
            mActionListener.toggleFollow(getActivity(), mTitle);
        }
    }

    @OnClick(R.id.all_issue_field)
    void onClickAllIssue() {
        // With an issue selected, the all-issues screen receives that magazine; otherwise it
        // receives only the title id.
        GoToFragmentEvent.TitleData titleData = mSelectedMagazine != null
                ? new GoToFragmentEvent.TitleData(mSelectedMagazine, mSource)
                : new GoToFragmentEvent.TitleData(mTitleId, mSource);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ALL_ISSUE, titleData));
        AmplitudeEventLogger.openAllIssue(mTitleId, mTitle != null ? mTitle.name : null);
    }

    @OnClick(R.id.start_read)
    void onClickStartRead() {
        // This is also reached from the first option of the download settings sheet.
        if (mSelectedMagazine == null) return;
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE,
                new GoToFragmentEvent.IssueData(mSelectedMagazine, mSource)));
        AmplitudeEventLogger.startReadInIssueList(mSelectedMagazine, "start_read_button");
    }

    @Override
    public void onClickArticle(Article article) {
        // The event carries the selected issue and the article id, so the reader opens at that
        // article.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE,
                new GoToFragmentEvent.ArticleData(mSelectedMagazine, article.article_id, mSource)));
        AmplitudeEventLogger.startReadInIssueList(mSelectedMagazine, article);
    }

    // IssueListContract.View

    @Override
    public void showTitleInfo(Title title) {
        // The title is kept for a recreated view, for the follow toggle and for logging.
        mTitle = title;
        if (getActivity() != null) {
            mNavigationManager.showActionbar(getActivity(), title.name, true);
        }
    }

    @Override
    public void showIssueList(List<Magazine> magazines) {
        // A list that arrives after the view is gone is dropped, not stored.
        if (getView() == null) return;
        mMagazines.clear();
        mMagazines.addAll(magazines);
        if (mIssueListView.getAdapter() != null) {
            mIssueListView.getAdapter().notifyDataSetChanged();
        }
        // Auto-selection runs only while nothing is selected. It picks the issue whose bid matches
        // mTargetBid, otherwise the first one. For example, bids [X, Y, Z] with target Y select Y;
        // with target W or null they select X.
        if (mSelectedMagazine == null && !mMagazines.isEmpty()) {
            Magazine target = mMagazines.get(0);
            for (Magazine magazine : mMagazines) {
                if (magazine.bid.equals(mTargetBid)) {
                    target = magazine;
                    break;
                }
            }
            selectMagazine(target);
        }
        // Reading statuses are requested again for each new list.
        mActionListener.loadReadingStatuses();
    }

    @Override
    public void refreshFollowState() {
        // The follow field is null when the views are not bound, and then there is nothing to
        // update.
        if (mFollowField == null) return;
        mFollowField.setText(mFollowManager.isFollow(mTitleId) ? R.string.following_str : R.string.not_following_str);
    }

    @Override
    public void updateProgressBar() {
        // Rebinding the cover cells reloads each cover's progress, and the selected issue's status
        // is requested again for the large bar.
        if (mIssueListView == null) return;
        if (mIssueListView.getAdapter() != null) {
            mIssueListView.getAdapter().notifyDataSetChanged();
        }
        if (mSelectedMagazine != null) {
            mArticleActionListener.getReadingStatus(mSelectedMagazine.bid);
        }
    }

    // IssueListArticleContract.View

    @Override
    public void showArticles(List<Article> articles) {
        // The rows come from a copy, so later changes to the passed list do not reach the adapter.
        mArticles = new ArrayList<>(articles);
        if (mArticleListView != null && mArticleListView.getAdapter() != null) {
            mArticleListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void updateReadingStatus(ReadingStatus readingStatus) {
        // A status for any issue other than the selected one is dropped, such as a late answer for
        // an issue the user has since left.
        if (mSelectedMagazine == null || !mSelectedMagazine.bid.equals(readingStatus.issue_id)) return;
        mReadingStatus = readingStatus;
        // The status is stored even when the views are gone, so the article adapter can use it
        // later.
        if (mProgressbar == null) return;
        // The bar width is the card width times the progress; for example, a 300 px card and a
        // progress of 0.4 give 120 px. A card that has not been laid out yet has width 0, so the
        // bar stays empty.
        mProgressbar.getLayoutParams().width = (int) (mCardView.getWidth() * readingStatus.getProgress());
        mProgressbar.requestLayout();
        if (mArticleListView.getAdapter() != null) {
            mArticleListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void updateBookmarkStatus() {
        // The tablet page shows no bookmark state.
    }

    @Override
    public void showDownloadSetting() {
        // The order of these options fixes the indices that onActivityResult switches on: 0 starts
        // reading, 1 opens the bookshelf, 2 removes the downloads.
        SettingSheet sheet = SettingSheet.newInstance(getString(R.string.issue_connect, mSelectedMagazine.name,
                mSelectedMagazine.issue), Arrays.asList(getString(R.string.free_magazine_start_read),
                getString(R.string.all_downloaded_magazines), getString(R.string.remove_downloaded_magazine)), 2);
        // The target fragment and request code send the chosen option back to onActivityResult.
        sheet.setTargetFragment(this, REMOVE_DOWNLOAD_RETURN_CODE);
        sheet.show(getParentFragmentManager());
    }

    @Override
    public void onRefreshDownloadStatus() {
        // Registering again makes the download manager report the current state at once.
        mIssueDownloadManager.removeDownloadObserver(this);
        mIssueDownloadManager.addDownloadObserver(this);
    }

    // DownloadObserver, for the selected issue's download button

    @Override
    public Magazine getMagazine() {
        // The download manager reads this to know which issue to report; it is null before any
        // issue is selected.
        return mSelectedMagazine;
    }

    @Override
    public void onIdle() {
        runOnUiThread(() -> {
            mDownload.setText(R.string.download_idle);
            mDownload.setTypeface(Typeface.DEFAULT_BOLD);
            mDownload.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
            mDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_download, 0, 0, 0);
            mDownloadField.setBackgroundResource(R.drawable.download_bg);
            // Only the idle state starts a download on tap.
            mDownloadField.setOnClickListener(view -> {
                if (getActivity() != null) mArticleActionListener.download(getActivity(), mSelectedMagazine);
            });
        });
    }

    @Override
    public void onPending() {
        // A pending download shows 0%.
        setDownloadState(R.string.pending, 0);
    }

    @Override
    public void onDownloading(int percentage) {
        setDownloadState(R.string.downloading, percentage);
    }

    @Override
    public void onProcessing() {
        // Processing shows 100%, although it follows the download.
        setDownloadState(R.string.processing, 100);
    }

    @Override
    public void onDownloaded() {
        runOnUiThread(() -> {
            mDownload.setText(R.string.downloaded);
            mDownload.setTypeface(Typeface.DEFAULT_BOLD);
            mDownload.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
            mDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success_24, 0, R.drawable.icon_down_small, 0);
            mDownloadField.setBackgroundResource(R.drawable.download_bg);
            // A downloaded issue opens the download settings instead.
            mDownloadField.setOnClickListener(view -> showDownloadSetting());
        });
    }

    /**
     * Shared look for every in-progress state: plain grey text, no icons, the downloading
     * background and no click action, so taps do nothing until the state becomes idle or
     * downloaded.
     */
    private void setDownloadState(int stringId, int progress) {
        runOnUiThread(() -> {
            // The article presenter builds the status line from the state text and the percentage.
            mDownload.setText(mArticleActionListener.getDownloadStatus(getString(stringId), progress));
            mDownload.setTypeface(Typeface.DEFAULT);
            mDownload.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_gray_2));
            mDownload.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mDownloadField.setBackgroundResource(R.drawable.downloading_bg);
            mDownloadField.setOnClickListener(null);
        });
    }

    /**
     * Download callbacks come from any thread and may outlive the view.
     */
    private void runOnUiThread(Runnable runnable) {
        // A detached fragment has no activity, so the update is dropped.
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            // The check runs again on the UI thread, because the views may be unbound between
            // posting and running.
            if (mDownload != null) runnable.run();
        });
    }

    /**
     * The latest issues; a tap shows that issue beside the list.
     */
    private class IssueCoverAdapter extends RecyclerView.Adapter<IssueCoverAdapter.CoverHolder> {

        @NonNull
        @Override
        public CoverHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            IssueListCell2Binding cell = IssueListCell2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            cell.cardView.getLayoutParams().width = mCoverWidth;
            // The height keeps a 151:205 cover ratio with integer division; for example, a width
            // of 151 px gives 205 px, and 100 px gives 135 px.
            cell.cardView.getLayoutParams().height = mCoverWidth * 205 / 151;
            // The download controls of the shared cell layout are hidden; on this page downloads
            // go through the button beside the selected cover.
            cell.downloadBtn.setVisibility(View.GONE);
            cell.deleteBtn.setVisibility(View.GONE);
            cell.downloadPercentage.setVisibility(View.GONE);
            cell.downloadShadow.setVisibility(View.GONE);
            return new CoverHolder(cell);
        }

        @Override
        public void onBindViewHolder(@NonNull CoverHolder holder, int position) {
            final Magazine magazine = mMagazines.get(position);
            IssueListCell2Binding cell = holder.mCell;
            // The first space becomes a line break, so the label wraps onto two lines; for
            // example, "Vol 12" shows as "Vol" above "12".
            cell.issueInfo.setText(magazine.issue.replaceFirst(" ", "\n"));
            cell.issueInfo.setTypeface(magazine.equals(mSelectedMagazine) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            cell.issueTag.setVisibility(magazine.isNewIssue() ? View.VISIBLE : View.GONE);
            cell.issueTag.setText(R.string.new_issue);
            cell.ttsBtn.setVisibility(magazine.has_fit_reading ? View.VISIBLE : View.GONE);
            // Holders are reused, so the progress is reset to zero on each bind and set again when
            // this cover's status arrives.
            cell.progressBar.getLayoutParams().width = 0;
            cell.progressBar.requestLayout();
            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(magazine.covers.small.url)
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(cell.issueCover)
                    .build());
            cell.cardView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Tapping the issue that is already selected does nothing, so its loaded
                    // articles and status are kept.
                    if (!magazine.equals(mSelectedMagazine)) selectMagazine(magazine);
                }
            });
            mRecentlyReadManager.getReadingStatus(magazine.bid).subscribe(new Observer<ReadingStatus>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ReadingStatus readingStatus) {
                    // The holder may show another issue by the time the status arrives.
                    if (holder.getAdapterPosition() != position) return;
                    // The bar width scales with the cover width; for example, a 150 px cover and a
                    // progress of 0.5 give 75 px.
                    cell.progressBar.getLayoutParams().width = (int) (mCoverWidth * readingStatus.getProgress());
                    cell.progressBar.requestLayout();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mMagazines.size();
        }

        class CoverHolder extends RecyclerView.ViewHolder {
            private final IssueListCell2Binding mCell;

            CoverHolder(IssueListCell2Binding cell) {
                super(cell.getRoot());
                mCell = cell;
            }
        }
    }

    /**
     * The selected issue's articles; read ones are greyed.
     */
    private class ArticleAdapter extends RecyclerView.Adapter<TocArticleCell> {

        @NonNull
        @Override
        public TocArticleCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.toc_article_cell, parent, false);
            return new TocArticleCell(getActivity(), view, mKonoLibraryManager, IssueListTabletView.this);
        }

        @Override
        public void onBindViewHolder(@NonNull TocArticleCell holder, int position) {
            // mArticles is non-null here, because getItemCount returns 0 while it is null.
            Article article = mArticles.get(position);
            holder.setContent(article);
            // An article counts as read when its id is in the status's article_ids. Until a status
            // arrives, every row uses the dark colour.
            if (mReadingStatus != null && mReadingStatus.article_ids.contains(article.article_id)) {
                holder.setTextColor(R.color.kono_light_gray_2);
            } else {
                holder.setTextColor(R.color.kono_light_black);
            }
        }

        @Override
        public int getItemCount() {
            return mArticles == null ? 0 : mArticles.size();
        }
    }
}
