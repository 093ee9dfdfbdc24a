// Stand-in for Google Play services' HintRequest (com.google.android.gms:play-services-auth); the stand-in picker shows nothing, so the builder keeps nothing.
package com.google.android.gms.auth.api.credentials;

public final class HintRequest {
    private HintRequest() {
    }

    public static final class Builder {
        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            return this;
        }

        public Builder setEmailAddressIdentifierSupported(boolean supported) {
            return this;
        }

        public HintRequest build() {
            return new HintRequest();
        }
    }
}
