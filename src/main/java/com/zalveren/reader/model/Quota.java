/*
 * Holds two counters, quota and active, and carries them across Android Parcels. writeToParcel and
 * the private Parcel constructor use the same order, quota then active.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Quota implements Parcelable {
    public int quota = 0;
    public int active = 0;

    public Quota() {}

    private Quota(Parcel in) {
        quota = in.readInt();
        active = in.readInt();
    }

    public Quota(int quota, int active) {
        this.quota = quota;
        this.active = active;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(quota);
        dest.writeInt(active);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only a positive quota counts, so both zero and negative values give false.
     */
    public boolean hasQuota() {
        return quota > 0;
    }

    public static final Creator<Quota> CREATOR = new Creator<Quota>() {
        @Override
        public Quota createFromParcel(Parcel in) {
            return new Quota(in);
        }

        @Override
        public Quota[] newArray(int size) {
            return new Quota[size];
        }
    };
}
