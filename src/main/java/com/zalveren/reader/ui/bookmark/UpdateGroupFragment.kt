/*
 * Shows the bookmark groups for a set of bookmarks and lets the user confirm them, either copying
 * groups onto every item or editing the groups of the first item. The caller first stores
 * arguments with setData and then calls getInstance, which builds the fragment from them and
 * clears them. In onCreate the fragment builds a presenter that gets mSource. In onViewCreated the
 * fragment shows groups it already holds or asks the presenter to load them. The presenter calls
 * back into showBookmarkGroups, showProgress, hideProgress and onSuccess. onSuccess hands the
 * result to the activity and closes it.
 */
package com.zalveren.reader.ui.bookmark

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.zalveren.reader.R
import com.zalveren.reader.adapters.bookmark.BookmarkGroupAdapter
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.model.bookmark.BookmarkGroup
import com.zalveren.reader.model.bookmark.BookmarkItem
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration
import com.zalveren.reader.ui.fragments.BaseFragment

import org.greenrobot.eventbus.EventBus

class UpdateGroupFragment : BaseFragment(), UpdateGroupContract.View {

    @JvmField
    var mBookmarkGroups: ArrayList<BookmarkGroup>? = null
    @JvmField
    var mBookmarkItems: ArrayList<BookmarkItem>? = null
    @JvmField
    var mSource: String? = null
    @JvmField
    var isCopying = false

    @BindView(R.id.recycler_view) @JvmField var mListView: RecyclerView? = null
    @BindView(R.id.progress_bar) @JvmField var mProgressBar: ProgressBar? = null
    @BindView(R.id.swipe_refresh) @JvmField var mSwipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * This is built in onCreate, so it keeps whatever mSource holds at that moment.
     */
    private var mActionListener: UpdateGroupContract.ActionListener? = null
    /**
     * This stays null until the options menu is created, so checkMenuItemEnabled does nothing
     * before then.
     */
    private var mCompleteItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActionListener = UpdateGroupPresenter(this, mBookmarkManager, mErrorMessageManager, mProgressDialogManager, mSource)
        setApiCallingPresenter(mActionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val groups = mBookmarkGroups
        // When groups are already held, they are shown again and no new request is sent to the
        // presenter.
        if (groups != null) {
            showBookmarkGroups(groups)
            return
        }

        activity?.let { activity ->
            if (isCopying) {
                mActionListener?.getGroupsOfBookmark(activity, null)
            } else if (mBookmarkItems?.isNotEmpty() == true) {
                val bookmarkId = mBookmarkItems?.get(0)?.id
                mActionListener?.getGroupsOfBookmark(activity, bookmarkId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val v = inflater.inflate(R.layout.fragment_updata_group, container, false)
        bindView(v)

        setHasOptionsMenu(true)

        v.setBackgroundColor(ContextCompat.getColor(mContext, R.color.kono_table_content_color))

        mSwipeRefreshLayout!!.isEnabled = false
        activity?.let {
            mNavigationManager.showToolbar(it, R.string.edit_bookmark_toolbar_title, true, false)
            mNavigationManager.setCustomNavigationIcon(it, R.drawable.fit_reading_close)
        }
        return v
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.bookmark_group_menu, menu)

        mCompleteItem = menu.findItem(R.id.complete)

        checkMenuItemEnabled()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when {
            item.itemId == R.id.complete -> {
                onClickConfirm()
                return true
            }
            item.itemId == R.id.create_group -> {
                // Jump to create group frag
                val bookmarkData = GoToFragmentEvent.BookmarkData(mBookmarkItems!!, mSource!!)
                // This hands the current items and source on through the event bus. Whoever
                // subscribes to GoToFragmentEvent decides which screen opens.
                EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_GROUP, bookmarkData))
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {

        mListView?.adapter = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If another screen returns OK for request code 20, this screen ends the same way as after
        // a successful save.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            onSuccess()
        }
    }

    override fun showBookmarkGroups(bookmarkGroups: List<BookmarkGroup>) {

        // The groups are kept as an ArrayList, the type the Bundle save expects. Both the divider
        // rule and the menu check read this field.
        mBookmarkGroups = ArrayList(bookmarkGroups)
        checkMenuItemEnabled()

        activity?.let { activity ->

            // Divider
            val divider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider)
            // The divider lambda reads mBookmarkGroups each time it is asked. With 3 groups,
            // positions 0 to 2 get the divider and position 3 or higher gets null.
            mListView?.addItemDecoration(MyDividerItemDecoration {
                when {
                    it >= mBookmarkGroups!!.size -> null
                    else -> divider
                }
            })

            mListView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            mListView?.adapter = BookmarkGroupAdapter(activity, mBookmarkGroups, 0, true, null)
        }
    }

    override fun onSuccess() {

        val intent = Intent()

        // When copying, the result intent carries no extra. When editing with at least one item,
        // the first item goes under BOOKMARK_ITEM.
        if (!isCopying) {

            if (mBookmarkItems!!.size > 0) {
                intent.putExtra(BOOKMARK_ITEM, mBookmarkItems!![0])
            }
        }

        // If the fragment is no longer attached to an activity, no result is set.
        activity?.apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun showProgress() {
        // The progress bar and the list are shown one at a time and never together.
        mProgressBar?.visibility = View.VISIBLE
        mListView?.visibility = View.GONE
    }

    override fun hideProgress() {
        mProgressBar?.visibility = View.GONE
        mListView?.visibility = View.VISIBLE
    }

    private fun onClickConfirm() {

        // Confirm does nothing without an activity or loaded groups. Copy sends all items, while
        // edit sends only the first one.
        activity?.let { activity ->

            mBookmarkGroups?.let { bookmarkGroups ->

                if (isCopying) {

                    mActionListener?.copyGroupsOfBookmark(activity, mBookmarkItems, bookmarkGroups)
                } else if (mBookmarkItems?.isNotEmpty() == true) {

                    mActionListener?.editGroupsOfBookmark(activity, mBookmarkItems!![0], bookmarkGroups)
                }
            }
        }
    }

    private fun checkMenuItemEnabled() {

        mCompleteItem?.let {

            // A null or empty group list counts as 0, so Complete is disabled and its title turns
            // gray. With one or more groups it is enabled.
            val enabled = (mBookmarkGroups?.size ?: 0) > 0

            // A span across the whole title sets the text colour to match the enabled state.
            val ss = SpannableString(it.title)
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext,
                    if (enabled) R.color.kono_title_text_color else R.color.kono_light_gray)),
                    0, ss.length, 0)
            mCompleteItem?.title = ss

            mCompleteItem?.isEnabled = enabled
        }
    }

    /**
     * This holds the arguments that wait between setData and getInstance.
     */
    private class Data {
        var bookmarkItems: ArrayList<BookmarkItem>? = null
        var source: String? = null
        var isCopying = false
    }

    companion object {
        /**
         * This is a single static slot shared by all instances. A second setData before
         * getInstance replaces the first.
         */
        private var mData: Data? = null

        const val BOOKMARK_ITEM = "bookmark_item"

        fun setData(data: GoToFragmentEvent.BookmarkData) {
            mData = Data().apply {
                bookmarkItems = data.bookmarkItems
                source = data.source
                isCopying = data.isCopying
            }
        }

        /**
         * This returns null unless setData was called since the last getInstance. Each call uses
         * up the stored data.
         */
        fun getInstance(): Fragment? {
            if (mData != null) {
                return UpdateGroupFragment().apply {

                    mBookmarkItems = mData?.bookmarkItems
                    mSource = mData?.source
                    isCopying = mData!!.isCopying

                    // Inside apply this resolves to the companion's mData, because the fragment
                    // has no member of that name, so the pending data is cleared.
                    mData = null
                }
            }
            return null
        }
    }
}
