/*
 * Shows the library screen: a toolbar spinner of category groups and a sliding-tab pager with one
 * sub-page per category of the chosen group. When the view is created it starts a category fetch
 * through an activity-scoped view model. It then reacts to the observed group list by choosing a
 * group and tab: a numeric target id first, then the cached group, then a default. Choosing
 * another group saves it and swaps in a fresh instance of this fragment. The view model's
 * categoryGroupMapData keeps the last tab index per group id across those swaps.
 */
package com.zalveren.reader.ui.library

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalveren.reader.BaseActivity
import com.zalveren.reader.R
import com.zalveren.reader.adapters.MySpinnerAdapter
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.databinding.FragmentTitleListBinding
import com.zalveren.reader.model.SpinnerItem
import com.zalveren.reader.model.category.Category
import com.zalveren.reader.model.category.CategoryGroup
import com.zalveren.reader.tools.LayoutUtils
import com.zalveren.reader.tools.TipsHelper
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import com.zalveren.reader.ui.fragments.BaseFragment
import com.zalveren.reader.ui.library.subpage.TitleListSubFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.lang3.math.NumberUtils
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Acts as the SlidingTabInterface for its own pager adapter, so page count, titles and sub-pages
 * all come from mCategories and mGroupId.
 */
class TitleListFragment: BaseFragment(), SlidingTabInterface {

    /**
     * Kept so that each new fetch cancels the one before it.
     */
    private var getCategoryGroupJob: Job? = null

    @Inject
    lateinit var titleListViewModelFactory: TitleListViewModelFactory

    /**
     * Set only by newInstance; the observer treats it as a category id only when it parses as an
     * int.
     */
    private var mTargetId: String? = null
    /**
     * Null until showCategories runs, so onPause stores no tab index before any group is shown.
     */
    private var mGroupId: String? = null
    /**
     * The adapter reads this through getCount, getItem and getTitle, so it must be assigned before
     * the adapter is attached to the pager.
     */
    private lateinit var mCategories: List<Category>

    private lateinit var mAdapter: SlidingTabAdapter
    private lateinit var titleListViewModel: TitleListViewModel
    private var mTipsHelper: TipsHelper? = null

    private lateinit var viewBinding: FragmentTitleListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance on childFragmentManager and attached to the pager again
        // each time categories are shown.
        mAdapter = SlidingTabAdapter(childFragmentManager, this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentTitleListBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)

        // Unregistered in onDestroyView, so each view lifetime holds one registration.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, IntentFilter("renew_filter"))

        activity?.let {
            mNavigationManager.showBottomBar(it, GoToFragmentEvent.TargetFragment.LIBRARY)
            mNavigationManager.showToolbarWithBanner(it, "", false)
            // Requires the host to be a BaseActivity; the reference is cleared in onDestroyView.
            mTipsHelper = (it as BaseActivity).tipsHelper
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so the view model and its per-group tab map outlive this
        // fragment when switchLibrary replaces it.
        titleListViewModel = ViewModelProvider(requireActivity(), titleListViewModelFactory)
            .get(TitleListViewModel::class.java)

        // Results arrive through categoryGroupLiveData; null or empty lists leave the screen
        // unchanged.
        getCategoryGroup()
        titleListViewModel.categoryGroupLiveData.observe(viewLifecycleOwner) {
            it?.let { categoryGroups ->
                if (categoryGroups.isNotEmpty()) {
                    // A plain int target id wins over the cached group: the first group whose
                    // filtered categories contain it is opened on that category's tab. The return
                    // skips the fallback below.
                    if (NumberUtils.isCreatable(mTargetId) && mTargetId!!.toIntOrNull() != null) {
                        for (group in categoryGroups) {
                            val categories = group.categories
                            val filteredCategories = titleListViewModel.filterCategory(categories, requireActivity())

                            // The lookup relies on Category equality matching this id-only
                            // instance against the filtered list.
                            val targetCategory = Category(mTargetId!!.toInt())
                            val index = filteredCategories.indexOf(targetCategory)

                            if (index >= 0) {
                                titleListViewModel.saveCategoryGroup(group.id)
                                // For example, target "12" found at index 3 of the second group's
                                // filtered list selects spinner entry 1 and opens the pager on tab
                                // 3.
                                showCategoryGroups(categoryGroups, categoryGroups.indexOf(group))
                                showCategories(group.id, filteredCategories, index)
                                return@observe
                            }
                        }
                    }

                    // Reached when the target is absent, not an int, or not found in any group.
                    val cachedCategoryGroup = titleListViewModel.mKonoLibraryManager.getCachedCategoryGroup()
                    val indexOfCachedGroup = categoryGroups.indexOf(CategoryGroup(cachedCategoryGroup))
                    if (indexOfCachedGroup >= 0) {
                        showCategoryGroups(categoryGroups, indexOfCachedGroup)
                        val groupId = categoryGroups[indexOfCachedGroup].id
                        // The tab comes from categoryGroupMapData for this group, or -1 when none
                        // is stored.
                        showCategories(groupId, titleListViewModel.filterCategory(categoryGroups[indexOfCachedGroup].categories, requireActivity()))
                    } else {
                        // With languageIndex 3 and a "japanese" group present, that group is the
                        // default; otherwise the first group is.
                        val startIndex = if (mLanguageManager.languageIndex == 3 &&
                            categoryGroups.contains(CategoryGroup("japanese"))) {
                            categoryGroups.indexOf(CategoryGroup("japanese"))
                        } else {
                            0
                        }

                        val groupId = categoryGroups[startIndex].id
                        // Saved here so the chosen default is recorded as the current group.
                        titleListViewModel.saveCategoryGroup(groupId)
                        showCategoryGroups(categoryGroups, startIndex)
                        showCategories(
                            categoryGroups[startIndex].id,
                            titleListViewModel.filterCategory(categoryGroups[startIndex].categories, requireActivity())
                        )
                    }
                }
            }
        }
    }

    /**
     * Any "renew_filter" local broadcast refetches, and the observer then rebuilds the spinner and
     * pager.
     */
    private val mRenewReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            getCategoryGroup()
        }
    }

    fun getCategoryGroup() {
        // Cancelling the previous job keeps repeated renew broadcasts from leaving older fetches
        // running alongside the new one.
        getCategoryGroupJob?.cancel()
        // Runs getCategories on the IO dispatcher, off the main thread.
        getCategoryGroupJob =  lifecycleScope.launch(Dispatchers.IO) {
            titleListViewModel.getCategories()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu, menu)
        val searchItem = menu.findItem(R.id.search)
        val recentItem = menu.findItem(R.id.reading_history)

        searchItem?.isVisible = true
        recentItem?.isVisible = true
    }

    /**
     * Both items navigate by posting events on the bus; other items fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.reading_history) {
            EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.RECENT_LIST))
            return true
        } else if (item.itemId == R.id.search) {
            EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SEARCH))
            // Search clicks are also logged with "Library" as the source.
            AmplitudeEventLogger.clickSearch("Library")

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Stores the current tab under the group id, so the two-argument showCategories restores
        // it when this group is shown again.
        mGroupId?.let {
            titleListViewModel.categoryGroupMapData[it] = viewBinding.fragmentTitleListViewPager.currentItem
        }
    }

    override fun onDestroyView() {
        // Clears the adapter from the pager before the view goes away, since the adapter belongs
        // to the fragment and outlives the view.
        viewBinding.fragmentTitleListViewPager.adapter = null
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver)
        mTipsHelper = null
        super.onDestroyView()
    }

    override fun getItem(position: Int): Fragment {
        return TitleListSubFragment.newInstance(mGroupId, mCategories[position])
    }

    override fun getTitle(position: Int): String {
        return mLanguageManager.getTranslatedName(mCategories[position])
    }

    /**
     * Both branches give mCategories.size; an empty list gives 0.
     */
    override fun getCount(): Int = if (mCategories.isEmpty()) {
        0
    } else {
        mCategories.size
    }

    /**
     * Builds one spinner item per group and marks only the item at currentGroupIndex as selected.
     */
    private fun showCategoryGroups(categoryGroups: List<CategoryGroup>, currentGroupIndex: Int) {
        activity?.let { activity ->
            val spinnerItems = ArrayList<SpinnerItem>()
            for (i in 0 until categoryGroups.size) {
                spinnerItems.add(SpinnerItem(mLanguageManager.getTranslatedName(categoryGroups[i]), currentGroupIndex == i))
            }

            val spinner = mNavigationManager.showSpinner(activity, Gravity.START)
            val adapter = MySpinnerAdapter(activity, spinnerItems)
            spinner.adapter = adapter

            // Passes 1/3 on tablets and 0.5 otherwise to pixelsByPercentage; the drop-down is
            // offset by the action bar height.
            spinner.dropDownWidth = LayoutUtils.pixelsByPercentage(activity, if (isTablet) 1 / 3.0 else 0.5, 0)
            spinner.dropDownVerticalOffset = LayoutUtils.getActionbarHeight(mContext)

            // The listener ignores the position of the group already shown, so only a real change
            // calls switchLibrary.
            spinner.setSelection(currentGroupIndex)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (position != currentGroupIndex) {
                        switchLibrary(categoryGroups[position].id)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun showCategories(groupId: String, categories: List<Category>) {
        showCategories(groupId, categories, titleListViewModel.categoryGroupMapData[groupId] ?: -1)
    }

    /**
     * Assigns the fields before attaching the adapter, because the adapter callbacks read them
     * while building pages.
     */
    private fun showCategories(groupId: String, categories: List<Category>, index: Int) {
        mGroupId = groupId
        mCategories = categories
        activity?.let { activity ->
            viewBinding.fragmentTitleListViewPager.adapter = mAdapter
            viewBinding.fragmentTitleListViewPager.currentItem = index
            viewBinding.fragmentTitleListViewPager.visibility = View.VISIBLE

            val tabs = mNavigationManager.showSlidingTabLayout(activity)
            tabs.setCustomTabColorizer { position -> ContextCompat.getColor(mContext, R.color.km_green) }
            tabs.setDistributeEvenly(false)
            tabs.setTitleSize(16)
            tabs.setViewPager(viewBinding.fragmentTitleListViewPager)

            // After 300 ms the MYFAVO tip is shown only if it has not been shown before; the null
            // check skips it once onDestroyView has cleared the helper.
            tabs.postDelayed({
                if (mTipsHelper != null) {
                    if (mTipsHelper!!.isFirstShown(TipsHelper.TYPE.MYFAVO)) {
                        mTipsHelper!!.show(TipsHelper.TYPE.MYFAVO, tabs)
                    }
                }
            }, 300)
        }
    }

    /**
     * Jumps straight to tab index 1 of the current group.
     */
    fun setPageToPopular() {
        viewBinding.fragmentTitleListViewPager.currentItem = 1
    }

    /**
     * A null id does nothing.
     */
    fun switchLibrary(groupId: String?) {
        if (groupId != null) {
            titleListViewModel.saveCategoryGroup(groupId)
            // A group seen for the first time starts on tab 1; an index already stored is kept.
            if (!titleListViewModel.categoryGroupMapData.containsKey(groupId)) {
                titleListViewModel.categoryGroupMapData[groupId] = 1
            }

            activity?.let { activity ->
                activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                activity.supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, 0, 0)
                    .replace(R.id.content, newInstance(null))
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit()
            }
        }
    }

    companion object {
        /**
         * @param target Category ID to open, or null.
         * @return Fragment.
         */
        @JvmStatic
        fun newInstance(target: Any?): Fragment {
            val fragment = TitleListFragment()
            if (target != null) {
                // A non-null target must be a String; any other type throws ClassCastException
                // here.
                fragment.mTargetId = target as String?
            }
            return fragment
        }
    }
}
