// Stand-in for Braintree Drop-in's DropInResult (com.braintreepayments.api:drop-in): the members the app reads; the stand-in Drop-in never returns one.
package com.braintreepayments.api.dropin;

import android.os.Parcelable;

import com.braintreepayments.api.models.PaymentMethodNonce;

public abstract class DropInResult implements Parcelable {
    public abstract PaymentMethodNonce getPaymentMethodNonce();
}
