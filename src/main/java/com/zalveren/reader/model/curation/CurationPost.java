/*
 * A curation post with a channel id, text, cover images, a dominant colour and linked articles,
 * carried as a Parcelable on top of the base item fields. getGradientColor turns the stored hex
 * colour into two packed colour ints. getSharingUrl builds a web address from the id.
 */
package com.zalveren.reader.model.curation;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.Cover;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class CurationPost extends CurationItem implements Parcelable {

    public int curation_channel_id;
    public String content;
    public String body;
    public Cover main_images;
    private String dominant_color;
    public Object[] curation_articles;
    public List<Article> recommendArticles;

    /**
     * super(in) must run first because the base fields were written first. recommendArticles is
     * created empty here and then filled by readTypedList.
     */
    private CurationPost(Parcel in) {
        super(in);

        this.curation_channel_id = in.readInt();
        this.content = in.readString();
        this.body = in.readString();
        this.main_images = in.readParcelable(Cover.class.getClassLoader());
        this.dominant_color = in.readString();
        this.curation_articles = in.readArray(Object.class.getClassLoader());
        this.recommendArticles = new ArrayList<>();
        in.readTypedList(recommendArticles, Article.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(curation_channel_id);
        dest.writeString(content);
        dest.writeString(body);
        dest.writeParcelable(main_images, flags);
        dest.writeString(dominant_color);
        dest.writeArray(curation_articles);
        dest.writeTypedList(recommendArticles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CurationPost> CREATOR =
            new Parcelable.Creator<CurationPost>() {
                public CurationPost createFromParcel(Parcel in) { return new CurationPost(in); }
                public CurationPost[] newArray(int size) {
                    return new CurationPost[size];
                }
            };

    /**
     * Each colour joins a prefix to the hex colour, decodes the result to bytes and reads them as
     * a big-endian int. For example, prefix "FF" with colour "336699" gives the bytes FF 33 66 99
     * and the int 0xFF336699. If decoding fails, for example on an odd-length string, both colours
     * are lost and null is returned.
     */
    public int[] getGradientColor(String colorPrefix, String alpha) {
        try {
            int[] colors = new int[2];
            byte[] cb1 = Hex.decodeHex((colorPrefix + dominant_color).toCharArray());
            byte[] cb2 = Hex.decodeHex((alpha + dominant_color).toCharArray());
            colors[0] = ByteBuffer.wrap(cb1).getInt();
            colors[1] = ByteBuffer.wrap(cb2).getInt();
            return colors;
        } catch (DecoderException de) {
            return null;
        }
    }

    /**
     * The share address is a fixed base followed by the item's id.
     */
    public String getSharingUrl() {
        return "https://www.magazine-app.example/curation-posts/" + id;
    }

}
