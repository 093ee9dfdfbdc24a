// Stand-in for Branch's CurrencyType (io.branch.sdk.android:library): the currencies the app logs.
package io.branch.referral.util;

public enum CurrencyType {
    TWD,
    USD,
    JPY
}
