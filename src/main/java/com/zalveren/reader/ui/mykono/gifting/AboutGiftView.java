/*
 * Shows a preview of a gift before payment and drives the Braintree purchase. newInstance stores
 * the plan and contact strings, onCreate builds a SelectGiftPresenter, and onViewCreated fills the
 * texts from those fields. A payment click asks the presenter for a client token, which comes back
 * through openBraintreePaymentActivity to start the payment activity. The resulting nonce goes
 * back to the presenter with the contact strings, and showPurchaseSuccess ends the flow by
 * finishing the host activity.
 */
package com.zalveren.reader.ui.mykono.gifting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment;

import java.util.List;

public class AboutGiftView extends BraintreePaymentFragment implements SelectGiftContract.View {

    @BindView(R.id.gifting_subtitle) TextView mGiftingSubtitle;
    @BindView(R.id.gifting_message1) TextView mGiftingMessage1;
    @BindView(R.id.gifting_message2) TextView mGiftingMessage2;
    @BindView(R.id.back) TextView mBack;
    @BindView(R.id.payment) TextView mPayment;

    private static final String TAG = AboutGiftView.class.getSimpleName();

    private SelectGiftContract.ActionListener mActionsListener;

    /**
     * Package-private so AboutGiftView$$Icepick can read and write them across state saves.
     */
    GiftingPlanInfo mSelectedPlan;
    String mSenderName;
    String mReceiverName;
    String mSenderEmail;
    String mReceiverEmail;
    String mSenderMessage;

    public AboutGiftView() {}

    /**
     * The values go straight into fields, not into fragment arguments, so after the system
     * recreates the fragment they hold values only if the saved state written by
     * AboutGiftView$$Icepick is restored.
     */
    public static Fragment newInstance(GiftingPlanInfo plan, String senderName, String senderEmail,
                                       String receiverName, String receiverEmail, String senderMessage) {
        AboutGiftView aboutGiftView = new AboutGiftView();

        aboutGiftView.mSelectedPlan = plan;
        aboutGiftView.mSenderName = senderName;
        aboutGiftView.mSenderEmail = senderEmail;
        aboutGiftView.mReceiverName = receiverName;
        aboutGiftView.mReceiverEmail = receiverEmail;
        aboutGiftView.mSenderMessage = senderMessage;

        return aboutGiftView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built in onCreate, before any view exists, so the click handlers always
        // find a listener; the managers it gets are fields from BraintreePaymentFragment.
        mActionsListener = new SelectGiftPresenter(this, mKonoMembershipManager, mGiftingManager,
                mErrorMessageManager, mProgressDialogManager);
        setApiCallingPresenter(mActionsListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gift_preview_layout, container, false);
        // Binds the annotated views and click handlers; onViewCreated reads these views, so
        // binding must happen here first.
        bindView(rootView);

        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.gifting_preview_title,
                    true, false);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        mGiftingSubtitle.setText(getString(R.string.gifting_preview_subtitle, mSenderName));
        mGiftingMessage1.setText(getString(R.string.gifting_preview_message, mReceiverName));
        mGiftingMessage2.setText(mSenderMessage);

    }

    @OnClick(R.id.back)
    public void onClickBack() {
        if(getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }


    @OnClick(R.id.payment)
    public void onClickPayment() {
        if(getActivity() != null) {
            // purchaseBraintree shows a progress dialog and fetches a token; the answer arrives
            // later in openBraintreePaymentActivity.
            mActionsListener.purchaseBraintree(getActivity());
        }
    }


    @Override
    public void openBraintreePaymentActivity(String braintreeClientToken) {
        // With no plan there is no amount to charge, so nothing starts; the presenter has already
        // hidden its progress dialog by then.
        if(mSelectedPlan != null) {
            // The plan's amount is charged in the fixed currency code TWD.
            startPaymentActivity(braintreeClientToken, mSelectedPlan.amount, "TWD");
        }
    }

    @Override
    public void onPaymentActivityResult(String nonce) {
        if(getActivity() != null && mSelectedPlan != null) {
            // The array order is sender name, sender email, receiver name, receiver email,
            // message; the presenter passes it unchanged to purchaseGift, so the order must stay
            // as it is.
            mActionsListener.postPaymentMethodNonce(getActivity(), nonce, mSelectedPlan,
                        new String[] {mSenderName, mSenderEmail, mReceiverName, mReceiverEmail, mSenderMessage});
        }
    }

    /**
     * Left empty because this screen lists no plans; the presenter calls this only from
     * getGiftingPlans, which this fragment never invokes.
     */
    @Override
    public void showGiftingPlans(List<GiftingPlanInfo> planInfoList) {

    }

    @Override
    public void onPaymentActivityError(Exception e) {
        if(getActivity() != null) {
            // A payment activity error shows the same message as a failed purchase request.
            mErrorMessageManager.showCustomError(getActivity(), R.string.gifting_purchase_fail);
        }
    }

    /**
     * Cancelling payment does nothing, so the user stays on the preview.
     */
    @Override
    public void onPaymentActivityCancel() {

    }

    @Override
    public void showPurchaseSuccess() {

        if(getActivity() != null) {
            // The OK button's handler is empty; the dismiss listener finishes the host activity,
            // whether the dialog is closed by OK or by back.
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.gifting_purchase_success)
                    .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    })
                    .setOnDismissListener(dialogInterface -> {
                        if(getActivity() != null) {
                            getActivity().finish();
                        }
                    })
                    .create();

            // Outside taps are ignored so a stray touch does not close the screen; the back key
            // can still cancel the dialog, which also triggers dismissal.
            alertDialog.setCanceledOnTouchOutside(false);

            alertDialog.show();
        }
    }

}
