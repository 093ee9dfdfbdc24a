/*
 * Hosts the app's main screens and decides which one fills R.id.content when a GoToFragmentEvent
 * arrives through onMessageEvent. It also binds store purchases to the backend, runs the
 * onboarding mission overlay and its floating button, and shows the campaign and transfer popups.
 * Network calls run on Dispatchers.IO inside lifecycleScope, and their results are handed to the
 * private top-level helpers at the bottom, which run on the main thread and take the activity as
 * an argument. A purchase token is saved as an unbound record before it is posted, and it stays
 * saved until a success with the same token or an error code from 0 to 7 clears it, so onCreate
 * can retry the bind. onCreate must build mainViewModel before the onboarding adapter and before
 * setupComponents read it. billingViewModel is created only after setupFragment.
 */
package com.zalveren.reader.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.Purchase
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.zalveren.reader.BaseActivity
import com.zalveren.reader.misc.Url
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.User
import com.zalveren.reader.model.exception.ApiException
import com.zalveren.reader.ui.issue_list.IssueListBaseView
import com.zalveren.reader.CustomActivity
import com.zalveren.reader.bill.BillingResultEntity
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import com.zalveren.reader.R
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.bill.BillingViewModel
import com.zalveren.reader.bill.BillingViewModelFactory
import com.zalveren.reader.bill.PurchaseUnBindRecordEntity
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.bus.GoToFragmentEvent.ArticleData
import com.zalveren.reader.bus.GoToFragmentEvent.DialogData
import com.zalveren.reader.bus.GoToFragmentEvent.IssueData
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment
import com.zalveren.reader.databinding.ItemCampaign2026DialogBinding
import com.zalveren.reader.databinding.ItemDialogTstartTransferBinding
import com.zalveren.reader.databinding.MainBinding
import com.zalveren.reader.onboarding.OnBoardingAdapter
import com.zalveren.reader.onboarding.OnBoardingAdapter.OnBoardingShowUpType.COMPLETE_NON_VIP
import com.zalveren.reader.onboarding.OnBoardingAdapter.OnBoardingShowUpType.COMPLETE_VIP
import com.zalveren.reader.onboarding.OnBoardingAdapter.OnBoardingShowUpType.NON_COMPLETE
import com.zalveren.reader.receivers.ConnectivityReceiver
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import com.zalveren.reader.ui.bottomsheet.Campaign2026BottomSheetFragment
import com.zalveren.reader.ui.bottomsheet.Campaign2026BottomSheetFragment.OnDialogButtonFragmentListener
import com.zalveren.reader.ui.bottomsheet.VipOnboardFragment
import com.zalveren.reader.ui.downloadbookshelf.DownloadBookShelfListFragment
import com.zalveren.reader.ui.home.HomeFragment
import com.zalveren.reader.ui.home.HomeViewModel
import com.zalveren.reader.ui.home.HomeViewModelFactory
import com.zalveren.reader.ui.intro.IntroFragment
import com.zalveren.reader.ui.library.TitleListFragment
import com.zalveren.reader.ui.mykono.AboutKonoFragment
import com.zalveren.reader.ui.mykono.MyKonoFragment
import com.zalveren.reader.ui.mykono.MyKonoViewModel
import com.zalveren.reader.ui.mykono.MyKonoViewModelFactory
import com.zalveren.reader.util.SuperwallManager
import com.superwall.sdk.analytics.superwall.SuperwallEvent
import com.superwall.sdk.analytics.superwall.SuperwallEventInfo
import com.superwall.sdk.delegate.SuperwallDelegate
import com.superwall.sdk.paywall.presentation.PaywallPresentationHandler
import com.superwall.sdk.paywall.presentation.internal.state.PaywallResult
import io.branch.referral.util.BranchEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnBoardingAdapter.OnBoardingInterface so the onboarding list can call
 * onNonVipCompletedClick and onVipCompletedClick. Implements SuperwallDelegate so
 * handleSuperwallEvent receives paywall transactions once openRegisterSuperWall registers this
 * activity as the delegate.
 */
class MainActivity : BaseActivity(), OnBoardingAdapter.OnBoardingInterface, SuperwallDelegate {
    /**
     * The injected factories are read when onCreate builds the view models, so injection must
     * finish before that point; reading a lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mainViewModelFactory: MainViewModelFactory

    @Inject
    lateinit var billingViewModelFactory: BillingViewModelFactory

    @Inject
    lateinit var homeViewModelFactory: HomeViewModelFactory

    @Inject
    lateinit var myKonoViewModelFactory: MyKonoViewModelFactory

    /**
     * Each job field holds the latest coroutine of its kind, and a new call cancels the previous
     * one, so only one purchase post, one onboarding update and one user-state check run at a
     * time. Both postPurchase overloads share postPurchaseJob, so either one cancels the other.
     */
    private var postPurchaseJob: Job? = null
    private var updateOnBoardingMissionJob: Job? = null
    private var checkUserStateJob: Job? = null

    /**
     * Not private because the top-level helpers, such as refreshAfterPurchase and
     * onBillingConnected, reach these view models through the activity instance.
     */
    lateinit var mainViewModel: MainViewModel
    lateinit var billingViewModel: BillingViewModel
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var myKonoViewModel: MyKonoViewModel

    private lateinit var viewBinding: MainBinding
    /**
     * Set the first time onStart schedules the Branch session start, so later onStart calls on the
     * same instance do not schedule it again.
     */
    private var isInit = false

    /**
     * Registered for connectivity broadcasts in onCreate and unregistered in onDestroy.
     */
    private val mConnectivityReceiver = ConnectivityReceiver()

    /**
     * The handler is created lazily in onStart. The runnable starts the dynamic-link session, and
     * onPause removes it, so leaving the screen within the delay cancels the pending start.
     */
    private var initBranchSessionHandler: Handler? = null
    private val initBranchSessionRunnable = Runnable { mDynamicLinkManager?.initSession(this@MainActivity) }

    /**
     * Public because the top-level onboarding helpers update its completed-mission count after a
     * server update.
     */
    lateinit var onBoardingAdapter: OnBoardingAdapter

    /**
     * A one-shot marker telling the next screen why it was opened; checkActionTypeExist reads it
     * and clears it.
     */
    enum class GoToFragmentActionType {
        ON_BOARDING_LIBRARY_MY_FOLLOW
    }

    /**
     * Set from activity results (request codes 26 and 28) and consumed by checkActionTypeExist; it
     * stays null otherwise.
     */
    var actionType: GoToFragmentActionType? = null

    /**
     * The popups are held in fields so a reopen can replace the old one and onDestroy can dismiss
     * any that are still showing.
     */
    private var campaignDialog: AlertDialog? = null

    private var campaignBottomSheet: Campaign2026BottomSheetFragment? = null

    private var tstartTransferAlertDialog: AlertDialog? = null

    /**
     * Order matters here: the view models come before the adapter and setupComponents that read
     * them, fragments are set up before billing, and the billing lifecycle observer is attached
     * before billingViewModel is read.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = MainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Applies the left, right and bottom system-bar insets as padding but leaves the top at 0,
        // so content extends under the status bar. Returning the insets unconsumed lets child
        // views receive them as well.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }

        // The three-argument registerReceiver with Context.RECEIVER_EXPORTED is only available
        // from API 33; older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                mConnectivityReceiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(mConnectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }

        // These view models are scoped to this activity, so they survive configuration changes and
        // are shared with anything that asks this activity's ViewModelProvider for them.
        mainViewModel = ViewModelProvider(this, mainViewModelFactory)[MainViewModel::class.java]
        homeViewModel = ViewModelProvider(this, homeViewModelFactory)[HomeViewModel::class.java]
        myKonoViewModel = ViewModelProvider(this, myKonoViewModelFactory)[MyKonoViewModel::class.java]

        setStatusBarTint()
        setupBroadcastManager()
        // The navigation manager's toolbar becomes the action bar, which is why taps on
        // android.R.id.home arrive in onOptionsItemSelected.
        setSupportActionBar(mNavigationManager!!.getToolbar(this))
        mNavigationManager!!.initBannerField(this)
        mNavigationManager!!.initBottomBar(this)
        // The extra is removed right after it is read, so a later recreation from the same intent
        // does not repeat the restart routing.
        val restartFlags = intent.getStringExtra("restart_flags")
        intent.removeExtra("restart_flags")

        // The adapter starts from the completed count the view model already holds.
        // onActivityResult and the onboarding helpers update it later.
        onBoardingAdapter = OnBoardingAdapter(
            this,
            mainViewModel.onBoardingProgressCompletedCount
        )
        // A tap on the dimmed mask counts as a user touch, which lets closeOnBoardingView finish
        // the onboarding when every mission is done.
        viewBinding.mainOnBoardingMaskView.setOnClickListener { view: View? -> closeOnBoardingView(true) }
        viewBinding.mainOnBoardingMissionRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.mainOnBoardingMissionRecyclerView.adapter = onBoardingAdapter
        // The floating button toggles the overlay, using the mask's visibility as the open or
        // closed state.
        viewBinding.mainOnBoardingFloatingActionView.setOnClickListener { _ ->
            if (viewBinding.mainOnBoardingMaskView.visibility == View.VISIBLE) {
                closeOnBoardingView(true)
            } else {
                openOnBoardingView()
            }
        }

        // When the activity was restarted with a flag, the version check, translations and login
        // components are skipped.
        if (restartFlags == null) {
            setupComponents()
        }

        // Fragments are placed only on a fresh start; after recreation the FragmentManager
        // restores the content fragment itself.
        if (savedInstanceState == null) {
            setupFragment(restartFlags)
        }

        // Attaching the billing client manager as a lifecycle observer lets it follow this
        // activity's lifecycle.
        lifecycle.addObserver(mainViewModel.mBillingClientManager)

        // A saved unbound record means an earlier purchase was never bound; it is retried here
        // through the overload that shows a progress dialog.
        billingViewModel = ViewModelProvider(this, billingViewModelFactory)[BillingViewModel::class.java]
        // 看看有沒有訂單需要綁定
        val record: PurchaseUnBindRecordEntity? = billingViewModel.purchaseUnBindRecord
        if (record != null) {
            postPurchase(record.planId, record.purchaseToken)
        }

        // Each time the billing client reports a connection, onBillingConnected checks on IO for
        // unacknowledged purchases.
        billingViewModel.isBillingClientConnectLiveData.observe(this) { isBillingClient ->
            if (isBillingClient) {
                lifecycleScope.launch(Dispatchers.IO) {
                    mainViewModel.onBillingConnected(this@MainActivity)
                }
            }
        }

        // Set by the private postPurchase before it relaunches this activity; the extra is removed
        // so the VIP onboarding sheet shows only once per successful bind.
        if (intent.getBooleanExtra("isShowVipOnboard", false)) {
            intent.removeExtra("isShowVipOnboard")
            val bottomSheet = VipOnboardFragment()
            bottomSheet.show(supportFragmentManager, "VipOnboardFragment")
        }
    }

    /**
     * Binds a purchase found by onBillingConnected. On success it re-checks the user and plan and
     * clears the saved record only when its token matches this purchase. Unlike the other
     * overload, it shows no progress dialog and does not relaunch the activity.
     */
    fun postPurchase(purchase: Purchase) {
        postPurchaseJob?.cancel()
        postPurchaseJob = lifecycleScope.launch(Dispatchers.IO) {
            val result = billingViewModel.postPurchaseOrder(purchase)

            // An ApiException result, or an ApiError outside codes 0 to 7, leaves the saved record
            // in place, so the next launch retries the bind.
            when (result) {
                is BaseResultEntity.ApiSuccess<*> -> {
                    // 成功綁定訂單
                    checkUserStatus()
                    mainViewModel.refreshPlanInfo()
                    // 假如訂單是暫存進來的,然後綁定成功了，那就把暫存值清除掉
                    val record: PurchaseUnBindRecordEntity? = billingViewModel.purchaseUnBindRecord
                    if (record != null) {
                        val isSame = purchase.purchaseToken == record.purchaseToken
                        if (isSame) {
                            billingViewModel.clearPurchaseUnBindRecord()
                        }
                    }
                }

                is BaseResultEntity.ApiError -> when (result.code) {
                    // Codes 0 through 7 clear the saved record whatever token it holds, so that
                    // bind is not tried again.
                    0, 1, 2, 3, 4, 5, 6, 7 ->
                        billingViewModel.clearPurchaseUnBindRecord()

                    else -> {}
                }

                else -> {}
            }
        }
    }

    /**
     * Binds a product id and token that come from a Superwall transaction or from a saved record.
     * A progress dialog is shown on the main thread first and hidden at the end after every result
     * branch. On success, the plan is refreshed, a matching record is cleared, and MainActivity is
     * started again with the VIP onboarding flag.
     */
    private fun postPurchase(product: String, purchaseToken: String) {
        postPurchaseJob?.cancel()
        postPurchaseJob = lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                prepareForPurchase(this@MainActivity)
            }
            val result = billingViewModel.postPurchaseOrder(product, purchaseToken)
            when (result) {
                is BaseResultEntity.ApiSuccess<*> -> {
                    // 成功綁定訂單
                    mKonoMembershipManager.refreshPlanInfo()
                    // 假如訂單是暫存進來的,然後綁定成功了，那就把暫存值清除掉
                    val record: PurchaseUnBindRecordEntity? = billingViewModel.purchaseUnBindRecord
                    if (record != null) {
                        val isSame = purchaseToken == record.purchaseToken
                        if (isSame) {
                            billingViewModel.clearPurchaseUnBindRecord()
                        }
                    }
                    // Launched as its own coroutine so deleting the HTML folder does not hold up
                    // the relaunch below.
                    lifecycleScope.launch(Dispatchers.IO) {
                        refreshAfterPurchase(this@MainActivity)
                    }
                    // Reuses this activity's own intent, adding the VIP onboarding extra, so the
                    // next onCreate shows VipOnboardFragment and then removes the extra.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("isShowVipOnboard", true)
                    startActivity(this@MainActivity.intent)
                }

                is BaseResultEntity.ApiError ->

                    when (result.code) {
                        // Same rule as the other overload: error codes 0 to 7 drop the saved
                        // record, and anything else keeps it for a retry.
                        0, 1, 2, 3, 4, 5, 6, 7 ->
                            billingViewModel.clearPurchaseUnBindRecord()

                        else -> {}
                    }

                else -> {}
            }
            withContext(Dispatchers.Main) {
                finishPurchase(this@MainActivity)
            }
        }
    }

    /**
     * Only TransactionComplete with a non-null transaction is handled here; every other event, or
     * a null transaction, goes to the base implementation.
     */
    override fun handleSuperwallEvent(eventInfo: SuperwallEventInfo) {
        when (val event = eventInfo.event) {
            is SuperwallEvent.TransactionComplete -> {
                event.transaction?.let {
                    val product = event.product
                    // The record is saved before the bind is attempted, so if the post fails or
                    // the process ends, onCreate finds it and retries.
                    billingViewModel.savePurchaseUnBindRecord(
                        PurchaseUnBindRecordEntity(
                            planId = product.productIdentifier,
                            purchaseToken = it.purchaseToken
                        )
                    )
                    postPurchase(product.productIdentifier, it.purchaseToken)
                }
            }

            else -> super.handleSuperwallEvent(eventInfo)
        }
    }

    /**
     * These are in-app broadcasts through the local broadcast manager; the same receiver is
     * unregistered in onDestroy.
     */
    private fun setupBroadcastManager() {
        // Renew receiver intent filters
        val renewFilter = IntentFilter()
        renewFilter.addAction("no_internet_filter")
        renewFilter.addAction("renew_filter")
        renewFilter.addAction("membership_change_filter")
        // Register the receiver
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, renewFilter)
    }

    /**
     * Handles three local actions: no_internet_filter and renew_filter re-check the connection,
     * renew_filter also re-checks the version, and membership_change_filter refreshes the past-due
     * state and may open the transfer prompt or the campaign popup.
     */
    private val mRenewReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "no_internet_filter" -> {
                    mNavigationManager!!.checkInternetStatus(this@MainActivity)
                }

                "renew_filter" -> {
                    mNavigationManager!!.checkInternetStatus(this@MainActivity)
                    // 重新檢查是否強制更新顯示
                    checkAppUpdate()
                }

                "membership_change_filter" -> {
                    // 更新底部的過期提醒
                    mNavigationManager!!.checkPastDueStatus(this@MainActivity)
                    // 檢查是否需要顯示轉訂閱提醒
                    val isMember = mKonoMembershipManager.hasTStartVIP()
                    if (isMember) {
                        // The transfer prompt needs all of these: hasTStartVIP, no BrainTree
                        // subscription, and the view model flag. showTStartTransferPrompt then
                        // also requires the remote config switch to be on.
                        if (!mKonoMembershipManager.hasBrainTreeSubscribe() && mainViewModel.isShowTStartTransferAlert) {
                            showTStartTransferPrompt()
                        }
                    }

                    // Opens only on the first qualifying membership change inside the campaign
                    // period; open2026CampaignPopup records it as shown through
                    // saveCampaign2026Popup.
                    if (homeViewModel.isFirstShowCampaign2026Popup()) {
                        if (homeViewModel.isWithinCampaignPeriod()) {
                            open2026CampaignPopup()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs from onCreate when there is no restart flag, and again from checkAppUpdate when the
     * version is supported. The version check and translation fetch run every time; the rest runs
     * only for a logged-in user.
     */
    private fun setupComponents() {
        mVersionManager!!.checkUpdate(this)
        mLanguageManager!!.getOnlineTranslation()

        // 在登入之下才執行
        if (mainViewModel.isLogin()) {
            setupComponentsAfterLogin()
        }
    }

    /**
     * Also called from onLoginSuccess, so each of these syncs runs again after a fresh login in
     * the same activity.
     */
    private fun setupComponentsAfterLogin() {
        mainViewModel.activeUser()
        mHamiTools!!.startCheckHamiMember(this)
        // 把FCM Token同步到後端
        mainViewModel.sendFCMToken()
        // 刷新Server端的通知數量
        mNotificationManager!!.refreshUserNotificationsCount()
        // 把plan info再重新拿一遍
        mainViewModel.refreshPlanInfo()
        mTelecomManager!!.startOobe()
        mRecentlyReadManager!!.syncLocalReadingProgresses()
        //根據後端更新最新的狀態
        mRecentlyReadManager!!.syncLocalReadingStatuses()
    }

    /**
     * Both restart flags open MY_KONO. Any other value, including null, opens INTRO when logged
     * out and HOME when logged in.
     */
    private fun setupFragment(flags: String?) {
        when (flags) {
            "restart_to_check_sdcard" -> {
                onMessageEvent(GoToFragmentEvent(TargetFragment.MY_KONO))
            }

            "restart_to_set_language" -> {
                onMessageEvent(GoToFragmentEvent(TargetFragment.MY_KONO))
            }

            else -> run {
                if (!mainViewModel.isLogin()) {
                    //未登入過的使用者前往介紹頁面
                    onMessageEvent(GoToFragmentEvent(TargetFragment.INTRO))
                } else {
                    //已登入過的使用者前往首頁頁面
                    onMessageEvent(GoToFragmentEvent(TargetFragment.HOME))
                }
            }
        }
    }

    /**
     * Runs on the main thread for GoToFragmentEvent posts, and is also called directly within this
     * class. The base implementation runs first, then the notification hint is hidden on every
     * navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: GoToFragmentEvent) {
        super.onMessageEvent(event)

        updateNotificationHint(false)

        when (event.mTargetFragment) {
            // The back stack is cleared synchronously, including its first entry, so the intro
            // becomes the only content. commitNow applies the replace before the floating-button
            // check at the end reads the current fragment.
            TargetFragment.INTRO -> {
                supportFragmentManager.popBackStackImmediate(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content, IntroFragment())
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commitNow()
            }

            // Root tabs are replaced with commitNow, which cannot be combined with addToBackStack,
            // so none of them add a back stack entry.
            TargetFragment.HOME -> {
                // 如果在BookShelf裡按HOME，一定要pop back immediate
                if (isBookShelfViewNow()) {
                    supportFragmentManager.popBackStackImmediate(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                } else {
                    // 其他在表單內的按Home則會釋放出所有在Fragment內按到下一頁產生的Stack
                    supportFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content, HomeFragment())
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commitNow()
            }

            // event.msg is passed as it stands to TitleListFragment.newInstance; the notification
            // and onboarding paths send a string such as "0".
            TargetFragment.LIBRARY -> {
                if (isBookShelfViewNow()) {
                    supportFragmentManager.popBackStackImmediate(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                } else {
                    supportFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content, TitleListFragment.newInstance(event.msg))
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commitNow()
            }

            // A VIP user gets the bookshelf. A non-VIP user with a confirmed email is sent to PLAN
            // with source my_magazine, and an unconfirmed user sees the verify notice. Both of
            // these re-enter onMessageEvent.
            TargetFragment.BOOKSHELF_TAB -> {
                if (mainViewModel.hasVIPMemberShip()) {
                    supportFragmentManager.popBackStackImmediate(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.content,
                            DownloadBookShelfListFragment.newInstance(false)
                        )
                        .setTransition(FragmentTransaction.TRANSIT_NONE)
                        .commitNow()
                } else {
                    if (mainViewModel.isEmailConfirmed()) {
                        onMessageEvent(GoToFragmentEvent(TargetFragment.PLAN, "my_magazine"))
                    } else {
                        onMessageEvent(
                            GoToFragmentEvent(
                                TargetFragment.NOTICE_DIALOG, DialogData(
                                    R.string.verify_alert_title,
                                    R.string.verify_alert_subtitle
                                )
                            )
                        )
                    }
                }
            }

            // Same back-stack rule as HOME and LIBRARY: pop immediately when leaving the
            // bookshelf, otherwise pop asynchronously, then replace with commitNow.
            TargetFragment.MY_KONO -> {
                if (isBookShelfViewNow()) {
                    supportFragmentManager.popBackStackImmediate(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                } else {
                    supportFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content, MyKonoFragment())
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commitNow()
            }

            // This is the only target that adds a back stack entry, so it uses commit rather than
            // commitNow; Back returns to the previous screen with the reverse slide animations.
            TargetFragment.ABOUT_KONO -> supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .replace(R.id.content, AboutKonoFragment())
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit()

            // event.msg must be an IssueData here; any other type throws ClassCastException at the
            // cast.
            TargetFragment.ISSUE -> getTitleData(event.msg as IssueData)
            else -> {}
        }
        // Runs after every target, so the floating button follows whichever fragment now fills
        // R.id.content.
        checkOnBoardingFloatingButtonShowUp()
    }

    /**
     * On each start, a logged-in user's status and the floating button are refreshed and the
     * extracted article folders are deleted. Then either the login-success path runs or, the first
     * time only, the Branch session is scheduled for 1200 ms later.
     */
    public override fun onStart() {
        super.onStart()

        if (mainViewModel.isLogin()) {
            checkUserStatus()
            checkOnBoardingFloatingButtonShowUp()
        }
        // Remove all unzipped reader article folders
        mainViewModel.deleteHtmlFolder()

        // do onLoginSuccess when login at init page
        if (lazyExtra(LOGIN_SUCCESS, false).value) {
            onLoginSuccess()
        } else if (!isInit) {
            isInit = true

            // check Branch.io initSession
            if (initBranchSessionHandler == null) {
                initBranchSessionHandler = Handler(Looper.getMainLooper())
            }
            // Removing any queued runnable before posting keeps a single pending initSession, even
            // if this branch is reached again.
            initBranchSessionHandler!!.removeCallbacks(initBranchSessionRunnable)
            initBranchSessionHandler!!.postDelayed(initBranchSessionRunnable, 1200L)
        }
        // 檢查必要權限，目前只有提醒使用者開啟通知權限
        checkPermission()
    }

    /**
     * Removing both extras keeps a later onStart from running this again. The OOBE follow screen
     * is added only for new users whose view model allows it. The dynamic-link session is started
     * directly instead of through the delayed runnable.
     */
    private fun onLoginSuccess() {
        intent.removeExtra(LOGIN_SUCCESS)
        intent.removeExtra(CREDENTIAL)

        onMessageEvent(GoToFragmentEvent(TargetFragment.HOME))
        if (mainViewModel.isNewUser()) {
            if (mainViewModel.isShowOOBE()) {
                onMessageEvent(GoToFragmentEvent(TargetFragment.FOLLOW_OOBE))
            }
        }
        setupComponentsAfterLogin()
        mDynamicLinkManager!!.startSession()
    }

    /**
     * The referral manager sees every result first; the request codes below are handled only when
     * the result matches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mUserReferralManager.onActivityResult(this, requestCode, resultCode)

        // 登入成功後返回
        if (requestCode == 11) {
            if (resultCode == RESULT_OK && data != null) {
                intent.putExtra(LOGIN_SUCCESS, true)

                // Onboarding progress is set up and copied into the adapter before onLoginSuccess,
                // so the first floating-button check sees the new counts.
                if (mainViewModel.isOnBoardingNeedShowUp()) {
                    mainViewModel.initOnBoardingProgress()
                    onBoardingAdapter.setCompletedMissionCount(mainViewModel.onBoardingProgressCompletedCount)
                    checkOnBoardingFloatingButtonShowUp()
                }
                onLoginSuccess()
            }
        } else if (requestCode == 26) {
            if (resultCode == RESULT_OK && data != null) {
                val extras = data.extras
                if (extras != null) {
                    // The go-to action type is optional; when it is missing, actionType is reset
                    // to null, so a stale marker does not survive.
                    actionType = if (data.getSerializableExtra("NOTIFICATION_GO_TO_ACTION_TYPE")
                        != null
                    ) {
                        data.getSerializableExtra("NOTIFICATION_GO_TO_ACTION_TYPE") as GoToFragmentActionType?
                    } else {
                        null
                    }

                    val target = data.getSerializableExtra("NOTIFICATION_ACTION_TYPE") as TargetFragment?
                    if (target != null) {
                        when (target) {
                            TargetFragment.HOME -> //首頁
                                onMessageEvent(GoToFragmentEvent(TargetFragment.HOME))

                            // Bundle.getString with a default returns "0" when NOTIFICATION_ACTION
                            // is absent, so the library always receives a string.
                            TargetFragment.LIBRARY -> //圖書館
                                onMessageEvent(
                                    GoToFragmentEvent(
                                        TargetFragment.LIBRARY,
                                        extras.getString("NOTIFICATION_ACTION", "0")
                                    )
                                )

                            TargetFragment.MY_KONO -> //我的
                                onMessageEvent(GoToFragmentEvent(TargetFragment.MY_KONO))

                            else -> {}
                        }
                    }
                }
            }
        } else if (requestCode == 27) {
            // Only a HOME target is acted on; any other target in this result is ignored.
            if (resultCode == RESULT_OK && data != null) {
                val targetFragment =
                    data.getSerializableExtra("RECENTLY_READ_ACTION_TYPE") as TargetFragment?
                if (targetFragment == TargetFragment.HOME) {
                    onMessageEvent(GoToFragmentEvent(TargetFragment.HOME))
                }
            }
        } else if (requestCode == 28) {
            // Sets the one-shot marker before opening the library, and it stays set until
            // checkActionTypeExist consumes it.
            if (resultCode == RESULT_OK) {
                actionType = GoToFragmentActionType.ON_BOARDING_LIBRARY_MY_FOLLOW
                onMessageEvent(GoToFragmentEvent(TargetFragment.LIBRARY, "0"))
            }
        }
    }

    /**
     * Showing dialogs are dismissed so they are not left attached to a destroyed window. The
     * bottom sheet uses dismissAllowingStateLoss because state is already saved at this point.
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * hence the try.
     */
    public override fun onDestroy() {
        super.onDestroy()
        // 關閉彈跳視窗
        campaignDialog?.dismiss()

        campaignBottomSheet?.dismissAllowingStateLoss()

        tstartTransferAlertDialog?.dismiss()

        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver)
        try {
            unregisterReceiver(mConnectivityReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The confirmed flag is read before the user state is fetched, so applyUserStatus can tell
     * whether the email became confirmed during this check. The Amplitude update runs right away
     * on the calling thread and does not wait for the job.
     */
    private fun checkUserStatus() {
        checkUserStateJob?.cancel()
        checkUserStateJob = lifecycleScope.launch(Dispatchers.IO) {
            val isConfirmed = mainViewModel.isEmailConfirmed()
            val userState = mainViewModel.checkUserState()
            withContext(Dispatchers.Main) {
                applyUserStatus(userState, this@MainActivity, isConfirmed)
            }
        }
        mainViewModel.updateAmplitudeUserProperty()
    }

    /**
     * Errors and completion are ignored. A supported version re-runs setupComponents, which
     * includes the update check; an unsupported one shows the force-update alert.
     */
    private fun checkAppUpdate() {
        mVersionManager!!.checkVersionSupported()
            .subscribe(object : rx.Observer<Boolean> {
                override fun onCompleted() = Unit

                override fun onError(e: Throwable) = Unit

                override fun onNext(supported: Boolean) {
                    if (supported) {
                        setupComponents()
                    } else {
                        mVersionManager.showForceUpdateAlert(this@MainActivity)
                    }
                }
            })
    }

    /**
     * Reached from applyUserStatus when the email has just become confirmed. Trial-group users go
     * to TRIAL_PLAN with source register, and everyone else sees the congratulation notice with
     * the trial terms page. Then the plan, the email banner and the onboarding data are refreshed.
     */
    fun refreshUserStatusUI() {
        if (mainViewModel.isTrialPurchaseGroup()) {
            onMessageEvent(GoToFragmentEvent(TargetFragment.TRIAL_PLAN, "register"))
        } else {
            onMessageEvent(
                GoToFragmentEvent(
                    TargetFragment.NOTICE_DIALOG, DialogData(
                        R.string.congratulate_to_get_vip, R.string.congratulate_to_get_vip_detail,
                        "https://a.reader-app.example/aycr_terms/trial_period.html", null
                    )
                )
            )
        }
        mainViewModel.refreshPlanInfo()
        mNavigationManager!!.checkEmailConfirmationStatus(this)
        initOnBoardingData()
    }

    /**
     * isUserTouch is false here, so pausing hides the overlay without finishing the onboarding or
     * claiming its reward.
     */
    override fun onPause() {
        super.onPause()
        initBranchSessionHandler?.removeCallbacks(initBranchSessionRunnable)
        closeOnBoardingView(false)
    }

    /**
     * Does nothing when the view model disables onboarding progress. Otherwise the server result
     * is sent on the main thread to onBoardingMissionUpdated on success, and to
     * onBoardingMissionUpdateFailed for any error.
     */
    fun initOnBoardingData() {
        if (mainViewModel.isEnableShowOnBoardingProgress()) {
            updateOnBoardingMissionJob?.cancel()
            updateOnBoardingMissionJob = lifecycleScope.launch(Dispatchers.IO) {
                val baseResultEntity = mainViewModel.updateOnBoardingMission()
                if (baseResultEntity is BaseResultEntity.ApiSuccess<*>) {
                    withContext(Dispatchers.Main) {
                        onBoardingMissionUpdated(this@MainActivity)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onBoardingMissionUpdateFailed(this@MainActivity)
                    }
                }
            }
        }
    }

    /**
     * The onboarding is finished only when the overlay was visible, the close came from the user,
     * and the completed count equals the mission list size. For example, 5 of 5 finishes and puts
     * the reward on IO, while 4 of 5 only hides. The button is then reset to its collapsed text
     * and a completed/size progress label.
     */
    fun closeOnBoardingView(isUserTouch: Boolean) {
        if (viewBinding.mainOnBoardingMaskView.visibility == View.VISIBLE) {
            if (isUserTouch) {
                if (mainViewModel.onBoardingCompletedCount == mainViewModel.onBoardingMissionEntities.size) {
                    mainViewModel.finishOnBoardingProgress()
                    lifecycleScope.launch(Dispatchers.IO) {
                        mainViewModel.putOnBoardingReward()
                    }
                }
            }
        }
        viewBinding.mainOnBoardingMaskView.visibility = View.GONE
        viewBinding.mainOnBoardingView.visibility = View.GONE
        viewBinding.mainOnBoardingCompletedHintView.visibility = View.GONE
        viewBinding.mainOnBoardingFloatingStatusTextView.text =
            getString(R.string.main_floating_action_button_onboarding_text)
        viewBinding.mainOnBoardingFloatingProgressTextView.text = getString(
            R.string.on_boarding_floating_progress,
            mainViewModel.onBoardingCompletedCount,
            mainViewModel.onBoardingMissionEntities.size
        )
        viewBinding.mainOnBoardingFloatingStateImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.icon_checked_nopadding,
                null
            )
        )
        checkOnBoardingFloatingButtonShowUp()
    }

    /**
     * The notification-enabled user property is updated on every call, and a permission request is
     * made whenever notifications are off.
     */
    private fun checkPermission() {
        AmplitudeEventLogger.updateNotificationEnableUserProperty(isNotificationEnable)
        if (!isNotificationEnable) {
            launchRequestNotificationPermission()
        }
    }

    // 33 以上 => 有權限回傳 true，無權限回傳 false
    // 低於 33 => 放行回傳 true
    private val isNotificationEnable: Boolean
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val selfPermission =
                    ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                PackageManager.PERMISSION_GRANTED == selfPermission
            } else {
                // SDK 33 以下不需要這個權限，可以直接收取通知
                true
            }
        }

    /**
     * The result arrives in onRequestPermissionsResult with code 21, where only the base class
     * handles it; below API 33 nothing is requested.
     */
    private fun launchRequestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQ_CODE_POST_NOTIFICATION_PERMISSION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Refreshes and saves progress, then picks the adapter mode. With 5 missions, a count of 3
     * gives NON_COMPLETE; a count of 5 gives COMPLETE_VIP for a non-trial VIP, and
     * COMPLETE_NON_VIP otherwise, including for trial VIPs. The button then switches to its close
     * state.
     */
    private fun openOnBoardingView() {
        mainViewModel.refreshOnBoardingData()
        mainViewModel.saveOnBoardingProgress()
        val count: Int = mainViewModel.onBoardingCompletedCount
        //任務未完成
        if (count < mainViewModel.onBoardingTotalCount) {
            onBoardingAdapter.updateOnBoardingDataSet(
                NON_COMPLETE,
                mainViewModel.onBoardingBaseEntityList
            )
        } else {
            if (mainViewModel.hasVIPMemberShip() && !mainViewModel.isTrailVIP()) {
                //已購買Vip
                onBoardingAdapter.updateOnBoardingDataSet(
                    COMPLETE_VIP,
                    mainViewModel.onBoardingBaseEntityList
                )
            } else {
                //未購買Vip
                onBoardingAdapter.updateOnBoardingDataSet(
                    COMPLETE_NON_VIP,
                    mainViewModel.onBoardingBaseEntityList
                )
            }
        }
        viewBinding.mainOnBoardingFloatingStatusTextView.text =
            getString(R.string.main_floating_action_button_close_text)
        viewBinding.mainOnBoardingFloatingProgressTextView.text = ""
        viewBinding.mainOnBoardingFloatingStateImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.icon_close_nopadding,
                null
            )
        )
        viewBinding.mainOnBoardingCompletedHintView.visibility = View.GONE
        viewBinding.mainOnBoardingMaskView.visibility = View.VISIBLE
        viewBinding.mainOnBoardingView.visibility = View.VISIBLE
    }

    /**
     * The floating button is shown only over the four root screens: home, library, bookshelf and
     * MyKono. Any other content hides it.
     */
    fun checkOnBoardingFloatingButtonShowUp() {
        if (isHomeNow()
            || isLibraryNow()
            || isBookShelfViewNow()
            || isMyKonoViewNow()
        ) {
            showOnBoardingFloatingActionButton()
        } else {
            hideOnBoardingFloatingActionButton()
        }
    }

    private fun hideOnBoardingFloatingActionButton() {
        viewBinding.mainOnBoardingFloatingActionView.visibility = View.GONE
        viewBinding.mainOnBoardingCompletedHintView.visibility = View.GONE
    }

    /**
     * Hidden when the view model reports the progress as completed or unconfirmed. Otherwise the
     * label matches the overlay state. The completed hint is shown when the view model's count
     * differs from the adapter's count; for example, 3 against 2 means a mission finished since
     * the adapter was last synced.
     */
    fun showOnBoardingFloatingActionButton() {
        if (mainViewModel.isOnBoardingProgressCompletedOrNoConfirmed()) {
            hideOnBoardingFloatingActionButton()
            return
        }
        mainViewModel.refreshOnBoardingData()
        if (viewBinding.mainOnBoardingView.visibility == View.VISIBLE) {
            viewBinding.mainOnBoardingFloatingStatusTextView.text =
                getString(R.string.main_floating_action_button_close_text)
            viewBinding.mainOnBoardingFloatingProgressTextView.text = ""
        } else {
            viewBinding.mainOnBoardingFloatingStatusTextView.text =
                getString(R.string.main_floating_action_button_onboarding_text)
            viewBinding.mainOnBoardingFloatingProgressTextView.text = getString(
                R.string.on_boarding_floating_progress,
                mainViewModel.onBoardingCompletedCount,
                mainViewModel.onBoardingTotalCount
            )
        }
        viewBinding.mainOnBoardingFloatingActionView.visibility = View.VISIBLE
        viewBinding.mainOnBoardingCompletedHintView.visibility =
            if (mainViewModel.onBoardingCompletedCount == onBoardingAdapter.completedMissionCount) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Each of these checks reads the fragment currently in R.id.content, so the result follows the
     * last transaction that has been executed.
     */
    private fun isHomeNow(): Boolean {
        return supportFragmentManager.findFragmentById(R.id.content) is HomeFragment
    }

    private fun isLibraryNow(): Boolean {
        return supportFragmentManager.findFragmentById(R.id.content) is TitleListFragment
    }

    private fun isBookShelfViewNow(): Boolean {
        return supportFragmentManager.findFragmentById(R.id.content) is DownloadBookShelfListFragment
    }

    private fun isMyKonoViewNow(): Boolean {
        return supportFragmentManager.findFragmentById(R.id.content) is MyKonoFragment
    }

    /**
     * While the overlay is open, Back closes it as a user touch instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (viewBinding.mainOnBoardingMaskView.visibility == View.VISIBLE) {
            closeOnBoardingView(true)
            return
        }
        super.onBackPressed()
    }

    /**
     * onMessageEvent calls this with false on every navigation, so the hint never carries over to
     * another screen.
     */
    fun updateNotificationHint(isShow: Boolean) {
        if (isShow) {
            viewBinding.mainNotificationHintView.visibility = View.VISIBLE
        } else {
            viewBinding.mainNotificationHintView.visibility = View.GONE
        }
    }

    /**
     * Fetches a temporary web login token on IO and, on success, opens the web checkout with the
     * discount code; errors leave the overlay and screen unchanged.
     */
    override fun onNonVipCompletedClick(discountCode: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            when (val baseResultEntity = mainViewModel.getWebTempLoginToken()) {
                is BaseResultEntity.ApiSuccess<*> -> {
                    withContext(Dispatchers.Main) {
                        onNonVipTokenReceived(discountCode, baseResultEntity, this@MainActivity)
                    }
                }
                is BaseResultEntity.ApiError,
                is BaseResultEntity.ApiException -> {
                    // Handle error case - no specific UI action needed
                }
            }
        }
    }

    /**
     * Closes the overlay as a user touch, which may finish the onboarding, then posts an ARTICLE
     * event with a fixed article id on the default EventBus.
     */
    override fun onVipCompletedClick() {
        closeOnBoardingView(true)

        val articleId = if ("prod" == "dev") "85d15d37-3cff-4094-be1f-42b5324e7c61" else "fde8bc79-f531-4806-97dd-e300bc408de3"
        EventBus.getDefault().post(
            GoToFragmentEvent(
                TargetFragment.ARTICLE,
                ArticleData(
                    articleId, "url",
                    true
                )
            )
        )
    }

    /**
     * One-shot check: after request code 28, the first call with ON_BOARDING_LIBRARY_MY_FOLLOW
     * returns true and clears the marker, and a second call returns false.
     */
    fun checkActionTypeExist(goToFragmentActionType: GoToFragmentActionType): Boolean {
        if (actionType == goToFragmentActionType) {
            //check完之後記得把actionType歸零避免case重複
            actionType = null
            return true
        }
        return false
    }

    /**
     * Logs the paywall entry with the user's utm values, then registers this activity as the
     * Superwall delegate before showing the register paywall, so TransactionComplete reaches
     * handleSuperwallEvent. lifecycleScope.launch without a dispatcher runs on the main thread.
     */
    fun openRegisterSuperWall(handler: PaywallPresentationHandler, source: String) {
        AmplitudeEventLogger.enterPurchasePage(
            source,
            mKonoUserManager.userInfo.utm_source,
            mKonoUserManager.userInfo.utm_campaign
        )
        //Superwall Start!!!
        lifecycleScope.launch {
            SuperwallManager.instance.setupSuperWallDelegated(this@MainActivity)
            SuperwallManager.instance.showPaywall("register", handler)
            BranchEvent("VIEW_PAYWALL").logEvent(this@MainActivity)
        }
    }

    /**
     * The paywall opens only for a user without a trial VIP, without another auto-renewing VIP,
     * and with a confirmed email; otherwise nothing opens. On a paywall error the base trial-plan
     * view is used instead.
     */
    override fun openTrialPlanView(intent: Intent, source: String) {
        if (!myKonoViewModel.hasTrailVip()) {
            if (!myKonoViewModel.isOtherAutoReNewVip) {
                if (myKonoViewModel.isEmailConfirmed) {
                    val handler = PaywallPresentationHandler()
                    // Purchased is left empty because the bind is already started from
                    // handleSuperwallEvent's TransactionComplete branch.
                    handler.onDismiss { paywallInfo, result ->
                        when (result) {
                            is PaywallResult.Purchased -> {}
                            is PaywallResult.Restored -> println("User restored a purchase.")
                            is PaywallResult.Declined -> println("User declined to make a purchase.")
                        }
                    }
                    handler.onError {
                        super.openTrialPlanView(intent, source)
                    }
                    openRegisterSuperWall(handler, source)
                }
            }
        }
    }

    /**
     * Same gate and error fallback as openTrialPlanView, but the fallback opens the base VIP plan
     * view.
     */
    override fun openVipPlanView(intent: Intent, source: String) {
        if (!myKonoViewModel.hasTrailVip()) {
            if (!myKonoViewModel.isOtherAutoReNewVip) {
                if (myKonoViewModel.isEmailConfirmed) {
                    val handler = PaywallPresentationHandler()
                    handler.onDismiss { paywallInfo, result ->
                        when (result) {
                            is PaywallResult.Purchased -> {
                            }

                            is PaywallResult.Restored -> println("User restored a purchase.")
                            is PaywallResult.Declined -> println("User declined to make a purchase.")
                        }
                    }
                    handler.onError {
                        super.openVipPlanView(intent, source)
                    }
                    openRegisterSuperWall(handler, source)
                }
            }
        }
    }

    /**
     * Looks up the magazine by the issue's bid on IO and opens its issue list on the main thread;
     * null data and every error result are ignored.
     */
    private fun getTitleData(issueData: IssueData) {
        lifecycleScope.launch(Dispatchers.IO) {
            when (val baseResultEntity = mainViewModel.getMagazineDataByIssue(issueData.bid)) {
                is BaseResultEntity.ApiSuccess -> {
                    val mag = baseResultEntity.data
                    withContext(Dispatchers.Main) {
                        mag?.let { openIssueTitle(this@MainActivity, it, issueData) }
                    }
                }
                else -> {
                    // No implementation needed for errors
                }
            }
        }
    }

    private fun open2026CampaignPopup() {
        // Tablet layout is detected from the is_tablet string resource, compared
        // case-insensitively with "true".
        val isTablet = resources.getString(R.string.is_tablet)
            ?.lowercase() == "true"
        if (isTablet) {
            // A dialog that is still showing from an earlier call is dismissed before the field is
            // replaced, so only one campaign dialog stays on screen.
            if (campaignDialog != null && campaignDialog?.isShowing == true) {
                campaignDialog?.dismiss()
            }
            val dialogView = LayoutInflater.from(this)
                .inflate(R.layout.item_campaign2026_dialog, null)
            val binding = ItemCampaign2026DialogBinding.bind(dialogView)
            // The title, description and button text each switch on hasVip, so members and free
            // users see their own wording.
            binding.fragmentCampaign2026TitleText?.text =
                if (mKonoMembershipManager.hasVip())
                    getString(R.string.item_202602_campaign_vip_member_title)
                else
                    getString(R.string.item_202602_campaign_free_member_title)

            binding.fragmentCampaign2026Description1?.text =
                if (mKonoMembershipManager.hasVip())
                    getString(R.string.item_202602_campaign_vip_member_desc)
                else
                    getString(R.string.item_202602_campaign_free_member_desc)

            binding.fragmentCampaign2026ActionButton?.text =
                if (mKonoMembershipManager.hasVip())
                    getString(R.string.item_202602_campaign_vip_member_action_text)
                else
                    getString(R.string.item_202602_campaign_free_member_action_text)

            binding.fragmentCampaign2026ActionButton?.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // startActivity throws ActivityNotFoundException when nothing can open the page;
                // the catch keeps that from crashing the dialog.
                try {
                    intent.data =
                        Uri.parse("https://www.reader-app.example/tibe/2026")
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            campaignDialog = AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(true).create()

            binding.closeBtn?.setOnClickListener {
                campaignDialog?.dismiss()
            }

            campaignDialog?.show()
            // On tablets the popup is recorded as shown as soon as it is displayed.
            homeViewModel.saveCampaign2026Popup()
        } else {
            // Any earlier bottom sheet is dismissed before a new one is built with the current VIP
            // state, and both listener buttons just dismiss it.
            campaignBottomSheet?.dismissAllowingStateLoss()
            campaignBottomSheet = Campaign2026BottomSheetFragment.newInstance(
                mKonoMembershipManager.hasVip()
            )
            campaignBottomSheet?.listener = (object : OnDialogButtonFragmentListener {
                override fun onCloseClick() {
                    campaignBottomSheet?.dismissAllowingStateLoss()
                }

                override fun onActionClick() {
                    campaignBottomSheet?.dismissAllowingStateLoss()
                }
            })
            // show() after state is saved would throw, so the sheet is skipped then. The shown
            // marker is saved only when it is shown, so a skipped popup can appear on a later
            // membership change.
            if (!supportFragmentManager.isStateSaved) {
                campaignBottomSheet?.show(supportFragmentManager, "campaign 2026 popup")
                homeViewModel.saveCampaign2026Popup()
            }
        }
    }

    /**
     * Sets a false default and a one-hour minimum fetch interval, then fetches remote config. A
     * failed fetch, an off switch or an exception shows nothing. A shown dialog is stored for
     * onDestroy and recorded through setShowUpTStartTransferAlert.
     */
    fun showTStartTransferPrompt() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setDefaultsAsync(
            mapOf("is_enable_tstart_transfer_prompt" to false)
        )
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    try {
                        val isEnable = remoteConfig.getBoolean("is_enable_tstart_transfer_prompt")
                        if (isEnable) {
                            val alertDialogBuilder = AlertDialog.Builder(this@MainActivity)
                            val layoutInflater = LayoutInflater.from(this@MainActivity)

                            val dialogView =
                                layoutInflater.inflate(R.layout.item_dialog_tstart_transfer, null)

                            alertDialogBuilder.setView(dialogView)
                            val binding = ItemDialogTstartTransferBinding.bind(dialogView)

                            // Confirm posts a LINK event with the transfer link on the default
                            // EventBus; only the close button dismisses the dialog.
                            binding.itemDialogTStartTransferConfirmButton.setOnClickListener {
                                EventBus.getDefault()
                                    .post(
                                        GoToFragmentEvent(
                                            TargetFragment.LINK,
                                            "https://branch.reader-app.example/e/bEUaMv5twEb"
                                        )
                                    )
                            }

                            binding.itemDialogTStartTransferCloseButton.setOnClickListener {
                                tstartTransferAlertDialog?.dismiss()
                            }

                            alertDialogBuilder.setCancelable(true)

                            val alertDialog = alertDialogBuilder.create()
                            // The transparent window background lets the custom layout's own shape
                            // show instead of the default dialog frame.
                            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                            tstartTransferAlertDialog = alertDialog
                            alertDialog.show()
                            mainViewModel.setShowUpTStartTransferAlert()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * The toolbar's up arrow hides any open soft keyboard before acting as Back, so the overlay
     * rule in onBackPressed applies here too.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // 點擊上方bar的左上角返回
        if (id == android.R.id.home) {
            // 取得鍵盤的管理員
            val manager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // 使用管理員取得目前開啟的 view，並取得裏面 view 的 windowtoken 並隱藏鍵盤，如果有開啟鍵盤的話
            window.currentFocus?.let { v ->
                manager.hideSoftInputFromWindow(v.windowToken, 0)
            }
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * CREDENTIAL is public so other screens can use the key; onLoginSuccess removes it along with
     * the private LOGIN_SUCCESS flag.
     */
    companion object {
        const val CREDENTIAL: String = "login_credential"
        private const val LOGIN_SUCCESS = "login_success"
    }
}

/**
 * Request code passed with the POST_NOTIFICATIONS permission request.
 */
const val REQ_CODE_POST_NOTIFICATION_PERMISSION = 21

/**
 * Called through withContext(Dispatchers.Main) because showing the dialog touches views.
 */
private fun prepareForPurchase(activity: MainActivity) {
    // Shows the shared progress dialog; finishPurchase dismisses it.
    activity.mProgressDialogManager.show(activity)
}

private fun finishPurchase(activity: MainActivity) {
    // Hides the dialog opened by prepareForPurchase through the same manager.
    activity.mProgressDialogManager.hide()
}

/**
 * Launched on IO after a successful bind; its only step clears the extracted article folder.
 */
private fun refreshAfterPurchase(activity: MainActivity) {
    activity.mainViewModel.deleteHtmlFolder()
}

/**
 * Error results are reported through the error manager but do not stop the rest. If the email was
 * unconfirmed before and is now confirmed, refreshUserStatusUI runs, which itself calls
 * initOnBoardingData; every other case calls initOnBoardingData directly.
 */
private fun applyUserStatus(resp: BaseResultEntity<User>, activity: MainActivity, isEmailStateOriginal: Boolean) = with(activity) {
    if (resp is BaseResultEntity.ApiError) {
        mErrorMessageManager.showError(this, ApiException(resp.code))
    } else if (resp is BaseResultEntity.ApiException) {
        mErrorMessageManager.showError(this, resp.exception)
    }

    if (!isEmailStateOriginal) {
        if (mainViewModel.isEmailConfirmed())
            refreshUserStatusUI()
        else
            initOnBoardingData()
    } else {
        initOnBoardingData()
    }
}

/**
 * Copies the server-updated completed count into the adapter, then refreshes data and the button.
 * When onboarding must show and the user has VIP, it passes 1 to changeOnBoardingCount.
 */
private fun onBoardingMissionUpdated(activity: MainActivity) = with(activity) {
    onBoardingAdapter.setCompletedMissionCount(mainViewModel.onBoardingProgressCompletedCount)
    mainViewModel.refreshOnBoardingData()
    checkOnBoardingFloatingButtonShowUp()

    if (mainViewModel.isOnBoardingNeedShowUp()) {
        if (mainViewModel.hasVIP()) {
            mainViewModel.changeOnBoardingCount(1)
        }
    }
}

/**
 * Same steps as the success helper, but local progress is re-initialised first, so the adapter and
 * button use the initial local counts.
 */
private fun onBoardingMissionUpdateFailed(activity: MainActivity) = with(activity) {
    mainViewModel.initOnBoardingProgress()
    onBoardingAdapter.setCompletedMissionCount(mainViewModel.onBoardingProgressCompletedCount)
    mainViewModel.refreshOnBoardingData()
    checkOnBoardingFloatingButtonShowUp()

    if (mainViewModel.isOnBoardingNeedShowUp()) {
        if (mainViewModel.hasVIP()) {
            mainViewModel.changeOnBoardingCount(1)
        }
    }
}

/**
 * Builds the web domain plus temporary-login with an encoded redirect and the token. With discount
 * code ABC, the redirect is the encoded form of /payment/credit-card-plans?discount_code=ABC. If
 * UTF-8 encoding fails, the plain path opens without login. The overlay then closes as a user
 * touch.
 */
private fun onNonVipTokenReceived(discountCode: String, result: BaseResultEntity<String>, activity: MainActivity) = with(activity) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val postURL = "/payment/credit-card-plans?discount_code=$discountCode"
    try {
        intent.data = Uri.parse(Url.getWebDomain() + "temporary-login?redirect=" + URLEncoder.encode(postURL, "utf-8")
                + "&login_token=" + (result as BaseResultEntity.ApiSuccess<String>).data)
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        intent.data = Uri.parse(Url.getWebDomain() + postURL)
    }

    startActivity(intent)
    closeOnBoardingView(true)
}

/**
 * IssueListBaseView.setData is called before startActivity, so the title, source and bid are in
 * place when CustomActivity opens the ISSUE_LIST target.
 */
private fun openIssueTitle(activity: MainActivity, magazine: Magazine, issueData: IssueData) {
    val goToFragmentIntent = Intent(activity, CustomActivity::class.java)
    goToFragmentIntent.putExtra("go_to_fragment", TargetFragment.ISSUE_LIST)
    IssueListBaseView.setData(magazine.getTitle().title, issueData.source, null, null, issueData.bid)
    activity.startActivity(goToFragmentIntent)
}

/**
 * Runs on IO after each billing connection. Only the first unacknowledged purchase is posted, and
 * only when logged in, and then it returns. If the fetch fails, every purchase is acknowledged,
 * the list is empty or the user is logged out, purchase history is queried instead.
 */
private suspend fun MainViewModel.onBillingConnected(activity: MainActivity) {
    val resultEntity = activity.billingViewModel.suspendGetActivePurchase()
    if (resultEntity is BillingResultEntity.ResultSuccess) {
        for (purchase in resultEntity.data) {
            if (!purchase.isAcknowledged) {
                if (activity.billingViewModel.isLoggedIn()) {
                    activity.postPurchase(purchase)
                    return
                }
            }
        }
    }

    activity.billingViewModel.queryPurchaseHistory()
}
