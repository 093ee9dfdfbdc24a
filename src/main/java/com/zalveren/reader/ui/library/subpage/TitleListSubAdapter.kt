/*
 * Feeds a RecyclerView with magazine cover cards for one category, or with a single placeholder
 * row when the favourites category has no magazines. getItemCount, getItemViewType and
 * onCreateViewHolder all branch on isEmpty, so the placeholder path and the card path never mix.
 * Card rows get follow state and follow taps through the owner's SubTitleAdapterInterface, and
 * opening a title or tapping the placeholder button posts a GoToFragmentEvent on the default
 * EventBus.
 */
package com.zalveren.reader.ui.library.subpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalveren.reader.R
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.databinding.ItemSubtitleListBinding
import com.zalveren.reader.databinding.ItemSubtitleListEmptyBinding
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.category.Category
import com.zalveren.reader.tools.OnSingleClickListener
import com.zalveren.reader.ui.widget.imageloader.ImageLoader
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions

import org.greenrobot.eventbus.EventBus

class TitleListSubAdapter (
    val mCategoryId: Int,
    val mMagazines: List<Magazine>,
    var mWidth: Int,
    val subTitleAdapterInterface: SubTitleAdapterInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_LIST = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == VIEW_TYPE_EMPTY) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.item_subtitle_list_empty, parent, false)
            return SubTitleListEmptyViewHolder(view)
        }

        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_subtitle_list, parent, false)
        return SubTitleListViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return if (!isEmpty()) {
            VIEW_TYPE_LIST
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is SubTitleListViewHolder) {
            // Only card holders are bound, because the placeholder row sits at position 0 while
            // mMagazines is empty and indexing the list there would throw
            // IndexOutOfBoundsException.
            holder.setMagazine(mMagazines[position])
        }
    }

    override fun getItemCount(): Int {
        // One row is needed for the placeholder, and isEmpty needs both conditions, so a category
        // other than the favourites one with no magazines yields zero rows and shows nothing.
        return if (isEmpty()) {
            1
        } else {
            mMagazines.size
        }
    }

    fun isEmpty(): Boolean {
        return mMagazines.isEmpty() && mCategoryId == Category.FAVO_CATEGORY_ID
    }

    inner class SubTitleListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewBinding: ItemSubtitleListBinding

        init {
            viewBinding = ItemSubtitleListBinding.bind(itemView)
            // The height is set once per holder from mWidth using integer division, so mWidth 300
            // gives 300*205/151 = 407. Changing mWidth later affects only holders created after
            // the change.
            val params = viewBinding.cardView.getLayoutParams()
            // card height : width = 205 : 151
            params.height = (mWidth * 205) / 151
        }

        fun setMagazine(magazine: Magazine) {

            // Follow state is asked of the owner on each bind, and the heart icon is set only
            // here, so after toggleFollow the icon changes only when the row is bound again.
            val isFollowMagazine = subTitleAdapterInterface.isFollowMagazine(magazine.title)
            viewBinding.newPublishTag.setVisibility(if (magazine.isNewIssue()) View.VISIBLE else View.GONE)
            viewBinding.titleName.setText(magazine.name)
            viewBinding.issueInfo.setText(magazine.issue)
            viewBinding.heartIcon.setImageResource(if (isFollowMagazine) R.drawable.ic_toc_following else R.drawable.ic_toc_follow)

            ImageLoader.getInstance().loadImage(
                ImageLoaderOptions.Builder()
                    .url(magazine.covers.small.url)
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(viewBinding.titleCover)
                    .build()
            )
            // Listeners are replaced on every bind so that a recycled holder acts on the magazine
            // it currently shows, not on the one it held before.
            viewBinding.heartIcon.setOnClickListener(View.OnClickListener {
                subTitleAdapterInterface.toggleFollow(magazine)
            })

            viewBinding.cardView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    // This opens the issue list for the title, packing the magazine, the source
                    // tag "library" and the tapped card view into TitleData.
                    val titleData = GoToFragmentEvent.TitleData(
                        magazine,
                        "library",
                        viewBinding.cardView
                    )

                    EventBus.getDefault().post(
                        GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.ISSUE_LIST,
                            titleData
                        )
                    )
                }
            })
        }
    }

    inner class SubTitleListEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewBinding = ItemSubtitleListEmptyBinding.bind(itemView)

        init {
            // The listener is set once in init because the placeholder shows no per-position data;
            // a tap posts a FOLLOW_OOBE navigation event.
            viewBinding.recommendationBtn.setOnClickListener {
                EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.FOLLOW_OOBE))
            }
        }
    }

    /**
     * This is implemented by the owner, which keeps the follow state. isFollowMagazine is keyed by
     * the magazine title, while toggleFollow receives the whole Magazine.
     */
    interface SubTitleAdapterInterface {
        fun isFollowMagazine(title: String): Boolean
        fun toggleFollow(magazine: Magazine)
    }
}
