/*
 * Turns incoming push messages into local notifications. A message is handled only when its data
 * carries apn_id. It comes in one of two shapes: a JSON string under app_data, or flat title,
 * body, image, payload and data keys. getCoverUrl picks an optional cover image from payload and
 * data, and getIntent builds the tap target. NotificationTool then shows the result.
 */
package com.zalveren.reader.fcm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalveren.reader.R;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.NotificationTool;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmListenerService extends FirebaseMessagingService {

    private static final String TAG = "FcmListenerService";

    /**
     * Null until AndroidInjection.inject runs at the top of onMessageReceived, so nothing may use
     * it before that call.
     */
    @Inject
    KonoLibraryManager mKonoLibraryManager;
    @Inject
    NotificationTool mNotificationTool;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Runs on every message and must come before any use of the two injected fields.
        AndroidInjection.inject(this);
        String apnId = remoteMessage.getData().get("apn_id");
        Bundle bundle = remoteMessage.toIntent().getExtras();
        // Without apn_id the message is dropped: no notification and no error.
        if (apnId != null) {
            String appData = remoteMessage.getData().get("app_data");
            if (appData != null) {
                try {
                    String text = remoteMessage.getData().get("alert");
                    JSONObject jsonObject = new JSONObject(appData);
                    // optString falls back to "", so a missing payload matches no cover case and
                    // gives a plain splash intent without a URI.
                    String payload = jsonObject.optString("payload", "");
                    String data = jsonObject.optString("data", "");
                    // In this shape the title is always the app name, and the text comes from the
                    // alert key, which may be null.
                    mNotificationTool.sendFcmNotification(apnId, getString(R.string.app_name), text,
                            getCoverUrl(payload, data), getIntent(apnId, payload, data, bundle));
                } catch (JSONException e) {
                    // On malformed app_data the stack trace is printed and no notification is
                    // shown.
                    e.printStackTrace();
                }
            } else {
                String title = remoteMessage.getData().get("title");
                String body = remoteMessage.getData().get("body");
                String image = remoteMessage.getData().get("image");
                String payload = remoteMessage.getData().get("payload");
                String data = remoteMessage.getData().get("data");
                Intent intent = getIntent(apnId, payload, data, bundle);
                // A non-empty image takes priority over a cover lookup; an empty string counts as
                // no image.
                if (image != null && image.length() > 0) {
                    mNotificationTool.sendFcmImageNotification(apnId, title, body, image, intent);
                } else {
                    mNotificationTool.sendFcmNotification(apnId, title, body,
                            getCoverUrl(payload, data), intent);
                }
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    /**
     * Returns null unless payload is one of the three known kinds and data is non-empty. For
     * example, payload "issue" with data "123" becomes getMagazineCoverPath("123"). The final
     * local strings are compile-time constants, which is what lets them serve as case labels.
     */
    private String getCoverUrl(String payload, String data) {
        String coverUrl = null;
        if (payload != null && data != null && data.length() > 0) {
            final String articlePayload = "article";
            final String issuePayload = "issue";
            final String titlePayload = "title";
            switch (payload) {
                case articlePayload:
                    coverUrl = mKonoLibraryManager.getArticleCoverPath(data, ArticleCover.TYPE.SQUARE);
                    break;
                case titlePayload:
                    coverUrl = mKonoLibraryManager.getTitleCoverPath(data);
                    break;
                case issuePayload:
                    coverUrl = mKonoLibraryManager.getMagazineCoverPath(data);
                    break;
            }
        }
        return coverUrl;
    }

    private Intent getIntent(String apnId, String payload, String data, Bundle bundle) {
        Intent intent;
        // These payloads open data directly as a URI when data is present.
        if (("gifting".equals(payload) || "external_link".equals(payload)
                || "link".equals(payload)) && data != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
        } else {
            // NEW_TASK with CLEAR_TASK starts the splash screen as the only activity in a fresh
            // task, which a service needs because it has no activity of its own.
            intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (payload != null && payload.length() > 0) {
                String uri = "kono://thekono.com?apn_id=" + apnId + "&payload=" + payload + "&source=apn";
                if (data != null && data.length() > 0) {
                    uri += "&data=" + data;
                }
                intent.setData(Uri.parse(uri));
                // The push extras are copied only when a payload exists; otherwise the intent just
                // opens the app.
                intent.putExtras(bundle);
            }
        }
        return intent;
    }
}
