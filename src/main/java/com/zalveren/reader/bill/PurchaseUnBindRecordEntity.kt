/*
 * Immutable value pairing a plan id with its purchase token.
 */
package com.zalveren.reader.bill

data class PurchaseUnBindRecordEntity(val planId : String, val purchaseToken : String)
