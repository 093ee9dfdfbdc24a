/*
 * Builds the gift purchase screen. onCreate creates a SelectGiftPresenter from the inherited
 * managers and registers it. onViewCreated sets up a two-column plan grid and asks the presenter
 * for plans. The adapter receives this fragment as its SelectGiftContract.Item, and
 * setSelectedPlan and planIsEqual keep the single selected plan. Both buttons run checkInput
 * first. The presenter reports back through showGiftingPlans, openBraintreePaymentActivity and
 * showPurchaseSuccess, and the onPaymentActivity methods carry the payment screen's outcome into
 * the purchase.
 */
package com.zalveren.reader.ui.mykono.gifting;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.GiftingPlanAdapter;
import com.zalveren.reader.databinding.GiftSelectLayoutBinding;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.fragments.BraintreePaymentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a gift plan and takes the sender's and receiver's names, e-mails and a message. The gift
 * can be previewed (AboutGiftView, which can pay from there) or paid at once: Braintree client
 * token, payment activity, then the nonce posted with the plan and the gift details.
 */
public class SelectGiftView extends BraintreePaymentFragment implements SelectGiftContract.View, SelectGiftContract.Item {
    private static final String TAG = SelectGiftView.class.getSimpleName();
    /**
     * Plans per grid row.
     */
    private static final int COLUMNS = 2;

    private GiftSelectLayoutBinding mBinding;
    private SelectGiftContract.ActionListener mActionsListener;
    /**
     * This list is handed to the adapter, so showGiftingPlans refills this same list rather than
     * replacing it.
     */
    private final List<GiftingPlanInfo> mGiftingPlans = new ArrayList<>();
    /**
     * The only selection. It stays null until a plan is chosen and is checked by checkInput and
     * before any payment step.
     */
    private GiftingPlanInfo mSelectedPlan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionsListener = new SelectGiftPresenter(this, mKonoMembershipManager, mGiftingManager,
                mErrorMessageManager, mProgressDialogManager);
        setApiCallingPresenter(mActionsListener);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = GiftSelectLayoutBinding.inflate(inflater, container, false);
        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.gifting_toolbar_title, true, false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        mBinding.errorMessage.setVisibility(View.GONE);
        // Turned off so the grid does not take part in nested scrolling with an enclosing
        // scrolling parent.
        mBinding.giftingItem.setNestedScrollingEnabled(false);
        mBinding.giftingItem.setLayoutManager(new GridLayoutManager(getActivity(), COLUMNS));
        mBinding.giftingItem.setAdapter(new GiftingPlanAdapter(getActivity(), mGiftingPlans, this));
        mBinding.previewBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (checkInput()) openPreview();
            }
        });
        mBinding.paymentBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (checkInput() && getActivity() != null) {
                    mActionsListener.purchaseBraintree(getActivity());
                }
            }
        });
        // Requested on every view creation. showGiftingPlans clears the list before adding, so
        // repeated requests don't duplicate plans.
        mActionsListener.getGiftingPlans();
    }

    @Override
    public void onDestroyView() {
        mBinding.giftingItem.setAdapter(null);
        super.onDestroyView();
        // Nulled after super, so showGiftingPlans and onPaymentActivityResult, which check
        // mBinding, skip the view when they arrive after it is gone.
        mBinding = null;
    }

    /**
     * Shows the first missing or wrong input under the form and returns false, or hides the
     * message and returns true.
     */
    private boolean checkInput() {
        // 0 means no error. The checks run in order (plan, names, e-mails) and the first failure
        // decides the message. For example, with a plan and both names filled but a receiver
        // e-mail of "x@mail" with no dot in the domain, EMAIL_ADDRESS does not match and
        // incorrect_email_format is shown.
        int error = 0;
        if (mSelectedPlan == null) {
            error = R.string.wrong_code_no_selected_plan;
        } else if (text(mBinding.senderName).isEmpty() || text(mBinding.receiverName).isEmpty()) {
            error = R.string.gifting_name_empty;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(text(mBinding.senderEmail)).matches()
                || !Patterns.EMAIL_ADDRESS.matcher(text(mBinding.receiverEmail)).matches()) {
            error = R.string.incorrect_email_format;
        }
        if (error != 0) {
            mBinding.errorMessage.setText(error);
            mBinding.errorMessage.setVisibility(View.VISIBLE);
            return false;
        }
        mBinding.errorMessage.setVisibility(View.GONE);
        return true;
    }

    private static String text(EditText editText) {
        // Trimmed, so a name made only of spaces counts as empty and an e-mail with stray spaces
        // around it can still match.
        return editText.getText().toString().trim();
    }

    private void openPreview() {
        if (getActivity() == null) return;
        // Replaces this form in R.id.content and adds the change to the back stack, so Back
        // returns to this same fragment instance with mSelectedPlan still set. The preview
        // receives the trimmed values.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.content, AboutGiftView.newInstance(mSelectedPlan,
                        text(mBinding.senderName), text(mBinding.senderEmail),
                        text(mBinding.receiverName), text(mBinding.receiverEmail),
                        text(mBinding.senderMessage)))
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit();
    }

    // SelectGiftContract.Item

    @Override
    public boolean planIsEqual(GiftingPlanInfo plan) {
        // Compared by id, so a plan object reloaded by showGiftingPlans still matches the earlier
        // selection.
        return mSelectedPlan != null && mSelectedPlan.id == plan.id;
    }

    @Override
    public void setSelectedPlan(GiftingPlanInfo selectedPlan) {
        mSelectedPlan = selectedPlan;
    }

    // SelectGiftContract.View

    @Override
    public void showGiftingPlans(List<GiftingPlanInfo> infoList) {
        mGiftingPlans.clear();
        mGiftingPlans.addAll(infoList);
        // This can arrive before the view exists or after it is destroyed. The plans are stored
        // anyway, and onViewCreated hands the same list to the next adapter it builds.
        if (mBinding != null && mBinding.giftingItem.getAdapter() != null) {
            mBinding.giftingItem.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void openBraintreePaymentActivity(String braintreeClientToken) {
        if (mSelectedPlan != null) {
            // The charge amount comes from the selected plan, in TWD. With no plan selected,
            // nothing opens.
            startPaymentActivity(braintreeClientToken, mSelectedPlan.amount, "TWD");
        }
    }

    @Override
    public void onPaymentActivityResult(String paymentNonce) {
        if (getActivity() != null && mSelectedPlan != null && mBinding != null) {
            // Positional, in the order AboutGiftView sends them: sender name, sender e-mail,
            // receiver name, receiver e-mail, message.
            mActionsListener.postPaymentMethodNonce(getActivity(), paymentNonce, mSelectedPlan,
                    new String[]{text(mBinding.senderName), text(mBinding.senderEmail),
                            text(mBinding.receiverName), text(mBinding.receiverEmail),
                            text(mBinding.senderMessage)});
        }
    }

    @Override
    public void onPaymentActivityCancel() {
        // Cancelling leaves the form as it was.
    }

    @Override
    public void onPaymentActivityError(Exception error) {
        if (getActivity() != null) {
            mErrorMessageManager.showCustomError(getActivity(), R.string.gifting_purchase_fail);
        }
    }

    @Override
    public void showPurchaseSuccess() {
        if (getActivity() == null) return;
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.gifting_purchase_success)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                })
                .setOnDismissListener(dialogInterface -> {
                    // The activity finishes on any dismissal, whether through OK or the back key.
                    // Outside taps can't dismiss the dialog because they are turned off below.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                })
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
