/*
 * Pairs the cancel-VIP screen with its presenter: the screen calls cancelBraintreeSubscription,
 * and the presenter reports back through onCancelSuccess.
 */
package com.zalveren.reader.ui.mykono.cancel_vip;

import android.app.Activity;

import com.zalveren.reader.model.PlanInfo;

import java.util.List;

public interface CancelVipContract {
    interface View {
        void onCancelSuccess(List<PlanInfo> planInfoList);
    }

    interface ActionListener {
        void cancelBraintreeSubscription(Activity activity);
    }
}
