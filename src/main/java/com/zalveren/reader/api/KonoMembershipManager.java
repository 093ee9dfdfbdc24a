/*
 * Tracks the signed-in user's membership. It keeps the current plan, the Braintree subscription,
 * the article quota, the Google subscription record and the full period list in memory, and
 * persists the current plan per user id in SharedPreferences so membership checks work before the
 * server answers. getPlanInfo zips four requests (current VIP periods, Braintree subscription,
 * quotas, trial status), each of which updates its own field as a side effect. refreshPlanInfo
 * subscribes to that zip, stores the period list through checkPlanInfo, sends the
 * MEMBERSHIP_CHANGE_FILTER local broadcast and then refreshes the Google subscription record. Most
 * requests return an error Observable when nobody is logged in, and the purchase calls turn failed
 * responses into ApiException.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.zalveren.reader.model.BraintreeSubscription;
import com.zalveren.reader.model.CreditCard;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.Quota;
import com.zalveren.reader.model.braintree.BraintreeClientToken;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.mykono.purchase.model.GoogleSubscriptionResultEntity;
import com.zalveren.reader.ui.mykono.purchase.model.UserGoogleSubscriptionResultEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Singleton, so every injected caller shares the mutable fields below. Several of them are
 * assigned inside operators that run on the io scheduler and are read later from other threads.
 */
@Singleton
public class KonoMembershipManager {

    /**
     * Action of the local broadcast sent by refreshPlanInfo after new plan data has been stored;
     * receivers filter on this exact string.
     */
    public static final String MEMBERSHIP_CHANGE_FILTER = "membership_change_filter";

    /**
     * Key suffixes that are appended to the user's kid so each account keeps its own cached plan;
     * for kid "abc", the plan type is stored under "abc_membership_plan_type".
     */
    private static final String SP_PLAN_TYPE = "_membership_plan_type";
    private static final String SP_PAYMENT_TYPE = "_membership_payment_type";
    private static final String SP_START_AT = "_membership_start_at";
    private static final String SP_END_AT = "_membership_end_at";

    /**
     * Suffix of the per-user flag written by getTrialVipStatus and read by showTrialPurchase.
     */
    private static final String SP_ACHIEVE_TRIAL_VIP = "_achieve_trial_vip";

    private static final String TAG = "KonoMembershipManager";

    private final Context mContext;
    private final ApiManager mApiManager;
    private final KonoUserManager mKonoUserManager;
    private final SharedPreferences mSharedPreferences;
    /**
     * Current plan taken from the latest successful getVipPeriods call; null before that call and
     * after logout, in which case getters rebuild a plan from preferences.
     */
    private PlanInfo mPlanInfo;
    /**
     * Kept non-null: it starts empty and is replaced with an empty instance on a fetch error or on
     * logout, so the status checks can always dereference it.
     */
    private BraintreeSubscription mSubscription;
    private Quota mQuota;
    /**
     * Period list from the last refreshPlanInfo, replaced in place by checkPlanInfo; hasTrialVip,
     * hasVip, hasGoogleVIP and hasTStartVIP read it.
     */
    private List<PlanInfo> planInfoList = new ArrayList<>();
    /**
     * Google subscription record reported by the server; null means no record is known.
     */
    private UserGoogleSubscriptionResultEntity googleSubscriptionResultEntity = null;

    @Inject
    public KonoMembershipManager(
            Context context,
            SharedPreferences sharedPreferences,
            KonoUserManager konoUserManager,
            ApiManager apiManager) {
        // Empty instances let getQuota and the subscription checks work before any fetch
        // completes.
        mSubscription = new BraintreeSubscription();
        mQuota = new Quota();
        mContext = context;
        mSharedPreferences = sharedPreferences;
        mKonoUserManager = konoUserManager;
        mApiManager = apiManager;
    }

    /**
     * Uses whole seconds so the value can be compared with the plan's end_at timestamp.
     */
    public boolean hasVipMembership() {
        long currentTimeStampSecond = System.currentTimeMillis() / 1000;
        // Without an in-memory plan, the cached plan must be type 1 and still inside the grace
        // window; for example, end_at 1,000,000 stays VIP while now is below 1,172,800. A cache
        // with nothing saved has plan_type -1, so the result is false.
        if (mPlanInfo == null) {
            PlanInfo planInfo = getPlanInfoFromPreferences();
            // cached plan stays valid for two days (in seconds) past its end
            return planInfo.plan_type == 1 &&
                    currentTimeStampSecond < planInfo.end_at + 172800L;
        } else {
            // The fresh server plan is trusted as is; its end_at is not checked in this branch.
            return mPlanInfo.plan_type == 1;
        }
    }

    /**
     * Prefers the server plan; otherwise builds a new PlanInfo from preferences on every call.
     */
    public PlanInfo getPlan() {
        return mPlanInfo == null ? getPlanInfoFromPreferences() : mPlanInfo;
    }

    public BraintreePlan getCurrBraintreePlan() {
        return mSubscription.braintree_plan;
    }

    public Quota getQuota() {
        return mQuota;
    }

    /**
     * Same event string that getVipPeriods compares before it reports a membership change to
     * Amplitude.
     */
    public String getVipEvent() {
        return getPlan().getVipEvent(mQuota);
    }

    public boolean isTrailVip() {
        return getPlan().isTrialVip();
    }

    public boolean isAutoRenewVip() {
        // && binds tighter than ||, so this reads (Braintree payment && active) || pending; a
        // pending subscription counts whatever the payment type is.
        return getPlan().isBraintreePayment() && mSubscription.isActive() || mSubscription.isPending();
    }

    public boolean isAutoRenewVipCanceled() {
        return getPlan().isBraintreePayment() && mSubscription.isCanceled();
    }

    public boolean isPastDue() {
        return mSubscription.isPastDue();
    }

    public boolean isCommonTrialVip() {
        // hasTrialVip looks at planInfoList, so this stays false until refreshPlanInfo has filled
        // that list.
        return hasTrialVip() && mKonoUserManager.getUserInfo().isTrialPurchaseGroup();
    }

    public boolean showTrialPurchase() {
        // The flag defaults to false, so trial-group users see the trial offer until
        // getTrialVipStatus records a non-empty trial list for their kid.
        String key = mKonoUserManager.getUserInfo().kid + SP_ACHIEVE_TRIAL_VIP;
        return mKonoUserManager.getUserInfo().isTrialPurchaseGroup() && !mSharedPreferences.getBoolean(key, false);
    }

    /**
     * Fetches the current periods (the second argument is 0; getPastVipPeriods passes 1). On
     * success, the first entry becomes mPlanInfo, or an empty PlanInfo when the list is empty, and
     * that plan is persisted. When logged out, the error makes the getPlanInfo zip fail.
     */
    private Observable<List<PlanInfo>> getVipPeriods() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi()
                .getVipPeriods(mKonoUserManager.getUserInfo().kid,
                        0,
                        mKonoUserManager.getUserInfo().token,
                        "no-cache")
                .flatMap(response -> {
                    // A failed or bodiless response becomes ApiException(HTTP code); no field is
                    // touched, so the previous plan and cache remain.
                    if (!response.isSuccessful() || response.body() == null) {
                        return Observable.error(new ApiException(response.code()));
                    }

                    String currentVipEvent = mPlanInfo == null ? null : mPlanInfo.getVipEvent(mQuota);
                    mPlanInfo = response.body().size() > 0 ? response.body().get(0) : new PlanInfo();
                    String vipEvent = mPlanInfo.getVipEvent(mQuota);

                    // On the first fetch currentVipEvent is null and equals returns false, so the
                    // event is always reported once; later it is reported only when it changes.
                    if (!vipEvent.equals(currentVipEvent)) {
                        AmplitudeEventLogger.setMembership(vipEvent);
                    }

                    savePlanInfoToPreferences(mPlanInfo);

                    return Observable.just(response.body());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same endpoint with flag 1. The list is returned as received, and no cached state changes.
     */
    public Observable<List<PlanInfo>> getPastVipPeriods() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi()
                .getVipPeriods(mKonoUserManager.getUserInfo().kid,
                        1,
                        mKonoUserManager.getUserInfo().token,
                        "no-cache")
                .flatMap(response -> {
                    if (!response.isSuccessful() || response.body() == null) {
                        return Observable.error(new ApiException(response.code()));
                    }

                    List<PlanInfo> planInfoList = response.body();
                    planInfoList.indexOf(getPlan());
                    return Observable.just(planInfoList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores the fetched subscription. Any error resets it to an empty instance and emits that
     * instance, so this source never fails the getPlanInfo zip while the user is logged in.
     */
    private Observable<BraintreeSubscription> getBraintreeSubscription() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi()
                .getBraintreeSubscription(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token)
                .flatMap(subscription -> {
                    mSubscription = subscription;
                    return Observable.just(subscription);
                })
                .onErrorReturn(throwable -> {
                    clearBraintreeSubscription();
                    return mSubscription;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * On success the quota replaces mQuota. On error the previously held quota is emitted instead,
     * so a quota failure does not break the zip.
     */
    public Observable<Quota> getArticleQuotas() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi()
                .getArticleQuotas(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token)
                .flatMap(quota -> {
                    mQuota = quota;
                    return Observable.just(quota);
                })
                .onErrorReturn(throwable -> mQuota)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the response body as a JSON array and stores true under the user's trial flag when the
     * array has at least one entry. Network or parse errors are turned into a null item, so the
     * flag keeps its old value and the zip still proceeds.
     */
    private Observable<Void> getTrialVipStatus() {
        if (!mKonoUserManager.isLoggedIn())
            return Observable.error(new Throwable());

        return mApiManager.getKonoApi()
                .getTrialVipStatus(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token)
                .<Void>flatMap(responseBody -> Observable.fromCallable(() -> {
                    JSONArray jsonArray = new JSONArray(responseBody.string());
                    String key = mKonoUserManager.getUserInfo().kid + SP_ACHIEVE_TRIAL_VIP;
                    mSharedPreferences.edit().putBoolean(key, jsonArray.length() > 0).apply();
                    return null;
                }))
                .onErrorReturn(throwable -> null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * zip waits for one item from each of the four sources and passes on only the period list. An
     * error from getVipPeriods, or from any source when the user is logged out, fails the whole
     * Observable.
     */
    public Observable<List<PlanInfo>> getPlanInfo() {
        return Observable.zip(
                getVipPeriods(),
                getBraintreeSubscription(),
                getArticleQuotas(),
                getTrialVipStatus(),
                (list, subscription, quota, v) -> list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget refresh in which errors are swallowed. onNext runs on the main thread, and
     * checkPlanInfo runs before the broadcast so receivers see the new list. The Google record is
     * refreshed after the broadcast, so a receiver that reads it immediately may still get the
     * previous value.
     */
    public void refreshPlanInfo() {
        getPlanInfo().subscribe(new Observer<List<PlanInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<PlanInfo> planInfoList) {
                checkPlanInfo(planInfoList);
                LocalBroadcastManager.getInstance(mContext)
                        .sendBroadcast(new Intent(MEMBERSHIP_CHANGE_FILTER));
                refreshUserGoogleSubscription();
            }
        });
    }

    /**
     * Has no login check and delivers on io, so googleSubscriptionResultEntity is assigned on a
     * background thread.
     */
    public void refreshUserGoogleSubscription() {
        Observable<Response<UserGoogleSubscriptionResultEntity>> observable = mApiManager.getKonoApi().
                getUserGoogleSubscription(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Response<UserGoogleSubscriptionResultEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Response<UserGoogleSubscriptionResultEntity> resultEntityResponse) {
                        try {
                            // A 200 or 201 response stores its body even when that body is null.
                            if (resultEntityResponse.code() == 200 || resultEntityResponse.code() == 201) {
                                googleSubscriptionResultEntity = resultEntityResponse.body();
                                if (googleSubscriptionResultEntity == null)
                                    return;
                                Log.e("server google", new Gson().toJson(googleSubscriptionResultEntity));
                                return;
                            }

                            // error_code 1 in the error JSON clears the record. Other errors, and
                            // IO or JSON failures caught below, leave the previous record in
                            // place.
                            if (resultEntityResponse.errorBody() != null) {
                                JSONObject errorJson = new JSONObject(resultEntityResponse.errorBody().string());
                                if (errorJson.getInt("error_code") == 1)
                                    googleSubscriptionResultEntity = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Uses the same rules as refreshUserGoogleSubscription but emits the resulting record, which
     * may be null. For a failure other than error_code 1, the previously held record is emitted.
     */
    public Observable<UserGoogleSubscriptionResultEntity> getUserGoogleSubscription() {

        Observable<Response<UserGoogleSubscriptionResultEntity>> observable = mApiManager.getKonoApi().
                getUserGoogleSubscription(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token);
        return observable.flatMap(new Func1<Response<UserGoogleSubscriptionResultEntity>, Observable<UserGoogleSubscriptionResultEntity>>() {
            @Override
            public Observable<UserGoogleSubscriptionResultEntity> call(Response<UserGoogleSubscriptionResultEntity> resultEntityResponse) {

                try {
                    if (resultEntityResponse.code() == 200 || resultEntityResponse.code() == 201) {
                        googleSubscriptionResultEntity = resultEntityResponse.body();
                        return Observable.just(googleSubscriptionResultEntity);
                    }

                    if (resultEntityResponse.errorBody() != null) {
                        JSONObject errorJson = new JSONObject(resultEntityResponse.errorBody().string());
                        if (errorJson.getInt("error_code") == 1)
                            googleSubscriptionResultEntity = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return Observable.just(googleSubscriptionResultEntity);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies the list into planInfoList. When the current plan is a trial, it is replaced by a
     * non-trial Google-paid plan from the list, and since the loop has no break the last match
     * wins: [trialA, googleB, googleC] gives googleC. This relies on mPlanInfo being non-null,
     * which holds when called from refreshPlanInfo because the zip only emits after getVipPeriods
     * succeeds. The swap is not written to preferences.
     */
    public void checkPlanInfo(List<PlanInfo> planInfoList) {
        this.planInfoList.clear();
        this.planInfoList.addAll(planInfoList);
        if (mPlanInfo.isTrialVip()) {
            for (PlanInfo planInfo : this.planInfoList) {
                if (!planInfo.isTrialVip() && planInfo.isGooglePayment()) {
                    mPlanInfo = planInfo;
                }
            }
        }
    }

    /**
     * True when any period in the last refreshed list is a trial; an empty list gives false.
     */
    public boolean hasTrialVip() {
        if (this.planInfoList == null || this.planInfoList.size() <= 0)
            return false;

        for (PlanInfo planInfo : this.planInfoList) {
            if (planInfo.isTrialVip())
                return true;
        }

        return false;
    }

    /**
     * True when the last refresh returned any period at all, whether or not it is still valid.
     */
    public boolean hasVip() {
        if (this.planInfoList == null || this.planInfoList.size() <= 0)
            return false;
        return true;
    }

    public Observable<List<BraintreePlan>> getBraintreePlan(String couponId) {
        // With a coupon, the per-user endpoint is called with kid, coupon and token; without one,
        // the plain plan list is requested.
        if (couponId != null)
            return getPurchasePlan(
                    mApiManager.getKonoApi()
                            .getBraintreePlan(mKonoUserManager.getUserInfo().kid,
                                    couponId,
                                    mKonoUserManager.getUserInfo().token));
        return getPurchasePlan(
                mApiManager.getKonoApi()
                        .getBraintreePlan());

    }

    /**
     * A failed response throws ApiException built from the error body inside fromCallable, which
     * reaches subscribers as onError.
     */
    private Observable<List<BraintreePlan>> getPurchasePlan(Observable<Response<List<BraintreePlan>>> planResponse) {
        return planResponse
                .flatMap(response -> Observable.fromCallable(() -> {
                    if (!response.isSuccessful()) {
                        throw new ApiException(response.errorBody());
                    }
                    return response.body();
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BraintreeClientToken> getBraintreeClientToken() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Exception());
        }

        return mApiManager.getKonoApi()
                .getClientToken(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A logged-out user gets an empty CreditCard rather than an error. An empty card list errors,
     * and only the first card is used.
     */
    public Observable<CreditCard> getCreditCard() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.just(new CreditCard());
        }

        return mApiManager.getKonoApi()
                .getCreditCardInfo(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token)
                .flatMap(creditCards -> {
                    if (creditCards.size() > 0) {
                        return Observable.just(creditCards.get(0));
                    }
                    return Observable.error(new Throwable());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CreditCard> updatePaymentMethod(String nonce) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi()
                .updatePaymentMethod(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token,
                        nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Results are observed on the immediate scheduler, so they arrive on the io thread that
     * produced them; callers that touch views must switch threads themselves.
     */
    public Observable<Void> redeemCoupon(String couponCode) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Exception());
        }

        return mApiManager.getKonoApi()
                .redeemCoupon(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token,
                        couponCode)
                .flatMap(response -> Observable.fromCallable(() -> {
                    if (!response.isSuccessful()) {
                        throw new ApiException(response.errorBody());
                    }
                    return response.body();
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }

    public Observable<Void> postBraintreePaymentMethodNonce(BraintreePlan braintreePlan, String nonce) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Exception());
        }

        // When the plan has promotion codes, only the first code's id is sent with the nonce.
        Observable<Response<Void>> responseObservable =
                (braintreePlan.promotion_codes != null && braintreePlan.promotion_codes.size() != 0) ?
                mApiManager.getKonoApi()
                        .postBraintreeNonce(
                                braintreePlan.id,
                                mKonoUserManager.getUserInfo().kid,
                                nonce,
                                braintreePlan.promotion_codes.get(0).id,
                                mKonoUserManager.getUserInfo().token) :
                mApiManager.getKonoApi()
                            .postBraintreeNonce(
                                    braintreePlan.id,
                                    mKonoUserManager.getUserInfo().kid,
                                    nonce,
                                    mKonoUserManager.getUserInfo().token);
        return responseObservable
                .flatMap(response -> Observable.fromCallable(() -> {
                    if (!response.isSuccessful()) {
                        throw new ApiException(response.errorBody());
                    }
                    return response.body();
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }

    /**
     * Only the server is told to cancel; mSubscription keeps its old status until a later refresh
     * fetches it again.
     */
    public Observable<Void> cancelBraintreeSubscription() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Exception());
        }

        return mApiManager.getKonoApi()
                .cancelBraintreeSubscription(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    }
                    return Observable.error(new ApiException(response.code()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Replaces the record that isSameGoogleSubscriptionOrder and getGoogleSubscriptionResultEntity
     * read.
     */
    public void setGoogleSubscriptionResultEntity(UserGoogleSubscriptionResultEntity entity) {
        googleSubscriptionResultEntity = entity;
    }

    /**
     * A 200 or 201 response emits the body. Otherwise, a non-empty error body with error_code
     * yields ApiException(error_code), for example {"error_code":5} gives ApiException(5). Every
     * other case, including IO or JSON failures, yields ApiException(HTTP code), so a 500 with an
     * empty body gives ApiException(500).
     */
    public Observable<UserGoogleSubscriptionResultEntity> putGooglePurchase(String orderId, String purchaseToken, String skuId) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Exception());
        }

        return mApiManager.getKonoApi()
                .putGooglePurchase(mKonoUserManager.getUserInfo().kid,
                        skuId,
                        purchaseToken,
                        orderId,
                        mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    try {
                        if (response.code() == 200 || response.code() == 201) {
                            return Observable.just(response.body());
                        } else if (response.errorBody() != null) {
                            String strData = String.valueOf(response.errorBody().string());
                            // An empty body skips JSON parsing and falls through to the HTTP-code
                            // error.
                            if (strData.length() > 0) {
                                JSONObject errorJson = new JSONObject(strData);
                                if (errorJson.has("error_code"))
                                    return Observable.error(new ApiException(errorJson.getInt("error_code")));
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return Observable.error(new ApiException(response.code()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same mapping as putGooglePurchase; an empty error body makes JSONObject throw,
     * which is caught, so the HTTP code is used.
     */
    public Observable<UserGoogleSubscriptionResultEntity> postGooglePurchase(String purchaseToken, String orderId) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Exception());
        }
        return mApiManager.getKonoApi()
                .postGooglePurchase(mKonoUserManager.getUserInfo().kid,
                        orderId,
                        purchaseToken,
                        mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    try {
                        if (response.code() == 200 || response.code() == 201) {
                            return Observable.just(response.body());
                        } else if (response.errorBody() != null) {
                            JSONObject errorJson = new JSONObject(response.errorBody().string());
                            if (errorJson.has("error_code"))
                                return Observable.error(new ApiException(errorJson.getInt("error_code")));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return Observable.error(new ApiException(response.code()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> deleteGooglePurchase() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Exception());
        }

        // Only the kid is sent; unlike the other purchase calls, no token is passed.
        return mApiManager.getKonoApi()
                .deleteGooglePurchase(mKonoUserManager.getUserInfo().kid)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    }
                    return Observable.error(new ApiException(response.code()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void clearBraintreeSubscription() {
        // Uses an empty instance instead of null so the status checks keep working.
        mSubscription = new BraintreeSubscription();
    }

    public UserGoogleSubscriptionResultEntity getGoogleSubscriptionResultEntity() {
        return googleSubscriptionResultEntity;
    }

    /**
     * Resets only the in-memory plan, quota and subscription. Preferences stay keyed by kid, and
     * planInfoList and the Google record keep their values.
     */
    public void logout() {
        mPlanInfo = null;
        mQuota = new Quota();
        clearBraintreeSubscription();
    }

    /**
     * Unsaved keys fall back to plan and payment type -1 and timestamps 0. A logged-out user gets
     * a default PlanInfo.
     */
    private PlanInfo getPlanInfoFromPreferences() {
        if (mKonoUserManager.isLoggedIn()) {
            String uid = mKonoUserManager.getUserInfo().kid;
            int planType = mSharedPreferences.getInt(uid + SP_PLAN_TYPE, -1);
            int paymentType = mSharedPreferences.getInt(uid + SP_PAYMENT_TYPE, -1);
            long beginAt = mSharedPreferences.getLong(uid + SP_START_AT, 0);
            long endAt = mSharedPreferences.getLong(uid + SP_END_AT, 0);
            return new PlanInfo(planType, paymentType, null, null, beginAt, endAt);
        }
        return new PlanInfo();
    }

    /**
     * Called after each successful current-period fetch; apply() writes asynchronously.
     */
    private void savePlanInfoToPreferences(PlanInfo planInfo) {
        String uid = mKonoUserManager.getUserInfo().kid;
        mSharedPreferences.edit()
                .putInt(uid + SP_PLAN_TYPE, planInfo.plan_type)
                .putInt(uid + SP_PAYMENT_TYPE, planInfo.payment_type)
                .putLong(uid + SP_START_AT, planInfo.begin_at)
                .putLong(uid + SP_END_AT, planInfo.end_at)
                .apply();
    }

    public Observable<List<GoogleSubscriptionResultEntity>> getGoogleSubscription() {
        // Has no login or status check. A failed response usually has a null body, and that null
        // is emitted as the list.
        return mApiManager.getKonoApi().
                getGoogleSubscription()
                .flatMap(new Func1<Response<List<GoogleSubscriptionResultEntity>>, Observable<List<GoogleSubscriptionResultEntity>>>() {
                    @Override
                    public Observable<List<GoogleSubscriptionResultEntity>> call(Response<List<GoogleSubscriptionResultEntity>> resultEntityResponse) {
                        try {
                            List<GoogleSubscriptionResultEntity> entityList = resultEntityResponse.body();
                            return Observable.just(entityList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty purchase list returns true when no record is known, or when the record's
     * expiry_time is earlier than the current time in milliseconds; for example, expiry 1,000 at
     * now 2,000 gives true. Otherwise, a null record gives false.
     */
    public boolean isSameGoogleSubscriptionOrder(List<Purchase> purchaseList) {
        if (purchaseList.size() == 0) {
            if (googleSubscriptionResultEntity != null)
                return googleSubscriptionResultEntity.getExpiry_time() < System.currentTimeMillis();
            else
                return true;
        }

        if (googleSubscriptionResultEntity == null)
            return false;

        // Match is by substring: the record id only has to contain a purchase's order id.
        for (Purchase purchase : purchaseList) {
            if (googleSubscriptionResultEntity != null &&
                    googleSubscriptionResultEntity.getId().contains(purchase.getOrderId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any period in the last refreshed list was paid through Google, valid or not.
     */
    public boolean hasGoogleVIP(){
        for (PlanInfo planInfo : planInfoList) {
            if (planInfo.isGooglePayment()) return true;
        }
        return false;
    }

    /**
     * Needs both payment_type 14 and isValid(); the loop keeps going after a match, which gives
     * the same result as stopping early.
     */
    public boolean hasTStartVIP(){
        boolean hasTStart = false;
        for (PlanInfo planInfo : planInfoList) {
            if (planInfo.payment_type == 14 && planInfo.isValid()) hasTStart = true;
        }
        return hasTStart;
    }

    public boolean hasBrainTreeSubscribe(){
        // True whenever the held subscription's status differs from "".
        return !mSubscription.status.equals("");
    }
}
