/*
 * Shows the user's bookmark groups in a RecyclerView and hands all loading and opening of groups
 * to a presenter created in onCreate. The presenter reports back through the contract's view
 * methods: showBookmarkGroups installs a new adapter, the notify methods update the existing one,
 * and showProgress and hideProgress switch between the spinner and the list. Whether an adapter is
 * present decides what happens on refresh: with an adapter the rows are only redrawn, and without
 * one the groups are fetched again. The renew broadcast and the result from the removal screen
 * both feed into this cycle, and pull-to-refresh goes through a separate server call.
 */
package com.zalveren.reader.ui.bookmark

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalveren.reader.R
import com.zalveren.reader.adapters.bookmark.BookmarkGroupAdapter
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.databinding.FragmentBookMarkGroupBinding
import com.zalveren.reader.model.bookmark.BookmarkGroup
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration
import com.zalveren.reader.ui.fragments.BaseFragment
import org.greenrobot.eventbus.EventBus

class BookmarkGroupFragment : BaseFragment(), BookmarkGroupContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Declare resources
     */
    var mListView: RecyclerView? = null
    /**
     * Set only in onActivityResult for request code 22, and cleared the first time getRemovedItem
     * reads it, so the presenter receives each removed group once.
     */
    private var mRemovedItem: BookmarkGroup? = null
    var mProgressBar: ProgressBar? = null
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mActionListener: BookmarkGroupContract.ActionListener? = null
    /**
     * Holds the delayed task that stops the refresh spinner, so onDestroyView can cancel it if it
     * has not run yet.
     */
    private var mRunnable: Runnable? = null
    private lateinit var viewBinding: FragmentBookMarkGroupBinding

    /**
     * When fragment is created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter receives this fragment as its view along with the managers inherited from
        // BaseFragment, and is then registered with the base class as the presenter that makes API
        // calls.
        mActionListener = BookmarkGroupPresenter(this, mBookmarkManager, mErrorMessageManager)
        setApiCallingPresenter(mActionListener)
    }

    /**
     * When fragment view is created
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentBookMarkGroupBinding.inflate(inflater, container, false)
        val view = viewBinding.root
        mSwipeRefreshLayout = viewBinding.swipeRefresh
        mListView = viewBinding.recyclerView
        mProgressBar = viewBinding.progressBar
        setHasOptionsMenu(true)
        mSwipeRefreshLayout!!.setOnRefreshListener(this)
        // This registration is paired with the unregister call in onDestroyView, so the receiver
        // only lives while the view exists.
        mLocalBroadcastManager.registerReceiver(
            mRenewReceiver,
            IntentFilter("renew_filter")
        )
        view.setBackgroundColor(
            ContextCompat.getColor(mContext, R.color.kono_table_content_color)
        )
        val activity: FragmentActivity? = activity
        if (activity != null) {
            mNavigationManager.showToolbar(activity, R.string.my_bookmark_title, true, false)
        }
        return view
    }

    /**
     * Drop the current adapter and reload the bookmark groups when a renew broadcast arrives
     */
    private val mRenewReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Clearing the adapter makes refreshFragment take its reload branch, so the groups are
        // fetched again instead of the old rows being redrawn.
        override fun onReceive(context: Context, intent: Intent) {
            if (mListView != null) {
                mListView!!.adapter = null
            }
            refreshFragment()
        }
    }

    /**
     * Set menu to action bar
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.bookmark_group_menu, menu)
        val completeMenu = menu.findItem(R.id.complete)
        // The menu also contains a complete item, which this screen hides; only create_group is
        // handled in onOptionsItemSelected.
        completeMenu?.isVisible = false
    }

    /**
     * Select menu to handle
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.create_group) {
            // Posts a navigation event to the create-group screen with null group data; other menu
            // items go to the base implementation.
            val data = GoToFragmentEvent.BookmarkGroupData(null)
            val event = GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_GROUP, data)
            EventBus.getDefault().post(event)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Apply the exit animation when the activity is finishing
     */
    override fun onPause() {
        super.onPause()
        val activity: Activity? = activity
        // The exit animation is only swapped when the activity is actually finishing, not when it
        // is merely paused.
        if (activity != null && activity.isFinishing) {
            activity.overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right)
        }
    }

    /**
     * Before fragment destroyed
     */
    override fun onDestroyView() {
        if (mListView != null) {
            mListView!!.adapter = null
        }
        // Cancels a spinner-stop task that is still pending, so it cannot run after the view is
        // gone; the !! assumes onCreateView has run.
        mSwipeRefreshLayout!!.removeCallbacks(mRunnable)
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver)
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity: Activity? = activity
        // Only successful results are handled: code 20 shows the add message, while code 22 also
        // stores the parcelable under REMOVED_GROUP for the presenter to pick up. Any other code
        // is ignored.
        if (activity != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 20) {
                mErrorMessageManager.showCustomError(activity, R.string.add_group_success)
            } else if (requestCode == 22 && data != null) {
                mRemovedItem = data.getParcelableExtra(REMOVED_GROUP)
                mErrorMessageManager.showCustomError(activity, R.string.remove_group_success)
            }
        }
    }

    /**
     * When fragment start to show
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen either redraws the existing
        // rows or loads the groups for the first time.
        refreshFragment()
    }

    /**
     * If it has adapter, what we need to do is refresh the layout
     * If it has no adapter, we need to load and show bookmark group collection for the listview
     */
    private fun refreshFragment() {
        // For example, on the first resume there is no adapter yet, so getBookmarkGroups is
        // called; after showBookmarkGroups has set one, later calls only invoke
        // notifyDataSetChanged.
        if (mListView != null && mListView!!.adapter != null) {
            mListView!!.adapter!!.notifyDataSetChanged()
        } else {
            val activity: Activity? = activity
            if (activity != null) {
                if (mActionListener != null) {
                    mActionListener!!.getBookmarkGroups(activity)
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    ///////////////////////////// UI LOGICS ////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    override fun showBookmarkGroups(bookmarkGroups: List<BookmarkGroup>) {
        if (getActivity() != null) {
            val drawable = ContextCompat.getDrawable(
                mContext,
                R.drawable.listview_divider
            )
            // Checking for a count of zero stops repeated loads from stacking extra dividers,
            // since showBookmarkGroups can run many times on the same RecyclerView.
            if (mListView != null && mListView!!.itemDecorationCount == 0) {
                mListView!!.addItemDecoration(MyDividerItemDecoration(drawable))
            }
            if (mListView != null) {
                mListView!!.setItemAnimator(DefaultItemAnimator())
            }
            if (mListView != null) {
                mListView!!.setLayoutManager(
                    LinearLayoutManager(
                        getActivity()!!,
                        RecyclerView.VERTICAL,
                        false
                    )
                )
            }
            if (mListView != null) {
                // Each call builds a new adapter over the given list. A row click asks the
                // presenter to open that group, and the !! relies on the presenter set in
                // onCreate.
                mListView!!.setAdapter(
                    BookmarkGroupAdapter(
                        activity,
                        bookmarkGroups,
                        R.drawable.bookmark_list_bg,
                        false
                    ) { bookmarkGroup: BookmarkGroup ->
                        mActionListener!!.openBookmarkView(
                            this@BookmarkGroupFragment,
                            bookmarkGroup
                        )
                    }
                )
            }
        }
    }

    /**
     * For pull to refresh layout
     */
    override fun onRefresh() {
        // Fetches the groups from the server, unlike refreshFragment, which uses
        // getBookmarkGroups.
        val activity: Activity? = activity
        if (activity != null) {
            if (mActionListener != null) {
                mActionListener!!.getBookmarkGroupsFromServer(activity)
            }
        }
        // Stop refresh animation
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout!!.isRefreshing()) {
            mRunnable = Runnable { mSwipeRefreshLayout!!.setRefreshing(false) }
            mSwipeRefreshLayout!!.postDelayed(mRunnable, 500)
        }
    }

    /**
     * Read-and-clear: the first call after a removal returns the group, and any later call returns
     * null until another result arrives.
     */
    override fun getRemovedItem(): BookmarkGroup? {
        val removedItem: BookmarkGroup? = mRemovedItem
        mRemovedItem = null
        return removedItem
    }

    /**
     * Noties listview that dataset changed
     */
    override fun notifyDataSetChanged() {
        if (mListView != null && mListView!!.adapter != null) {
            mListView!!.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Noties listview that data range changed
     */
    override fun notifyItemRemoved(index: Int) {
        if (mListView != null && mListView!!.adapter != null) {
            // A negative index, such as one for a group that was not found, is ignored. Otherwise
            // the row is removed and every remaining position from 0 to getItemCount is rebound,
            // so positions stored in the rows stay correct.
            if (index >= 0) {
                mListView!!.adapter!!.notifyItemRemoved(index)
                mListView!!.adapter!!.notifyItemRangeChanged(0, mListView!!.adapter!!.getItemCount())
            }
        }
    }

    /**
     * Show progress indicator
     */
    override fun showProgress() {
        // The list is hidden while loading, so stale rows never show under the spinner;
        // hideProgress reverses both changes.
        if (mProgressBar != null) {
            mProgressBar!!.setVisibility(View.VISIBLE)
        }
        if (mListView != null) {
            mListView!!.setVisibility(View.GONE)
        }
    }

    /**
     * Hide progress indicator
     */
    override fun hideProgress() {
        if (mProgressBar != null) {
            mProgressBar!!.setVisibility(View.GONE)
        }
        if (mListView != null) {
            mListView!!.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        const val REMOVED_GROUP = "removed_group"
    }
}
