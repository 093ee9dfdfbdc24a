/*
 * Feeds a home-screen RecyclerView from a flat list of HomeDataItem.Base entries, using each
 * item's type code to pick a layout and view holder. The list can end in one extra row with type
 * -1. It shows a LoadingView, and binding it asks HomeAdapterInterface for the next page. That
 * request goes out once and cannot repeat until updateHomeDataSet replaces the list and clears
 * isNextPageLoading. updateVipWording sets hasTrailPlan, which VIP section holders receive when
 * they are created.
 */
package com.zalveren.reader.ui.home

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PurchaseHistoryRecord
import com.zalveren.reader.R
import com.zalveren.reader.api.KonoLibraryManager
import com.zalveren.reader.api.KonoMembershipManager
import com.zalveren.reader.cells.LoadingView
import com.zalveren.reader.cells.home.HomeBannerViewHolder
import com.zalveren.reader.cells.home.HomeBaseViewHolder
import com.zalveren.reader.cells.home.HomeBottomLineViewHolder
import com.zalveren.reader.cells.home.HomeFeaturedIssueViewHolder
import com.zalveren.reader.cells.home.HomeFollowViewHolder
import com.zalveren.reader.cells.home.HomeListViewHolder
import com.zalveren.reader.cells.home.HomePopularArticleViewHolder
import com.zalveren.reader.cells.home.HomeSingleArticleViewHolder
import com.zalveren.reader.cells.home.HomeSurveyViewHolder
import com.zalveren.reader.cells.home.HomeVipSectionViewHolder
import com.zalveren.reader.data_items.HomeDataItem
import com.zalveren.reader.model.Magazine

class HomeAdapter(
    private val mActivity: FragmentActivity,
    private val mKonoLibraryManager: KonoLibraryManager,
    private val mKonoMembershipManager: KonoMembershipManager,
    private val mHandler: Handler,
    private val mHomeListAdapterInterface: HomeAdapterInterface) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface HomeAdapterInterface {
        fun openIntroSheet(id: String)
        fun toggleFollow(magazine: Magazine)
        fun isFollowMagazine(title: String) : Boolean
        fun isOpenIntroSheet(id: String) : Boolean
        fun getHomeNexPageData()
        fun onSurveyClick()
        fun isVIP() : Boolean
    }
    /**
     * Owned copy of the items. It is only ever replaced as a whole by updateHomeDataSet, never
     * edited one item at a time.
     */
    private val mItems: MutableList<HomeDataItem.Base> = mutableListOf()
    /**
     * Set by onRenewing and cleared only by updateHomeDataSet, so each next-page request waits for
     * a new data set before another can start.
     */
    private var isNextPageLoading : Boolean = false
    /**
     * Read only when a VIP section holder is built, so a change here does not reach holders that
     * already exist.
     */
    private var hasTrailPlan : Boolean = false

    /**
     * Clearing the loading flag here lets the next bind of the loading row request another page;
     * notifyDataSetChanged redraws every row, including the added or removed loading row.
     */
    fun updateHomeDataSet(newDataSet: List<HomeDataItem.Base>) {
        mItems.clear()
        mItems.addAll(newDataSet)
        isNextPageLoading = false
        notifyDataSetChanged()
    }

    /**
     * Decides whether a trailing loading row is appended. Empty list gives false, so there is one
     * loading row; a last item of FollowSection or VipSection gives false; any other last item
     * gives true, with no loading row.
     */
    private fun checkIsFinished() : Boolean {
         if (mItems.size > 0) {
             return when (val item: HomeDataItem.Base = mItems[mItems.size-1]) {
                 is HomeDataItem.FollowSection -> false
                 is HomeDataItem.VipSection -> false
                 else -> {
                     true
                 }
             }
         }
        return false
    }

    /**
     * viewType is an item's type code from getItemViewType, matched against the companion
     * constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BANNER -> {
                val view: View = LayoutInflater.from(mActivity).inflate(R.layout.item_home_banner, parent, false)
                HomeBannerViewHolder(view, mActivity,mHandler)
            }
            VIEW_TYPE_RECOMMAND_ARTICLE, VIEW_TYPE_TAG_ARTICLE -> {
                val view : View
                        = LayoutInflater.from(mActivity).inflate(R.layout.item_home_single_article, parent, false)
                HomeSingleArticleViewHolder(view, mActivity, mKonoLibraryManager)
            }
            // Uses the same layout and holder class as the recommended and tag article types.
            VIEW_TYPE_CURATION -> {
                val view : View
                        = LayoutInflater.from(mActivity).inflate(R.layout.item_home_single_article, parent, false)
                HomeSingleArticleViewHolder(view, mActivity, mKonoLibraryManager)
            }
            VIEW_TYPE_POPULAR_ARTICLE -> {
                val view : View = LayoutInflater.from(mActivity).inflate(R.layout.item_home_popular_article, parent, false)
                HomePopularArticleViewHolder(view, mActivity)
            }
            VIEW_TYPE_FEATURE_ISSUE -> {
                val view : View = LayoutInflater.from(mActivity).inflate(R.layout.item_home_featured_issue, parent, false)
                HomeFeaturedIssueViewHolder(view, mActivity, mHomeListAdapterInterface)
            }
            VIEW_TYPE_FEATURE_ARTICLE,
            VIEW_TYPE_MAGAZINE,
            VIEW_TYPE_RANK_MAGAZINE-> {
                val view : View = LayoutInflater.from(mActivity).inflate(R.layout.item_home_list, parent, false)
                HomeListViewHolder(view, mActivity, mKonoMembershipManager, mHomeListAdapterInterface)
            }

            // Shares HomeListViewHolder with the list types but inflates its own layout.
            VIEW_TYPE_EXCLUSIVE_FEATURED_ISSUE -> {
                val view : View
                        = LayoutInflater.from(mActivity).inflate(R.layout.item_home_exclusive_feature_issue_list, parent, false)
                //复用Home List
                HomeListViewHolder(view, mActivity, mKonoMembershipManager, mHomeListAdapterInterface)
            }

            VIEW_TYPE_WEEKLY_ISSUE_LIST -> {
                val view : View
                        = LayoutInflater.from(mActivity).inflate(R.layout.item_home_weekly_issue_list, parent, false)
                HomeWeeklyIssueListViewHolder(view, mActivity, mHomeListAdapterInterface)
            }
            VIEW_TYPE_SURVEY -> {
                val view : View = LayoutInflater.from(mActivity).inflate(R.layout.item_home_survey, parent, false)
                HomeSurveyViewHolder(view, mActivity, mHomeListAdapterInterface)
            }

            VIEW_TYPE_FOLLOW -> {
                val view : View = LayoutInflater.from(mActivity).inflate(R.layout.item_home_follow, parent, false)
                HomeFollowViewHolder(view, mActivity)
            }
            VIEW_TYPE_VIP_SECTION -> {
                val view : View = LayoutInflater.from(mActivity).inflate(R.layout.item_home_vip_section, parent, false)
                // hasTrailPlan is captured at creation time, so updateVipWording must run before
                // this holder is created for its value to apply.
                HomeVipSectionViewHolder(view, mActivity, mKonoMembershipManager, hasTrailPlan)
            }
            VIEW_TYPE_BOTTOM_LINE -> {
                val view : View = LayoutInflater.from(mActivity).inflate(R.layout.home_bottom_line_cell, parent, false)
                HomeBottomLineViewHolder(view, mActivity)
            }
            else -> {
                val view : View = LayoutInflater.from(mActivity).inflate(R.layout.loading_view, parent, false)
                LoadingView(view)
            }
        }
    }

    /**
     * Positions past the items belong to the loading row and get -1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < mItems.size) {
            mItems[position].type
        } else {
            -1
        }
    }

    /**
     * For example, five items ending in a VipSection give 6 rows, and five ending in a banner give
     * 5.
     */
    override fun getItemCount(): Int {
        return if (checkIsFinished()) {
            mItems.size
        } else {
            mItems.size.plus(1)
        }
    }

    /**
     * Only HomeBaseViewHolder instances receive data. Binding the loading row position triggers a
     * next-page request instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < mItems.size) {
            val item : HomeDataItem.Base = mItems[position]
            if (holder is HomeBaseViewHolder) {
                holder.setDataItem(item)
            }
        } else {
            onRenewing()
        }

    }

    /**
     * Only banner and list holders have recycle hooks; other holder types need no cleanup.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is HomeBannerViewHolder) {
            holder.recycle()
        } else if (holder is HomeListViewHolder) {
            holder.recycle()
        }
    }

    /**
     * The synchronized check-and-set of the flag lets repeated binds of the loading row send a
     * single request until updateHomeDataSet runs.
     */
    @Synchronized private fun onRenewing() {
        if (!isNextPageLoading) {
            isNextPageLoading = true
            mHomeListAdapterInterface.getHomeNexPageData()
        }
    }

    /**
     * A null list leaves the flag unchanged. An empty purchase history sets hasTrailPlan to true,
     * and any record sets it to false.
     */
    fun updateVipWording(list: List<PurchaseHistoryRecord>?) {
        if (list != null) {
            hasTrailPlan = list.isEmpty()
        }
    }

    /**
     * Codes compared against HomeDataItem.Base.type values; types not listed here fall through to
     * LoadingView.
     */
    companion object {
        private const val VIEW_TYPE_BOTTOM_LINE = 0
        private const val VIEW_TYPE_BANNER = 1
        private const val VIEW_TYPE_RECOMMAND_ARTICLE = 2
        private const val VIEW_TYPE_TAG_ARTICLE = 3
        private const val VIEW_TYPE_POPULAR_ARTICLE = 4
        private const val VIEW_TYPE_FEATURE_ISSUE = 5
        private const val VIEW_TYPE_FEATURE_ARTICLE = 6
        private const val VIEW_TYPE_MAGAZINE = 7
        private const val VIEW_TYPE_FOLLOW = 8
        private const val VIEW_TYPE_VIP_SECTION = 9
        private const val VIEW_TYPE_RANK_MAGAZINE = 10
        private const val VIEW_TYPE_WEEKLY_ISSUE_LIST = 11
        private const val VIEW_TYPE_EXCLUSIVE_FEATURED_ISSUE = 12
        private const val VIEW_TYPE_SURVEY = 13
        private const val VIEW_TYPE_CURATION = 14
    }
}
