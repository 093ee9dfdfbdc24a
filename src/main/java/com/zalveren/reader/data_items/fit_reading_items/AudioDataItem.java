package com.zalveren.reader.data_items.fit_reading_items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * An audio block: the id its playback address is built from, its texts and its length in
 * seconds.
 */
public class AudioDataItem extends BaseDataItem implements Parcelable {

    public final String id;
    public final String title;
    public final String description;
    public final int length;

    public AudioDataItem(String id, String title, String description, int length) {
        super(TYPE_AUDIO);
        this.id = id;
        this.title = title;
        this.description = description;
        this.length = length;
    }

    /**
     * The length as minutes and seconds, e.g. 93 gives "01:33" and 3725 gives "62:05".
     */
    public String getTime() {
        return String.format(Locale.US, "%02d:%02d", length / 60, length % 60);
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private AudioDataItem(Parcel in) {
        super(TYPE_AUDIO);
        id = in.readString();
        title = in.readString();
        description = in.readString();
        length = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(length);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioDataItem> CREATOR = new Creator<AudioDataItem>() {
        @Override
        public AudioDataItem createFromParcel(Parcel in) {
            return new AudioDataItem(in);
        }

        @Override
        public AudioDataItem[] newArray(int size) {
            return new AudioDataItem[size];
        }
    };
}
