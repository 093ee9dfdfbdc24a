/*
 * Declares both sides of the VIP plan purchase screen. ActionListener lists the requests a caller
 * can make, covering plan info, Google Play subscriptions and Braintree payments. View lists the
 * callbacks that report the outcomes, mostly as success and error pairs. Both interfaces are
 * package-private, so only this package can implement them.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.ui.mykono.purchase.model.GoogleSubscriptionResultEntity;
import com.zalveren.reader.ui.mykono.purchase.model.UserGoogleSubscriptionResultEntity;

import java.util.List;

interface VipPlanContract {
  interface View {
    void onRefreshedPlanInfo(List<PlanInfo> plans);
    void onGetUserGoogleSubscriptionSuc(UserGoogleSubscriptionResultEntity userSubscription);
    void onGetUserGoogleSubscriptionError();
    void showGoogleIapPlan(List<GoogleSubscriptionResultEntity> iapGoogleSubscriptionResultEntities);
    void onGetGoogleIapPlanError();
    void onGoogleIapAcknowledgedSuc();
    /**
     * Unlike the other error callbacks, this one carries an int purchase state.
     */
    void onGoogleIapAcknowledgedError(int purchaseState);
    void onGoogleIapCancelSuc();
    void onGoogleIapCancelFail();
    void openBraintreePaymentActivity(String token);
    void showBraintreePlan(List<BraintreePlan> braintreePlanList);
    void showDiscountedPlan(List<BraintreePlan> braintreePlanList);
    void showPurchaseSuccess(List<PlanInfo> plans);
  }

  interface ActionListener {
    void refreshPlanInfo();
    void getUserGoogleSubscription();
    void getGoogleIapPlan();
    /**
     * Takes the Purchase objects from the Google Play Billing library unchanged.
     */
    void postGoogleIapPurchase(List<Purchase> purchases);
    void cancelGoogleIapPurchase();
    void purchaseBraintree(Activity context);
    void getPurchasePlan(Activity context, boolean isDiscounted);
    void usePromotionCode(Activity context, String code);
    /**
     * Sends the Braintree payment method nonce together with the plan being bought.
     */
    void postPaymentMethodNonce(Activity context, String nonce, BraintreePlan plan);
  }
}
