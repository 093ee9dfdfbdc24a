/*
 * Shows the plan screen, either as a dialog or full screen, and drives a Google Play subscription
 * purchase from loading plans to the server's acknowledgement. On view creation it connects
 * billing through BillingViewModel, asks the presenter for the user's existing Google
 * subscription, then for the plan list, queries product details for those ids and fills
 * GoogleIapPlanAdapter. A tap on the confirm button starts the buy flow; each purchase update is
 * saved locally and posted to the presenter, and the acknowledgement path refreshes plan info and
 * hands the result to the target fragment or activity. A second, Braintree-based path keeps its
 * plans in state saved by TrialPlanView$$Icepick.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.purchase.TrialPlanAdapter;
import com.zalveren.reader.bill.BillingClientManager;
import com.zalveren.reader.bill.BillingViewModel;
import com.zalveren.reader.bill.BillingViewModelFactory;
import com.zalveren.reader.bill.PurchaseUnBindRecordEntity;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment;
import com.zalveren.reader.ui.mykono.purchase.adapter.GoogleIapPlanAdapter;
import com.zalveren.reader.ui.mykono.purchase.model.GoogleSubscriptionResultEntity;
import com.zalveren.reader.ui.mykono.purchase.model.UserGoogleSubscriptionResultEntity;

import icepick.State;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the View side of VipPlanContract; the presenter created in onCreate calls back into
 * the show and on methods below.
 */
public class TrialPlanView extends BraintreePaymentFragment implements VipPlanContract.View {

    private static final String TAG = "TrialPlanView";

    /**
     * Presenter created in onCreate; every server request on this screen goes through it, so it
     * must exist before onViewCreated runs.
     */
    private VipPlanContract.ActionListener mActionListener;

    /**
     * Saved and restored by TrialPlanView$$Icepick; it is set only by showBraintreePlan, and while
     * it stays null the renew receiver reloads the Google plans.
     */
    @State ArrayList<BraintreePlan> mBraintreePlan;
    /**
     * Plan list for the Braintree path; only index 0 is ever read, and TrialPlanAdapter is handed
     * this same list object.
     */
    @State ArrayList<BraintreePlan> mSelectedPlans;

    @BindView(R.id.start_trial_btn) TextView confirmButton;
    @BindView(R.id.back_btn) ImageView mBackBtn;
    @BindView(R.id.braintree_plan) RecyclerView mPlanList;

    public AlertDialog messageDialog = null;
    @Inject
    BillingViewModelFactory billingViewModelFactory;
    private BillingViewModel billingViewModel;
    private GoogleIapPlanAdapter googleIapPlanAdapter;
    /**
     * Set to true only in the dismiss listeners of the success dialogs; if it is still false when
     * the view is destroyed, a skipped-trial event is logged.
     */
    private boolean isSuccess;

    /***
     * retryQueryCount: 當 query plan fail, 會嘗試 3 次 retry 當超過就當無法修復
     */
    public int retryQueryCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built each time the fragment is created, from managers held by the base fragment, and
        // registered with the base class through setApiCallingPresenter.
        mActionListener = new VipPlanPresenter(this, mKonoMembershipManager, mNetworkManager, mErrorMessageManager,  mProgressDialogManager, mAnalyticsEventLogger);
        setApiCallingPresenter(mActionListener);

        // A restored list is kept; otherwise an empty list is created, so the size() checks in
        // openBraintreePaymentActivity and onPaymentActivityResult never meet null.
        if (mSelectedPlans == null) {
            mSelectedPlans = new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.new_purchase_plan_layout, container, false);
        bindView(rootView);

        // Paired with the unregister call in onDestroyView, so the receiver lives as long as the
        // view does.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, new IntentFilter("renew_filter"));

        // With no dialog the fragment fills an activity, so that activity's toolbar is hidden.
        if (getDialog() == null && getActivity() != null) {
            mNavigationManager.hideToolbar(getActivity());
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // setup
        int spacing = LayoutUtils.dpToPx(mContext, getDialog() != null ? 30f : 10f);
        // Side padding is 30dp in dialog mode and 10dp full screen, converted to pixels.
        mPlanList.setPadding(spacing, 0, spacing, 0);
        mPlanList.setNestedScrollingEnabled(false);
        mPlanList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // All billing setup needs an activity; without one no plans are loaded and the button has
        // nothing to buy.
        if (getActivity() != null) {
            // Scoped to this fragment, so the view model and its LiveData outlive a recreated view
            // but not the fragment itself.
            billingViewModel = new ViewModelProvider(this, billingViewModelFactory).get(BillingViewModel.class);

            googleIapPlanAdapter = new GoogleIapPlanAdapter(GoogleIapPlanAdapter.PlanType.NEW_SUBSCRIBE_PLAN, mLanguageManager);
            mPlanList.setAdapter(googleIapPlanAdapter);
            if (getActivity() != null) {
                mPlanList.addItemDecoration(new SpaceItemDecoration(getActivity(), 10, 0));
            }

            // Every observer below is bound to the view lifecycle owner, so it is dropped on
            // onDestroyView and registered again on the next onViewCreated. A true connection
            // value triggers a purchase query.
            billingViewModel.isBillingClientConnectLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean connected) {
                    if (connected) {
                        billingViewModel.queryPurchase();
                    }
                }
            });

            // billingViewModel.buy leads to BillingFlowParams on this event; the flow is then
            // launched against the current activity.
            billingViewModel.getBuyEvent().observe(getViewLifecycleOwner(), new Observer<BillingFlowParams>() {
                @Override
                public void onChanged(BillingFlowParams billingFlowParams) {
                    billingViewModel.launchBuyFlow(getActivity(), billingFlowParams);
                }
            });

            // Only the first purchase and its first SKU are saved as the unbind record, while the
            // whole list is posted to the presenter; the record is cleared on acknowledgement or
            // by the listed codes in parserGooglePurchaseErrorCode. An empty or null list is
            // ignored.
            billingViewModel.getPurchaseUpdateEvent().observe(getViewLifecycleOwner(), new Observer<List<Purchase>>() {
                @Override
                public void onChanged(List<Purchase> purchases) {
                    if (purchases != null && purchases.size() > 0) {
                        if (getActivity() != null) {
                            mProgressDialogManager.show(getActivity());
                        }
                        // 如果這次有訂購真儲存目前的訂單顧客契約
                        billingViewModel.savePurchaseUnBindRecord(new PurchaseUnBindRecordEntity(purchases.get(0).getSkus().get(0), purchases.get(0).getPurchaseToken()));
                        mActionListener.postGoogleIapPurchase(purchases);
                    }
                }
            });

            // A non-empty map fills the adapter and ends loading. An empty map re-runs
            // showGoogleIapPlan with the adapter's current plans: with retryQueryCount at 0, 1 and
            // 2 the query repeats, and the fourth empty result, at count 3, shows the error dialog
            // and logs the server error. A null map is ignored and leaves the progress dialog up.
            billingViewModel.getIdWithProductDetailMayLiveData().observe(getViewLifecycleOwner(), new Observer<Map<String, ProductDetails>>() {
                @Override
                public void onChanged(Map<String, ProductDetails> skuDetails) {
                    if (skuDetails != null) {
                        if (skuDetails.size() > 0) {
                            googleIapPlanAdapter.updateProductDetailData(skuDetails);
                            mProgressDialogManager.hide();
                        } else {
                            if (retryQueryCount < 3) {
                                ArrayList<GoogleSubscriptionResultEntity> plans = new ArrayList<>(googleIapPlanAdapter.getPlans());
                                showGoogleIapPlan(plans);
                                retryQueryCount++;
                            } else {
                                mProgressDialogManager.hide();
                                showMessageDialog(getString(R.string.google_purchase_alert_error_google_play_error_title),
                                        getString(R.string.google_purchase_alert_error_google_play_error_desc),
                                        getString(R.string.google_purchase_alert_error_google_play_error_confirm));
                                AmplitudeEventLogger.googlePlayServerError("start trial");
                            }
                        }
                    }
                }
            });

            // Both query errors hide progress and show a message dialog whose button closes the
            // screen. Both disconnect cases open the retry dialog. CONNECTION_SUCCESS shows
            // progress and starts the subscription lookup only if the connection LiveData holds
            // true.
            billingViewModel.getGoogleIapSingleEvent().observe(getViewLifecycleOwner(), new Observer<BillingClientManager.GoogleIapEvent>() {
                @Override
                public void onChanged(BillingClientManager.GoogleIapEvent googleIapEvent) {
                    if (googleIapEvent != null) {
                        switch (googleIapEvent) {
                            case QUERY_PRODUCT_ERROR:
                                mProgressDialogManager.hide();
                                showMessageDialog(getString(R.string.google_purchase_alert_error_google_play_error_title),
                                        getString(R.string.google_purchase_alert_error_google_play_error_desc),
                                        getString(R.string.google_purchase_alert_error_google_play_error_confirm));
                                AmplitudeEventLogger.googlePlayServerError("purchase page");
                                break;

                            case PRODUCT_ALREADY_OWN:
                                mProgressDialogManager.hide();
                                showMessageDialog(getString(R.string.google_purchase_alert_error_google_play_error_title),
                                        "您已訂閱過此項目，請至會員訂閱頁查詢",
                                        getString(R.string.google_purchase_alert_error_google_play_error_confirm));
                                break;

                            case SERVICE_DISCONNECTED:
                            case CONNECTION_ERROR:
                                showGooglePlayServiceDisconnectedMessage();
                                break;

                            case CONNECTION_SUCCESS:
                                mProgressDialogManager.show(requireActivity());
                                if (billingViewModel.isBillingClientConnectLiveData().getValue() != null && Boolean.TRUE.equals(billingViewModel.isBillingClientConnectLiveData().getValue())) {
                                    mActionListener.getUserGoogleSubscription();
                                }
                                break;
                        }
                    }
                }
            });

            // An empty history means this Play account has no past subscription, so the button
            // gets the trial label; any record switches it to the plain start label. A null list
            // leaves the text unchanged.
            billingViewModel.getListPurchaseHistory().observe(getViewLifecycleOwner(), new Observer<List<PurchaseHistoryRecord>>() {
                @Override
                public void onChanged(List<PurchaseHistoryRecord> purchaseHistoryRecords) {
                    if (purchaseHistoryRecords != null) {
                        if (purchaseHistoryRecords.isEmpty()) {
                            confirmButton.setText(
                                getResources().getString(R.string.subscription_plan_start_btn_trial)
                            );
                        } else {
                            confirmButton.setText(
                                getResources().getString(R.string.subscription_plan_start_btn)
                            );
                        }
                    }
                }
            });

            // Progress stays visible until a later callback hides it. Only a stored true goes
            // straight to the subscription lookup; both false and a value never set start a
            // connection, whose success comes back as CONNECTION_SUCCESS.
            mProgressDialogManager.show(getActivity());
            if (billingViewModel.isBillingClientConnectLiveData().getValue() != null) {
                if (Boolean.TRUE.equals(billingViewModel.isBillingClientConnectLiveData().getValue())) {
                    // 攝取訂單中
                    mActionListener.getUserGoogleSubscription();
                } else {
                    // 當在購買頁時, 去連結到 google play 服務
                    billingViewModel.connectGooglePlayService();
                }
            } else {
                // 當在購買頁時, 去連結到 google play 服務
                billingViewModel.connectGooglePlayService();
            }
        }

        // Full-screen only: the back button's top margin grows by the status bar height, and the
        // layout params object is changed in place.
        if (getDialog() == null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBackBtn.getLayoutParams();
            params.topMargin += LayoutUtils.getStatusBarHeight(mContext);
        }

        // A tap is routed to onClickStartTrial through OnSingleClickListener rather than a plain
        // View listener.
        confirmButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onClickStartTrial();
            }
        });
    }

    /**
     * Called from both outcomes of the subscription lookup, when the order matches in
     * onGetUserGoogleSubscriptionSuc and from onGetUserGoogleSubscriptionError; progress is shown
     * only when an activity is attached.
     */
    private void getGoogleSubscriptionPlan() {
        if (getActivity() != null) {
            mProgressDialogManager.show(getActivity());
        }
        mActionListener.getGoogleIapPlan();
    }

    @Override
    public void onStart() {
        super.onStart();

        // In dialog mode the window is 522dp wide in pixels and wraps its content in height.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(LayoutUtils.dpToPx(mContext, 522f), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the host activity is finishing in full-screen mode, its exit uses the
        // exit_to_bottom animation with no entry animation.
        if (getDialog() == null && getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_bottom);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the adapter from the RecyclerView and unregisters the receiver that
        // onCreateView registered; any open message or retry dialog is dismissed before the view
        // is gone.
        mPlanList.setAdapter(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);

        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }

        if (actionMessageDialog != null && actionMessageDialog.isShowing()) {
            actionMessageDialog.dismiss();
        }

        super.onDestroyView();

        // Runs after super.onDestroyView on every view teardown in which no success dialog was
        // dismissed.
        if (!isSuccess) {
            AmplitudeEventLogger.skipTrialPurchase();
        }
    }

    @OnClick(R.id.back_btn)
    void onClickBackBtn() {
        // Dialog mode closes only the dialog; full screen passes back to the activity.
        if (getDialog() != null) {
            getDialog().dismiss();
        } else if (getActivity() != null){
            getActivity().onBackPressed();
        }
    }

    private void onClickStartTrial() {

        // Nothing happens until the adapter has a selected plan. The trial flag is true when the
        // plan's billing frequency equals 12, and the purchase is made by plan id for the current
        // user's kid.
        if (getActivity() != null && googleIapPlanAdapter.getSelectedPlan() != null) {
            AmplitudeEventLogger.clickPurchase(googleIapPlanAdapter.getSelectedPlan().getName(), googleIapPlanAdapter.getSelectPlanPrice(), null, "24");
            AmplitudeEventLogger.clickTrialPurchase(googleIapPlanAdapter.getSelectedPlan().getBilling_frequency() == 12);
            // 立即購買
            billingViewModel.buy(googleIapPlanAdapter.getSelectedPlan().getId(), mKonoUserManager.getUserInfo().kid);
        }
    }

    /**
     * Copies the list into state, then swaps a TrialPlanAdapter into the same RecyclerView,
     * replacing the Google plan adapter, and sets padding and layout manager again as
     * onViewCreated does.
     */
    @Override
    public void showBraintreePlan(List<BraintreePlan> plans) {
        mBraintreePlan = new ArrayList<>(plans);
        if (getActivity() != null) {
            int spacing = LayoutUtils.dpToPx(mContext, getDialog() != null ? 30f : 10f);
            mPlanList.setPadding(spacing, 0, spacing, 0);
            mPlanList.setNestedScrollingEnabled(false);
            mPlanList.setAdapter(new TrialPlanAdapter(getActivity(), plans, mSelectedPlans, mLanguageManager));
            mPlanList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        }
    }

    @Override
    public void showDiscountedPlan(List<BraintreePlan> plans) {

    }

    /**
     * Pays for the first selected plan only, with its price and currency code; an empty selection
     * makes this a no-op.
     */
    @Override
    public void openBraintreePaymentActivity(String kid) {
        if (mSelectedPlans.size() > 0) {
            BraintreePlan plan = mSelectedPlans.get(0);
            startPaymentActivity(kid, plan.price, plan.currency_iso_code);

            AmplitudeEventLogger.clickPurchase(plan.name, plan.price, null, "3");
            AmplitudeEventLogger.clickTrialPurchase(plan.isAnnualPlan());
        }
    }

    /**
     * The result is delivered only when the dialog is dismissed, which the OK button causes;
     * outside taps cannot close it. Dialog mode reports RESULT_OK with the plan_infos extra to the
     * target fragment and closes; full screen sets the activity result and finishes.
     */
    @Override
    public void showPurchaseSuccess(List<PlanInfo> planInfos) {
        if (getActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.subscribe_success)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                    })
                    .setOnDismissListener(dialog -> {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("plan_infos", new ArrayList<>(planInfos));
                        isSuccess = true;

                        if (getDialog() != null && getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                            getDialog().dismiss();
                        } else if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    })
                    .create();

            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    /**
     * Lists the Play account's current purchases; the response may arrive off the main thread, so
     * each branch posts its UI work through a main-looper Handler. If the membership manager
     * judges these purchases to be the same subscription order, plans load. Otherwise progress
     * ends and a blocking dialog shows, with a resource text when the account holds purchases and
     * a fixed text when it holds none. A disconnected result opens the retry dialog, and any other
     * code shows a generic error dialog.
     */
    @Override
    public void onGetUserGoogleSubscriptionSuc(UserGoogleSubscriptionResultEntity resultEntity) {
        billingViewModel.queryActivityPurchase(new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> listPurchase) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listPurchase != null) {
                                // check is a buy plan or not & check is same google subscription
                                if (mKonoMembershipManager.isSameGoogleSubscriptionOrder(listPurchase)) {
                                    getGoogleSubscriptionPlan();
                                } else {
                                    mProgressDialogManager.hide();

                                    if (listPurchase.size() > 0) {
                                        showMessageDialog(getString(R.string.google_purchase_alert_exsit_subscription_title),
                                                getString(R.string.google_purchase_alert_exsit_subscription_desc),
                                                getString(R.string.google_purchase_alert_exsit_subscription_confirm));
                                    } else {
                                        showMessageDialog("此Kono帳號已訂閱",
                                                "此Kono帳號已訂閱, 如想調整訂閱方案請切換至先前訂閱之Google帳號進行調整",
                                                getString(R.string.google_purchase_alert_exsit_subscription_confirm));
                                    }
                                }
                            }
                        }
                    });
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showGooglePlayServiceDisconnectedMessage();
                        }
                    });
                } else {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialogManager.hide();
                            showMessageDialog("Google Play Error",
                                    "連結Google Play 發生錯誤, 請稍後再試",
                                    getString(R.string.google_purchase_alert_exsit_subscription_confirm));
                        }
                    });
                }
            }
        });
    }

    private AlertDialog actionMessageDialog = null;
    /**
     * Dismisses any visible retry dialog first, so at most one is shown. Retry reconnects, and
     * success returns as CONNECTION_SUCCESS; cancel finishes the activity.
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
                    .setPositiveButton("重試", (dialog, which) -> {
                        billingViewModel.connectGooglePlayService();
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        requireActivity().finish();
                    })
                    .create();
            actionMessageDialog.setCanceledOnTouchOutside(false);

            actionMessageDialog.show();

        }
    }

    /**
     * A failed subscription lookup does not block the screen; the plan list is still requested.
     */
    @Override
    public void onGetUserGoogleSubscriptionError() {
        getGoogleSubscriptionPlan();
    }

    /**
     * Plans whose id contains regular_6_month stay in the adapter but are not queried for product
     * details. Example: ids [a, regular_6_month_b] query only [a], while both reach updateDataSet.
     * If no id is left, for an empty list or only filtered ids, loading simply ends.
     */
    @Override
    public void showGoogleIapPlan(List<GoogleSubscriptionResultEntity> plans) {
        List<String> planIds = new ArrayList<>();
        for (GoogleSubscriptionResultEntity temp : plans) {
            // regular_6_month plans are left out of the product query
            if (!temp.getId().contains("regular_6_month")) {
                planIds.add(temp.getId());
            }
        }
        if (planIds.size() > 0) {
            billingViewModel.querySkuDetails(planIds);
            if (plans.size() > 0) {
                googleIapPlanAdapter.updateDataSet(plans);
            }
        } else {
            onGetGoogleIapPlanError();
        }
    }

    @Override
    public void onGetGoogleIapPlanError() {
        mProgressDialogManager.hide();
    }

    /**
     * Runs once the server accepts the purchase: it logs with the adapter's selected plan, sends
     * the Branch event, clears the saved unbind record and asks the presenter for fresh plan info.
     */
    @Override
    public void onGoogleIapAcknowledgedSuc() {

        AmplitudeEventLogger.upgradeSuccess(googleIapPlanAdapter.getSelectedPlan().getName(), null, mKonoUserManager.getUserInfo().utm_source, mKonoUserManager.getUserInfo().utm_campaign);
        sendBranchPurchaseEvent();

        billingViewModel.clearPurchaseUnBindRecord();

        mActionListener.refreshPlanInfo();
    }

    private void sendBranchPurchaseEvent() {
        // Skipped when the price or currency text is empty. Currency defaults to TWD, and only
        // USD, JPY and TWD are mapped, so other codes log as TWD. The price text is parsed as a
        // double, so "150" gives revenue 150.0, while a non-numeric or null price throws inside
        // the try and is only printed.
        if (!"".equals(googleIapPlanAdapter.getSelectPlanPrice()) && !"".equals(googleIapPlanAdapter.getSelectPlanCurrencyCode()) && getActivity() != null) {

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

    @Override
    public void onGoogleIapAcknowledgedError(int responseCode) {
        mProgressDialogManager.hide();
        parserGooglePurchaseErrorCode(responseCode);
    }

    /**
     * Same result handoff as showPurchaseSuccess, after first hiding the progress dialog.
     */
    @Override
    public void onRefreshedPlanInfo(List<PlanInfo> planInfos) {
        mProgressDialogManager.hide();

        if (getActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.subscribe_success)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {

                    })
                    .setOnDismissListener(dialog -> {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("plan_infos", new ArrayList<>(planInfos));
                        isSuccess = true;

                        if (getDialog() != null && getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                            getDialog().dismiss();
                        } else if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    })
                    .create();

            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    @Override
    public void onPaymentActivityResult(String nonce) {
        // The nonce is sent with the first selected plan; with no selection or no activity it is
        // dropped.
        if (mSelectedPlans.size() > 0 && getActivity() != null) {
            mActionListener.postPaymentMethodNonce(getActivity(), nonce, mSelectedPlans.get(0));
        }
    }

    @Override
    public void onPaymentActivityCancel() {
    }

    @Override
    public void onPaymentActivityError(Exception error) {
        // Shows one generic subscribe error whatever the exception is.
        if (getActivity() != null) {
            mErrorMessageManager.showCustomError(getActivity(), R.string.subscribe_error);
        }
    }

    @Override
    public void onGoogleIapCancelSuc() {

    }

    @Override
    public void onGoogleIapCancelFail() {

    }

    /**
     * A renew_filter broadcast reloads the Google plans, but only while an activity is attached
     * and no Braintree list has been shown.
     */
    private final BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() != null && mBraintreePlan == null) {
                mActionListener.getGoogleIapPlan();
            }
        }
    };

    /**
     * Keeps at most one message dialog. Its button dismisses this fragment and then finishes the
     * activity, so pressing it always ends the screen; outside taps cannot close it.
     */
    public void showMessageDialog(String title, String message, String positiveBtnTxt) {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }

        if (getActivity() != null) {
            messageDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveBtnTxt, (dialog, which) -> {
                        dismiss();
                        getActivity().finish();
                    })
                    .create();
            messageDialog.setCanceledOnTouchOutside(false);

            messageDialog.show();
        }
    }

    /**
     * Codes 2, 4 and 7 each get their own message; 3, 5 and 6 show the generic subscribe error
     * with the code appended. Those six codes clear the saved unbind record. Any other code keeps
     * the record and also shows the generic text, so code 9 shows the subscribe error followed by
     * 9.
     */
    private void parserGooglePurchaseErrorCode(int responseCode) {
        if (getActivity() != null) {
            switch (responseCode) {
                case 4:
                    // 這訂單已被人綁定過了
                    mErrorMessageManager.showCustomError(getActivity(), R.string.wrong_code_is_recurring);
                    billingViewModel.clearPurchaseUnBindRecord();
                    break;

                case 7:
                    // 這編号已被拿去訂閱專案
                    mErrorMessageManager.showCustomError(getActivity(), R.string.google_purchase_toast_error_original_subscription);
                    billingViewModel.clearPurchaseUnBindRecord();
                    break;

                case 2:
                    // 這訂單無法取得 google api 承認
                    mErrorMessageManager.showCustomError(getActivity(), R.string.wrong_code_not_verify);
                    billingViewModel.clearPurchaseUnBindRecord();
                    break;

                case 3:
                case 5:
                case 6:
                    mErrorMessageManager.showCustomError(getString(R.string.subscribe_error) + responseCode);
                    billingViewModel.clearPurchaseUnBindRecord();
                    break;

                default:
                    mErrorMessageManager.showCustomError(getString(R.string.subscribe_error) + responseCode);
                    break;
            }
        }
    }
}
