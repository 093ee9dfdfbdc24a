/*
 * Keeps a private list of weekly issue entries and shows each as a row, handing the shared
 * HomeAdapterInterface to every holder. updateData replaces the whole list and then redraws every
 * row. Binding acts only on WeeklyIssueViewHolder instances.
 */
package com.zalveren.reader.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.reader.R
import com.zalveren.reader.model.home.WeeklyIssueResponseData

class WeeklyIssueAdapter(val homeAdapterInterface: HomeAdapter.HomeAdapterInterface) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listData = mutableListOf<WeeklyIssueResponseData>()

    fun updateData(list: List<WeeklyIssueResponseData>) {
        listData.clear()
        listData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        parent.context.let { context ->
            LayoutInflater.from(context).let {
                            // viewType is ignored, so every row uses this one layout and holder
                            // type.
                            WeeklyIssueViewHolder(it.inflate(R.layout.item_home_weekly_issue_vip, parent, false),
                                homeAdapterInterface)
            }
        }

    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is WeeklyIssueViewHolder -> {
                holder.bindData(listData[position])
            }
        }
    }
}
