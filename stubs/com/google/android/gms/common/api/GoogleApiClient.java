// Stand-in for Google Play services' GoogleApiClient (com.google.android.gms:play-services-base): holds the context the stand-in services use; it connects to nothing.
package com.google.android.gms.common.api;

import android.content.Context;

public final class GoogleApiClient {
    private final Context mContext;

    private GoogleApiClient(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /** Nothing to connect to: the stand-in services answer at once. */
    public void connect() {
    }

    public static final class Builder {
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /** Every stand-in service works without being added, so nothing is kept. */
        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(mContext);
        }
    }
}
