/*
 * Holds the small, medium and large Image of one picture and copies the three through a Parcel as
 * nested parcelables. ArticleCover reads only small or large from it when it picks a URL, so
 * medium is carried but not used there.
 */
package com.zalveren.reader.model.cover;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture in three sizes: {"small": {"url": …}, "medium": {"url": …}, "large": {"url": …}}.
 * A size the server leaves out is null.
 */
public class Cover implements Parcelable {

    /**
     * Any of the three may be null; callers have to check before reading url.
     */
    public Image small;
    public Image medium;
    public Image large;

    /**
     * Reads in the order writeToParcel writes.
     */
    private Cover(Parcel in) {
        // Must match writeToParcel's order small, medium, large. A size written as null is read
        // back as null.
        small = in.readParcelable(Image.class.getClassLoader());
        medium = in.readParcelable(Image.class.getClassLoader());
        large = in.readParcelable(Image.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(small, flags);
        dest.writeParcelable(medium, flags);
        dest.writeParcelable(large, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Cover> CREATOR = new Creator<Cover>() {
        @Override
        public Cover createFromParcel(Parcel in) {
            return new Cover(in);
        }

        @Override
        public Cover[] newArray(int size) {
            return new Cover[size];
        }
    };

    /**
     * One size: the absolute address of the image.
     */
    public static class Image implements Parcelable {

        public String url;

        /**
         * Private, so Images are made from a Parcel only through CREATOR.
         */
        private Image(Parcel in) {
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable in Cover finds this Creator through Image's class loader.
         */
        public static final Creator<Image> CREATOR = new Creator<Image>() {
            @Override
            public Image createFromParcel(Parcel in) {
                return new Image(in);
            }

            @Override
            public Image[] newArray(int size) {
                return new Image[size];
            }
        };
    }
}
