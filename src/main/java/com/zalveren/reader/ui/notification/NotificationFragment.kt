/*
 * Shows the notifications held by NotificationViewModel, which onCreate makes from the injected
 * factory. onViewCreated watches the view model's item list and hands each new list to the
 * adapter. Paging and unread counts come in through the adapter's callbacks, which the fragment
 * passes on to the view model. Pull to refresh asks for notifications again. The Runnable that
 * hides the refresh spinner is kept in mRunnable, so onDestroyView can cancel it.
 */
package com.zalveren.reader.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalveren.reader.R
import com.zalveren.reader.databinding.FragmentUpdataGroupBinding
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration
import com.zalveren.reader.ui.fragments.BaseFragment
import javax.inject.Inject

/**
 * The user's notifications, page by page. The first page is read when the screen opens and on
 * pull to refresh; the loading row at the end asks for the next one. Tapping a notification is
 * handled by its row.
 */
class NotificationFragment : BaseFragment(), NotificationV2Adapter.NotificationAdapterInterface,
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var notificationViewModelFactory: NotificationViewModelFactory

    private lateinit var notificationViewModel: NotificationViewModel
    private lateinit var viewBinding: FragmentUpdataGroupBinding
    private var mRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and what it has loaded outlive a recreated
        // view. The injected factory must already be set here, or reading the lateinit field
        // throws.
        notificationViewModel = ViewModelProvider(this, notificationViewModelFactory).get(NotificationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentUpdataGroupBinding.inflate(inflater, container, false)
        viewBinding.root.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white))
        activity?.let {
            mNavigationManager.showToolbar(it, R.string.menu_notification, true, false)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout's own progress bar is hidden, and this fragment never shows it again.
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.swipeRefresh.setOnRefreshListener(this)
        val adapter = NotificationV2Adapter(this)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.addItemDecoration(
            MyDividerItemDecoration(ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2))
        )
        viewBinding.recyclerView.adapter = adapter

        // Observed with viewLifecycleOwner so the observer ends with the view. Each list is copied
        // into a new ArrayList, so the adapter gets a list separate from the one the view model
        // emitted.
        notificationViewModel.userNotificationItemLiveListData.observe(viewLifecycleOwner) { items ->
            adapter.updateDataSet(ArrayList(items))
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            if (it.isFinishing) {
                // The slide-out to the right runs only when the activity is closing, not on every
                // pause.
                it.overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right)
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter, which holds this fragment as its callback, from the list that is
        // going away.
        viewBinding.recyclerView.adapter = null
        // Cancels a spinner hide that is still pending, which would otherwise touch viewBinding
        // after the view is gone.
        viewBinding.swipeRefresh.removeCallbacks(mRunnable)
        super.onDestroyView()
    }

    override fun onRefresh() {
        notificationViewModel.getNotifications()
        // The spinner is hidden after 500 ms, whether or not the first page has come back.
        if (viewBinding.swipeRefresh.isRefreshing) {
            // Only a refresh that is really showing the spinner schedules a hide.
            mRunnable = Runnable { viewBinding.swipeRefresh.isRefreshing = false }
            viewBinding.swipeRefresh.postDelayed(mRunnable, 500)
        }
    }

    // NotificationV2Adapter.NotificationAdapterInterface

    override fun getNewPageData(id: String?) {
        // A null id goes to the no-argument call, the same one onRefresh uses; any other id is
        // passed on.
        if (id == null) {
            notificationViewModel.getNotifications()
        } else {
            notificationViewModel.getNotifications(id)
        }
    }

    override fun isPageFinished(): Boolean {
        return notificationViewModel.isPageFinish
    }

    override fun refreshUserUnReadCount() {
        notificationViewModel.refreshUserUnReadCount()
    }
}
