/*
 * Drives NavigationManager's two notice bars on a real MainActivity layout. The past-due bar
 * follows membership state fetched from the test server, plus a close tap that keeps it hidden.
 * The no-internet bar follows Robolectric's shadow ConnectivityManager, and a tap hides it until
 * the next offline check.
 */
package com.zalveren.reader.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationManagerTest {

    /**
     * The past-due bar stays hidden without a past-due card and, once closed, on later checks; the
     * no-internet bar slides in only from hidden, a tap dismisses it while still offline, and the
     * next offline check shows it again.
     */
    @Test
    public void noticeBarsFollowStateAndDismissal() {
        TestSupport.logIn("bars@example.com");
        TestApplication.server().grantBraintreeSubscription("bars@example.com", "plan_monthly");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationManager navigation = main.mNavigationManager;
        View pastDue = main.findViewById(R.id.member_past_due_layout);
        // The test waits until the membership has loaded the subscription, so the check below sees
        // a subscription that is simply not past due.
        TestSupport.idleUntil(() -> main.mKonoMembershipManager.hasBrainTreeSubscribe());
        navigation.checkPastDueStatus(main);
        assertEquals(View.GONE, pastDue.getVisibility());

        TestApplication.server().failSubscriptionCharge("bars@example.com");
        // After the charge failure, refreshing the plan makes the bar visible without any call to
        // checkPastDueStatus here.
        main.mKonoMembershipManager.refreshPlanInfo();
        TestSupport.idleUntil(() -> main.mKonoMembershipManager.isPastDue() && pastDue.getVisibility() == View.VISIBLE);
        // Once the bar is closed, a later check keeps it hidden even though the account is still
        // past due.
        main.findViewById(R.id.close).performClick();
        navigation.checkPastDueStatus(main);
        assertEquals(View.GONE, pastDue.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored at the end to bring the device back
        // online.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        View noInternet = main.findViewById(R.id.no_internet_notify);
        navigation.checkInternetStatus(main);
        assertEquals(View.GONE, noInternet.getVisibility());
        // A null active network is how the shadow reports being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        navigation.checkInternetStatus(main);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        // A tap hides the bar even though the device is still offline, and the next offline check
        // shows it again.
        noInternet.performClick();
        assertEquals(View.GONE, noInternet.getVisibility());
        navigation.checkInternetStatus(main);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        navigation.checkInternetStatus(main);
        assertEquals(View.GONE, noInternet.getVisibility());
    }
}
