/*
 * Fills one weekly issue row from a response: the title, the issue text, a cover image loaded
 * through ImageLoader, and an intro shown only on tablets. A tap posts a GoToFragmentEvent on the
 * default EventBus. HomeAdapterInterface decides whether that event opens the issue screen or the
 * article screen for the magazine's bid. Holders are reused, so each branch sets every view it
 * touches, including clearing them all when the response has no magazine.
 */
package com.zalveren.reader.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.reader.R
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.databinding.ItemHomeWeeklyIssueVipBinding
import com.zalveren.reader.model.home.WeeklyIssueResponseData
import com.zalveren.reader.tools.OnSingleClickListener
import com.zalveren.reader.ui.widget.imageloader.ImageLoader
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions
import org.greenrobot.eventbus.EventBus

class WeeklyIssueViewHolder(itemView: View, val homeAdapterInterface: HomeAdapter.HomeAdapterInterface) :
    RecyclerView.ViewHolder(itemView){

    /**
     * The binding is created once for each holder from the already inflated row, so bindData only
     * updates the views.
     */
    private val viewBind = ItemHomeWeeklyIssueVipBinding.bind(itemView)

    fun bindData(responseData: WeeklyIssueResponseData) {
        responseData.apply {
            // The row is cleared when the response carries no magazine
            val magazine = this.magazine ?: run {
                viewBind.itemHomeWeeklyIssueVipIssueTitleTextView.text = ""
                viewBind.itemHomeWeeklyIssueIssueDescTextView.text = ""
                viewBind.itemHomeWeeklyIssueVipIssueCoverImageView.setImageDrawable(null)
                viewBind.itemHomeWeeklyIssueIssueIntroTextView?.visibility = View.GONE
                // Removing the listener stops a recycled row from still opening the magazine it
                // showed before.
                viewBind.root.setOnClickListener(null)
                return
            }
            val bid = magazine.bid
            val title = magazine.name
            val desc = magazine.issue
            // Only the small cover's URL is used for the image.
            val imgUrl = magazine.covers.small.url
            val intro = magazine.description
            viewBind.itemHomeWeeklyIssueVipIssueTitleTextView.text = title
            viewBind.itemHomeWeeklyIssueIssueDescTextView.text = desc
            ImageLoader.getInstance()
                .loadImage(ImageLoaderOptions.Builder().url(imgUrl)
                .imageView(viewBind.itemHomeWeeklyIssueVipIssueCoverImageView)
                .build())

            viewBind.root.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // A true result sends the ISSUE target, and false sends ARTICLE with an empty
                    // second argument. Both pass home.free_magazines as the source.
                    if(homeAdapterInterface.isOpenIntroSheet(bid)){
                        EventBus.getDefault()
                            .post(
                                GoToFragmentEvent(
                                    GoToFragmentEvent.TargetFragment.ISSUE,
                                    GoToFragmentEvent.IssueData(bid, "home.free_magazines")
                                )
                            )

                    }else{
                        EventBus.getDefault()
                            .post(
                                GoToFragmentEvent(
                                    GoToFragmentEvent.TargetFragment.ARTICLE,
                                    GoToFragmentEvent.ArticleData(bid, "", "home.free_magazines")
                                )
                            )
                    }

                }
            })

            // Device type comes from a string resource compared with "true". The intro view can be
            // null in some layout variants, so it is reached through safe calls.
            if (itemView.context.resources.getString(R.string.is_tablet) == "true") {
                viewBind.itemHomeWeeklyIssueIssueIntroTextView?.text = intro
                viewBind.itemHomeWeeklyIssueIssueIntroTextView?.visibility = View.VISIBLE
            } else {
                viewBind.itemHomeWeeklyIssueIssueIntroTextView?.visibility = View.GONE
            }
        }
    }

}
