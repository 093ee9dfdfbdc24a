/*
 * Drives a carrier member's article quota from the first start to a paid read, across two
 * MainActivity instances and a ReadingActivity. The server line gets a quota of 5. The fake
 * network operator and an active mobile network are set before login and start, so the start's
 * carrier check runs on that line. The first activity is torn down once the notification with the
 * quota title shows. The second activity shows the count on MyKono, and opening an article leaves
 * a toast and getQuota at 4 active out of a quota of 5.
 */
package com.zalveren.reader.hami;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HamiQuotaTest {

    /**
     * On a Chunghwa line whose subscriber is a carrier member, the start's carrier check
     * finds the member and the server gives its article quota, shown on MyKono at the next start;
     * reading a paid article uses one up, and the reader toasts the reads left.
     */
    @Test
    public void carrierQuotaShownAndCountedDown() {
        // The account is created and confirmed before login, so the start sees a confirmed user.
        TestApplication.server().createUser("hami@example.com", TestSupport.PASSWORD, "hami");
        TestApplication.server().confirmEmail("hami@example.com");
        TestApplication.server().setCarrierLine("0912345678", 5);
        Context app = TestSupport.app();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("46692");
        // A connected mobile network is made active, so the connectivity check treats the device
        // as on a mobile line.
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        // The built NetworkInfo has no type name, so the field is filled by reflection for code
        // that reads getTypeName.
        ReflectionHelpers.setField(mobile, "mTypeName", "MOBILE");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(mobile);
        TestSupport.await(TestSupport.app().mKonoUserManager.login("hami@example.com", TestSupport.PASSWORD));
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String found = app.getString(R.string.hami_credit_get_title);
        TestSupport.idleUntil(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> found.equals(n.extras.getString(Notification.EXTRA_TITLE))));
        // The first instance is destroyed, and the quota is read again at the next start.
        first.pause().stop().destroy();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MyKono is opened only after the quota has loaded, so its status text can already hold
        // the count.
        TestSupport.idleUntil(() -> main.mKonoMembershipManager.getQuota().hasQuota());
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MY_KONO));
        String five = main.getString(R.string.hami_member, 5);
        TestSupport.idleUntil(() -> main.findViewById(R.id.membership_status) != null
                && five.equals(((TextView) main.findViewById(R.id.membership_status)).getText().toString()));

        // A year-old issue: published before the audio editions.
        String bid = TestApplication.server().issueIds("t_money").get(2);
        String aid = TestApplication.server().articleIds(bid).get(1);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE,
                new GoToFragmentEvent.ArticleData(TestSupport.await(main.mKonoLibraryManager.getMagazine(bid)), aid, "test")));
        // Posting the ARTICLE event makes main start the reader; that recorded intent builds the
        // ReadingActivity.
        Robolectric.buildActivity(ReadingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        String four = main.getString(R.string.hami_member_quota, 4);
        // Only toasts with a custom view holding hami_quota_text are checked, and they must show
        // the formatted count 4.
        TestSupport.idleUntil(() -> shadowOf(TestSupport.app()).getShownToasts().stream().anyMatch(toast ->
                toast.getView() != null && toast.getView().findViewById(R.id.hami_quota_text) != null
                        && four.equals(((TextView) toast.getView().findViewById(R.id.hami_quota_text)).getText().toString())));
        assertEquals(4, main.mKonoMembershipManager.getQuota().active);
        assertEquals(5, main.mKonoMembershipManager.getQuota().quota);
    }
}
