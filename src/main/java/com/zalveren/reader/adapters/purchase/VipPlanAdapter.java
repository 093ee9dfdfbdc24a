/*
 * Shows a single-choice list of VIP plans, keeping its own copy of the plans but sharing the
 * selection list with the caller. The constructor and setBraintreePlans both guarantee a selected
 * plan when any exist; setBraintreePlans prefers the first plan carrying promotion codes. Tapping
 * an unselected row makes it the only selection and rebinds everything. A row shows a discounted
 * price in orange with the original struck through when getPriceAfterDiscount returns a value.
 */
package com.zalveren.reader.adapters.purchase;

import android.app.Activity;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.model.braintree.BraintreePlan;

import java.util.ArrayList;
import java.util.List;

public class VipPlanAdapter extends RecyclerView.Adapter<VipPlanAdapter.ViewHolder> {

    /**
     * A private copy, so replacing plans does not touch the caller's list.
     */
    private final List<BraintreePlan> mBraintreePlans;
    /**
     * Shared with the caller and holds at most one plan once a selection has been made.
     */
    private final List<BraintreePlan> mSelectedPlans;
    private final Activity mActivity;
    private final LanguageManager mLanguageManager;

    public VipPlanAdapter(Activity activity, List<BraintreePlan> braintreePlans,
                          List<BraintreePlan> selectedPlans, LanguageManager languageManager) {
        mBraintreePlans = new ArrayList<>();
        mActivity = activity;
        mSelectedPlans = selectedPlans;
        mLanguageManager = languageManager;

        // A null plan list just leaves the adapter empty.
        if (braintreePlans != null) {
            mBraintreePlans.addAll(braintreePlans);
        }
        // Falls back to the first plan so a choice exists whenever there are plans.
        if (mSelectedPlans.size() == 0 && mBraintreePlans.size() > 0) {
            mSelectedPlans.add(mBraintreePlans.get(0));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.plan_select_cell, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return mBraintreePlans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setDataItem(mBraintreePlans.get(position));
    }

    public void setBraintreePlans(List<BraintreePlan> braintreePlans) {
        // The old selection is cleared so it cannot survive into the new plan set. E.g. for plans
        // [A without codes, B with codes], B is selected.
        mSelectedPlans.clear();
        mBraintreePlans.clear();
        mBraintreePlans.addAll(braintreePlans);
        // preselect the first plan that has a promotion code
        for (BraintreePlan p : mBraintreePlans) {
            if(p.promotion_codes != null && p.promotion_codes.size() > 0) {
                mSelectedPlans.add(p);
                break;
            }
        }
        // If no plan has promotion codes, the first plan is chosen instead.
        if (mSelectedPlans.size() == 0 && mBraintreePlans.size() > 0) {
            mSelectedPlans.add(mBraintreePlans.get(0));
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checked) View mToggleButton;
        @BindView(R.id.vip_plan_title) TextView mTitle;
        @BindView(R.id.vip_plan_iso) TextView mIso;
        @BindView(R.id.vip_plan_price) TextView mPrice;
        @BindView(R.id.vip_plan_description) TextView mDescription;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void setDataItem(BraintreePlan beaconPlanBraintree) {
            String priceAfterDiscount = beaconPlanBraintree.getPriceAfterDiscount();

            mTitle.setText(mLanguageManager.getTranslatedName(beaconPlanBraintree.getPlanKey(),
                    beaconPlanBraintree.name));
            mDescription.setText(beaconPlanBraintree.getDescription());

            // The membership test uses List.contains, so it depends on BraintreePlan's equals. The
            // selected row gets no listener, which also clears one left by recycling.
            if (mSelectedPlans.contains(beaconPlanBraintree)) {
                mToggleButton.setBackgroundResource(R.drawable.ic_success_24);
                itemView.setBackgroundResource(R.drawable.plan_select_bg_pressed);
                itemView.setOnClickListener(null);
            } else {
                itemView.setBackgroundResource(R.drawable.plan_select_bg_normal);
                mToggleButton.setBackgroundResource(R.drawable.android_icon_vip_plan_normal);
                itemView.setOnClickListener(view -> {
                    // Clearing before adding keeps a single selection; the full rebind moves the
                    // highlight.
                    mSelectedPlans.clear();
                    mSelectedPlans.add(beaconPlanBraintree);
                    notifyDataSetChanged();
                });
            }

            if (priceAfterDiscount != null) {
                // In the discount branch, mPrice shows the discounted figure in orange and mIso
                // shows the original price struck through.
                mPrice.setText(priceAfterDiscount, TextView.BufferType.SPANNABLE);
                mPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_orange));
                // E.g. "USD" and "9.99" give "USD 9.99"; the span then runs from 4 to 8, striking
                // "9.99" but not "USD ".
                String price = beaconPlanBraintree.currency_iso_code + " " + beaconPlanBraintree.price;
                // The SPANNABLE buffer type is what makes the cast of getText to Spannable below
                // valid.
                mIso.setText(price, TextView.BufferType.SPANNABLE);
                // strike through the original price after the currency code
                ((Spannable) mIso.getText()).setSpan(new StrikethroughSpan(),
                        beaconPlanBraintree.currency_iso_code.length() + 1,
                        price.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Without a discount, the title colour must be restored because a recycled row may
                // still be orange, and mIso shows only the currency code.
                mPrice.setText(beaconPlanBraintree.price);
                mPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
                mIso.setText(beaconPlanBraintree.currency_iso_code);
            }
        }
    }
}
