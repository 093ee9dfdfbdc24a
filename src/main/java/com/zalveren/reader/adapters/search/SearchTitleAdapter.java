/*
 * Builds the cover cards of a horizontal title row and opens a title's issue list when a card is
 * tapped. Each card is sized once, at creation, to the width the caller passes in, and the heart,
 * issue info and new-publish tag are hidden. Binding sets the title's name and cover. A tap posts
 * a GoToFragmentEvent on the default EventBus, tagged "search" and with the card's 1-based rank.
 * It then logs the tap under search or trending analytics, depending on isSearchResult.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.databinding.ItemSubtitleListBinding;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Horizontal row of magazine titles (trending or matching a search); a tap opens the title page.
 */
class SearchTitleAdapter extends RecyclerView.Adapter<SearchTitleAdapter.TitleHolder> {

    private final Activity mActivity;
    private final List<Title> mTitles;
    private final KonoLibraryManager mKonoLibraryManager;
    private final boolean isSearchResult;
    /**
     * Card width in pixels. Every card in the row shares it, so it is applied once per holder
     * rather than on each bind.
     */
    private final int mWidth;

    SearchTitleAdapter(Activity activity, List<Title> titles, KonoLibraryManager konoLibraryManager,
                       boolean isSearchResult, int width) {
        mActivity = activity;
        mTitles = titles;
        mKonoLibraryManager = konoLibraryManager;
        this.isSearchResult = isSearchResult;
        mWidth = width;
    }

    @NonNull
    @Override
    public TitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSubtitleListBinding binding = ItemSubtitleListBinding.inflate(LayoutInflater.from(mActivity), parent, false);
        // Multiplying before dividing keeps integer precision: a width of 300 gives a height of
        // 300 * 205 / 151 = 61500 / 151 = 407.
        binding.cardView.getLayoutParams().width = mWidth;
        // Covers keep the 151:205 shape of the other title lists.
        binding.cardView.getLayoutParams().height = mWidth * 205 / 151;
        // Hidden here and never shown again on bind, so recycled cards keep the same plain look.
        binding.heartIcon.setVisibility(View.GONE);
        binding.issueInfo.setVisibility(View.GONE);
        binding.newPublishTag.setVisibility(View.GONE);
        return new TitleHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleHolder holder, int position) {
        final Title title = mTitles.get(position);
        // Positions start at 0 and ranks at 1: the first card has rank 1. The rank is captured as
        // a final value, so the listener reports the rank the card had when it was bound.
        final int rank = position + 1;
        holder.mBinding.titleName.setText(title.name);
        ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                .url(mKonoLibraryManager.getTitleCoverPath(title.title))
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(holder.mBinding.titleCover)
                .build());
        // A new listener is set on every bind, so a recycled card always opens the title it
        // currently shows.
        holder.mBinding.cardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST,
                        new GoToFragmentEvent.TitleData(title.title, "search", rank)));
                // The same tap is logged differently: a search-result click plus a search open for
                // search results, or only a trending open for the trending row.
                if (isSearchResult) {
                    AmplitudeEventLogger.searchResultClick(rank, title, null, null);
                    AmplitudeEventLogger.openSearchIssue(title);
                } else {
                    AmplitudeEventLogger.openTrendingIssue(title);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per title; an empty list gives an empty row.
        return mTitles.size();
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        private final ItemSubtitleListBinding mBinding;

        TitleHolder(ItemSubtitleListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
