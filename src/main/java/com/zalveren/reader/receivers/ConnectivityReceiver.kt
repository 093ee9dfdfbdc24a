/*
 * On each connectivity broadcast, fills its injected NetworkManager and calls
 * notifyInternetChanged on it.
 */
package com.zalveren.reader.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalveren.reader.api.NetworkManager
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Registered by MainActivity for connectivity changes; the NetworkManager tells the screens.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    @Inject lateinit var mNetworkManager: NetworkManager

    override fun onReceive(context: Context, intent: Intent) {
        // This must come before mNetworkManager is read, since the lateinit field throws until it
        // is injected.
        AndroidInjection.inject(this, context)
        mNetworkManager.notifyInternetChanged()
    }
}
