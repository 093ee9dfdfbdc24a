/*
 * Shows a screen with register and login buttons. Creating the view logs the landing page event
 * and hides the bottom bar and toolbar through the base fragment's navigation manager. Each button
 * posts a GoToFragmentEvent for REGISTER or LOGIN on the default EventBus, and a register tap is
 * also logged.
 */
package com.zalveren.reader.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.databinding.FragmentIntroBinding
import com.zalveren.reader.tools.OnSingleClickListener
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import com.zalveren.reader.ui.fragments.BaseFragment
import org.greenrobot.eventbus.EventBus

class IntroFragment : BaseFragment() {

    companion object {
        private const val TAG = "IntroFragment"
    }

    /**
     * This is assigned in onCreateView, so onViewCreated can use it, but reading it before then
     * throws.
     */
    lateinit var viewBinding: FragmentIntroBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentIntroBinding.inflate(inflater, container, false)
        val rootView = viewBinding.root
        AmplitudeEventLogger.openLandingPage()

        // activity is null when the fragment is not attached, and in that case the bars are left
        // unchanged.
        activity?.apply {
            mNavigationManager.hideBottomBar(this)
            mNavigationManager.hideToolbar(this)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.registerBtn.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.REGISTER))
                AmplitudeEventLogger.clickRegister()
            }
        })

        viewBinding.loginBtn.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGIN))
            }
        })
    }
}
