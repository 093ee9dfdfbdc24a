/*
 * Lists the magazine titles of one home row, showing each title's small cover, its name and a
 * follow heart. The magazines and a source string are taken from the Magazines item. Follow state
 * and follow toggling are delegated to the HomeAdapterInterface. A row tap posts an ISSUE_LIST
 * GoToFragmentEvent carrying the magazine, the source and the cover image view. It then logs an
 * analytics event chosen by the source.
 */
package com.zalveren.reader.adapters.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.databinding.ItemHomeSingleIssueBinding;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.home.HomeAdapter;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFollowIssueAdapter extends RecyclerView.Adapter<HomeFollowIssueAdapter.ViewHolder> {
    private final Activity mActivity;
    private final HomeAdapter.HomeAdapterInterface homeAdapterInterface;

    private final List<Magazine> mMagazines;
    /**
     * Serves two roles: it is forwarded in the navigation event, and it selects which analytics
     * call the row tap makes.
     */
    private final String mSource;

    public HomeFollowIssueAdapter(final Activity mActivity,
                                    final HomeDataItem.Magazines items,
                                    final HomeAdapter.HomeAdapterInterface homeAdapterInterface) {
        this.mActivity = mActivity;
        this.mMagazines = items.magazines;
        this.mSource = items.source;
        this.homeAdapterInterface = homeAdapterInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_home_single_issue, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mMagazines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setContent(mMagazines.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeSingleIssueBinding viewBinding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = ItemHomeSingleIssueBinding.bind(itemView);
        }

        private void setContent(Magazine magazine) {
            ImageLoader.getInstance().loadImage(
                    new ImageLoaderOptions.Builder()
                            .url(magazine.covers.small.url)
                            .imageView(viewBinding.itemHomeSingleIssueTitleCoverImageView)
                            .build()
            );

            viewBinding.titleName.setText(magazine.name);

            // Follow state is looked up by magazine.title. The heart icon is set only here, so
            // after a toggle it changes only when the row is bound again.
            if (homeAdapterInterface.isFollowMagazine(magazine.title)) {
                viewBinding.heartIcon.setImageResource(R.drawable.ic_toc_following);
            } else {
                viewBinding.heartIcon.setImageResource(R.drawable.ic_toc_follow);
            }

            viewBinding.heartIcon.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The tap only hands the magazine to the interface; this adapter changes no
                    // state of its own.
                    homeAdapterInterface.toggleFollow(magazine);
                }
            });

            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    GoToFragmentEvent.TitleData titleData = new GoToFragmentEvent.TitleData(magazine,
                            mSource, viewBinding.itemHomeSingleIssueTitleCoverImageView);
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST, titleData));
                    // Only the three listed sources log an event, and any other source logs
                    // nothing. mSource must be non-null, because a switch on a null String throws
                    // NullPointerException.
                    switch (mSource) {
                        case "home.latest_magazines":
                            AmplitudeEventLogger.openHomeLatestTitle(magazine);
                            break;
                        case "home.my_follow":
                            AmplitudeEventLogger.openHomeFollowedTitle(magazine);
                            break;
                        case "home.popular_title":
                            AmplitudeEventLogger.openHomePopularTitle(magazine);
                            break;
                    }
                }
            });
        }
    }
}
