/*
 * A recommendation category holding title id lists and cover images per language, made Parcelable
 * so it can cross Android components. Callers pass LANGUAGE_JAPANESE or LANGUAGE_CHINESE to
 * getTitleIds or getTitleCover. These pick the matching entry from the nested RecommendTitleSet or
 * CoverTitle; any other string yields an empty list or null. Parcelling writes id, name, then the
 * two nested objects, and the Parcel constructor reads them back in that same order. Equality is
 * decided by id alone.
 */
package com.zalveren.reader.model.recommendation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class RecommendCategory implements Parcelable {

    /**
     * Exact strings matched by the switch statements below; matching is case-sensitive, so
     * "japanese" falls to the default branch.
     */
    public static final String LANGUAGE_JAPANESE = "Japanese";
    public static final String LANGUAGE_CHINESE = "Chinese";

    public int id;
    public String name;
    private String dict_key;
    private final RecommendTitleSet titles;
    private final CoverTitle cover_title;

    private RecommendCategory(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Passing each nested class's loader lets Parcel find that class's CREATOR when rebuilding
        // the field.
        titles = in.readParcelable(RecommendTitleSet.class.getClassLoader());
        cover_title = in.readParcelable(CoverTitle.class.getClassLoader());
    }

    public static final Creator<RecommendCategory> CREATOR = new Creator<RecommendCategory>() {
        @Override
        public RecommendCategory createFromParcel(Parcel in) {
            return new RecommendCategory(in);
        }

        @Override
        public RecommendCategory[] newArray(int size) {
            return new RecommendCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDict_key() {
        return dict_key;
    }

    /**
     * Builds a new list on every call, so callers may change it without affecting the category.
     * For example, with japanese titles "a" then "b", getTitleIds("Japanese") returns ["a","b"],
     * while getTitleIds("Korean") returns an empty list.
     */
    @NonNull
    public List<String> getTitleIds(@NonNull String languageType) {
        switch (languageType) {
            case LANGUAGE_JAPANESE:
                return getTitleIds(titles.japanese);
            case LANGUAGE_CHINESE:
                return getTitleIds(titles.chinese);
            default:
                return new ArrayList<>();
        }
    }

    @NonNull
    private List<String> getTitleIds(@NonNull List<RecommendTitle> list) {
        List<String> result = new ArrayList<>();
        for (RecommendTitle title : list) {
            result.add(title.title_id);
        }
        return result;
    }

    /**
     * Returns that language's cover string, which may itself be null; null is also returned for an
     * unmatched language.
     */
    @Nullable
    public String getTitleCover(@NonNull String languageType) {
        switch (languageType) {
            case LANGUAGE_CHINESE:
                return cover_title.chinese;
            case LANGUAGE_JAPANESE:
                return cover_title.japanese;
            default:
                return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeParcelable(titles, flags);
        dest.writeParcelable(cover_title, flags);
    }

    @Override
    public boolean equals(Object obj) {
        // Two categories are equal when their ids match, whatever their names or titles hold.
        return obj instanceof RecommendCategory && ((RecommendCategory) obj).id == id;
    }

    /**
     * Per-language title lists; japanese is written and read before chinese, and both methods must
     * keep that order.
     */
    private static class RecommendTitleSet implements Parcelable {
        private final List<RecommendTitle> japanese;
        private final List<RecommendTitle> chinese;

        private RecommendTitleSet(Parcel in) {
            // createTypedArrayList rebuilds each element through RecommendTitle.CREATOR.
            japanese = in.createTypedArrayList(RecommendTitle.CREATOR);
            chinese = in.createTypedArrayList(RecommendTitle.CREATOR);
        }

        public static final Creator<RecommendTitleSet> CREATOR = new Creator<RecommendTitleSet>() {
            @Override
            public RecommendTitleSet createFromParcel(Parcel in) {
                return new RecommendTitleSet(in);
            }

            @Override
            public RecommendTitleSet[] newArray(int size) {
                return new RecommendTitleSet[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(japanese);
            dest.writeTypedList(chinese);
        }
    }

    /**
     * One recommended title id with its popularity; two titles are equal when their title_id
     * strings match.
     */
    private static class RecommendTitle implements Parcelable {
        private final String title_id;
        private final int popularity;

        private RecommendTitle(Parcel in) {
            title_id = in.readString();
            popularity = in.readInt();
        }

        public static final Creator<RecommendTitle> CREATOR = new Creator<RecommendTitle>() {
            @Override
            public RecommendTitle createFromParcel(Parcel in) {
                return new RecommendTitle(in);
            }

            @Override
            public RecommendTitle[] newArray(int size) {
                return new RecommendTitle[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title_id);
            dest.writeInt(popularity);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof RecommendTitle
                    && ((RecommendTitle) obj).title_id.equals(title_id);
        }
    }

    /**
     * Cover string per language. It parcels chinese first and then japanese, the reverse of
     * RecommendTitleSet's order, so each class's read and write pair must stay matched within that
     * class.
     */
    private static class CoverTitle implements Parcelable {
        public String chinese;
        public String japanese;

        private CoverTitle(Parcel in) {
            chinese = in.readString();
            japanese = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(chinese);
            dest.writeString(japanese);
        }

        public static final Creator<CoverTitle> CREATOR = new Creator<CoverTitle>() {
            @Override
            public CoverTitle createFromParcel(Parcel in) {
                return new CoverTitle(in);
            }

            @Override
            public CoverTitle[] newArray(int size) {
                return new CoverTitle[size];
            }
        };
    }
}
