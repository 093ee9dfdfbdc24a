/*
 * Decides what the user and membership area shows by reading the user and membership managers and
 * calling the matching View methods. A screen calls setupBasicInfo for the avatar, the nickname
 * and the password-reset option. It calls setupMembership with an Activity so that plan
 * descriptions given as string resource ids can be turned into text. The presenter keeps no state
 * beyond the three references passed to its constructor.
 */
package com.zalveren.reader.ui.mykono;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.PlanInfo;

public class MyKonoPresenter implements MyKonoContract.ActionListener {
    private final MyKonoContract.View mMyKonoView;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;

    MyKonoPresenter(MyKonoContract.View myKonoView, KonoUserManager konoUserManager, KonoMembershipManager konoMembershipManager){
        mMyKonoView = myKonoView;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
    }

    @Override
    public void setupBasicInfo() {
        // getUserInfo is called again for the email-login check, so the nickname and that check
        // each read whatever the manager returns at that moment.
        mMyKonoView.showUserInfo(mKonoUserManager.getUserImage(),mKonoUserManager.getUserInfo().nickname);
        if(mKonoUserManager.getUserInfo().isEmailLogin()) {
            mMyKonoView.showResetPassword();
        } else {
            mMyKonoView.hideResetPassword();
        }
    }

    @Override
    public void setupMembership(Activity activity) {
        PlanInfo planInfo = mKonoMembershipManager.getPlan();
        boolean hasVip = mKonoMembershipManager.hasVipMembership();

        // The branches are checked in order and the first match wins. An unconfirmed email
        // therefore hides any VIP state. A VIP paid via iOS, telecom or auto-renewal shows its
        // description with no top action, even if isPastDue would also be true.
        if (!mKonoUserManager.getUserInfo().isEmailConfirmed()) {
            mMyKonoView.showMembershipInfo(R.string.normal_member, R.string.email_not_verify);
            mMyKonoView.showResendEmail();
        } else if (hasVip && (planInfo.isIOSPayment() || planInfo.isTelecomVip() || mKonoMembershipManager.isAutoRenewVip())) {
            mMyKonoView.showMembershipInfo(activity.getString(planInfo.getVipDescription()));
            mMyKonoView.hideTopAction();
        } else if (mKonoMembershipManager.isPastDue()) {
            mMyKonoView.showMembershipInfo(R.string.normal_member, R.string.vip_suspend_text);
            mMyKonoView.showRestoreVip();
        } else if (hasVip && mKonoMembershipManager.isCommonTrialVip())  {
            mMyKonoView.showMembershipInfo(activity.getString(planInfo.getVipDescription()));
            mMyKonoView.showUpgradeVip(false, false);
        } else if (hasVip) {
            mMyKonoView.showMembershipInfo(activity.getString(planInfo.getVipDescription()));
            mMyKonoView.showUpgradeVip(true, mKonoMembershipManager.showTrialPurchase());
        } else if (mKonoMembershipManager.getQuota().hasQuota()) {
            mMyKonoView.showMembershipInfo(activity.getString(R.string.hami_member, mKonoMembershipManager.getQuota().active));
            mMyKonoView.showUpgradeVip(false, mKonoMembershipManager.showTrialPurchase());
        } else {
            mMyKonoView.showMembershipInfo(activity.getString(R.string.normal_member));
            mMyKonoView.showUpgradeVip(false, mKonoMembershipManager.showTrialPurchase());
        }

        // Payment types 14 and 18 hide the Tstar and GT binding options respectively
        if (planInfo.payment_type == 14) {
            mMyKonoView.hideTstarBinding();
        } else if (planInfo.payment_type == 18) {
            mMyKonoView.hideGtBinding();
        }
    }
}
