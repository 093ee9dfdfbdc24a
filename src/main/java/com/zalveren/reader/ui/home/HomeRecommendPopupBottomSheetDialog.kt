/*
 * Shows a bottom sheet dialog fragment with a close button and an explore button, and passes their
 * clicks to an optional listener. The dialog is built with the custom theme from getTheme. When it
 * appears, its sheet container is stretched to full parent height and expanded, so it opens fully
 * instead of peeking.
 */
package com.zalveren.reader.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalveren.reader.R
import com.zalveren.reader.databinding.ItemBottomsheetDialogHomePopupPhoneBinding

class HomeRecommendPopupBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    lateinit var viewBinding: ItemBottomsheetDialogHomePopupPhoneBinding;

    interface OnDialogButtonFragmentListener {
        fun onCloseClick()
        fun onExploreClick()
    }
    /**
     * Nullable. With no listener set, the button taps do nothing.
     */
    var listener:OnDialogButtonFragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ItemBottomsheetDialogHomePopupPhoneBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.itemBottomSheetDialogHomePopupCloseImageView.setOnClickListener {
            listener?.onCloseClick()
        }
        viewBinding.itemHomeFolloitemBottomSheetDialogHomePopupExploreButton.setOnClickListener {
            listener?.onExploreClick()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet container only exists once the dialog is showing, so the resize and expand
        // happen in the show listener.
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)

            // design_bottom_sheet is the Material dialog's sheet container. If it is not found,
            // the sheet keeps its default height and state.
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)

                // 设置全屏高度
                setupFullHeight(sheet)

                // 直接展开到全屏
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Read through theme in onCreateDialog, so this style is the one the dialog is built with.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }
}
