/*
 * Drives the VIP plan purchase screen: it turns view requests into calls on the membership manager
 * and sends the results or errors back to the view. Two payment paths run side by side. The
 * Braintree path loads plans, optionally with a promotion code, fetches a client token and posts
 * the payment nonce. The Google in-app path loads plans and the user's subscription and reports
 * store purchases to the server. Each request is subscribed here with an Rx Observer and the
 * subscription is handed to callApi; the Braintree and coupon calls show the progress dialog first
 * and hide it in their callbacks. Each endpoint's error codes are read by its own parser, so the
 * same number can mean different messages.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.zalveren.reader.R;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreeClientToken;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.mykono.purchase.model.GoogleSubscriptionResultEntity;
import com.zalveren.reader.ui.mykono.purchase.model.UserGoogleSubscriptionResultEntity;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

class VipPlanPresenter extends ApiCallingPresenter implements VipPlanContract.ActionListener {

    /**
     * The view receives every outcome. The progress dialog is used only by the Braintree and
     * coupon calls, never by the Google in-app calls.
     */
    private final VipPlanContract.View mVipPlanView;
    private final ProgressDialogManager mProgressDialogManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final NetworkManager mNetworkManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final AnalyticsEventLogger mAnalyticsEventLogger;

    /**
     * Only stores the collaborators; no request starts until the view calls one of the actions.
     */
    VipPlanPresenter(VipPlanContract.View vipPlanView,
            KonoMembershipManager konoMembershipManager,
            NetworkManager networkManager,
            ErrorMessageManager errorMessageManager,
            ProgressDialogManager progressDialogManager,
            AnalyticsEventLogger analyticsEventLogger) {
        mVipPlanView = vipPlanView;
        mKonoMembershipManager = konoMembershipManager;
        mNetworkManager = networkManager;
        mErrorMessageManager = errorMessageManager;
        mProgressDialogManager = progressDialogManager;
        mAnalyticsEventLogger = analyticsEventLogger;
    }

    /**
     * Passes a null promotion code, so the result goes to showBraintreePlan rather than
     * showDiscountedPlan.
     */
    @Override public void getPurchasePlan(Activity activity, boolean isFiltered) {
        getPurchasePlan(activity, isFiltered, null);
    }

    /**
     * Shared by the plain plan load and the coupon fallback in usePromotionCode. The dialog is
     * shown here and hidden in onError or onNext, since onCompleted does nothing. A non-null
     * promotionCode is sent with the plan request and also selects the discounted display.
     */
    private void getPurchasePlan(Activity activity, boolean isFiltered, String promotionCode) {
        mProgressDialogManager.show(activity);
        callApi(mKonoMembershipManager.getBraintreePlan(promotionCode)
                .subscribe(new Observer<List<BraintreePlan>>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        mProgressDialogManager.hide();
                        // Errors from this request are read with the plan-lookup code table, not
                        // with the coupon or payment tables.
                        parseWrongDiscountCode(activity, e);
                    }

                    @Override public void onNext(List<BraintreePlan> braintreePlans) {
                        mProgressDialogManager.hide();
                        // Removes every plan whose billing_frequency is 6 before either display;
                        // for example, frequencies 1, 6 and 12 leave 1 and 12. Removal goes
                        // through the iterator, which avoids the ConcurrentModificationException a
                        // for-each removal would throw. The coupon fallback passes false, so
                        // discounted plans are never filtered.
                        if (isFiltered) {
                            Iterator<BraintreePlan> iterator =
                                    braintreePlans.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().billing_frequency == 6) {
                                    iterator.remove();
                                }
                            }
                        }

                        // The promotion code, not the filter flag, decides which view method
                        // receives the list.
                        if (promotionCode == null) {
                            mVipPlanView.showBraintreePlan(braintreePlans);
                        } else {
                            mVipPlanView.showDiscountedPlan(braintreePlans);
                        }
                    }
                }));
    }

    /**
     * Maps plan-lookup failures to messages. A missing connection takes precedence, so even an
     * ApiException shows the internet error when offline. Codes 2, 3 and 4 have their own
     * messages, any other API code shows the generic wrong-code message, and non-API errors show
     * the default error. For example, code 2 here shows wrong_code_not_in_time, while code 2 in
     * showWrongCouponCode shows wrong_code_past_due.
     */
    private void parseWrongDiscountCode(Activity activity, Throwable e) {
        if (!mNetworkManager.hasValidInternet()) {
            mErrorMessageManager.showInternetError(activity);
        } else if (e instanceof ApiException) {
            switch (((ApiException) e).code) {
                case 2:
                    mErrorMessageManager.showCustomError(activity, R.string.wrong_code_not_in_time);
                    break;
                case 3:
                    mErrorMessageManager.showCustomError(activity,
                            R.string.wrong_code_limit_exceeded);
                    break;
                case 4:
                    mErrorMessageManager.showCustomError(activity,
                            R.string.wrong_code_already_used);
                    break;
                default:
                    mErrorMessageManager.showCustomError(activity, R.string.wrong_code);
            }
        } else {
            mErrorMessageManager.showDefaultError(activity);
        }
    }

    /**
     * Redeems the code, then chains a plan-info reload with flatMap, so success delivers the
     * refreshed plan list rather than the redeem result. Results are observed on the Android main
     * thread before the view is touched.
     */
    @Override public void usePromotionCode(Activity activity, String promotionCode) {
        mProgressDialogManager.show(activity);
        callApi(mKonoMembershipManager.redeemCoupon(promotionCode)
                .flatMap(s -> mKonoMembershipManager.getPlanInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PlanInfo>>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            //Error code 5 falls back to loading the discounted braintree plans
                            if (((ApiException) e).code == 5) {
                                // The dialog is left showing here; getPurchasePlan shows it again
                                // and its own callbacks hide it. The code is then sent as a
                                // promotion code to the plan request, so the view receives
                                // showDiscountedPlan.
                                AmplitudeEventLogger.upgradeTryUsePromotionCode(promotionCode);
                                getPurchasePlan(activity, false, promotionCode);
                            } else {
                                // Any other API code is read with the coupon table in
                                // showWrongCouponCode.
                                mProgressDialogManager.hide();
                                showWrongCouponCode(activity, e);
                            }
                        } else {
                            // Non-API failures go straight to showError with the throwable, with
                            // no connection check.
                            mProgressDialogManager.hide();
                            mErrorMessageManager.showError(activity, e);
                        }
                    }

                    @Override public void onNext(List<PlanInfo> planInfoList) {
                        // The coupon is logged as applied only after both the redeem and the plan
                        // reload succeed.
                        AmplitudeEventLogger.upgradeCoupon(promotionCode);
                        mProgressDialogManager.hide();
                        mVipPlanView.showPurchaseSuccess(planInfoList);
                    }
                }));
    }

    /**
     * Coupon-redeem code table, with specific messages for codes 1 to 4 and 6 to 8. Code 5 never
     * reaches here, because usePromotionCode turns it into the discounted plan load. Being offline
     * always shows the internet error first.
     */
    private void showWrongCouponCode(Activity activity, Throwable e) {
        if (!mNetworkManager.hasValidInternet()) {
            mErrorMessageManager.showInternetError(activity);
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            switch (apiException.code) {
                case 1:
                    mErrorMessageManager.showCustomError(activity,
                            R.string.wrong_code_not_verify);
                    break;
                case 2:
                    mErrorMessageManager.showCustomError(activity, R.string.wrong_code_past_due);
                    break;
                case 3:
                    mErrorMessageManager.showCustomError(activity, R.string.wrong_code_pending);
                    break;
                case 4:
                    mErrorMessageManager.showCustomError(activity,
                            R.string.wrong_code_is_recurring);
                    break;
                case 6:
                    mErrorMessageManager.showCustomError(activity,
                            R.string.wrong_code_limit_exceeded);
                    break;
                case 7:
                    mErrorMessageManager.showCustomError(activity,
                            R.string.wrong_code_already_used);
                    break;
                case 8:
                    mErrorMessageManager.showCustomError(activity,
                            R.string.wrong_code_not_in_time);
                    break;
                default:
                    mErrorMessageManager.showCustomError(activity, R.string.wrong_code);
            }
        } else {
            mErrorMessageManager.showDefaultError(activity);
        }
    }

    /**
     * Fetches a Braintree client token and passes its braintree_client_token string to the view,
     * which opens the payment activity. The dialog is hidden in both callbacks before the view is
     * touched.
     */
    @Override public void purchaseBraintree(Activity activity) {
        mProgressDialogManager.show(activity);
        callApi(mKonoMembershipManager.getBraintreeClientToken()
                .subscribe(new Observer<BraintreeClientToken>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        mProgressDialogManager.hide();
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override public void onNext(BraintreeClientToken braintreeClientToken) {
                        mProgressDialogManager.hide();
                        mVipPlanView.openBraintreePaymentActivity(
                                braintreeClientToken.braintree_client_token);
                    }
                }));
    }

    /**
     * Posts the payment nonce for the chosen plan, then reloads plan info through flatMap and
     * observes on the main thread. On success the view is updated first. Tracking follows:
     * Amplitude and the analytics logger through handleTrackingEvent, then a Branch purchase
     * event.
     */
    @Override public void postPaymentMethodNonce(Activity activity, String paymentMethodNonce,
            BraintreePlan plan) {
        mProgressDialogManager.show(activity);
        callApi(mKonoMembershipManager.postBraintreePaymentMethodNonce(plan, paymentMethodNonce)
                .flatMap(s -> mKonoMembershipManager.getPlanInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PlanInfo>>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        mProgressDialogManager.hide();
                        // Payment failures use their own code table in parseWrongPurchaseCode.
                        parseWrongPurchaseCode(activity, e);
                    }

                    @Override public void onNext(List<PlanInfo> planInfoList) {
                        mProgressDialogManager.hide();
                        mVipPlanView.showPurchaseSuccess(planInfoList);

                        handleTrackingEvent(plan);

                        //Branch tracking
                        CurrencyType currencyType = CurrencyType.TWD;
                        // Currency starts as TWD and changes only for USD or JPY; any other ISO
                        // code, for example EUR, is reported as TWD.
                        if (plan != null) {
                            switch (plan.currency_iso_code) {
                                case "TWD":
                                    currencyType = CurrencyType.TWD;
                                    break;
                                case "USD":
                                    currencyType = CurrencyType.USD;
                                    break;
                                case "JPY":
                                    currencyType = CurrencyType.JPY;
                                    break;
                            }
                        }

                        // Branch receives an empty string when there is no promotion code, and
                        // otherwise the first code's id; for example, codes [A, B] give A.
                        // handleTrackingEvent uses null for the no-code case instead.
                        String couponCode = plan.promotion_codes == null ? "":
                                plan.promotion_codes.size() == 0 ? "" :
                                        plan.promotion_codes.get(0).id;

                        // Revenue is plan.price passed through Double.valueOf, and the event is
                        // logged against the Application rather than the Activity.
                        BranchEvent branchPurchaseEvent = new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE);
                        branchPurchaseEvent.setCoupon(couponCode)
                                .setCurrency(currencyType)
                                .setRevenue(Double.valueOf(plan.price))
                                .logEvent(activity.getApplication());
                    }
                }));
    }

    /**
     * Loads the user's Google subscription and passes the entity, or an error signal, to the view.
     * There is no progress dialog and no error-code parsing.
     */
    @Override
    public void getUserGoogleSubscription() {
        callApi(mKonoMembershipManager.getUserGoogleSubscription()
                        .subscribe(new Observer<UserGoogleSubscriptionResultEntity>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mVipPlanView.onGetUserGoogleSubscriptionError();
                            }

                            @Override
                            public void onNext(UserGoogleSubscriptionResultEntity entity) {
                                mVipPlanView.onGetUserGoogleSubscriptionSuc(entity);
                            }
                        }));
    }

    /**
     * Loads the Google in-app plans, sorts them in place by ascending billing frequency and shows
     * them; for example, frequencies 12, 1 and 3 arrive at the view as 1, 3 and 12. An empty list
     * is reported through the same error callback as a failed request.
     */
    @Override
    public void getGoogleIapPlan() {
        callApi(mKonoMembershipManager.getGoogleSubscription()
                .subscribe(new Observer<List<GoogleSubscriptionResultEntity>>() {
                    @Override public void onCompleted() { }

                    @Override public void onError(Throwable e) {
                        mVipPlanView.onGetGoogleIapPlanError();
                    }

                    @Override public void onNext(List<GoogleSubscriptionResultEntity> resultList) {
                        Collections.sort(resultList, new Comparator<GoogleSubscriptionResultEntity>() {
                            @Override
                            public int compare(GoogleSubscriptionResultEntity o1, GoogleSubscriptionResultEntity o2) {
                                int integer1 = o1.getBilling_frequency();
                                int integer2 = o2.getBilling_frequency();
                                // Integer.compare avoids the overflow that a subtraction-based
                                // comparator could hit.
                                return Integer.compare(integer1, integer2);
                            }
                        });
                        if (resultList.size() > 0) {
                            mVipPlanView.showGoogleIapPlan(resultList);
                        } else {
                            mVipPlanView.onGetGoogleIapPlanError();
                        }
                    }
                }));
    }

    /**
     * Reports a store purchase to the server. A null or empty list does nothing and acknowledged
     * purchases are skipped. Only the first product id of the purchase is sent.
     */
    @Override
    public void postGoogleIapPurchase(List<Purchase> purchasesList) {
        if (purchasesList != null && purchasesList.size() > 0) {
            for (Purchase purchase : purchasesList) {
                if (purchase.isAcknowledged()) continue;
                // If the manager already holds a subscription entity, putGooglePurchase updates it
                // using that entity's id; otherwise postGooglePurchase creates one. Both success
                // paths store the returned entity, so a later call takes the update path.
                if (mKonoMembershipManager.getGoogleSubscriptionResultEntity() != null) {
                    callApi(mKonoMembershipManager.putGooglePurchase(purchase.getPurchaseToken(),
                            purchase.getProducts().get(0),
                            mKonoMembershipManager.getGoogleSubscriptionResultEntity().getId())
                            .subscribe(new Observer<UserGoogleSubscriptionResultEntity>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (e instanceof ApiException) {
                                        // The view receives the API error code, or -1 when the
                                        // failure is not an ApiException.
                                        mVipPlanView.onGoogleIapAcknowledgedError(((ApiException) e).code);
                                    } else {
                                        mVipPlanView.onGoogleIapAcknowledgedError(-1);
                                    }
                                }

                                @Override
                                public void onNext(UserGoogleSubscriptionResultEntity entity) {
                                    mKonoMembershipManager.setGoogleSubscriptionResultEntity(entity);
                                    mVipPlanView.onGoogleIapAcknowledgedSuc();
                                }
                            }));
                } else {
                    callApi(mKonoMembershipManager.postGooglePurchase(purchase.getPurchaseToken(),
                            purchase.getProducts().get(0))
                            .subscribe(new Observer<UserGoogleSubscriptionResultEntity>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (e instanceof ApiException) {
                                        mVipPlanView.onGoogleIapAcknowledgedError(((ApiException) e).code);
                                    } else {
                                        mVipPlanView.onGoogleIapAcknowledgedError(-1);
                                    }
                                }

                                @Override
                                public void onNext(UserGoogleSubscriptionResultEntity entity) {
                                    mKonoMembershipManager.setGoogleSubscriptionResultEntity(entity);
                                    mVipPlanView.onGoogleIapAcknowledgedSuc();
                                }
                            }));
                }
                // Stops after the first unacknowledged purchase, so later ones in the list are not
                // sent in this call.
                break;
            }
        }
    }

    /**
     * Sends the delete request for the Google purchase. All three callbacks are empty, so the view
     * is not told the outcome.
     */
    @Override
    public void cancelGoogleIapPurchase() {
        callApi(mKonoMembershipManager.deleteGooglePurchase()
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                }));
    }

    /**
     * Reloads plan info without a progress dialog. On success the manager checks the list and
     * refreshes the user's Google subscription before the view receives the list. A failure
     * reaches an empty onError, so nothing is shown.
     */
    @Override
    public void refreshPlanInfo() {
        callApi(mKonoMembershipManager.getPlanInfo()
                .subscribe(new Observer<List<PlanInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<PlanInfo> planInfoList) {
                        mKonoMembershipManager.checkPlanInfo(planInfoList);
                        mKonoMembershipManager.refreshUserGoogleSubscription();
                        mVipPlanView.onRefreshedPlanInfo(planInfoList);
                    }
                }));
    }

    /**
     * Payment code table for postPaymentMethodNonce. Codes 8 and 9 share the generic wrong-code
     * message. Any code not listed is shown in a message formatted with its number; for example,
     * code 13 fills wrong_code_braintree_error with 13. Being offline still takes precedence over
     * any code.
     */
    private void parseWrongPurchaseCode(Activity activity, Throwable e) {
        if (!mNetworkManager.hasValidInternet()) {
            mErrorMessageManager.showInternetError(activity);
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            switch (apiException.code) {
                case 3:
                    mErrorMessageManager.showCustomError(activity,
                            R.string.wrong_code_not_verify);
                    break;
                case 4:
                    mErrorMessageManager.showCustomError(activity, R.string.wrong_code_past_due);
                    break;
                case 5:
                    mErrorMessageManager.showCustomError(activity, R.string.wrong_code_pending);
                    break;
                case 6:
                    mErrorMessageManager.showCustomError(activity,
                            R.string.wrong_code_is_recurring);
                    break;
                case 7:
                    mErrorMessageManager.showCustomError(activity, R.string.wrong_code_no_selected_plan);
                    break;
                case 8:
                case 9:
                    mErrorMessageManager.showCustomError(activity, R.string.wrong_code);
                    break;
                case 10:
                    mErrorMessageManager.showCustomError(activity,
                            R.string.wrong_code_not_in_time);
                    break;
                case 11:
                    mErrorMessageManager.showCustomError(activity, R.string.wrong_code_limit_exceeded);
                    break;
                case 12:
                    mErrorMessageManager.showCustomError(activity,
                            R.string.wrong_code_already_used);
                    break;
                case 15:
                    mErrorMessageManager.showCustomError(activity, R.string.wrong_code_currency_error);
                    break;
                default:
                    mErrorMessageManager.showCustomError(activity.getString(R.string.wrong_code_braintree_error, apiException.code));
            }
        } else {
            mErrorMessageManager.showDefaultError(activity);
        }
    }

    /**
     * Sends the purchase to Amplitude with the plan name, the price and the first promotion code
     * id. The id is null when the list is null or empty. The whole plan then goes to the injected
     * analytics logger.
     */
    private void handleTrackingEvent(BraintreePlan plan) {
        String couponCode = null;
        if (plan.promotion_codes != null) {
            if (plan.promotion_codes.size() != 0) {
                couponCode = plan.promotion_codes.get(0).id;
            }
        }
        AmplitudeEventLogger.upgradeSuccess(plan.name, plan.price, couponCode);

        mAnalyticsEventLogger.purchase(plan);
    }
}
