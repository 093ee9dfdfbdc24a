// Stand-in for Braintree's GooglePaymentRequest (com.braintreepayments.api:braintree); the stand-in Drop-in takes no payment, so the settings are not kept.
package com.braintreepayments.api.models;

import com.google.android.gms.wallet.TransactionInfo;

public class GooglePaymentRequest {

    public GooglePaymentRequest transactionInfo(TransactionInfo transactionInfo) {
        return this;
    }

    public GooglePaymentRequest googleMerchantId(String merchantId) {
        return this;
    }

    public GooglePaymentRequest billingAddressRequired(boolean billingAddressRequired) {
        return this;
    }
}
