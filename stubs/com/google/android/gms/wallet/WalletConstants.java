// Stand-in for Google Pay's WalletConstants (com.google.android.gms:play-services-wallet).
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int TOTAL_PRICE_STATUS_FINAL = 3;

    private WalletConstants() {
    }
}
