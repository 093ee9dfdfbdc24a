// Stand-in for Facebook's AccessToken (com.facebook.android:facebook-core): the local token the stand-in login hands out.
package com.facebook;

public final class AccessToken {
    /**
     * Memory only; Facebook's SDK also saves the current token to disk.
     */
    private static AccessToken sCurrentAccessToken;

    private final String mToken;
    private final String mUserId;

    public AccessToken(String token, String userId) {
        mToken = token;
        mUserId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        sCurrentAccessToken = accessToken;
    }

    public String getToken() {
        return mToken;
    }

    public String getUserId() {
        return mUserId;
    }
}
