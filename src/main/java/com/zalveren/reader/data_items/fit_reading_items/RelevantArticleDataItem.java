package com.zalveren.reader.data_items.fit_reading_items;

import com.zalveren.reader.model.Article;

/**
 * An article related to the one being read, listed at the end.
 */
public class RelevantArticleDataItem extends BaseDataItem {

    public final Article article;

    public RelevantArticleDataItem(Article article) {
        super(TYPE_RELEVANT_ARTICLE);
        this.article = article;
    }
}
