// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing): the members the app reads; this stand-in never makes one, as nothing is bought.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public abstract class Purchase {
    public abstract String getPurchaseToken();

    public abstract List<String> getProducts();

    public abstract ArrayList<String> getSkus();

    public abstract boolean isAcknowledged();

    public abstract boolean isAutoRenewing();

    public abstract String getOrderId();
}
