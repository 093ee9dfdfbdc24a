// Stand-in for Branch's BRANCH_STANDARD_EVENT (io.branch.sdk.android:library): the standard event names the app logs.
package io.branch.referral.util;

public enum BRANCH_STANDARD_EVENT {
    VIEW_ITEM,
    PURCHASE,
    COMPLETE_REGISTRATION
}
