package com.zalveren.reader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bill.PurchaseUnBindRecordEntity;
import com.zalveren.reader.ui.mykono.purchase.model.GoogleSubscriptionResultEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PendingPurchaseTest {

    /** A purchase left unbound by an interrupted session, as TrialPlanView records it before posting. */
    private static PurchaseUnBindRecordEntity leavePending(String email) {
        TestSupport.logIn(email);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<GoogleSubscriptionResultEntity> plans = TestSupport.await(first.mKonoMembershipManager.getGoogleSubscription());
        PurchaseUnBindRecordEntity record = new PurchaseUnBindRecordEntity(plans.get(0).getId(), "play-token-1");
        first.billingViewModel.savePurchaseUnBindRecord(record);
        return record;
    }

    /** On the next start the pending purchase is posted; the server can't verify it, so the record is dropped and nobody became VIP. */
    @Test
    public void pendingPurchaseIsPostedOnStart() {
        leavePending("pending@example.com");
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> next.billingViewModel.getPurchaseUnBindRecord() == null);
        assertFalse(TestApplication.server().isVip("pending@example.com"));
        assertFalse(next.mKonoMembershipManager.hasVipMembership());
    }

    /** MainActivity.postPurchase: a refusal without a server error code (expired session) keeps the record for the next start. */
    @Test
    public void pendingPurchaseIsKeptWhenRefusedWithoutCode() {
        PurchaseUnBindRecordEntity record = leavePending("keep@example.com");
        TestApplication.server().expireSessions("keep@example.com");
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The purchase dialog opens for the post and closes when the answer is in.
        TestSupport.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.getClass() == Dialog.class && !d.isShowing()) return true;
            }
            return false;
        });
        assertEquals(record, next.billingViewModel.getPurchaseUnBindRecord());
        assertFalse(TestApplication.server().isVip("keep@example.com"));
    }
}
