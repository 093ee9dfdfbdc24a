// Stand-in for Google Play Billing's PurchaseHistoryRecord (com.android.billingclient:billing): only its type is used; the history is always empty here.
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
    private PurchaseHistoryRecord() {
    }
}
