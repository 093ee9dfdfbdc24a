// Stand-in for Braintree Drop-in's DropInActivity (com.braintreepayments.api:drop-in): the payment service is not here, so it closes at once as cancelled, with no payment method.
package com.braintreepayments.api.dropin;

import android.app.Activity;
import android.os.Bundle;

public class DropInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
