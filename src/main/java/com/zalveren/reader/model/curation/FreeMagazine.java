/*
 * Describes one free issue: its magazine, an end time and a new flag, copied through a Parcel
 * field by field. createEmptyInstance makes a placeholder with no magazine. isEmpty tests the
 * magazine rather than the id, and getTitle gives null for an empty instance. equals and hashCode
 * use the id alone, so two placeholders compare equal.
 */
package com.zalveren.reader.model.curation;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;

/**
 * An issue offered free for a period ending at end_at (seconds). The empty instance, with no
 * magazine, stands in when the current free issue cannot be loaded. Identity is id alone.
 */
public class FreeMagazine implements Parcelable, HasTitle {

    public final String id;
    public Magazine magazine;
    public long end_at;
    public boolean is_new;

    /**
     * In the shown code, instances come only from createEmptyInstance and the Parcel constructor.
     */
    private FreeMagazine(String id) {
        this.id = id;
    }

    public static FreeMagazine createEmptyInstance() {
        return new FreeMagazine("");
    }

    public boolean isEmpty() {
        // An instance read from a Parcel with a null magazine also counts as empty, whatever its
        // id.
        return magazine == null;
    }

    @Override
    public Title getTitle() {
        return magazine != null ? magazine.getTitle() : null;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private FreeMagazine(Parcel in) {
        id = in.readString();
        magazine = in.readParcelable(Magazine.class.getClassLoader());
        // Read as a long to match writeLong; reading an int here would shift is_new out of place.
        end_at = in.readLong();
        is_new = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(magazine, flags);
        dest.writeLong(end_at);
        // Written as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (is_new ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FreeMagazine> CREATOR = new Creator<FreeMagazine>() {
        @Override
        public FreeMagazine createFromParcel(Parcel in) {
            return new FreeMagazine(in);
        }

        @Override
        public FreeMagazine[] newArray(int size) {
            return new FreeMagazine[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof FreeMagazine && id.equals(((FreeMagazine) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
