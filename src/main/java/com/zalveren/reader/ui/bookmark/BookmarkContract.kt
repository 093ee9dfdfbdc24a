package com.zalveren.reader.ui.bookmark

import android.app.Activity
import com.zalveren.reader.model.bookmark.BookmarkGroup
import com.zalveren.reader.model.bookmark.BookmarkItem

/**
 * Contract between one bookmark group's page and its presenter. The bookmarks themselves live in
 * the memory cache of the group, which the page shows directly.
 */
interface BookmarkContract {

    interface View {
        /**
         * A page was added to the cached list; isFinished tells whether it was the last.
         */
        fun resetLoadingStatus(isFinished: Boolean)

        fun onBookmarkItemsRemoved()

        fun onGroupRenamed(name: String)

        fun onGroupRemoved(bookmarkGroup: BookmarkGroup)
    }

    interface ActionListener {
        fun getNextBookmarkItems(activity: Activity)

        /**
         * Drops the cached bookmarks, so the list loads again from the first page.
         */
        fun refreshBookmarkItems()

        fun removeBookmarkItems(activity: Activity, bookmarkItems: List<BookmarkItem>)

        fun renameGroup(activity: Activity, name: String)

        fun removeGroup(activity: Activity)
    }
}
