/*
 * Handles SMS retriever broadcasts by ignoring any other action, injecting its SmsManager, and
 * passing the message text on only when the status extra reports success.
 */
package com.zalveren.reader.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zalveren.reader.api.SmsManager
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Takes the verification SMS that the SMS retriever catches and gives it to the SmsManager.
 */
class SmsReceiver : BroadcastReceiver() {

    @Inject lateinit var mSmsManager: SmsManager

    override fun onReceive(context: Context, intent: Intent) {
        // Checked before injection, so broadcasts with any other action return without injecting
        // anything.
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        AndroidInjection.inject(this, context)
        val extras = intent.extras ?: return
        // Bundle.get is deprecated; the status is read as a nullable Status, so a missing extra
        // means no delivery.
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status?
        if (status?.statusCode == CommonStatusCodes.SUCCESS) {
            extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { mSmsManager.onReceiveSms(it) }
        }
    }
}
