// Stand-in for Google Play services' SmsRetrieverClient (com.google.android.gms:play-services-auth-api-phone): starts listening; no SMS reader runs here, so a code arrives only as an SMS_RETRIEVED_ACTION broadcast sent on the device.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetrieverClient {
    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
