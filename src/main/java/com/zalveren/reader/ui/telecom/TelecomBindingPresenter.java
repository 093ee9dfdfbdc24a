/*
 * Shared logic for the carrier binding flow. Email confirmation enables or disables the phone and
 * SMS fields. When the carrier accepts a phone number, a countdown ticks once a second on the
 * given Handler and pushes the remaining time to the view. Subclasses make the carrier requests
 * and call the package-private show* helpers, which update the view and call the abstract track*
 * hooks. At most one countdown runs at a time, because startTimer clears any earlier one before
 * posting.
 */
package com.zalveren.reader.ui.telecom;

import android.os.Handler;

import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.tools.ApiCallingPresenter;

import rx.Observer;

abstract class TelecomBindingPresenter extends ApiCallingPresenter implements TelecomContract.ActionListener {

    private static final String TAG = TelecomBindingPresenter.class.getSimpleName();

    /**
     * Package-private so subclasses can toggle progress bars and error messages before their
     * requests.
     */
    final TelecomContract.View mTelecomBindingView;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final Handler mHandler;

    /**
     * The countdown currently posted to mHandler, or null when none is running.
     */
    private Timer mTimer;
    private class Timer implements Runnable {

        private int remainTime;

        Timer(int seconds) {
            remainTime = seconds;
        }

        @Override
        public void run() {
            // The first run comes right after post and already subtracts one. For example, a
            // timeout of 120 shows 119 first and then counts down once a second to 0, and at 0 the
            // timer is cleared.
            remainTime -= 1;
            mTelecomBindingView.onUpdatePendingTime(remainTime);
            // The timer reposts itself only while time remains. A start value of 0 shows -1 once
            // and then clears.
            if (remainTime > 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                clearTimer();
            }
        }
    }

    TelecomBindingPresenter(TelecomContract.View telecomBindingView, KonoUserManager konoUserManager,
                            KonoMembershipManager konoMembershipManager, Handler handler) {
        mTelecomBindingView = telecomBindingView;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mHandler = handler;
    }

    @Override
    public void checkEmailConfirm() {
        // The local check uses the cached user info and makes no network call.
        if (mKonoUserManager.getUserInfo().isEmailConfirmed()) {
            mTelecomBindingView.disableEmailConfirmBtn();
            mTelecomBindingView.enableSendingPhoneField();
            mTelecomBindingView.enableSMSVerificationField();
        } else {
            mTelecomBindingView.enableEmailConfirmBtn();
            mTelecomBindingView.disableSendingPhoneField();
            mTelecomBindingView.disableSMSVerificationField();
        }
    }

    @Override
    public void checkEmailConfirmFromServer() {
        mTelecomBindingView.showEmailConfirmProgressBar();
        mTelecomBindingView.hideEmailConfirmErrorMsg();
        callApi(mKonoUserManager.updateEmailStatus().subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {
                // do nothing
            }

            @Override
            public void onError(Throwable e) {
                showEmailConfirmFail();
            }

            @Override
            public void onNext(Void aVoid) {
                // On success the plan info is also refreshed, since a confirmed email can change
                // the membership state.
                showEmailConfirmSuccess();
                mKonoMembershipManager.refreshPlanInfo();
            }
        }));
    }

    /**
     * Applies the same enabled and disabled fields as the confirmed branch of checkEmailConfirm,
     * and also hides the progress bar.
     */
    private void showEmailConfirmSuccess() {
        mTelecomBindingView.hideEmailConfirmProgressBar();
        mTelecomBindingView.disableEmailConfirmBtn();
        mTelecomBindingView.enableSendingPhoneField();
        mTelecomBindingView.enableSMSVerificationField();
        trackBindingFlow("user_verified");
    }

    private void showEmailConfirmFail() {
        mTelecomBindingView.hideEmailConfirmProgressBar();
        mTelecomBindingView.showEmailConfirmErrorMsg();
        mTelecomBindingView.enableEmailConfirmBtn();
        mTelecomBindingView.disableSendingPhoneField();
        mTelecomBindingView.disableSMSVerificationField();
        trackBindingFail("not_verified");
    }

    void showSendingPhoneNumSuccess(int timeout) {
        mTelecomBindingView.hideSendingPhoneProgressBar();
        mTelecomBindingView.onStartRetrieveSms();
        startTimer(timeout);
        // Only a timeout of exactly 120 is tracked as a normal flow step. Any other value, for
        // example 60, is reported through trackBindingFail with the same "sms_sent" label.
        if (timeout == 120) {
            trackBindingFlow("sms_sent");
        } else {
            trackBindingFail("sms_sent");
        }
    }

    void showSendingPhoneNumFail() {
        mTelecomBindingView.hideSendingPhoneProgressBar();
        mTelecomBindingView.showSendingPhoneErrorMsg();
        trackBindingFail("sms_no_contract");
    }

    void showSMSVerificationSuccess(boolean multiplePlan) {
        mTelecomBindingView.hideSMSVerificationProgressBar();
        mTelecomBindingView.onFinishBinding(multiplePlan);
        trackBindingSuccess();
    }

    void showSMSVerificationFail() {
        mTelecomBindingView.hideSMSVerificationProgressBar();
        mTelecomBindingView.showSMSVerificationErrorMsg();
        trackBindingFail("binding_error_validation_code");
    }

    private void startTimer(int seconds) {
        // Clearing first stops an earlier countdown, so a resend cannot leave two runnables
        // updating the view.
        clearTimer();
        mTimer = new Timer(seconds);
        mHandler.post(mTimer);
    }

    @Override
    public void clearTimer() {
        if (mTimer != null) {
            mHandler.removeCallbacks(mTimer);
            mTimer = null;
        }
    }
}
