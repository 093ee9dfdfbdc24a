/*
 * Drives a three-step screen for linking a carrier account: confirming email, submitting a phone
 * number, then entering an SMS code. The carrier int picks a presenter in onCreate, and that
 * presenter calls back through the TelecomContract.View methods here to enable, disable, restyle
 * and show progress or errors for each step. User clicks and touches are forwarded to the
 * presenter. SmsManager callbacks fill in the phone number or the six-digit code and press the
 * matching button with performClick, so that input passes the same length checks as typed input. A
 * carrier can also be staged statically with setData and consumed once through getInstance.
 */
package com.zalveren.reader.ui.telecom;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalveren.reader.R;
import com.zalveren.reader.api.SmsManager;
import com.zalveren.reader.tools.KeyboardTool;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.CustomPinEntryEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers itself as SmsManager's UI handler from onCreateView to onDestroyView, and as the
 * KeyboardTool listener when an activity was present at view creation.
 */
public class TelecomBindingView extends BaseFragment
        implements TelecomContract.View, SmsManager.UIHandler, KeyboardTool.Listener{

    private static final String TAG = "TelecomBindingView";
    private static final String ARG_CARRIER = "carrier";

    /**
     * Selects the presenter in onCreate: 0 builds TstarBindingPresenter, 1 builds
     * GtBindingPresenter, and any other value leaves mActionListener null.
     */
    int mCarrier;

    private TelecomContract.ActionListener mActionListener;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.tstar_step1_error_msg)
    TextView mEmailConfirmErrorMsg;

    @BindView(R.id.tstar_step1_progress_bar)
    ProgressBar mEmailConfirmProgressBar;

    @BindView(R.id.tstar_step1_btn)
    TextView mEmailConfirmBtn;

    @BindView(R.id.tstar_step2)
    ViewGroup mPhoneConfirmLayout;

    @BindView(R.id.tstar_step2_title)
    TextView mPhoneConfirmTitle;

    @BindView(R.id.tstar_step2_text)
    TextView mPhoneConfirmText;

    @BindView(R.id.tstar_step2_error_msg)
    TextView mPhoneConfirmErrorMsg;

    @BindView(R.id.tstar_step2_progress_bar)
    ProgressBar mPhoneConfirmProgressBar;

    @BindView(R.id.tstar_step2_phone_field)
    EditText mPhoneConfirmEditText;

    @BindView(R.id.tstar_step2_btn)
    TextView mPhoneConfirmBtn;

    @BindView(R.id.tstar_step3)
    ViewGroup mVerificationLayout;

    @BindView(R.id.tstar_step3_title)
    TextView mVerificationTitle;

    @BindView(R.id.tstar_step3_text)
    TextView mVerificationText;

    @BindView(R.id.tstar_step3_error_msg)
    TextView mVerificationErrorMsg;

    @BindView(R.id.tstar_step3_progress_bar)
    ProgressBar mVerificationProgressBar;

    @BindView(R.id.tstar_step3_pin_entry)
    CustomPinEntryEditText mPinEntryEditText;

    @BindView(R.id.tstar_step3_btn)
    TextView mVerificationBtn;

    /**
     * Static, so it is shared by every instance rather than held per fragment; it holds the
     * carrier staged by setData until getInstance consumes it.
     */
    private static Data mData;

    private static class Data {
        private int carrier;
    }

    private KeyboardTool mKeyboardTool;

    /**
     * Stages a carrier for the next getInstance call, replacing any value staged earlier and not
     * yet consumed.
     */
    public static void setData(int carrier) {
        mData = new Data();
        mData.carrier = carrier;
    }

    /**
     * Builds from the staged carrier and then clears the stage, so it works once per setData:
     * setData(1) then getInstance() gives a carrier-1 fragment, and a second getInstance() returns
     * null.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            Fragment fragment = newInstance(mData.carrier);
            mData = null;
            return fragment;
        } else {
            return null;
        }
    }

    /**
     * Writes the carrier to both the field and the arguments Bundle; onCreate prefers the Bundle
     * value and uses the field only as the default.
     */
    public static Fragment newInstance(int carrier) {
        TelecomBindingView fragment = new TelecomBindingView();
        fragment.mCarrier = carrier;
        Bundle args = new Bundle();
        args.putInt(ARG_CARRIER, carrier);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns the current mCarrier when the key is absent, so a missing argument
            // keeps whatever the field already holds.
            mCarrier = getArguments().getInt(ARG_CARRIER, mCarrier);
        }

        // mCarrier must be set before onCreate runs; both factory methods set it on the new
        // fragment and in its arguments, which a recreated fragment reads it back from.
        switch (mCarrier) {
            case 0:
                mActionListener = new TstarBindingPresenter(this, mContext, mKonoUserManager,
                        mKonoMembershipManager, mTelecomManager, new Handler());
                break;
            case 1:
                mActionListener = new GtBindingPresenter(this, mContext, mKonoUserManager,
                        mKonoMembershipManager, mTelecomManager, new Handler());
                break;
        }

        // Hands the chosen presenter to the base fragment; with an unrecognised carrier this
        // passes null.
        setApiCallingPresenter(mActionListener);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.telecom_binding_layout, container, false);
        bindView(rootView);
        // Undone by registerUIHandler(null) in onDestroyView, so SmsManager holds this fragment as
        // its handler only while the views exist.
        mSmsManager.registerUIHandler(this);

        // Extend the bottom margin of the last step by the status bar height
        ViewGroup.MarginLayoutParams params
                = (ViewGroup.MarginLayoutParams) mVerificationLayout.getLayoutParams();
        params.bottomMargin += LayoutUtils.getStatusBarHeight(mContext);

        // The toolbar, close icon and KeyboardTool are set up only when attached to an activity;
        // otherwise mKeyboardTool stays null, which onDestroyView checks for.
        if (getActivity() != null){
            //noinspection ConstantConditions
            mNavigationManager.showToolbar(getActivity(),
                    getString(R.string.telecom_toolbar_title, mActionListener.getCarrierName()), true, false);
            mNavigationManager.setCustomNavigationIcon(getActivity(), R.drawable.fit_reading_close);

            mKeyboardTool = new KeyboardTool(getActivity());
            mKeyboardTool.setKeyboardListener(this);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mActionListener != null) {
            // Asks the presenter to check email confirmation as soon as the views exist, before
            // the user has tapped anything.
            mActionListener.checkEmailConfirm();
            mPhoneConfirmText.setText(getString(R.string.telecom_step2_text, mActionListener.getCarrierName()));
        }
    }

    @Override
    public void onDestroyView() {
        // Remove the pending timer before the view is destroyed
        mActionListener.clearTimer();

        // Detaches from SmsManager before super releases the views, so SmsManager no longer holds
        // this fragment as its handler.
        mSmsManager.registerUIHandler(null);
        super.onDestroyView();

        if (mKeyboardTool != null) {
            // Clearing the listener stops onKeyboardChanged from reaching this fragment after its
            // view is gone.
            mKeyboardTool.clearKeyboardListener();
            mKeyboardTool = null;
        }
    }

    @OnClick(R.id.tstar_step1_btn)
    void onClickEmailConfirm(){
        // Without a presenter the tap does nothing.
        if (mActionListener != null) {
            mActionListener.checkEmailConfirmFromServer();
        }
    }

    @OnTouch(R.id.tstar_step2_phone_field)
    boolean onTouchPhoneField(View v, MotionEvent event){
        // Acts only on ACTION_UP, so a tap is tracked once rather than on each down or move event.
        if (event.getAction() == MotionEvent.ACTION_UP){
            mActionListener.trackInputField("phoneNumber");
            // Scrolls so the phone step's top reaches the top of the scroll view, 300 ms after the
            // tap.
            mScrollView.postDelayed(() -> mScrollView.smoothScrollTo(0, mPhoneConfirmLayout.getTop()), 300);
        }
        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // itself, placing the cursor and taking focus.
        return false;
    }

    @OnClick(R.id.tstar_step2_btn)
    void onClickSendingPhone(){
        if (mPhoneConfirmEditText.getText() == null) return;

        String phoneNumber = mPhoneConfirmEditText.getText().toString().trim();
        // Only exactly ten characters after trimming are sent. For example, " 0123456789 " trims
        // to ten characters and is sent, while a nine-digit entry is ignored without any message.
        if (!"".equals(phoneNumber) && phoneNumber.length() == 10){
            // Focus is dropped before the presenter takes over, so the field is no longer active
            // while the number is sent.
            clearFocus();
            mActionListener.sendPhoneNumber(phoneNumber);
        }
    }

    @OnTouch(R.id.tstar_step3_pin_entry)
    boolean onTouchPinEntry(View v, MotionEvent event){
        if (event.getAction() == MotionEvent.ACTION_UP){
            // Touching the code field wipes any earlier code and its error styling, so entry
            // starts fresh.
            clearSMSVerificationField();
            mActionListener.trackInputField("verifyCode");
            mScrollView.postDelayed(() -> mScrollView.smoothScrollTo(0, mVerificationLayout.getTop()), 300);
        }
        return false;
    }

    @OnClick(R.id.tstar_step3_btn)
    void onClickSendingVerificationCode(){
        if (mPinEntryEditText.getText() == null) return;

        String code = mPinEntryEditText.getText().toString().trim();
        // Requires exactly six characters, the same length as the code onReceiveSms extracts.
        if (!"".equals(code) && code.length() == 6){
            clearFocus();
            mActionListener.sendVerificationCode(code);
        }
    }

    /*
    BEGIN Implementation of SmsManager.UIHandler
     */
    @Override
    public void onRetrievePhoneNum(String number){

        // Accepts two forms and turns both into a ten-character number starting with 0; anything
        // else is ignored. For example, "+886123456789" (13 chars) becomes "0" + "123456789" =
        // "0123456789".
        if (number.length() == 10 && number.startsWith("0")){
            mPhoneConfirmEditText.setText(number);
            // performClick goes through onClickSendingPhone, so the filled number passes the same
            // ten-character check before it is sent.
            mPhoneConfirmBtn.performClick();

        } else if (number.length() == 13 && number.startsWith("+886")){
            number = "0" + number.substring(4);
            mPhoneConfirmEditText.setText(number);
            mPhoneConfirmBtn.performClick();
        }

    }

    @Override
    public void onReceiveSms(String message) {
        // Finds the first run of exactly six digits bounded by non-word characters: "Your code is
        // 123456." matches 123456, while "1234567" alone gives no match.
        Pattern pattern = Pattern.compile("\\b\\d{6}\\b");
        Matcher matcher = pattern.matcher(message);
        // The isEnabled check ignores codes that arrive while the verification step is disabled.
        if (matcher.find() && mPinEntryEditText.isEnabled()){
            // Clear existing verification code
            clearSMSVerificationField();

            // Put the input SMS to the pin entry field
            mPinEntryEditText.setText(matcher.group());
            // Submits through onClickSendingVerificationCode, the same path as a manual tap.
            mVerificationBtn.performClick();
        }
    }
    /*
    END Implementation of SmsManager.UIHandler
     */

    /*
    BEGIN Implementation of TelecomContract.View
     */
    @Override
    public void enableEmailConfirmBtn() {
        // Enabled state goes with the active background and the completed label;
        // disableEmailConfirmBtn reverses all three.
        mEmailConfirmBtn.setEnabled(true);
        mEmailConfirmBtn.setBackgroundResource(R.drawable.tstar_btn_bg);
        mEmailConfirmBtn.setText(R.string.telecom_email_confirm_completed);
    }

    @Override
    public void disableEmailConfirmBtn() {
        mEmailConfirmBtn.setEnabled(false);
        mEmailConfirmBtn.setBackgroundResource(R.drawable.tstar_btn_gray_bg);
        mEmailConfirmBtn.setText(R.string.telecom_email_confirm);
    }

    @Override
    public void showEmailConfirmProgressBar() {
        mEmailConfirmProgressBar.setVisibility(View.VISIBLE);
        // Disables the button while the request runs so it can't be pressed again; the matching
        // hide method re-enables it whatever its earlier state.
        mEmailConfirmBtn.setEnabled(false);
    }

    @Override
    public void hideEmailConfirmProgressBar() {
        mEmailConfirmProgressBar.setVisibility(View.INVISIBLE);
        mEmailConfirmBtn.setEnabled(true);
    }

    @Override
    public void showEmailConfirmErrorMsg() {
        mEmailConfirmErrorMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmailConfirmErrorMsg() {
        mEmailConfirmErrorMsg.setVisibility(View.INVISIBLE);
    }

    @Override
    public void enableSendingPhoneField(){
        mPhoneConfirmTitle.setTextColor(ContextCompat.getColor(mContext, R.color.kono_title_text_color));
        mPhoneConfirmText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_title_text_color));

        mPhoneConfirmEditText.setEnabled(true);
        mPhoneConfirmEditText.setBackgroundResource(R.drawable.tstar_field_bg);
        mPhoneConfirmEditText.setHintTextColor(ContextCompat.getColor(mContext, R.color.kono_light_gray));

        mPhoneConfirmBtn.setEnabled(true);
        mPhoneConfirmBtn.setBackgroundResource(R.drawable.tstar_btn_bg);

        // The hint picker needs an activity, so it is skipped when the fragment is detached.
        if (getActivity() != null){
            mSmsManager.getHintPicker(getActivity());
        }
    }

    @Override
    public void disableSendingPhoneField(){
        mPhoneConfirmTitle.setTextColor(ContextCompat.getColor(mContext, R.color.kono_text_color_disabled));
        mPhoneConfirmText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_text_color_disabled));

        mPhoneConfirmEditText.setEnabled(false);
        mPhoneConfirmEditText.setBackgroundResource(R.drawable.tstar_field_bg_disabled);
        // The disabled hint colour is a fixed literal, unlike the colour resources used in the
        // enabled state.
        mPhoneConfirmEditText.setHintTextColor(Color.parseColor("#f1f1f1"));

        mPhoneConfirmBtn.setEnabled(false);
        mPhoneConfirmBtn.setBackgroundResource(R.drawable.tstar_btn_bg_disabled);
    }

    @Override
    public void showSendingPhoneProgressBar() {
        mPhoneConfirmProgressBar.setVisibility(View.VISIBLE);
        mPhoneConfirmBtn.setEnabled(false);
    }

    @Override
    public void hideSendingPhoneProgressBar() {
        mPhoneConfirmProgressBar.setVisibility(View.INVISIBLE);
        mPhoneConfirmBtn.setEnabled(true);
    }

    @Override
    public void showSendingPhoneErrorMsg() {
        mPhoneConfirmErrorMsg.setVisibility(View.VISIBLE);
        // This text view also shows the SMS-sent notice in onUpdatePendingTime, so text and colour
        // are set again here each time.
        mPhoneConfirmErrorMsg.setText(R.string.telecom_error_phone_number);
        mPhoneConfirmErrorMsg.setTextColor(ContextCompat.getColor(mContext, R.color.kono_orange));
    }

    @Override
    public void hideSendingPhoneErrorMsg() {
        mPhoneConfirmErrorMsg.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUpdatePendingTime(int pendingTime){

        // A positive value is a countdown: pendingTime 30 puts telecom_remain_time formatted with
        // 30 on a disabled gray button. Zero or below restores the editable field, the send label
        // and the active background.
        if (pendingTime > 0){
            mPhoneConfirmEditText.setEnabled(false);
            mPhoneConfirmErrorMsg.setVisibility(View.VISIBLE);
            mPhoneConfirmErrorMsg.setText(R.string.telecom_sms_has_sent);
            mPhoneConfirmErrorMsg.setTextColor(ContextCompat.getColor(mContext, R.color.kono_notation_text));

            mPhoneConfirmBtn.setEnabled(false);
            mPhoneConfirmBtn.setText(getString(R.string.telecom_remain_time, pendingTime));
            mPhoneConfirmBtn.setBackgroundResource(R.drawable.tstar_btn_gray_bg);

        } else {
            mPhoneConfirmEditText.setEnabled(true);
            mPhoneConfirmErrorMsg.setVisibility(View.INVISIBLE);

            mPhoneConfirmBtn.setEnabled(true);
            mPhoneConfirmBtn.setText(R.string.telecom_send);
            mPhoneConfirmBtn.setBackgroundResource(R.drawable.tstar_btn_bg);
        }
    }

    @Override
    public void onStartRetrieveSms(){
        mSmsManager.startSmsRetriever();
        // Change the scroll view position to let the verification field visible
        mScrollView.postDelayed(() -> mScrollView.smoothScrollTo(0, mVerificationLayout.getTop()), 300);
    }

    @Override
    public void enableSMSVerificationField(){
        mVerificationTitle.setTextColor(ContextCompat.getColor(mContext, R.color.kono_title_text_color));
        mVerificationText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_title_text_color));

        mPinEntryEditText.setEnabled(true);
        mPinEntryEditText.setPinBackgroundResource(R.drawable.tstar_pin_bg);

        mVerificationBtn.setEnabled(true);
        mVerificationBtn.setBackgroundResource(R.drawable.tstar_btn_bg);
    }

    @Override
    public void disableSMSVerificationField(){
        mVerificationTitle.setTextColor(ContextCompat.getColor(mContext, R.color.kono_text_color_disabled));
        mVerificationText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_text_color_disabled));

        mPinEntryEditText.setEnabled(false);
        mPinEntryEditText.setPinBackgroundResource(R.drawable.tstar_pin_bg_disabled);

        mVerificationBtn.setEnabled(false);
        mVerificationBtn.setBackgroundResource(R.drawable.tstar_btn_bg_disabled);
    }

    @Override
    public void showSMSVerificationProgressBar() {
        mVerificationProgressBar.setVisibility(View.VISIBLE);
        mVerificationBtn.setEnabled(false);
    }

    @Override
    public void hideSMSVerificationProgressBar() {
        mVerificationProgressBar.setVisibility(View.INVISIBLE);
        mVerificationBtn.setEnabled(true);
    }

    @Override
    public void showSMSVerificationErrorMsg() {
        mVerificationErrorMsg.setVisibility(View.VISIBLE);
        // Error styling recolours the pin text and background; hideSMSVerificationErrorMsg puts
        // back the normal colour and tstar_pin_bg.
        mPinEntryEditText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_orange));
        mPinEntryEditText.setPinBackgroundResource(R.drawable.tstar_pin_bg_error);
    }

    @Override
    public void hideSMSVerificationErrorMsg() {
        mVerificationErrorMsg.setVisibility(View.INVISIBLE);
        mPinEntryEditText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_title_text_color));
        mPinEntryEditText.setPinBackgroundResource(R.drawable.tstar_pin_bg);
    }

    private void clearSMSVerificationField(){
        // The error styling is reset first, so a newly entered code isn't shown in error colours.
        hideSMSVerificationErrorMsg();
        mPinEntryEditText.setText("");
    }

    @Override
    public void onFinishBinding(boolean isDuplicate) {
        // If this is duplicate binding, show message about already been VIP.

        if (getActivity() != null && mActionListener != null) {
            // Shown only when both an activity and a presenter exist. The OK handler checks
            // getActivity again because the fragment may be detached by the time it is tapped.
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.telecom_binding_success, mActionListener.getCarrierName()))
                    .setPositiveButton(R.string.ok, (dialog1, which) -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    })
                    .create();

            if (isDuplicate) {
                dialog.setMessage(getString(R.string.telecom_duplicate_vip));
            }

            // Neither outside touches nor back dismiss the dialog, so OK, which finishes the
            // activity, is the only way out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }
    /*
    END Implementation of TelecomContract.View
     */

    @Override
    public void onKeyboardChanged(boolean isOpen) {
        // Closing the keyboard drops focus from whichever field had it.
        if (!isOpen) {
            clearFocus();
        }
    }

    private void clearFocus() {
        // getCurrentFocus is null when no view has focus, hence the check before clearFocus.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            getActivity().getCurrentFocus().clearFocus();
        }
    }
}
