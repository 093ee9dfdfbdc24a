/*
 * Shows a single-choice list of BraintreePlan trial plans and records the choice in a list shared
 * with the caller. The constructor preselects the first plan when the selection is empty. Tapping
 * an unselected row clears the shared list, adds that plan and rebinds all rows so the highlight
 * moves. Each row shows the translated name and the price, plus a per-month figure for multi-month
 * billing.
 */
package com.zalveren.reader.adapters.purchase;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.model.braintree.BraintreePlan;

import java.text.DecimalFormat;
import java.util.List;

public class TrialPlanAdapter extends RecyclerView.Adapter<TrialPlanAdapter.ViewHolder> {
    private final static String TAG = TrialPlanAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final LanguageManager mLanguageManager;
    private final List<BraintreePlan> mBraintreePlans;
    /**
     * Shared with the caller, which reads the choice from it; after any tap it holds exactly one
     * plan.
     */
    private final List<BraintreePlan> mSelectedPlans;

    public TrialPlanAdapter(Activity activity, List<BraintreePlan> braintreePlans,
                            List<BraintreePlan> selectedPlans, LanguageManager languageManager) {
        super();
        mActivity = activity;
        mBraintreePlans = braintreePlans;
        mSelectedPlans = selectedPlans;
        mLanguageManager = languageManager;
        // Ensures a choice exists whenever there are plans; with no plans the selection stays
        // empty.
        if (mSelectedPlans.size() == 0 && mBraintreePlans.size() > 0) {
            mSelectedPlans.add(mBraintreePlans.get(0));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.trial_plan_select_cell, parent, false);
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

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @BindView(R.id.plan_name) TextView mPlanName;
        @BindView(R.id.plan_price) TextView mPlanPrice;
        @BindView(R.id.checked) ImageView mCheckBtn;

        private void setDataItem(BraintreePlan plan) {
            mPlanName.setText(mLanguageManager.getTranslatedName(plan.getPlanKey(),
                    plan.name));
            // E.g. "USD" and "60" give "USD $60".
            String price = plan.currency_iso_code + " $" + plan.price;

            // For multi-period billing the total is divided by the frequency, e.g. "59" over 6 is
            // 9.83, shown as "9.8". A price that does not parse as a float throws
            // NumberFormatException.
            if (plan.billing_frequency > 1) {
                DecimalFormat decimalFormat = new DecimalFormat("#.#");
                String pricePerMonth = decimalFormat.format(Float.parseFloat(plan.price) / plan.billing_frequency);
                price += " " + mActivity.getString(R.string.per_month, pricePerMonth);
            }

            mPlanPrice.setText(price);

            // The membership test uses List.contains, so it depends on BraintreePlan's equals.
            if (mSelectedPlans.contains(plan)) {
                mCheckBtn.setVisibility(View.VISIBLE);
                itemView.setBackgroundResource(R.drawable.trial_plan_select_bg_pressed);
                // Re-tapping the selected row does nothing. Setting null also removes a listener
                // left from a recycled bind.
                itemView.setOnClickListener(null);
            } else {
                mCheckBtn.setVisibility(View.GONE);
                itemView.setBackgroundResource(R.drawable.trial_plan_select_bg_normal);
                itemView.setOnClickListener(view -> {
                    // Clearing before adding keeps the selection to one plan, and the full rebind
                    // updates both the old and the new row.
                    mSelectedPlans.clear();
                    mSelectedPlans.add(plan);
                    notifyDataSetChanged();
                });
            }
        }
    }
}
