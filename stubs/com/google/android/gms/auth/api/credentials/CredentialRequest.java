// Stand-in for Google Play services' CredentialRequest (com.google.android.gms:play-services-auth); the stand-in Smart Lock answers every request with the one password credential it keeps, so the builder keeps nothing.
package com.google.android.gms.auth.api.credentials;

public final class CredentialRequest {
    private CredentialRequest() {
    }

    public static final class Builder {
        public Builder setPasswordLoginSupported(boolean supported) {
            return this;
        }

        public CredentialRequest build() {
            return new CredentialRequest();
        }
    }
}
