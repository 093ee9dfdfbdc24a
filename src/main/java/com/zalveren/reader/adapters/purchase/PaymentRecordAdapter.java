/*
 * Lists payment history from a mixed list of PlanInfo and GiftingRecord objects, choosing the
 * binder by each item's runtime type. Plan rows show the date range, a description and, when both
 * currency and amount exist, a price. Gifting rows show the creation date and the number of days
 * granted, with no price.
 */
package com.zalveren.reader.adapters.purchase;

import android.app.Activity;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.gifting.GiftingRecord;
import com.zalveren.reader.tools.TimeStampConverter;

import java.util.List;

public class PaymentRecordAdapter extends RecyclerView.Adapter<PaymentRecordAdapter.PaymentRecordHolder> {
    private static final String TAG = PaymentRecordAdapter.class.getSimpleName();

    private final Activity mActivity;
    /**
     * Held as passed in and may mix PlanInfo and GiftingRecord items.
     */
    private final List<Parcelable> mRecords;

    public PaymentRecordAdapter(Activity activity, List<Parcelable> records) {
        mActivity = activity;
        mRecords = records;
    }

    @Override
    public PaymentRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.membership_reord_cell, parent, false);
        return new PaymentRecordHolder(v);
    }

    @Override
    public int getItemCount() {
        return mRecords.size();
    }

    @Override
    public void onBindViewHolder(PaymentRecordHolder holder, int position) {
        Parcelable parcelable = mRecords.get(position);
        // Dispatch is by instanceof; an item of any other type is not bound, so its row is left as
        // it was.
        if (parcelable instanceof PlanInfo) {
            holder.setContent((PlanInfo) parcelable);
        } else if (parcelable instanceof GiftingRecord) {
            holder.setContent((GiftingRecord) parcelable);
        }
    }

    class PaymentRecordHolder extends RecyclerView.ViewHolder {
        private final TextView mRecordTitle;
        private final TextView mRecordText;
        private final TextView mRecordCost;

        PaymentRecordHolder(View v) {
            super(v);
            mRecordTitle = v.findViewById(R.id.payment_record_title);
            mRecordText = v.findViewById(R.id.payment_record_text);
            mRecordCost = v.findViewById(R.id.payment_record_cost);
        }

        void setContent(PlanInfo planInfo) {
            mRecordTitle.setText(TimeStampConverter.convertToDate(planInfo.begin_at, planInfo.end_at));
            mRecordText.setText(planInfo.getPaymentDescription(mActivity));
            String price = getPriceInfo(planInfo);
            if (price == null) {
                // GONE removes the price's space entirely. Because holders are recycled, the other
                // branch must set VISIBLE again.
                mRecordCost.setVisibility(View.GONE);
            } else {
                mRecordCost.setVisibility(View.VISIBLE);
                mRecordCost.setText(price);
            }
        }

        void setContent(GiftingRecord planInfo) {
            // Treats vip_length as seconds and uses integer division, so 2592000 gives 30 days and
            // 129600 gives 1, dropping the half day.
            int days = (int) (planInfo.gifting_plan.vip_length / (60 * 60 * 24));

            mRecordTitle.setText(TimeStampConverter.convertToDate(planInfo.created_at));
            mRecordText.setText(mActivity.getString(R.string.gifting_record, days));
            // Always hidden, since a recycled holder may still show a plan's price.
            mRecordCost.setVisibility(View.GONE);
        }

        /**
         * Returns null if either field is missing; otherwise it joins them with a space, e.g.
         * "USD" and 150 give "USD 150".
         */
        private String getPriceInfo(PlanInfo planInfo) {
            return planInfo.currency == null || planInfo.amount == null ? null :
                    planInfo.currency + " " + planInfo.amount;
        }
    }
}
