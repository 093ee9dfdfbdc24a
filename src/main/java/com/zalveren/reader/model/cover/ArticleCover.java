package com.zalveren.reader.model.cover;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An article's main image: the original and two crops, each in three sizes.
 * <pre>{"original": Cover, "1:1": Cover, "4:3": Cover}</pre>
 * The types pick the same crop and size as the main_image URL the library manager builds.
 */
public class ArticleCover implements Parcelable {

    public enum TYPE {
        SQUARE,      // 1:1 small
        BIG_SQUARE,  // 1:1 large
        CURATION,    // 4:3 small
        FIT_READING, // 4:3 large
        ORIGINAL     // original large
    }

    public Cover original;
    @SerializedName("1:1")
    public Cover square;
    @SerializedName("4:3")
    public Cover landscape;

    /**
     * Null when the crop or the size is missing.
     */
    public String getCoverPath(TYPE type) {
        switch (type) {
            case SQUARE:
                return getUrl(square, false);
            case BIG_SQUARE:
                return getUrl(square, true);
            case CURATION:
                return getUrl(landscape, false);
            case FIT_READING:
                return getUrl(landscape, true);
            default:
                return getUrl(original, true);
        }
    }

    private static String getUrl(Cover cover, boolean large) {
        if (cover == null) return null;
        Cover.Image image = large ? cover.large : cover.small;
        return image != null ? image.url : null;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private ArticleCover(Parcel in) {
        original = in.readParcelable(Cover.class.getClassLoader());
        square = in.readParcelable(Cover.class.getClassLoader());
        landscape = in.readParcelable(Cover.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(original, flags);
        dest.writeParcelable(square, flags);
        dest.writeParcelable(landscape, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArticleCover> CREATOR = new Creator<ArticleCover>() {
        @Override
        public ArticleCover createFromParcel(Parcel in) {
            return new ArticleCover(in);
        }

        @Override
        public ArticleCover[] newArray(int size) {
            return new ArticleCover[size];
        }
    };
}
