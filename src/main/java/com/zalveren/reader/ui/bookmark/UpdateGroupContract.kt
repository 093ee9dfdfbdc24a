package com.zalveren.reader.ui.bookmark

import android.app.Activity
import com.zalveren.reader.model.bookmark.BookmarkGroup
import com.zalveren.reader.model.bookmark.BookmarkItem

/**
 * Contract between the screen that picks the groups of bookmarks and its presenter.
 */
interface UpdateGroupContract {

    interface View {
        fun showBookmarkGroups(bookmarkGroups: List<BookmarkGroup>)

        fun onSuccess()

        fun showProgress()

        fun hideProgress()
    }

    interface ActionListener {
        /**
         * Loads every group; with a bookmark id, the groups holding that bookmark come selected.
         */
        fun getGroupsOfBookmark(activity: Activity, bookmarkId: String?)

        /**
         * Adds the bookmarks to every selected group.
         */
        fun copyGroupsOfBookmark(activity: Activity, bookmarkItems: List<BookmarkItem>?, bookmarkGroups: List<BookmarkGroup>)

        /**
         * Makes the selected groups exactly the groups of the bookmark.
         */
        fun editGroupsOfBookmark(activity: Activity, bookmarkItem: BookmarkItem, bookmarkGroups: List<BookmarkGroup>)
    }
}
