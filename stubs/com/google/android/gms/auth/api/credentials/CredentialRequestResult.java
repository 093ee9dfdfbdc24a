// Stand-in for Google Play services' CredentialRequestResult (com.google.android.gms:play-services-auth): the answer to a credential request.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.Status;

public final class CredentialRequestResult {
    private final Status mStatus;
    private final Credential mCredential;

    CredentialRequestResult(Status status, Credential credential) {
        mStatus = status;
        mCredential = credential;
    }

    public Status getStatus() {
        return mStatus;
    }

    public Credential getCredential() {
        return mCredential;
    }
}
