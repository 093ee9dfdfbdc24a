/*
 * Lists followed magazines as cards showing cover, name, issue, a follow heart and a reading
 * progress bar. Progress comes from the ReadingStatus list given at construction, matched to each
 * magazine by issue id. Follow state is read and toggled through the HomeAdapterInterface. Tapping
 * a card posts a GoToFragmentEvent for the issue list on the default EventBus, with the source
 * "library".
 */
package com.zalveren.reader.adapters.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.reader.R
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.databinding.ItemHomeFollowMagazineBinding
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.recently_read.ReadingStatus
import com.zalveren.reader.tools.OnSingleClickListener
import com.zalveren.reader.ui.home.HomeAdapter
import com.zalveren.reader.ui.widget.imageloader.ImageLoader
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions
import org.greenrobot.eventbus.EventBus

class HomeFollowAdapter(
    val mActivity: Activity,
    val mMagazines: List<Magazine>,
    val homeAdapterInterface: HomeAdapter.HomeAdapterInterface,
    val mReadingProgress: List<ReadingStatus>
) : RecyclerView.Adapter<HomeFollowAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_follow_magazine, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mMagazines.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setContent(mMagazines[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val viewBinding = ItemHomeFollowMagazineBinding.bind(itemView)

        fun setContent(magazine: Magazine) {
            // Follow state is read when binding. The heart click below only toggles through the
            // interface, so the icon reflects a change on the next bind.
            val isFollow = homeAdapterInterface.isFollowMagazine(magazine.title)
            viewBinding.titleName.text = magazine.name
            viewBinding.heartIcon.setImageResource(if (isFollow) R.drawable.ic_toc_following else R.drawable.ic_toc_follow)
            viewBinding.titleDesc.text = magazine.issue
            ImageLoader.getInstance().loadImage(
                ImageLoaderOptions.Builder().url(magazine.covers.small.url).placeHolder(R.drawable.title_and_issue_list_cover_border).imageView(viewBinding.titleCover).build()
            )

            // Reset first so a recycled card without a matching status shows 0 rather than the
            // previous magazine's progress.
            viewBinding.readingProgressBar.setProgress(0)
            // The first status whose issue_id equals the magazine's bid is used. Its value is
            // scaled by 100 and truncated, so 0.456 becomes 45.
            mReadingProgress.firstOrNull { readingStatus -> readingStatus.issue_id == magazine.bid }?.let {
                viewBinding.readingProgressBar.progress = (it.progress * 100).toInt()
            }
            viewBinding.heartIcon.setOnClickListener {
                homeAdapterInterface.toggleFollow(magazine)
            }

            viewBinding.cardView.setOnClickListener(
                object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        // The card view is passed as the view for the transition, and the source
                        // is fixed to "library" whichever section hosts this list.
                        val data = GoToFragmentEvent.TitleData(magazine, "library", viewBinding.cardView)
                        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST, data))
                    }
                }
            )
        }
    }
}
