package com.zalveren.reader.model.braintree;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A promotion code on a plan: the code itself (id), its description and the add-ons and
 * discounts applied to the price.
 */
public class Promotion implements Parcelable {

    public String id;
    public String description;
    public List<AddOn> add_ons;
    public List<Discount> discounts;

    /**
     * Reads in the order writeToParcel writes.
     */
    private Promotion(Parcel in) {
        id = in.readString();
        description = in.readString();
        add_ons = in.createTypedArrayList(AddOn.CREATOR);
        discounts = in.createTypedArrayList(Discount.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeTypedList(add_ons);
        dest.writeTypedList(discounts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
