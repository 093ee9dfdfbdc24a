/*
 * Lists a member's upcoming plans, one row per PlanInfo, each showing a title and a date text. A
 * row with payment_type 10 is titled from the membership manager's current Braintree plan and
 * shows only its start date. Any other row uses the plan's own payment description and its
 * begin-to-end range. A row with no description is hidden, not left blank.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.tools.TimeStampConverter;

import java.util.List;

public class FuturePlanAdapter extends RecyclerView.Adapter<FuturePlanAdapter.FuturePlanHolder> {
    private static final String TAG = FuturePlanAdapter.class.getSimpleName();
    private final Activity mActivity;
    /**
     * Used by reference, so the caller must notify this adapter after changing the list.
     */
    private final List<PlanInfo> mFuturePlanInfo;
    private final KonoMembershipManager mKonoMembershipManager;

    public FuturePlanAdapter(Activity activity, List<PlanInfo> futurePlans, KonoMembershipManager konoMembershipManager) {
        this.mActivity = activity;
        this.mFuturePlanInfo = futurePlans;
        this.mKonoMembershipManager = konoMembershipManager;
    }

    @Override
    public FuturePlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.future_plan_cell, parent, false);
        return new FuturePlanHolder(view);
    }

    @Override
    public int getItemCount() {
        return mFuturePlanInfo.size();
    }

    @Override
    public void onBindViewHolder(FuturePlanHolder holder, int position) {
        PlanInfo futurePlanInfo = mFuturePlanInfo.get(position);
        // Read again on every bind, so the title follows whatever the manager holds at that
        // moment.
        BraintreePlan currBraintreePlan = mKonoMembershipManager.getCurrBraintreePlan();
        // Braintree grace-period plan: title comes from the current Braintree plan
        if (futurePlanInfo.payment_type == 10 && currBraintreePlan != null) {
            // The grace suffix string is appended directly to the plan name. Only begin_at is
            // shown, formatted into the start_date string.
            holder.setContent(currBraintreePlan.name + mActivity.getString(R.string.payment_type_braintree_grace),
                    mActivity.getString(R.string.start_date, TimeStampConverter.convertToDate(futurePlanInfo.begin_at)));
        } else {
            // This is the fall-through for every other payment type, and for type 10 when the
            // manager has no current plan.
            String paymentDescription = futurePlanInfo.getPaymentDescription(mActivity);
            if (paymentDescription != null) {
                // The two-argument convertToDate call formats begin_at and end_at together into
                // one duration text.
                holder.setContent(paymentDescription, TimeStampConverter.convertToDate(futurePlanInfo.begin_at, futurePlanInfo.end_at));
            } else {
                // The views are hidden so a recycled holder does not keep showing text from the
                // plan it showed before.
                holder.clearContent();
            }
        }
    }

    class FuturePlanHolder extends RecyclerView.ViewHolder {
        private final View futurePlanBackground;
        private final TextView futurePlanTitle;
        private final TextView futurePlanText;

        FuturePlanHolder(View itemView) {
            super(itemView);
            futurePlanBackground = itemView.findViewById(R.id.future_plan_bg);
            futurePlanTitle = itemView.findViewById(R.id.future_plan_title);
            futurePlanText = itemView.findViewById(R.id.future_plan_text);
        }

        /**
         * Visibility is set back here because the holder may have been hidden by clearContent in
         * an earlier bind.
         */
        void setContent(String title, String duration) {
            futurePlanTitle.setText(title);
            futurePlanText.setText(duration);
            futurePlanBackground.setVisibility(View.VISIBLE);
            futurePlanTitle.setVisibility(View.VISIBLE);
            futurePlanText.setVisibility(View.VISIBLE);
        }

        void clearContent(){
            futurePlanBackground.setVisibility(View.GONE);
            futurePlanTitle.setVisibility(View.GONE);
            futurePlanText.setVisibility(View.GONE);
        }
    }

}
