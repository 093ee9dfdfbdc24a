/*
 * Runs the account screen: it inflates the layout, wires each row to a GoToFragmentEvent posted on
 * the default EventBus, and fills the header, membership text and one shared top action button
 * from MyKonoViewModel. refreshStatus is the only method that copies view-model state into the
 * views. It runs through refreshFragment on every onResume and whenever the local membership
 * broadcast arrives. The receiver is registered in onCreateView and unregistered in onDestroyView,
 * so refreshes reach only a fragment that has a binding. Both view models are built in onCreate,
 * so the injected factories must already be set by then.
 */
package com.zalveren.reader.ui.mykono

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalveren.reader.R
import com.zalveren.reader.bill.BillingViewModel
import com.zalveren.reader.bill.BillingViewModelFactory
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.databinding.FragmentMyKonoBinding
import com.zalveren.reader.tools.OnSingleClickListener
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import com.zalveren.reader.ui.fragments.BaseFragment
import com.zalveren.reader.ui.widget.imageloader.ImageLoader
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MyKonoFragment : BaseFragment() {

    /**
     * Any broadcast that matches the filter registered in onCreateView triggers a full status
     * refresh. The intent's extras are never read.
     */
    private val mRenewReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshFragment()
        }
    }

    /**
     * This field is filled by injection. Because it is lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var myKonoViewModelFactory: MyKonoViewModelFactory
    private lateinit var myKonoViewModel: MyKonoViewModel

    @Inject
    lateinit var billingViewModelFactory: BillingViewModelFactory
    private lateinit var billingViewModel: BillingViewModel

    /**
     * Assigned in onCreateView and used by every show and hide helper below. Those helpers may
     * therefore run only after the view has been created.
     */
    private lateinit var viewBinding: FragmentMyKonoBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider scoped to this fragment returns the same instance for as long as the
        // fragment owner lives. State in the view models survives recreation of the view.
        billingViewModel = ViewModelProvider(this, billingViewModelFactory).get(BillingViewModel::class.java)
        myKonoViewModel = ViewModelProvider(this, myKonoViewModelFactory).get(MyKonoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentMyKonoBinding.inflate(inflater, container, false)
        viewBinding.version.text = getString(R.string.version, "3.12.56")
        // This registration is paired with the unregister in onDestroyView. Moving one side
        // without the other would leave a receiver registered or unregister one that was never
        // added.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, IntentFilter("membership_change_filter"))

        if (activity != null) {
            activity?.let {
                mNavigationManager.showBottomBar(it, GoToFragmentEvent.TargetFragment.MY_KONO)
                mNavigationManager.showToolbar(it, R.string.account_string, false, false)
            }
        }

        // The gifting row starts hidden, and no method in this class makes it visible again.
        viewBinding.gifting.visibility = View.GONE
        // on click action
        viewBinding.userAvatar.setOnClickListener {
            onClickProfileEdit()
        }

        viewBinding.myBookshelf.setOnClickListener {
            onClickBookShelf()
        }

        viewBinding.myBookmark.setOnClickListener {
            onClickCollection()
        }

        viewBinding.myProfile.setOnClickListener {
            onClickProfile()
        }


        viewBinding.gifting.setOnClickListener {
            onClickGifting()
        }

        viewBinding.referral.setOnClickListener {
            onClickReferral()
        }
        viewBinding.languageSetting.setOnClickListener {
            onClickLanguageSetting()
        }
        viewBinding.resetPassword.setOnClickListener {
            onClickResetPassword()
        }
        viewBinding.tstarBinding.setOnClickListener {
            onClickTstarBinding()
        }
        viewBinding.gtBinding.setOnClickListener {
            onClickGtBinding()
        }

        viewBinding.privacy.setOnClickListener {
            onClickPrivacy()
        }

        viewBinding.termOfService.setOnClickListener {
            onClickTermOfService()
        }

        viewBinding.aboutKono.setOnClickListener {
            onClickAboutKono()
        }
        viewBinding.uservoice.setOnClickListener {
            onClickUserVoice()
        }
        viewBinding.contactUs.setOnClickListener {
            onClickContactUs()
        }

        viewBinding.logout.setOnClickListener {
            onClickLogout()
        }

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on resume picks up membership or profile changes made on other screens while
        // this one was in the background.
        refreshFragment()
    }

    private fun refreshFragment() {
        // The refresh is launched in lifecycleScope on the main dispatcher. It is cancelled with
        // the fragment, and refreshStatus touches views only on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            refreshStatus()
        }
    }

    private fun onClickProfileEdit() {
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PROFILE_EDIT))
    }

    private fun onClickBookShelf() {
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.BOOKSHELF))
    }

    private fun onClickCollection() {
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.BOOKMARK_GROUP))
    }

    private fun onClickProfile() {
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PROFILE))
        // Every tap posts the navigation event first and then records the analytics event.
        AmplitudeEventLogger.clickKonoMembership()
    }

    private fun onClickGifting() {
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.GIFTING))
    }

    private fun onClickReferral() {
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.USER_REFERRAL))
        AmplitudeEventLogger.upgradeReferral("mykono")
    }

    private fun onClickLanguageSetting() {
        activity?.let {
            mLanguageManager.showSettingDialog(it)
        }
    }

    private fun onClickResetPassword() {
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.RESET_PASSWORD))
    }

    private fun onClickTstarBinding() {
        // Both telecom rows post the same target and differ only in this integer: 0 here and 1 in
        // onClickGtBinding. The receiving screen has to tell them apart by that value.
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TELECOM_BINDING_INTRO, 0))
    }

    private fun onClickGtBinding() {
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TELECOM_BINDING_INTRO, 1))
    }

    private fun onClickPrivacy() {
        // WebPageUrl pairs a page address with a localized title for the WEBPAGE target. The terms
        // and user-voice rows build their events the same way.
        val webPageUrl = GoToFragmentEvent.WebPageUrl("https://www.publisher.example/privacy", getString(R.string.my_kono_title_privacy))
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEBPAGE, webPageUrl))
    }

    private fun onClickTermOfService() {
        val webPageUrl = GoToFragmentEvent.WebPageUrl("https://www.publisher.example/policy", getString(R.string.my_kono_title_term_of_service))
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEBPAGE, webPageUrl))
    }

    private fun onClickAboutKono() {
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ABOUT_KONO))
    }

    private fun onClickUserVoice() {
        val webPageUrl = GoToFragmentEvent.WebPageUrl("https://feedback.publisher.example/uservoice", getString(R.string.my_kono_title_uservoice))
        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEBPAGE, webPageUrl))
    }

    private fun onClickContactUs() {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // The mailto string carries its subject and body as query parameters. The body holds empty
        // lines for the user's own text, a separator, then app and device details and the user's
        // kid, so support receives them prefilled.
        var mailTo = "mailto:support@publisher.example?subject=problem report&body="
        mailTo += "\n\n\n\n\n\n\n\n\n\n\n---------------------------------\n\n"
        mailTo += getString(R.string.my_kono_keep_info) + "：" + "\n\n" +
                "kono version: " + "3.12.56" + "\n" +
                "Android Version: " + Build.VERSION.RELEASE + "\n" +
                "Phone Manufacture: " + Build.MANUFACTURER + "\n" +
                "Phone Model: " + Build.MODEL
        mailTo += "\nUser Kid:" + mKonoUserManager.getUserInfo().kid
        mailTo += "\n\n---------------------------------"
        mailTo = mailTo.replace(" ", "%20")   // encode spaces
        emailIntent.data = Uri.parse(mailTo)
        // createChooser lets the user pick a mail app for the SENDTO intent. The chooser is handed
        // over through the bus as CREATE_INTENT rather than started here.
        val chooser = Intent.createChooser(emailIntent, getString(R.string.my_kono_title_contact_us))

        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_INTENT, chooser))
    }

    private fun onClickLogout() {
        activity?.let {
            // The message depends on whether mIssueDownloadManager reports a pending download, so
            // the user is warned about active downloads before confirming. Logout happens only
            // when the positive button posts LOGOUT. The negative button just lets the dialog
            // close.
            val alertDialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.my_kono_title_logout)
                .setMessage(if (mIssueDownloadManager.hasDownloadTask()) R.string.my_kono_logout_alert else R.string.my_kono_logout_message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGOUT))
                }
                .setNegativeButton(R.string.login_page_2_cancel) { _, _ -> }
                .show()

            // The message view is looked up after show(), because the dialog's views exist only
            // once it is shown. If the lookup returns null, the resize is skipped.
            alertDialog.findViewById<TextView>(android.R.id.message)?.let {
                it.textSize = 18F
            }
        }
    }

    /**
     * The name is set directly, and loading the avatar into userAvatar is left to ImageLoader.
     * avatarUrl may be null here, as getUserImageUrl declares it nullable.
     */
    private fun showUserInfo(avatarUrl: String?, name: String) {
        viewBinding.userName.text = name
        ImageLoader.getInstance().loadImage(ImageLoaderOptions.Builder()
            .url(avatarUrl)
            .fit()
            .imageView(viewBinding.userAvatar)
            .build())
    }

    /**
     * This overload takes ready-made text and hides the error line. The Int overload shows that
     * line, so each call resets errorMessage and switching states never leaves an old error on
     * screen.
     */
    private fun showMembershipInfo(status: String) {
        viewBinding.membershipStatus.text = status

        viewBinding.errorMessage.visibility = View.GONE
    }

    /**
     * Both arguments are string resource ids. Here, unlike the String overload, the error line is
     * made visible.
     */
    private fun showMembershipInfo(status: Int, errMessage: Int) {
        viewBinding.membershipStatus.setText(status)

        viewBinding.errorMessage.visibility = View.VISIBLE
        viewBinding.errorMessage.setText(errMessage)
    }

    /**
     * topAction is shared by showResendEmail, showUpgradeVip and showRestoreVip. Each one resets
     * visibility, background, text colour, text and listener, so whichever ran last fully defines
     * the button.
     */
    private fun showResendEmail() {
        viewBinding.topAction.visibility = View.VISIBLE
        viewBinding.topAction.setBackgroundResource(R.drawable.my_kono_btn_bg)
        viewBinding.topAction.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black))
        viewBinding.topAction.setText(R.string.user_profile_resend_email)

        viewBinding.topAction.setOnClickListener {
            mKonoUserManager.resendEmailConfirmation(it)
        }
    }

    /**
     * hasGoogleVip overrides both arguments. When it is true, the button always reads
     * upgrade_vip_non_auto_renew and opens PLAN. Otherwise isTrialPurchase selects TRIAL_PLAN, and
     * failing that isVipAlready picks the label for PLAN. For example, the hasVip branch calls
     * (true, false): with no Google VIP the label is upgrade_vip_non_auto_renew and the target is
     * PLAN, while the normal-member branch calls (false, false) and gets upgrade_kono_vip.
     */
    private fun showUpgradeVip(isVipAlready: Boolean, isTrialPurchase: Boolean) {
        if (myKonoViewModel.hasGoogleVip()) {
            viewBinding.topAction.visibility = View.VISIBLE
            viewBinding.topAction.setBackgroundResource(R.drawable.issue_list_reading_bg)
            viewBinding.topAction.setTextColor(ContextCompat.getColor(mContext, android.R.color.white))
            viewBinding.topAction.setText(R.string.upgrade_vip_non_auto_renew)

            viewBinding.topAction.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "mykono"))
                }
            })

        } else {
            viewBinding.topAction.visibility = View.VISIBLE
            viewBinding.topAction.setBackgroundResource(R.drawable.issue_list_reading_bg)
            viewBinding.topAction.setTextColor(ContextCompat.getColor(mContext, android.R.color.white))
            if (isTrialPurchase) {
                viewBinding.topAction.setText(R.string.upgrade_trial_vip)

                viewBinding.topAction.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TRIAL_PLAN, "mykono"))
                    }
                })

            } else {
                viewBinding.topAction.setText(if (isVipAlready) R.string.upgrade_vip_non_auto_renew else R.string.upgrade_kono_vip)
                viewBinding.topAction.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "mykono"))
                    }
                })
            }
        }
    }

    private fun showRestoreVip() {
        viewBinding.topAction.visibility = View.VISIBLE
        viewBinding.topAction.setBackgroundResource(R.drawable.my_kono_btn_bg)
        viewBinding.topAction.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black))
        viewBinding.topAction.setText(R.string.restore_vip)

        // Unlike the upgrade handlers, this uses a plain click listener and opens PROFILE with no
        // source string.
        viewBinding.topAction.setOnClickListener { EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PROFILE)) }
    }

    private fun hideTopAction() {
        viewBinding.topAction.visibility = View.GONE
    }

    private fun showResetPassword() {
        viewBinding.resetPassword.visibility = View.VISIBLE
    }

    private fun hideResetPassword() {
        viewBinding.resetPassword.visibility = View.GONE
    }

    private fun showTstarBinding() {
        viewBinding.tstarBinding.visibility = View.VISIBLE
    }

    private fun hideTstarBinding() {
        viewBinding.tstarBinding.visibility = View.GONE
    }

    private fun showGtBinding() {
        viewBinding.gtBinding.visibility = View.VISIBLE
    }

    private fun hideGtBinding() {
        viewBinding.gtBinding.visibility = View.GONE
    }

    /**
     * The membership checks below form one chain where the first match wins. For example, a VIP
     * user whose email is unconfirmed still sees normal_member with the email warning and the
     * resend button, because the email check comes first. A user who is both past due and in a
     * trial gets the suspend text, because isPasDueVip is tested before hasTrailVip.
     */
    private fun refreshStatus() {
        val avatarUrl: String? = myKonoViewModel.getUserImageUrl()
        val name: String = myKonoViewModel.getUserInfo().nickname
        showUserInfo(avatarUrl, name)


        // The reset-password row appears only for email logins and is hidden on every other
        // refresh, so it reflects the current login type.
        if (myKonoViewModel.isEmailLogin) {
            showResetPassword()
        } else {
            hideResetPassword()
        }

        // refresh all status
        if (!myKonoViewModel.isEmailConfirmed) {
            showMembershipInfo(R.string.normal_member, R.string.email_not_verify)
            showResendEmail()
        } else if (myKonoViewModel.isOtherAutoReNewVip) {
            // In this branch and the trial branch, the status text comes from the plan's
            // vipDescription resource, and the top button is hidden.
            val membershipStatus = getString(myKonoViewModel.getPlanInfo().vipDescription)
            showMembershipInfo(membershipStatus)
            hideTopAction()
        } else if (myKonoViewModel.isPasDueVip) {
            showMembershipInfo(R.string.normal_member, R.string.vip_suspend_text)
            showRestoreVip()
        } else if (myKonoViewModel.hasTrailVip()) {
            val membershipStatus = getString(myKonoViewModel.getPlanInfo().vipDescription)
            showMembershipInfo(membershipStatus)
            hideTopAction()
        } else if (myKonoViewModel.hasVip()) {
            val membershipStatus = getString(myKonoViewModel.getPlanInfo().vipDescription)
            showMembershipInfo(membershipStatus)
            // isShowTrialPurchase is passed through unchanged, and showUpgradeVip decides between
            // the trial and plan targets.
            showUpgradeVip(true, myKonoViewModel.isShowTrialPurchase)
        } else if (myKonoViewModel.isHamiVIp) {
            // The hami_member string is formatted with the active quota count, for example a count
            // of 3 fills its placeholder with 3.
            val membershipStatus = getString(R.string.hami_member, myKonoViewModel.getQuotaActiveCount())
            showMembershipInfo(membershipStatus)
            showUpgradeVip(false, myKonoViewModel.isShowTrialPurchase)
        } else {
            // This is the fallback for every user that no earlier flag matched.
            val membershipStatus = getString(R.string.normal_member)
            showMembershipInfo(membershipStatus)
            showUpgradeVip(false, myKonoViewModel.isShowTrialPurchase)
        }

        // Each telecom flag shows its own entry and hides the other; with neither set, both are
        // shown. The GT check runs first and returns, so when both checks hold, only the Tstar
        // entry is hidden and the Tstar check is never reached.
        if (myKonoViewModel.isShowGtBinding) {
            showGtBinding()
            hideTstarBinding()
            return
        }
        if (myKonoViewModel.isShowTstarBinding) {
            showTstarBinding()
            hideGtBinding()
            return
        }
        showTstarBinding()
        showGtBinding()
    }

    override fun onStop() {
        super.onStop()
    }

}
