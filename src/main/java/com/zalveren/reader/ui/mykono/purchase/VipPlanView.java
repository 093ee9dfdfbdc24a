/*
 * Screen that lists subscription plans from Google Play Billing, buys the selected one and reports
 * the result back to the host Activity. On view creation it connects the billing client, or uses
 * the existing connection, and asks the presenter for the user's subscription. It then checks the
 * Play account's existing purchases and loads the plan ids, whose product details fill the
 * adapter. A purchase goes from onClickOk through the view model's buy event and purchase update
 * to the presenter. An acknowledgement ends with a plan refresh and a success dialog that finishes
 * the Activity with RESULT_OK. The plan lists and promotion code are shared with the Icepick
 * companion so they survive recreation.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.purchase.VipPlanAdapter;
import com.zalveren.reader.bill.BillingViewModel;
import com.zalveren.reader.bill.BillingViewModelFactory;
import com.zalveren.reader.bill.PurchaseUnBindRecordEntity;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.tools.KeyboardTool;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment;
import com.zalveren.reader.ui.mykono.purchase.adapter.GoogleIapPlanAdapter;
import com.zalveren.reader.ui.mykono.purchase.model.GoogleSubscriptionResultEntity;
import com.zalveren.reader.ui.mykono.purchase.model.UserGoogleSubscriptionResultEntity;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view half of VipPlanContract: the presenter built in onCreate calls back into the
 * show and on methods below. KeyboardTool reports keyboard visibility through onKeyboardChanged.
 */
public class VipPlanView extends BraintreePaymentFragment implements VipPlanContract.View, KeyboardTool.Listener {
    @BindView(R.id.braintree_plan)
    RecyclerView mPlanList;
    @BindView(R.id.login_scroll)
    ScrollView mLoginScroll;
    @BindView(R.id.promotion_code)
    EditText mPromotionCodeField;
    @BindView(R.id.promotion_code_use)
    TextView mPromotionUseBtn;
    @BindView(R.id.btn_ibon)
    TextView mIbonBtn;

    @BindView(R.id.fragmentPlanSelectBrainTreeDescLayout)
    LinearLayout brainTreeDescLayout;

    @BindView(R.id.fragmentPlanSelectPromotionLayout)
    RelativeLayout promotionLayout;

    @BindView(R.id.promotion_name)
    TextView mPromotionName;

    @BindView(R.id.ok_btn)
    TextView confirmButton;

    @BindView(R.id.fragmentPlanSelectOtherPaymentTitleView)
    LinearLayout otherPaymentTitleView;

    @BindView(R.id.fragmentPlanSelectGooglePurchaseWarningTextView)
    TextView googlePurchaseWarningTextView;

    @BindView(R.id.fragmentPlanSelectGooglePurchaseHintTextView)
    TextView googlePurchaseHintTextView;

    /**
     * These fields are package-visible and not private because VipPlanView$$Icepick reads and
     * writes them directly when saving and restoring state.
     */
    ArrayList<BraintreePlan> mBraintreePlan;
    ArrayList<BraintreePlan> mDiscountedPlan;
    ArrayList<BraintreePlan> mSelectedPlans;
    /**
     * A non-null value means a promotion code has been accepted. In that state
     * refreshPromotionField locks the field, and onClickPromotion clears the discount instead of
     * sending a new code.
     */
    String mPromotionCode;

    private static final String TAG = "VipPlanView";

    private KeyboardTool mKeyboardTool;

    private VipPlanContract.ActionListener mActionListener;
    @Inject
    BillingViewModelFactory billingViewModelFactory;

    private GoogleIapPlanAdapter googleIapPlanAdapter;
    private BillingViewModel billingViewModel;

    /**
     * Counts re-queries made after Google Play returns an empty product-detail map; the
     * product-details observer stops retrying once it reaches 3.
     */
    public int retryQueryCount = 0;

    /**
     * Any local broadcast with the action renew_filter reloads the Google plan list. It is
     * registered in onCreateView and unregistered in onDestroyView, so it lives only as long as
     * the view.
     */
    private final BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getGoogleSubscriptionPlan();
        }
    };

    /**
     * Both dialogs are held in fields so that showing a new one can dismiss the previous one, and
     * so that onDestroyView can dismiss whichever is still showing.
     */
    public AlertDialog messageDialog = null;
    private AlertDialog actionMessageDialog = null;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        // The presenter is built from managers supplied by the base class, then registered with
        // the base class through setApiCallingPresenter.
        mActionListener = new VipPlanPresenter(this, mKonoMembershipManager, mNetworkManager,
                mErrorMessageManager, mProgressDialogManager, mAnalyticsEventLogger);
        setApiCallingPresenter(mActionListener);

        // The list is only created when it is still null, so a list already restored into the
        // field is kept.
        if (mSelectedPlans == null) {
            mSelectedPlans = new ArrayList<>();
        }

        // ViewModelProvider scoped to this fragment returns the same BillingViewModel for as long
        // as the fragment's ViewModel store lives, including across configuration changes.
        billingViewModel = new ViewModelProvider(this, billingViewModelFactory).get(BillingViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.plan_select_layout, container, false);

        // Views must be bound before the receiver, the text watcher and the margin code below
        // touch mPromotionCodeField and mIbonBtn.
        bindView(ret);

        mLocalBroadcastManager.registerReceiver(mRenewReceiver, new IntentFilter("renew_filter"));

        // The use button follows the field's length. Typing one character enables it and gives it
        // the normal background; deleting the last character disables it and gives it the disabled
        // background.
        mPromotionCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPromotionUseBtn.setEnabled(s.length() > 0);
                mPromotionUseBtn.setBackgroundResource(s.length() > 0 ? R.drawable.coupon_code_btn_bg_normal : R.drawable.coupon_code_btn_bg_disabled);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Raises the button by the status bar height on top of the bottom margin set in the
        // layout.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mIbonBtn.getLayoutParams();
        marginLayoutParams.bottomMargin += LayoutUtils.getStatusBarHeight(mContext);

        // The toolbar and the keyboard listener both need an Activity. When the fragment is
        // detached, both are skipped and mKeyboardTool stays null, which onDestroyView checks for.
        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.pay_page_2_select_vip_plan, true, false);
            mKeyboardTool = new KeyboardTool(getActivity());
            mKeyboardTool.setKeyboardListener(this);
        }


        return ret;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter must exist before the observers below use googleIapPlanAdapter, and
        // setVipPlanAdapter only creates it when an Activity is attached.
        setVipPlanAdapter();
        refreshPromotionField();
        // Only the Google purchase path is visible: the Braintree description, promotion,
        // other-payment and alternate button views are hidden, and the Google hint is shown.
        brainTreeDescLayout.setVisibility(View.GONE);
        promotionLayout.setVisibility(View.GONE);
        mPromotionName.setVisibility(View.GONE);
        otherPaymentTitleView.setVisibility(View.GONE);
        mIbonBtn.setVisibility(View.GONE);
        googlePurchaseWarningTextView.setVisibility(View.GONE);
        googlePurchaseHintTextView.setVisibility(View.VISIBLE);


        // Each request made through billingViewModel.buy comes back here as BillingFlowParams and
        // is launched against the current Activity.
        billingViewModel
                .getBuyEvent()
                .observe(
                        getViewLifecycleOwner(),
                        billingFlowParams -> billingViewModel.launchBuyFlow(getActivity(), billingFlowParams));

        billingViewModel
                .getPurchaseUpdateEvent()
                .observe(
                        getViewLifecycleOwner(),
                        purchases -> {
                            // Only the first purchase and its first SKU are saved as the unbind
                            // record, but the whole list goes to the presenter. The progress
                            // dialog stays up until an acknowledgement callback or the refresh
                            // that follows it hides it.
                            if (purchases != null && purchases.size() > 0) {
                                if (getActivity() != null)
                                    mProgressDialogManager.show(getActivity());
                                // Keep the purchase until it is acknowledged
                                billingViewModel.savePurchaseUnBindRecord(
                                        new PurchaseUnBindRecordEntity(
                                                purchases.get(0).getSkus().get(0),
                                                purchases.get(0).getPurchaseToken()
                                        )
                                );
                                // The presenter answers through onGoogleIapAcknowledgedSuc or
                                // onGoogleIapAcknowledgedError, and the record-clearing logic
                                // lives in those paths.
                                mActionListener.postGoogleIapPurchase(purchases);
                            }
                        });

        billingViewModel
                .getIdWithProductDetailMayLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        productDetails -> {
                            // A null map is ignored. A non-empty map fills the adapter's product
                            // details, and progress is hidden only once the adapter actually holds
                            // plans.
                            if (productDetails != null) {
                                if (productDetails.size() > 0) {
                                    googleIapPlanAdapter.updateProductDetailData(productDetails);
                                    if (googleIapPlanAdapter.getPlans().size() > 0) {
                                        mProgressDialogManager.hide();
                                    }
                                } else {
                                    // An empty map re-queries the same plan ids. With
                                    // retryQueryCount at 0, 1 and 2 it calls showGoogleIapPlan
                                    // again, so three retries follow the first query. A fourth
                                    // empty result shows the error dialog, and its button finishes
                                    // the Activity.
                                    if (retryQueryCount < 3) {
                                        // The plans are copied first because showGoogleIapPlan
                                        // hands them to updateDataSet on the same adapter they
                                        // were read from.
                                        final ArrayList<GoogleSubscriptionResultEntity> queryList = new ArrayList<>(googleIapPlanAdapter.getPlans());
                                        showGoogleIapPlan(queryList);
                                        retryQueryCount++;
                                    } else {
                                        mProgressDialogManager.hide();

                                        showMessageDialog(
                                                getString(R.string.google_purchase_alert_error_google_play_error_title),
                                                getString(R.string.google_purchase_alert_error_google_play_error_desc),
                                                getString(R.string.google_purchase_alert_error_google_play_error_confirm));
                                        AmplitudeEventLogger.googlePlayServerError("start trial");
                                    }
                                }
                            }
                        });


        billingViewModel
                .getGoogleIapSingleEvent()
                .observe(
                        getViewLifecycleOwner(),
                        event -> {
                            // Null events are ignored, and events not listed in the switch cause
                            // no action.
                            if (event != null) {
                                switch (event) {
                                    case CONNECTION_SUCCESS:
                                        // After connecting, the user-subscription lookup starts
                                        // only if the connected LiveData already holds TRUE.
                                        // Otherwise nothing here hides the progress dialog just
                                        // shown.
                                        final Activity activity = requireActivity();
                                        mProgressDialogManager.show(activity);
                                        if (billingViewModel.isBillingClientConnectLiveData().getValue() != null) {
                                            if (Boolean.TRUE.equals(billingViewModel.isBillingClientConnectLiveData().getValue())) {
                                                mActionListener.getUserGoogleSubscription();
                                            }
                                        }
                                        break;
                                    case SERVICE_DISCONNECTED:
                                    case CONNECTION_ERROR:
                                        // Both the disconnect and the connection-error cases show
                                        // the retry/cancel dialog rather than the message dialog
                                        // that finishes the Activity.
                                        showGooglePlayServiceDisconnectedMessage();
                                        break;
                                    case QUERY_PRODUCT_ERROR:
                                        mProgressDialogManager.hide();
                                        showMessageDialog(
                                                getString(R.string.google_purchase_alert_error_google_play_error_title),
                                                getString(R.string.google_purchase_alert_error_google_play_error_desc),
                                                getString(R.string.google_purchase_alert_error_google_play_error_confirm));
                                        AmplitudeEventLogger.googlePlayServerError("purchase page");
                                        break;
                                    // This goes through showMessageDialog, so confirming the
                                    // dialog also finishes the Activity.
                                    case PRODUCT_ALREADY_OWN:
                                        mProgressDialogManager.hide();
                                        showMessageDialog(
                                                getString(R.string.google_purchase_alert_error_google_play_error_title),
                                                "您已訂閱過此項目，請至會員訂閱頁查詢",
                                                getString(R.string.google_purchase_alert_error_google_play_error_confirm));
                                        break;
                                }
                            }
                        });

        //開始串接google play
        if (getActivity() != null)
            mProgressDialogManager.show(getActivity());

        // Starts the billing flow. An already connected client goes straight to the
        // user-subscription lookup. A false or unset value triggers a connection, whose outcome
        // arrives as a CONNECTION_SUCCESS or error event in the observer above.
        if (billingViewModel.isBillingClientConnectLiveData().getValue() != null) {
            if (Boolean.TRUE.equals(billingViewModel.isBillingClientConnectLiveData().getValue())) {
                mActionListener.getUserGoogleSubscription();
            } else {
                billingViewModel.connectGooglePlayService();
            }
        } else {
            billingViewModel.connectGooglePlayService();
        }

        // Confirm is wired here, not with @OnClick, so that the purchase in onClickOk goes through
        // OnSingleClickListener.
        confirmButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onClickOk();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter from the list, then unregisters the receiver and dismisses any
        // dialog still showing, all before super.onDestroyView().
        mPlanList.setAdapter(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        if (actionMessageDialog != null && actionMessageDialog.isShowing()) {
            actionMessageDialog.dismiss();
        }
        super.onDestroyView();

        // A new KeyboardTool is created in each onCreateView, so the current one is released
        // together with its view.
        if (mKeyboardTool != null) {
            mKeyboardTool.clearKeyboardListener();
            mKeyboardTool = null;
        }
    }

    @OnTouch(R.id.promotion_code)
    boolean onTouchPromotionCode(View view, MotionEvent event) {

        // On finger-up, waits 300 ms and then scrolls so the top of the promotion name sits at the
        // top of the scroll view. Returning false lets the EditText still handle the touch and
        // take focus.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mLoginScroll.postDelayed(() -> mLoginScroll.smoothScrollTo(0, mPromotionName.getTop()),300);
        }

        return false;
    }

    @OnClick(R.id.promotion_code_use)
    void onClickPromotion(View v) {

        // With no applied code, the trimmed text goes to the presenter, which answers through
        // showDiscountedPlan. With an applied code the button works as cancel. With no code and no
        // Activity, the else branch still runs clearDiscount.
        if (mPromotionCode == null && getActivity() != null) {
            mActionListener.usePromotionCode(getActivity(), mPromotionCodeField.getText().toString().trim());
            mPromotionCodeField.clearFocus();
        } else {
            clearDiscount();
        }
    }

    private void onClickOk() {
        // Nothing happens until the adapter has a selected plan. The product id and the user's kid
        // go to buy, and the resulting flow parameters come back through getBuyEvent.
        if (getActivity() != null && googleIapPlanAdapter.getSelectedPlan() != null) {
            AmplitudeEventLogger.clickPurchase(
                    googleIapPlanAdapter.getSelectedPlan().getName(),
                    googleIapPlanAdapter.getSelectPlanPrice(),
                    mPromotionCode,
                    "24");

            billingViewModel.buy(
                    googleIapPlanAdapter.getSelectedPlan().getId(),
                    mKonoUserManager.getUserInfo().kid);
        }
    }

    @OnClick(R.id.fragmentPlanSelectBrainTreeDescLayout)
    void onClickBraintreeTag() {
        // Asks for the notice dialog by posting a NOTICE_DIALOG event to the default EventBus
        // rather than showing a dialog here.
        GoToFragmentEvent.DialogData dialogData = new GoToFragmentEvent.DialogData(
                R.string.braintree_dialog_title,
                R.string.braintree_dialog_text
        );
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, dialogData));
    }

    @OnClick(R.id.btn_ibon)
    void onClickIbon() {
        // Logs the selection, then posts a LINK navigation event with a fixed page address. The
        // button is hidden in onViewCreated.
        AmplitudeEventLogger.upgradePlanSelected("ibon", "N/A");
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, "https://www.magazine-app.example/payment/ibon-plans"));
    }

    private void setVipPlanAdapter() {
        if (getActivity() != null) {
            // This runs once per created view, adding the 16-unit spacing decoration and a
            // vertical layout manager to that view's list.
            mPlanList.addItemDecoration(new SpaceItemDecoration(mContext, 16));
            mPlanList.setNestedScrollingEnabled(false);
            mPlanList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            // The adapter is recreated with each view. It holds the plans, the selected plan, its
            // price and its currency code, which onClickOk, onGoogleIapAcknowledgedSuc and
            // sendBranchPurchaseEvent read.
            googleIapPlanAdapter = new GoogleIapPlanAdapter(GoogleIapPlanAdapter.PlanType.VIP_PLAN, mLanguageManager);
            mPlanList.setAdapter(googleIapPlanAdapter);
        }
    }

    /*
     * For Google Iap
     * get subscription plan list
     * */
    private void getGoogleSubscriptionPlan() {
        // Shows progress, then asks the presenter for plans. The answer comes back through
        // showGoogleIapPlan or onGetGoogleIapPlanError, and both paths can hide the progress
        // dialog.
        if (getActivity() != null) {
            mProgressDialogManager.show(getActivity());
        }
        mActionListener.getGoogleIapPlan();
    }

    private void getBraintreePlan() {
        // Requests the discounted list when a code is applied but its plans are missing, or the
        // full list when no code is applied and none is loaded. Otherwise the cached lists are
        // used and nothing is requested.
        if (mPromotionCode != null && mDiscountedPlan == null) {
            if (getActivity() != null) {
                mActionListener.usePromotionCode(getActivity(), mPromotionCode);
            }
        } else if (mPromotionCode == null && mBraintreePlan == null) {
            if (getActivity() != null) {
                mActionListener.getPurchasePlan(getActivity(), false);
            }
        }
    }

    @Override
    public void showBraintreePlan(List<BraintreePlan> plans) {
        // Copies the plans into an ArrayList field, which the Icepick companion saves as a
        // parcelable list.
        mBraintreePlan = new ArrayList<>(plans);
        if (mPlanList.getAdapter() != null) {
            ((VipPlanAdapter) mPlanList.getAdapter()).setBraintreePlans(plans);
        }
    }

    @Override
    public void showDiscountedPlan(List<BraintreePlan> plans) {
        // The accepted code is read from the field, trimmed, when the presenter answers.
        // refreshPromotionField then locks the field showing that code.
        mPromotionCode = mPromotionCodeField.getText().toString().trim();
        mDiscountedPlan = new ArrayList<>(plans);
        refreshPromotionField();
        if (mPlanList.getAdapter() != null) {
            ((VipPlanAdapter) mPlanList.getAdapter()).setBraintreePlans(plans);
        }
    }

    private void clearDiscount() {
        // Clearing the code and the discounted list first makes refreshPromotionField unlock and
        // empty the field. The undiscounted plans are then shown from the cache or fetched again.
        mPromotionCode = null;
        mDiscountedPlan = null;
        refreshPromotionField();

        if (mBraintreePlan != null) {
            showBraintreePlan(mBraintreePlan);
        }
        else {
            if (getActivity() != null) {
                mActionListener.getPurchasePlan(getActivity(), false);
            }
        }
    }

    @Override
    public void showPurchaseSuccess(List<PlanInfo> plans) {
        if (getActivity() != null) {
            // The result is returned only from the dismiss listener, so the OK button, whose
            // handler is empty, and any other dismissal both end with RESULT_OK, plan_infos and
            // finishing the Activity.
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.subscribe_success)
                    .setPositiveButton(R.string.ok, (dialog1, which) -> {
                    })
                    .setOnDismissListener(dialog12 -> {
                        if (getActivity() != null) {
                            Intent data = new Intent();
                            data.putParcelableArrayListExtra("plan_infos", new ArrayList<>(plans));
                            getActivity().setResult(Activity.RESULT_OK, data);
                            getActivity().finish();
                        }
                    })
                    .create();

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onGetUserGoogleSubscriptionSuc(final UserGoogleSubscriptionResultEntity data) {
        // Compares the Play account's existing purchases with the user. Each branch posts its work
        // to the main looper before touching dialogs or views, so nothing in the billing callback
        // touches the UI directly.
        billingViewModel.queryActivityPurchase(new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (list != null) {
                                // A matching order, or a null list, goes on to load plans. Every
                                // other outcome hides progress and ends in showMessageDialog,
                                // whose button finishes the Activity.
                                if (mKonoMembershipManager.isSameGoogleSubscriptionOrder(list)) { //此Google Play 帳號已有訂閱
                                    getGoogleSubscriptionPlan();
                                } else {
                                    mProgressDialogManager.hide();
                                    if (list.size() > 0) { //此google play帳號 subscription 非當前登入kono subscription
                                        showMessageDialog(
                                                getString(R.string.google_purchase_alert_exsit_subscription_title),
                                                getString(R.string.google_purchase_alert_exsit_subscription_desc),
                                                getString(R.string.google_purchase_alert_exsit_subscription_confirm));
                                    } else { //此kono 已有訂閱
                                        showMessageDialog(
                                                "此Kono帳號已訂閱",
                                                "此Kono帳號已訂閱, 如想調整訂閱方案請切換至先前訂閱之Google帳號進行調整",
                                                getString(R.string.google_purchase_alert_exsit_subscription_confirm));
                                    }
                                }
                            } else {
                                getGoogleSubscriptionPlan();
                            }
                        }
                    });

                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            showGooglePlayServiceDisconnectedMessage();
                        }
                    });

                } else {

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialogManager.hide();
                            showMessageDialog(
                                    "Google Play Error",
                                    "連結Google Play 發生錯誤, 請稍後再試",
                                    getString(R.string.google_purchase_alert_exsit_subscription_confirm));
                        }
                    });
                }
            }
        });
    }

    /**
     * Progress is hidden even without an Activity. Any retry dialog already showing is replaced.
     * Retry reconnects, so its outcome reaches the single-event observer again, and Cancel
     * finishes the Activity.
     */
    private void showGooglePlayServiceDisconnectedMessage() {

        mProgressDialogManager.hide();
        if (getActivity() != null) {
            if (actionMessageDialog != null && actionMessageDialog.isShowing()) {
                actionMessageDialog.dismiss();
            }
            actionMessageDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("Google Play Error")
                    .setMessage("Google Play 連結發生錯誤, 請稍後再試")
                    .setPositiveButton("重試", (dialog1, which) -> billingViewModel.connectGooglePlayService())
                    .setNegativeButton("取消", (dialog1, which) -> requireActivity().finish())
                    .create();
            actionMessageDialog.setCanceledOnTouchOutside(false);
            actionMessageDialog.show();
        }
    }

    /**
     * Every terminal error goes through this method. Any dialog already showing is dismissed
     * first, so only one is visible. The positive button calls dismiss() and then finishes the
     * host Activity.
     */
    public void showMessageDialog(String title, String message, String positiveText) {

        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        if (getActivity() != null) {
            messageDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, (dialog1, which) -> {
                        dismiss();
                        getActivity().finish();
                    })
                    .create();
            messageDialog.setCanceledOnTouchOutside(false);
            messageDialog.show();
        }
    }

    @Override
    public void onGetUserGoogleSubscriptionError() {
        // A failed subscription lookup is not fatal: plans are still loaded.
        getGoogleSubscriptionPlan();
    }

    @Override
    public void showGoogleIapPlan(@NonNull List<GoogleSubscriptionResultEntity> plans) {

        // Each plan contributes its id, so two plans give two ids to query. The details are
        // requested before the adapter receives the plans and arrive later through the
        // product-detail observer. An empty plan list only hides progress.
        final List<String> productIds = new ArrayList<>();

        for (GoogleSubscriptionResultEntity entity : plans) {
            productIds.add(entity.getId());
        }
        if (productIds.size() > 0) {
            billingViewModel.querySkuDetails(productIds);
            googleIapPlanAdapter.updateDataSet(plans);
        } else {
            mProgressDialogManager.hide();
        }
    }

    @Override
    public void onGetGoogleIapPlanError() {
        mProgressDialogManager.hide();
    }

    @Override
    public void onGoogleIapAcknowledgedSuc() {
        // Logs the purchase with the selected plan and sends the Branch event. It then drops the
        // saved unbind record and refreshes plan info, and that refresh ends in
        // onRefreshedPlanInfo.
        AmplitudeEventLogger.upgradeSuccess(
                googleIapPlanAdapter.getSelectedPlan().getName(),
                mPromotionCode,
                mKonoUserManager.getUserInfo().utm_source,
                mKonoUserManager.getUserInfo().utm_campaign);
        sendBranchPurchaseEvent();
        billingViewModel.clearPurchaseUnBindRecord();
        mActionListener.refreshPlanInfo();
    }

    private void sendBranchPurchaseEvent() {

        // The event is sent only when neither the price nor the currency code is an empty string;
        // null values pass this check. A null or unlisted currency code falls back to TWD, so EUR,
        // for example, is reported as TWD.
        if (!("".equals(googleIapPlanAdapter.getSelectPlanPrice()) || "".equals(googleIapPlanAdapter.getSelectPlanCurrencyCode()))) {
            if (getActivity() != null) {
                CurrencyType currencyType = CurrencyType.TWD;

                if (googleIapPlanAdapter.getSelectPlanCurrencyCode() != null) {
                    switch (googleIapPlanAdapter.getSelectPlanCurrencyCode()) {
                        case "USD":
                            currencyType = CurrencyType.USD;
                            break;
                        case "JPY":
                            currencyType = CurrencyType.JPY;
                            break;
                        case "TWD":
                            currencyType = CurrencyType.TWD;
                            break;
                    }
                }

                // Double.valueOf throws when the price is null or not numeric. The catch prints
                // the stack trace and the event is not sent.
                try {
                    new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                            .setCoupon("")
                            .setCurrency(currencyType)
                            .setRevenue(Double.valueOf(googleIapPlanAdapter.getSelectPlanPrice()))
                            .logEvent(getActivity().getApplication());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void onGoogleIapCancelSuc() {
    }

    @Override
    public void onGoogleIapCancelFail() {
    }

    @Override
    public void onGoogleIapAcknowledgedError(final int code) {
        // Progress is hidden before the error code is turned into a message.
        mProgressDialogManager.hide();
        parserGooglePurchaseErrorCode(code);
    }

    @Override
    public void onRefreshedPlanInfo(List<PlanInfo> plans) {

        // Tells local receivers that the membership changed, then shows the same success dialog as
        // showPurchaseSuccess, which returns plan_infos and finishes the Activity when dismissed.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("membership_change_filter"));

        mProgressDialogManager.hide();
        if (getActivity() != null) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.subscribe_success)
                    .setPositiveButton(R.string.ok, (dialog1, which) -> {
                    })
                    .setOnDismissListener(dialog12 -> {
                        if (getActivity() != null) {
                            Intent data = new Intent();
                            data.putParcelableArrayListExtra("plan_infos", new ArrayList<>(plans));
                            getActivity().setResult(Activity.RESULT_OK, data);
                            getActivity().finish();
                        }
                    })
                    .create();

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void openBraintreePaymentActivity(String clientToken) {
        // Only the first selected plan is charged. With no plan selected, no payment screen opens
        // and nothing is logged.
        if (mSelectedPlans.size() > 0) {
            BraintreePlan selectedPlan = mSelectedPlans.get(0);
            startPaymentActivity(clientToken, selectedPlan.price, selectedPlan.currency_iso_code);
            AmplitudeEventLogger.upgradePlanSelected(selectedPlan.name, selectedPlan.price);
            AmplitudeEventLogger.clickPurchase(selectedPlan.name, selectedPlan.price, mPromotionCode, "3");
        }
    }

    @Override
    public void onPaymentActivityResult(String nonce) {
        // The nonce from the payment screen is posted with the first selected plan. An empty
        // selection or a missing Activity drops it.
        if (mSelectedPlans.size() > 0) {
            if (getActivity() != null) {
                mActionListener.postPaymentMethodNonce(getActivity(), nonce, mSelectedPlans.get(0));
            }
        }
    }

    @Override
    public void onPaymentActivityCancel() {
    }

    @Override
    public void onPaymentActivityError(Exception e) {
        if (getActivity() != null) {
            mErrorMessageManager.showCustomError(getActivity(), R.string.subscribe_error);
        }
    }

    private void refreshPromotionField() {
        // Has two states. With an applied code the field is locked showing that code, and the
        // button becomes an enabled cancel button. Without a code the field is unlocked and
        // emptied, and setText("") fires the TextWatcher, which sets the button again from the
        // now-empty text.
        if (mPromotionCode != null) {
            mPromotionUseBtn.setText(R.string.login_page_2_cancel);
            mPromotionUseBtn.setEnabled(true);
            mPromotionUseBtn.setBackgroundResource(R.drawable.coupon_code_btn_bg_normal);
            mPromotionCodeField.setEnabled(false);
            mPromotionCodeField.setText(mPromotionCode);
        } else {
            mPromotionUseBtn.setText(R.string.plan_select_promotion_code_use);
            mPromotionUseBtn.setEnabled(mPromotionCodeField.getText().toString().length() > 0);
            mPromotionUseBtn.setBackgroundResource(mPromotionCodeField.getText().toString().length() > 0 ? R.drawable.coupon_code_btn_bg_normal : R.drawable.coupon_code_btn_bg_disabled);
            mPromotionCodeField.setEnabled(true);
            mPromotionCodeField.setText("");
        }
    }

    @Override
    public void onKeyboardChanged(boolean keyboardVisible) {
        // When the keyboard hides, the promotion field loses focus.
        if (!keyboardVisible) {
            mPromotionCodeField.clearFocus();
        }
    }

    /**
     * Codes 2, 4 and 7 each get their own message. Codes 3, 5 and 6 get the generic message with
     * the code appended. All six clear the saved unbind record, while any other code only shows
     * the generic message and keeps the record.
     */
    private void parserGooglePurchaseErrorCode(int code) {

        if (getActivity() != null) {
            switch (code) {
                case 7:
                    mErrorMessageManager.showCustomError(getActivity(), R.string.google_purchase_toast_error_original_subscription);
                    billingViewModel.clearPurchaseUnBindRecord();
                    break;
                case 2:
                    mErrorMessageManager.showCustomError(getActivity(), R.string.wrong_code_not_verify);
                    billingViewModel.clearPurchaseUnBindRecord();
                    break;
                case 4:
                    mErrorMessageManager.showCustomError(getActivity(), R.string.wrong_code_is_recurring);
                    billingViewModel.clearPurchaseUnBindRecord();
                    break;
                case 3:
                case 5:
                case 6:
                    mErrorMessageManager.showCustomError(getString(R.string.google_purchase_toast_error_purchase) + code);
                    billingViewModel.clearPurchaseUnBindRecord();
                    break;
                default:
                    mErrorMessageManager.showCustomError(getString(R.string.google_purchase_toast_error_purchase) + code);
            }
        }
    }
}
