// Stand-in for the Superwall SDK's StoreProduct (com.superwall.sdk:superwall-android): the product of a completed transaction.
package com.superwall.sdk.store.abstractions.product

class StoreProduct(val productIdentifier: String)
