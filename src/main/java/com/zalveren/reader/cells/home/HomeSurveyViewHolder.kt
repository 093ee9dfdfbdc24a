/*
 * Binds the home-screen survey cell: the layout binding is created once per holder, and each data
 * bind only wires the survey button to the adapter's callback.
 */
package com.zalveren.reader.cells.home

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.zalveren.reader.data_items.HomeDataItem
import com.zalveren.reader.databinding.ItemHomeSurveyBinding
import com.zalveren.reader.ui.home.HomeAdapter

class HomeSurveyViewHolder (
  val itemView: View,
  val activity: FragmentActivity,
  private val homeAdapterInterface : HomeAdapter.HomeAdapterInterface
) : HomeBaseViewHolder(itemView, activity) {

  val viewBind: ItemHomeSurveyBinding = ItemHomeSurveyBinding.bind(itemView)

  /**
   * The item's contents are never read; rebinding just replaces the button's click listener.
   */
  override fun setDataItem(item : HomeDataItem.Base) {
    viewBind.itemHomeSurveyButton.setOnClickListener {
      homeAdapterInterface.onSurveyClick()
    }
  }
}
