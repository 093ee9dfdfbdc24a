package com.zalveren.reader.data_items;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One title on the download bookshelf and how many of its issues are downloaded. A new item
 * counts its first issue.
 */
public class BookShelfTitleItem implements Parcelable {

    public final String titleId;
    public final String titleName;
    public int numberOfMagazines = 1;

    public BookShelfTitleItem(String titleId, String titleName) {
        this.titleId = titleId;
        this.titleName = titleName;
    }

    public void addNumberOfMagazines() {
        numberOfMagazines++;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private BookShelfTitleItem(Parcel in) {
        titleId = in.readString();
        titleName = in.readString();
        numberOfMagazines = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titleId);
        dest.writeString(titleName);
        dest.writeInt(numberOfMagazines);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookShelfTitleItem> CREATOR = new Creator<BookShelfTitleItem>() {
        @Override
        public BookShelfTitleItem createFromParcel(Parcel in) {
            return new BookShelfTitleItem(in);
        }

        @Override
        public BookShelfTitleItem[] newArray(int size) {
            return new BookShelfTitleItem[size];
        }
    };
}
