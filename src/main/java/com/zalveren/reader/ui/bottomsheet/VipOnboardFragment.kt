/*
 * Presents the feature slides as a bottom sheet with a page indicator. The fragment creates its
 * FeatureAdapter with itself as listener, so a close tap on any slide comes back to onCloseClick
 * and dismisses the sheet. onViewCreated expands the sheet, attaches the adapter to the pager and
 * links the tab row to it, and onDestroyView undoes this before dropping the binding.
 */
package com.zalveren.reader.ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zalveren.reader.R
import com.zalveren.reader.databinding.FragmentVipOnboardBinding

class VipOnboardFragment:
    BottomSheetDialogFragment(),
    FeatureAdapterInterface {

    var _viewBind: FragmentVipOnboardBinding? = null
    /**
     * Throws when read outside the span from onCreateView to onDestroyView, because _viewBind is
     * null there.
     */
    val viewBind: FragmentVipOnboardBinding get() = _viewBind!!
    val pageAdapter = FeatureAdapter(this)
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBind = FragmentVipOnboardBinding.inflate(inflater, container, false)
        return viewBind.root
    }

    /**
     * Runs once the binding exists; the empty TabLayoutMediator block leaves the tabs unlabeled,
     * so they serve only as one position marker per page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expand the bottom sheet
        (dialog as? BottomSheetDialog)?.behavior?.let { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Setup ViewPager with adapter
        viewBind.fragmentVipOnboardPager.adapter = pageAdapter

        // Enable swipe
        viewBind.fragmentVipOnboardPager.isUserInputEnabled = true

        // Connect TabLayout to ViewPager
        tabMediator = TabLayoutMediator(
            viewBind.fragmentVipOnboardIndicator,
            viewBind.fragmentVipOnboardPager
        ) { _, _ -> }.also { it.attach() }
    }

    override fun onDestroyView() {
        // The mediator is detached and the adapter cleared before _viewBind is nulled, because
        // viewBind would throw afterward.
        tabMediator?.detach()
        viewBind.fragmentVipOnboardPager.adapter = null
        _viewBind = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Clearing the window background leaves only the sheet's own drawn background visible.
        val dialog = super.onCreateDialog(savedInstanceState)
        // Make dialog window background transparent
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCloseClick() {
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    companion object {
        @JvmStatic
        fun newInstance() = VipOnboardFragment()
    }
}
