// Stand-in for Facebook's LoginManager (com.facebook.android:facebook-login): signs in at once with a local identity derived from the app and the permissions asked; nothing is checked and no Facebook host is reached.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> mCallback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    /**
     * The same app asking for the same permissions always gets the same local user. The result
     * comes on the main thread after this call returns, as it would from the login screen.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String userId = UUID.nameUUIDFromBytes((activity.getPackageName() + permissions)
                .getBytes(StandardCharsets.UTF_8)).toString();
        AccessToken accessToken = new AccessToken("local-" + userId, userId);
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken.setCurrentAccessToken(accessToken);
            if (mCallback != null) {
                mCallback.onSuccess(new LoginResult(accessToken));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
