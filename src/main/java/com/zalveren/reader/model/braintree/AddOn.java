package com.zalveren.reader.model.braintree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An amount a promotion adds to the plan price, as a decimal string such as "1.5".
 */
public class AddOn implements Parcelable {

    public String amount;

    private AddOn(Parcel in) {
        amount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddOn> CREATOR = new Creator<AddOn>() {
        @Override
        public AddOn createFromParcel(Parcel in) {
            return new AddOn(in);
        }

        @Override
        public AddOn[] newArray(int size) {
            return new AddOn[size];
        }
    };
}
