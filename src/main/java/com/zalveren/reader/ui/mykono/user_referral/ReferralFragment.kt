/*
 * Screen that fetches the user's referral link and lets them copy it to the clipboard or share it
 * through a bottom sheet. When the view is created, it builds the view model, starts the link
 * request unless a link is already held, and picks the toolbar and page texts from the membership
 * state. The link lives in mReferralUrl, which survives recreation through saved state; the copy
 * and share handlers do nothing until it is set. A local broadcast can ask for the link again
 * while the view exists.
 */
package com.zalveren.reader.ui.mykono.user_referral

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalveren.reader.R
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.databinding.FragmentUserReferralBinding
import com.zalveren.reader.model.exception.ApiException
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView
import com.zalveren.reader.ui.fragments.BaseFragment
import icepick.State
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ReferralFragment : BaseFragment() {
    @Inject
    lateinit var mReferralViewModelFactory: ReferralViewModelFactory

    /**
     * Written to and read from the instance-state bundle by the companion Icepick injector, so a
     * recreated fragment that already had a link skips the network request in getReferLink.
     */
    @JvmField
    @State
    var mReferralUrl: String? = null

    /**
     * Held so that a new request can cancel one still running; it is launched in lifecycleScope,
     * so it also ends with the fragment.
     */
    private var getReferralLinkUrlJob: Job? = null

    lateinit var mReferralViewModel: ReferralViewModel
    lateinit var viewBinding: FragmentUserReferralBinding
    /**
     * Kept so that a sheet already open is dismissed before a new one is shown, and again when the
     * view is destroyed.
     */
    var shareBottomSheet: SharingSheetView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentUserReferralBinding.inflate(inflater, container, false)
        // Registered here and unregistered in onDestroyView, so renew broadcasts are only heard
        // while the view exists.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, IntentFilter("renew_filter"))
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mReferralViewModel = ViewModelProvider(
            this,
            mReferralViewModelFactory
        )[ReferralViewModel::class.java]
        // Must follow the view model assignment above, since the request goes through it.
        getReferLink()
        viewBinding.copyLink.setOnClickListener { onClickCopyLink() }
        viewBinding.shareLink.setOnClickListener { onClickShareLink() }
        viewBinding.moreInfo.setOnClickListener { onClickMoreInfo() }

        // Also reads the view model, so it too must come after its creation.
        initReferralInfo()
    }

    /**
     * Returns at once when a non-empty link is held, so repeated calls from view recreation or
     * renew broadcasts reach the server only while no link is known. Otherwise it cancels any
     * earlier request, shows the spinner, runs the request on the IO dispatcher and handles the
     * result back on the main thread. On success the link is stored. An error code is wrapped in
     * ApiException, and a thrown exception is passed on as it is; both are shown only while an
     * activity is attached. In every branch the spinner is hidden afterwards.
     */
    private fun getReferLink() {
        if (!mReferralUrl.isNullOrEmpty()) {
            return
        }
        getReferralLinkUrlJob?.cancel()
        getReferralLinkUrlJob = lifecycleScope.launch(Dispatchers.Main) {
            showProgress()
            val result = withContext(Dispatchers.IO) { mReferralViewModel.getReferralLinkUrl() }
            when (result) {
                    is BaseResultEntity.ApiSuccess -> {
                        mReferralUrl = result.data
                    }
                    is BaseResultEntity.ApiError -> {
                        activity?.let {
                            mErrorMessageManager.showError(it, ApiException(result.code))
                        }
                    }
                    is BaseResultEntity.ApiException -> {
                        activity?.let {
                            mErrorMessageManager.showError(it, result.exception)
                        }
                    }
            }
            hideProgress()
        }
    }

    /**
     * Re-requests the link when a local broadcast with the "renew_filter" action arrives; if a
     * link is already held, getReferLink returns without a request.
     */
    private val mRenewReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The view model only exists once the view has been created
            if (this@ReferralFragment::mReferralViewModel.isInitialized) {
                getReferLink()
            }
        }
    }

    /**
     * The two checks are independent: the toolbar title follows the auto-renewal flag, while the
     * page title and description follow the VIP flag.
     */
    private fun initReferralInfo() {
        if (mReferralViewModel.isAutoReNewVIP) {
            showTitle(R.string.user_referral_title_auto_renewal)
        } else {
            showTitle(R.string.user_referral_title)
        }

        if (mReferralViewModel.isVIP) {
            showPageTitle(R.string.user_referral_page_title_vip)
            showPageDescription(R.string.user_referral_description_vip)
        } else {
            showPageTitle(R.string.user_referral_page_title)
            showPageDescription(R.string.user_referral_description)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.run {
            // The exit animation is replaced only when the activity is actually finishing, so the
            // screen slides out to the right instead of using the default transition.
            if (this.isFinishing) {
                overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right)
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters before the view goes, pairing with the registration in onCreateView, and
        // closes any share sheet still open.
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver)
        if (shareBottomSheet != null) {
            shareBottomSheet!!.dismiss()
        }
        super.onDestroyView()
    }

    private fun onClickCopyLink() {
        // Taps on copy or share are ignored while no link is held, which is the case while the
        // request runs or after it failed.
        if (mReferralUrl != null) {
            copyLink(mReferralUrl!!)
        }
    }

    private fun onClickShareLink() {
        if (mReferralUrl != null) {
            openSharingView(mReferralUrl!!)
        }
    }

    private fun onClickMoreInfo() {
        // The web page is not opened here: an event on the default EventBus asks for the help
        // article to be shown with the more-info title.
        EventBus.getDefault().post(
            GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.WEBPAGE,
                GoToFragmentEvent.WebPageUrl(
                    "http://support.reader.example/knowledgebase/articles/1902025-%E5%A5%BD%E5%8F%8B%E9%82%80%E8%AB%8B%E7%8D%8E%E5%8B%B5%E8%A8%88%E7%95%AB%E6%98%AF%E4%BB%80%E9%BA%BC",
                    getString(R.string.user_referral_more_info)
                )
            )
        )
    }

    private fun showTitle(titleId: Int) {
        activity?.let {
            mNavigationManager.showToolbar(it, titleId, true, false)
        }
    }

    private fun showPageTitle(titleId: Int) {
        viewBinding.referralTitle.setText(titleId)
    }

    private fun showPageDescription(textId: Int) {
        viewBinding.referralDescription.setText(textId)
    }

    /**
     * Spinner and content are never visible together: showProgress and hideProgress each show one
     * and set the other to gone.
     */
    private fun showProgress() {
        viewBinding.loading.visibility = View.VISIBLE
        viewBinding.content.visibility = View.GONE
    }

    private fun hideProgress() {
        viewBinding.loading.visibility = View.GONE
        viewBinding.content.visibility = View.VISIBLE
    }

    /**
     * Copies the full share message, which embeds the user's nickname and the link, rather than
     * the bare link. It then logs the share under the "clipboard" platform and shows a success
     * message. Nothing happens if no activity is attached or the clipboard service is unavailable.
     */
    private fun copyLink(url: String) {
        activity?.let {
            val clipboardManager = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboardManager != null) {
                val shareText = it.getString(
                    R.string.user_referral_share_text,
                    mKonoUserManager.userInfo.nickname,
                    url
                )
                val clip = ClipData.newPlainText("url", shareText)
                clipboardManager.setPrimaryClip(clip)

                AmplitudeEventLogger.shareReferralLink("clipboard")

                mErrorMessageManager.showCustomError(it, R.string.copy_url_success)
            }
        }
    }

    /**
     * Dismisses any sheet already open, then builds a new one with the share message, the bare
     * link, a Facebook quote, and an email title and body, and shows it through the activity's
     * fragment manager. The listener logs each share attempt and each success by platform.
     */
    @Synchronized
    private fun openSharingView(url: String) {
        activity?.let {
            if (shareBottomSheet != null) {
                shareBottomSheet!!.dismiss()
            }
            shareBottomSheet = SharingSheetView.Builder()
                .setSharingText(
                    it.getString(
                        R.string.user_referral_share_text,
                        mKonoUserManager.userInfo.nickname,
                        url
                    )
                )
                .setSharingUrl(url)
                .setFBQuote(it.getString(R.string.user_referral_share_fb_text))
                .setEmailTitle(
                    it.getString(
                        R.string.user_referral_share_email_title,
                        mKonoUserManager.userInfo.nickname
                    )
                )
                .setEmailText(it.getString(R.string.user_referral_share_email_text, url))
                .setDismissListener(object : SharingSheetView.DismissListener {
                    override fun onShare(platform: String) {
                        AmplitudeEventLogger.shareReferralLink(platform)
                    }

                    override fun onShareSuccess(platform: String) {
                        AmplitudeEventLogger.shareReferralSuccess(platform)
                    }
                })
                .build()
            shareBottomSheet?.show(it.supportFragmentManager)
        }
    }
}
