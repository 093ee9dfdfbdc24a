/*
 * An abstract parcelable base for curation content, holding the shared id, title and creation
 * time. Subclasses call the Parcel constructor and super.writeToParcel first, so the base fields
 * lead the parcel. Items are equal when their string ids match.
 */
package com.zalveren.reader.model.curation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public abstract class CurationItem implements Parcelable {

    public final String id;
    public String title;
    private long created_at; // timestamp in seconds

    CurationItem(String id) { this.id = id; }

    CurationItem(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.created_at = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeLong(created_at);
    }

    /**
     * Multiplies the seconds timestamp into milliseconds and reads it in the device's default time
     * zone. Calendar months count from 0, hence the +1, so a January timestamp yields {year, 1,
     * day}.
     */
    public int[] getPublishDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(created_at * 1000);
        return new int[] {
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        };
    }

    public boolean equals(Object other) {
        if (!(other instanceof CurationItem))
            return false;

        CurationItem otherCurationItem = (CurationItem)other;
        return otherCurationItem.id.equals(this.id);
    }
}
