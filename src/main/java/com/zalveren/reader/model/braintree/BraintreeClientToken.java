package com.zalveren.reader.model.braintree;

/**
 * Token that opens the payment form for the signed-in user.
 */
public class BraintreeClientToken {
    public String braintree_client_token;
}
