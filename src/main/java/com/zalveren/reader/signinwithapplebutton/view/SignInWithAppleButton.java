// Stand-in for the Apple sign-in service: a click completes at once with a local identity (an unsigned JWT whose sub is a per-install id), with no network.
package com.zalveren.reader.signinwithapplebutton.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.zalveren.reader.databinding.SignInWithAppleButtonBinding;
import com.zalveren.reader.signinwithapplebutton.SignInWithAppleCallback;
import com.zalveren.reader.signinwithapplebutton.SignInWithAppleConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * "Sign in with Apple" button. A click reports success with "authorizationCode:identityToken",
 * where the identity token is an unsigned JWT ("alg": "none") whose subject is an id made once
 * per install and kept in shared preferences, so the same install always signs in as the same
 * user.
 */
public class SignInWithAppleButton extends FrameLayout {
    private static final String PREFERENCES_NAME = "sign_in_with_apple";
    private static final String KEY_USER_ID = "local_user_id";

    public SignInWithAppleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        SignInWithAppleButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The fragment manager and the configuration are what a web sign-in would use; the local
     * sign-in needs neither.
     */
    public void setUpSignInWithAppleOnClick(FragmentManager fragmentManager,
                                            SignInWithAppleConfiguration configuration,
                                            SignInWithAppleCallback callback) {
        setOnClickListener(v -> {
            try {
                callback.onSignInWithAppleSuccess(UUID.randomUUID() + ":" + createIdentityToken());
            } catch (JSONException e) {
                callback.onSignInWithAppleFailure(e);
            }
        });
    }

    private String createIdentityToken() throws JSONException {
        JSONObject header = new JSONObject();
        header.put("alg", "none");
        header.put("typ", "JWT");
        JSONObject payload = new JSONObject();
        payload.put("sub", getLocalUserId());
        payload.put("iat", System.currentTimeMillis() / 1000);
        // An unsigned JWT ends with an empty signature part.
        return encode(header) + "." + encode(payload) + ".";
    }

    private String getLocalUserId() {
        SharedPreferences preferences = getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String userId = preferences.getString(KEY_USER_ID, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_USER_ID, userId).apply();
        }
        return userId;
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
