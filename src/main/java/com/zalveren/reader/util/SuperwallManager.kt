package com.zalveren.reader.util

import com.superwall.sdk.Superwall
import com.superwall.sdk.delegate.SuperwallDelegate
import com.superwall.sdk.paywall.presentation.PaywallPresentationHandler

/**
 * The app's single entry to the Superwall paywalls. Reached as SuperwallManager.instance or
 * SuperwallManager.getInstance() from Kotlin and SuperwallManager.Companion.getInstance() from
 * Java; all give the same object.
 */
class SuperwallManager private constructor() {

    /**
     * The delegate hears the paywall's events, such as a completed purchase. Set it before
     * showPaywall so those events reach the screen that opened the paywall.
     */
    fun setupSuperWallDelegated(delegate: SuperwallDelegate) {
        Superwall.instance.delegate = delegate
    }

    /**
     * Presents the paywall of the placement. The handler hears how it was closed, or an error
     * when none can be shown.
     */
    fun showPaywall(placement: String, handler: PaywallPresentationHandler) {
        Superwall.instance.register(placement, handler)
    }

    /**
     * Ties later purchases to the user with this kid.
     */
    fun setUser(kid: String) {
        Superwall.instance.identify(kid)
    }

    companion object {
        // The getter gets another JVM name, since getInstance() below already has its own.
        @get:JvmName("getSharedInstance")
        val instance: SuperwallManager = SuperwallManager()

        fun getInstance(): SuperwallManager = instance
    }
}
