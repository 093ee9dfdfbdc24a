/*
 * Gives a logged-in user one membership state on the test server, then opens the profile page
 * fresh to read how the membership page shows it. It checks the status text and whether the
 * cancel, upgrade, promotion-table and validity sections show. profile() treats a visible scroll
 * container as the sign that loading has finished. Each state change is followed by a new
 * profile() call, so every assertion reads a page built from the current state rather than one
 * updated in place.
 */
package com.zalveren.reader.ui.mykono.membership;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MembershipPresenter.setupMembership: the first matching state decides every section of the page. */
@RunWith(RobolectricTestRunner.class)
public class MembershipPresenterTest {

    /**
     * Starts a new CustomActivity on each call, with PROFILE as the target. Earlier pages are left
     * open.
     */
    private static CustomActivity profile() {
        CustomActivity page = EventRoute.start(CustomActivity.class, new Intent(TestSupport.app(), CustomActivity.class)
                .putExtra(CustomActivity.GO_TO_FRAGMENT, GoToFragmentEvent.TargetFragment.PROFILE));
        // The scroll container is what the page reveals once loading is done. Reading the views
        // earlier would see the layout's defaults.
        TestSupport.idleUntil(() -> page.findViewById(R.id.scroll).getVisibility() == View.VISIBLE);
        return page;
    }

    private static String status(CustomActivity page) {
        return ((TextView) page.findViewById(R.id.current_member_type_text)).getText().toString();
    }

    /**
     * Returns the View visibility constant, compared against VISIBLE or GONE.
     */
    private static int shown(CustomActivity page, int id) {
        return page.findViewById(id).getVisibility();
    }

    @Test
    public void paidPlansByChannel() {
        // Google Play: cancel offered, no card, no upgrade.
        TestSupport.logIn("google@example.com");
        // Only the second argument differs from the telecom grant below. That difference alone
        // hides the cancel button there.
        TestApplication.server().grantVip("google@example.com", 24, 30);
        CustomActivity page = profile();
        assertEquals(page.getString(R.string.package_member), status(page));
        assertEquals(View.VISIBLE, shown(page, R.id.cancel_vip));
        assertEquals(View.GONE, shown(page, R.id.upgrade_now));
        // A paid plan hides the promotion table.
        assertEquals(View.GONE, shown(page, R.id.free_vip_table));

        // Telecom: no cancel in the app.
        TestSupport.logIn("telecom@example.com");
        TestApplication.server().grantVip("telecom@example.com", 18, 30);
        page = profile();
        assertEquals(page.getString(R.string.package_member), status(page));
        assertEquals(View.GONE, shown(page, R.id.cancel_vip));
        assertEquals(View.GONE, shown(page, R.id.upgrade_now));

        // Credit-card subscription, then the same subscription cancelled: the page says so and offers plans again.
        TestSupport.logIn("renew@example.com");
        TestApplication.server().grantBraintreeSubscription("renew@example.com", "plan_annual");
        page = profile();
        assertEquals(View.VISIBLE, shown(page, R.id.cancel_vip));
        // A live card subscription labels the button as a cancel action.
        assertEquals(page.getString(R.string.cancel_vip_text), ((TextView) page.findViewById(R.id.cancel_vip)).getText().toString());
        assertEquals(View.GONE, shown(page, R.id.upgrade_now));
        // await blocks until the server has cancelled. A new page is then opened rather than
        // checking the old one.
        TestSupport.await(page.mKonoMembershipManager.cancelBraintreeSubscription());
        page = profile();
        assertEquals(page.getString(R.string.has_canceled_vip), ((TextView) page.findViewById(R.id.cancel_vip)).getText().toString());
        // After cancelling, the plans are offered again, and the same button now reports that the
        // subscription is cancelled.
        assertEquals(View.VISIBLE, shown(page, R.id.upgrade_now));
    }

    @Test
    public void unpaidStates() {
        // Carrier article quota without VIP: the quota status, with plans and the promotion table.
        TestSupport.logIn("quota@example.com");
        // With only a quota and no VIP, both the plans and the promotion table show.
        TestApplication.server().grantQuota("quota@example.com", 30);
        CustomActivity page = profile();
        assertEquals(page.getString(R.string.hami_member_short), status(page));
        assertEquals(View.VISIBLE, shown(page, R.id.upgrade_now));
        assertEquals(View.VISIBLE, shown(page, R.id.free_vip_table));

        // An unconfirmed e-mail overrides a paid plan: plain member, nothing to buy or cancel.
        TestApplication.server().createUser("unconfirmed@example.com", TestSupport.PASSWORD, "unconfirmed");
        // Logs the new user in through the old page's user manager, which is used only for that.
        // The page is replaced below.
        TestSupport.await(page.mKonoUserManager.login("unconfirmed@example.com", TestSupport.PASSWORD));
        // The plan is granted after the login, yet the fresh page still shows a plain member, so
        // the unconfirmed e-mail outranks the plan.
        TestApplication.server().grantVip("unconfirmed@example.com", 24, 30);
        page = profile();
        assertEquals(page.getString(R.string.normal_member), status(page));
        assertEquals(View.GONE, shown(page, R.id.upgrade_now));
        assertEquals(View.GONE, shown(page, R.id.cancel_vip));
        // The validity area is hidden as well.
        assertEquals(View.GONE, shown(page, R.id.validity_period_area));
    }
}
