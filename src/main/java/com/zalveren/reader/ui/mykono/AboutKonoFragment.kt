/*
 * Shows the about screen under the MY_KONO tab. onCreateView inflates the binding, hides the
 * upgrade-check entry outside production builds, and sets up the bottom bar and toolbar;
 * onViewCreated then wires the three click handlers. The two social entries post LINK navigation
 * events with a fixed address on the default EventBus, and the upgrade entry asks mVersionManager
 * for a forced update check.
 */
package com.zalveren.reader.ui.mykono

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalveren.reader.KonoApplication
import com.zalveren.reader.R
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.databinding.FragmentAboutKonoBinding
import com.zalveren.reader.ui.fragments.BaseFragment

import org.greenrobot.eventbus.EventBus

class AboutKonoFragment : BaseFragment() {

    lateinit var viewBinding: FragmentAboutKonoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewBinding = FragmentAboutKonoBinding.inflate(inflater, container, false)
        val view: View = viewBinding.root

        // GONE rather than INVISIBLE means the entry takes no space outside production builds,
        // though its click handler is still attached in onViewCreated.
        viewBinding.checkUpgrade.visibility = if (KonoApplication.isProdBuild()) View.VISIBLE else View.GONE

        // This step is skipped when the fragment has no activity, which leaves the bottom bar and
        // toolbar as they were.
        activity?.let {
            mNavigationManager.showBottomBar(it, GoToFragmentEvent.TargetFragment.MY_KONO)
            mNavigationManager.showToolbar(
                it,
                R.string.my_kono_title_about_kono,
                true,
                false
            )
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.facebook.setOnClickListener { onClickFacebook() }
        viewBinding.instagram.setOnClickListener { onClickInstagram() }
        viewBinding.checkUpgrade.setOnClickListener { onClickCheckUpgrade() }

    }

    private fun onClickFacebook() {
        EventBus.getDefault().post(
            GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.LINK,
                "https://www.facebook.com/n/?examplepage"
            )
        )
    }

    private fun onClickInstagram() {
        EventBus.getDefault().post(
            GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.LINK,
                "https://www.instagram.com/example_page"
            )
        )
    }

    private fun onClickCheckUpgrade() {
        // Nothing happens if the fragment is detached, because the update check is handed the
        // activity.
        activity?.let { mVersionManager.forceCheckUpdate(it) }
    }
}
