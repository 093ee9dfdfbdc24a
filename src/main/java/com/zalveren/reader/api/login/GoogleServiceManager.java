package com.zalveren.reader.api.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Play services Smart Lock for the e-mail login form: suggests the device's e-mail addresses,
 * reads a saved e-mail and password, and saves them after a login. Credentials found go only to
 * the one registered UIHandler, if any.
 */
@Singleton
public class GoogleServiceManager {
    public interface UIHandler {
        void onRetrieveCredential(Credential credential);
    }

    private static final int REQUEST_CODE_HINT = 15;
    private static final int REQUEST_CODE_READ = 16;
    private static final int REQUEST_CODE_SAVE = 17;

    private final GoogleApiClient mClient;
    private final HintRequest mHintRequest;
    private final CredentialRequest mCredentialRequest;
    private UIHandler mUIHandler;

    @Inject
    public GoogleServiceManager(Context context) {
        mClient = new GoogleApiClient.Builder(context)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        mClient.connect();
        mHintRequest = new HintRequest.Builder()
                .setEmailAddressIdentifierSupported(true)
                .build();
        mCredentialRequest = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build();
    }

    /**
     * Registering replaces the previous handler, and null stops delivery.
     */
    public void registerUIHandler(UIHandler uiHandler) {
        mUIHandler = uiHandler;
    }

    /**
     * The chosen address comes back through onActivityResult.
     */
    public void getHintPicker(Activity activity) {
        try {
            activity.startIntentSenderForResult(Auth.CredentialsApi.getHintPickerIntent(
                    mClient, mHintRequest
            ).getIntentSender(), REQUEST_CODE_HINT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * A single saved credential is delivered at once; when the user must choose, the chooser's
     * answer comes back through onActivityResult. Without a saved credential nothing happens.
     */
    public void retrieveCredential(Activity activity) {
        Auth.CredentialsApi.request(mClient, mCredentialRequest).setResultCallback(result -> {
            Status status = result.getStatus();
            if (status.isSuccess()) {
                onRetrieveCredential(result.getCredential());
            } else if (status.hasResolution()) {
                startResolution(activity, status, REQUEST_CODE_READ);
            }
        });
    }

    public Credential getCredential(String email, String password) {
        return new Credential.Builder(email)
                .setPassword(password)
                .build();
    }

    /**
     * The user may be asked first whether to save.
     */
    public void saveCredential(Activity activity, Credential credential) {
        Auth.CredentialsApi.save(mClient, credential).setResultCallback(status -> {
            if (!status.isSuccess() && status.hasResolution()) {
                startResolution(activity, status, REQUEST_CODE_SAVE);
            }
        });
    }

    private void startResolution(Activity activity, Status status, int requestCode) {
        try {
            status.startResolutionForResult(activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a successful hint or chooser result forwards its credential; other request codes,
     * non-OK results and null data are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == REQUEST_CODE_HINT || requestCode == REQUEST_CODE_READ)
                && resultCode == Activity.RESULT_OK && data != null) {
            onRetrieveCredential(data.getParcelableExtra(Credential.EXTRA_KEY));
        }
    }

    private void onRetrieveCredential(Credential credential) {
        if (mUIHandler != null && credential != null) mUIHandler.onRetrieveCredential(credential);
    }
}
