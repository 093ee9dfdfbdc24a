/*
 * Turns errors into messages for the user. showError picks a toast or a dialog from the exception
 * type, the network state and the HTTP code. Every toast goes through one shared field, so a new
 * toast cancels the previous one. Toasts use the injected Context, and dialogs use the given
 * Activity.
 */
package com.zalveren.reader.api

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.zalveren.reader.R
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.model.exception.ApiException
import com.zalveren.reader.ui.issuecontent.ReadingActivity

import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * 處理Error要顯示的Message
 * 最後用Toast顯示Error訊息
 */

class ErrorMessageManager
@Inject constructor(
    private val mContext: Context,
    private val mNetworkManager: NetworkManager
) {

    // Holds the toast currently on screen, if any; each show method cancels it before replacing
    // it, and clear() drops it.
    private var mCurrToast: Toast? = null

    fun showDefaultError(activity: Activity) {
        showCustomError(activity, R.string.kono_error)
    }

    fun showInternetError(activity: Activity) {
        showCustomError(activity, R.string.internet_error)
    }

    fun showError(activity: Activity, e: Throwable) {

        // Cancelled work is not an error, so nothing is shown.
        if (e is CancellationException) {
            return
        }

        // The connectivity check runs first, so when offline even a 401 ApiException shows only
        // the internet error.
        if (!mNetworkManager.hasValidInternet()) {
            showInternetError(activity)
        } else if (e is ApiException) {
            val code = e.code
            // After the dialog is closed, by OK or by back, a logout event is posted on the
            // EventBus.
            if (code == 401) {
                showDialog(activity, R.string.login_status_expired) { di ->
                    EventBus.getDefault()
                        .post(GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGOUT))
                }
            } else if (code == 404 && activity is ReadingActivity) {
                showDialog(activity, R.string.magazine_no_available) { di ->
                    if (!activity.isFinishing)
                        activity.finish()
                }
            } else if (code == 451 && activity is ReadingActivity) {
                showDialog(activity, R.string.region_error) { di ->
                    if (!activity.isFinishing)
                        activity.finish()
                }
            } else {
                // Covers every other code, including 404 or 451 outside ReadingActivity; for code
                // 500 the toast reads the kono_error text followed by 500.
                showCustomError(activity.getString(R.string.kono_error) + code)
            }
        } else if (e is UnknownHostException) {
            showCustomError(activity.getString(R.string.check_internet))
        } else {
            val msg = e.message
            // A null or empty message falls back to the default error text.
            if (msg == null || msg == "") {
                showDefaultError(activity)
            } else {
                showCustomError(msg)
            }
        }
    }

    fun showCustomError(activity: Activity, resId: Int) {
        showCustomError(activity.getString(resId))
    }

    fun showCustomError(message: String?) {
        mCurrToast?.cancel()
        mCurrToast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT)
        mCurrToast?.show()
    }

    // Shows a caller-built view as a long toast at the given gravity and offset, replacing any
    // current toast.
    fun showCustomError(customView: View, gravity: Int, xOffset: Int, yOffset: Int) {
        mCurrToast?.cancel()
        mCurrToast = Toast(mContext)
        mCurrToast?.view = customView
        mCurrToast?.setGravity(gravity, xOffset, yOffset)
        mCurrToast?.duration = Toast.LENGTH_LONG
        mCurrToast?.show()
    }

    /**
     * 清除最後一個Error的顯示
     */
    fun clear() {
        mCurrToast?.cancel()
        mCurrToast = null
    }

    // Nothing is shown for a finishing activity. The OK button forwards to listener.onCancel, so
    // OK and back run the same action, and outside touches are disabled.
    fun showDialog(activity: Activity, resId: Int, listener: DialogInterface.OnCancelListener) {
        if (!activity.isFinishing) {
            val dialog = AlertDialog.Builder(activity)
                .setTitle(R.string.kono_error)
                .setMessage(resId)
                .setPositiveButton(R.string.ok) { d, _ ->
                    listener.onCancel(d)
                }
                .setOnCancelListener(listener)
                .create()

            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    companion object {
        private const val TAG = "ErrorMessageManager"
    }
}
