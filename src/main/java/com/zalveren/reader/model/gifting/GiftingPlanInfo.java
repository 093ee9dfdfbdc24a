package com.zalveren.reader.model.gifting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A VIP period that can be bought as a gift: its price, the picture shown for it and its length
 * in seconds.
 */
public class GiftingPlanInfo implements Parcelable {

    public int id;
    public String amount;
    public String mobile_image;
    public long vip_length;

    /**
     * Reads in the order writeToParcel writes.
     */
    private GiftingPlanInfo(Parcel in) {
        id = in.readInt();
        amount = in.readString();
        mobile_image = in.readString();
        vip_length = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(amount);
        dest.writeString(mobile_image);
        dest.writeLong(vip_length);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftingPlanInfo> CREATOR = new Creator<GiftingPlanInfo>() {
        @Override
        public GiftingPlanInfo createFromParcel(Parcel in) {
            return new GiftingPlanInfo(in);
        }

        @Override
        public GiftingPlanInfo[] newArray(int size) {
            return new GiftingPlanInfo[size];
        }
    };
}
