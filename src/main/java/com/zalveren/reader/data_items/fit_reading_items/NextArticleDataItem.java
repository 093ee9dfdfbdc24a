package com.zalveren.reader.data_items.fit_reading_items;

import com.zalveren.reader.model.Article;

/**
 * The block after the body that leads to the following article.
 */
public class NextArticleDataItem extends BaseDataItem {

    public final Article article;

    public NextArticleDataItem(Article article) {
        super(TYPE_NEXT_ARTICLE);
        this.article = article;
    }
}
