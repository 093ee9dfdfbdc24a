/*
 * Holds the stored card's display details as four strings and copies them through a Parcel one
 * field at a time.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The card on file for the Braintree subscription. A new CreditCard() has every field null.
 */
public class CreditCard implements Parcelable {

    public String last_4;
    public String expiration_month;
    public String expiration_year;
    public String image_url;

    /**
     * writeString accepts null and readString returns it as null, so a card with every field unset
     * survives a parcel round trip.
     */
    public CreditCard() {}

    /**
     * Reads in the order writeToParcel writes.
     */
    private CreditCard(Parcel in) {
        // All fields are strings, so a mismatch with writeToParcel's order would not fail; it
        // would quietly put, for example, the month into last_4.
        last_4 = in.readString();
        expiration_month = in.readString();
        expiration_year = in.readString();
        image_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(last_4);
        dest.writeString(expiration_month);
        dest.writeString(expiration_year);
        dest.writeString(image_url);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel in) {
            return new CreditCard(in);
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };
}
