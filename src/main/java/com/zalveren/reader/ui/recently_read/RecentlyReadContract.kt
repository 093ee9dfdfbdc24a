package com.zalveren.reader.ui.recently_read

import android.app.Activity
import com.zalveren.reader.model.recently_read.ReadingProgress

/**
 * Contract between the reading history list and its presenter.
 */
interface RecentlyReadContract {

    interface View {
        fun showReadingProgresses(readingProgresses: List<ReadingProgress>)

        fun notifyDataSetChanged()

        fun notifyItemRemoved(index: Int)
    }

    interface ActionListener {
        /**
         * Shows the progresses kept on the device, then brings them up to date with the server.
         */
        fun getReadingProgresses(activity: Activity)

        fun getReadingProgressesFromServer(activity: Activity)

        fun removeReadingProgress(activity: Activity, readingProgress: ReadingProgress)

        fun removeAllReadingProgresses(activity: Activity)
    }
}
