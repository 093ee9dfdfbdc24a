/*
 * Lets the user change their password through three fields: old password, new password and
 * confirmation. onCreate builds a ResetPasswordPresenter and keeps it as the action listener, and
 * onViewCreated wires focus and text listeners to the three fields. Every text change re-checks
 * all fields and enables the confirm button only when all three are non-blank; a click passes the
 * trimmed values to the presenter. onError, from the view contract, shows a message and marks the
 * named fields, while focusing any field clears all error styling.
 */
package com.zalveren.reader.ui.mykono.reset_password

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalveren.reader.R
import com.zalveren.reader.databinding.FragmentResetPasswordBinding
import com.zalveren.reader.ui.fragments.BaseFragment

/**
 * The fragment itself is the TextWatcher for all three fields, so a single listener instance
 * drives the button state.
 */
class ResetPasswordFragment : BaseFragment(), ResetPasswordContract.View, TextWatcher {
    lateinit var viewBinding: FragmentResetPasswordBinding
    /**
     * Set in onCreate to the same presenter that is registered through setApiCallingPresenter.
     */
    private var mActionListener: ResetPasswordContract.ActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val presenter = ResetPasswordPresenter(
            this,
            mKonoUserManager,
            mProgressDialogManager,
            mErrorMessageManager,
            mGoogleServiceManager
        )
        mActionListener = presenter
        setApiCallingPresenter(presenter)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        val rootView = viewBinding.root
        bindView(rootView)

        // Skipped when the fragment has no activity.
        activity?.let { mNavigationManager.showToolbar(it, R.string.my_kono_title_reset_password, true, false) }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each field's focus change restyles only its own title and box.
        viewBinding.oldPasswordEditText.setOnFocusChangeListener { _, hasFocus ->
            onFocusChange(hasFocus, viewBinding.oldPasswordTitle, viewBinding.oldPasswordEditText)
        }
        viewBinding.newPasswordEditText.setOnFocusChangeListener { _, hasFocus ->
            onFocusChange(hasFocus, viewBinding.newPasswordTitle, viewBinding.newPasswordEditText)
        }
        viewBinding.checkPasswordEditText.setOnFocusChangeListener { _, hasFocus ->
            onFocusChange(hasFocus, viewBinding.checkPasswordTitle, viewBinding.checkPasswordEditText)
        }

        // Because one watcher serves all three fields, editing any of them re-evaluates the button
        // against the current text of all three.
        viewBinding.oldPasswordEditText.addTextChangedListener(this)
        viewBinding.newPasswordEditText.addTextChangedListener(this)
        viewBinding.checkPasswordEditText.addTextChangedListener(this)

    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            // The exit animation is overridden only when the activity is finishing, not when it is
            // merely paused, for example by another activity opening on top.
            if (it.isFinishing) {
                it.overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right)
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mGoogleServiceManager.registerUIHandler(null)
    }

    private fun onFocusChange(hasFocus: Boolean, title: TextView?, content: EditText?) {
        if (hasFocus) {
            // This must run before the focus styling below, because hideErrorMsg resets all three
            // fields to the unfocused look; in the reverse order, the focused field would lose its
            // highlight.
            hideErrorMsg()

            title?.setTypeface(Typeface.DEFAULT_BOLD)
            title?.setTextColor(ContextCompat.getColor(mContext, R.color.kono_dark_green_2))
            content?.setBackgroundResource(R.drawable.login_edit_text_bg_selected)
        } else {
            title?.setTypeface(Typeface.DEFAULT)
            title?.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black))
            content?.setBackgroundResource(R.drawable.login_edit_text_bg)
        }
    }

    /**
     * Re-reads every field on each keystroke instead of using the changed text, so the button
     * always reflects the whole form.
     */
    private fun onTextChanged() {
        if (viewBinding.oldPasswordEditText.text != null &&
            viewBinding.newPasswordEditText.text != null &&
            viewBinding.checkPasswordEditText.text != null) {
            // Trimming with it <= ' ' strips spaces and control characters, so a field holding "
            // " becomes "" and keeps the button disabled.
            val oldPassword = viewBinding.oldPasswordEditText.text.toString().trim { it <= ' ' }
            val newPassword = viewBinding.newPasswordEditText.text.toString().trim { it <= ' ' }
            val checkPassword = viewBinding.checkPasswordEditText.text.toString().trim { it <= ' ' }

            if (oldPassword.isNotEmpty() && newPassword.isNotEmpty() && checkPassword.isNotEmpty()) {
                viewBinding.confirmBtn.setBackgroundResource(R.drawable.login_confirm_bg_normal)
                // The listener captures the values read at this keystroke. Each later edit
                // replaces it or removes it, so a click always sends the text as of the last
                // change.
                viewBinding.confirmBtn.setOnClickListener {
                    activity?.let {
                        // Clears error styling, focus and the soft keyboard before the presenter
                        // is called.
                        hideAll()
                        mActionListener?.resetPassword(it, oldPassword, newPassword, checkPassword)
                    }
                }
            } else {
                // With any field blank, the button shows as disabled and its click listener is
                // removed, so taps do nothing.
                viewBinding.confirmBtn.setBackgroundResource(R.drawable.login_confirm_bg_disabled)
                viewBinding.confirmBtn.setOnClickListener(null)
            }
        }
    }

    override fun onError(messageId: Int, field: ResetPasswordContract.Input_Field) {
        viewBinding.errorMessage.visibility = View.VISIBLE
        viewBinding.errorMessage.setText(messageId)

        // OLD_PASSWORD marks only the old field, and CHECK_PASSWORD marks both the new and
        // confirmation fields; any other value shows only the message text.
        when (field) {
            ResetPasswordContract.Input_Field.OLD_PASSWORD -> {
                showErrorMsg(viewBinding.oldPasswordTitle, viewBinding.oldPasswordEditText)
            }
            ResetPasswordContract.Input_Field.CHECK_PASSWORD -> {
                showErrorMsg(viewBinding.newPasswordTitle, viewBinding.newPasswordEditText)
                showErrorMsg(viewBinding.checkPasswordTitle, viewBinding.checkPasswordEditText)
            }
            else -> {
            }
        }
    }

    /**
     * The error look uses a normal typeface, a red title and an error background. Each view is
     * skipped when null.
     */
    private fun showErrorMsg(title: TextView?, content: EditText?) {
        title.let {
            it?.setTypeface(Typeface.DEFAULT)
            it?.setTextColor(ContextCompat.getColor(mContext, R.color.kono_red))
        }

        content.let {
            it?.setBackgroundResource(R.drawable.login_edit_text_bg_error)
        }
    }

    /**
     * Hides the message and returns all three fields to the unfocused look, including any field
     * that currently has focus.
     */
    private fun hideErrorMsg() {
        viewBinding.errorMessage.visibility = View.GONE

        hideErrorMsg(viewBinding.oldPasswordTitle, viewBinding.oldPasswordEditText)
        hideErrorMsg(viewBinding.newPasswordTitle, viewBinding.newPasswordEditText)
        hideErrorMsg(viewBinding.checkPasswordTitle, viewBinding.checkPasswordEditText)
    }

    private fun hideErrorMsg(title: TextView?, content: EditText?) {
        title.let {
            it?.setTypeface(Typeface.DEFAULT)
            it?.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black))
        }

        content.let {
            it?.setBackgroundResource(R.drawable.login_edit_text_bg)
        }
    }

    /**
     * With no focused view, only the error styling is cleared.
     */
    private fun hideAll() {
        hideErrorMsg()
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        activity?.let {
            val view = it.currentFocus
            view?.let {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                // Clearing focus fires that field's focus listener with hasFocus false, which
                // restores its plain style.
                it.clearFocus()
            }
        }
    }

    // --- implements TextWatcher ---
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Only this callback forwards to the form check; the before and after callbacks do nothing.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged()
    }
    // --- end of TextWatcher ---
}
