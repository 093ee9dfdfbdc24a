/*
 * Defines the two-way contract for the membership screen. The View side has a show and a hide
 * toggle for each section: status name, validity period, cancel option, credit card, payment
 * buttons, promotion table, referral button and future plans. It also has a progress indicator and
 * a hook that opens the Braintree payment activity with a token. ActionListener lists the requests
 * the screen sends to its presenter, from loading plans and laying out the membership state to
 * editing the card and navigating away.
 */
package com.zalveren.reader.ui.mykono.membership;

import android.app.Activity;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.model.CreditCard;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.Quota;

import java.util.List;

public interface MembershipContract {

    interface View {

        void showProgress();

        void hideProgress();

        void showPlanInfo(List<PlanInfo> planInfoList);

        void setMembershipStatusName(@StringRes int statusNameRes, @ColorRes int colorRes);

        void showReferralBtn();

        void hideReferralBtn();

        void showPastDueInfo();

        void hidePastDueInfo();

        void showVipCancel();

        void hideVipCancel();

        void showVipIsCanceled();

        /**
         * Three overloads: a begin and end pair, an end date only, or a Quota, so a caller passes
         * whichever range it has.
         */
        void showValidityPeriod(long beginAt, long endAt);

        void showValidityPeriod(long endAt);

        void showValidityPeriod(Quota quota);

        void hideValidityPeriod();

        void showCreditCard(CreditCard creditCard, boolean highlight);

        void showCreditCard(boolean highlight);

        void hideCreditCard();

        void showPaymentBtn(boolean showPaymentBtn, boolean showTrialPurchaseBtn);

        void hidePaymentBtn();

        void showPromotionTable();

        void hidePromotionTable();

        void showFuturePlanInfo(List<PlanInfo> planInfoList);

        void hideFuturePlanInfo();

        void openBraintreeActivity(String token);
    }

    interface ActionListener {

        void getPlanInfo(Activity activity);

        void setupMembership(PlanInfo planInfo);

        void setupFuturePlanInfo(List<PlanInfo> futurePlanInfoList);

        void setCreditCardInfo(boolean highlight);

        void modifyCreditCard(Activity activity);

        void openPaymentRecordView(FragmentActivity activity);

        void openDeleteAccountView(FragmentActivity activity);

        void updatePaymentMethodNonceToServer(Activity activity, String nonce);
    }
}
