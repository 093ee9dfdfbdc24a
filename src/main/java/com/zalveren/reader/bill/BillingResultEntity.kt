package com.zalveren.reader.bill

import com.zalveren.reader.bill.BillingClientManager.GoogleIapEvent

/**
 * Outcome of a Play Billing query. The error case uses Nothing, so with out T it fits any
 * BillingResultEntity<T>.
 */
sealed class BillingResultEntity<out T> {
    data class ResultSuccess<out T>(
        val data: T
    ) : BillingResultEntity<T>()

    data class ResultError(
        val type: GoogleIapEvent,
        val message: String?
    ) : BillingResultEntity<Nothing>()
}
