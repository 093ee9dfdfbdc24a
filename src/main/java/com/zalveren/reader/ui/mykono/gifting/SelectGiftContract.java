/*
 * Declares how the gift screens and their presenter talk. View receives plan lists, a Braintree
 * client token and purchase success; ActionListener fetches plans, starts a purchase and posts a
 * payment nonce; Item matches and marks a selected plan.
 */
package com.zalveren.reader.ui.mykono.gifting;

import android.app.Activity;

import com.zalveren.reader.model.gifting.GiftingPlanInfo;

import java.util.List;

public interface SelectGiftContract {
    interface View {
        void showGiftingPlans(List<GiftingPlanInfo> infoList);

        void openBraintreePaymentActivity(String braintreeClientToken);

        void showPurchaseSuccess();
    }

    interface ActionListener {
        void getGiftingPlans();

        void purchaseBraintree(Activity activity);

        /**
         * infoStrings carries the sender and receiver details in a fixed positional order that the
         * caller and purchaseGift must agree on.
         */
        void postPaymentMethodNonce(Activity activity, String paymentNonce,
                                    GiftingPlanInfo giftingPlanInfo, String[] infoStrings);
    }

    interface Item {
        boolean planIsEqual(GiftingPlanInfo selectedPlan);

        void setSelectedPlan(GiftingPlanInfo selectedPlan);
    }
}
