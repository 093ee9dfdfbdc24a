/*
 * Carrier-specific binding presenter: it sends the phone number and the verification code through
 * the TelecomManager calls for this carrier. Each request first shows its progress bar and hides
 * the old error, then hands the subscription to callApi. Results go to the base class's show*
 * helpers, which call back into the track* methods here. Those methods log fixed event names.
 */
package com.zalveren.reader.ui.telecom;

import android.content.Context;
import android.os.Handler;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.List;

import rx.Observer;

public class GtBindingPresenter extends TelecomBindingPresenter {

    private static final String TAG = GtBindingPresenter.class.getSimpleName();

    private final Context mContext;
    private final TelecomManager mTelecomManager;

    GtBindingPresenter(TelecomContract.View telecomBindingView, Context context, KonoUserManager konoUserManager,
                       KonoMembershipManager konoMembershipManager, TelecomManager telecomManager, Handler handler) {
        super(telecomBindingView, konoUserManager, konoMembershipManager, handler);
        mContext = context;
        mTelecomManager = telecomManager;
    }

    @Override
    public String getCarrierName() {
        // The carrier's display name comes from a string resource, so it follows the device
        // locale.
        return mContext.getString(R.string.gt_name);
    }

    @Override
    public void sendPhoneNumber(String phoneNumber) {
        mTelecomBindingView.showSendingPhoneProgressBar();
        mTelecomBindingView.hideSendingPhoneErrorMsg();
        // onNext carries the countdown length in seconds, which the base class uses to start its
        // timer. onError shows the phone-number failure state.
        callApi(mTelecomManager.verifyPhoneNumByGt(phoneNumber).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                // do nothing
            }

            @Override
            public void onError(Throwable e) {
                showSendingPhoneNumFail();
            }

            @Override
            public void onNext(Integer timeout) {
                showSendingPhoneNumSuccess(timeout);
            }
        }));
    }

    @Override
    public void sendVerificationCode(String verificationCode) {
        mTelecomBindingView.showSMSVerificationProgressBar();
        mTelecomBindingView.hideSMSVerificationErrorMsg();
        callApi(mTelecomManager.bindGtMembership(verificationCode).subscribe(new Observer<List<PlanInfo>>() {
            @Override
            public void onCompleted() {
                // do nothing
            }

            @Override
            public void onError(Throwable e) {
                showSMSVerificationFail();
            }

            @Override
            public void onNext(List<PlanInfo> planInfos) {
                // The multiplePlan flag is true only for two or more plans. For example, 2 plans
                // give true and 1 plan gives false.
                showSMSVerificationSuccess(planInfos.size() > 1);
            }
        }));
    }

    /**
     * The four tracking hooks send fixed event names, and only the input value or the failure
     * cause varies.
     */
    @Override
    public void trackInputField(String value) {
        AmplitudeEventLogger.telecomInputField("APTG_BINDING_INPUT_FIELD", value);
    }

    @Override
    public void trackBindingFlow(String value) {
        AmplitudeEventLogger.telecomBindingFlow("APTG_BINDING_FLOW", value);
    }

    @Override
    public void trackBindingSuccess() {
        AmplitudeEventLogger.telecomBindingSuccess("APTG_BINDING_SUCCESS");
    }

    @Override
    public void trackBindingFail(String cause) {
        AmplitudeEventLogger.telecomBindingFail("APTG_BINDING_ERROR", cause);
    }
}
