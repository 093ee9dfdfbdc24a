/*
 * Describes one VIP plan period as a Parcelable, with a plan type, a numeric payment_type and a
 * begin/end window in epoch seconds. The payment_type code drives most methods:
 * getPaymentDescription maps it to a user-facing string, getVipEvent to a fixed label,
 * getVipDescription to a resource id, and several predicates group codes together. Equality and
 * hashing use only the time window, so two plans with the same begin_at and end_at are equal
 * whatever their types.
 */
package com.zalveren.reader.model;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.R;

public class PlanInfo implements Parcelable {
    public static final Creator<PlanInfo> CREATOR = new Creator<PlanInfo>() {
        @Override
        public PlanInfo createFromParcel(Parcel in) {
            return new PlanInfo(in);
        }

        @Override
        public PlanInfo[] newArray(int size) {
            return new PlanInfo[size];
        }
    };
    public final int plan_type;
    public final int payment_type;
    public final long begin_at;
    public final long end_at;
    public String currency;
    public String amount;

    /**
     * plan_type 0 equals Article.PLAN_TYPE_FREE, and payment_type -1 matches no case below, so
     * getPaymentDescription returns null and getVipDescription returns package_member.
     */
    public PlanInfo() {
        plan_type = 0;
        payment_type = -1;
        currency = null;
        amount = null;
        begin_at = 0;
        end_at = 0;
    }

    public PlanInfo(int plan_type, int payment_type, String currency, String amount, long begin_at, long end_at) {
        this.plan_type = plan_type;
        this.payment_type = payment_type;
        this.currency = currency;
        this.amount = amount;
        this.begin_at = begin_at;
        this.end_at = end_at;
    }

    /**
     * Read order must match writeToParcel.
     */
    protected PlanInfo(Parcel in) {
        plan_type = in.readInt();
        payment_type = in.readInt();
        currency = in.readString();
        amount = in.readString();
        begin_at = in.readLong();
        end_at = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(plan_type);
        dest.writeInt(payment_type);
        dest.writeString(currency);
        dest.writeString(amount);
        dest.writeLong(begin_at);
        dest.writeLong(end_at);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PlanInfo) {
            PlanInfo that = (PlanInfo) o;
            return this.begin_at == that.begin_at && this.end_at == that.end_at;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each long into an int the same way Long.hashCode does and combines them with 31,
        // consistent with equals. For example, begin_at 1 and end_at 2 give 31 * 1 + 2 = 33.
        return 31 * (int) (begin_at ^ (begin_at >>> 32)) + (int) (end_at ^ (end_at >>> 32));
    }

    /**
     * Returns null for any code not listed, including -1 from the default constructor and 10 and
     * 22, which getVipEvent does name, so callers must handle null. Codes 4 and 23 share one
     * string.
     */
    public String getPaymentDescription(final Activity context) {
        switch (payment_type) {
            case 0:
                return context.getString(R.string.payment_type_before_migration);

            case 1:
                return context.getString(R.string.payment_type_coupon);

            case 2:
                return context.getString(R.string.payment_type_ios);

            case 3:
                return context.getString(R.string.payment_type_braintree);

            case 11:
                return context.getString(R.string.payment_type_braintree_trial);

            case 4:
            case 23:
                return context.getString(R.string.payment_type_trial_vip);

            case 5:
                return context.getString(R.string.payment_type_samsung);
            case 6:
                return context.getString(R.string.payment_type_ibon);
            case 7:
                return context.getString(R.string.payment_type_referral);

            case 8:
                return context.getString(R.string.payment_type_package);

            case 12:
                return context.getString(R.string.payment_type_trial_signup);

            case 13:
                return context.getString(R.string.payment_type_trial_download);

            case 14:
                return context.getString(R.string.payment_type_tstar_vip);

            case 16:
                return context.getString(R.string.payment_type_smartone_vip);

            case 18:
                return context.getString(R.string.payment_type_gt_vip);

            case 15:
                return context.getString(R.string.payment_type_come_back);

            case 17:
                return context.getString(R.string.payment_type_referree);

            case 20:
                return context.getString(R.string.payment_type_alipay);
            case 19:
                return context.getString(R.string.payment_type_wechat);

            case 24:
                return context.getString(R.string.payment_description_google_subscription);
        }
        return null;
    }

    /**
     * A free plan_type returns before payment_type is examined, and only that branch dereferences
     * quota. quota may therefore be null for non-free plans but not for free ones. Unlisted codes
     * yield "unknown" rather than null.
     */
    public String getVipEvent(final Quota quota) {

        if (plan_type == Article.PLAN_TYPE_FREE) {
            if (quota.quota > 0) {
                return "hami";
            } else {
                return "free";
            }
        }
        switch (payment_type) {
            case 0:
                return "aycr";
            case 1:
                return "coupon";
            case 2:
                return "ios";
            case 3:
                return "braintree";
            case 4:
                return "trial";
            case 5:
                return "samsung";
            case 6:
                return "ibon";
            case 7:
                return "referral";
            case 8:
                return "package";
            case 10:
                return "braintree grace period";
            case 11:
                return "braintree subscription trial";
            case 12:
                return "sign up award";
            case 13:
                return "download award";
            case 14:
                return "tstar";
            case 16:
                return "smartone";
            case 18:
                return "gt";
            case 15:
                return "come back award";
            case 17:
                return "referree";
            case 22:
                return "past due grace period";
            case 23:
                return "bt trial";
            case 24:
                return "google";
        }
        return "unknown";
    }

    /**
     * Six codes count as trial. getVipDescription has specific strings for five of them, while 23
     * falls through to package_member.
     */
    public boolean isTrialVip() {
        return payment_type == 4 || payment_type == 15
                || payment_type == 17 || payment_type == 23
                || payment_type == 12 || payment_type == 13;
    }

    public boolean isTelecomVip() {
        return payment_type == 14 || payment_type == 16
                || payment_type == 18;
    }

    /**
     * end_at is in seconds and is compared with the truncated current time; the default end_at of
     * 0 is never valid.
     */
    public boolean isValid() {
        final long current = System.currentTimeMillis() / 1000;
        return current < end_at;
    }

    public boolean isGooglePayment() {
        return payment_type == 24;
    }

    public boolean isIOSPayment() {
        return payment_type == 2;
    }

    /**
     * Returns a string resource id rather than text. Every unlisted code, telecom and paid ones
     * included, yields package_member.
     */
    public int getVipDescription() {
        switch (payment_type) {
            case 4:
                return R.string.trial_vip_member;
            case 15:
                return R.string.trial_come_back;
            case 17:
                return R.string.trial_referree;
            case 12:
                return R.string.trial_signup;
            case 13:
                return R.string.trial_download;
            default:
                return R.string.package_member;
        }
    }

    public boolean isBraintreePayment() {
        return payment_type == 3;
    }
}
