/*
 * Shows one category's magazines as a grid with pull-to-refresh and follow toggles. On each
 * resume, refreshFragment either redraws the existing adapter or loads magazines on the IO
 * dispatcher and hands them to setAdapter on the main thread. setAdapter builds a fresh adapter
 * and grid layout manager. Follow toggles go through the activity-scoped TitleListViewModel, and
 * their results come back through followToggleSingleLiveEvent to update rows. The scroll state is
 * kept per category id in categoryPositionRecordMap: it is written on pause, restored in
 * setAdapter, and cleared by a pull-to-refresh. mCategory must be set, by newInstance or by state
 * restore, before any lifecycle callback runs.
 */
package com.zalveren.reader.ui.library.subpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalveren.reader.R
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.databinding.FragmentTitleListSubBinding
import com.zalveren.reader.main.MainActivity
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.category.Category
import com.zalveren.reader.tools.LayoutUtils
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration
import com.zalveren.reader.ui.fragments.BaseFragment
import com.zalveren.reader.ui.library.TitleListFragment
import com.zalveren.reader.ui.library.TitleListViewModel
import com.zalveren.reader.ui.library.TitleListViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TitleListSubFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
        TitleListSubAdapter.SubTitleAdapterInterface {

    /**
     * Saved to and restored from the Bundle by TitleListSubFragment$$Icepick together with
     * mCategory; nothing else in this class reads it.
     */
    @JvmField
    var mGroupId: String? = null

    /**
     * Every callback here reads mCategory.id, so reading it before newInstance or state restore
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mCategory: Category

    /**
     * Holds the last delayed task that stops the refresh spinner, so onDestroyView can cancel it
     * once the view is gone.
     */
    private var mRunnable: Runnable? = null

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through a safe call.
     */
    private var viewBinding: FragmentTitleListSubBinding? = null

    @Inject
    lateinit var titleListViewModelFactory: TitleListViewModelFactory
    /**
     * Scoped to the activity, so the parent and sibling pages share its favorites state, position
     * map and myFavorFollowToggleSingleLiveEvent.
     */
    private lateinit var titleListViewModel: TitleListViewModel

    @Inject
    lateinit var titleListSubViewModelFactory: TitleListSubViewModelFactory
    /**
     * Scoped to this fragment; its event carries follow-toggle results back to this page only.
     */
    private lateinit var titleListSubViewModel: TitleListSubViewModel

    companion object {
        /**
         * Used both for the item decoration spacing and for the item width calculation, so the
         * gaps and the cell widths agree.
         */
        private const val MARGIN_IN_DP = 18

        /**
         * Sets the fields directly rather than through fragment arguments, so they survive
         * recreation only through the saved-state Bundle.
         */
        fun newInstance(groupId: String?, category: Category): Fragment {
            val fragment = TitleListSubFragment()
            fragment.mGroupId = groupId
            fragment.mCategory = category
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Bind views.
        viewBinding = FragmentTitleListSubBinding.inflate(inflater, container, false).apply {
            // Init view.
            fragmentSubTitleListSwipeRefreshLayout?.setOnRefreshListener(this@TitleListSubFragment)
            fragmentSubTitleListRecyclerView?.setBackgroundColor(
                    ContextCompat.getColor(mContext, android.R.color.white))
            fragmentSubTitleListRecyclerView?.addItemDecoration(
                    SpaceItemDecoration(mContext, MARGIN_IN_DP))
        }

        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init view models.
        titleListViewModel = ViewModelProvider(requireActivity(), titleListViewModelFactory)
                .get(TitleListViewModel::class.java)
        // Created after the view exists so the observers below can be bound to viewLifecycleOwner.
        titleListSubViewModel = ViewModelProvider(this, titleListSubViewModelFactory)
                .get(TitleListSubViewModel::class.java)

        // Observe event.
        titleListSubViewModel.followToggleSingleLiveEvent.observe(viewLifecycleOwner, { position ->
            if (position == null) return@observe
            // Posting defers the adapter update until the RecyclerView's queued work has run.
            viewBinding?.fragmentSubTitleListRecyclerView?.post {
                if (position == -1) {
                    viewBinding?.fragmentSubTitleListRecyclerView?.adapter?.notifyDataSetChanged()
                    return@post
                }

                // On the favorites page an unfollowed magazine leaves the list. For example,
                // removing position 2 of 6 notifies the removal and then rebinds positions 2
                // onward so the later rows pick up their new indexes.
                if (mCategory.id == Category.FAVO_CATEGORY_ID) {
                    viewBinding?.fragmentSubTitleListRecyclerView?.adapter?.let {
                        // If position is correct.
                        if (position >= 0) {
                            it.notifyItemRemoved(position)
                            it.notifyItemRangeChanged(position, it.itemCount)
                        }
                    }
                } else {
                    viewBinding?.fragmentSubTitleListRecyclerView?.adapter?.notifyItemChanged(position)
                }
            }
        })

        // Only the favorites page listens to this shared event, which other pages post in
        // toggleFollow, and it redraws every row.
        if (mCategory.id == Category.FAVO_CATEGORY_ID) {
            titleListViewModel.myFavorFollowToggleSingleLiveEvent.observe(viewLifecycleOwner, {
                viewBinding?.fragmentSubTitleListRecyclerView?.adapter?.notifyDataSetChanged()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the page resumes, not only on first display.
        refreshFragment()
    }

    override fun onPause() {
        super.onPause()
        // Saved here so that setAdapter can restore the scroll position the next time it builds
        // the list.
        saveVerticalPosition()
    }

    override fun onDestroyView() {
        titleListSubViewModel.followToggleSingleLiveEvent.removeObservers(this)
        viewBinding?.fragmentSubTitleListRecyclerView?.adapter = null
        // Cancels a pending spinner-stop task from onRefresh before the binding is dropped.
        viewBinding?.fragmentSubTitleListSwipeRefreshLayout?.removeCallbacks(mRunnable)
        viewBinding = null
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Redraws the rows when the page becomes visible with a view, so follow changes made on
        // other pages show up.
        if (view != null && isVisibleToUser) {
            viewBinding?.fragmentSubTitleListRecyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Redraws the rows when an adapter exists, otherwise loads the locally held category
     * magazines. The favorites page then also fetches from the server, so it may call setAdapter
     * twice, and the later call replaces the earlier list.
     */
    private fun refreshFragment() {
        if (viewBinding?.fragmentSubTitleListRecyclerView?.adapter != null) {
            viewBinding?.fragmentSubTitleListRecyclerView?.adapter?.notifyDataSetChanged()
        } else {
            showProgress()
            lifecycleScope.launch(Dispatchers.IO) {
                val categoryMagazines = titleListViewModel.getCategoryMagazine(mCategory.id)
                withContext(Dispatchers.Main) {
                    setAdapter(categoryMagazines)
                    hideProgress()
                }
            }
        }

        // call api to update "myfavo" magazines
        activity ?: return
        if (mCategory.id == Category.FAVO_CATEGORY_ID) {
            showProgress()
            lifecycleScope.launch(Dispatchers.IO) {
                val magazines = titleListViewModel.getMagazineFromServer(mCategory.id)
                withContext(Dispatchers.Main) {
                    setAdapter(magazines)
                    hideProgress()
                }
            }
        }
    }

    /**
     * Rebuilds the adapter and layout manager on every call and returns early when detached. It
     * then restores any saved scroll state for this category.
     */
    fun setAdapter(magazines: List<Magazine>) {
        val fragmentActivity = activity ?: return

        if (mCategory.id == Category.FAVO_CATEGORY_ID) {
            activity?.let {
                // While the library-follow onboarding action is pending, an empty favorites list
                // makes the parent switch to its popular page.
                if ((it as MainActivity).checkActionTypeExist(
                                MainActivity.GoToFragmentActionType.ON_BOARDING_LIBRARY_MY_FOLLOW)) {
                    if (magazines.isEmpty()) {
                        parentFragment?.let { parent -> (parent as TitleListFragment).setPageToPopular() }
                    }
                }
            }
        }

        // Landscape always gets 5 columns, even on a tablet. A portrait tablet gets 3 and a
        // portrait phone gets 2.
        val spanCount = if (isLandscape()) {
            5
        } else if (isTablet()) {
            3
        } else {
            2
        }
        // The width of one cell for this column count and margin, passed to the adapter to size
        // its items.
        val itemWidth = LayoutUtils.getWidth(fragmentActivity, spanCount, MARGIN_IN_DP)
        val adapter = TitleListSubAdapter(mCategory.id, magazines, itemWidth, this)
        val gridLayoutManager = GridLayoutManager(fragmentActivity, spanCount, LinearLayoutManager.VERTICAL, false)
        // An empty adapter makes each position span the whole row, so with 3 columns the empty
        // item takes all 3. Otherwise every item takes one column.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (adapter.isEmpty()) {
                    return spanCount
                }
                return 1
            }
        }
        viewBinding?.fragmentSubTitleListRecyclerView?.itemAnimator = DefaultItemAnimator()
        viewBinding?.fragmentSubTitleListRecyclerView?.layoutManager = gridLayoutManager
        viewBinding?.fragmentSubTitleListRecyclerView?.adapter = adapter

        // Get parcelable and restore position.
        val categoryPositionRecordMap = titleListViewModel.categoryPositionRecordMap
        // Null after onRefresh has cleared the entry, so in that case the list starts at the top.
        val parcelable = categoryPositionRecordMap[mCategory.id]
        if (parcelable != null) {
            viewBinding?.fragmentSubTitleListRecyclerView?.layoutManager?.onRestoreInstanceState(parcelable)
        }
    }

    /**
     * Clears the saved scroll state, fetches fresh magazines and rebuilds the list on the main
     * thread. The spinner stop below does not wait for this fetch.
     */
    override fun onRefresh() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Remove the last position record in the parcelable and
            // reset it to the top position.
            titleListViewModel.categoryPositionRecordMap[mCategory.id] = null

            // Get the latest magazines.
            val magazines = titleListViewModel.getMagazineFromServer(mCategory.id)
            withContext(Dispatchers.Main) {
                setAdapter(magazines)
            }
        }
        viewBinding?.fragmentSubTitleListSwipeRefreshLayout ?: return
        // The spinner is switched off after a fixed 500 ms, whether or not the fetch has finished.
        if (viewBinding?.fragmentSubTitleListSwipeRefreshLayout!!.isRefreshing) {
            mRunnable = Runnable { viewBinding?.fragmentSubTitleListSwipeRefreshLayout?.isRefreshing = false }
            viewBinding?.fragmentSubTitleListSwipeRefreshLayout?.postDelayed(mRunnable, 500)
        }
    }

    /**
     * The progress view and the list are shown one at a time; hideProgress reverses this.
     */
    fun showProgress() {
        viewBinding?.fragmentSubTitleListProgress?.visibility = View.VISIBLE
        viewBinding?.fragmentSubTitleListRecyclerView?.visibility = View.GONE
    }

    fun hideProgress() {
        viewBinding?.fragmentSubTitleListProgress?.visibility = View.GONE
        viewBinding?.fragmentSubTitleListRecyclerView?.visibility = View.VISIBLE
    }

    private fun saveVerticalPosition() {
        val layoutManager = viewBinding?.fragmentSubTitleListRecyclerView?.layoutManager
                ?: return
        // The cast holds because setAdapter and onScreenOrientationChanged only ever install a
        // GridLayoutManager.
        val gridLayoutManager = layoutManager as GridLayoutManager
        titleListViewModel.categoryPositionRecordMap[mCategory.id] =
                gridLayoutManager.onSaveInstanceState()
    }

    // //////////////////////// Implement abstract methods from SubTitleAdapterInterface
    override fun isFollowMagazine(title: String): Boolean {
        return titleListViewModel.isFollowMagazine(title)
    }

    override fun toggleFollow(magazine: Magazine) {
        // A true result takes the removal branch and a false one the add branch. Each branch posts
        // response.data on success or response.code on error to the event observed in
        // onViewCreated.
        if (titleListViewModel.setFavorMagazine(magazine)) {
            // exist
            lifecycleScope.launch(Dispatchers.Main) {
                val response = titleListViewModel.removeFavorMagazine(magazine)
                if (response is BaseResultEntity.ApiSuccess) {
                    titleListSubViewModel.followToggleSingleLiveEvent.postValue(response.data)
                }
                if (response is BaseResultEntity.ApiError) {
                    titleListSubViewModel.followToggleSingleLiveEvent.postValue(response.code)
                }
                // Update my follow title list.
                if (mCategory.id != Category.FAVO_CATEGORY_ID) {
                    titleListViewModel.myFavorFollowToggleSingleLiveEvent.postValue(magazine)
                }
            }
        } else {
            // not exist
            lifecycleScope.launch(Dispatchers.Main) {
                val response = titleListViewModel.addFavorMagazine(magazine)
                if (response is BaseResultEntity.ApiSuccess) {
                    // The message and the count update run on the main thread.
                    withContext(Dispatchers.Main) {
                        mErrorMessageManager.showCustomError(getString(R.string.add_to_myfavo, magazine.name))
                        // Only users without VIP have their followed-magazine count increased.
                        if (!mKonoMembershipManager.hasVip()) {
                            mKonoUserManager.addMagazineFollowedCount(activity, "title list")
                        }
                    }
                    titleListSubViewModel.followToggleSingleLiveEvent.postValue(response.data)
                }
                if (response is BaseResultEntity.ApiError) {
                    titleListSubViewModel.followToggleSingleLiveEvent.postValue(response.code)
                }
                // Update my follow title list.
                if (mCategory.id != Category.FAVO_CATEGORY_ID) {
                    titleListViewModel.myFavorFollowToggleSingleLiveEvent.postValue(magazine)
                }
            }
        }

        // Instantly update the follow state.
        viewBinding?.fragmentSubTitleListRecyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun onScreenOrientationChanged() {
        // Without an adapter there is nothing to re-lay out, and setAdapter will size the grid
        // when data arrives.
        val adapter = viewBinding?.fragmentSubTitleListRecyclerView?.adapter ?: return
        val subTitleAdapter = adapter as TitleListSubAdapter

        // Update span count and span size.
        val spanCount = if (isLandscape()) {
            5
        } else if (isTablet()) {
            3
        } else {
            2
        }
        // The layout manager is replaced and the item width follows the span count. The adapter and
        // its data stay, but the cells it made take their height from the old width, so they go.
        subTitleAdapter.mWidth = LayoutUtils.getWidth(activity, spanCount, MARGIN_IN_DP)
        // The new lookup captures this call's spanCount; the lookup made in setAdapter still holds
        // the old count.
        viewBinding?.fragmentSubTitleListRecyclerView?.layoutManager = GridLayoutManager(activity, spanCount,
                LinearLayoutManager.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (subTitleAdapter.isEmpty()) {
                        return spanCount
                    }
                    return 1
                }
            }
        }
        viewBinding?.fragmentSubTitleListRecyclerView?.recycledViewPool?.clear()
    }
}
