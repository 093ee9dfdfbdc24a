/*
 * Inflates the home-list layout, hides its description and tag views, and turns its inner
 * RecyclerView into a horizontal list with 8 dp spacing. setTitles later fills in the heading and
 * installs a new SearchTitleAdapter whose card width is derived from the screen and column count.
 * The constructor's setup runs once per holder, while setTitles may run on every bind.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.databinding.ItemHomeListBinding;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;

import java.util.List;

/**
 * A section title above a horizontal row of magazine titles.
 */
class SearchTitleRowHolder extends RecyclerView.ViewHolder {
    private static final int MARGIN_IN_DP = 8;

    private final ItemHomeListBinding mBinding;

    SearchTitleRowHolder(Activity activity, ViewGroup parent) {
        this(activity, ItemHomeListBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    private SearchTitleRowHolder(Activity activity, ItemHomeListBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
        mBinding.itemHomeListDescTextView.setVisibility(View.GONE);
        mBinding.itemHomeListTitleTagText.setVisibility(View.GONE);
        // The row sits inside a vertically scrolling list, and its own scrolling is only
        // horizontal.
        mBinding.itemHomeListRecyclerView.setNestedScrollingEnabled(false);
        // Added in the constructor rather than in setTitles, because each call would stack another
        // decoration and widen the gaps.
        mBinding.itemHomeListRecyclerView.addItemDecoration(new SpaceItemDecoration(activity, MARGIN_IN_DP));
        mBinding.itemHomeListRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
    }

    void setTitles(Activity activity, String sectionTitle, List<Title> titles,
                   KonoLibraryManager konoLibraryManager, boolean isSearchResult) {
        mBinding.itemHomeListTitleTextView.setText(sectionTitle);
        // About three and a half covers show on a phone, so the row reads as scrollable.
        int columns = LayoutUtils.isTablet(activity) ? 6 : 3;
        // LayoutUtils gives the width for 3 columns (6 on a tablet); dividing by 1.15 shrinks each
        // cover. For example, 345 pixels becomes 300.
        int width = (int) (LayoutUtils.getWidth(activity, columns, MARGIN_IN_DP) / 1.15);
        // A fresh adapter is installed on every call, replacing the previous row's adapter.
        mBinding.itemHomeListRecyclerView.setAdapter(
                new SearchTitleAdapter(activity, titles, konoLibraryManager, isSearchResult, width));
    }
}
