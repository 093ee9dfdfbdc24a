/*
 * Three screen actions, each making one server call. Loading the groups shows the view's own
 * progress, while saving shows a progress dialog. After a save succeeds, the cached
 * bookmark-to-group membership is updated through the manager, each bookmark is logged with the
 * source, and the view gets onSuccess. On an error the progress is hidden and the message is
 * shown.
 */
package com.zalveren.reader.ui.bookmark

import android.app.Activity
import com.zalveren.reader.api.BookmarkManager
import com.zalveren.reader.api.ErrorMessageManager
import com.zalveren.reader.api.ProgressDialogManager
import com.zalveren.reader.model.bookmark.BookmarkGroup
import com.zalveren.reader.model.bookmark.BookmarkItem
import com.zalveren.reader.tools.ApiCallingPresenter
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import rx.Observer

/**
 * Loads the bookmark groups with their selection and saves the chosen groups of bookmarks, keeping
 * the cached group lists in step.
 */
class UpdateGroupPresenter(
    private val mUpdateGroupView: UpdateGroupContract.View,
    private val mBookmarkManager: BookmarkManager,
    private val mErrorMessageManager: ErrorMessageManager,
    private val mProgressDialogManager: ProgressDialogManager,
    private val mSource: String?
) : ApiCallingPresenter(), UpdateGroupContract.ActionListener {

    override fun getGroupsOfBookmark(activity: Activity, bookmarkId: String?) {
        // With no bookmark id every group is fetched; with an id the manager's per-bookmark query
        // is used.
        val groups = if (bookmarkId == null) mBookmarkManager.bookmarkGroups else mBookmarkManager.getBookmarkGroups(bookmarkId)
        mUpdateGroupView.showProgress()
        callApiOnlyOnce(groups.subscribe(object : Observer<List<BookmarkGroup>> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                mUpdateGroupView.hideProgress()
                mErrorMessageManager.showError(activity, e)
            }

            override fun onNext(bookmarkGroups: List<BookmarkGroup>) {
                mUpdateGroupView.hideProgress()
                mUpdateGroupView.showBookmarkGroups(bookmarkGroups)
            }
        }))
    }

    override fun copyGroupsOfBookmark(activity: Activity, bookmarkItems: List<BookmarkItem>?, bookmarkGroups: List<BookmarkGroup>) {
        // A null list is treated as empty.
        val items = bookmarkItems.orEmpty()
        val selectedGroups = bookmarkGroups.filter { it.isSelected }
        // There is nothing to send, for example two bookmarks with no group selected, so the view
        // is told of success without any request.
        if (items.isEmpty() || selectedGroups.isEmpty()) {
            mUpdateGroupView.onSuccess()
            return
        }
        mProgressDialogManager.show(activity)
        // A single request carries every bookmark id and every selected group id.
        callApi(mBookmarkManager.copyBookmarkToGroups(
            items.map { it.id }.toTypedArray(),
            selectedGroups.map { it.id }.toTypedArray()
        ).subscribe(object : Observer<Void?> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                mProgressDialogManager.hide()
                mErrorMessageManager.showError(activity, e)
            }

            override fun onNext(aVoid: Void?) {
                mProgressDialogManager.hide()
                // Only the selected groups are passed, so a copy never takes a bookmark out of a
                // group.
                for (item in items) {
                    mBookmarkManager.editBookmarkItemsFromCache(item, selectedGroups)
                    // One tracking event per bookmark, with the source given to the presenter,
                    // which may be null.
                    AmplitudeEventLogger.addBookmarkToGroup(item, mSource)
                }
                mUpdateGroupView.onSuccess()
            }
        }))
    }

    override fun editGroupsOfBookmark(activity: Activity, bookmarkItem: BookmarkItem, bookmarkGroups: List<BookmarkGroup>) {
        // Only the selected ids are sent; with none selected the array is empty, and unlike
        // copyGroupsOfBookmark the request still goes out.
        val groupIds = bookmarkGroups.filter { it.isSelected }.map { it.id }.toTypedArray()
        mProgressDialogManager.show(activity)
        callApi(mBookmarkManager.editGroupsOfBookmark(bookmarkItem.id, groupIds).subscribe(object : Observer<Void?> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                mProgressDialogManager.hide()
                mErrorMessageManager.showError(activity, e)
            }

            override fun onNext(aVoid: Void?) {
                mProgressDialogManager.hide()
                // Unlike the copy, the whole list, with each group's selection flag, goes to the
                // cache, matching the full replacement asked of the server.
                mBookmarkManager.editBookmarkItemsFromCache(bookmarkItem, bookmarkGroups)
                // Logged once for the bookmark, even when no group is selected.
                AmplitudeEventLogger.addBookmarkToGroup(bookmarkItem, mSource)
                mUpdateGroupView.onSuccess()
            }
        }))
    }
}
