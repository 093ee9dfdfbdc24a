// Stand-in for Google Play services' CredentialsApi (com.google.android.gms:play-services-auth): the hint picker, which has no chooser here, and Smart Lock, which keeps the credential saved last on this install (in the app's private storage, not a Google account).
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class CredentialsApi {
    private static final String STORE = "smart_lock_credentials";

    /**
     * No account chooser exists here: the intent names no activity, so no phone number comes back
     * and the user types it in.
     */
    public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
        Context context = client.getContext();
        Intent intent = new Intent().setPackage(context.getPackageName());
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /** Finds the credential saved on this install; without one, sign-in is required. */
    public PendingResult<CredentialRequestResult> request(GoogleApiClient client, CredentialRequest request) {
        SharedPreferences store = store(client);
        String id = store.getString("id", null);
        if (id == null) {
            return new PendingResult<>(new CredentialRequestResult(new Status(CommonStatusCodes.SIGN_IN_REQUIRED), null));
        }
        Credential credential = new Credential.Builder(id).setPassword(store.getString("password", null)).build();
        return new PendingResult<>(new CredentialRequestResult(new Status(CommonStatusCodes.SUCCESS), credential));
    }

    /** Keeps the credential, replacing the one saved before. */
    public PendingResult<Status> save(GoogleApiClient client, Credential credential) {
        store(client).edit().putString("id", credential.getId()).putString("password", credential.getPassword()).apply();
        return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
    }

    private static SharedPreferences store(GoogleApiClient client) {
        return client.getContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
