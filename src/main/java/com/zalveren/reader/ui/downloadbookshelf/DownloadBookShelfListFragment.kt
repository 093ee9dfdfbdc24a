/*
 * Shows downloaded magazines on a bookshelf screen and lets the user select them for deletion. The
 * top-level screen shows them as a grid ordered by the spinner choice; a screen built for one
 * title shows that title's list. The fragment is the view side of BookShelfContract: onResume asks
 * BookShelfPresenter for data, and the presenter answers through showMagazinesByTime,
 * showMagazinesByTitle, notifyItemRemoved or showEmptyLayout. mDeleteItemQueue holds the
 * selection; refreshActionMenu reads it to swap the normal action bar for MultipleDeleteActionBar.
 * The spinner position lives in the companion object, so every instance shares it.
 */
package com.zalveren.reader.ui.downloadbookshelf

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.reader.CustomActivity
import com.zalveren.reader.R
import com.zalveren.reader.adapters.MySpinnerAdapter
import com.zalveren.reader.adapters.vertical_scroll.BookShelfListAdapter
import com.zalveren.reader.adapters.vertical_scroll.BookShelfTitleListAdapter
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.data_items.BookShelfTitleItem
import com.zalveren.reader.databinding.FragmentDownloadBookShelfListBinding
import com.zalveren.reader.main.MainActivity
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.SpinnerItem
import com.zalveren.reader.tools.LayoutUtils
import com.zalveren.reader.tools.OnSingleClickListener
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration
import com.zalveren.reader.ui.fragments.BaseFragment
import com.zalveren.reader.ui.widget.actionbar.KonoActionBar
import com.zalveren.reader.ui.widget.actionbar.MultipleDeleteActionBar
import icepick.State
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class DownloadBookShelfListFragment : BaseFragment(), BookShelfContract.View, MultipleDeleteActionBar.MultipleDeleteListener {

    @JvmField
    @State
    var mBookShelfTitleItem: BookShelfTitleItem? = null
    private var mToolbar: MultipleDeleteActionBar? = null
    private var mSpinner: Spinner? = null
    /**
     * When true, the toolbar shows back navigation and onPause plays a slide-out exit animation.
     */
    @JvmField
    @State
    var canBack = false
    /**
     * Kept so each show call can remove the previous decoration before adding its own; otherwise
     * spacing and dividers would pile up on every reload.
     */
    private var mItemDecoration: RecyclerView.ItemDecoration? = null
    private lateinit var mActionListener: BookShelfContract.ActionListener
    /**
     * Magazines selected for deletion; the same list instance is handed to BookShelfListAdapter,
     * and a non-empty queue puts the screen in selection mode.
     */
    private val mDeleteItemQueue = LinkedList<Magazine>()

    private lateinit var viewBinding: FragmentDownloadBookShelfListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so mActionListener is ready before onResume first asks for data.
        mActionListener = BookShelfPresenter(this, mIssueDownloadManager, mDbSynchronizeModule)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentDownloadBookShelfListBinding.inflate(inflater, container, false)

        activity?.run {
            // The delete action bar and spinner are built for each view and released again in
            // onDestroyView.
            mToolbar = MultipleDeleteActionBar(this, true, this@DownloadBookShelfListFragment)
            mSpinner = mNavigationManager.showSpinner(this, Gravity.END)
            mNavigationManager.showBottomBar(this, GoToFragmentEvent.TargetFragment.BOOKSHELF_TAB)

            mNavigationManager.showToolbar(this, "", canBack, false)
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setupSpinner()

        refreshActionMenu()

        // The view must hold focus for the key listener below to receive the back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // While items are selected for deletion, the back key leaves selection mode
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (mToolbar != null && mDeleteItemQueue.size > 0){
                            mToolbar?.clickBack()
                            return@setOnKeyListener true
                        }
                    }
                }
            }
            // Returning false lets the normal back handling run when nothing is selected.
            false
        }

        viewBinding.bookshelfEmptyDirectButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // A MainActivity is told which library page to open; a CustomActivity finishes
                // with RESULT_OK and returns early; in every other case a LIBRARY event with
                // argument "0" is posted.
                var tempActivity = activity
                if (tempActivity != null) {
                    if (tempActivity is MainActivity) {
                        tempActivity.actionType = MainActivity.GoToFragmentActionType.ON_BOARDING_LIBRARY_MY_FOLLOW
                    }
                    if (tempActivity is CustomActivity) {
                        tempActivity.setResult(Activity.RESULT_OK, tempActivity.intent)
                        tempActivity.finish()
                        return
                    }
                }

                EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIBRARY, "0"))
            }
        })

        val bgColor = ContextCompat.getColor(mContext, android.R.color.white)
        view.setBackgroundColor(bgColor)
    }

    override fun onResume() {
        super.onResume()

        // A surviving adapter means the data are already loaded, so the rows are only rebound.
        // After onDestroyView the adapter is null and data are fetched again, by title id if a
        // title is set, else by the shared sort position.
        var adapter = viewBinding.bookshelfListView.adapter
        if (adapter != null){
            adapter.notifyDataSetChanged()
        }
        else{
            mBookShelfTitleItem?.run {
                mActionListener.getAllMagazinesByTitle(this.titleId)
            } ?: run {
                mActionListener.getAllMagazinesByTab(mSelectedTab)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            // The exit-to-right animation plays only when the screen allows going back and the
            // activity is really closing.
            if(canBack && it.isFinishing){
                it.overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right)
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter drops its hold on the old view and makes the next onResume reload
        // the data.
        viewBinding.bookshelfListView.adapter = null
        mToolbar = null
        mSpinner = null
        super.onDestroyView()
    }

    override fun onBack() {
        // Leaving selection mode empties the queue, restores the normal bar and rebinds the rows
        // so their checked state clears.
        mDeleteItemQueue.clear()
        refreshActionMenu()

        viewBinding.bookshelfListView.adapter?.notifyDataSetChanged()
    }

    override fun onSelectAll(hasSelected: Boolean) {
        (viewBinding.bookshelfListView.adapter as? BookShelfListAdapter)?.run {

            mDeleteItemQueue.clear()
            // Clearing first makes select-all replace the queue rather than append to it, so no
            // magazine is queued twice.
            if (hasSelected) {
                mDeleteItemQueue.addAll(this.magazines)
            }

            refreshActionMenu()

            this.notifyDataSetChanged()
        }
    }

    override fun onDelete() {
        // A copy is passed because onBack clears mDeleteItemQueue, while the dialog's button
        // lambda still needs the list.
        removeMagazines(ArrayList(mDeleteItemQueue))
    }

    private fun setupSpinner() {
        // Without a spinner from onCreateView, no sort choice is offered.
        if (activity == null || mSpinner == null) {
            return
        }
        // 1:時間順 2:アルファベット順

        val items = listOf(
            SpinnerItem(getString(R.string.bookshelf_download_time)),
            SpinnerItem(getString(R.string.bookshelf_magazine_name))
        )

        mSpinner?.adapter = MySpinnerAdapter(mContext, items)
        // On tablets the drop-down gets a third of the width, elsewhere half.
        mSpinner?.setDropDownWidth(
            LayoutUtils.pixelsByPercentage(requireActivity(), if (isTablet) 0.3333333333333333 else  0.5, 0))

        // Offsetting by the action bar height opens the list below the bar.
        mSpinner?.dropDownVerticalOffset = LayoutUtils.getActionbarHeight(mContext)

        // Restores the shared sort position, so a new instance opens on the last choice.
        mSpinner?.setSelection(mSelectedTab)

        mSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only a changed position triggers a reload, so the callback that setSelection
                // fires with the current position does not fetch twice.
                if (mSelectedTab != position) {
                    mSelectedTab = position
                    mActionListener.getAllMagazinesByTab(mSelectedTab)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun showMagazinesByTime(magazines: List<Magazine>) {
        activity ?: return

        // The view work runs on the main thread within the fragment's lifecycle scope, so this
        // method may be called from another thread.
        lifecycleScope.launch(context = Dispatchers.Main) {
            // A landscape screen gets 5 columns, otherwise a tablet gets 3 and a phone 2; a
            // portrait phone therefore shows 2 per row.
            val columns = if (isLandscape) 5 else if (isTablet) 3 else 2
            mItemDecoration?.run {
                viewBinding.bookshelfListView.removeItemDecoration(this)
            }
            SpaceItemDecoration(mContext, 18).run {
                mItemDecoration = this
                viewBinding.bookshelfListView.addItemDecoration(this)
            }

            viewBinding.bookshelfEmptyView.visibility = View.GONE
            viewBinding.bookshelfListView.visibility = View.VISIBLE
            viewBinding.bookshelfListView.itemAnimator = DefaultItemAnimator()
            viewBinding.bookshelfListView.layoutManager = GridLayoutManager(activity, columns, GridLayoutManager.VERTICAL, false)
            // The column count and the spacing of 18 also go into the item width, matching the
            // decoration added above.
            viewBinding.bookshelfListView.adapter = BookShelfListAdapter(activity, magazines, mDeleteItemQueue, this@DownloadBookShelfListFragment, mKonoLibraryManager, mIssueDownloadManager, mRecentlyReadManager, LayoutUtils.getWidth(requireActivity(), columns, 18))
        }
    }

    override fun showMagazinesByTitle(items: List<BookShelfTitleItem>) {
        activity ?: return
        // Unlike showMagazinesByTime, this touches the views directly, so it has to be called on
        // the main thread.
        mItemDecoration?.run {
            viewBinding.bookshelfListView.removeItemDecoration(this)
        }

        MyDividerItemDecoration(ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2))
            .run {
                mItemDecoration = this
                viewBinding.bookshelfListView.addItemDecoration(this)
            }

        viewBinding.bookshelfEmptyView.visibility = View.GONE
        viewBinding.bookshelfListView.visibility = View.VISIBLE
        viewBinding.bookshelfListView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // This adapter gets no selection queue, and onSelectAll and notifyItemRemoved act only on
        // BookShelfListAdapter, so deletion works only on the grid.
        viewBinding.bookshelfListView.adapter = BookShelfTitleListAdapter(activity, items)
    }

    override fun removeMagazines(magazines: List<Magazine>) {
        activity ?: return
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.delete_title)
            .setMessage(getString(R.string.delete_magazine, magazines.size))
            .setPositiveButton(R.string.delete_article_ok) { _, _ ->
                mToolbar?.run {
                    mToolbar?.clickBack()
                    mActionListener.removeMagazines(magazines)
                }
            }
            .setNegativeButton(R.string.delete_article_cancel) { _, _ -> }
            .create().run {

                setOnShowListener {
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, R.color.kono_orange))
                }
                show()

                // The dialog's message view exists only after show(), so its text size is set
                // afterwards.
                findViewById<TextView>(android.R.id.message)?.setTextSize(18f)
            }
    }

    override fun notifyItemRemoved(magazine: Magazine) {
        (viewBinding.bookshelfListView.adapter as? BookShelfListAdapter)?.run {

            // removeMagazine returns the removed magazine's position, negative when it was not in
            // the list.
            val position = removeMagazine(magazine)
            // Once the last magazine is gone, the empty layout takes over and no row animation is
            // needed.
            if (this.magazines.size == 0) {
                showEmptyLayout()
                return
            }

            // A negative position means nothing was removed, so the list is left as it is.
            if (position >= 0) {
                viewBinding.bookshelfListView.adapter?.run {
                    notifyItemRemoved(position)
                    // The rows after the removed one move up, so they are rebound from that
                    // position onward.
                    notifyItemRangeChanged(position, itemCount)
                }
            }
        }
    }

    override fun showEmptyLayout() {
        // The top-level shelf shows its empty view. A per-title screen has nothing left to show,
        // so it pops itself off the back stack.
        if (mBookShelfTitleItem == null) {
            viewBinding.bookshelfEmptyView.visibility = View.VISIBLE
            viewBinding.bookshelfListView.visibility = View.GONE

        }
        else {
            activity?.run {
                this.supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    override fun refreshActionMenu(){
        activity?.let {
            // Selection mode takes priority over both normal bars; select-all shows as checked
            // only when every item is queued, for example 4 of 4.
            if (mDeleteItemQueue.size > 0 && mToolbar != null) {
                mNavigationManager.showActionbar(requireActivity(), mToolbar as KonoActionBar, canBack)
                mSpinner!!.visibility = View.GONE

                (viewBinding.bookshelfListView.adapter)?.run {
                    mToolbar?.setSelectedAll(mDeleteItemQueue.size == this.itemCount)
                }
            }
            else if (mBookShelfTitleItem == null) {
                // The top-level shelf uses the fixed bookshelf title.
                mNavigationManager.showActionbar(it, getString(R.string.my_kono_title_bookshelf), canBack)
                mSpinner?.visibility = View.VISIBLE
            }
            else {
                // title
                mBookShelfTitleItem?.run {
                    // The per-title screen uses the title's own name as the bar title.
                    mNavigationManager.showActionbar(it, this.titleName, canBack)
                    mSpinner?.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        private val TAG = "DownloadBookShelfListFragment"

        /**
         * Because it lives in the companion object, it outlives each instance and is shared by all
         * of them, but it is not saved in the Bundle.
         */
        private var mSelectedTab = 0

        /**
         * A per-title screen always allows going back.
         */
        fun newInstance(item : BookShelfTitleItem): Fragment {
            return DownloadBookShelfListFragment().also {
                it.mBookShelfTitleItem = item
                it.canBack = true
            }
        }

        fun newInstance(canBack: Boolean): Fragment {
            return DownloadBookShelfListFragment().also {
                it.canBack = canBack
            }
        }


    }
}
