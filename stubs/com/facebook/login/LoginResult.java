// Stand-in for Facebook's LoginResult (com.facebook.android:facebook-login).
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    /**
     * Only the access token is kept here, unlike Facebook's LoginResult, which also carries
     * granted and denied permissions.
     */
    private final AccessToken mAccessToken;

    LoginResult(AccessToken accessToken) {
        mAccessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return mAccessToken;
    }
}
