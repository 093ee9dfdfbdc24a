/*
 * A fragment with one text field and a complete button in the toolbar. Tapping complete trims the
 * name, creates the group on the server and, when bookmarks were handed in, copies them into it
 * before the result is delivered. On success the group is added to the bookmark cache, the
 * creation and each added bookmark are logged with the source, and the hosting activity finishes.
 * The companion hands bookmarks and source to the next instance: setData fills a static slot and
 * getInstance empties it into a new fragment, so the two must be called in that order.
 */
package com.zalveren.reader.ui.bookmark

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalveren.reader.R
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.model.bookmark.BookmarkGroup
import com.zalveren.reader.model.bookmark.BookmarkItem
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import com.zalveren.reader.ui.fragments.BaseFragment
import rx.Observable
import rx.Observer
import rx.Subscription

/**
 * Names and creates a bookmark group. Opened with bookmarks (BookmarkData), it also copies them
 * into the new group. It finishes with RESULT_OK once the group exists.
 */
class CreateGroupView : BaseFragment() {

    private var mBookmarkItems: ArrayList<BookmarkItem>? = null
    /**
     * Stays at the default unless setData received a BookmarkData or BookmarkGroupData; it is used
     * only as the tracking source.
     */
    private var mSource: String = DEFAULT_SOURCE
    private var mGroupName: EditText? = null
    /**
     * Holds the create request; it blocks a second request while one is running and is cancelled
     * in onDestroyView.
     */
    private var mSubscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_create_group, container, false)
        view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.kono_table_content_color))
        mGroupName = view.findViewById(R.id.group_name)
        // Without this call onCreateOptionsMenu is not called, so the complete button that starts
        // createGroup would never appear.
        setHasOptionsMenu(true)
        activity?.let {
            mNavigationManager.showToolbar(it, R.string.menu_create_group, true, false)
            mNavigationManager.setCustomNavigationIcon(it, R.drawable.fit_reading_close)
        }
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_complete_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.complete) {
            createGroup()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // Cancelling first keeps onNext and onError from running after the view is torn down.
        mSubscription?.unsubscribe()
        mGroupName = null
        super.onDestroyView()
    }

    private fun createGroup() {
        // Without an attached activity there is nowhere to show errors or to finish, so nothing
        // happens.
        val activity = activity ?: return
        val name = mGroupName?.text?.toString()?.trim().orEmpty()
        // A name made only of spaces trims to empty and is refused here, before any request is
        // sent.
        if (name.isEmpty()) {
            mErrorMessageManager.showCustomError(activity, R.string.group_name_empty)
            return
        }
        // A second tap while the first request runs would create the group twice.
        if (mSubscription?.isUnsubscribed == false) return

        // Kept in a local val so that isNullOrEmpty's contract lets the copy branch use the list
        // as non-null.
        val bookmarkItems = mBookmarkItems
        mProgressDialogManager.show(activity)
        mSubscription = mBookmarkManager.createBookmarkGroup(name)
            .flatMap { group: BookmarkGroup ->
                if (bookmarkItems.isNullOrEmpty()) {
                    // With no bookmarks, the new group goes straight to onNext unchanged.
                    Observable.just(group)
                } else {
                    // Copies all the bookmarks into the single new group, then sets its count to
                    // their number; three bookmarks give a count of 3.
                    mBookmarkManager.copyBookmarkToGroups(bookmarkItems.map { it.id }.toTypedArray(), arrayOf(group.id))
                        .map { group.count = bookmarkItems.size; group }
                }
            }
            .subscribe(object : Observer<BookmarkGroup> {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    mProgressDialogManager.hide()
                    mErrorMessageManager.showError(activity, e)
                }

                override fun onNext(group: BookmarkGroup) {
                    mProgressDialogManager.hide()
                    // The group enters the cache only after the creation and any copy have both
                    // succeeded.
                    mBookmarkManager.addBookmarkGroupToCache(group)
                    AmplitudeEventLogger.createBookmarkGroup(mSource)
                    // One event per copied bookmark, logged after the event for the group.
                    bookmarkItems?.forEach { AmplitudeEventLogger.addBookmarkToGroup(it, mSource) }
                    // The result is set before finish so that the caller receives RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            })
    }

    private class Data {
        var bookmarkItems: ArrayList<BookmarkItem>? = null
        var source: String = DEFAULT_SOURCE
    }

    companion object {
        private const val DEFAULT_SOURCE = "bookmark_group"

        /**
         * Hand-off slot between setData and getInstance, emptied by getInstance.
         */
        private var mData: Data? = null

        /**
         * data is a BookmarkGroupData (a new empty group) or a BookmarkData (a group for these
         * bookmarks).
         */
        @JvmStatic
        fun setData(data: Any?) {
            // Null or any other type still produces a Data with no bookmarks and the default
            // source, so the next getInstance returns a fragment.
            mData = Data().apply {
                when (data) {
                    is GoToFragmentEvent.BookmarkData -> {
                        bookmarkItems = data.bookmarkItems
                        source = data.source
                    }
                    is GoToFragmentEvent.BookmarkGroupData -> source = data.source
                }
            }
        }

        /**
         * Returns null unless setData ran since the last call.
         */
        @JvmStatic
        fun getInstance(): Fragment? {
            // Reading the slot also clears it, so each setData yields exactly one fragment.
            val data = mData ?: return null
            mData = null
            return CreateGroupView().also {
                it.mBookmarkItems = data.bookmarkItems
                it.mSource = data.source
            }
        }
    }
}
