/*
 * Shows one bookmark group's list straight from MemoryCache and passes each change to a
 * BookmarkPresenter built in onCreate, which reports back through the BookmarkContract.View
 * callbacks. The group must be supplied by newInstance or restored from saved state before
 * onCreate builds the presenter. Paging runs through BookmarkAdapter: its loading row leads to a
 * request for the next page, and resetLoadingStatus updates the adapter once the cache has grown.
 * The selection state in mIsSelecting and mSelectedItems drives the toolbar, the menu items and
 * each row's dimming, and refreshActionBar plus a full notify keep them in step. Moves to articles
 * and to group editing go out as GoToFragmentEvent posts on the default EventBus.
 */
package com.zalveren.reader.ui.bookmark

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalveren.reader.R
import com.zalveren.reader.adapters.PagingAdapter
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.cells.LoadingView
import com.zalveren.reader.cells.search.SearchArticleCell
import com.zalveren.reader.databinding.FragmentUpdataGroupBinding
import com.zalveren.reader.model.bookmark.BookmarkGroup
import com.zalveren.reader.model.bookmark.BookmarkItem
import com.zalveren.reader.tools.MemoryCache
import com.zalveren.reader.tools.OnSingleClickListener
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration
import com.zalveren.reader.ui.fragments.BaseFragment
import com.zalveren.reader.ui.widget.actionbar.MultipleDeleteActionBar
import org.greenrobot.eventbus.EventBus

/**
 * The bookmarks of one group, page by page. A tap opens the article, a long press picks the groups
 * of that bookmark. In selection mode the chosen bookmarks can be removed or copied into groups;
 * the menu also renames or removes the group (not the "all bookmarks" one).
 */
class BookmarkFragment : BaseFragment(), BookmarkContract.View, SwipeRefreshLayout.OnRefreshListener,
    MultipleDeleteActionBar.MultipleDeleteListener {

    private lateinit var viewBinding: FragmentUpdataGroupBinding
    /**
     * newInstance sets this on a fresh fragment, and the saved bundle sets it on re-creation;
     * reading it before either throws.
     */
    private lateinit var mBookmarkGroup: BookmarkGroup
    private var mActionListener: BookmarkContract.ActionListener? = null
    private var mDeleteActionBar: MultipleDeleteActionBar? = null
    /**
     * This is the pending stop of the refresh spinner, kept so onDestroyView can cancel it.
     */
    private var mRunnable: Runnable? = null

    /**
     * Bookmarks chosen in selection mode; selection mode is on while mIsSelecting is.
     */
    private val mSelectedItems = ArrayList<BookmarkItem>()
    private var mIsSelecting = false

    /**
     * Each access reads the cache anew, so the page shows whatever has been stored there for this
     * group and keeps no copy of its own.
     */
    private val mBookmarkItems: MutableList<BookmarkItem>
        get() = MemoryCache.getBookmarkItems(mBookmarkGroup.id)

    /**
     * This compares against the presenter's all-bookmarks id; that group hides rename and remove.
     */
    private val isAllBookmarks: Boolean
        get() = BookmarkPresenter.ALL_BOOKMARKS_GROUP_ID == mBookmarkGroup.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On re-creation the group comes back from the bundle. On a fresh start savedInstanceState
        // is null and newInstance has already set the group.
        savedInstanceState?.getParcelable<BookmarkGroup>(BOOKMARK_GROUP)?.let { mBookmarkGroup = it }
        // The presenter is bound to this one group for the fragment's life.
        mActionListener = BookmarkPresenter(this, mBookmarkManager, mErrorMessageManager, mProgressDialogManager, mBookmarkGroup)
        setApiCallingPresenter(mActionListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentUpdataGroupBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        viewBinding.root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.kono_table_content_color))
        activity?.let {
            // This is only created when an activity is present; while it is null, refreshActionBar
            // shows the plain title toolbar.
            mDeleteActionBar = MultipleDeleteActionBar(it, true, this)
        }
        // Run here so the toolbar matches the selection mode the fragment still holds when its
        // view is rebuilt.
        refreshActionBar()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.swipeRefresh.setOnRefreshListener(this)
        val divider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2)
        // Puts a divider under each bookmark row except the last. With 3 bookmarks, positions 0
        // and 1 get one, while position 2 and the loading row at 3 get none.
        viewBinding.recyclerView.addItemDecoration(MyDividerItemDecoration { position ->
            if (position < mBookmarkItems.size - 1) divider else null
        })
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.adapter = BookmarkAdapter()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(BOOKMARK_GROUP, mBookmarkGroup)
    }

    override fun onResume() {
        super.onResume()
        // Group edits made on other screens change the cached list this page shows.
        viewBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Also cancels the delayed spinner stop, so it does not run after this view is gone.
        viewBinding.recyclerView.adapter = null
        viewBinding.swipeRefresh.removeCallbacks(mRunnable)
        mDeleteActionBar = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.bookmark_menu, menu)
        // Shows the normal items or the selection items. refreshActionBar invalidates the menu, so
        // this runs again whenever mIsSelecting changes.
        menu.findItem(R.id.edit_bookmark)?.isVisible = !mIsSelecting
        menu.findItem(R.id.copy_bookmark)?.isVisible = mIsSelecting
        menu.findItem(R.id.rename_group)?.isVisible = !mIsSelecting && !isAllBookmarks
        menu.findItem(R.id.remove_group)?.isVisible = !mIsSelecting && !isAllBookmarks
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit_bookmark -> {
                mIsSelecting = true
                refreshActionBar()
            }
            R.id.copy_bookmark -> {
                // Copy does nothing when no bookmark is chosen. Otherwise the event carries a
                // snapshot of the selection, because onBack then clears mSelectedItems.
                if (mSelectedItems.isNotEmpty()) {
                    EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.UPDATE_GROUP,
                        GoToFragmentEvent.BookmarkData(ArrayList(mSelectedItems), SOURCE)))
                    onBack()
                }
            }
            R.id.rename_group -> showRenameDialog()
            R.id.remove_group -> showRemoveGroupDialog()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = activity ?: return
        // 21: the groups of a bookmark changed; 20: bookmarks were copied into a new group.
        if (resultCode == Activity.RESULT_OK && (requestCode == 21 || requestCode == 20)) {
            mErrorMessageManager.showCustomError(activity, R.string.edit_bookmark_success)
            // Rows re-read the cache, which the other screen has changed.
            viewBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onRefresh() {
        mActionListener?.refreshBookmarkItems()
        // Only a swipe sets isRefreshing. The spinner is then stopped by a fixed 500 ms timer, not
        // by the result of the reload.
        if (viewBinding.swipeRefresh.isRefreshing) {
            mRunnable = Runnable { viewBinding.swipeRefresh.isRefreshing = false }
            viewBinding.swipeRefresh.postDelayed(mRunnable, 500)
        }
    }

    // MultipleDeleteActionBar.MultipleDeleteListener

    override fun onBack() {
        // Leaves selection mode: clears the choices, restores the title toolbar and menu, and
        // redraws the rows undimmed.
        mIsSelecting = false
        mSelectedItems.clear()
        refreshActionBar()
        viewBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onSelectAll(hasSelected: Boolean) {
        mSelectedItems.clear()
        if (hasSelected) {
            // Select-all takes only the bookmarks cached so far, so pages not yet loaded are not
            // included.
            mSelectedItems.addAll(mBookmarkItems)
        }
        viewBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onDelete() {
        val activity = activity ?: return
        if (mSelectedItems.isEmpty()) return
        // Nothing is sent when no bookmark is chosen. A copy is passed so later taps cannot change
        // the list the presenter is removing.
        mActionListener?.removeBookmarkItems(activity, ArrayList(mSelectedItems))
    }

    // BookmarkContract.View

    override fun resetLoadingStatus(isFinished: Boolean) {
        (viewBinding.recyclerView.adapter as? PagingAdapter)?.resetLoadingStatus(isFinished)
    }

    override fun onBookmarkItemsRemoved() {
        activity?.let { mErrorMessageManager.showCustomError(it, R.string.remove_bookmark_success) }
        // Ends selection mode and redraws the list from the cache.
        onBack()
    }

    override fun onGroupRenamed(name: String) {
        // Redraws the toolbar title from mBookmarkGroup.name.
        refreshActionBar()
    }

    override fun onGroupRemoved(bookmarkGroup: BookmarkGroup) {
        // The group list learns of the removal through its own result code.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK,
            Intent().putExtra(BookmarkGroupFragment.REMOVED_GROUP, bookmarkGroup))
        // Pops this page, since its group no longer exists.
        parentFragmentManager.popBackStack()
    }

    private fun refreshActionBar() {
        val activity = activity ?: return
        val deleteActionBar = mDeleteActionBar
        if (mIsSelecting && deleteActionBar != null) {
            mNavigationManager.showToolbar(activity, deleteActionBar, true, false)
            // Select-all shows as checked only when every loaded bookmark is chosen and at least
            // one is, so an empty list never shows it checked.
            deleteActionBar.setSelectedAll(mSelectedItems.size == mBookmarkItems.size && mSelectedItems.isNotEmpty())
        } else {
            mNavigationManager.showToolbar(activity, mBookmarkGroup.name, true, false)
        }
        // Makes onCreateOptionsMenu rebuild the menu for the current mode.
        activity.invalidateOptionsMenu()
    }

    private fun showRenameDialog() {
        val activity = activity ?: return
        val editText = EditText(activity)
        editText.setText(mBookmarkGroup.name)
        // Puts the cursor after the current name.
        editText.setSelection(editText.text.length)
        AlertDialog.Builder(activity)
            .setTitle(R.string.rename_group)
            .setView(editText)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = editText.text.toString().trim()
                // A blank or whitespace-only name is ignored and the dialog simply closes.
                if (name.isNotEmpty()) {
                    mActionListener?.renameGroup(activity, name)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showRemoveGroupDialog() {
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(R.string.remove_group)
            .setMessage(getString(R.string.remove_group_message, mBookmarkGroup.name))
            .setPositiveButton(R.string.delete_article_ok) { _, _ -> mActionListener?.removeGroup(activity) }
            .setNegativeButton(R.string.delete_article_cancel, null)
            .show()
    }

    /**
     * The cached bookmarks of the group, with a loading row at the end until the last page is in.
     */
    private inner class BookmarkAdapter : PagingAdapter(MemoryCache.getBookmarkLoadingStatus(mBookmarkGroup.id)) {

        override fun getItemViewType(position: Int): Int {
            // Positions past the cached list belong to the loading row. There is at most one,
            // because getItemCount adds one only while loading is unfinished.
            return if (position < mBookmarkItems.size) TYPE_BOOKMARK else TYPE_LOADING
        }

        override fun getItemCount(): Int {
            // isFinished comes from the loading status that MemoryCache holds for this group. With
            // 20 bookmarks and more pages to load, the count is 21 and row 20 is the loading row.
            return if (isFinished) mBookmarkItems.size else mBookmarkItems.size + 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_BOOKMARK) {
                SearchArticleCell(requireActivity(), inflater.inflate(R.layout.search_article_cell, parent, false), false)
            } else {
                LoadingView(inflater.inflate(R.layout.loading_view, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The loading row holds no bookmark, so binding it calls renew instead of filling a
            // cell.
            if (holder !is SearchArticleCell) {
                renew()
                return
            }
            val item = mBookmarkItems[position]
            // Fills the article's magazine from the bookmark only when the article has none,
            // before the cell reads the article.
            if (item.article.magazine == null) {
                item.article.magazine = item.magazine
            }
            holder.setContent(item.article)
            // In selection mode, rows that are not chosen are dimmed to half opacity.
            holder.itemView.alpha = if (mIsSelecting && !mSelectedItems.contains(item)) 0.5f else 1f
            // Replaces the search row's own click, which opens the article as a search result.
            holder.itemView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    if (mIsSelecting) {
                        // remove returns false when the item was not chosen, so each tap toggles
                        // the item in or out of the selection.
                        if (!mSelectedItems.remove(item)) mSelectedItems.add(item)
                        refreshActionBar()
                        // Only this row is redrawn; refreshActionBar above updates the select-all
                        // state and the menu.
                        notifyItemChanged(holder.adapterPosition)
                    } else {
                        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE,
                            GoToFragmentEvent.ArticleData(item, SOURCE)))
                    }
                }
            })
            holder.itemView.setOnLongClickListener {
                // Long press only acts outside selection mode, but it returns true either way, so
                // the press is consumed.
                if (!mIsSelecting) {
                    EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.UPDATE_GROUP,
                        GoToFragmentEvent.BookmarkData(item, SOURCE)))
                }
                true
            }
        }

        override fun onRenewing() {
            // Runs when the loading row is reached; without an activity no page is requested.
            activity?.let { mActionListener?.getNextBookmarkItems(it) }
        }
    }

    companion object {
        private const val SOURCE = "bookmark"
        private const val BOOKMARK_GROUP = "bookmark_group"
        private const val TYPE_BOOKMARK = 1
        private const val TYPE_LOADING = 2

        fun newInstance(bookmarkGroup: BookmarkGroup): BookmarkFragment {
            // The group is set on the new instance directly. onSaveInstanceState then puts it into
            // the bundle, and onCreate reads it back from there on re-creation.
            return BookmarkFragment().also { it.mBookmarkGroup = bookmarkGroup }
        }
    }
}
