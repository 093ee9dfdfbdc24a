/*
 * Shows an issue's table of contents as a list. The first row is an intro with the description and
 * a download button, then one row per article, then a start-read row at the end. While the article
 * list is null, three blurred placeholder rows stand in for the articles, and the constructor asks
 * the action listener to fetch them. updateArticles and updateReadingStatus replace the data and
 * refresh the list. Clicks on articles or on start-read post GoToFragmentEvents. The intro holder
 * listens to the download manager while it is bound and changes the download button to match the
 * download state.
 */
package com.zalveren.reader.adapters.issue_list;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.cells.TocArticleCell;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.downloadmanager.DownloadObserver;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.issue_list.IssueListArticleContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IssueListArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements TocArticleCell.Listener {

    private static final String TAG = IssueListArticleAdapter.class.getSimpleName();
    private final FragmentActivity mActivity;
    private final Magazine mMagazine;
    /**
     * Not final: updateArticles replaces it, and null means the articles are still loading.
     */
    private List<Article> mArticles;
    /**
     * Optional; when present, articles whose id it lists are drawn in a lighter gray.
     */
    private ReadingStatus mReadingStatus;
    private final String mSource;
    private final KonoLibraryManager mKonoLibraryManager;
    private final IssueDownloadManager mIssueDownloadManager;
    private final IssueListArticleContract.View mViewListener;
    private final IssueListArticleContract.ActionListener mActionListener;

    /**
     * Holder for the blurred placeholder rows, which show nothing bound from the data.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        DefaultViewHolder(View v) {
            super(v);
        }
    }

    public IssueListArticleAdapter(FragmentActivity activity, Magazine magazine, List<Article> articles,
                                   String source, KonoLibraryManager libraryManager, IssueDownloadManager downloadManager,
                                   IssueListArticleContract.View viewListener, IssueListArticleContract.ActionListener actionListener) {
        this.mActivity = activity;
        this.mMagazine = magazine;
        this.mArticles = articles;
        this.mSource = source;
        this.mKonoLibraryManager = libraryManager;
        this.mIssueDownloadManager = downloadManager;
        this.mViewListener = viewListener;
        this.mActionListener = actionListener;
        // A null list starts a fetch by book id; the adapter meanwhile shows placeholders until
        // updateArticles supplies a list.
        if (articles == null) {
            actionListener.getArticles(magazine.bid);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View types: 0 is the intro, 2 is the final start-read row, 1 is an article, and -1 is a
        // placeholder while the articles are null. With 3 articles the count is 5, so position 4
        // is type 2 and positions 1 to 3 are type 1.
        if (position == 0) {
            return 0;
        }
        // This check comes before the articles check, so the last row is always start-read, even
        // while loading.
        if (position == getItemCount() - 1) {
            return 2;
        }
        if (mArticles != null) {
            return 1;
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(mActivity).inflate(R.layout.issue_list_intro_cell, parent, false);
                return new IntroViewHolder(view);
            case 1:
                view = LayoutInflater.from(mActivity).inflate(R.layout.toc_article_cell, parent, false);
                return new TocArticleCell(mActivity, view, mKonoLibraryManager, this);
            case 2:
                view = LayoutInflater.from(mActivity).inflate(R.layout.start_read_cell, parent, false);
                return new StartReadViewHolder(view);
            // Type -1, and any other unknown type, falls to the blurred placeholder layout.
            default:
                view = LayoutInflater.from(mActivity).inflate(R.layout.toc_article_cell_blur, parent, false);
                return new DefaultViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        if (mArticles != null) {
            // Adds the intro row and the start-read row, so an empty article list still shows
            // those two rows.
            return mArticles.size() + 2;
        }
        // Intro, blurred placeholder rows and the start-read cell while articles load
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IntroViewHolder) {
            IntroViewHolder viewHolder = (IntroViewHolder) holder;
            viewHolder.setContent();
            // The intro holder registers for download updates each time it is bound.
            // onViewRecycled removes it, so a recycled holder stops receiving updates.
            mIssueDownloadManager.addDownloadObserver(viewHolder);
        } else if (holder instanceof TocArticleCell) {
            // Minus one because the intro takes position 0; position 1 maps to article index 0.
            Article article = mArticles.get(position - 1);
            TocArticleCell cell = (TocArticleCell) holder;
            cell.setContent(article);
            // Read articles are grayed, and all others use the normal dark text. Both branches set
            // a color, so a recycled cell never keeps the color of the article it showed before.
            if (mReadingStatus != null && mReadingStatus.article_ids.contains(article.article_id)) {
                cell.setTextColor(R.color.kono_light_gray_2);
            } else {
                cell.setTextColor(R.color.kono_light_black);
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof IntroViewHolder) {
            mIssueDownloadManager.removeDownloadObserver((IntroViewHolder) holder);
        }
    }

    @Override
    public void onClickArticle(Article article) {
        GoToFragmentEvent.ArticleData article_data = new GoToFragmentEvent.ArticleData(
                mMagazine, article.article_id, mSource);
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.ARTICLE, article_data));
        AmplitudeEventLogger.startReadInIssueList(mMagazine, article);
    }

    class StartReadViewHolder extends RecyclerView.ViewHolder {
        StartReadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.start_read)
        void onClickStartRead() {
            GoToFragmentEvent.IssueData issue_data = new GoToFragmentEvent.IssueData(
                    mMagazine, mSource);
            EventBus.getDefault().post(new GoToFragmentEvent(
                    GoToFragmentEvent.TargetFragment.MAGAZINE, issue_data));
            AmplitudeEventLogger.startReadInIssueList(mMagazine, "start_read_button");
        }
    }

    class IntroViewHolder extends RecyclerView.ViewHolder implements DownloadObserver {

        @BindView(R.id.issue_description)
        TextView mIssueDescription;

        @BindView(R.id.show_more)
        TextView mShowMoreBtn;

        @BindView(R.id.download)
        TextView mDownload;

        @BindView(R.id.ttsTextView)
        TextView mTtsTextView;

        IntroViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The text-to-speech label is shown only for magazines that have fit reading, and is
         * hidden with GONE otherwise so that it takes no space.
         */
        private void setContent() {
            mIssueDescription.setText(mMagazine.description);
            if (mMagazine.has_fit_reading) {
                mTtsTextView.setVisibility(View.VISIBLE);
            } else {
                mTtsTextView.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.show_more)
        void onClickShowMore() {
            // The sheet gets the issue name and the description with surrounding whitespace
            // trimmed.
            SettingSheet.newInstance(mMagazine.issue, mMagazine.description.trim()).show(mActivity.getSupportFragmentManager());
        }

        @Override
        public void onIdle() {
            mActivity.runOnUiThread(() -> {
                mDownload.setText(R.string.download_idle);
                mDownload.setTypeface(Typeface.DEFAULT_BOLD);
                mDownload.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_black));
                mDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_download, 0, 0, 0);
                mDownload.setBackgroundResource(R.drawable.download_bg);
                // In the idle state the button is active, and a tap asks the action listener to
                // download this magazine.
                mDownload.setOnClickListener(view -> mActionListener.download(mActivity, mMagazine));
            });
        }

        @Override
        public void onPending() {
            setDownloadState(R.string.pending, 0);
        }

        @Override
        public void onDownloading(int progress) {
            setDownloadState(R.string.downloading, progress);
        }

        @Override
        public void onProcessing() {
            setDownloadState(R.string.processing, 100);
        }

        @Override
        public void onDownloaded() {
            mActivity.runOnUiThread(() -> {
                mDownload.setText(R.string.downloaded);
                mDownload.setTypeface(Typeface.DEFAULT_BOLD);
                mDownload.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_black));
                // The is_tablet string resource picks the icon: "true" uses the 24 size icon, and
                // any other value uses the 18 size icon.
                if (itemView.getContext().getResources().getString(R.string.is_tablet).equals("true")) {
                    mDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success_24, 0, R.drawable.icon_down_small, 0);
                } else {
                    mDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success_18, 0, R.drawable.icon_down_small, 0);
                }
                mDownload.setBackgroundResource(R.drawable.download_bg);
                // Once downloaded, a tap opens the download settings instead of starting a
                // download.
                mDownload.setOnClickListener(view -> mViewListener.showDownloadSetting());
            });
        }

        @Override
        public Magazine getMagazine() {
            return mMagazine;
        }

        /**
         * Shared by the pending (progress 0), downloading (current progress) and processing
         * (progress 100) states. The action listener formats the label from the status text and
         * the progress. The button is grayed, loses its icon and has its listener removed, so taps
         * do nothing while a download is under way.
         */
        private void setDownloadState(int stringId, int progress) {
            mActivity.runOnUiThread(() -> {
                mDownload.setText(mActionListener.getDownloadStatus(mActivity.getString(stringId), progress));
                mDownload.setTypeface(Typeface.DEFAULT);
                mDownload.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_gray_2));
                mDownload.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mDownload.setBackgroundResource(R.drawable.downloading_bg);
                mDownload.setOnClickListener(null);
            });
        }
    }

    public void updateArticles(List<Article> articles) {
        this.mArticles = articles;
        // A full refresh is needed because the row count changes, for example from 5 placeholder
        // rows to the article count plus 2.
        notifyDataSetChanged();
    }

    public void updateReadingStatus(ReadingStatus status) {
        this.mReadingStatus = status;
        // Only article rows use the reading status, so there is nothing to redraw while the
        // placeholders are showing.
        if (mArticles != null) {
            notifyDataSetChanged();
        }
    }
}
