/*
 * Runs the carrier-specific binding requests for the Tstar flow: first the phone number, then the
 * SMS verification code, both through TelecomManager. Each outcome goes to the success and failure
 * handlers inherited from TelecomBindingPresenter. Each request first puts the view into a
 * progress state and hides the old error, then hands its subscription to callApi. The other
 * methods supply the carrier's display name and log input, flow, success and failure events under
 * fixed event names that start with TSTAR_.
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
import rx.Subscription;

class TstarBindingPresenter extends TelecomBindingPresenter {
  private final static String TAG = "TstarBindingPresenter";
  /**
   * Used only to resolve the carrier name string.
   */
  private final Context mContext;
  private final TelecomManager mTelecomManager;

  TstarBindingPresenter(TelecomContract.View view, Context context, KonoUserManager userManager, KonoMembershipManager membershipManager, TelecomManager telecomManager, Handler mainThreadHandler) {
    super(view, userManager, membershipManager, mainThreadHandler);
    mContext = context;
    mTelecomManager = telecomManager;
  }

  @Override
  public String getCarrierName() {
    return mContext.getString(R.string.tstar_name);
  }

  /**
   * Shows progress and clears any earlier error before the request starts. The timeout from onNext
   * goes to the success handler, and any error goes to the failure handler. Completion alone
   * changes nothing.
   */
  @Override public void sendPhoneNumber(String phoneNum) {
    mTelecomBindingView.showSendingPhoneProgressBar();
    mTelecomBindingView.hideSendingPhoneErrorMsg();
    Subscription subscription = mTelecomManager.verifyPhoneNumByTstar(phoneNum)
            .subscribe(new Observer<Integer>() {
              @Override public void onCompleted() {
              }

              @Override public void onError(Throwable e) {
                showSendingPhoneNumFail();
              }

              @Override public void onNext(Integer timeout) {
                showSendingPhoneNumSuccess(timeout);
              }
            });
    callApi(subscription);
  }

  @Override
  public void sendVerificationCode(String verificationCode) {
    // Same order as sendPhoneNumber: show progress and hide the last error before subscribing, so
    // a retry starts without the earlier message.
    mTelecomBindingView.showSMSVerificationProgressBar();
    mTelecomBindingView.hideSMSVerificationErrorMsg();
    Subscription subscription = mTelecomManager.bindTstarMembership(verificationCode).subscribe(new Observer<List<PlanInfo>>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        showSMSVerificationFail();
      }

      // The flag tells whether more than one plan came back. Two plans give true; one plan or an
      // empty list give false. A stream that completes with no item reports neither success nor
      // failure.
      @Override public void onNext(List<PlanInfo> planInfoList) {
        showSMSVerificationSuccess(planInfoList.size() > 1);
      }
    });
    callApi(subscription);
  }


  /**
   * Each tracking call sends a fixed event name with the caller's value to the event logger.
   */
  @Override public void trackInputField(String inputField) {
    AmplitudeEventLogger.telecomInputField("TSTAR_BINDING_INPUT_FIELD", inputField);
  }

  @Override public void trackBindingFlow(String bindingFlow) {
    AmplitudeEventLogger.telecomBindingFlow("TSTAR_BINDING_FLOW", bindingFlow);
  }

  @Override
  public void trackBindingSuccess() {
    AmplitudeEventLogger.telecomBindingSuccess("TSTAR_BINDING_SUCCESS");
  }

  @Override public void trackBindingFail(String error) {
    AmplitudeEventLogger.telecomBindingFail("TSTAR_BINDING_ERROR", error);
  }
}
