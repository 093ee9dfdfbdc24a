package com.zalveren.reader.ui.telecom;

/**
 * Contract between the carrier binding screen and the carrier's presenter. The binding runs in
 * three steps: a confirmed e-mail, the phone number (an SMS code is sent), the code.
 */
public interface TelecomContract {

    interface View {

        void enableEmailConfirmBtn();

        void disableEmailConfirmBtn();

        void showEmailConfirmProgressBar();

        void hideEmailConfirmProgressBar();

        void showEmailConfirmErrorMsg();

        void hideEmailConfirmErrorMsg();

        void enableSendingPhoneField();

        void disableSendingPhoneField();

        void showSendingPhoneProgressBar();

        void hideSendingPhoneProgressBar();

        void showSendingPhoneErrorMsg();

        void hideSendingPhoneErrorMsg();

        /**
         * Seconds left before another code can be asked for.
         */
        void onUpdatePendingTime(int pendingTime);

        void onStartRetrieveSms();

        void enableSMSVerificationField();

        void disableSMSVerificationField();

        void showSMSVerificationProgressBar();

        void hideSMSVerificationProgressBar();

        void showSMSVerificationErrorMsg();

        void hideSMSVerificationErrorMsg();

        /**
         * isDuplicate is true when the account now holds more than one plan.
         */
        void onFinishBinding(boolean isDuplicate);
    }

    interface ActionListener {

        String getCarrierName();

        void checkEmailConfirm();

        void checkEmailConfirmFromServer();

        void sendPhoneNumber(String phoneNumber);

        void sendVerificationCode(String verificationCode);

        void clearTimer();

        void trackInputField(String inputField);

        void trackBindingFlow(String bindingFlow);

        void trackBindingSuccess();

        void trackBindingFail(String cause);
    }
}
