package com.zalveren.reader.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FcmListenerServiceTest {

    /** A push about a title shows a notification whose tap opens the title's issues through the splash. */
    @Test
    public void pushNotificationOpensItsTarget() throws Exception {
        TestSupport.logIn("push" + System.nanoTime() + "@example.com");
        // FCM starts the service with the message; it is handled on a worker thread, where the cover is fetched.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("apn_id", "77")
                .putExtra("title", "Voyage")
                .putExtra("body", "A new issue is out")
                .putExtra("payload", "title")
                .putExtra("data", "t_voyage");
        Intent tap = tapOfShownPush(message, "A new issue is out");
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        SplashActivity splash = EventRoute.start(SplashActivity.class, tap);
        Intent mainIntent = shadowOf(splash).getNextStartedActivity();
        MainActivity main = EventRoute.start(MainActivity.class, mainIntent);
        // MainActivity reads the link 1.2 s after it resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        TestSupport.idleUntil(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && CustomActivity.class.getName().equals(next.getComponent().getClassName())
                    && TargetFragment.ALL_ISSUE == next.getSerializableExtra(CustomActivity.GO_TO_FRAGMENT);
        });
    }

    /** A gift push that carries no link still shows its notification, whose tap takes the gift payload through the splash. */
    @Test
    public void giftPushWithoutLinkOpensTheSplash() {
        TestSupport.logIn("gift" + System.nanoTime() + "@example.com");
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("apn_id", "78")
                .putExtra("title", "A gift")
                .putExtra("body", "A gift is waiting")
                .putExtra("payload", "gifting");
        Intent tap = tapOfShownPush(message, "A gift is waiting");
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("gifting", tap.getData().getQueryParameter("payload"));
    }

    /** Hands the message to the service as FCM does, waits until it is handled, and returns the tap of the notification with that text. */
    private static Intent tapOfShownPush(Intent message, String text) {
        FcmListenerService service = Robolectric.buildService(FcmListenerService.class, message).create().startCommand(0, 1).get();
        TestSupport.idleUntil(() -> shadowOf(service).isStoppedBySelf());

        NotificationManager manager = (NotificationManager) TestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification push = null;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) push = n;
        }
        return shadowOf(push.contentIntent).getSavedIntent();
    }
}
