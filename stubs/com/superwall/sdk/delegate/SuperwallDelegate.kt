// Stand-in for the Superwall SDK's SuperwallDelegate (com.superwall.sdk:superwall-android): the listener for paywall events.
package com.superwall.sdk.delegate

import com.superwall.sdk.analytics.superwall.SuperwallEventInfo

interface SuperwallDelegate {
    fun handleSuperwallEvent(eventInfo: SuperwallEventInfo) {
    }
}
