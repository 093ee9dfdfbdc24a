// Stand-in for Braintree's PaymentMethodNonce (com.braintreepayments.api:braintree): the member the app reads; the stand-in Drop-in never makes one.
package com.braintreepayments.api.models;

public abstract class PaymentMethodNonce {
    public abstract String getNonce();
}
