package com.zalveren.reader.ui.bookmark

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zalveren.reader.model.bookmark.BookmarkGroup

/**
 * Contract between the bookmark group list and its presenter.
 */
interface BookmarkGroupContract {

    interface View {
        fun showBookmarkGroups(bookmarkGroups: List<BookmarkGroup>)

        /**
         * The group removed on the group's own page, handed over once; null when none was.
         */
        fun getRemovedItem(): BookmarkGroup?

        fun notifyDataSetChanged()

        fun notifyItemRemoved(index: Int)

        fun showProgress()

        fun hideProgress()
    }

    interface ActionListener {
        /**
         * Shows the cached groups, or loads them when nothing is cached yet.
         */
        fun getBookmarkGroups(activity: Activity)

        fun getBookmarkGroupsFromServer(activity: Activity)

        fun openBookmarkView(fragment: Fragment, bookmarkGroup: BookmarkGroup)
    }
}
