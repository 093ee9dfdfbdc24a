package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One PDF page shown as HTML. Whether it may be shown comes from the article the page belongs to:
 * authorised when the article is (offline copy or a non-empty token); preview when the server
 * answered with an empty token, so the thumbnail stands in for the page. While the article has no
 * token yet, the page is neither and waits.
 */
public class HtmlPage implements Parcelable {

    public final String bid;
    public final int page;
    public final String thumbnailUrl;
    private final boolean auth;
    private final boolean preview;

    public HtmlPage(String bid, int page, String thumbnailUrl, Article article) {
        this.bid = bid;
        this.page = page;
        this.thumbnailUrl = thumbnailUrl;
        this.auth = article.isAuth();
        // isAuth failing with a non-null token means the token is "".
        this.preview = !auth && article.access_key != null && article.access_key.token != null;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private HtmlPage(Parcel in) {
        bid = in.readString();
        page = in.readInt();
        thumbnailUrl = in.readString();
        auth = in.readByte() != 0;
        preview = in.readByte() != 0;
    }

    public boolean isAuth() {
        return auth;
    }

    public boolean isPreview() {
        return preview;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bid);
        dest.writeInt(page);
        dest.writeString(thumbnailUrl);
        dest.writeByte((byte) (auth ? 1 : 0));
        dest.writeByte((byte) (preview ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HtmlPage> CREATOR = new Creator<HtmlPage>() {
        @Override
        public HtmlPage createFromParcel(Parcel in) {
            return new HtmlPage(in);
        }

        @Override
        public HtmlPage[] newArray(int size) {
            return new HtmlPage[size];
        }
    };
}
