package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Per-article reading token, sent as access_token on content requests. An empty token means the
 * server gave no access, so only the preview is shown. expire_at is in seconds.
 */
public class AccessKey implements Parcelable {

    public String token;
    public long expire_at;

    public AccessKey(String token, long expire_at) {
        this.token = token;
        this.expire_at = expire_at;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private AccessKey(Parcel in) {
        token = in.readString();
        expire_at = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeLong(expire_at);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccessKey> CREATOR = new Creator<AccessKey>() {
        @Override
        public AccessKey createFromParcel(Parcel in) {
            return new AccessKey(in);
        }

        @Override
        public AccessKey[] newArray(int size) {
            return new AccessKey[size];
        }
    };
}
