/*
 * Base dialog for paying through the Braintree Drop-In screen. Dependencies are injected in
 * onAttach, and Bridge keeps saved state across recreation. A subclass starts checkout with a
 * client token through one of the startPaymentActivity overloads. The Drop-In result comes back in
 * onActivityResult, which reduces it to exactly one of three abstract callbacks: a nonce string, a
 * cancel or an error. A subclass that calls bindView or setApiCallingPresenter gets both released
 * in onDestroyView.
 */
package com.zalveren.reader.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.GooglePaymentRequest;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.WalletConstants;
import com.zalveren.reader.R;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NavigationManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.livefront.bridge.Bridge;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BraintreePaymentFragment extends DialogFragment implements HasAndroidInjector {
    private static final String TAG = "BraintreePaymentFragment";

    @Inject
    protected Context mContext;
    @Inject
    protected NetworkManager mNetworkManager;
    @Inject
    protected NavigationManager mNavigationManager;
    @Inject
    protected ErrorMessageManager mErrorMessageManager;
    @Inject
    protected KonoUserManager mKonoUserManager;
    @Inject
    protected KonoMembershipManager mKonoMembershipManager;
    @Inject
    protected GiftingManager mGiftingManager;
    @Inject
    protected LanguageManager mLanguageManager;
    @Inject
    protected AnalyticsEventLogger mAnalyticsEventLogger;
    @Inject
    protected ProgressDialogManager mProgressDialogManager;

    /**
     * Both start methods launch with this code. A result carrying any other request code falls to
     * the last branch of onActivityResult and is reported as a cancel.
     */
    private static final int DROP_IN_REQUEST_CODE = 10;

    protected LocalBroadcastManager mLocalBroadcastManager;
    private Unbinder mBinder;
    /**
     * Set only through setApiCallingPresenter. It is cleared, but not nulled, when the view is
     * destroyed.
     */
    private ApiCallingPresenter mApiCallingPresenter;

    @Inject
    DispatchingAndroidInjector<Object> mInjector;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that mContext and the managers are set before
        // onCreate or any later lifecycle step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores what saveInstanceState wrote through Bridge, and is paired with Bridge.clear in
        // onDestroy.
        Bridge.restoreInstanceState(this, savedInstanceState);
        // Relies on mContext having been injected in onAttach.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bridge.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is cleared on every view teardown, but the field keeps the reference, so a
        // presenter set once stays in place for a later view.
        if (mApiCallingPresenter != null) {
            mApiCallingPresenter.clear();
        }
        // mBinder stays null when bindView() was never called.
        if (mBinder != null) {
            mBinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bridge.clear(this);
    }

    protected void setApiCallingPresenter(Object object) {
        // Any other object, including null, is ignored and leaves an earlier presenter in place.
        if (object instanceof ApiCallingPresenter) {
            mApiCallingPresenter = (ApiCallingPresenter) object;
        }
    }

    protected void bindView(final View rootView) {
        mBinder = ButterKnife.bind(this, rootView);
    }

    /**
     * Card-only checkout: Google Pay, PayPal and Venmo are all switched off.
     */
    protected void startPaymentActivity(String paymentToken) {
        DropInRequest dropInRequest = new DropInRequest()
                .clientToken(paymentToken)
                .disableGooglePayment()
                .disablePayPal()
                .disableVenmo();
        startActivityForResult(dropInRequest.getIntent(mContext), DROP_IN_REQUEST_CODE);
    }

    /**
     * Enables Google Pay with a final total. Price and currencyCode go into TransactionInfo as
     * given, for example "4.99" and "USD". The merchant ID comes from a string resource, and a
     * billing address is required.
     */
    protected void startPaymentActivity(String paymentToken, String price, String currencyCode) {
        DropInRequest dropInRequest = new DropInRequest()
                .clientToken(paymentToken)
                .googlePaymentRequest(new GooglePaymentRequest()
                        .transactionInfo(TransactionInfo.newBuilder()
                                .setTotalPrice(price)
                                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                                .setCurrencyCode(currencyCode)
                                .build())
                        .googleMerchantId(getString(R.string.google_pay_merchant_id))
                        .billingAddressRequired(true));
        startActivityForResult(dropInRequest.getIntent(mContext), DROP_IN_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == DROP_IN_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The success path reads the DropInResult parcelable that Drop-In stores under this
            // extra key.
            DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");

            // A null at any step from result to nonce string is treated as a cancel, not an error.
            if (result != null && result.getPaymentMethodNonce() != null && result.getPaymentMethodNonce().getNonce() != null) {
                String nonce = result.getPaymentMethodNonce().getNonce();
                onPaymentActivityResult(nonce);
            } else {
                onPaymentActivityCancel();
            }
        } else if (requestCode == DROP_IN_REQUEST_CODE && resultCode != Activity.RESULT_CANCELED && data != null) {
            // Reached when the result code is neither OK nor CANCELED and data is present. The
            // error is read from the Drop-In error extra and is null when that extra is absent.
            Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
            onPaymentActivityError(error);
        } else {
            // Covers a user cancel, any result without data, and any foreign request code.
            onPaymentActivityCancel();
        }
    }

    /**
     * Receives the nonce string of the payment method the user picked.
     */
    public abstract void onPaymentActivityResult(String paymentNonce);

    public abstract void onPaymentActivityCancel();

    public abstract void onPaymentActivityError(Exception error);
}
