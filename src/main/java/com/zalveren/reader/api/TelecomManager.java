/*
 * Runs the carrier membership flow for the current user. It sends a phone number to the Tstar or
 * Gt endpoint for SMS verification, binds a membership with the received code, updates Hami
 * profile data and shows a one-time binding hint. Verification requests carry the SmsManager
 * identifier, and a bind is followed by reloading plan info from KonoMembershipManager. Calls that
 * send the user's kid and token check isLoggedIn first. startOobe stores a SharedPreferences flag
 * per user and per carrier, so once that flag is set the hint is not posted again for that pair.
 */
package com.zalveren.reader.api;

import android.content.SharedPreferences;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.tools.TelephonyTool;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class TelecomManager {
    private static final String TAG = "TelecomManager";

    /**
     * This is the prefix of the hint flag key; startOobe puts a carrier digit in front of it and
     * the kid after it.
     */
    private static final String SP_HINT_HAS_SHOWN = "_hint_has_shown_";

    private final SharedPreferences mSharedPreferences;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final SmsManager mSmsManager;
    private final ApiManager mApiManager;
    private final TelephonyTool mTelephonyTool;

    @Inject
    public TelecomManager(SharedPreferences sharedPreferences,
                          KonoUserManager konoUserManager,
                          KonoMembershipManager konoMembershipManager,
                          SmsManager smsManager,
                          ApiManager apiManager,
                          TelephonyTool telephonyTool) {
        mSharedPreferences = sharedPreferences;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mSmsManager = smsManager;
        mApiManager = apiManager;
        mTelephonyTool = telephonyTool;
    }

    public Observable<Void> updateHamiMember(String nickName, String intro, String avatarPath) {
        // When logged out, this fails at once with a bare Throwable and no request is made. There
        // is no observeOn, so results reach subscribers on an io thread.
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Throwable());
        return mApiManager.getKonoApi().updateHamiMember(
                mKonoUserManager.getUserInfo().kid,
                nickName,
                intro,
                avatarPath,
                mKonoUserManager.getUserInfo().token
        ).subscribeOn(Schedulers.io());
    }

    public void updateHamiId(String hamiId) {
        if (mKonoUserManager.isLoggedIn()) {
            // The request is subscribed here with an Observer whose callbacks do nothing, so the
            // method returns without reporting the outcome. When logged out, no request is sent.
            mApiManager.getKonoApi().updateHamiId(
                    mKonoUserManager.getUserInfo().kid,
                    hamiId,
                    mKonoUserManager.getUserInfo().token
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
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
                    });
        }
    }

    public Observable<Integer> verifyPhoneNumByTstar(final String phoneNum) {
        return mApiManager.getKonoApi().verifyPhoneNumByTstar(
                phoneNum,
                mSmsManager.getIdentifier()
        ).flatMap(response -> {
            // A successful response emits the fixed value 120. A 403 with an error body emits the
            // body's remaining_time; for example, {"remaining_time": 45} emits 45. Any other
            // response errors with a bare Throwable.
            if (response.isSuccessful()) {
                return Observable.just(120);
            }
            if (response.code() == 403 && response.errorBody() != null) {
                return Observable.fromCallable(() -> {
                    // Reading and parsing happen when the inner Observable is subscribed, so a
                    // malformed body or a missing remaining_time key arrives as onError.
                    final JSONObject json = new JSONObject(response.errorBody().string());
                    return json.getInt("remaining_time");
                });
            }
            return Observable.error(new Throwable());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same response handling as verifyPhoneNumByTstar, against the Gt endpoint.
     */
    public Observable<Integer> verifyPhoneNumByGt(final String phoneNum) {
        return mApiManager.getKonoApi().verifyPhoneNumByGt(
                phoneNum,
                mSmsManager.getIdentifier()
        ).flatMap(response -> {
            if (response.isSuccessful()) {
                return Observable.just(120);
            }
            if (response.code() == 403 && response.errorBody() != null) {
                return Observable.fromCallable(() -> {
                    final JSONObject json = new JSONObject(response.errorBody().string());
                    return json.getInt("remaining_time");
                });
            }
            return Observable.error(new Throwable());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<PlanInfo>> bindTstarMembership(String smsCode) {
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Throwable());
        // Whatever the bind call emits is ignored. flatMap switches to getPlanInfo, so subscribers
        // receive the plan info loaded after the bind.
        return mApiManager.getKonoApi().bindTstarMembership(
                smsCode,
                mKonoUserManager.getUserInfo().kid,
                mKonoUserManager.getUserInfo().token
        ).flatMap(planInfoList -> mKonoMembershipManager.getPlanInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Mirrors bindTstarMembership for the Gt endpoint, including the plan info reload.
     */
    public Observable<List<PlanInfo>> bindGtMembership(String smsCode) {
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Throwable());
        return mApiManager.getKonoApi().bindGtMembership(
                smsCode,
                mKonoUserManager.getUserInfo().kid,
                mKonoUserManager.getUserInfo().token
        ).flatMap(planInfoList -> mKonoMembershipManager.getPlanInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void startOobe() {
        // The hint is considered only for users without VIP membership or on a common trial VIP.
        if (!mKonoMembershipManager.hasVipMembership()
                || mKonoMembershipManager.isCommonTrialVip()) {
            // The int is concatenated in front as text; for kid 42, Tstar uses
            // "0_hint_has_shown_42" and Gt uses "1_hint_has_shown_42", so each carrier is tracked
            // separately.
            final String spKey = SP_HINT_HAS_SHOWN + mKonoUserManager.getUserInfo().kid;
            // Tstar is checked first. A device matching neither carrier, or whose flag is already
            // set, posts nothing.
            if (mTelephonyTool.isCarrierTstar()
                    && !mSharedPreferences.getBoolean(0 + spKey, false)) {
                // The flag is written before the event is posted, so the hint is not posted again
                // even if the fragment never opens. The event carries 0 here and 1 in the Gt
                // branch, matching the key digit.
                mSharedPreferences.edit().putBoolean(0 + spKey, true).apply();
                EventBus.getDefault().post(new GoToFragmentEvent(
                        GoToFragmentEvent.TargetFragment.TELECOM_BINDING_HINT,
                        0
                ));
            } else if (mTelephonyTool.isCarrierGt()
                    && !mSharedPreferences.getBoolean(1 + spKey, false)) {
                mSharedPreferences.edit().putBoolean(1 + spKey, true).apply();
                EventBus.getDefault().post(new GoToFragmentEvent(
                        GoToFragmentEvent.TargetFragment.TELECOM_BINDING_HINT,
                        1
                ));
            }
        }
    }
}
