package com.zalveren.reader.ui.bookmark

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.zalveren.reader.R
import com.zalveren.reader.api.BookmarkManager
import com.zalveren.reader.api.ErrorMessageManager
import com.zalveren.reader.model.bookmark.BookmarkGroup
import com.zalveren.reader.tools.ApiCallingPresenter
import com.zalveren.reader.tools.MemoryCache
import rx.Observer

/**
 * Loads the bookmark groups (the "all bookmarks" group first) into the memory cache, which the
 * list shows directly, and opens a group's page.
 */
class BookmarkGroupPresenter(
    private val mBookmarkGroupView: BookmarkGroupContract.View,
    private val mBookmarkManager: BookmarkManager,
    private val mErrorMessageManager: ErrorMessageManager
) : ApiCallingPresenter(), BookmarkGroupContract.ActionListener {

    override fun getBookmarkGroups(activity: Activity) {
        val cachedGroups = MemoryCache.getBookmarkGroups()
        if (cachedGroups == null) {
            mBookmarkGroupView.showProgress()
            getBookmarkGroupsFromServer(activity)
            return
        }
        mBookmarkGroupView.showBookmarkGroups(cachedGroups)
        // A group deleted on its own page leaves the cached list here, so its row goes away.
        val removedItem = mBookmarkGroupView.getRemovedItem()
        if (removedItem != null) {
            mBookmarkGroupView.notifyItemRemoved(mBookmarkManager.removeBookmarkGroupFromCache(removedItem))
        }
    }

    override fun getBookmarkGroupsFromServer(activity: Activity) {
        callApiOnlyOnce(mBookmarkManager.getBookmarkGroupsWithDefault(activity).subscribe(object : Observer<List<BookmarkGroup>> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                mBookmarkGroupView.hideProgress()
                mErrorMessageManager.showError(activity, e)
            }

            override fun onNext(groups: List<BookmarkGroup>) {
                mBookmarkGroupView.hideProgress()
                val cachedGroups = MemoryCache.getBookmarkGroups()
                if (cachedGroups == null) {
                    val newGroups = ArrayList(groups)
                    MemoryCache.setBookmarkGroups(newGroups)
                    mBookmarkGroupView.showBookmarkGroups(newGroups)
                } else {
                    // The shown list is the cached one, so it is refilled in place.
                    cachedGroups.clear()
                    cachedGroups.addAll(groups)
                    mBookmarkGroupView.notifyDataSetChanged()
                }
            }
        }))
    }

    override fun openBookmarkView(fragment: Fragment, bookmarkGroup: BookmarkGroup) {
        val bookmarkFragment = BookmarkFragment.newInstance(bookmarkGroup)
        // The group page reports a deleted group back with request code 22.
        bookmarkFragment.setTargetFragment(fragment, 22)
        fragment.parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            .replace(R.id.content, bookmarkFragment)
            .setTransition(FragmentTransaction.TRANSIT_NONE)
            .addToBackStack(null)
            .commit()
    }
}
