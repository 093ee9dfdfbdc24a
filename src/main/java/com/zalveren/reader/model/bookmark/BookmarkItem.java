/*
 * Pairs a bookmark id with its article and magazine and copies all three through a Parcel, nesting
 * the two objects. getTitle lets the library filter use the magazine's title. equals and hashCode
 * use only the id, so the loaded content plays no part in list or set lookups.
 */
package com.zalveren.reader.model.bookmark;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;

/**
 * A bookmarked article with the magazine it is in. Identity is id alone, so an instance holding
 * only the id finds the full one in a list.
 */
public class BookmarkItem implements Parcelable, HasTitle {

    /**
     * equals and hashCode call methods on id, so a null id makes them throw NullPointerException.
     */
    public final String id;
    public Article article;
    public Magazine magazine;

    public BookmarkItem(String id) {
        this.id = id;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private BookmarkItem(Parcel in) {
        id = in.readString();
        // The model class loaders let the Parcel find the nested Creators. Nulls written by
        // writeParcelable come back as null.
        article = in.readParcelable(Article.class.getClassLoader());
        magazine = in.readParcelable(Magazine.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(article, flags);
        dest.writeParcelable(magazine, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookmarkItem> CREATOR = new Creator<BookmarkItem>() {
        @Override
        public BookmarkItem createFromParcel(Parcel in) {
            return new BookmarkItem(in);
        }

        @Override
        public BookmarkItem[] newArray(int size) {
            return new BookmarkItem[size];
        }
    };

    @Override
    public Title getTitle() {
        // With no magazine the title is null, and the library filter keeps items whose title is
        // null.
        return magazine != null ? magazine.getTitle() : null;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument or one of another type gives false; a subclass instance with the same id
        // counts as equal.
        return o instanceof BookmarkItem && id.equals(((BookmarkItem) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
