/*
 * Describes a Braintree subscription plan with its price, its billing period in months and
 * optional promotion codes, and moves it through Android Parcels with the promotions written as a
 * typed list. When a first promotion is present, it overrides the description and produces a
 * discounted price string. Plans compare equal by id alone.
 */
package com.zalveren.reader.model.braintree;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.util.List;

public final class BraintreePlan implements Parcelable {

    public String name;

    public String description;

    public String price;

    public int billing_frequency;

    public String currency_iso_code;

    public List<Promotion> promotion_codes;

    public final String id;

    public String tag;

    private BraintreePlan(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        billing_frequency = in.readInt();
        currency_iso_code = in.readString();
        price = in.readString();
        // Uses Promotion.CREATOR to rebuild the list that writeTypedList wrote. A null list that
        // was written comes back as null.
        promotion_codes = in.createTypedArrayList(Promotion.CREATOR);
        tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(billing_frequency);
        dest.writeString(currency_iso_code);
        dest.writeString(price);
        dest.writeTypedList(promotion_codes);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BraintreePlan> CREATOR = new Creator<BraintreePlan>() {
        @Override
        public BraintreePlan createFromParcel(Parcel in) {
            return new BraintreePlan(in);
        }

        @Override
        public BraintreePlan[] newArray(int size) {
            return new BraintreePlan[size];
        }
    };

    public String getPlanKey() {
        // For a billing_frequency of 12 the key is "regular_12_month".
        return "regular_" + billing_frequency + "_month";
    }

    /**
     * Apply the first promotion's add-ons and discounts to the price to get the final price.
     */
    public String getPriceAfterDiscount() {
        if (promotion_codes != null && promotion_codes.size() > 0) {
            // price must be a numeric string; a non-numeric one makes parseDouble throw
            // NumberFormatException.
            double priceValue= Double.parseDouble(price); // Create a numeric value so that we can do + and -.

            Promotion promotion = promotion_codes.get(0); // Default to first promotion.
            if (promotion.add_ons != null && promotion.add_ons.size() > 0) {
                // Every add-on amount is added and every discount amount subtracted; null amounts
                // are skipped.
                for (AddOn addOn : promotion.add_ons) {
                    if (addOn.amount != null) {
                        priceValue += Double.parseDouble(addOn.amount);
                    }
                }
            }
            if (promotion.discounts != null && promotion.discounts.size() > 0) {
                for (Discount discount : promotion.discounts) {
                    if (discount.amount != null) {
                        priceValue -= Double.parseDouble(discount.amount);
                    }
                }
            }
            // Discounts larger than the price clamp the result to zero instead of letting it go
            // negative.
            if (priceValue < 0) {
                priceValue = 0;
            }
            // "#.##" keeps at most two decimals and drops trailing zeros. Price "10.00" with
            // add-on "2.50" and discount "5" gives 7.5, formatted as "7.5", and 12.0 gives "12".
            // The separator follows the default locale.
            DecimalFormat df= new DecimalFormat("#.##");
            return df.format(priceValue);
        } else {
            // Without promotions there is no discounted price, so callers get null.
            return null;
        }
    }

    public String getDescription() {
        // Returns the first promotion's description even when it is null. The plan description is
        // used only when the list is null or empty.
        if (promotion_codes != null && promotion_codes.size() > 0) {
            return promotion_codes.get(0).description; // Default to first promotion.
        } else {
            return description;
        }
    }

    public boolean isAnnualPlan() {
        return this.billing_frequency == 12;
    }

    /**
     * Braintree Plan's equality is determined by plan ID.
     * @return whether the two Plans are equals or not.
     */
    @Override
    public boolean equals(Object o) {
        // Only ids are compared; name, price and promotions are ignored.
        return o instanceof BraintreePlan && ((BraintreePlan) o).id.equals(this.id);
    }
}
