package com.zalveren.reader.model.curation;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;

/**
 * An article recommended to the reader, with its magazine and who recommended it. The server
 * sends these with id, title and created_at; one built from a curation post takes the article's
 * id and title, and the post's title as recommended_by.
 */
public class RecommendArticle extends CurationItem implements Parcelable, HasTitle {

    public Article article;
    public Magazine magazine;
    public String recommended_by;

    public RecommendArticle(CurationPost post, Article article) {
        super(article.article_id);
        this.title = article.title;
        this.article = article;
        this.magazine = article.magazine;
        this.recommended_by = post.title;
    }

    @Override
    public Title getTitle() {
        return magazine != null ? magazine.getTitle() : null;
    }

    /**
     * super(in) has already read id, title and created_at. The rest follows writeToParcel's order.
     */
    private RecommendArticle(Parcel in) {
        super(in);
        article = in.readParcelable(Article.class.getClassLoader());
        magazine = in.readParcelable(Magazine.class.getClassLoader());
        recommended_by = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(article, flags);
        dest.writeParcelable(magazine, flags);
        dest.writeString(recommended_by);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecommendArticle> CREATOR = new Creator<RecommendArticle>() {
        @Override
        public RecommendArticle createFromParcel(Parcel in) {
            return new RecommendArticle(in);
        }

        @Override
        public RecommendArticle[] newArray(int size) {
            return new RecommendArticle[size];
        }
    };
}
