/*
 * Holds one reduction amount as an unparsed string and copies it through a Parcel. The only
 * constructor is private and reads from a Parcel, so code elsewhere makes instances through
 * CREATOR.
 */
package com.zalveren.reader.model.braintree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An amount a promotion takes off the plan price, as a decimal string such as "3".
 */
public class Discount implements Parcelable {

    public String amount;

    private Discount(Parcel in) {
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

    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };
}
