/*
 * Represents one magazine issue, and can be built from a database row or restored from a Parcel.
 * The Cursor constructor fills the stored columns, while the Parcel constructor restores a full
 * copy including covers, year and availability. equals and hashCode rest only on bid. The date
 * checks work in epoch seconds, and the sharing URL falls back to one derived from bid.
 */
package com.zalveren.reader.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.misc.Url;
import com.zalveren.reader.model.cover.Cover;

public class Magazine implements Parcelable, HasTitle {

    public static final Parcelable.Creator<Magazine> CREATOR = new Parcelable.Creator<Magazine>() {
        public Magazine createFromParcel(Parcel in) {
            return new Magazine(in);
        }

        public Magazine[] newArray(int size) {
            return new Magazine[size];
        }
    };

    /**
     * Set to "" in every constructor, including the Parcel one, because it is not parceled;
     * getSharingUrl treats "" as unset.
     */
    private String branchSharingUrl = "";
    public String	title;
    public boolean is_new;
    public long	available_to;
    public long	downloaded_at;
    public String bid;
    public long	published_date;
    public boolean	has_video;
    public String issue;
    public boolean	has_pdf;
    public String	description;
    public boolean has_audio;
    public int year;
    public String	name;
    public boolean	has_fit_reading;
    public boolean is_adult;
    public boolean is_left_flip;
    public boolean has_translation;
    /**
     * Two entries, password then secret, filled from the html_password and html_secret columns or
     * restored from the parcel.
     */
    public String[] htmlKeySpec;

    public Cover	covers;

    /**
     * The cursor must already point at a row. getColumnIndexOrThrow throws
     * IllegalArgumentException if any named column is absent, and integer columns count as true
     * when above zero. is_new, available_to, year and covers keep their defaults.
     */
    public Magazine(Cursor c) throws IllegalArgumentException {
        bid = c.getString(c.getColumnIndexOrThrow("bid"));
        // The title is read from the "title_id" column.
        title = c.getString(c.getColumnIndexOrThrow("title_id"));

        published_date = c.getLong(c.getColumnIndexOrThrow("published_date"));
        issue = c.getString(c.getColumnIndexOrThrow("issue"));
        name = c.getString(c.getColumnIndexOrThrow("name"));

        has_pdf = c.getInt(c.getColumnIndexOrThrow("has_pdf")) > 0;
        has_fit_reading = c.getInt(c.getColumnIndexOrThrow("has_fit_reading")) > 0;

        description = c.getString(c.getColumnIndexOrThrow("description"));
        has_video = c.getInt(c.getColumnIndexOrThrow("has_video")) > 0;
        has_audio = c.getInt(c.getColumnIndexOrThrow("has_audio")) > 0;

        is_adult = c.getInt(c.getColumnIndexOrThrow("is_adult")) > 0;
        is_left_flip = c.getInt(c.getColumnIndexOrThrow("is_left_flip")) > 0;
        has_translation = c.getInt(c.getColumnIndexOrThrow("has_translation")) > 0;

        downloaded_at = c.getLong(c.getColumnIndexOrThrow("downloaded_at"));

        htmlKeySpec = new String[2];
        htmlKeySpec[0] = c.getString(c.getColumnIndexOrThrow("html_password"));
        htmlKeySpec[1] = c.getString(c.getColumnIndexOrThrow("html_secret"));

    }


    /**
     * Field order must match writeToParcel exactly; it need not match the cursor constructor's
     * order.
     */
    private Magazine(Parcel in) {
        title = in.readString();
        bid = in.readString();
        published_date = in.readLong();
        issue = in.readString();
        this.is_new = in.readByte() != 0;
        available_to = in.readLong();
        has_pdf = in.readByte() != 0;
        has_fit_reading = in.readByte() != 0;
        description = in.readString();
        has_audio = in.readByte() != 0;
        has_video = in.readByte() != 0;
        has_translation = in.readByte() != 0;
        is_adult = in.readByte() != 0;
        is_left_flip = in.readByte() != 0;
        name = in.readString();

        covers = in.readParcelable(Cover.class.getClassLoader());

        year = in.readInt();

        downloaded_at = in.readLong();

        htmlKeySpec = in.createStringArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(bid);
        dest.writeLong(published_date);
        dest.writeString(issue);
        dest.writeByte((byte) (is_new ? 1 : 0));
        dest.writeLong(available_to);
        dest.writeByte((byte) (has_pdf ? 1 : 0));
        dest.writeByte((byte) (has_fit_reading ? 1 : 0));
        dest.writeString(description);
        dest.writeByte((byte) (has_audio ? 1 : 0));
        dest.writeByte((byte) (has_video ? 1 : 0));
        dest.writeByte((byte) (has_translation ? 1 : 0));
        dest.writeByte((byte) (is_adult ? 1 : 0));
        dest.writeByte((byte) (is_left_flip ? 1 : 0));
        dest.writeString(name);

        dest.writeParcelable(covers, flags);

        dest.writeInt(year);

        dest.writeLong(downloaded_at);

        dest.writeStringArray(htmlKeySpec);
    }

    @Override
    public boolean equals(Object o) {
        // Both equals and hashCode dereference bid, so bid must be set before instances are
        // compared or hashed.
        return o instanceof Magazine && ((Magazine) o).bid.equals(bid);
    }

    @Override
    public int hashCode() {
        return bid.hashCode();
    }

    public void setBranchSharingUrl(String branchSharingUrl) {
        this.branchSharingUrl = branchSharingUrl;
    }

    /**
     * Only the exact empty string triggers the fallback; a null passed to setBranchSharingUrl is
     * returned as null.
     */
    public String getSharingUrl() {
        if("".equals(branchSharingUrl)) {
            return Url.MAGAZINE_SHARING_URL + bid;
        }
        return branchSharingUrl;
    }

    @Override
    public Title getTitle() {
        return new Title(title);
    }

    public boolean isNewIssue() {
        // 3 * 24 * 60 * 60 = 259200 seconds. An issue published 100000 seconds ago is new, while
        // one published 300000 seconds ago is not. A future published_date gives a negative
        // difference and also counts as new.
        return System.currentTimeMillis() / 1000 - published_date < 3 * 24 * 60 * 60; // 出版 3 天內為新書
    }

    public boolean isExpiredInOneYear() {
        // Less than 365 days of availability left
        return available_to - System.currentTimeMillis()/1000  < 365 * 24 * 60 * 60;
    }
}
