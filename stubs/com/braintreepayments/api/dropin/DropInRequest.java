// Stand-in for Braintree Drop-in's DropInRequest (com.braintreepayments.api:drop-in): opens the stand-in Drop-in screen, which takes no payment; the settings are not kept.
package com.braintreepayments.api.dropin;

import android.content.Context;
import android.content.Intent;

import com.braintreepayments.api.models.GooglePaymentRequest;

public class DropInRequest {

    public DropInRequest clientToken(String clientToken) {
        return this;
    }

    public DropInRequest disableGooglePayment() {
        return this;
    }

    public DropInRequest disablePayPal() {
        return this;
    }

    public DropInRequest disableVenmo() {
        return this;
    }

    public DropInRequest googlePaymentRequest(GooglePaymentRequest request) {
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, DropInActivity.class);
    }
}
