/*
 * Binds magazines as issue rows for a home section. Each row shows the small cover, the title
 * name, the issue line and a follow heart, and can also show an expiry date. The magazine list and
 * source come from the Magazines item, and the expiry flag is fixed at construction. Follow state
 * and follow toggling go through the HomeAdapterInterface. A row tap posts an ISSUE_LIST
 * GoToFragmentEvent and logs analytics according to the source. Expiry dates are formatted by
 * convertTimestampToDateString.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class HomeIssueAdapter extends RecyclerView.Adapter<HomeIssueAdapter.ViewHolder> {
    private final Activity mActivity;
    /**
     * The false default is always replaced by the constructor argument, and nothing changes the
     * flag afterwards.
     */
    private boolean isShowExpiredData = false;
    private final HomeAdapter.HomeAdapterInterface homeAdapterInterface;

    private final List<Magazine> mMagazines;
    private final String mSource;

    public HomeIssueAdapter(final Activity mActivity,
                                    final HomeDataItem.Magazines items,
                                    boolean isShowExpiredData,
                                    final HomeAdapter.HomeAdapterInterface homeAdapterInterface) {
        this.mActivity = mActivity;
        this.mMagazines = items.magazines;
        this.mSource = items.source;
        this.isShowExpiredData = isShowExpiredData;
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

            // Both branches set the visibility, so a recycled row never keeps an expiry label from
            // its earlier bind when the flag is off. GONE also removes the space the label takes.
            if (isShowExpiredData) {
                viewBinding.itemHomeIssueExpireDateTextView.setVisibility(View.VISIBLE);
                // available_to is passed as seconds; convertTimestampToDateString multiplies it
                // by 1000.
                viewBinding.itemHomeIssueExpireDateTextView.setText(viewBinding.getRoot().getContext()
                        .getString(R.string.item_home_expired_data, convertTimestampToDateString(magazine.available_to)));
            } else {
                viewBinding.itemHomeIssueExpireDateTextView.setVisibility(View.GONE);
            }

            ImageLoader.getInstance().loadImage(
                    new ImageLoaderOptions.Builder()
                            .url(magazine.covers.small.url)
                            .imageView(viewBinding.itemHomeSingleIssueTitleCoverImageView)
                            .build()
            );

            viewBinding.titleName.setText(magazine.name);
            // Made visible on every bind and filled with the issue text, so recycled rows show the
            // current magazine's issue.
            viewBinding.titleDesc.setVisibility(View.VISIBLE);
            viewBinding.titleDesc.setText(magazine.issue);

            // Follow state is looked up by magazine.title when the row binds; the icon does not
            // change again until the next bind.
            if (homeAdapterInterface.isFollowMagazine(magazine.title)) {
                viewBinding.heartIcon.setImageResource(R.drawable.ic_toc_following);
            } else {
                viewBinding.heartIcon.setImageResource(R.drawable.ic_toc_follow);
            }

            viewBinding.heartIcon.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The toggle is fully delegated to the interface, and the icon is not updated
                    // here.
                    homeAdapterInterface.toggleFollow(magazine);
                }
            });

            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Carries the magazine, the source string and the cover ImageView to the issue
                    // list screen.
                    GoToFragmentEvent.TitleData titleData = new GoToFragmentEvent.TitleData(magazine,
                            mSource, viewBinding.itemHomeSingleIssueTitleCoverImageView);
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST, titleData));
                    // Only these three sources log an event, and others log nothing. mSource must
                    // be non-null, because a switch on a null String throws NullPointerException.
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

    // the timestamp is in seconds
    public String convertTimestampToDateString(long unixTimeStamp) {
        // A new formatter is built on each call, using the default locale and the default time
        // zone, so the date printed for the same value can change with the device's zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        // The long is multiplied by the int 1000 in long arithmetic, so there is no int overflow.
        // For example, 86400 becomes 86,400,000 ms, which prints 1970/01/02 in a UTC zone.
        return sdf.format(new Date(unixTimeStamp * 1000));
    }
}
