/*
 * Represents a title keyed by its title string, with a display name, a description and three
 * flags, and moves it through Android Parcels. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, with booleans as single bytes, so the two must change together.
 * equals and hashCode depend only on the title string.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Title implements Parcelable {
    public static final String KONO_EDITOR_ID = "jbl_konoeditor";

    public String title = null;
    public String name = "";
    public String description;
    public boolean is_banned_in_china;
    public boolean is_adult;
    public boolean is_auto_follow = false;

    private Title(Parcel in) {
        title = in.readString();
        name = in.readString();
        description = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 0 or 1.
        is_banned_in_china = in.readByte() != 0;
        is_adult = in.readByte() != 0;
        is_auto_follow = in.readByte() != 0;
    }

    public Title(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeByte((byte) (is_banned_in_china ? 1 : 0));
        dest.writeByte((byte) (is_adult ? 1 : 0));
        dest.writeByte((byte) (is_auto_follow ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Title> CREATOR = new Creator<Title>() {
        @Override
        public Title createFromParcel(Parcel in) {
            return new Title(in);
        }

        @Override
        public Title[] newArray(int size) {
            return new Title[size];
        }
    };

    /**
     * Titles equality is determined by title.
     * @return whether the two Titles are equals or not.
     */
    @Override
    public boolean equals(Object o) {
        // A Title whose title is null equals no object. Name, description and flags are ignored,
        // so two Titles with the same title but different flags compare equal.
        return title != null && o instanceof Title && title.equals(((Title) o).title);
    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }

    public void setIs_auto_follow(boolean is_auto_follow) {
        this.is_auto_follow = is_auto_follow;
    }
}
