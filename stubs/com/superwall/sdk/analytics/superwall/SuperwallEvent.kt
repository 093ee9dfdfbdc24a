// Stand-in for the Superwall SDK's SuperwallEvent (com.superwall.sdk:superwall-android): the paywall events the app handles.
package com.superwall.sdk.analytics.superwall

import com.superwall.sdk.paywall.presentation.PaywallInfo
import com.superwall.sdk.store.abstractions.product.StoreProduct
import com.superwall.sdk.store.abstractions.transactions.StoreTransaction

sealed class SuperwallEvent {
    class TransactionComplete(
        val transaction: StoreTransaction?,
        val product: StoreProduct,
        val paywallInfo: PaywallInfo
    ) : SuperwallEvent()
}
