/*
 * Posts push-message notifications, either as a text notification with a small downloaded icon or
 * as a picture notification with the full image. Both send methods build the same base
 * notification, then vary the PendingIntent flags by API level and download the image
 * synchronously with Picasso. They post it under the caller's tag, and from Android N on they also
 * post a group summary that bundles all of them. initNotificationChannel must run before posting
 * on Android O and later, where a notification needs an existing channel.
 */
package com.zalveren.reader.tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationTool {

    /**
     * On Android O and later, a notification posts only to a channel already created with this id.
     */
    private static final String FCM_CHANNEL = "fcm_notification_channel";
    private static final String UPDATE_CHANNEL = "update_notification_channel";
    /**
     * Group key shared by every notification and the summary, which lets the system bundle them.
     */
    private static final String GROUP_ID = "kono_group";

    private long lastUpdateTime = 0;

    private final NotificationManager mNotificationManager;
    private final Context mContext;

    @Inject
    public NotificationTool(Context context) {
        this.mContext = context;
        // The system notification service is fetched once and reused by every send.
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Channels exist only from API 26. Creating a channel again with the same id updates its name
     * but keeps the user's settings for it.
     */
    public void initNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel fcmChannel = new NotificationChannel(
                    FCM_CHANNEL, mContext.getString(R.string.new_magazine), NotificationManager.IMPORTANCE_HIGH);
            fcmChannel.enableVibration(true);

            NotificationChannel updateChannel = new NotificationChannel(
                    UPDATE_CHANNEL, mContext.getString(R.string.update_title), NotificationManager.IMPORTANCE_HIGH);
            updateChannel.enableVibration(true);

            mNotificationManager.createNotificationChannels(Arrays.asList(fcmChannel, updateChannel));
        }
    }

    /**
     * Synchronized on this instance, so concurrent sends run one after another. The icon download
     * happens inside the call, so it blocks until Picasso finishes or fails, and Picasso's
     * synchronous get() refuses to run on the main thread.
     */
    public synchronized void sendFcmNotification(
            String tag, String title, String message, String imageUrl, Intent intent) {

        NotificationCompat.Builder builder;
        // The branches differ only in the PendingIntent flags. FLAG_IMMUTABLE is added from API
        // 23, the level where that flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder = new NotificationCompat.Builder(mContext, FCM_CHANNEL)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setLights(Color.GREEN, 500, 500)
                    .setSmallIcon(R.drawable.ic_notification_hint)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setLargeIcon(getImage(imageUrl))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setContentIntent(PendingIntent.getActivity(mContext, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setGroup(GROUP_ID);
        } else {
            builder = new NotificationCompat.Builder(mContext, FCM_CHANNEL)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setLights(Color.GREEN, 500, 500)
                    .setSmallIcon(R.drawable.ic_notification_hint)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setLargeIcon(getImage(imageUrl))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setContentIntent(PendingIntent.getActivity(mContext, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setGroup(GROUP_ID);
        }
        // The accent color is set only below Android N.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setColor(ContextCompat.getColor(mContext, android.R.color.white));
        }

        Notification notification = builder.build();
        // The tag and id 0 together identify the notification. A second send with the same tag
        // replaces the first, while different tags stack.
        mNotificationManager.notify(tag, 0, notification);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The summary uses id 0 with no tag, so it never collides with the tagged
            // notifications and is replaced on each send rather than duplicated.
            mNotificationManager.notify(0, buildSummary());
        }
    }

    public synchronized void sendFcmImageNotification(
            String tag, String title, String message, String imageUrl, Intent intent) {

        NotificationCompat.Builder builder;
        // Here FLAG_IMMUTABLE is added only from API 31; below that only FLAG_UPDATE_CURRENT is
        // passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new NotificationCompat.Builder(mContext, FCM_CHANNEL)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setLights(Color.GREEN, 500, 500)
                    .setSmallIcon(R.drawable.ic_notification_hint)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setLargeIcon(getLargeImage(imageUrl))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setContentIntent(PendingIntent.getActivity(mContext, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(getLargeImage(imageUrl)))
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setGroup(GROUP_ID);
        } else {
            builder = new NotificationCompat.Builder(mContext, FCM_CHANNEL)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setLights(Color.GREEN, 500, 500)
                    .setSmallIcon(R.drawable.ic_notification_hint)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setLargeIcon(getLargeImage(imageUrl))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setContentIntent(PendingIntent.getActivity(mContext, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT))
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(getLargeImage(imageUrl)))
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setGroup(GROUP_ID);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setColor(ContextCompat.getColor(mContext, android.R.color.white));
        }

        Notification notification = builder.build();
        mNotificationManager.notify(tag, 0, notification);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mNotificationManager.notify(0, buildSummary());
        }
    }

    /**
     * Group summary for the bundle. setOnlyAlertOnce stops the repost on each send from alerting
     * again.
     */
    private Notification buildSummary() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, FCM_CHANNEL)
                .setSmallIcon(R.drawable.ic_notification_hint)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setAutoCancel(true)
                .setOngoing(false)
                .setGroup(GROUP_ID)
                .setGroupSummary(true)
                .setOnlyAlertOnce(true);
        return builder.build();
    }


    /**
     * A null, empty or whitespace-only URL returns null, as does an IOException during download,
     * which leaves the notification without a large icon. Otherwise the image is resized to
     * 192x192 and center-cropped using the gravity argument passed.
     */
    private Bitmap getImage(String url) {
        if (url != null && url.trim().length() > 0) {
            try {
                return Picasso.get().load(url).resize(192, 192).centerCrop(48).get();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Same null rules as getImage, but the image loads at its original size.
     */
    private Bitmap getLargeImage(String url) {
        if (url != null && url.trim().length() > 0) {
            try {
                return Picasso.get().load(url).get();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

}
