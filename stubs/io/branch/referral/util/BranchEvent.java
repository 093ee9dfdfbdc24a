// Stand-in for Branch's BranchEvent (io.branch.sdk.android:library): accepts the app's events and sends none anywhere.
package io.branch.referral.util;

import android.content.Context;

public final class BranchEvent {

    public BranchEvent(BRANCH_STANDARD_EVENT event) {
    }

    public BranchEvent(String eventName) {
    }

    public BranchEvent setCoupon(String coupon) {
        return this;
    }

    public BranchEvent setCurrency(CurrencyType currency) {
        return this;
    }

    public BranchEvent setRevenue(double revenue) {
        return this;
    }

    public boolean logEvent(Context context) {
        return true;
    }
}
