// Stand-in for the Superwall SDK's entry point (com.superwall.sdk:superwall-android): no paywall is ever presented and no purchase is reported.
package com.superwall.sdk

import com.superwall.sdk.delegate.SuperwallDelegate
import com.superwall.sdk.paywall.presentation.PaywallInfo
import com.superwall.sdk.paywall.presentation.PaywallPresentationHandler
import com.superwall.sdk.paywall.presentation.internal.state.PaywallResult

class Superwall private constructor() {

    /** Would hear the paywall's events; none come, since nothing is presented or bought. */
    var delegate: SuperwallDelegate? = null

    /** The vendor's service that ties purchases to this user is not here, so there is nothing to tell it. */
    fun identify(userId: String) {
    }

    /**
     * No paywall can be shown for the placement. The handler hears an error, so the app falls back
     * to its own plan screens; a handler without an error listener hears a dismissal with nothing
     * bought.
     */
    fun register(placement: String, handler: PaywallPresentationHandler) {
        val onError = handler.onErrorHandler
        if (onError != null) {
            onError(IllegalStateException("No paywall is available for placement $placement"))
        } else {
            handler.onDismissHandler?.invoke(PaywallInfo(), PaywallResult.Declined)
        }
    }

    companion object {
        val instance: Superwall = Superwall()
    }
}
