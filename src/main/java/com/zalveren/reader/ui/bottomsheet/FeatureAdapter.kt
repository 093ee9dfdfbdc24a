/*
 * Supplies the pages of a swipeable feature showcase: a fixed list of four entries, each a title,
 * description and image resource, becomes one inflated slide per position. The holder's bind fills
 * a slide from its FeatureData and routes taps on the slide's close image to interfaceListener, so
 * the host gets the same close event whichever page is visible.
 */
package com.zalveren.reader.ui.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.reader.R
import com.zalveren.reader.databinding.ItemBottomsheetVipOnboardSliderBinding

class FeatureAdapter(
    val interfaceListener: FeatureAdapterInterface? = null
): RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

    /**
     * The page count comes from this list, and its order is the order in which the slides appear.
     */
    val listData = mutableListOf(
        FeatureData(
            R.string.vip_onboarding_1_title,
            R.string.vip_onboarding_1_description,
            R.drawable.image_vip_onboarding_1
        ),
        FeatureData(
            R.string.vip_onboarding_2_title,
            R.string.vip_onboarding_2_description,
            R.drawable.image_vip_onboarding_2
        ),
        FeatureData(
            R.string.vip_onboarding_3_title,
            R.string.vip_onboarding_3_description,
            R.drawable.image_vip_onboarding_3
        ),
        FeatureData(
            R.string.vip_onboarding_4_title,
            R.string.vip_onboarding_4_description,
            R.drawable.image_vip_onboarding_4
        )
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        return FeatureViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_bottomsheet_vip_onboard_slider, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        // A position past the end of the list leaves the holder unbound rather than throwing.
        if (listData.size > position) {
            holder.bind(listData[position])
        }
    }

    override fun getItemCount(): Int = listData.size

    /**
     * Inner, so bind can reach the adapter's interfaceListener; a null listener makes the close
     * tap do nothing.
     */
    inner class FeatureViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val viewBind = ItemBottomsheetVipOnboardSliderBinding.bind(itemView)
        fun bind(data: FeatureData) {
            viewBind.itemBottomSheetVipOnboardSliderCloseImageView.setOnClickListener {
                interfaceListener?.onCloseClick()
            }
            viewBind.itemBottomSheetVipOnboardSliderTitleTextView.text = itemView.context.resources.getString(data.title)
            viewBind.itemBottomSheetVipOnboardSliderDescTextView.text = itemView.context.resources.getString(data.description)
            viewBind.itemBottomSheetVipOnboardSliderImageView.setImageResource(data.imageRes)
        }
    }
}
