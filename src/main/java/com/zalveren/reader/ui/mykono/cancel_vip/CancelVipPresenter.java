/*
 * Cancels a Braintree VIP subscription for the cancel screen and shows a progress dialog while the
 * request runs. The cancel call is chained into a fresh plan-info fetch, so the view gets the
 * updated plans only after both requests succeed. If either request fails, the dialog is hidden
 * and the error is shown. On success the dialog is hidden, the stored Braintree subscription is
 * cleared, the plans go to the view and the cancellation is logged.
 */
package com.zalveren.reader.ui.mykono.cancel_vip;

import android.app.Activity;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.List;

import rx.Observer;

class CancelVipPresenter extends ApiCallingPresenter implements CancelVipContract.ActionListener {

    private static final String TAG = CancelVipPresenter.class.getSimpleName();
    private final CancelVipContract.View mCancelVipView;
    private final KonoMembershipManager mKonoMembershipManager;
    private final ProgressDialogManager mProgressDialogManager;
    private final ErrorMessageManager mErrorMessageManager;

    CancelVipPresenter(CancelVipContract.View cancelVipView, KonoMembershipManager konoMembershipManager, ProgressDialogManager progressDialogManager, ErrorMessageManager errorMessageManager) {
        mCancelVipView = cancelVipView;
        mKonoMembershipManager = konoMembershipManager;
        mProgressDialogManager = progressDialogManager;
        mErrorMessageManager = errorMessageManager;
    }

    @Override
    public void cancelBraintreeSubscription(Activity activity) {
        // Shown before the request starts and hidden again in onNext or onError, whichever
        // arrives.
        mProgressDialogManager.show(activity);
        // The plan-info request starts only after the cancel call emits, and the value it emitted
        // is ignored; the resulting subscription is handed to callApi from ApiCallingPresenter.
        callApi(mKonoMembershipManager.cancelBraintreeSubscription()
                .flatMap(aVoid -> mKonoMembershipManager.getPlanInfo())
                .subscribe(new Observer<List<PlanInfo>>() {
                    @Override
                    public void onCompleted() {
                        // do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialogManager.hide();
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(List<PlanInfo> planInfos) {
                        mProgressDialogManager.hide();
                        // Local subscription state is cleared only once the server cancel and the
                        // plan refresh have both succeeded.
                        mKonoMembershipManager.clearBraintreeSubscription();
                        mCancelVipView.onCancelSuccess(planInfos);
                        AmplitudeEventLogger.vipCancelled();
                    }
                }));
    }
}
