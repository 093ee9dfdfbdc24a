/*
 * Carries a sent gift, its creation time in seconds and its plan, across a Parcel. writeToParcel
 * writes the time and then the plan, and CREATOR builds objects through the private constructor,
 * which must read them back in that same order.
 */
package com.zalveren.reader.model.gifting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift the user sent: when (seconds) and which plan.
 */
public class GiftingRecord implements Parcelable {

    public long created_at;
    public GiftingPlanInfo gifting_plan;

    /**
     * Reads in the order writeToParcel writes.
     */
    private GiftingRecord(Parcel in) {
        created_at = in.readLong();
        // GiftingPlanInfo's class loader lets the nested plan be found and rebuilt.
        gifting_plan = in.readParcelable(GiftingPlanInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(created_at);
        dest.writeParcelable(gifting_plan, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftingRecord> CREATOR = new Creator<GiftingRecord>() {
        @Override
        public GiftingRecord createFromParcel(Parcel in) {
            return new GiftingRecord(in);
        }

        @Override
        public GiftingRecord[] newArray(int size) {
            return new GiftingRecord[size];
        }
    };
}
