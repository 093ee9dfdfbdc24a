/*
 * Drives the membership screen by turning membership, user and quota state into show and hide
 * calls on the View, and by running the screen's network requests. Each request subscribes to an
 * observable from the membership manager and hands the subscription to callApi. Results and errors
 * come back through Observer callbacks, which hide the progress indicator before updating the view
 * or reporting the error. Editing the card is a round trip: modifyCreditCard fetches a Braintree
 * client token for the view, and the payment method nonce reaches the server through
 * updatePaymentMethodNonceToServer. Payment records and account deletion open by replacing the
 * activity's content container with a new fragment.
 */
package com.zalveren.reader.ui.mykono.membership;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalveren.reader.R;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.model.CreditCard;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreeClientToken;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountFragment;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordTabView;

import java.util.List;

import rx.Observer;

/**
 * Every field is final and set once by the constructor, so one presenter stays bound to one view
 * and one set of managers.
 */
class MembershipPresenter extends ApiCallingPresenter implements MembershipContract.ActionListener {

    private final String TAG = "MembershipPresenter";
    private final MembershipContract.View mProfileView;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final NetworkManager mNetworkManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final ProgressDialogManager mProgressDialogManager;

    MembershipPresenter(MembershipContract.View profileView,
                        KonoUserManager konoUserManager,
                        KonoMembershipManager konoMembershipManager,
                        NetworkManager networkManager,
                        ErrorMessageManager errorMessageManager,
                        ProgressDialogManager progressDialogManager) {
        mProfileView = profileView;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mNetworkManager = networkManager;
        mErrorMessageManager = errorMessageManager;
        mProgressDialogManager = progressDialogManager;
    }

    /**
     * onCompleted is left empty because onNext already does all the view work, and errors go to
     * the error manager with the activity as context.
     */
    @Override
    public void getPlanInfo(Activity activity) {
        // Progress is shown before the request starts and is hidden when the plan list arrives or the request fails.
        mProfileView.showProgress();
        callApi(mKonoMembershipManager.getPlanInfo().subscribe(new Observer<List<PlanInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mProfileView.hideProgress();
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(List<PlanInfo> planInfoList) {
                mProfileView.hideProgress();
                mProfileView.showPlanInfo(planInfoList);
            }
        }));
    }

    /**
     * Branches are tested top to bottom and the first match wins, so their order sets precedence.
     * An unconfirmed email overrides any membership. Telecom, iOS and Google plans are recognized
     * before the auto-renew, canceled and past-due checks. The quota branches apply only when
     * there is no paid VIP membership. planInfo is read only in branches where hasPaidVipMember is
     * true, and the first branch does not touch it.
     */
    @Override
    public void setupMembership(PlanInfo planInfo) {
        // Read once, before the email check, so every later branch tests the same value; the call
        // is made even when the unconfirmed-email branch is taken.
        boolean hasPaidVipMember = mKonoMembershipManager.hasVipMembership();

        // Unconfirmed accounts see the plain member layout whatever their membership, and this is
        // the only branch that hides the referral button.
        if (!mKonoUserManager.getUserInfo().isEmailConfirmed()) {
            mProfileView.setMembershipStatusName(R.string.normal_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.hideValidityPeriod();
            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.hidePaymentBtn();
            mProfileView.showPromotionTable();
            mProfileView.hideReferralBtn();
        }
        else if (hasPaidVipMember && planInfo.isTelecomVip()) {
            // 方案訂閱（電信）
            // 方案訂閱會員 [開通（電信）]

            mProfileView.setMembershipStatusName(R.string.package_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            // Telecom plans differ from the iOS and Google branches below only in hiding the
            // cancel option.
            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn();
        } else if (hasPaidVipMember && planInfo.isIOSPayment()) {
            // 方案訂閱（IOS）
            // 方案訂閱會員 [開通（IOS）]

            mProfileView.setMembershipStatusName(R.string.package_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            mProfileView.showVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn();
        } else if (hasPaidVipMember && planInfo.isGooglePayment()) {
//            方案訂閱（Google）
//            方案訂閱會員 [開通（Google）]

            mProfileView.setMembershipStatusName(R.string.package_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            mProfileView.showVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn();
        } else if (hasPaidVipMember && mKonoMembershipManager.isAutoRenewVip()) {
            // 官網訂閱會員 [開通中]
            // 官網訂閱會員 [開通中 - Trial]
            // 方案訂閱會員 [開通（信用卡）]

            mProfileView.setMembershipStatusName(R.string.package_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            // Only the end date is passed here. This is the only branch that shows the card
            // section unhighlighted; the past-due branches highlight it.
            mProfileView.showValidityPeriod(planInfo.end_at);
            mProfileView.showVipCancel();
            mProfileView.showCreditCard(false);
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn();
        } else if (hasPaidVipMember && mKonoMembershipManager.isAutoRenewVipCanceled()) {
            // 官網訂閱會員 [開通中 - 已取消]
            // 方案訂閱會員 [開通（信用卡，未扣款，已取消）]

            mProfileView.setMembershipStatusName(planInfo.getVipDescription(), R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            mProfileView.showVipIsCanceled();
            mProfileView.hideCreditCard();
            mProfileView.showPaymentBtn(true, false);
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn();
        } else if (hasPaidVipMember && mKonoMembershipManager.isPastDue()) {
            // 官網訂閱會員 [逾期未扣款]
            // 方案訂閱會員 扣款逾期
            mProfileView.setMembershipStatusName(R.string.vip_suspend_text, R.color.kono_orange);
            mProfileView.showPastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            mProfileView.hideVipCancel();
            mProfileView.showCreditCard(true);
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn();
        } else if (hasPaidVipMember && mKonoMembershipManager.isCommonTrialVip()) {
            // 官網通路試閱會員 [開通期間]

            mProfileView.setMembershipStatusName(planInfo.getVipDescription(), R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.hidePaymentBtn();
            mProfileView.showPromotionTable();
            mProfileView.showReferralBtn();
        } else if (hasPaidVipMember) {
            // Catch-all for paid members who match none of the checks above. The payment button is
            // shown, and the membership manager decides whether the trial purchase option appears.
            mProfileView.setMembershipStatusName(R.string.package_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(planInfo.begin_at, planInfo.end_at);
            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.showPaymentBtn(true,
                    mKonoMembershipManager.showTrialPurchase());
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn();
        } else if (mKonoMembershipManager.isPastDue()
                && mKonoMembershipManager.getQuota().hasQuota()) {
            // HAMI會員 [逾期未扣款]
            // 方案訂閱會員 扣款逾期
            mProfileView.setMembershipStatusName(R.string.vip_suspend_text, R.color.kono_orange);
            mProfileView.showPastDueInfo();
            mProfileView.showValidityPeriod(mKonoMembershipManager.getQuota());
            mProfileView.hideVipCancel();
            mProfileView.showCreditCard(true);
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn();
        } else if (mKonoMembershipManager.getQuota().hasQuota()) {
            // HAMI會員 [HAMI Plus 開通中]
            // 方案訂閱會員 [ VIP 到期，仍有額度餘額]

            mProfileView.setMembershipStatusName(R.string.hami_member_short, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.showValidityPeriod(mKonoMembershipManager.getQuota());
            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.showPaymentBtn(false,
                    mKonoMembershipManager.showTrialPurchase());
            mProfileView.showPromotionTable();
            mProfileView.showReferralBtn();
        } else if (mKonoMembershipManager.isPastDue()) {
            // HAMI會員 [HAMI Plus 逾期未扣款]
            // 方案訂閱會員 扣款逾期
            mProfileView.setMembershipStatusName(R.string.vip_suspend_text, R.color.kono_orange);
            mProfileView.showPastDueInfo();
            mProfileView.hideValidityPeriod();
            mProfileView.hideVipCancel();
            mProfileView.showCreditCard(true);
            mProfileView.hidePaymentBtn();
            mProfileView.hidePromotionTable();
            mProfileView.showReferralBtn();
        } else {
            // Reached only when there is no paid membership, no quota and no past-due flag.
            mProfileView.setMembershipStatusName(R.string.normal_member, R.color.kono_title_text_color);
            mProfileView.hidePastDueInfo();
            mProfileView.hideValidityPeriod();
            mProfileView.hideVipCancel();
            mProfileView.hideCreditCard();
            mProfileView.showPaymentBtn(false,
                    mKonoMembershipManager.showTrialPurchase());
            mProfileView.showPromotionTable();
            mProfileView.showReferralBtn();
        }
    }

    @Override
    public void setupFuturePlanInfo(List<PlanInfo> futurePlanInfoList) {
        // An empty list hides the section. The list must not be null, because size() is called on
        // it directly.
        if (futurePlanInfoList.size() == 0) {
            mProfileView.hideFuturePlanInfo();
        } else {
            mProfileView.showFuturePlanInfo(futurePlanInfoList);
        }
    }

    @Override
    public void setCreditCardInfo(final boolean highlight) {
        // Neither a progress indicator nor an error message is involved. A failed fetch just hides
        // the card section, and a fetched card is shown with the caller's highlight flag.
        callApi(mKonoMembershipManager.getCreditCard().subscribe(new Observer<CreditCard>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mProfileView.hideCreditCard();
            }

            @Override
            public void onNext(CreditCard creditCard) {
                mProfileView.showCreditCard(creditCard, highlight);
            }
        }));
    }

    @Override
    public void modifyCreditCard(final Activity activity) {
        // This uses the dialog manager, not the view's progress methods, so both callbacks must
        // hide it or the dialog stays on screen.
        mProgressDialogManager.show(activity);

        callApi(mKonoMembershipManager.getBraintreeClientToken().subscribe(new Observer<BraintreeClientToken>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mProgressDialogManager.hide();
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(BraintreeClientToken braintreeClientToken) {
                mProgressDialogManager.hide();
                // The client token is passed through unchanged to the view, which opens the
                // payment activity with it.
                mProfileView.openBraintreeActivity(braintreeClientToken.braintree_client_token);
            }
        }));
    }

    @Override
    public void updatePaymentMethodNonceToServer(final Activity activity, String token) {
        mProgressDialogManager.show(activity);
        callApi(mKonoMembershipManager.updatePaymentMethod(token).subscribe(new Observer<CreditCard>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mProgressDialogManager.hide();
                // Failures here go through parseErrorCode instead of the generic showError used by
                // the other requests.
                parseErrorCode(activity, e);
            }

            @Override
            public void onNext(CreditCard creditCard) {
                mProgressDialogManager.hide();
                mProfileView.showCreditCard(creditCard, false);
                mErrorMessageManager.showCustomError(activity, R.string.modify_credit_card_success);
            }
        }));
    }

    /**
     * Connectivity is checked first, so an offline device always gets the internet error, even
     * when e is an ApiException. Otherwise an ApiException's code becomes the format argument of
     * the card-failure message, and any other throwable gets the default error.
     */
    private void parseErrorCode(Activity activity, Throwable e) {
        if (!mNetworkManager.hasValidInternet()) {
            mErrorMessageManager.showInternetError(activity);
        } else if (e instanceof ApiException) {
            mErrorMessageManager.showCustomError(activity.getString(R.string.modify_credit_card_fail, ((ApiException) e).code));
        } else {
            mErrorMessageManager.showDefaultError(activity);
        }
    }

    @Override
    public void openPaymentRecordView(FragmentActivity activity) {
        // Replaces the content container and adds the transaction to the back stack, so Back pops
        // the records view and restores what the container held. The four animations cover enter,
        // exit, pop-enter and pop-exit.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.content, new PaymentRecordTabView())
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void openDeleteAccountView(FragmentActivity activity) {
        // Same transaction as openPaymentRecordView, with a DeleteAccountFragment built by its
        // factory method in place of the records view.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.content, DeleteAccountFragment.newInstance())
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit();
    }
}
