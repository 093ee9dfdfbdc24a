package com.zalveren.reader.model.bookmark;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.R;

/**
 * A named set of bookmarks and how many it holds. Id "0" is the default group of all bookmarks,
 * which the server does not list; its count comes from the bookmark statistics. Identity is id
 * alone. isSelected is screen state: it is not read from the server, but is kept in the parcel.
 */
public class BookmarkGroup implements Parcelable {

    private static final String DEFAULT_GROUP_ID = "0";

    public final String id;
    public String name;
    public int count;
    public transient boolean isSelected;

    private BookmarkGroup(String id) {
        this.id = id;
    }

    public static BookmarkGroup getDefaultInstance(Activity activity) {
        BookmarkGroup group = new BookmarkGroup(DEFAULT_GROUP_ID);
        group.name = activity.getString(R.string.my_bookmark_title);
        return group;
    }

    /**
     * Takes the count from the statistics the server gives for this group; the name stays.
     */
    public void sync(BookmarkGroup statistics) {
        count = statistics.count;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private BookmarkGroup(Parcel in) {
        id = in.readString();
        name = in.readString();
        count = in.readInt();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookmarkGroup> CREATOR = new Creator<BookmarkGroup>() {
        @Override
        public BookmarkGroup createFromParcel(Parcel in) {
            return new BookmarkGroup(in);
        }

        @Override
        public BookmarkGroup[] newArray(int size) {
            return new BookmarkGroup[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof BookmarkGroup && id.equals(((BookmarkGroup) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
