/*
 * Forwards its arguments unchanged to three platform calls, which build a LocaleList, create a
 * NotificationChannel and register a broadcast receiver on a MainActivity with flags.
 */
package com.zalveren.reader.main

import android.app.NotificationChannel
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.LocaleList
import java.util.Locale

object MainActivityExternalSyntheticApiModelOutline0 {
    fun newLocaleList(array: Array<Locale>): LocaleList {
        // The spread operator passes each array element as a vararg.
        return LocaleList(*array)
    }

    fun newNotificationChannel(string: String, charSequence: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(string, charSequence, importance)
    }

    fun registerReceiverCompat(
        activity: MainActivity,
        receiver: BroadcastReceiver,
        intentFilter: IntentFilter,
        flags: Int
    ): Intent? {
        // Returns the current sticky broadcast matching the filter, or null if none.
        return activity.registerReceiver(receiver, intentFilter, flags)
    }
}
