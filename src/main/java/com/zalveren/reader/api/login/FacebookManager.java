/*
 * Wraps the Facebook SDK for login and link sharing. login registers this object as the SDK login
 * callback on a lazily created CallbackManager and stores the caller's LoginCallback. The host
 * activity has to forward its activity results to onActivityResult, which passes them to the
 * CallbackManager and then drops it. A successful login still needs a Graph request for id and
 * email before the stored callback hears anything. Every outcome path clears that callback after
 * reporting, so it is notified at most once per login.
 */
package com.zalveren.reader.api.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.zalveren.reader.R;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;

@Singleton
public class FacebookManager implements FacebookCallback<LoginResult> {

    private static final String TAG = "FacebookManager";

    /**
     * Created on demand by login or share and cleared after one forwarded activity result, so each
     * flow gets a new manager.
     */
    private CallbackManager mCallbackManager;
    /**
     * Pending login listener; set by login and cleared after its first success or error, so later
     * events for the same flow are ignored.
     */
    private LoginCallback mCallback;

    @Inject
    public FacebookManager() {
        // empty
    }

    public void login(Activity activity, LoginCallback callback) {
        if (mCallbackManager == null) {
            mCallbackManager = CallbackManager.Factory.create();
        }
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.registerCallback(mCallbackManager, this);
        loginManager.logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
        this.mCallback = callback;
    }

    public void logout() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Posts a link with the title as quote and a hashtag taken from resources. Only success
     * reaches shareCallback; cancel and error produce no callback at all.
     */
    public void share(Activity activity, String title, String url, ShareCallback shareCallback) {
        if (mCallbackManager == null) {
            mCallbackManager = CallbackManager.Factory.create();
        }
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setQuote(title)
                .setContentUrl(Uri.parse(url))
                .setShareHashtag(new ShareHashtag.Builder()
                        .setHashtag(activity.getString(R.string.fb_share_tag))
                        .build())
                .build();

        ShareDialog dialog = new ShareDialog(activity);
        dialog.show(content);
        dialog.registerCallback(mCallbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                shareCallback.onSuccess();
            }

            @Override
            public void onCancel() { // empty
            }

            @Override
            public void onError(FacebookException error) { // empty
            }
        });
    }

    /**
     * Must be called from the host activity's onActivityResult. When no manager is pending the
     * result is ignored, and nulling the manager afterwards drops any second result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
            mCallbackManager = null;
        }
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // Runs asynchronously. A null profile object, meaning the request failed, is routed to
        // onError, so the caller receives fb_login_fail.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                ((object, response) -> {
                    if (object == null) {
                        onError(new FacebookException("Profile request failed"));
                        return;
                    }
                    // A missing "id" throws JSONException and ends in onError, while a missing
                    // email becomes an empty string, because email permission may not be granted.
                    try {
                        if (mCallback != null) {
                            mCallback.onSuccess(
                                    object.getString("id"),
                                    object.optString("email", ""),
                                    AccessToken.getCurrentAccessToken().getToken()
                            );
                            mCallback = null;
                        }
                    } catch (JSONException e) {
                        onError(new FacebookException(e));
                    }
                }));
        Bundle parameters = new Bundle();
        // Limits the Graph response to the two fields read above.
        parameters.putString("fields", "id, email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        if (mCallback != null) {
            mCallback.onError(R.string.fb_permission_not_accepted);
            mCallback = null;
        }
    }

    @Override
    public void onError(FacebookException error) {
        if (mCallback != null) {
            mCallback.onError(R.string.fb_login_fail);
            mCallback = null;
        }
    }

    public interface LoginCallback {
        void onSuccess(String faceBookId, String email, String accessToken);
        void onError(int errorStringId);
    }

    public interface ShareCallback {
        void onSuccess();
    }
}
