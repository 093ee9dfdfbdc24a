package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Small image of one magazine page. page is the 1-based page number; url is a remote address or a
 * file:// path inside a downloaded book.
 */
public class Thumbnail implements Parcelable {

    public final String url;
    public final int page;

    public Thumbnail(String url, int page) {
        this.url = url;
        this.page = page;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private Thumbnail(Parcel in) {
        url = in.readString();
        page = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(page);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Thumbnail> CREATOR = new Creator<Thumbnail>() {
        @Override
        public Thumbnail createFromParcel(Parcel in) {
            return new Thumbnail(in);
        }

        @Override
        public Thumbnail[] newArray(int size) {
            return new Thumbnail[size];
        }
    };
}
