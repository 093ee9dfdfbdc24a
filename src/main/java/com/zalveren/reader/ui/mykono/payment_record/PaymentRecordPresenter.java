/*
 * Fetches either past membership periods or gifting records and pushes each result to the view as
 * one list. Each request shows progress first, then hands its subscription to callApi from
 * ApiCallingPresenter. Each list the manager emits hides progress and is reversed in place before
 * being shown. Errors are passed with the activity to the error manager. Membership lists are also
 * filtered first, dropping plans that give no payment description for the activity.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.app.Activity;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.gifting.GiftingRecord;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rx.Observer;

/**
 * Holds the view and three managers, all given by the constructor and never swapped, so one
 * presenter serves one view for its lifetime.
 */
class PaymentRecordPresenter extends ApiCallingPresenter implements PaymentRecordContract.ActionListener {
    private static final String TAG = "PaymentRecordPresenter";
    private final PaymentRecordContract.View mPaymentRecordView;
    private final KonoMembershipManager mKonoMembershipManager;
    private final GiftingManager mGiftingManager;
    private final ErrorMessageManager mErrorMessageManager;

    PaymentRecordPresenter(PaymentRecordContract.View view,
                           KonoMembershipManager konoMembershipManager,
                           GiftingManager giftingManager,
                           ErrorMessageManager errorMessageManager) {
        mPaymentRecordView = view;
        mKonoMembershipManager = konoMembershipManager;
        mGiftingManager = giftingManager;
        mErrorMessageManager = errorMessageManager;
    }

    @Override
    public void getMembershipRecords(final Activity activity) {
        mPaymentRecordView.showProgress();

        callApi(mKonoMembershipManager.getPastVipPeriods()
                .subscribe(new Observer<List<PlanInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Progress is not hidden on this path; the error manager receives the activity so
                // it can present the failure in that context.
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(List<PlanInfo> planInfos) {
                mPaymentRecordView.hideProgress();
                // Filtering mutates the same list that is then reversed and shown, so the emitted
                // list must support removal; for example [A, B with no description, C] becomes [A,
                // C] and then [C, A].
                filterPlanInfo(activity, planInfos);
                // Reversal is done in place, so the view receives the manager's list object in the
                // opposite order to how it was emitted.
                Collections.reverse(planInfos);
                mPaymentRecordView.showPaymentRecords(planInfos);
            }
        }));
    }

    @Override
    public void getGiftingRecords(final Activity activity) {
        mPaymentRecordView.showProgress();
        callApi(mGiftingManager.getGiftingRecords()
                .subscribe(new Observer<List<GiftingRecord>>() {
                    @Override
                    public void onCompleted() {
            
                    }
        
                    @Override
                    public void onError(Throwable e) {
                        mErrorMessageManager.showError(activity, e);
                    }
        
                    @Override
                    public void onNext(List<GiftingRecord> giftingRecords) {
                        mPaymentRecordView.hideProgress();
                        // Gifting records skip filtering and are only reversed before display.
                        Collections.reverse(giftingRecords);
                        mPaymentRecordView.showPaymentRecords(giftingRecords);
                    }
                }));
    }
    
    /**
     * Removal goes through the iterator because removing from the list inside a for-each loop
     * would throw ConcurrentModificationException. The activity is passed on because the
     * description lookup depends on it.
     */
    private void filterPlanInfo(Activity activity, List<PlanInfo> planInfos) {
        // Drop plans that have no payment description
        Iterator<PlanInfo> iter = planInfos.iterator();
        while (iter.hasNext()) {
            PlanInfo planInfo = iter.next();
            if (null == planInfo.getPaymentDescription(activity)) {
                iter.remove();
            }
        }
    }
}
