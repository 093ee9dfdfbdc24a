/*
 * Shows up to ten recently read magazines, or a single empty-state row when there are none. Each
 * magazine row shows the name, the issue, a cover loaded by the shared ImageLoader, and a
 * reading-progress bar sized from an async status lookup. A tap posts an event to open the
 * magazine. A long press records the row in mSelectedItem and then lets the shared context menu
 * open. The empty row's button returns a HOME result to the calling activity and finishes it.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class RecentlyReadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnCreateContextMenuListener {

    private static final String TAG = RecentlyReadAdapter.class.getSimpleName();

    /**
     * Extra key the empty-state button writes into the activity's result intent.
     */
    public final static String RECENTLY_READ_ACTION_TYPE = "RECENTLY_READ_ACTION_TYPE";
    private final static int MAX_SIZE = 10;
    /**
     * Width the progress bar has at full progress; it is scaled down by the reading fraction.
     */
    private final static int PROGRESSBAR_WIDTH_IN_DP = 60;

    /**
     * Used by reference, so the caller must notify this adapter after changing the list.
     */
    private final List<ReadingProgress> mReadingProgresses;
    private final Activity mActivity;
    private final KonoLibraryManager mKonoLibraryManager;
    private final RecentlyReadManager mRecentlyReadManager;

    /**
     * Set by the long-click listener just before the context menu opens, so menu handling can find
     * the row it belongs to via getSelectedItem.
     */
    private ReadingProgress mSelectedItem;
    /**
     * These values must match the literal cases 0 and 1 in onCreateViewHolder.
     */
    private int VIEW_TYPE_EMPTY = 0;
    private int VIEW_TYPE_RECENT_READ = 1;

    public RecentlyReadAdapter(Activity activity,
                               List<ReadingProgress> readingProgresses,
                               KonoLibraryManager konoLibraryManager,
                               RecentlyReadManager recentlyReadManager){
        this.mActivity = activity;
        this.mReadingProgresses = readingProgresses;
        this.mKonoLibraryManager = konoLibraryManager;
        this.mRecentlyReadManager = recentlyReadManager;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, so every row has the same type.
        if (mReadingProgresses.size() > 0) {
            return VIEW_TYPE_RECENT_READ;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    public ReadingProgress getSelectedItem() {
        return mSelectedItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case  0:
                view = LayoutInflater.from(mActivity).inflate(R.layout.item_recently_read_empty, parent, false);
                viewHolder = new EmptyViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(mActivity).inflate(R.layout.recently_read_cell, parent, false);
                viewHolder = new RecentReadViewHolder(view);
                break;
            // Any unknown type falls back to the empty-state layout.
            default:
                view = LayoutInflater.from(mActivity).inflate(R.layout.item_recently_read_empty, parent, false);
                viewHolder = new EmptyViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Every row uses the same menu; the row it applies to is known only through mSelectedItem.
        MenuInflater menuInflater = mActivity.getMenuInflater();
        menuInflater.inflate(R.menu.recentlist_item_menu, menu);
    }

    @Override
    public int getItemCount() {
        // For example, 15 items give 10 rows, 3 give 3, and an empty list gives one empty-state
        // row.
        if (mReadingProgresses.size() > 0) {
            return Math.min(mReadingProgresses.size(), MAX_SIZE);
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty holder has nothing to bind. Because of the cap in getItemCount, the position
        // is always inside the list here.
        if (holder instanceof RecentReadViewHolder) {
            ((RecentReadViewHolder) holder).setContent(mReadingProgresses.get(position));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Listeners are removed so a recycled holder does not keep the previous item's click,
        // long-click or menu behaviour.
        holder.itemView.setOnCreateContextMenuListener(null);
        holder.itemView.setOnLongClickListener(null);
        holder.itemView.setOnClickListener(null);
    }

    public class RecentReadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_name)
        TextView mTitleName;

        @BindView(R.id.issue_info)
        TextView mIssueInfo;

        @BindView(R.id.title_cover)
        ImageView mTitleCover;

        @BindView(R.id.progress_bar)
        View mProgressbar;

        public RecentReadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ReadingProgress readingProgress) {
            mTitleName.setText(readingProgress.magazine.name);
            mIssueInfo.setText(readingProgress.magazine.issue);
            // The bar width is set later by an async callback, not during this bind.
            showReadingStatus(readingProgress.magazine.bid);
            itemView.setOnCreateContextMenuListener(RecentlyReadAdapter.this);
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The second argument tags the source of the navigation as this list.
                    GoToFragmentEvent.IssueData issueData =
                            new GoToFragmentEvent.IssueData(readingProgress.magazine.bid, "recently_read");
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, issueData));
                }
            });

            // Returning false leaves the long press unconsumed, so Android goes on to show the
            // context menu registered above.
            itemView.setOnLongClickListener(v -> {
                mSelectedItem = readingProgress;
                return false;
            });

            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(mKonoLibraryManager.getMagazineCoverPath(readingProgress.magazine.bid))
                    .imageView(mTitleCover)
                    .build();
            ImageLoader.getInstance().loadImage(options);
        }

        private void showReadingStatus(String bid) {
            // On error the bar is emptied.
            mRecentlyReadManager.getReadingStatus(bid).subscribe(new Observer<ReadingStatus>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The width is set to zero directly, then requestLayout applies the change.
                    mProgressbar.getLayoutParams().width = 0;
                    mProgressbar.requestLayout();
                }

                @Override
                public void onNext(ReadingStatus readingStatus) {
                    // For example, at a density of 2 the 60 dp bar is 120 px, so a progress of 0.5
                    // gives a width of 60 px.
                    int width = (int) (LayoutUtils.dpToPx(mActivity, PROGRESSBAR_WIDTH_IN_DP) * readingStatus.getProgress());
                    mProgressbar.getLayoutParams().width = width;
                    mProgressbar.requestLayout();
                }
            });
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.itemRecentlyReadEmptyDirectButton)
                    .setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // The HOME target is added to the activity's own intent, which is
                            // returned as an OK result before the activity closes.
                            mActivity.getIntent().putExtra(RECENTLY_READ_ACTION_TYPE, GoToFragmentEvent.TargetFragment.HOME);
                            mActivity.setResult(Activity.RESULT_OK, mActivity.getIntent());
                            mActivity.finish();
                        }
                    });
        }
    }
}
