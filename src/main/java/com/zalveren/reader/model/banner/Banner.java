/*
 * Describes a promotional banner with an action type and argument, campaign tags and an image, and
 * moves it through Android Parcels. When written, the nested image is flattened to its mobile URL
 * string, and when read it is wrapped again. Both sides must therefore keep the same field order.
 */
package com.zalveren.reader.model.banner;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {

    public int id;

    public String action_type;

    public String action_arg;

    public Image images;

    public String utm_campaign;

    public String utm_medium;

    public String utm_source;

    private Banner(Parcel in) {
        id = in.readInt();
        action_type = in.readString();
        action_arg = in.readString();
        // Always creates an Image, even when the parcelled string is null. After unparcelling,
        // images is never null, and getImageUrl returns that string.
        images = new Image(in.readString());
        utm_campaign = in.readString();
        utm_medium = in.readString();
        utm_source = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(action_type);
        dest.writeString(action_arg);
        dest.writeString(images != null ? images.mobile : null);
        dest.writeString(utm_campaign);
        dest.writeString(utm_medium);
        dest.writeString(utm_source);
    }

    public String getImageUrl() {

        // A null images gives a null URL instead of an exception.
        if (images != null) {

            return images.mobile;
        } else {

            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    private static class Image {
        private final String mobile;

        private Image(String mobile) {
            this.mobile = mobile;
        }
    }
}
