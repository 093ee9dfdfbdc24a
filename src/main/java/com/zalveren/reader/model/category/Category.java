/*
 * Holds a category's id, name, adult flag and dict_key, and carries it between Android components
 * as a Parcelable. Identity, equality and hashing all rest on the integer id alone. The two
 * factory methods build the special favourites category, whose id is 0.
 */
package com.zalveren.reader.model.category;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.R;

public class Category implements Parcelable {

    public static final int FAVO_CATEGORY_ID = 0;

    public int id;
    public String name;
    public boolean is_adult;
    public String dict_key;

    /**
     * The title comes from a string resource, so it follows the device locale. The String overload
     * below serves callers that have no Activity.
     */
    public static Category getMyFavoCategory(Activity activity) {
        Category myfavo = new Category(FAVO_CATEGORY_ID);
        myfavo.name = activity.getString(R.string.my_favo_string);

        return myfavo;
    }

    public static Category getMyFavoCategory(String title) {
        Category myfavo = new Category(FAVO_CATEGORY_ID);
        myfavo.name = title;

        return myfavo;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The boolean travels as a
     * byte, where any nonzero value means true.
     */
    private Category(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.is_adult = in.readByte() != 0;
        this.dict_key = in.readString();
    }

    public Category(int id) {this.id = id;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (is_adult ? 1 : 0));
        dest.writeString(dict_key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Category> CREATOR =
            new Parcelable.Creator<Category>() {
                public Category createFromParcel(Parcel in) { return new Category(in); }
                public Category[] newArray(int size) {
                    return new Category[size];
                }
            };

    /**
     * Two categories are equal when their ids match, whatever their names. hashCode returns that
     * same id, so hashed collections agree with equals.
     */
    public boolean equals(Object other) {
        if(!(other instanceof Category))
            return false;

        Category otherCategory = (Category)other;
        return otherCategory.id == this.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
