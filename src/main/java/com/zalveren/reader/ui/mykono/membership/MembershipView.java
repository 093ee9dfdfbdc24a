/*
 * Fragment that shows the user's membership status and the payment controls that go with it. Once
 * the view exists, it either renders a cached plan list or asks the presenter to fetch one.
 * showPlanInfo picks the current plan and passes it, with the remaining plans, to the presenter,
 * while the contract's show and hide methods toggle each screen section. A local broadcast
 * receiver lives from onCreateView to onDestroyView and either refetches or re-renders. Payment
 * changes go through the inherited Braintree flow, and moves to other screens are posted as
 * GoToFragmentEvent on EventBus.
 */
package com.zalveren.reader.ui.mykono.membership;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.FuturePlanAdapter;
import com.zalveren.reader.bill.BillingViewModel;
import com.zalveren.reader.bill.BillingViewModelFactory;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.CreditCard;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.Quota;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import icepick.State;

import org.greenrobot.eventbus.EventBus;

public class MembershipView extends BraintreePaymentFragment implements MembershipContract.View {

    private static final String TAG = "MembershipView";
    /**
     * Extra key under which an activity result delivers a replacement plan list, read in
     * onActivityResult.
     */
    public static final String PLAN_INFOS = "plan_infos";

    @BindView(R.id.loading)
    ProgressBar mLoading;

    @BindView(R.id.scroll)
    ScrollView mScrollView;

    @BindView(R.id.current_member_type_text)
    TextView current_member_level_text;

    @BindView(R.id.member_status_waiting_list_area)
    ViewGroup mFuturePlanArea;

    @BindView(R.id.member_status_waiting_list)
    RecyclerView mFuturePlan;

    @BindView(R.id.fragmentMembersShipGooglePurchaseHintTextView)
    TextView googlePurchaseHintTextView;

    /**
     * Cached card, kept across recreation by the generated Icepick injector. When it is non-null,
     * showCreditCard(boolean) draws it directly instead of asking the presenter.
     */
    @State
    CreditCard mCreditCard;

    @BindView(R.id.modify_vip)
    ViewGroup mModifyVipArea;

    @BindView(R.id.credit_card_number_with_mask)
    TextView mCreditCardWithMask;

    @BindView(R.id.credit_card_thru)
    TextView mCreditCardThru;

    @BindView(R.id.credit_card_type_image)
    ImageView mCreditCardTypeImage;

    @BindView(R.id.vip_suspend)
    ViewGroup mVipSuspend;

    @BindView(R.id.cancel_vip)
    TextView mCancalVipArea;

    @BindView(R.id.table_title)
    TextView mTableTitle;

    @BindView(R.id.free_vip_table)
    ViewGroup mVipTable;

    @BindView(R.id.or)
    TextView mOrTag;

    @BindView(R.id.user_referral)
    TextView mReferralBtn;

    @BindView(R.id.upgrade_now)
    TextView mUpgradeBtn;

    @BindView(R.id.validity_period_area)
    ViewGroup mValidityPeriodArea;

    @BindView(R.id.validity_period_text)
    TextView mValidityPeriodText;

    @BindView(R.id.validity_period_title)
    TextView mValidityPeriodTitle;

    @BindView(R.id.delete_account)
    TextView deleteAccountTextView;

    private MembershipContract.ActionListener mActionListener;

    /**
     * Cached plan list. Null means not loaded yet, so refreshFragment fetches it. It is filled by
     * showPlanInfo, by state restore or by onActivityResult.
     */
    @State
    ArrayList<PlanInfo> mPlanInfos;

    @Inject
    BillingViewModelFactory billingViewModelFactory;
    /**
     * Scoped to this fragment and read in showVipCancel to get the active purchases.
     */
    private BillingViewModel billingViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built in onCreate, so it exists before onViewCreated and the receiver
        // use it. It is given the managers that this class inherits.
        mActionListener = new MembershipPresenter(this, mKonoUserManager, mKonoMembershipManager, mNetworkManager, mErrorMessageManager, mProgressDialogManager);

        setApiCallingPresenter(mActionListener);
        billingViewModel = new ViewModelProvider(this, billingViewModelFactory)
                .get(BillingViewModel.class);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_pay_status_layout, container, false);
        bindView(view);

        // The receiver is registered each time the view is created and unregistered in
        // onDestroyView. This keeps it from touching views that are gone, and a recreated view
        // doesn't register it twice.
        IntentFilter filter = new IntentFilter();
        filter.addAction("renew_filter");
        filter.addAction("membership_change_filter");
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, filter);

        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.member_status, true, false);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after binding, so the views that showPlanInfo's chain touches already exist.
        refreshFragment();

        deleteAccountTextView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onClickDeleteAccount();
            }
        });
    }

    /**
     * VIP members only see an informational dialog whose single button just closes it. Everyone
     * else is sent to the presenter's delete-account screen.
     */
    private void onClickDeleteAccount() {
        if (mKonoMembershipManager.hasVipMembership()) {
            if (getActivity() != null) {
                // Dismissing the old dialog first means repeated taps never stack more than one
                // dialog.
                if (deleteAccountDialog != null) {
                    deleteAccountDialog.dismiss();
                }
                deleteAccountDialog = new AlertDialog.Builder(getActivity())
                        .setTitle(getActivity().getResources().getString(R.string.vip_delete_account_hint_title))
                        .setMessage(getActivity().getResources().getString(R.string.vip_delete_account_hint_desc))
                        .setPositiveButton(getActivity().getResources().getString(R.string.vip_delete_account_hint_action_confirmed), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteAccountDialog.dismiss();
                            }
                        })
                        .create();
                deleteAccountDialog.show();
            }

        } else {
            if (getActivity() != null) {
                mActionListener.openDeleteAccountView(getActivity());
            }
        }
    }

    /**
     * Kept as a field so both onClickDeleteAccount and onDestroyView can dismiss the live dialog.
     */
    private AlertDialog deleteAccountDialog = null;

    @Override
    public void onPause() {
        super.onPause();
        // The exit transition is replaced only when the host activity is actually finishing.
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right);
        }
    }

    @Override
    public void onDestroyView() {

        if (deleteAccountDialog != null) {
            deleteAccountDialog.dismiss();
        }

        // Detaches the adapter, which was built with the activity, before the view is released.
        mFuturePlan.setAdapter(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);

        super.onDestroyView();
    }

    @OnClick(R.id.membership_record)
    void onClickMembershipRecord() {
        if (getActivity() != null) {
            mActionListener.openPaymentRecordView(getActivity());
        }
    }

    @OnClick(R.id.modify_credit_card)
    void onClickModifyPayment() {
        if (getActivity() != null) {
            mActionListener.modifyCreditCard(getActivity());
        }
    }

    @OnClick(R.id.cancel_vip)
    void onClickCancelVIP() {

        // A plan paid on iOS can't be cancelled here. The dialog's OK posts a WEBPAGE event with
        // an external help page, and its negative button only closes the dialog. Any other plan
        // navigates to the CANCEL_VIP screen.
        if (mKonoMembershipManager.getPlan().isIOSPayment()) {
            if (getActivity() != null) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.my_kono_title_member)
                        .setMessage(R.string.apple_fans_cancel_title)
                        .setPositiveButton(R.string.ok, (dialog1, which) -> {

                            // go to apple.com to cancel
                            GoToFragmentEvent.WebPageUrl url = new GoToFragmentEvent.WebPageUrl("http://support.apple.com/zh-tw/HT202039", "");
                            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEBPAGE, url));

                        })
                        .setNegativeButton(R.string.login_page_2_cancel, (dialog12, which) -> {

                        })
                        .show();
            }
        } else {
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CANCEL_VIP));
        }
    }

    @OnClick(R.id.user_referral)
    void onClickUserReferral() {
        // The referral tap is logged with the "membership" source before navigating.
        AmplitudeEventLogger.upgradeReferral("membership");
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.USER_REFERRAL));
    }

    /**
     * A cached list, for example one restored after rotation, is rendered without a network call.
     * Otherwise a fetch starts, but only while the fragment is attached to an activity.
     */
    private void refreshFragment() {
        if (mPlanInfos != null) {
            showPlanInfo(mPlanInfos);
        } else {
            if (getActivity() != null) {
                mActionListener.getPlanInfo(getActivity());
            }
        }
    }

    private final BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with a null action are ignored, and unknown actions fall through the switch.
            if (intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case "renew_filter":
                        // renew membership will trigger getPlanInfo request again
                        if (getActivity() != null) {
                            mActionListener.getPlanInfo(getActivity());
                        }
                        break;

                    // Re-renders from the cache without a network call. If the list was never
                    // loaded, nothing happens.
                    case "membership_change_filter":
                        if (mPlanInfos != null) {
                            showPlanInfo(mPlanInfos);
                        }
                        break;
                }
            }
        }
    };

    @Override
    public void showPlanInfo(List<PlanInfo> planInfos) {

        // Copied into an ArrayList so the @State field owns its own list, independent of the
        // caller's.
        mPlanInfos = new ArrayList<>(planInfos);

        if (mPlanInfos.size() > 0) {

            // The first entry is the default current plan. When there is more than one plan, the
            // first plan that is not a trial and is paid through Google replaces it.
            PlanInfo currentPlaninfo = mPlanInfos.get(0);
            for (PlanInfo planInfoObj : mPlanInfos) {
                if (mPlanInfos.size() > 1
                        && !planInfoObj.isTrialVip()
                        && planInfoObj.isGooglePayment()) {
                    currentPlaninfo = planInfoObj;
                    break;
                }
            }

            mActionListener.setupMembership(currentPlaninfo);
            // The future plans are always entries 1 onward, whichever plan was chosen as current.
            // For [trial, googlePaid, other], current is googlePaid and the future list is
            // [googlePaid, other].
            mActionListener.setupFuturePlanInfo(mPlanInfos.subList(1, mPlanInfos.size()));

        } else {
            // With an empty list, the plan comes from the membership manager and the future list
            // is empty.
            mActionListener.setupMembership(mKonoMembershipManager.getPlan());
            mActionListener.setupFuturePlanInfo(new ArrayList<>());
        }
    }

    @Override
    public void setMembershipStatusName(int statusName, int color) {
        current_member_level_text.setText(statusName);
        // color is a resource id, resolved through mContext.
        current_member_level_text.setTextColor(ContextCompat.getColor(mContext,color ));
    }


    @Override
    public void showPastDueInfo() {
        mVipSuspend.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePastDueInfo() {
        mVipSuspend.setVisibility(View.GONE);
    }

    @Override
    public void showValidityPeriod(long endDate) {
        mValidityPeriodArea.setVisibility(View.VISIBLE);
        mValidityPeriodTitle.setText(R.string.member_status_end_date);
        // All three showValidityPeriod overloads share one area, and the title tells them apart:
        // end date, available date range, or quota count.
        mValidityPeriodText.setText(TimeStampConverter.convertToDate(endDate));
    }

    @Override
    public void showValidityPeriod(long startDate, long endDate) {
        mValidityPeriodArea.setVisibility(View.VISIBLE);
        mValidityPeriodTitle.setText(R.string.member_status_available_date);
        mValidityPeriodText.setText(TimeStampConverter.convertToDate(startDate, endDate));
    }

    @Override
    public void showValidityPeriod(Quota quota) {
        mValidityPeriodArea.setVisibility(View.VISIBLE);
        mValidityPeriodTitle.setText(R.string.quota_count);
        // Shown as active over total, for example 2 active of 5 gives "2/5", in green.
        mValidityPeriodText.setText(quota.active + "/" + quota.quota);
        mValidityPeriodText.setTextColor(ContextCompat.getColor(mContext, R.color.km_green));
    }

    @Override
    public void hideValidityPeriod() {
        mValidityPeriodArea.setVisibility(View.GONE);
    }

    @Override
    public void showVipCancel() {

        // The hint starts hidden and is shown again only in the cancelable Google branch below.
        googlePurchaseHintTextView.setVisibility(View.GONE);

        // Falls back to an empty list when the view model holds no value for active purchases yet.
        List activePurchasePlans = (billingViewModel.getActivePurchase().getValue() == null) ? new ArrayList<>() : (List) billingViewModel.getActivePurchase().getValue();

        // A Google VIP sees the cancel button only when the manager matches the stored order
        // against the active purchases and the subscription is both acknowledged and
        // auto-renewing. Otherwise the button is hidden. Members without Google VIP always get the
        // clickable button.
        if (mKonoMembershipManager.hasGoogleVIP()) {
            if (mKonoMembershipManager.isSameGoogleSubscriptionOrder(activePurchasePlans)
                    && mKonoMembershipManager.getGoogleSubscriptionResultEntity().isAcknowledgement_state()
                    && mKonoMembershipManager.getGoogleSubscriptionResultEntity().isAuto_renewing()) {
                mCancalVipArea.setVisibility(View.VISIBLE);
                mCancalVipArea.setClickable(true);
                mCancalVipArea.setText(R.string.cancel_vip_text);
                googlePurchaseHintTextView.setVisibility(View.VISIBLE);
            } else {
                mCancalVipArea.setVisibility(View.GONE);
            }

        } else {
            mCancalVipArea.setVisibility(View.VISIBLE);
            mCancalVipArea.setClickable(true);
            mCancalVipArea.setText(R.string.cancel_vip_text);
        }
    }

    @Override
    public void showVipIsCanceled() {
        mCancalVipArea.setVisibility(View.VISIBLE);
        // The canceled state reuses the cancel view but makes it unclickable, so onClickCancelVIP
        // can't fire from it.
        mCancalVipArea.setClickable(false);
        mCancalVipArea.setText(R.string.has_canceled_vip);
    }

    @Override
    public void hideVipCancel() {
        mCancalVipArea.setVisibility(View.GONE);
    }

    @Override
    public void showCreditCard(boolean pastDue) {

        // A cached card is reused. Otherwise the presenter is asked, but only once it exists.
        if (mCreditCard != null) {
            showCreditCard(mCreditCard, pastDue);
        } else {
            if (mActionListener != null) {
                mActionListener.setCreditCardInfo(pastDue);
            }
        }
    }

    @Override
    public void showCreditCard(CreditCard creditCard, boolean pastDue) {
        // The card is cached so that showCreditCard(boolean) and state saving can reuse it.
        mCreditCard = creditCard;

        mModifyVipArea.setVisibility(View.VISIBLE);

        // Only the last four digits are shown, for example "**** **** **** 1234". Expiry is month
        // and year joined by a slash.
        String masked_number = "**** **** **** " + creditCard.last_4;
        String exp_month_year = creditCard.expiration_month + "/" + creditCard.expiration_year;

        mCreditCardWithMask.setText(masked_number);
        mCreditCardThru.setText(exp_month_year);

        // When pastDue is true, both the number and the expiry are drawn in orange.
        mCreditCardWithMask.setTextColor(ContextCompat.getColor(mContext, pastDue ? R.color.kono_orange : R.color.kono_title_text_color));
        mCreditCardThru.setTextColor(ContextCompat.getColor(mContext, pastDue ? R.color.kono_orange : R.color.kono_title_text_color));

        // An empty URL skips loading, so the image view keeps whatever it already shows.
        if (!"".equals(creditCard.image_url)) {

            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(creditCard.image_url)
                    .placeHolder(R.color.article_bg)
                    .imageView(mCreditCardTypeImage)
                    .build();

            ImageLoader.getInstance().loadImage(options);
        }
    }

    @Override
    public void hideCreditCard() {
        mModifyVipArea.setVisibility(View.GONE);
    }

    @Override
    public void showPaymentBtn(boolean pastDue, boolean isTrial) {

        // A Google VIP always gets the upgrade label and the PLAN destination. Otherwise a trial
        // goes to TRIAL_PLAN with the trial label, and any other plan goes to PLAN with a label
        // chosen by pastDue. Each call replaces the previous click listener.
        if (mKonoMembershipManager.hasGoogleVIP()) {

            mUpgradeBtn.setVisibility(View.VISIBLE);
            mUpgradeBtn.setText(R.string.upgrade_kono_vip);

            mUpgradeBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "membership_info"));
                }
            });

        } else {

            mUpgradeBtn.setVisibility(View.VISIBLE);

            if (isTrial) {
                mUpgradeBtn.setText(R.string.upgrade_trial_vip);
                mUpgradeBtn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {

                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TRIAL_PLAN, "membership_info"));
                    }
                });
            } else {
                mUpgradeBtn.setText(pastDue ? R.string.upgrade_vip_non_auto_renew : R.string.upgrade_kono_vip);
                mUpgradeBtn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "membership_info"));
                    }
                });
            }
        }
    }


    @Override
    public void hidePaymentBtn() {
        mUpgradeBtn.setVisibility(View.GONE);
    }

    @Override
    public void showPromotionTable() {
        mVipTable.setVisibility(View.VISIBLE);
        // The price string is formatted into the table title template.
        mTableTitle.setText(getString(R.string.table_title, getString(R.string.table_price)));
    }

    @Override
    public void hidePromotionTable() {
        mVipTable.setVisibility(View.GONE);
    }

    @Override
    public void showReferralBtn() {
        hideReferralBtn();
    }

    @Override
    public void hideReferralBtn() {
        mOrTag.setVisibility(View.GONE);
        mReferralBtn.setVisibility(View.GONE);
    }

    @Override
    public void showFuturePlanInfo(List<PlanInfo> planInfos) {
        if (getActivity() != null) {
            mFuturePlanArea.setVisibility(View.VISIBLE);
            // Each call builds a new layout manager and adapter for the given list. Nothing is
            // shown if the fragment is detached.
            mFuturePlan.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mFuturePlan.setAdapter(new FuturePlanAdapter(getActivity(), planInfos, mKonoMembershipManager));
        }
    }

    @Override
    public void hideFuturePlanInfo() {
        mFuturePlanArea.setVisibility(View.GONE);
    }

    @Override
    public void openBraintreeActivity(String clientToken) {
        // Hands the client token to the inherited payment flow, whose result comes back through
        // the onPaymentActivity methods.
        startPaymentActivity(clientToken);
    }

    @Override
    public void showProgress() {
        // The loading spinner and the scrolling content are never both visible.
        mLoading.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mLoading.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaymentActivityCancel() {

    }

    @Override
    public void onPaymentActivityResult(String nonce) {
        if (getActivity() != null) {
            // The nonce from the payment flow goes to the presenter, which sends it to the server.
            mActionListener.updatePaymentMethodNonceToServer(getActivity(), nonce);
        }
    }

    @Override
    public void onPaymentActivityError(Exception error) {
        if (getActivity() != null) {
            // Any payment error shows only the default error message.
            mErrorMessageManager.showDefaultError(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request code 12 that carries data replaces the cache. If the extra
        // is absent, the cache becomes null and refreshFragment fetches the list again.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                mPlanInfos = data.getParcelableArrayListExtra(PLAN_INFOS);

                refreshFragment();
            }
        }
    }
}
