/*
 * Runs the home screen: a search box, a RecyclerView fed by HomeViewModel, and toolbar items that
 * post GoToFragmentEvent navigation over EventBus. The three view models come from the activity's
 * ViewModelProvider in onViewCreated, so they outlive this fragment's view and are shared with
 * other screens of the same activity. LiveData observers push home items, VIP wording and banners
 * into the adapter and MainViewModel, while the adapter calls back through HomeAdapterInterface
 * for paging, follows, intro sheets and the survey link. onStart refreshes follow and notification
 * data and may show a recommendation popup; onStop closes the tablet dialog and logs time spent.
 */
package com.zalveren.reader.ui.home

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.reader.R
import com.zalveren.reader.bill.BillingViewModel
import com.zalveren.reader.bill.BillingViewModelFactory
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.data_items.HomeDataItem
import com.zalveren.reader.databinding.FragmentHomeBinding
import com.zalveren.reader.databinding.ItemHomeTableRecommendPopupBinding
import com.zalveren.reader.main.MainActivity
import com.zalveren.reader.main.MainViewModel
import com.zalveren.reader.main.MainViewModelFactory
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.exception.ApiException
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import com.zalveren.reader.ui.fragments.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Acts as the adapter's callback target, so every HomeAdapterInterface method below only forwards
 * to HomeViewModel or starts an activity.
 */
class HomeFragment : BaseFragment(), HomeAdapter.HomeAdapterInterface {
    @Inject
    lateinit var homeViewModelFactory: HomeViewModelFactory

    @Inject
    lateinit var billingViewModelFactory: BillingViewModelFactory

    @Inject
    lateinit var mainViewModelFactory: MainViewModelFactory
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var homeViewModel: HomeViewModel
    private lateinit var billingViewModel: BillingViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * Assigned in onCreateView, so every method that touches views needs onCreateView to have run
     * first.
     */
    private lateinit var viewBinding: FragmentHomeBinding

    private var menu: Menu? = null
    /**
     * Kept so each refresh cancels the previous lookup before starting a new one.
     */
    private var updateNotificationUnReadJob: Job? = null

    /**
     * Held as a field because the click listeners and onStop must reach the tablet dialog after it
     * is created.
     */
    private var recommendAlertDialog: AlertDialog? = null

    private lateinit var homeAdapter: HomeAdapter

    /**
     * Seconds since the epoch, set in onStart; onStop subtracts it, so a start at 1000 and a stop
     * at 1090 logs 90.
     */
    private var startTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentHomeBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu is never called and the history and notification items
        // do not appear.
        setHasOptionsMenu(true)
        // If the fragment is detached, the bottom bar and toolbar are left as they were.
        activity?.let {
            mNavigationManager.showBottomBar(it, GoToFragmentEvent.TargetFragment.HOME)
            mNavigationManager.showToolbar(
                it,
                R.string.home_string,
                false,
                false
            )
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activity scope gives these the same instances the activity and sibling fragments
        // receive.
        billingViewModel = ViewModelProvider(requireActivity(), billingViewModelFactory)[BillingViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity(), mainViewModelFactory)[MainViewModel::class.java]
        homeViewModel = ViewModelProvider(requireActivity(), homeViewModelFactory)[HomeViewModel::class.java]

        // Must run before the observers below, since they call homeAdapter, which initRecyclerView
        // assigns.
        initSearchView()
        initRecyclerView()

        homeViewModel.homeListDataItem.observe(viewLifecycleOwner) {
            // An empty list is ignored, so the adapter keeps showing its previous rows.
            if (it.isNotEmpty()) {
                homeAdapter.updateHomeDataSet(it)
            }
        }
        homeViewModel.bannerListMutableLiveData.observe(viewLifecycleOwner) {
            // Copies banners only while MainViewModel holds an empty list; a null value fails the
            // == true test, so a list that is already filled is never overwritten.
            if (!it.isNullOrEmpty() && mainViewModel.bannerListMutableLiveData.value?.isEmpty() == true) {
                mainViewModel.bannerListMutableLiveData.value = it
            }
        }
        homeViewModel.errorEventSingleLiveEvent.observe(viewLifecycleOwner)  {
            // A 404 ApiException is dropped silently; every other error goes to the error message
            // manager.
            if (it is ApiException && it.code == 404) {
                return@observe
            }
            this.activity?.let { activity -> mErrorMessageManager.showError(activity, it) }
        }
        billingViewModel.listPurchaseHistory.observe(viewLifecycleOwner) {
            homeAdapter.updateVipWording(it)
            // Posting defers the full refresh to the RecyclerView's message queue, so every row
            // redraws with the new VIP wording after the observer returns.
            viewBinding.fragmentHomeRecyclerView.post {
                viewBinding.fragmentHomeRecyclerView.adapter?.notifyDataSetChanged()
            }
        }

        AmplitudeEventLogger.homePageViewed()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(R.menu.toolbar_menu, menu)
        menu.findItem(R.id.notification)?.isVisible = true
        // Both items route through onOptionsItemSelected below.
        menu.findItem(R.id.reading_history)?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the two handled items; any other id goes to the superclass.
        if (item.itemId == R.id.reading_history) {
            EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.RECENT_LIST))
        } else if(item.itemId == R.id.notification) {
            EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTIFICATION))
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis() / 1000
        // VIP membership takes precedence, then a trial plan; anything else is logged as free.
        AmplitudeEventLogger.startHomePage(mKonoMembershipManager.let { if (it.hasVipMembership()) "VIP" else if (it.getPlan().isTrialVip()) "trial" else "free" })

        refreshFollowDataItem()

        refreshNotificationUnReadCount()

        // Tablets get an AlertDialog and phones a bottom sheet; both paths call setRecommendPopup
        // after showing, which records that the popup was shown.
        if (homeViewModel.isShowRecommendPopup()) {
            if (isTablet()) {
                openRecommendPopupDialog()
            } else {
                openRecommendPopup()
            }
        }
    }

    private fun openRecommendPopup() {
        val bottomSheetDialogFragment = HomeRecommendPopupBottomSheetDialog()
        bottomSheetDialogFragment.listener = (object :
            HomeRecommendPopupBottomSheetDialog.OnDialogButtonFragmentListener {
            override fun onExploreClick() {
                bottomSheetDialogFragment.dismiss()
            }

            override fun onCloseClick() {
                bottomSheetDialogFragment.dismiss()
            }

        })
        // Shown with an empty tag through the activity's fragment manager, so onStop does not
        // dismiss it.
        bottomSheetDialogFragment.show(requireActivity().supportFragmentManager, "")
        homeViewModel.setRecommendPopup()
    }

    private fun openRecommendPopupDialog() {
        // Any exception while inflating or showing is printed, and setRecommendPopup is then
        // skipped.
        try {
            val builder = AlertDialog.Builder(requireActivity())
            val inflater = LayoutInflater.from(requireActivity())
            val dialogView: View =
                inflater.inflate(R.layout.item_home_table_recommend_popup, null)
            builder.setView(dialogView)

            // Both buttons only dismiss the dialog; neither navigates.
            ItemHomeTableRecommendPopupBinding.bind(dialogView).run {
                itemBottomSheetDialogHomePopupCloseImageView.setOnClickListener {
                    recommendAlertDialog?.dismiss()
                }
                itemHomeFolloitemBottomSheetDialogHomePopupExploreButton.setOnClickListener {
                    recommendAlertDialog?.dismiss()
                }
                builder.setCancelable(true)
                // Created after the listeners are set, which is safe because they read the field
                // only when clicked.
                recommendAlertDialog = builder.create()
                recommendAlertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                recommendAlertDialog?.let {
                    it.show()
                }
            }
            homeViewModel.setRecommendPopup()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshFollowDataItem() {
        // If the list has not loaded or holds no FollowSection, the cast yields null and nothing
        // is refreshed.
        lifecycleScope.launch(Dispatchers.IO) {
            val followSection =
                homeViewModel.homeListDataItem.value?.firstOrNull { it is HomeDataItem.FollowSection } as HomeDataItem.FollowSection?
            followSection?.also {
                homeViewModel.refreshFollowedItems(it)
            }
        }
    }

    private fun refreshNotificationUnReadCount() {
        // Cancelling first leaves at most one lookup in flight when onStart runs again.
        updateNotificationUnReadJob?.cancel()
        updateNotificationUnReadJob = lifecycleScope.launch(Dispatchers.IO) {
            // checkNotificationCount touches the activity's views, so it runs on the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                checkNotificationCount(
                    homeViewModel.isNotificationUnReadCountChange()
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the tablet dialog is closed here; the phone bottom sheet is a separate fragment.
        recommendAlertDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        // Elapsed seconds since onStart.
        AmplitudeEventLogger.endHomePage(System.currentTimeMillis() / 1000 - startTime)

    }

    override fun onPause() {
        super.onPause()
        (viewBinding.fragmentHomeRecyclerView.layoutManager as LinearLayoutManager?)?.let {
            homeViewModel.layoutManagerState = it.onSaveInstanceState()
        }
    }

    override fun onDestroyView() {
        with(viewBinding) {
            // Detaches the adapter before the view goes, so the RecyclerView no longer references
            // it.
            fragmentHomeRecyclerView.adapter = null
        }
        super.onDestroyView()
    }

    /***************************** Initial layout  *******************************/
    private fun initSearchView() {
        // mContext and the manager fields used below come from BaseFragment.
        val searchManager = mContext.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        activity?.let { activity ->
            viewBinding.fragmentHomeSearchView.setSearchableInfo(searchManager.getSearchableInfo(activity.componentName))
            viewBinding.fragmentHomeSearchView.setIconifiedByDefault(false)
            // Expands the field; the clearFocus call below then drops focus, so the box starts
            // open but unfocused.
            viewBinding.fragmentHomeSearchView.setIconified(false)
            viewBinding.fragmentHomeSearchView.setFocusable(true)
            // Int.MAX_VALUE removes the width cap so the view can fill its parent.
            viewBinding.fragmentHomeSearchView.setMaxWidth(Int.MAX_VALUE)
            viewBinding.fragmentHomeSearchView.findViewById<View>(R.id.search_plate)!!
                .setBackgroundColor(Color.TRANSPARENT)
            viewBinding.fragmentHomeSearchView.clearFocus()

            viewBinding.fragmentHomeSearchView.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false for a null or empty query lets SearchView run its default
                    // submit handling.
                    if (!query.isNullOrEmpty()) {
                        EventBus.getDefault()
                            .post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SEARCH, query.trim { it <= ' ' }))


                        AmplitudeEventLogger.clickSearch("Home")
                        AmplitudeEventLogger.clickHomeSearch()

                        // Clearing focus hides the keyboard before the search screen opens.
                        viewBinding.fragmentHomeSearchView.clearFocus()

                        mKonoUserManager.changeOnBoardingCount(2)
                        return true
                    }
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    return false
                }
            })
        }
    }

    private fun initRecyclerView() {
        // If the fragment is detached here, homeAdapter stays unassigned.
        activity?.also { activity ->
            homeAdapter = HomeAdapter(
                activity, mKonoLibraryManager, mKonoMembershipManager,
                Handler(Looper.getMainLooper()) , this
            )
            viewBinding.fragmentHomeRecyclerView.run {
                adapter = homeAdapter
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            }
            (viewBinding.fragmentHomeRecyclerView.layoutManager as LinearLayoutManager?)?.run {
                // The state is null on the first visit, so the list then starts at the top.
                homeViewModel.layoutManagerState?.also {
                    this.onRestoreInstanceState(it)
                }
            }
        }
    }

    /**
     * The host activity must be a MainActivity; the cast throws otherwise.
     */
    fun checkNotificationCount(isShowHint: Boolean) {
        activity?.also {
            (it as MainActivity).updateNotificationHint(isShowHint)
        }
    }


    /**
     * Called by the adapter when it needs more rows; the results arrive through the
     * homeListDataItem observer.
     */
    override fun getHomeNexPageData() {
        homeViewModel.getItems()
    }

    override fun isFollowMagazine(title: String): Boolean {
        return homeViewModel.isFollowMagazine(title)
    }

    override fun toggleFollow(magazine: Magazine) {
        // The activity is passed so the view model can run the follow toggle against it.
        homeViewModel.toggleFollow(requireActivity(), magazine)
    }

    override fun isOpenIntroSheet(id: String): Boolean {
        return homeViewModel.isOpenIntroSheet(id)
    }

    override fun openIntroSheet(id: String) {
        homeViewModel.openIntroSheet(id)
    }

    override fun onSurveyClick() {
        // Exceptions such as having no activity to handle the link are printed and otherwise
        // ignored.
        try {
            with(java.lang.StringBuilder()) {
                this.append("https://docs.google.com/forms/d/e/1FAIpQLSebeSxUzOLJQQ1T26NRXyFoNG1QzWmwYllcyQg7bOiaZB0vwQ/viewform?entry.1076949815=")
                // The user's kid is appended as the value of the URL's final query parameter.
                this.append(mKonoUserManager.getUserInfo().kid)

                val webIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(this.toString())
                )
                // CATEGORY_BROWSABLE limits the handlers to those that accept links from a
                // browser.
                webIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                startActivity(webIntent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun isVIP(): Boolean {
        return homeViewModel.isVIP()
    }

}
