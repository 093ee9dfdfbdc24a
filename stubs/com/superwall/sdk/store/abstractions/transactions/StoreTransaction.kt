// Stand-in for the Superwall SDK's StoreTransaction (com.superwall.sdk:superwall-android): a completed store transaction.
package com.superwall.sdk.store.abstractions.transactions

class StoreTransaction(val purchaseToken: String)
