/*
 * Shows the reading-history list and forwards every load and delete to a RecentlyReadPresenter
 * created in onCreate. The presenter calls back through the contract View methods to rebuild the
 * adapter or notify changes. Swipe-to-refresh asks the presenter for server data and hides the
 * spinner after a fixed 500 ms. A long-press context menu removes the adapter's selected entry,
 * and the options menu removes all entries.
 */
package com.zalveren.reader.ui.recently_read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalveren.reader.R
import com.zalveren.reader.adapters.RecentlyReadAdapter
import com.zalveren.reader.databinding.FragmentRecentlyReadBinding
import com.zalveren.reader.model.recently_read.ReadingProgress
import com.zalveren.reader.tools.LayoutUtils
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration
import com.zalveren.reader.ui.fragments.BaseFragment

class RecentlyReadFragment : BaseFragment(), RecentlyReadContract.View, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: FragmentRecentlyReadBinding

    /**
     * Holds the pending spinner-hide task so onDestroyView can cancel it.
     */
    private var mRunnable: Runnable? = null
    private var mActionListener: RecentlyReadContract.ActionListener? = null
    /**
     * Kept so that reloading the list can remove the previous divider decoration before adding a
     * new one; otherwise the dividers would stack.
     */
    private var mItemDecoration: RecyclerView.ItemDecoration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActionListener = RecentlyReadPresenter(this, mRecentlyReadManager, mErrorMessageManager, mProgressDialogManager)
        // The cast cannot fail because the listener was assigned on the line above.
        setApiCallingPresenter(mActionListener as RecentlyReadContract.ActionListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentRecentlyReadBinding.inflate(inflater, container, false)
        val view = viewBinding.root

        setHasOptionsMenu(true)
        activity?.let {
            mNavigationManager.showToolbar(it, R.string.reading_history_str, true, false)
            mNavigationManager.setCustomNavigationIcon(it, R.drawable.ic_back)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.swipeRefresh.setOnRefreshListener(this)
        // Long-pressing a row opens the context menu handled in onContextItemSelected.
        registerForContextMenu(viewBinding.recyclerView)

        view.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white))

        // Loading starts only after the view exists, because the presenter's callbacks write into
        // viewBinding.
        activity?.let { activity ->
            mActionListener?.getReadingProgresses(activity)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.recentlist_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.remove_all && activity != null) {
            activity?.let { activity ->
                mActionListener?.removeAllReadingProgresses(activity)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.remove) {
            // selectedItem comes from the adapter. With no adapter the result is null and nothing
            // is removed.
            val readingProgress = (viewBinding.recyclerView.adapter as RecentlyReadAdapter?)?.selectedItem
            readingProgress?.let {
                activity?.let { activity ->
                    mActionListener?.removeReadingProgress(activity, readingProgress)
                }
            }
        }
        return super.onContextItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        activity?.let {
            // The slide-out-to-the-right animation is applied only when the whole activity is
            // closing.
            if (it.isFinishing) {
                it.overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right)
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter and cancelling the pending runnable keep delayed work from
        // touching a destroyed view.
        viewBinding.recyclerView.adapter = null
        viewBinding.swipeRefresh.removeCallbacks(mRunnable)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Redraws the rows on return so entries changed while the screen was hidden show current
        // values.
        notifyDataSetChanged()
    }

    override fun showReadingProgresses(readingProgresses: List<ReadingProgress>) {
        // Each call builds a fresh adapter, replacing the whole list rather than updating it.
        val dividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2)
        val adapter = RecentlyReadAdapter(activity, readingProgresses, mKonoLibraryManager, mRecentlyReadManager)
        mItemDecoration?.let {
            viewBinding.recyclerView.removeItemDecoration(it)
        }
        // Every row except the last gets a divider: with three items, positions 0 and 1 get one
        // and position 2 does not. The 20 dp padding is converted to pixels.
        mItemDecoration = MyDividerItemDecoration({ position ->
            if (position < adapter.itemCount - 1) {
                dividerDrawable
            } else {
                null
            }
        }, LayoutUtils.dpToPx(mContext, PADDING_IN_DP.toFloat()))
        viewBinding.recyclerView.addItemDecoration(mItemDecoration!!)
        viewBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerView.adapter = adapter
    }

    override fun onRefresh() {
        activity?.let { activity ->
            mActionListener?.getReadingProgressesFromServer(activity)
        }

        // The spinner is cleared after 500 ms whether or not the server request has finished.
        if (viewBinding.swipeRefresh.isRefreshing) {
            mRunnable = Runnable { viewBinding.swipeRefresh.isRefreshing = false }
            viewBinding.swipeRefresh.postDelayed(mRunnable, 500)
        }
    }

    override fun notifyDataSetChanged() {
        viewBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun notifyItemRemoved(index: Int) {
        // A negative index, such as -1 for an item that was not found, is ignored. The range
        // change makes the shifted rows below rebind with their new positions.
        if (index >= 0) {
            viewBinding.recyclerView.adapter?.let { adapter ->
                adapter.notifyItemRemoved(index)
                adapter.notifyItemRangeChanged(index, adapter.itemCount)
            }
        }
    }

    companion object {
        private const val PADDING_IN_DP = 20
    }
}
