// Stand-in for the Superwall SDK's PaywallPresentationHandler (com.superwall.sdk:superwall-android): holds the app's dismiss and error listeners for one presentation.
package com.superwall.sdk.paywall.presentation

import com.superwall.sdk.paywall.presentation.internal.state.PaywallResult

class PaywallPresentationHandler {
    internal var onDismissHandler: ((PaywallInfo, PaywallResult) -> Unit)? = null
    internal var onErrorHandler: ((Throwable) -> Unit)? = null

    fun onDismiss(handler: (PaywallInfo, PaywallResult) -> Unit) {
        onDismissHandler = handler
    }

    fun onError(handler: (Throwable) -> Unit) {
        onErrorHandler = handler
    }
}
