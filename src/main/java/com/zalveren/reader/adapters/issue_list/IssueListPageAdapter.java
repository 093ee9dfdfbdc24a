/*
 * Shows a list of magazine issues as cards, filling in each card's cover, tag, reading progress
 * bar and download state. The adapter registers each bound cell with the IssueDownloadManager as a
 * DownloadObserver and removes it when the cell is recycled. Each cell reads its reading progress
 * from RecentlyReadManager. Tapping the card posts a GoToFragmentEvent on the EventBus, and
 * tapping the download button goes to the page's ActionListener. Download callbacks may arrive off
 * the main thread, so each one is posted to the UI thread through the Activity.
 */
package com.zalveren.reader.adapters.issue_list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.tools.downloadmanager.DownloadObserver;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.ui.issue_list.IssueListPageContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class IssueListPageAdapter extends RecyclerView.Adapter<IssueListPageAdapter.IssueListPageCell> {

    private static final String TAG = "IssueListPageAdapter";

    /**
     * Held by reference, not copied: size and items are read from it directly, so changes to it
     * only appear after a notify call.
     */
    private final List<Magazine> mMagazines;
    private final Activity mActivity;
    /**
     * Cell width in pixels; it sets the card height in the cell constructor and is the full width
     * that reading progress is scaled against.
     */
    private final int mWidth;
    /**
     * Passed along with the magazine in every GoToFragmentEvent fired from this list.
     */
    private final String mSource;
    private final RecentlyReadManager mRecentlyReadManager;
    private final IssueDownloadManager mIssueDownloadManager;
    private final IssueListPageContract.ActionListener mActionListener;

    public IssueListPageAdapter(Activity activity,
                                List<Magazine> magazines,
                                String source,
                                IssueDownloadManager issueDownloadManager,
                                RecentlyReadManager recentlyReadManager,
                                IssueListPageContract.ActionListener actionListener,
                                int width) {
        mActivity = activity;
        mMagazines = magazines;
        mSource = source;
        mIssueDownloadManager = issueDownloadManager;
        mRecentlyReadManager = recentlyReadManager;
        mActionListener = actionListener;
        mWidth = width;
    }

    @Override
    public IssueListPageCell onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View itemView = inflater.inflate(R.layout.issue_list_cell_2, parent, false);
        return new IssueListPageCell(itemView);
    }

    @Override
    public int getItemCount() {
        return mMagazines.size();
    }

    @Override
    public void onBindViewHolder(final IssueListPageCell holder, int position) {
        holder.setContent(mMagazines.get(position));
        // Registering on every bind, paired with removal in onViewRecycled, ties the observer to
        // the issue this cell currently shows, which getMagazine reports.
        mIssueDownloadManager.addDownloadObserver(holder);
    }

    @Override
    public void onViewRecycled(final IssueListPageCell holder) {
        mIssueDownloadManager.removeDownloadObserver(holder);
    }

    /**
     * Serves as both the view holder for one issue and the observer that turns download state
     * changes into icon and percentage updates.
     */
    class IssueListPageCell extends RecyclerView.ViewHolder implements DownloadObserver {

        @BindView(R.id.card_view) CardView mCardView;
        @BindView(R.id.issue_cover) ImageView mIssueCover;
        @BindView(R.id.issue_tag) TextView mIssueTag;
        @BindView(R.id.progress_bar) View mProgressbar;
        @BindView(R.id.issue_info) TextView mIssueInfo;
        @BindView(R.id.download_btn) ImageView mDownloadBtn;
        @BindView(R.id.download_percentage) TextView mDownloadPercentage;
        @BindView(R.id.tts_btn) ImageView mTtsBtn;

        /**
         * The issue from the latest bind, read by the download tap and by getMagazine; null until
         * setContent first runs.
         */
        private Magazine mMagazine;

        IssueListPageCell(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Integer arithmetic: an mWidth of 302 gives 302 * 205 / 151 = 410. Multiplying first
            // keeps 205 / 151 from truncating to 1.
            mCardView.getLayoutParams().height = mWidth * 205 / 151; // 151:205 固定比例
        }

        /**
         * Each branch below sets or hides the view it touches, because a recycled cell still shows
         * the previous issue's tag, TTS icon and click handler.
         */
        private void setContent(final Magazine magazine) {
            // Must be assigned before showReadingStatus, which looks up progress by mMagazine.bid.
            mMagazine = magazine;

            showReadingStatus();


            // 期數標章
            if (magazine.isNewIssue()) {
                mIssueTag.setVisibility(View.VISIBLE);
                mIssueTag.setText(R.string.new_issue);
                mIssueTag.setTextColor(ContextCompat.getColor(mActivity, android.R.color.white));
                mIssueTag.setBackgroundResource(R.drawable.new_issue_tag_bg);
            } else if (magazine.isExpiredInOneYear()) {
                mIssueTag.setVisibility(View.VISIBLE);
                mIssueTag.setText(mActivity.getString(
                        R.string.issue_due_date,
                        TimeStampConverter.convertToDate(magazine.available_to)));
                mIssueTag.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
                mIssueTag.setBackgroundResource(R.drawable.issue_due_date_bg);
            } else {
                mIssueTag.setVisibility(View.GONE);
            }

            // TTS 圖示
            if (magazine.has_fit_reading) {
                // The icon is set again here because onDownloaded may have switched this recycled
                // cell's TTS icon to the green variant.
                mTtsBtn.setImageResource(R.drawable.ic_tts_28);
                mTtsBtn.setVisibility(View.VISIBLE);
            } else {
                mTtsBtn.setVisibility(View.GONE);
            }

            // Only the first space becomes a line break, so "Vol 12 A" shows as "Vol" above "12
            // A". replaceFirst reads its pattern as a regex, and a single space matches literally.
            mIssueInfo.setText(magazine.issue.replaceFirst(" ", "\n"));
            // Replaced on each bind so a tap opens the issue bound now, not one captured by an
            // earlier bind.
            mCardView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Built at tap time from the magazine captured at bind and the adapter's
                    // mSource.
                    GoToFragmentEvent.IssueData issueData = new GoToFragmentEvent.IssueData(magazine, mSource);
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, issueData));
                }
            });
            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(magazine.covers.small.url)
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(mIssueCover)
                    .build());
        }

        private void showReadingStatus() {
            // On error the bar is reset to zero width, so no progress set for a previous issue
            // remains.
            mRecentlyReadManager.getReadingStatus(mMagazine.bid).subscribe(new Observer<ReadingStatus>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    mProgressbar.getLayoutParams().width = 0;
                    mProgressbar.requestLayout();
                }

                @Override
                public void onNext(ReadingStatus readingStatus) {
                    // The bar width is mWidth scaled by progress: an mWidth of 300 with progress
                    // 0.4 gives 120 px. requestLayout is needed because changing the params alone
                    // does not re-measure the bar.
                    mProgressbar.getLayoutParams().width = (int) (mWidth * readingStatus.getProgress());
                    mProgressbar.requestLayout();
                }
            });
        }

        @OnClick(R.id.download_btn)
        void onClickDownloadBtn() {
            // Starting the download is left to the page's ActionListener, which receives the issue
            // bound at the time of the tap.
            mActionListener.download(mActivity, mMagazine);
        }

        @Override
        public void onIdle() {
            // Idle brings back the plain download icon and hides the percentage, stopping any
            // breathing animation left from a pending state.
            mActivity.runOnUiThread(() -> {
                mDownloadBtn.setVisibility(View.VISIBLE);
                mDownloadBtn.setImageResource(R.drawable.icon_download_small);
                mDownloadPercentage.clearAnimation();
                mDownloadPercentage.setVisibility(View.GONE);
            });
        }

        @Override
        public void onPending() {
            mActivity.runOnUiThread(() -> {
                mDownloadBtn.setVisibility(View.GONE);
                mDownloadPercentage.setVisibility(View.VISIBLE);
                mDownloadPercentage.setText(mActivity.getString(R.string.download_percentage, 0));
                // The breathing animation marks a waiting download; onIdle, onDownloading and
                // onDownloaded each clear it.
                mDownloadPercentage.setAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.text_breath));
            });
        }

        @Override
        public void onDownloading(int percentage) {
            mActivity.runOnUiThread(() -> {
                mDownloadBtn.setVisibility(View.GONE);
                mDownloadPercentage.setVisibility(View.VISIBLE);
                // Clears the pending animation so a live percentage shows steadily.
                mDownloadPercentage.clearAnimation();
                mDownloadPercentage.setText(mActivity.getString(R.string.download_percentage, percentage));
            });
        }

        @Override
        public void onProcessing() {
            // Processing shows the text for a finished 100% download, with no animation.
            onDownloading(100);
        }

        @Override
        public void onDownloaded() {
            mActivity.runOnUiThread(() -> {
                mDownloadBtn.setVisibility(View.VISIBLE);
                // Switches the TTS icon to green even when it is hidden; setContent resets it for
                // issues with fit reading.
                mTtsBtn.setImageResource(R.drawable.ic_tts_green);
                mDownloadBtn.setImageResource(R.drawable.ic_success_28_green);
                mDownloadPercentage.clearAnimation();
                mDownloadPercentage.setVisibility(View.GONE);
            });
        }

        @Override
        public Magazine getMagazine() {
            // Returns the issue from the latest setContent, or null before the first bind.
            return mMagazine;
        }
    }


}
