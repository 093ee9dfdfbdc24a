// Stand-in for Google Pay's TransactionInfo (com.google.android.gms:play-services-wallet); the stand-in Drop-in takes no payment, so the builder keeps nothing.
package com.google.android.gms.wallet;

public final class TransactionInfo {
    private TransactionInfo() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder setTotalPrice(String totalPrice) {
            return this;
        }

        public Builder setTotalPriceStatus(int totalPriceStatus) {
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            return this;
        }

        public TransactionInfo build() {
            return new TransactionInfo();
        }
    }
}
