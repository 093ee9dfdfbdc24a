/*
 * Shows a horizontal list of ranked magazines, each row with a cover image, name, issue label and
 * a rank number counted from 1. The constructor takes the magazine list and source string from a
 * RankMagazines item. Each bound row gets a click listener that posts a GoToFragmentEvent to open
 * that magazine's issue list. It then logs an analytics event chosen by the source string.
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
import com.zalveren.reader.databinding.ItemHomeRankMagazineBinding;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.home.HomeAdapter;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeRankMagazineAdapter extends RecyclerView.Adapter<HomeRankMagazineAdapter.ViewHolder> {

    private final Activity mActivity;
    private final String mSource;
    private final List<Magazine> mMagazines;
    private final HomeAdapter.HomeAdapterInterface homeAdapterInterface;

    /**
     * The adapter holds data.magazines itself rather than a copy, so getItemCount and binding read
     * whatever that list holds at the time.
     */
    public HomeRankMagazineAdapter(Activity activity, HomeDataItem.RankMagazines data, HomeAdapter.HomeAdapterInterface adapterInterface) {
        this.mActivity = activity;
        this.mMagazines = data.magazines;
        this.mSource = data.source;
        this.homeAdapterInterface = adapterInterface;
    }

    @NonNull
    @Override
    public HomeRankMagazineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; attaching
        // here would add it twice.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_home_rank_magazine, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return mMagazines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRankMagazineAdapter.ViewHolder holder, int position) {
        // The rank is the adapter position plus one, so the first row (position 0) shows "1" and
        // the fifth shows "5".
        holder.setContent(mMagazines.get(position), position + 1);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeRankMagazineBinding viewBinding;

        public ViewHolder(View view) {
            super(view);
            viewBinding = ItemHomeRankMagazineBinding.bind(view);
        }

        /**
         * Called on every bind, so a recycled holder gets its image, texts and click listener
         * replaced with those of the new magazine.
         */
        private void setContent(Magazine magazine, int ranking) {
            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(magazine.covers.small.url)
                    .imageView(viewBinding.itemHomeSingleIssueTitleCoverImageView)
                    .build());
            viewBinding.titleName.setText(magazine.name);
            viewBinding.titleDesc.setText(magazine.issue);
            viewBinding.titleRank.setText(String.valueOf(ranking));
            // The listener is set again on each bind so that the captured magazine is the one
            // currently shown, not the one from an earlier bind.
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The cover ImageView travels with the event next to the magazine and source,
                    // so the receiver gets the view that shows this row's cover.
                    GoToFragmentEvent.TitleData data = new GoToFragmentEvent.TitleData(
                            magazine, mSource, viewBinding.itemHomeSingleIssueTitleCoverImageView);
                    EventBus.getDefault().post(new GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.ISSUE_LIST, data));
                    // Only these three source strings log an event; any other value falls through
                    // and logs nothing. A null mSource would make the String switch throw a
                    // NullPointerException after the event is already posted.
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
