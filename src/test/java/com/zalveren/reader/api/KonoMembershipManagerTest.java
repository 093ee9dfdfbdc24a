package com.zalveren.reader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.model.PlanInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KonoMembershipManagerTest {

    /** The app's graph as a screen gets it. */
    private static CustomActivity graph() {
        return Robolectric.buildActivity(CustomActivity.class).create().get();
    }

    /** What a new process knows before its first fetch: the plan cached for the signed-in user. */
    private static boolean cachedVip(KonoMembershipManager manager) {
        manager.logout();
        return manager.hasVipMembership();
    }

    private static void refresh(KonoMembershipManager manager) {
        List<PlanInfo> plans = TestSupport.await(manager.getPlanInfo());
        manager.checkPlanInfo(plans);
    }

    /** A fetched plan decides VIP; the plan cached from it answers in a new process before any fetch; a lapsed VIP is cached too. */
    @Test
    public void vipFromFetchedAndCachedPlan() {
        TestSupport.logIn("vip@example.com");
        CustomActivity a = graph();
        KonoMembershipManager manager = a.mKonoMembershipManager;
        refresh(manager);
        assertFalse(manager.hasVipMembership());
        assertFalse(manager.hasVip());
        assertFalse(cachedVip(manager));

        TestApplication.server().grantVip("vip@example.com", 1, 30);
        refresh(manager);
        assertTrue(manager.hasVipMembership());
        assertTrue(manager.hasVip());
        assertFalse(manager.hasTrialVip());
        assertTrue(cachedVip(manager));

        TestApplication.server().endVip("vip@example.com");
        refresh(manager);
        assertFalse(manager.hasVipMembership());
        assertFalse(cachedVip(manager));
    }

    /** A trial is the current plan until a Google-paid plan sits beside it; that one then counts. */
    @Test
    public void googlePlanReplacesTrial() {
        TestSupport.logIn("trial@example.com");
        TestApplication.server().grantVip("trial@example.com", 4, 7);
        KonoMembershipManager manager = graph().mKonoMembershipManager;
        refresh(manager);
        assertTrue(manager.hasTrialVip());
        assertTrue(manager.isTrailVip());
        assertEquals(4, manager.getPlan().payment_type);

        TestApplication.server().grantVip("trial@example.com", 24, 30);
        refresh(manager);
        assertTrue(manager.hasTrialVip());
        assertFalse(manager.isTrailVip());
        assertTrue(manager.getPlan().isGooglePayment());
    }

    /** A card subscription is auto-renewing until cancelled; then it reads as cancelled, and cancelling again is refused. */
    @Test
    public void braintreeSubscriptionRenewalAndCancel() {
        TestSupport.logIn("sub@example.com");
        TestApplication.server().grantBraintreeSubscription("sub@example.com", "plan_monthly");
        KonoMembershipManager manager = graph().mKonoMembershipManager;
        refresh(manager);
        assertTrue(manager.isAutoRenewVip());
        assertFalse(manager.isAutoRenewVipCanceled());
        assertEquals("plan_monthly", manager.getCurrBraintreePlan().id);

        TestSupport.await(manager.cancelBraintreeSubscription());
        refresh(manager);
        assertFalse(manager.isAutoRenewVip());
        assertTrue(manager.isAutoRenewVipCanceled());
        assertTrue(manager.hasVipMembership());
        assertEquals(404, failure(manager.cancelBraintreeSubscription()));
    }

    /** Card lookups: none on file is an error; a refused nonce carries the server's code; logged out, calls fail without a request. */
    @Test
    public void cardAndLoggedOutErrors() {
        TestSupport.logIn("nocard@example.com");
        CustomActivity a = graph();
        KonoMembershipManager manager = a.mKonoMembershipManager;
        assertTrue(failed(manager.getCreditCard()));
        assertTrue(failed(manager.updatePaymentMethod("not-a-sandbox-nonce")));
        assertEquals("1111", TestSupport.await(manager.updatePaymentMethod("fake-valid-nonce")).last_4);
        assertEquals("1111", TestSupport.await(manager.getCreditCard()).last_4);

        a.mKonoUserManager.logout();
        assertTrue(failed(manager.getPlanInfo()));
        assertTrue(failed(manager.getBraintreeClientToken()));
    }

    private static boolean failed(rx.Observable<?> call) {
        try {
            TestSupport.await(call);
            return false;
        } catch (AssertionError e) {
            return !"timed out".equals(e.getMessage());
        }
    }

    private static int failure(rx.Observable<?> call) {
        try {
            TestSupport.await(call);
        } catch (AssertionError e) {
            if (e.getCause() instanceof com.zalveren.reader.model.exception.ApiException) {
                return ((com.zalveren.reader.model.exception.ApiException) e.getCause()).code;
            }
        }
        return -1;
    }
}
