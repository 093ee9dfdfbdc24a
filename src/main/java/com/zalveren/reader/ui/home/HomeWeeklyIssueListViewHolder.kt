/*
 * Binds a home-feed row that shows featured magazines in a swipeable pager with a tab indicator.
 * setDataItem sets VIP title texts when the adapter interface reports VIP and passes the item's
 * magazines to a single WeeklyIssueAdapter that this holder reuses. It hides the indicator when
 * there is only one magazine. On each bind it detaches the previous TabLayoutMediator before it
 * attaches a new one linking the indicator and the pager.
 */
package com.zalveren.reader.ui.home

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayoutMediator
import com.zalveren.reader.R
import com.zalveren.reader.cells.home.HomeBaseViewHolder
import com.zalveren.reader.data_items.HomeDataItem
import com.zalveren.reader.databinding.ItemHomeWeeklyIssueListBinding

class HomeWeeklyIssueListViewHolder(
    view: View,
    val mActivity: FragmentActivity,
    val homeAdapterInterface: HomeAdapter.HomeAdapterInterface
) : HomeBaseViewHolder(view, mActivity) {

    private val viewBind = ItemHomeWeeklyIssueListBinding.bind(view)
    private val weeklyIssueAdapter = WeeklyIssueAdapter(homeAdapterInterface)
    /**
     * Kept across binds so that a recycled holder can detach its old pager link before it creates
     * a new one.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun setDataItem(item: HomeDataItem.Base) {
        // Only VIP users get these replacement strings; otherwise the title views are left as they
        // are.
        if (homeAdapterInterface.isVIP()) {
            viewBind.itemHomeWeeklyIssueTitleTextView.text =
                viewBind.root.context.getString(R.string.home_vip_weekend_feature_issue)
            viewBind.itemHomeWeeklyIssueTitleDescTextView.text =
                viewBind.root.context.getString(R.string.home_vip_weekend_feature_issue_desc)
        }
        viewBind.itemHomeWeeklyIssueTitleDescTextView.visibility = View.VISIBLE
        viewBind.itemHomeWeeklyPager.adapter = weeklyIssueAdapter
        // The item must be a FeatureIssues for this cast to succeed.
        weeklyIssueAdapter.updateData((item as HomeDataItem.FeatureIssues).magazines)
        if (item is HomeDataItem.FeatureIssues) {
            // With exactly one magazine there is nothing to page between, so the indicator is
            // hidden; with zero, or with two or more, it stays visible.
            if (item.magazines.size == 1)
                viewBind.itemHomeWeeklyIndicator.visibility = View.GONE
            else
                viewBind.itemHomeWeeklyIndicator.visibility = View.VISIBLE
        }
        // Detaching first keeps the old mediator from staying attached to the same pager and
        // indicator.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            viewBind.itemHomeWeeklyIndicator,
            viewBind.itemHomeWeeklyPager
        ) { _, _ -> }.also { it.attach() }
    }
}
