/*
 * Tests when TelecomManager.startOobe posts the TELECOM_BINDING_HINT event. The shadow
 * TelephonyManager's network operator and the logged-in user are switched between calls. Hints
 * collects each hint's message, and @After detaches it from the default bus.
 */
package com.zalveren.reader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelecomManagerTest {

    /** The binding hints posted. */
    public static class Hints {
        /**
         * Each posted hint's message is kept in order, so the whole history can be compared as one
         * list.
         */
        final List<Object> carriers = new ArrayList<>();

        @Subscribe
        public void on(GoToFragmentEvent event) {
            if (event.mTargetFragment == TargetFragment.TELECOM_BINDING_HINT) carriers.add(event.msg);
        }
    }

    private final Hints mHints = new Hints();

    @After
    public void unregister() {
        EventBus.getDefault().unregister(mHints);
    }

    private static void network(String operator) {
        TelephonyManager telephony = (TelephonyManager) TestSupport.app().getSystemService(Context.TELEPHONY_SERVICE);
        // The operator is set on Robolectric's shadow, which is the value the manager then reads
        // from the system TelephonyManager.
        shadowOf(telephony).setNetworkOperator(operator);
    }

    /**
     * The binding hint comes once per user and carrier, for the carrier of the SIM's network, and
     * not to a VIP.
     */
    @Test
    public void bindingHintOncePerUserAndCarrierForNonVip() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TelecomManager telecom = main.mTelecomManager;
        EventBus.getDefault().register(mHints);

        network("46689");
        TestSupport.logIn("hint@example.com");
        telecom.startOobe();
        // Calling startOobe twice for the same user and operator posts only one hint, whose
        // message is 0.
        telecom.startOobe();
        assertEquals(List.of(0), mHints.carriers);

        // For the same user on the second operator, one more hint is posted, this time with
        // message 1.
        network("46605");
        telecom.startOobe();
        telecom.startOobe();
        assertEquals(List.of(0, 1), mHints.carriers);

        // A new user on the third operator gets no hint.
        network("46692");
        TestSupport.logIn("hint2@example.com");
        telecom.startOobe();
        assertEquals(List.of(0, 1), mHints.carriers);

        network("46689");
        TestSupport.logIn("hintvip@example.com");
        TestApplication.server().grantVip("hintvip@example.com", 3, 30);
        // The plan is fetched before startOobe so the manager already sees VIP, and no hint is
        // posted.
        TestSupport.await(main.mKonoMembershipManager.getPlanInfo());
        assertTrue(main.mKonoMembershipManager.hasVipMembership());
        telecom.startOobe();
        assertEquals(List.of(0, 1), mHints.carriers);
    }
}
