/*
 * Shows a delete-account screen where the user must type a fixed confirmation word before the
 * account is deleted. A text watcher turns the delete button on as soon as the field has any text.
 * The click handler then checks for the exact word and only then asks the view model to delete the
 * account on an IO coroutine, with a progress dialog shown on the main thread around the call. A
 * JSON reply whose success flag is true posts a logout navigation event. A false flag opens an
 * alert whose positive button builds a prefilled support email with device details and the error
 * code.
 */
package com.zalveren.reader.ui.mykono.delete_account

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalveren.reader.R
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.databinding.FragmentDeleteAccountBinding
import com.zalveren.reader.ui.fragments.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class DeleteAccountFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the view tree is not held after the view
     * is gone; reading viewBind outside that window throws.
     */
    var _viewBind: FragmentDeleteAccountBinding? = null
    val viewBind get() = _viewBind!!

    @Inject
    lateinit var deleteAccountViewModelFactory: DeleteAccountViewModelFactory
    /**
     * Assigned in onViewCreated from the injected factory; reading it before then throws because
     * it is lateinit.
     */
    internal lateinit var deleteAccountViewModel: DeleteAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBind = FragmentDeleteAccountBinding.inflate(inflater, container, false)

        return viewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is set up only while the fragment is attached to an activity.
        activity?.let {
            mNavigationManager.showToolbar(requireActivity(), R.string.delete_account, true, true)
        }

        viewBind.fragmentDeleteAccountCheckEditTextView.clearFocus()
        // The button state depends only on whether the field is empty, not on the typed word.
        // Typing "x" already makes it red and clickable, and the exact word is checked on click.
        viewBind.fragmentDeleteAccountCheckEditTextView.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    viewBind.fragmentDeleteAccountDeleteTextView.isEnabled = true
                    viewBind.fragmentDeleteAccountDeleteTextView.isClickable = true
                    viewBind.fragmentDeleteAccountDeleteTextView.setBackgroundResource(R.drawable.shape_rectangle_solid_fd3b2f_radius_4)
                } else {
                    viewBind.fragmentDeleteAccountDeleteTextView.isEnabled = false
                    viewBind.fragmentDeleteAccountDeleteTextView.isClickable = false
                    viewBind.fragmentDeleteAccountDeleteTextView.setBackgroundResource(R.drawable.shape_rectangle_solid_c7c7c7_radius_4)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun afterTextChanged(s: Editable?) { }
        })

        deleteAccountViewModel = ViewModelProvider(this, deleteAccountViewModelFactory).get(DeleteAccountViewModel::class.java)
        viewBind.fragmentDeleteAccountDeleteTextView.setOnClickListener {
            // The error styling is reset first so a message from an earlier wrong attempt does not
            // stay on screen.
            viewBind.fragmentDeleteAccountCheckEditTextView.setBackgroundResource(R.drawable.selector_delete_account_edit_text_bg)
            viewBind.fragmentDeleteAccountInputErrorHint.visibility = View.GONE
            // The match is exact and case-sensitive, so "delete" or " DELETE" go to the else
            // branch and show the wording error.
            if (viewBind.fragmentDeleteAccountCheckEditTextView.text.toString() == "DELETE") {

                // The delete request runs on the IO dispatcher, and every view or dialog call
                // switches back to Main through withContext.
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        mProgressDialogManager.show(requireActivity())
                    }
                    val response = deleteAccountViewModel.deleteAccount()
                    withContext(Dispatchers.Main) {
                        // The progress dialog is hidden before the reply is examined, so it closes
                        // for every returned result.
                        mProgressDialogManager.hide()
                    }
                    when (response) {

                        is BaseResultEntity.ApiSuccess -> {

                            try {
                                // Malformed JSON throws into the catch below and is shown as a
                                // toast. A body without a "success" key matches no branch, so the
                                // user gets no feedback.
                                val result = JSONObject(response.data)
                                if (result.has("success")) {
                                    val isSuccess = result.getBoolean("success")
                                    if (isSuccess) {
                                        // Success does nothing more in this fragment; leaving the
                                        // screen is up to whatever subscribes to the LOGOUT event.
                                        EventBus.getDefault().post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGOUT))
                                    } else {
                                        if (result.has("code")) {
                                            val code = result.getString("code")
                                            withContext(Dispatchers.Main) {
                                               popupDisableAccountErrorHint(code)
                                            }
                                        } else {
                                            withContext(Dispatchers.Main) {
                                                // With no "code" key, the response's code field is
                                                // passed with a marker instead, giving something
                                                // like "200, empty code".
                                                popupDisableAccountErrorHint(response.code.toString() + ", empty code")
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                withContext(Dispatchers.Main) {
                                    // The exception message is appended straight after the default
                                    // hint text, with no separator.
                                    Toast.makeText(requireContext(), resources.getString(R.string.default_error_hint) + e.message, Toast.LENGTH_SHORT).show()
                                }
                            }
                            return@launch
                        }
                        is BaseResultEntity.ApiError -> {
                            withContext(Dispatchers.Main) {
                                Toast.makeText(requireContext(), resources.getString(R.string.default_error_hint) + response.code + ":" + response + ".msg}", Toast.LENGTH_SHORT).show()
                            }
                            return@launch
                        }
                        is BaseResultEntity.ApiException -> {
                            withContext(Dispatchers.Main) {
                                Toast.makeText(requireContext(), resources.getString(R.string.default_error_hint) + response.exception.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            } else {
                viewBind.fragmentDeleteAccountInputErrorHint.visibility = View.VISIBLE
                viewBind.fragmentDeleteAccountInputErrorHint.text = resources.getString(R.string.delete_account_confirm_wording_error)
                viewBind.fragmentDeleteAccountCheckEditTextView.setBackgroundResource(R.drawable.shape_rectangle_stroke_fd3b2f_radius_8)
            }
        }
    }

    /**
     * Kept so a repeat call first dismisses the earlier alert instead of stacking a second one,
     * and so onStop can close it.
     */
    private var deleteAccountDialog: AlertDialog? = null
    
    internal fun popupDisableAccountErrorHint(errorCode: String) {
        deleteAccountDialog?.dismiss()
        deleteAccountDialog = AlertDialog.Builder(requireActivity())
            .setTitle(resources.getString(R.string.delete_account_error_alert_title))
            .setMessage(resources.getString(R.string.delete_account_error_alert_desc))
            .setPositiveButton(requireActivity().resources.getString(R.string.delete_account_connect_support)) { _, _ ->

                val emailIntent = Intent(Intent.ACTION_SENDTO)
                val address = "support@mail.example"
                // Builds a mailto URI string with the subject and body inline. Each trimIndent
                // piece drops its first blank line, so the joined text puts the user line on its
                // own line and leaves a blank line before the closing separator.
                val text = """
                        mailto:$address?subject=${getString(R.string.delete_account_error_email_title)}&body=
                        ---------------------------------
                        ${getString(R.string.my_kono_keep_info)}：
                        kono version: 3.12.56
                        Android Version: ${Build.VERSION.RELEASE}
                        Phone Manufacture: ${Build.MANUFACTURER}
                        Phone Model: ${Build.MODEL}
                        Code: $errorCode
                        """.trimIndent() + """
                        
                        User Kid:${mKonoUserManager.userInfo.kid}
                        """.trimIndent() + """
                        
                        
                        ---------------------------------
                        """.trimIndent()
                // Only spaces are replaced with %20; all other characters in the text go into the
                // URI as they are.
                emailIntent.data = Uri.parse(text.replace(" ", "%20"))
                val title = resources.getString(R.string.my_kono_title_contact_us)
                val chooser = Intent.createChooser(emailIntent, title)
                // The chooser starts only when the activity and its package manager exist and some
                // app can handle it; otherwise the tap does nothing.
                if (activity != null && activity?.packageManager != null && chooser.resolveActivity(activity!!.packageManager) != null) {
                    activity?.startActivity(chooser)
                }
            }
            .setNegativeButton(requireActivity().resources.getString(R.string.delete_account_cancel)) { _, _ -> }
            .create()
        deleteAccountDialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released after the superclass call, so viewBind must not be used from
        // callbacks that run after this.
        _viewBind = null
    }

    override fun onStop() {
        super.onStop()
        // The alert is closed whenever the fragment stops, so it does not stay on screen after the
        // fragment is hidden.
        deleteAccountDialog?.dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): DeleteAccountFragment = DeleteAccountFragment().apply {
            arguments = Bundle()
        }
    }
}
