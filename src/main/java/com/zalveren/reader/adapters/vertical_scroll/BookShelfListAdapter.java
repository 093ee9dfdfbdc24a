/*
 * Shows downloaded issues as cover cards and keeps each card's look in step with the shared delete
 * queue. setContent reads the queue on each bind to decide whether a card shows a checkbox, is
 * checked or is dimmed. The click handlers read the queue again when a tap happens.
 * toggleSelection is the only place the adapter changes the queue, and it then redraws every cell
 * and asks the view to refresh its action menu. Reading progress is fetched asynchronously per
 * bind and only applied if the card still shows the same issue.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.databinding.IssueListCell2Binding;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.ui.downloadbookshelf.BookShelfContract;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import rx.Observer;

/**
 * Grid of downloaded issues. A tap opens the issue in the offline reader; a long press starts
 * selection mode, in which taps add issues to or take them from the delete queue. The queue is
 * the caller's list: it is non-empty exactly while selecting. Only finished downloads are listed,
 * so the download manager passed in is not needed here.
 */
public class BookShelfListAdapter extends RecyclerView.Adapter<BookShelfListAdapter.BookShelfCell> {

    private static final String TAG = "BookShelfListAdapter";

    private final Activity mActivity;
    private final List<Magazine> mMagazines;
    /**
     * Owned by the caller. The adapter adds to and removes from it, and treats its emptiness as
     * the on/off switch for selection mode.
     */
    private final List<Magazine> mDeleteItemQueue;
    private final BookShelfContract.View mBookShelfView;
    private final KonoLibraryManager mKonoLibraryManager;
    private final RecentlyReadManager mRecentlyReadManager;
    /**
     * Cover width; the card height and the reading progress bar follow from it.
     */
    private final int mWidth;

    public BookShelfListAdapter(Activity activity,
                                List<Magazine> magazines,
                                List<Magazine> deleteItemQueue,
                                BookShelfContract.View bookShelfView,
                                KonoLibraryManager konoLibraryManager,
                                IssueDownloadManager issueDownloadManager,
                                RecentlyReadManager recentlyReadManager,
                                int width) {
        mActivity = activity;
        mMagazines = magazines;
        mDeleteItemQueue = deleteItemQueue;
        mBookShelfView = bookShelfView;
        mKonoLibraryManager = konoLibraryManager;
        mRecentlyReadManager = recentlyReadManager;
        mWidth = width;
    }

    /**
     * Returns the same list the adapter displays, so any change made through it needs a matching
     * notify call.
     */
    public List<Magazine> getMagazines() {
        return mMagazines;
    }

    /**
     * Returns the issue's position before removal, or -1 when it is not listed.
     */
    public int removeMagazine(Magazine magazine) {
        // Matches with equals and removes only the first match. The delete queue is not touched
        // and nothing is notified; the returned position lets the caller notify the exact removal.
        int position = mMagazines.indexOf(magazine);
        if (position >= 0) {
            mMagazines.remove(position);
        }
        return position;
    }

    @NonNull
    @Override
    public BookShelfCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookShelfCell(IssueListCell2Binding.inflate(LayoutInflater.from(mActivity), parent, false));
    }

    @Override
    public int getItemCount() {
        return mMagazines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BookShelfCell holder, int position) {
        holder.setContent(mMagazines.get(position));
    }

    class BookShelfCell extends RecyclerView.ViewHolder {
        private final IssueListCell2Binding mBinding;

        BookShelfCell(IssueListCell2Binding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // card height : width = 205 : 151
            mBinding.cardView.getLayoutParams().height = mWidth * 205 / 151;
            // Download controls are hidden once per holder, since every listed issue is already
            // downloaded.
            mBinding.downloadBtn.setVisibility(View.GONE);
            mBinding.downloadPercentage.setVisibility(View.GONE);
            mBinding.issueTag.setVisibility(View.GONE);
        }

        private void setContent(final Magazine magazine) {
            // Recomputed on every bind, so after notifyDataSetChanged each card reflects the
            // current mode and its own membership in the queue.
            boolean isSelecting = !mDeleteItemQueue.isEmpty();
            boolean isSelected = mDeleteItemQueue.contains(magazine);
            mBinding.issueInfo.setText(mActivity.getString(R.string.connect, magazine.name, magazine.issue));
            mBinding.ttsBtn.setVisibility(magazine.has_fit_reading ? View.VISIBLE : View.GONE);
            mBinding.deleteBtn.setVisibility(isSelecting ? View.VISIBLE : View.GONE);
            mBinding.deleteBtn.setImageResource(isSelected ? R.drawable.icon_checked_large : R.drawable.icon_unchecked);
            // During selection, issues not chosen for deletion are dimmed; outside selection no
            // card is dimmed.
            mBinding.downloadShadow.setVisibility(isSelecting && !isSelected ? View.VISIBLE : View.GONE);
            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(mKonoLibraryManager.getMagazineCoverPath(magazine.bid))
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(mBinding.issueCover)
                    .build());
            // Called on every bind, so the progress bar is cleared and reloaded whenever a card is
            // reused.
            showReadingStatus(magazine);

            mBinding.cardView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The mode is checked at tap time, not bind time, so the tap follows the queue
                    // even if this card has not been rebound since the queue changed.
                    if (mDeleteItemQueue.isEmpty()) {
                        openIssue(magazine);
                    } else {
                        toggleSelection(magazine);
                    }
                }
            });
            // A long press only starts selection; during selection it does nothing. Returning true
            // consumes the long press, so the click listener does not also fire.
            mBinding.cardView.setOnLongClickListener(v -> {
                if (mDeleteItemQueue.isEmpty()) {
                    toggleSelection(magazine);
                }
                return true;
            });
        }

        private void showReadingStatus(Magazine magazine) {
            // Reset to zero first, so a recycled card does not show the previous issue's progress
            // while the new status loads.
            mBinding.progressBar.getLayoutParams().width = 0;
            mBinding.progressBar.requestLayout();
            // Errors and completion are ignored; on an error the bar simply stays at zero width.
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
                    if (getAdapterPosition() < 0 || !magazine.equals(mMagazines.get(getAdapterPosition()))) return;
                    // Bar width is the cover width scaled by progress: a 300-pixel cover at
                    // progress 0.4 gives a 120-pixel bar.
                    mBinding.progressBar.getLayoutParams().width = (int) (mWidth * readingStatus.getProgress());
                    mBinding.progressBar.requestLayout();
                }
            });
        }
    }

    /**
     * remove returns false when the issue is absent, in which case it is added; one call toggles
     * either way. Adding the first issue enters selection mode, and removing the last one leaves
     * it.
     */
    private void toggleSelection(Magazine magazine) {
        if (!mDeleteItemQueue.remove(magazine)) {
            mDeleteItemQueue.add(magazine);
        }
        // Entering or leaving selection mode changes every cell.
        notifyDataSetChanged();
        // Called after the queue has changed, so the view sees the new selection.
        mBookShelfView.refreshActionMenu();
    }

    /**
     * A downloaded issue is read from its files, with the keys kept in the database record.
     */
    private void openIssue(Magazine magazine) {
        // Passes both the bid and the whole Magazine, and tags the source as "bookshelf".
        mActivity.startActivity(new Intent(mActivity, OfflineReadingActivity.class)
                .putExtra(ReadingActivity.BID, magazine.bid)
                .putExtra(ReadingActivity.MAGAZINE, magazine)
                .putExtra(ReadingActivity.SOURCE, "bookshelf"));
    }
}
