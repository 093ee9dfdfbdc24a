/*
 * Each page request reads the group's list from MemoryCache, asks the manager for LIMIT bookmarks
 * after a cursor, and appends the new ones to that same list. The per-group loading status, kept
 * both in MemoryCache and on the view, records whether more pages remain. mPivotId and
 * mRefreshCount are the presenter's own state: refreshBookmarkItems resets both and empties the
 * cached list, and the counter lets replies from before a refresh be dropped. Removing bookmarks,
 * renaming and removing the group go to the server first, and they change the cached data only
 * after that call succeeds.
 */
package com.zalveren.reader.ui.bookmark

import android.app.Activity
import com.zalveren.reader.api.BookmarkManager
import com.zalveren.reader.api.ErrorMessageManager
import com.zalveren.reader.api.ProgressDialogManager
import com.zalveren.reader.model.PagingResponse
import com.zalveren.reader.model.bookmark.BookmarkGroup
import com.zalveren.reader.model.bookmark.BookmarkItem
import com.zalveren.reader.tools.ApiCallingPresenter
import com.zalveren.reader.tools.MemoryCache
import rx.Observable
import rx.Observer

/**
 * Pages the bookmarks of one group into its cached list, removes bookmarks, and renames or removes
 * the group. The group "0" holds every bookmark: removing from it deletes the bookmarks.
 */
class BookmarkPresenter(
    private val mBookmarkView: BookmarkContract.View,
    private val mBookmarkManager: BookmarkManager,
    private val mErrorMessageManager: ErrorMessageManager,
    private val mProgressDialogManager: ProgressDialogManager,
    private val mBookmarkGroup: BookmarkGroup
) : ApiCallingPresenter(), BookmarkContract.ActionListener {

    /**
     * The last bookmark the server sent, before filtering: the cursor of the next page.
     */
    private var mPivotId: String? = null

    /**
     * Counts refreshes, so a page asked for before the last refresh is not added to the new list.
     */
    private var mRefreshCount = 0

    /**
     * Decides, on each call, whether the all-bookmarks endpoints and the delete-from-every-group
     * handling are used.
     */
    private val isAllBookmarks: Boolean
        get() = ALL_BOOKMARKS_GROUP_ID == mBookmarkGroup.id

    override fun getNextBookmarkItems(activity: Activity) {
        val cachedItems = MemoryCache.getBookmarkItems(mBookmarkGroup.id)
        // With no cursor yet, the last cached bookmark serves as one, so a new presenter over a
        // filled cache continues after what is already listed; an empty cache with a null cursor
        // asks for the first 20.
        val pivotId = mPivotId ?: cachedItems.lastOrNull()?.id
        // Captured now and compared in both callbacks; if refreshBookmarkItems ran in between, the
        // counter differs and the reply is ignored.
        val refreshCount = mRefreshCount
        // Four possible calls: the all-bookmarks endpoint or the group endpoint, each starting
        // from the beginning when there is no cursor and after the cursor otherwise.
        val page: Observable<PagingResponse<BookmarkItem>> = if (isAllBookmarks) {
            if (pivotId == null) mBookmarkManager.getBookmarkItems(LIMIT)
            else mBookmarkManager.getBookmarkItems(pivotId, LIMIT)
        } else {
            if (pivotId == null) mBookmarkManager.getBookmarkItemsFromGroup(mBookmarkGroup.id, LIMIT)
            else mBookmarkManager.getBookmarkItemsFromGroup(mBookmarkGroup.id, pivotId, LIMIT)
        }
        callApiOnlyOnce(page.subscribe(object : Observer<PagingResponse<BookmarkItem>> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                mErrorMessageManager.showError(activity, e)
                // An error from before a refresh still shows its message but leaves the new list's
                // loading state alone.
                if (refreshCount != mRefreshCount) return
                // Stops the loading row from asking again at once.
                MemoryCache.setBookmarkLoadingStatus(mBookmarkGroup.id, true)
                mBookmarkView.resetLoadingStatus(true)
            }

            override fun onNext(response: PagingResponse<BookmarkItem>) {
                if (refreshCount != mRefreshCount) return
                // The cursor moves only when the reply names a pivot; otherwise it stays as it
                // was.
                response.pivot?.let { mPivotId = it.id }
                for (item in response.body) {
                    // Items already in the list are skipped, so a page that overlaps the previous
                    // one adds only its new bookmarks.
                    if (!cachedItems.contains(item)) cachedItems.add(item)
                }
                // Whether the last page has arrived is kept per group in the cache and is also
                // sent to the view.
                MemoryCache.setBookmarkLoadingStatus(mBookmarkGroup.id, response.isFinished)
                mBookmarkView.resetLoadingStatus(response.isFinished)
            }
        }))
    }

    override fun refreshBookmarkItems() {
        // Bumping the counter invalidates every request still in flight, dropping the cursor makes
        // the next page start from the beginning, and the cached list is emptied in place.
        mRefreshCount++
        mPivotId = null
        MemoryCache.getBookmarkItems(mBookmarkGroup.id).clear()
        MemoryCache.setBookmarkLoadingStatus(mBookmarkGroup.id, false)
        mBookmarkView.resetLoadingStatus(false)
    }

    override fun removeBookmarkItems(activity: Activity, bookmarkItems: List<BookmarkItem>) {
        // The same id array is used by both endpoints.
        val bookmarkIds = bookmarkItems.map { it.id }.toTypedArray()
        // Deleted bookmarks leave every group they were in, so the groups' counts are read again.
        val removing: Observable<Void?> = if (isAllBookmarks) mBookmarkManager.removeBookmarkItems(bookmarkIds)
            .flatMap { mBookmarkManager.bookmarkGroups }
            .map { groups -> MemoryCache.getBookmarkGroups()?.forEach { g -> groups.find { it == g }?.let { g.sync(it) } }; null }
        else mBookmarkManager.removeBookmarkItemsFromGroup(mBookmarkGroup.id, bookmarkIds)
        // The dialog is shown before the request and hidden in both onNext and onError.
        mProgressDialogManager.show(activity)
        callApi(removing.subscribe(object : Observer<Void?> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                mProgressDialogManager.hide()
                mErrorMessageManager.showError(activity, e)
            }

            override fun onNext(aVoid: Void?) {
                mProgressDialogManager.hide()
                for (item in bookmarkItems) {
                    // Runs once per removed bookmark, starting with this group's cached list.
                    mBookmarkManager.removeBookmarkItemFromCache(item, mBookmarkGroup.id)
                    // A deleted bookmark leaves every group it was in.
                    if (isAllBookmarks) {
                        MemoryCache.getBookmarkGroups()?.forEach { group ->
                            mBookmarkManager.removeBookmarkItemFromCache(item, group.id)
                        }
                    }
                }
                // Clamped at zero: a count of 3 with 5 bookmarks removed becomes 0, not -2.
                mBookmarkGroup.count = maxOf(0, mBookmarkGroup.count - bookmarkItems.size)
                mBookmarkView.onBookmarkItemsRemoved()
            }
        }))
    }

    override fun renameGroup(activity: Activity, name: String) {
        mProgressDialogManager.show(activity)
        // The new name is sent with the group id; nothing local changes until the server accepts
        // it.
        callApi(mBookmarkManager.editBookmarkGroup(mBookmarkGroup.id, name).subscribe(object : Observer<Void?> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                mProgressDialogManager.hide()
                mErrorMessageManager.showError(activity, e)
            }

            override fun onNext(aVoid: Void?) {
                mProgressDialogManager.hide()
                // The group is the cached one, so the group list shows the new name too.
                mBookmarkGroup.name = name
                mBookmarkView.onGroupRenamed(name)
            }
        }))
    }

    override fun removeGroup(activity: Activity) {
        mProgressDialogManager.show(activity)
        callApi(mBookmarkManager.removeBookmarkGroup(mBookmarkGroup.id).subscribe(object : Observer<Void?> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                mProgressDialogManager.hide()
                mErrorMessageManager.showError(activity, e)
            }

            override fun onNext(aVoid: Void?) {
                mProgressDialogManager.hide()
                // The group's cached bookmarks are emptied and its loading status reset, so no
                // bookmarks or finished flag of the removed group stay under its id.
                MemoryCache.getBookmarkItems(mBookmarkGroup.id).clear()
                MemoryCache.setBookmarkLoadingStatus(mBookmarkGroup.id, false)
                mBookmarkView.onGroupRemoved(mBookmarkGroup)
            }
        }))
    }

    companion object {
        const val ALL_BOOKMARKS_GROUP_ID = "0"
        /**
         * Page size used by every page request.
         */
        private const val LIMIT = 20
    }
}
