/*
 * Runs the gifting API calls for a SelectGiftContract.View and reports results back to it. Each
 * action subscribes to an Rx observable from a manager and hands the Subscription to callApi in
 * ApiCallingPresenter. A purchase takes two steps: purchaseBraintree fetches a client token and
 * calls openBraintreePaymentActivity, then the view calls postPaymentMethodNonce, which sends the
 * nonce and calls showPurchaseSuccess. Both purchase steps show a progress dialog and hide it in
 * onNext or onError.
 */
package com.zalveren.reader.ui.mykono.gifting;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.model.braintree.BraintreeClientToken;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.List;

import rx.Observer;
import rx.Subscription;

public class SelectGiftPresenter extends ApiCallingPresenter implements SelectGiftContract.ActionListener {

    private static final String TAG = SelectGiftPresenter.class.getSimpleName();

    private final SelectGiftContract.View mSelectGiftView;
    private final KonoMembershipManager mKonoMembershipManager;
    private final GiftingManager mGiftingManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final ProgressDialogManager mProgressDialogManager;

    /**
     * Package-private, so only classes in this package such as AboutGiftView create it; the five
     * dependencies are stored as given.
     */
    SelectGiftPresenter(SelectGiftContract.View view, KonoMembershipManager konoMembershipManager,
                        GiftingManager giftingManager, ErrorMessageManager errorMessageManager,
                        ProgressDialogManager progressDialogManager) {
        mSelectGiftView = view;
        mKonoMembershipManager = konoMembershipManager;
        mGiftingManager = giftingManager;
        mErrorMessageManager = errorMessageManager;
        mProgressDialogManager = progressDialogManager;
    }

    @Override
    public void getGiftingPlans() {
        // Shows no progress dialog and ignores errors, so a failed plan fetch leaves the view
        // unchanged.
        Subscription subscription = mGiftingManager.getGiftingPlans()
                .subscribe(new Observer<List<GiftingPlanInfo>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<GiftingPlanInfo> giftingPlanInfoList) {
                        mSelectGiftView.showGiftingPlans(giftingPlanInfoList);
                    }
                });

        callApi(subscription);
    }

    @Override
    public void purchaseBraintree(Activity activity) {
        // The dialog is shown before subscribing and hidden in onError or onNext; onCompleted does
        // nothing.
        mProgressDialogManager.show(activity);
        Subscription subscription = mKonoMembershipManager.getBraintreeClientToken()
                .subscribe(new Observer<BraintreeClientToken>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialogManager.hide();
                        // Token errors show the message built from the Throwable, unlike purchase
                        // errors, which show one fixed string.
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(BraintreeClientToken braintreeClientToken) {
                        mProgressDialogManager.hide();
                        // Only the token string leaves the presenter; the view decides whether to
                        // start payment.
                        mSelectGiftView.openBraintreePaymentActivity(braintreeClientToken
                                .braintree_client_token);
                    }
                });
        callApi(subscription);
    }

    @Override
    public void postPaymentMethodNonce(Activity activity, String nonce, GiftingPlanInfo plan, String[] infos) {
        mProgressDialogManager.show(activity);
        // The nonce, plan and info array are passed on unchanged, so the array order set by the
        // view reaches purchaseGift as is.
        Subscription subscription = mGiftingManager.purchaseGift(nonce, plan,infos)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialogManager.hide();
                        // Every purchase failure shows the same gifting_purchase_fail message,
                        // whatever the Throwable was.
                        mErrorMessageManager.showCustomError(activity, R.string.gifting_purchase_fail);
                    }

                    @Override
                    public void onNext(Void v) {
                        mProgressDialogManager.hide();
                        mSelectGiftView.showPurchaseSuccess();
                    }
                });
        // The subscription goes to ApiCallingPresenter, which AboutGiftView registered through
        // setApiCallingPresenter.
        callApi(subscription);
    }
}
