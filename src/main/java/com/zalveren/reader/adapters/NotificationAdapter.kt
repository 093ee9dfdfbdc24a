/*
 * Feeds a paged notification list. Loaded UserNotificationItems show as new-magazine cells,
 * followed by a loading row while more pages remain, or by a single empty cell once loading has
 * finished with nothing loaded. Binding the loading row calls renew(), and onRenewing asks the
 * action listener for the next page, keyed by the last item's id. The finished flag is stored in
 * MemoryCache, which the constructor reads. The empty cell's button ends the hosting activity with
 * a result that routes to the library.
 */
package com.zalveren.reader.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.reader.CustomActivity
import com.zalveren.reader.R
import com.zalveren.reader.api.NotificationManager
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.cells.LoadingView
import com.zalveren.reader.cells.notification_cells.NotificationNewMagViewHolder
import com.zalveren.reader.main.MainActivity
import com.zalveren.reader.model.notification.UserNotificationItem
import com.zalveren.reader.tools.MemoryCache
import com.zalveren.reader.tools.OnSingleClickListener
import com.zalveren.reader.ui.notification.NotificationContract

class NotificationAdapter(
    private val mActivity: Activity,
    private val mNotificationItems: List<UserNotificationItem>,
    private val mNotificationManager: NotificationManager,
    private val mActionListener: NotificationContract.ActionListener
) : PagingAdapter(MemoryCache.getNotificationStatus()) {

    // View types: 0 = empty, 2 = new magazine, anything else = loading
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_empty_cell, parent, false)
                EmptyViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_new_magazine, parent, false)
                NotificationNewMagViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_view, parent, false)
                LoadingView(view)
            }
        }
    }

    /**
     * Type 0 needs both an empty list and a finished status. An empty list that is still loading
     * falls through to -1 at position 0 and shows the loading row instead.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mNotificationItems.isEmpty() && isFinished -> {
                0
            }
            position < mNotificationItems.size -> {
                2
            }
            else -> {
                -1
            }
        }
    }

    /**
     * One extra row is kept for the loading cell until loading finishes; for example, 5 unfinished
     * items give 6 rows, and position 5 maps to type -1. An empty list always gives one row, which
     * is the empty cell or the loading cell depending on isFinished.
     */
    override fun getItemCount(): Int {
        return when {
            mNotificationItems.isEmpty() -> {
                1
            }
            isFinished -> {
                mNotificationItems.size
            }
            else -> {
                mNotificationItems.size + 1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Binding the trailing loading row is where the next page is requested, through renew().
        if (holder is LoadingView) {
            renew()
        }

        if (holder is NotificationNewMagViewHolder) {
            holder.setDataItem(mNotificationItems[position])
        }
    }

    /**
     * The last loaded item's id is used as the paging cursor, so items ending with id 42 request
     * with "42". With nothing loaded, the first request is sent without a cursor.
     */
    override fun onRenewing() {
        if (mNotificationItems.isNotEmpty()) {
            mActionListener.getNotificationItems(mActivity, mNotificationItems[mNotificationItems.size - 1].id.toString())
        } else {
            mActionListener.getNotificationItems(mActivity)
        }
    }

    /**
     * Besides updating the base status, the flag is stored in MemoryCache so an adapter built
     * later starts with it, and the unread count is refreshed through the manager.
     */
    override fun resetLoadingStatus(isFinished: Boolean) {
        super.resetLoadingStatus(isFinished)
        MemoryCache.setNotificationStatus(isFinished)
        mNotificationManager.refreshUserNotificationsCount()
    }

    /**
     * Holder for the empty cell. Its button only acts when the view's context is a CustomActivity;
     * otherwise the click does nothing.
     */
    private class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            view.findViewById<View>(R.id.itemNotificationEmptyDirectButton)!!.setOnClickListener(
                object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        // The extras are written into the activity's own intent, which sendResult
                        // hands back as the result data, so they must be put before sendResult
                        // runs.
                        if (itemView.context is CustomActivity) {
                            (itemView.context as CustomActivity).intent.putExtra(
                                "NOTIFICATION_ACTION",
                                "1"
                            )
                            (itemView.context as CustomActivity).intent.putExtra(
                                NOTIFICATION_GO_TO_ACTION_TYPE,
                                MainActivity.GoToFragmentActionType.ON_BOARDING_LIBRARY_MY_FOLLOW
                            )
                            sendResult(GoToFragmentEvent.TargetFragment.LIBRARY)
                        }
                    }

                }
            )
        }

        /**
         * Finishes the hosting activity with RESULT_OK and returns its intent, which carries the
         * target fragment along with any extras set earlier.
         */
        private fun sendResult(targetFragment: GoToFragmentEvent.TargetFragment) {
            if (itemView.context is CustomActivity) {
                (itemView.context as CustomActivity).intent.putExtra(
                    "NOTIFICATION_ACTION_TYPE",
                    targetFragment
                )
                (itemView.context as CustomActivity).setResult(
                    Activity.RESULT_OK,
                    (itemView.context as CustomActivity).intent
                )
                (itemView.context as CustomActivity).finish()
            }
        }
    }

    companion object {
        private const val TAG = "NotificationAdapter"
        /**
         * Public key for the go-to action type extra that the empty cell's button puts into the
         * activity's intent.
         */
        const val NOTIFICATION_GO_TO_ACTION_TYPE = "NOTIFICATION_GO_TO_ACTION_TYPE"
    }

}
