package com.zalveren.reader.ui.search;

import com.zalveren.reader.model.Article;

/**
 * Told when a search result article is opened, so its rank can be logged.
 */
public interface SearchArticleInterface {

    void onSearchClickArticle(Article article);
}
