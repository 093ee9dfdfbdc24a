/*
 * Describes a curation channel with a name, description, sort weight, layout string and two colour
 * strings, and parcels it between components. getInstance presets the three built-in channels, ids
 * 0, -1 and -2, with localized text and fixed weights. Any other id keeps empty text and weight 0.
 * The layout and colour strings are reached only through getters that turn them into an enum or
 * null. Equality compares ids alone.
 */
package com.zalveren.reader.model.curation;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.R;

public class CurationChannel implements Parcelable {

    public static final int RECOMMENDED_ARTICLE_ID = 0;

    public static final int WEEKLY_ISSUE_ID = -1;

    public static final int KONO_EDITOR_ID = -2;

    /**
     * Only the recommended-articles channel gets a layout, ARTICLES. The other two presets leave
     * layout null, so getLayout returns null for them.
     */
    public static CurationChannel getInstance(Activity activity, int channelId) {
        CurationChannel channel = new CurationChannel(channelId);
        switch (channelId) {
            case KONO_EDITOR_ID:
                channel.name = activity.getString(R.string.kono_editor_title);
                channel.description = activity.getString(R.string.kono_editor_subtitle);
                channel.weight = 10;
                break;
            case RECOMMENDED_ARTICLE_ID:
                channel.name = activity.getString(R.string.recommended_article_title);
                channel.description = activity.getString(R.string.recommended_article_subtitle);
                channel.weight = 750;
                channel.layout = LAYOUT.ARTICLES.value;
                break;
            case WEEKLY_ISSUE_ID:
                channel.name = activity.getString(R.string.free_magazine_title);
                channel.description = activity.getString(R.string.free_magazine_subtitle);
                channel.weight = 150;
        }
        return channel;
    }

    /**
     * Each constant carries the exact string stored in the layout field, and getLayout and
     * isArticleLayout match against it.
     */
    public enum LAYOUT {
        WATERFALL("waterfall"),
        ARTICLES("articles");

        private final String value;

        LAYOUT(String value) {
            this.value = value;
        }
    }

    public int id;
    public String name;
    public String description;
    private String layout;

    public int weight;
    private String active_color;
    private String inactive_color;

    /**
     * Name and description start as empty strings rather than null, so a channel with an unknown
     * id still has its text fields set.
     */
    public CurationChannel(int id) { this.id = id; this.name = ""; this.description = ""; }

    /**
     * The field order here must mirror writeToParcel. Changing one without the other misreads
     * every later field.
     */
    private CurationChannel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.layout = in.readString();
        this.weight = in.readInt();
        this.active_color = in.readString();
        this.inactive_color = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(layout);
        dest.writeInt(weight);
        dest.writeString(active_color);
        dest.writeString(inactive_color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CurationChannel> CREATOR =
            new Parcelable.Creator<CurationChannel>() {
                public CurationChannel createFromParcel(Parcel in) { return new CurationChannel(in); }
                public CurationChannel[] newArray(int size) {
                    return new CurationChannel[size];
                }
            };

    public boolean equals(Object other) {
        if(!(other instanceof CurationChannel))
            return false;

        CurationChannel otherCurationChannel = (CurationChannel)other;
        return otherCurationChannel.id == this.id;
    }

    /**
     * Compares from the constant's side, so a null layout gives null instead of throwing. Any
     * unrecognised string also gives null.
     */
    public LAYOUT getLayout() {
        if (LAYOUT.WATERFALL.value.equals(layout)) {
            return LAYOUT.WATERFALL;
        } else if (LAYOUT.ARTICLES.value.equals(layout)) {
            return LAYOUT.ARTICLES;
        }
        return null;
    }

    public boolean isArticleLayout() {
        return LAYOUT.ARTICLES.value.equals(layout);
    }

    /**
     * An empty colour string counts as absent and becomes null, the same as a missing value.
     * getInactiveColor follows the same rule.
     */
    public String getActiveColor() {
        if ("".equals(active_color)) {
            return null;
        }
        return active_color;
    }

    public String getInactiveColor() {
        if ("".equals(inactive_color)) {
            return null;
        }
        return inactive_color;
    }
}
