/*
 * Decides from an activity result whether to show the referral dialog to a user without VIP
 * membership. A confirmed dialog becomes a tracked upgrade event and navigation to the
 * user-referral fragment.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.DialogInterface;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class UserReferralManager {
    private final static String TAG = "UserReferralManager";

    private final KonoMembershipManager mKonoMembershipManager;

    @Inject
    public UserReferralManager(KonoMembershipManager konoMembershipManager) {
        mKonoMembershipManager = konoMembershipManager;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode) {
        // Code 14 requires RESULT_OK and uses source "article". Code 12 ignores the result code
        // and uses "plan". Both are skipped for VIP members.
        if (requestCode == 14 && resultCode == Activity.RESULT_OK
                && !mKonoMembershipManager.hasVipMembership()) {
            showReferralDialog(activity, "article");
        } else if (requestCode == 12
                && !mKonoMembershipManager.hasVipMembership()) {
            showReferralDialog(activity, "plan");
        }
    }

    private static void onReferralConfirmed(DialogInterface dialog, int id) {
        // The event is logged with source "alert" before the navigation event is posted.
        AmplitudeEventLogger.upgradeReferral("alert");
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.USER_REFERRAL));
    }

    private static void onReferralCancelled(DialogInterface dialog, int id) {
    }

    private void showReferralDialog(Activity activity, final String from) {
    }
}
