/*
 * Renders one horizontal carousel row on the home page. The concrete HomeDataItem subtype decides
 * the title, the optional description and tag, and the inner adapter. recycle stores the inner
 * list's first visible position and pixel offset in the bound item's positionRecord, and the next
 * setDataItem for that item scrolls back there, so each row keeps its place as the outer list
 * reuses holders. recycle depends on setDataItem having run first, because it writes into
 * mListItem.
 */
package com.zalveren.reader.cells.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.adapters.home.HomeExclusiveIssueAdapter;
import com.zalveren.reader.adapters.home.HomeFeaturedArticleAdapter;
import com.zalveren.reader.adapters.home.HomeFollowAdapter;
import com.zalveren.reader.adapters.home.HomeIssueAdapter;
import com.zalveren.reader.adapters.home.HomeRankMagazineAdapter;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.databinding.ItemHomeListBinding;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.home.HomeAdapter;

public class HomeListViewHolder extends HomeBaseViewHolder {
    private static final String TAG = HomeListViewHolder.class.getSimpleName();

    private ItemHomeListBinding viewBinding;

    /**
     * The item bound last; recycle saves the scroll position into it.
     */
    private HomeDataItem.ListItem mListItem;
    private HomeAdapter.HomeAdapterInterface homeAdapterInterface;
    private final KonoMembershipManager mKonoMembershipManager;

    public HomeListViewHolder(@NonNull View itemView, FragmentActivity activity, KonoMembershipManager membershipManager, HomeAdapter.HomeAdapterInterface adapterInterface) {
        super(itemView, activity);
        viewBinding = ItemHomeListBinding.bind(itemView);
        // Spacing, nested scrolling and the layout manager are set once here; each bind only swaps
        // the adapter. With nested scrolling off, the row does not take part in the outer list's
        // nested scrolling.
        viewBinding.itemHomeListRecyclerView.addItemDecoration(new SpaceItemDecoration(mActivity, 5));
        viewBinding.itemHomeListRecyclerView.setNestedScrollingEnabled(false);
        viewBinding.itemHomeListRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));

        mKonoMembershipManager = membershipManager;
        homeAdapterInterface = adapterInterface;
    }

    @Override
    public void setDataItem(HomeDataItem.Base dataItem) {
        mListItem = (HomeDataItem.ListItem) dataItem;
        // The description and tag are hidden first because a reused holder may still show them
        // from another item; only the Magazines and ExclusiveFeatureIssues branches show them
        // again. The null checks cover layouts that lack these views.
        if (viewBinding.itemHomeListDescTextView != null)
            viewBinding.itemHomeListDescTextView.setVisibility(View.GONE);

        if (viewBinding.itemHomeListTitleTagText != null)
            viewBinding.itemHomeListTitleTagText.setVisibility(View.GONE);

        if (dataItem instanceof HomeDataItem.FeaturedArticles) {
            viewBinding.itemHomeListTitleTextView.setText(((HomeDataItem.FeaturedArticles) dataItem).section.title);
            viewBinding.itemHomeListRecyclerView.setAdapter(new HomeFeaturedArticleAdapter(mActivity, (HomeDataItem.FeaturedArticles) dataItem, mKonoMembershipManager));
        } else if (dataItem instanceof HomeDataItem.FollowSection) {
            viewBinding.itemHomeListTitleTextView.setText(((HomeDataItem.Magazines) dataItem).titleId);
            viewBinding.itemHomeListRecyclerView.setAdapter(new HomeFollowAdapter(mActivity, ((HomeDataItem.FollowSection) dataItem).magazines, homeAdapterInterface, ((HomeDataItem.FollowSection) dataItem).getListReadingProgress()));
        } else if (dataItem instanceof HomeDataItem.Magazines) {
            viewBinding.itemHomeListTitleTextView.setText(((HomeDataItem.Magazines) dataItem).titleId);
            // -1 marks a missing string resource id, which leaves the view hidden.
            if (((HomeDataItem.Magazines) dataItem).descId != -1) {
                viewBinding.itemHomeListDescTextView.setText(viewBinding.getRoot().getContext().getResources().getString(((HomeDataItem.Magazines) dataItem).descId));
                viewBinding.itemHomeListDescTextView.setVisibility(View.VISIBLE);
            }
            if (((HomeDataItem.Magazines) dataItem).titleTagId != -1) {
                viewBinding.itemHomeListTitleTagText.setText(viewBinding.getRoot().getContext().getResources().getString(((HomeDataItem.Magazines) dataItem).titleTagId));
                viewBinding.itemHomeListTitleTagText.setVisibility(View.VISIBLE);
            }
            // The boolean tells HomeIssueAdapter whether this row shows a title tag.
            viewBinding.itemHomeListRecyclerView.setAdapter(new HomeIssueAdapter(mActivity, ((HomeDataItem.Magazines) dataItem), ((HomeDataItem.Magazines) dataItem).titleTagId != -1, homeAdapterInterface));
        } else if (dataItem instanceof HomeDataItem.RankMagazines) {
            viewBinding.itemHomeListTitleTextView.setText(((HomeDataItem.RankMagazines) dataItem).titleId);
            viewBinding.itemHomeListRecyclerView.setAdapter(new HomeRankMagazineAdapter(mActivity, (HomeDataItem.RankMagazines) dataItem, homeAdapterInterface));
        } else if (dataItem instanceof HomeDataItem.ExclusiveFeatureIssues) {
            viewBinding.itemHomeListTitleTextView.setText(((HomeDataItem.ExclusiveFeatureIssues) dataItem).titleId);

            viewBinding.itemHomeListDescTextView.setText(viewBinding.getRoot().getContext().getResources().getString(((HomeDataItem.ExclusiveFeatureIssues) dataItem).descId));
            viewBinding.itemHomeListDescTextView.setVisibility(View.VISIBLE);

            viewBinding.itemHomeListRecyclerView.setAdapter(new HomeExclusiveIssueAdapter(mActivity, ((HomeDataItem.ExclusiveFeatureIssues) dataItem), homeAdapterInterface));
        }

        // Restores the scroll saved by recycle. For example, a record with index 3 and offset -10
        // places item 3 10 px left of the padding edge.
        if (viewBinding.itemHomeListRecyclerView.getLayoutManager() != null && mListItem.positionRecord != null)
            ((LinearLayoutManager) viewBinding.itemHomeListRecyclerView.getLayoutManager()).scrollToPositionWithOffset(mListItem.positionRecord.my_index, mListItem.positionRecord.my_offset);
    }

    public void recycle() {
        if (viewBinding.itemHomeListRecyclerView.getLayoutManager() != null) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.itemHomeListRecyclerView.getLayoutManager();
            final View view = viewBinding.itemHomeListRecyclerView.getChildAt(0);
            // The offset is the first child's decorated left edge minus the left padding. A child
            // at 30 px with 40 px of padding gives -10, meaning the item sits 10 px under the
            // padding; with no children the offset is 0.
            mListItem.positionRecord = new ListViewPositionRecord(
                    layoutManager.findFirstVisibleItemPosition(),
                    view != null ? layoutManager.getDecoratedLeft(view) - viewBinding.itemHomeListRecyclerView.getPaddingLeft() : 0);
        }
    }
}
