/*
 * Shows the magazines of one exclusive-feature home section as cover cards, each with a follow
 * heart. The section's magazines and source string are read from the item once, at construction,
 * and each bind redraws a recycled holder from a Magazine. Follow state is read and toggled
 * through the HomeAdapterInterface. Tapping a card posts a GoToFragmentEvent for the issue list on
 * the default EventBus and logs an analytics event chosen by the source.
 */
package com.zalveren.reader.adapters.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.reader.R
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.data_items.HomeDataItem
import com.zalveren.reader.databinding.ItemHomeSingleIssueBinding
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.tools.OnSingleClickListener
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import com.zalveren.reader.ui.home.HomeAdapter
import com.zalveren.reader.ui.widget.imageloader.ImageLoader
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions
import org.greenrobot.eventbus.EventBus

class HomeExclusiveIssueAdapter(
    private val mActivity: Activity,
    item: HomeDataItem.ExclusiveFeatureIssues,
    private val homeAdapterInterface: HomeAdapter.HomeAdapterInterface
) : RecyclerView.Adapter<HomeExclusiveIssueAdapter.ViewHolder>() {

    private val mMagazines = item.magazines

    /**
     * This source tag travels with the navigation event and also selects which analytics call, if
     * any, is made on a tap.
     */
    private val mSource = item.source

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_single_issue, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mMagazines.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setContent(mMagazines[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val viewBinding = ItemHomeSingleIssueBinding.bind(itemView)

        internal fun setContent(magazine: Magazine) {
            ImageLoader.getInstance().loadImage(
                ImageLoaderOptions.Builder().url(magazine.covers.small.url).imageView(viewBinding.itemHomeSingleIssueTitleCoverImageView).build()
            )
            viewBinding.titleName.text = magazine.name
            // Visibility is set on every bind, so a recycled view always shows the issue
            // description.
            viewBinding.titleDesc.visibility = View.VISIBLE
            viewBinding.titleDesc.text = magazine.issue
            // Follow state is looked up by title at bind time. The heart's click only calls
            // toggleFollow, so this holder changes the icon only when the row is bound again.
            val isFollow = homeAdapterInterface.isFollowMagazine(magazine.title)
            if (isFollow) {
                viewBinding.heartIcon.setImageResource(R.drawable.ic_toc_following)
            } else {
                viewBinding.heartIcon.setImageResource(R.drawable.ic_toc_follow)
            }

            // Listeners are replaced on each bind, so a recycled holder always acts on the
            // magazine it currently shows.
            viewBinding.heartIcon.setOnClickListener(
                object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        homeAdapterInterface.toggleFollow(magazine)
                    }
                }
            )

            itemView.setOnClickListener(
                object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        val data = GoToFragmentEvent.TitleData(magazine, mSource, viewBinding.itemHomeSingleIssueTitleCoverImageView)
                        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST, data))
                        // Only these three sources log an event. Any other source still navigates
                        // to the issue list but logs nothing.
                        when (mSource) {
                            "home.my_follow" -> AmplitudeEventLogger.openHomeFollowedTitle(magazine)
                            "home.latest_magazines" -> AmplitudeEventLogger.openHomeLatestTitle(magazine)
                            "home.popular_title" -> AmplitudeEventLogger.openHomePopularTitle(magazine)
                        }
                    }
                }
            )
        }
    }
}
