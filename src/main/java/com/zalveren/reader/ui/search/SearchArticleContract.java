package com.zalveren.reader.ui.search;

import android.app.Activity;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Title;

import java.util.List;
import java.util.Map;

/**
 * Contract between the search screen and its presenter.
 */
public interface SearchArticleContract {

    interface View {

        void showTrendingItems(List<Article> items, List<Title> titles);

        /**
         * Starts the results list with the titles whose names match; articles follow page by
         * page through addSearchResult.
         */
        void showSearchResult(List<Title> titles);

        void addSearchResult(List<Article> articles, boolean hasMore, boolean isNewSearch);

        void showProgress();

        void hideProgress();
    }

    interface ActionListener {

        void getTrendingItems(Activity activity);

        void searchTitles(Activity activity, String keyword);

        /**
         * Loads the next page of articles; the first page after reset() is a new search.
         */
        void searchArticles(Activity activity, String keyword, Map<String, String> params, List<Title> filteredTitles);

        /**
         * True until the first page after reset() has arrived.
         */
        boolean isNewSearch();

        void reset();
    }
}
