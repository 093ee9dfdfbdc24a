/*
 * Wraps the gifting endpoints: listing plans, buying a gift for the logged-in user and listing
 * that user's gift records. Each call subscribes on the io scheduler and delivers on the Android
 * main thread. Only the purchase checks the response; the other two pass on whatever the API
 * observable emits.
 */
package com.zalveren.reader.api;

import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;
import com.zalveren.reader.model.gifting.GiftingRecord;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Control gifting related API.
 */
@Singleton
public class GiftingManager {
    private static final String TAG = GiftingManager.class.getSimpleName();

    private final ApiManager mApiManager;
    private final KonoUserManager mKonoUserManager;

    @Inject
    public GiftingManager(KonoUserManager konoUserManager,
                          ApiManager apiManager) {
        mKonoUserManager = konoUserManager;
        mApiManager = apiManager;
    }

    public Observable<List<GiftingPlanInfo>> getGiftingPlans() {
        return mApiManager.getKonoApi()
                .getGiftingPlans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * User info and paymentInfo are read when this method is called, not on subscribe. paymentInfo
     * needs at least five entries, sent in order as elements 0 to 4; otherwise this throws before
     * any request exists.
     */
    public Observable<Void> purchaseGift(
            String deviceId,
            GiftingPlanInfo planInfo,
              String[] paymentInfo) {
        return mApiManager.getKonoApi()
                .purchaseGift(planInfo.id,
                        mKonoUserManager.getUserInfo().token,
                        mKonoUserManager.getUserInfo().kid,
                        paymentInfo[0],
                        paymentInfo[1],
                        paymentInfo[2],
                        paymentInfo[3],
                        paymentInfo[4],
                        deviceId)
                .<Void>flatMap(result -> Observable.fromCallable(() -> {
                    if (result.isSuccessful()) {
                        return null;
                    } else {
                        throw new ApiException(result.errorBody());
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the current user's kid and token, read when the method is called.
     */
    public Observable<List<GiftingRecord>> getGiftingRecords() {
        return mApiManager.getKonoApi()
                .getGiftingRecords(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
