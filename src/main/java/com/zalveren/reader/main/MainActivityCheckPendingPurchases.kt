package com.zalveren.reader.main

import com.zalveren.reader.bill.BillingResultEntity

private suspend fun MainActivity.checkPendingPurchases() {
    val resultEntity = billingViewModel.suspendGetActivePurchase()
    if (resultEntity is BillingResultEntity.ResultSuccess) {
        // Only the first unacknowledged purchase is posted, and only when logged in; history is
        // then not queried.
        for (purchase in resultEntity.data) {
            if (!purchase.isAcknowledged) {
                if (billingViewModel.isLoggedIn()) {
                    postPurchase(purchase)
                    return
                }
            }
        }
    }

    billingViewModel.queryPurchaseHistory()
}
