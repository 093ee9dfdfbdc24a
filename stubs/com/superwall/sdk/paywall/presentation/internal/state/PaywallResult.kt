// Stand-in for the Superwall SDK's PaywallResult (com.superwall.sdk:superwall-android): how a paywall was closed.
package com.superwall.sdk.paywall.presentation.internal.state

sealed class PaywallResult {
    object Purchased : PaywallResult()
    object Declined : PaywallResult()
    object Restored : PaywallResult()
}
