/*
 * CustomActivity shows one full-screen fragment picked by a TargetFragment passed in the launching
 * intent, and handles purchases made through the Superwall "register" paywall. onCreate reads the
 * GO_TO_FRAGMENT extra and hands it to setupFragment, which clears the back stack and has
 * openFragment swap the chosen screen into R.id.content. For purchases, openTrialPlanView and
 * openVipPlanView check eligibility, and openRegisterSuperWall makes this activity the Superwall
 * delegate before showing the paywall. handleSuperwallEvent then saves an unbind record and calls
 * postPurchase, which posts the order and on success relaunches the activity with
 * isShowVipOnboard, a flag the next onCreate consumes. postPurchaseJob is shared so a newer upload
 * cancels an older one.
 */
package com.zalveren.reader

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.bill.BillingViewModel
import com.zalveren.reader.bill.BillingViewModelFactory
import com.zalveren.reader.bill.PurchaseUnBindRecordEntity
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment
import com.zalveren.reader.tools.FilePath
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import com.zalveren.reader.ui.bookmark.BookmarkGroupFragment
import com.zalveren.reader.ui.bookmark.CreateGroupView
import com.zalveren.reader.ui.bookmark.UpdateGroupFragment
import com.zalveren.reader.ui.bottomsheet.VipOnboardFragment
import com.zalveren.reader.ui.curation.CurationPostView
import com.zalveren.reader.ui.downloadbookshelf.DownloadBookShelfListFragment
import com.zalveren.reader.ui.fragments.WebPage
import com.zalveren.reader.ui.intro.LoginSignUpView
import com.zalveren.reader.ui.issue_list.IssueListTabView
import com.zalveren.reader.ui.issue_list.IssueListTabletView
import com.zalveren.reader.ui.issue_list.IssueListView
import com.zalveren.reader.ui.issuecontent.TocView
import com.zalveren.reader.ui.media.FullScreenMediaView
import com.zalveren.reader.ui.mykono.MyKonoViewModel
import com.zalveren.reader.ui.mykono.MyKonoViewModelFactory
import com.zalveren.reader.ui.mykono.cancel_vip.CancelVipSurveyView
import com.zalveren.reader.ui.mykono.cancel_vip.CancelVipView
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountFragment
import com.zalveren.reader.ui.mykono.gifting.SelectGiftView
import com.zalveren.reader.ui.mykono.membership.MembershipView
import com.zalveren.reader.ui.mykono.profile_edit.ProfileEditView
import com.zalveren.reader.ui.mykono.purchase.TrialPlanView
import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordFragment
import com.zalveren.reader.ui.mykono.user_referral.ReferralFragment
import com.zalveren.reader.ui.notification.NotificationFragment
import com.zalveren.reader.ui.oobe.OobeView
import com.zalveren.reader.ui.recently_read.RecentlyReadFragment
import com.zalveren.reader.ui.search.FilterTitleView
import com.zalveren.reader.ui.search.SearchArticleView
import com.zalveren.reader.ui.telecom.TelecomBindingHintView
import com.zalveren.reader.ui.telecom.TelecomBindingView
import com.zalveren.reader.ui.telecom.TelecomIntroView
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

/**
 * Implements SuperwallDelegate so that, once openRegisterSuperWall sets it as delegate, paywall
 * transaction events come back through handleSuperwallEvent.
 */
class CustomActivity : BaseActivity(), SuperwallDelegate {

    /**
     * Stays null when the intent carries no GO_TO_FRAGMENT extra, and then no fragment is opened.
     */
    var targetFragment: TargetFragment? = null

    private lateinit var billingViewModel: BillingViewModel
    @Inject
    lateinit var billingViewModelFactory: BillingViewModelFactory
    private lateinit var myKonoViewModel: MyKonoViewModel
    @Inject lateinit var myKonoViewModelFactory: MyKonoViewModelFactory
    /**
     * Holds the running upload coroutine; postPurchase cancels the previous job before storing a
     * new one, so only the latest job is kept here.
     */
    private var postPurchaseJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_main)
        setSupportActionBar(mNavigationManager.getToolbar(this))
        setStatusBarTint()
        // Pads main_frame by the system bar insets so content is not drawn under the status or
        // navigation bars; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main_frame)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Both view models are scoped to this activity and used by later callbacks; because they
        // are lateinit, reading them before this point throws.
        myKonoViewModel = ViewModelProvider(this, myKonoViewModelFactory).get(MyKonoViewModel::class.java)
        billingViewModel = ViewModelProvider(this, billingViewModelFactory).get(BillingViewModel::class.java)
        // The cast yields null when the extra is absent, which leaves targetFragment null.
        targetFragment = intent.getSerializableExtra(GO_TO_FRAGMENT) as TargetFragment?
        if (savedInstanceState == null) {
            if (targetFragment != null) {
                setupFragment(targetFragment)
            }
        }
        // The flag comes from postPurchase; it is removed before the sheet is shown because the
        // activity keeps the same intent across recreation, and a rotation would otherwise show
        // the onboarding sheet again.
        if (intent.getBooleanExtra("isShowVipOnboard", false)) {
            intent.removeExtra("isShowVipOnboard")
            VipOnboardFragment().show(supportFragmentManager, "VipOnboardFragment")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean { // Handle item selection
        // The Up arrow hides the keyboard and then acts exactly like a back press.
        if (item.itemId == android.R.id.home) {
            val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // The focused view supplies the window token; with nothing focused there is no
            // keyboard to hide.
            if (window.currentFocus != null) {
                imm.hideSoftInputFromWindow(window.currentFocus!!.windowToken, 0)
            }
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun handleSuperwallEvent(eventInfo: SuperwallEventInfo) {
        val event = eventInfo.event
        // Only completed transactions are handled here; every other event goes to the default
        // handling. A completion with a null transaction records and posts nothing.
        when (event) {
            is SuperwallEvent.TransactionComplete -> {
                val transaction = event.transaction
                val product = event.product
                val paywallInfo = event.paywallInfo
                if (transaction != null) {
                    // The record is stored before the order is posted, and postPurchase clears it
                    // only after a success with the same token or an error code from 0 to 7; after
                    // any other outcome it stays stored.
                    billingViewModel.savePurchaseUnBindRecord(
                        PurchaseUnBindRecordEntity(
                            product.productIdentifier,
                            transaction.purchaseToken)
                    )
                    postPurchase(product.productIdentifier, transaction.purchaseToken)
                }
            }
            else -> super.handleSuperwallEvent(eventInfo)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the referral manager as well as the default handling, so referral
        // flows started from this activity get their result.
        mUserReferralManager.onActivityResult(this, requestCode, resultCode)
    }

    private fun setupFragment(fragment: TargetFragment?) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so each call starts from an
        // empty stack. A null or unlisted target reaches the empty else branch and opens nothing.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        when (fragment) {
            // Screens with text input set adjust-resize so the keyboard shrinks the layout instead
            // of covering the fields.
            TargetFragment.LOGIN, TargetFragment.REGISTER -> {
                setSoftInputAdjustResize()
                openFragment(LoginSignUpView.getInstance())
            }
            TargetFragment.PLAN -> {
                setSoftInputAdjustResize()
                openFragment(TrialPlanView())
            }
            TargetFragment.FOLLOW_OOBE -> openFragment(OobeView())
            TargetFragment.TRIAL_PLAN -> openFragment(TrialPlanView())
            TargetFragment.WEBPAGE -> openFragment(WebPage.getInstance())
            TargetFragment.SEARCH -> {
                setSoftInputAdjustResize()
                openFragment(SearchArticleView.getInstance())
            }
            TargetFragment.SEARCH_FILTER_TITLE -> {
                setSoftInputAdjustResize()
                openFragment(FilterTitleView())
            }
            // Tablets get the tablet issue list, phones the single-pane one.
            TargetFragment.ISSUE_LIST -> openFragment(if (isTablet()) IssueListTabletView.getInstance() else IssueListView.getInstance())
            TargetFragment.PROFILE -> openFragment(MembershipView())
            TargetFragment.PROFILE_EDIT -> openFragment(ProfileEditView())
            TargetFragment.CANCEL_VIP -> openFragment(CancelVipView())
            TargetFragment.BOOKSHELF -> openFragment(DownloadBookShelfListFragment.newInstance(true))
            TargetFragment.BOOKMARK_GROUP -> openFragment(BookmarkGroupFragment())
            TargetFragment.RESET_PASSWORD -> openFragment(ResetPasswordFragment())
            TargetFragment.OPEN_TOC -> openFragment(TocView.getInstance())
            TargetFragment.OPEN_FULL_SCREEN_MEDIA -> {
                // Full-screen media lets rotation follow the user's setting instead of the
                // activity's fixed orientation.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                openFragment(FullScreenMediaView.getInstance())
            }
            TargetFragment.RECENT_LIST -> openFragment(RecentlyReadFragment())
            TargetFragment.ALL_ISSUE -> openFragment(IssueListTabView.getInstance())
            TargetFragment.CURATION_POST -> openFragment(CurationPostView.getInstance())
            TargetFragment.NOTIFICATION -> openFragment(NotificationFragment())
            TargetFragment.CREATE_GROUP -> openFragment(CreateGroupView.getInstance())
            TargetFragment.UPDATE_GROUP -> openFragment(UpdateGroupFragment.getInstance())
            TargetFragment.TELECOM_BINDING -> {
                setSoftInputAdjustResize()
                openFragment(TelecomBindingView.getInstance())
            }
            TargetFragment.TELECOM_BINDING_INTRO -> {
                setSoftInputAdjustResize()
                openFragment(TelecomIntroView.getInstance())
            }
            TargetFragment.CANCEL_VIP_SURVEY -> {
                openFragment(CancelVipSurveyView())
            }
            TargetFragment.DELETE_ACCOUNT -> {
                openFragment(DeleteAccountFragment.newInstance())
            }
            TargetFragment.TELECOM_BINDING_HINT -> {
                openFragment(TelecomBindingHintView.getInstance())
            }
            TargetFragment.USER_REFERRAL -> openFragment(ReferralFragment())
            TargetFragment.GIFTING -> openFragment(SelectGiftView())
            else -> {
            }
        }
    }

    private fun openFragment(fragment: Fragment?) {
        // A null fragment means there is nothing to show, so the activity closes unless it is
        // already finishing.
        fragment?.let {
            // Replace without addToBackStack, so no back-stack entry is added. commit is
            // asynchronous and throws if called after the activity has saved its state.
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment).setTransition(FragmentTransaction.TRANSIT_NONE).commit()
        } ?: run {
            if (!isFinishing) {
                finish()
            }
        }
    }

    private fun setSoftInputAdjustResize() {
        // Keeps the keyboard hidden on entry and resizes the window when it appears; the two flags
        // are combined bitwise.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Logs the purchase-page visit with the user's UTM source and campaign, then shows the
     * "register" paywall inside a lifecycle coroutine that is cancelled if the activity is
     * destroyed.
     */
    fun openRegisterSuperWall(handler: PaywallPresentationHandler, source: String) {
        AmplitudeEventLogger.enterPurchasePage(
            source,
            mKonoUserManager.userInfo.utm_source,
            mKonoUserManager.userInfo.utm_campaign
        )

        lifecycleScope.launch {
            // The delegate must be set before the paywall shows, or TransactionComplete would not
            // reach handleSuperwallEvent.
            SuperwallManager.instance.setupSuperWallDelegated(this@CustomActivity)
            SuperwallManager.instance.showPaywall("register", handler)
            BranchEvent("VIEW_PAYWALL").logEvent(this@CustomActivity)
        }
    }

    override fun openTrialPlanView(intent: Intent, source: String) {
        // A paywall is shown only to users without a trial VIP, without another auto-renewing VIP,
        // and with a confirmed email; otherwise this override returns without opening anything.
        if (!myKonoViewModel.hasTrailVip() && !myKonoViewModel.isOtherAutoReNewVip && myKonoViewModel.isEmailConfirmed) {
            openRegisterSuperWall(PaywallPresentationHandler().apply {
                onDismiss { _, result ->
                    when (result) {
                        is PaywallResult.Purchased -> {}
                        is PaywallResult.Declined -> println("User declined to make a purchase.")
                        is PaywallResult.Restored -> println("User restored a purchase.")
                    }
                }
                onError {
                    // If the paywall fails to show, this falls back to the inherited plan screen;
                    // super inside the lambda still refers to the parent class implementation.
                    super.openTrialPlanView(intent, source)
                }
            }, source)
        }
    }

    override fun openVipPlanView(intent: Intent, source: String) {
        // Same eligibility check and paywall as openTrialPlanView, except that the error fallback
        // is the inherited VIP plan screen.
        if (!myKonoViewModel.hasTrailVip() && !myKonoViewModel.isOtherAutoReNewVip && myKonoViewModel.isEmailConfirmed) {
            openRegisterSuperWall(PaywallPresentationHandler().apply {
                onDismiss { _, result ->
                    when (result) {
                        is PaywallResult.Purchased -> {}
                        is PaywallResult.Declined -> println("User declined to make a purchase.")
                        is PaywallResult.Restored -> println("User restored a purchase.")
                    }
                }
                onError {
                    super.openVipPlanView(intent, source)
                }
            }, source)
        }
    }

    /**
     * Re-reads the extra and rebuilds the screen; unlike onCreate there is no saved-state check,
     * so each call replaces the current fragment.
     */
    protected fun checkUserStatus() {
        targetFragment = intent.getSerializableExtra(GO_TO_FRAGMENT) as TargetFragment?
        if (targetFragment != null) {
            setupFragment(targetFragment)
        }
    }

    private fun postPurchase(product: String, purchaseToken: String) {
        postPurchaseJob?.cancel()
        // The coroutine runs on IO and switches to Main only for the progress dialog, which must
        // be touched on the UI thread.
        postPurchaseJob = lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                mProgressDialogManager.show(this@CustomActivity)
            }
            // The result is a BaseResultEntity; results that are neither ApiSuccess nor ApiError
            // skip both branches and only hide the dialog.
            val entity = billingViewModel.postPurchaseOrder(product, purchaseToken)
            if (entity is BaseResultEntity.ApiSuccess) {
                //fetch plan info
                mKonoMembershipManager.refreshPlanInfo()
                // A stored record is cleared only if its token equals this purchase's token, so a
                // record saved for a different purchase survives this success.
                val unBindRecordEntity = billingViewModel.purchaseUnBindRecord
                if (unBindRecordEntity != null) {
                    if (purchaseToken == unBindRecordEntity.purchaseToken) {
                        billingViewModel.clearPurchaseUnBindRecord()
                    }
                }
                // Deletion runs in its own coroutine so it does not hold up the relaunch; any
                // exception is printed and ignored.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        FilePath.deleteHtmlFolder(applicationContext)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // setFlags replaces the intent's flags. With CLEAR_TOP an existing instance is
                // cleared and this activity starts again, and because the intent still holds
                // GO_TO_FRAGMENT, the new onCreate reopens the same target and then sees
                // isShowVipOnboard.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("isShowVipOnboard", true)
                startActivity(intent)
            } else if (entity is BaseResultEntity.ApiError) {
                // Codes 0 through 7 clear the stored record; any other code keeps it. For example,
                // code 3 clears it and code 8 leaves it.
                when (entity.code) {
                    0, 1, 2, 3, 4, 5, 6, 7 -> {
                        billingViewModel.clearPurchaseUnBindRecord()
                    }

                    else -> {
                        //don't do anything
                    }
                }
            }
            // Reached after either branch, so the dialog opened at the start is hidden in both
            // cases.
            withContext(Dispatchers.Main) {
                mProgressDialogManager.hide()
            }
        }
    }

    private fun postPurchase(purchase: Purchase) {
        postPurchaseJob?.cancel()
        postPurchaseJob = lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                mProgressDialogManager.show(this@CustomActivity)
            }
            val entity = billingViewModel.postPurchaseOrder(purchase)
            if (entity is BaseResultEntity.ApiSuccess) {
                //fetch plan info
                mKonoMembershipManager.refreshPlanInfo()
                val unBindRecordEntity = billingViewModel.purchaseUnBindRecord
                if (unBindRecordEntity != null) {
                    if (purchase.purchaseToken == unBindRecordEntity.purchaseToken) {
                        billingViewModel.clearPurchaseUnBindRecord()
                    }
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        FilePath.deleteHtmlFolder(applicationContext)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else if (entity is BaseResultEntity.ApiError) {
                when (entity.code) {
                    0, 1, 2, 3, 4, 5, 6, 7 -> {
                        billingViewModel.clearPurchaseUnBindRecord()
                    }

                    else -> {
                        //don't do anything
                    }
                }
            }
            withContext(Dispatchers.Main) {
                mProgressDialogManager.hide()
            }
        }
    }

    companion object {

        /**
         * Intent extra key for the serialized TargetFragment, read by onCreate and
         * checkUserStatus.
         */
        const val GO_TO_FRAGMENT = "go_to_fragment"
    }
}
