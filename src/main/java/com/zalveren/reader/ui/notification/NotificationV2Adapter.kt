/*
 * Shows a paged list of notifications in a RecyclerView with one extra loading row at the end.
 * Binding that row asks the host, through NotificationAdapterInterface, for the next page, and the
 * host hands back the full list through updateDataSet. isPageFinished decides whether the loading
 * row is shown and whether an empty list shows the empty cell. The empty cell's button writes
 * extras into the hosting activity's intent, returns it as RESULT_OK and finishes the activity.
 */
package com.zalveren.reader.ui.notification

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.reader.CustomActivity
import com.zalveren.reader.R
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.cells.LoadingView
import com.zalveren.reader.cells.notification_cells.NotificationNewMagViewHolder
import com.zalveren.reader.main.MainActivity
import com.zalveren.reader.model.notification.UserNotificationItem
import com.zalveren.reader.tools.OnSingleClickListener

class NotificationV2Adapter(private val notificationAdapterInterface: NotificationAdapterInterface) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val NOTIFICATION_GO_TO_ACTION_TYPE = "NOTIFICATION_GO_TO_ACTION_TYPE"
    }

    /**
     * Replaced as a whole by updateDataSet and never appended to in place.
     */
    private val mNotificationItems = mutableListOf<UserNotificationItem>()

    // View types: 0 = empty cell, 2 = new magazine notification, anything else = loading
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val emptyView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.notification_empty_cell, parent, false)
                EmptyViewHolder(emptyView)
            }
            2 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_notification_new_magazine, parent, false)
                NotificationNewMagViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_view, parent, false)
                LoadingView(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For 3 items with paging not finished, the count is 4, so positions 0 to 2 give 2 and
        // position 3 gives -1, the loading row. An empty list that is not finished gives -1 at
        // position 0.
        return when {
            mNotificationItems.isEmpty() && notificationAdapterInterface.isPageFinished() -> 0
            position >= mNotificationItems.size -> -1
            else -> 2
        }
    }

    override fun getItemCount(): Int = when {
        // An empty list still shows one row: the empty cell when paging is finished, otherwise the
        // loading row.
        mNotificationItems.isEmpty() -> 1
        notificationAdapterInterface.isPageFinished() -> mNotificationItems.size
        else -> mNotificationItems.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding the loading row is what triggers the next page request, so scrolling to the end
        // of the list starts a load.
        if (holder is LoadingView) {
            onRenewing()
        }
        if (holder is NotificationNewMagViewHolder) {
            holder.setDataItem(mNotificationItems[position])
        }
    }

    private fun onRenewing() {
        if (mNotificationItems.isNotEmpty())
            // The last item's id is sent as a string so the host can continue after it; null is
            // sent when there are no items yet.
            notificationAdapterInterface.getNewPageData(mNotificationItems[mNotificationItems.size - 1].id.toString())
        else
            notificationAdapterInterface.getNewPageData(null)
    }

    fun updateDataSet(newDataSet: MutableList<UserNotificationItem>) {
        // The host is asked to refresh the unread count on every data set update, before the list
        // is replaced.
        notificationAdapterInterface.refreshUserUnReadCount()
        mNotificationItems.clear()
        mNotificationItems.addAll(newDataSet)
        notifyDataSetChanged()
    }


    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // The non-null assertion means the empty cell layout must contain this button, or
            // creating the holder throws.
            view.findViewById<View>(R.id.itemNotificationEmptyDirectButton)!!
                .setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        // When the context is not a CustomActivity the click does nothing.
                        if (this@EmptyViewHolder.itemView.context is CustomActivity) {
                            (this@EmptyViewHolder.itemView.context as CustomActivity).intent.putExtra(
                                "NOTIFICATION_ACTION", "1"
                            )
                            (this@EmptyViewHolder.itemView.context as CustomActivity)
                                .intent.putExtra(
                                    NOTIFICATION_GO_TO_ACTION_TYPE,
                                    MainActivity.GoToFragmentActionType.ON_BOARDING_LIBRARY_MY_FOLLOW
                                )
                            sendResult(GoToFragmentEvent.TargetFragment.LIBRARY)
                        }
                    }
                })
        }

        private fun sendResult(targetFragment: GoToFragmentEvent.TargetFragment) {
            // The extras are put into the activity's own intent, which is then returned as the
            // result before finishing, so the calling screen receives all three extras.
            if (itemView.context is CustomActivity) {
                (itemView.context as CustomActivity).intent.putExtra("NOTIFICATION_ACTION_TYPE", targetFragment)
                (itemView.context as CustomActivity
                        ).setResult(Activity.RESULT_OK, (itemView.context as CustomActivity).intent)
                (itemView.context as CustomActivity
                        ).finish()
            }
        }
    }

    interface NotificationAdapterInterface {
        /**
         * Receives null for the first page or the last loaded item's id.
         */
        fun getNewPageData(id: String?)
        fun isPageFinished(): Boolean
        fun refreshUserUnReadCount()
    }

}
