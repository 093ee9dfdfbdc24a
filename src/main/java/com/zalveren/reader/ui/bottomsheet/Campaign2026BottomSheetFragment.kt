/*
 * Shows a full-height promotional bottom sheet whose title, description and button text come from
 * one of two string sets, chosen by a VIP flag. newInstance stores the flag in the arguments,
 * onCreate reads it into isVip, and onCreateView, which runs later, uses it to pick the strings
 * and wire the buttons. The close button only reports to listener, while the action button opens a
 * web link itself. onCreateDialog builds the dialog with the theme from getTheme and, once it is
 * shown, stretches and expands the sheet.
 */
package com.zalveren.reader.ui.bottomsheet

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalveren.reader.R
import com.zalveren.reader.databinding.FragmentCampaign2026BottomSheetBinding

class Campaign2026BottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read through safe calls, so a null binding makes the text and click
     * setup silently do nothing.
     */
    var viewBinding: FragmentCampaign2026BottomSheetBinding? = null

    /**
     * Receives only the close click; if none is set, tapping close has no effect, since the
     * fragment does not dismiss itself there.
     */
    var listener : OnDialogButtonFragmentListener? = null

    var isVip: Boolean = false

    interface OnDialogButtonFragmentListener {
        fun onCloseClick()
        fun onActionClick()
    }

    companion object {
        const val ARG_IS_VIP = "is_vip"

        @JvmStatic
        fun newInstance(isVip: Boolean): Campaign2026BottomSheetFragment {
            return Campaign2026BottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_VIP, isVip)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments isVip keeps its false default, and a missing key also reads as false,
        // so in both cases the free-member texts are shown.
        arguments?.let {
            isVip = it.getBoolean(ARG_IS_VIP)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentCampaign2026BottomSheetBinding.inflate(inflater, container, false)

        viewBinding?.fragmentCampaign2026TitleText?.text = if (isVip) {
            getString(R.string.item_202602_campaign_vip_member_title)
        } else {
            getString(R.string.item_202602_campaign_free_member_title)
        }

        viewBinding?.fragmentCampaign2026Description1?.text = if (isVip) {
            getString(R.string.item_202602_campaign_vip_member_desc)
        } else {
            getString(R.string.item_202602_campaign_free_member_desc)
        }

        viewBinding?.fragmentCampaign2026ActionButton?.text = if (isVip) {
            getString(R.string.item_202602_campaign_vip_member_action_text)
        } else {
            getString(R.string.item_202602_campaign_free_member_action_text)
        }

        viewBinding?.closeBtn?.setOnClickListener {
            listener?.onCloseClick()
        }

        viewBinding?.fragmentCampaign2026ActionButton?.setOnClickListener {
            // NEW_TASK lets the link open in its own task; if no app can handle ACTION_VIEW,
            // startActivity throws, the error is only printed, and the sheet stays open.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                intent.data = Uri.parse("https://www.reader.example/tibe/2026")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The design_bottom_sheet view is looked up on show, when the dialog content exists;
        // setting its height to MATCH_PARENT before expanding makes the sheet cover the whole
        // window instead of stopping at its peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.zalveren.reader.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)

                // Set full height
                setupFullHeight(sheet)

                // Expand to full height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

            }
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = windowHeight
        bottomSheet.layoutParams = layoutParams
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }
}
