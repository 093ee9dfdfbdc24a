/*
 * Represents one article of a magazine issue and carries it between Android components as a
 * Parcelable. An instance is built from a server JSON object, restored from a Parcel, or created
 * from just an id; callers fill in the remaining public fields. Identity is article_id alone,
 * which drives equals and hashCode. Sharing falls back to a URL built from that id when no
 * explicit share URL is set.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.misc.Url;
import com.zalveren.reader.model.cover.ArticleCover;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Article implements Parcelable, HasTitle {

    /**
     * Compared against plan_type by isFree. The JSON constructor stores -1, so a freshly parsed
     * article is not free until plan_type is assigned.
     */
    public static final int PLAN_TYPE_FREE = 0;

    public boolean has_audio;
    public AccessKey access_key;

    public boolean	has_video;

    public String	author;
    /**
     * Final and dereferenced by equals and hashCode, so it must be non-null for either to work.
     */
    public final String	article_id;
    public String	title;
    public String	bid;
    public int	plan_type;
    public String bookmark_id;

    public boolean is_highlight;
    public Magazine	magazine;
    public boolean has_fit_reading;
    public String	intro;
    public int	page_number;
    public String sub_title;
    public int	end_page;
    public boolean has_pdf;
    public ArticleCover	main_image;
    public String image_id;
    public String offline_fitreading_json;
    private String shareUrl;

    /**
     * Returns the explicit share URL when it is non-null and non-empty. Otherwise it appends
     * article_id to ARTICLE_SHARING_URL; for example, id "a1" gives the articles path ending in
     * "a1".
     */
    public String getSharingUrl() {
        if(getShareUrl() != null && !"".equals(getShareUrl())) {
            return getShareUrl();
        }
        return Url.ARTICLE_SHARING_URL + article_id;
    }

    public Article(String article_id) {
        this.article_id = article_id;
    }

    /**
     * getString, getBoolean and getInt throw JSONException when article_id, title, intro,
     * has_fit_reading, page_number or end_page is missing or mistyped, while has_audio and
     * has_video default to false.
     */
    public Article(JSONObject json, String bid, boolean hasPdf) throws JSONException {
        this.bid = bid;
        has_pdf = hasPdf;
        article_id = json.getString("article_id");
        title = json.getString("title");
        intro = json.getString("intro");
        has_fit_reading = json.getBoolean("has_fit_reading");
        plan_type = -1;
        page_number = json.getInt("page_number");
        end_page = json.getInt("end_page");
        has_audio = json.optBoolean("has_audio", false);
        has_video = json.optBoolean("has_video", false);
        // Only the first element of "images" is consulted. A missing array, a non-object first
        // element or a missing "id" all leave image_id null.
        final JSONArray images = json.optJSONArray("images");
        if (images != null) {
            final JSONObject firstImage = images.optJSONObject(0);
            if (firstImage != null) {
                image_id = firstImage.optString("id", null);
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * one side only shifts every field after it.
     */
    private Article(Parcel in) {
        article_id = in.readString();
        bid = in.readString();
        title = in.readString();
        sub_title = in.readString();
        author = in.readString();
        intro = in.readString();
        has_fit_reading = in.readByte() != 0;
        has_pdf = in.readByte() != 0;
        plan_type = in.readInt();
        page_number = in.readInt();
        end_page = in.readInt();
        has_audio = in.readByte() != 0;
        has_video = in.readByte() != 0;
        access_key = in.readParcelable(AccessKey.class.getClassLoader());
        bookmark_id = in.readString();
        is_highlight = in.readByte() != 0;
        magazine = in.readParcelable(Magazine.class.getClassLoader());
        main_image = in.readParcelable(ArticleCover.class.getClassLoader());
        image_id = in.readString();
        offline_fitreading_json = in.readString();
        shareUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(article_id);
        dest.writeString(bid);
        dest.writeString(title);
        dest.writeString(sub_title);
        dest.writeString(author);
        dest.writeString(intro);
        dest.writeByte((byte) (has_fit_reading ? 1 : 0));
        dest.writeByte((byte) (has_pdf ? 1 : 0));
        dest.writeInt(plan_type);
        dest.writeInt(page_number);
        dest.writeInt(end_page);
        dest.writeByte((byte) (has_audio ? 1 : 0));
        dest.writeByte((byte) (has_video ? 1 : 0));
        dest.writeParcelable(access_key, flags);
        dest.writeString(bookmark_id);
        dest.writeByte((byte) (is_highlight ? 1 : 0));
        dest.writeParcelable(magazine, flags);
        dest.writeParcelable(main_image, flags);
        dest.writeString(image_id);
        dest.writeString(offline_fitreading_json);
        dest.writeString(shareUrl);
    }

    public static final Parcelable.Creator<Article> CREATOR
            = new Parcelable.Creator<Article>() {
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (o instanceof Article) {
            Article a = (Article) o;
            return article_id.equals(a.article_id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return article_id.hashCode();
    }

    @Override
    public Title getTitle() {
        // Null when no magazine is attached; otherwise wraps the magazine's title.
        return magazine != null ? new Title(magazine.title) : null;
    }

    public boolean isAuth() {
        // && binds tighter than ||, so stored offline fit-reading JSON alone is enough; otherwise
        // an access key with a non-null, non-empty token is required.
        return offline_fitreading_json != null ||
                access_key != null && access_key.token != null && !"".equals(access_key.token);
    }

    public boolean isFree() {
        return plan_type == PLAN_TYPE_FREE;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
