/*
 * Wraps Google Play services phone-number hint picking and the SMS Retriever, forwarding results
 * to one registered UIHandler. getHintPicker launches the picker with request code 19, and the
 * hosting Activity must forward its onActivityResult here so the Credential id reaches the
 * handler. Codes arrive through onReceiveSms from outside and are forwarded too; both callbacks
 * are dropped while no handler is set.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zalveren.reader.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SmsManager {
    public interface UIHandler {
        void onRetrievePhoneNum(String phoneNum);
        void onReceiveSms(String code);
    }

    private static final String TAG = "SmsManager";

    private final Context mContext;
    private final GoogleApiClient mClient;
    private final SmsRetrieverClient mSmsClient;
    private final HintRequest mHintRequest;
    /**
     * Only one handler is held, so registering a new one replaces the previous one, and
     * registering null silences both callbacks.
     */
    private UIHandler mUIHandler;

    @Inject
    public SmsManager(Context context) {
        mContext = context;
        mClient = new GoogleApiClient.Builder(context)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        mSmsClient = SmsRetriever.getClient(context);
        mHintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();
    }

    public void registerUIHandler(UIHandler uiHandler) {
        mUIHandler = uiHandler;
    }

    String getIdentifier() {
        // TelecomManager sends this string with its phone verification requests.
        return mContext.getString(R.string.app_signature);
    }

    public void getHintPicker(Activity activity) {
        try {
            // Any failure building or starting the intent sender is caught and only printed, so no
            // result reaches onActivityResult.
            activity.startIntentSenderForResult(Auth.CredentialsApi.getHintPickerIntent(
                    mClient, mHintRequest
            ).getIntentSender(), 19, null, 0, 0 ,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startSmsRetriever() {
        mSmsClient.startSmsRetriever();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The 19 must match getHintPicker. Other codes, a cancelled result or a null Intent are
        // ignored.
        if (requestCode == 19 && resultCode == Activity.RESULT_OK && data != null) {
            final Credential cred = data.getParcelableExtra(Credential.EXTRA_KEY);
            onRetrievePhoneNum(cred);
        }
    }

    private void onRetrievePhoneNum(Credential cred) {
        if (mUIHandler != null) mUIHandler.onRetrievePhoneNum(cred.getId());
    }

    public void onReceiveSms(final String code) {
        if (mUIHandler != null) mUIHandler.onReceiveSms(code);
    }
}
