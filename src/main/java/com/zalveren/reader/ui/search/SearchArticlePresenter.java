/*
 * getTrendingItems and searchTitles each show the progress, call SearchManager, hide the progress
 * on either outcome, and then pass on the result or the error. Article paging runs on mOffset:
 * searchArticles reads it, asks for LIMIT articles from there, and moves it on by LIMIT whether
 * the page succeeds or fails. reset(), which searchTitles calls first, clears pending calls and
 * sets the offset back to 0. The view learns from each page whether more may follow and whether
 * the page begins a new search.
 */
package com.zalveren.reader.ui.search;

import android.app.Activity;
import android.util.Pair;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.SearchManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.SearchResult;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;

/**
 * Trending items without a keyword; with one, the matching titles and then the matching articles,
 * a page at a time, optionally within one filtered title.
 */
class SearchArticlePresenter extends ApiCallingPresenter implements SearchArticleContract.ActionListener {
    private static final String TAG = "SearchArticlePresenter";
    /**
     * Page size. A page with fewer articles than this tells the view that no more pages follow.
     */
    private static final int LIMIT = 20;

    private final SearchArticleContract.View mSearchArticleView;
    private final SearchManager mSearchManager;
    private final ErrorMessageManager mErrorMessageManager;

    /**
     * Offset of the next page; 0 means the next page starts a new search.
     */
    private int mOffset;

    SearchArticlePresenter(SearchArticleContract.View searchArticleView,
                           SearchManager searchManager,
                           ErrorMessageManager errorMessageManager) {
        mSearchArticleView = searchArticleView;
        mSearchManager = searchManager;
        mErrorMessageManager = errorMessageManager;
    }

    @Override
    public void getTrendingItems(final Activity activity) {
        mSearchArticleView.showProgress();
        callApi(mSearchManager.getTrendingItems().subscribe(new Observer<Pair<List<Article>, List<Title>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mSearchArticleView.hideProgress();
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(Pair<List<Article>, List<Title>> items) {
                mSearchArticleView.hideProgress();
                mSearchArticleView.showTrendingItems(items.first, items.second);
            }
        }));
    }

    @Override
    public void searchTitles(final Activity activity, String keyword) {
        mSearchArticleView.showProgress();
        // A title search begins a fresh search, so article paging restarts from offset 0.
        reset();
        callApi(mSearchManager.getSearchTitles(keyword).subscribe(new Observer<List<Title>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mSearchArticleView.hideProgress();
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(List<Title> titles) {
                mSearchArticleView.hideProgress();
                mSearchArticleView.showSearchResult(titles);
            }
        }));
    }

    @Override
    public void searchArticles(final Activity activity, String keyword, Map<String, String> params, List<Title> filteredTitles) {
        // Both are captured before the call, so the callbacks use the page they asked for, not
        // what mOffset holds when they run.
        final boolean isNewSearch = isNewSearch();
        final int offset = mOffset;
        // Only the first filtered title is used; an empty list means no filter.
        Title filteredTitle = filteredTitles.isEmpty() ? null : filteredTitles.get(0);
        // The title filter goes to the server as titles[]; the other conditions as query pairs.
        Observable<SearchResult> search = filteredTitle == null
                ? mSearchManager.getSearchArticles(keyword, LIMIT, offset, params)
                : mSearchManager.getSearchArticles(keyword, LIMIT, offset, filteredTitle.title, params);
        if (isNewSearch) {
            // Logged once per search, on its first page, and not for further pages.
            AmplitudeEventLogger.search(keyword, params.get("sort"), params.get("language"), params.get("time"), filteredTitle);
        }
        callApiOnlyOnce(search.subscribe(new Observer<SearchResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mErrorMessageManager.showError(activity, e);
                // No further page is asked for after a failure.
                mOffset = offset + LIMIT;
                mSearchArticleView.addSearchResult(Collections.emptyList(), false, isNewSearch);
            }

            @Override
            public void onNext(SearchResult searchResult) {
                // Example: a first page at offset 0 sets mOffset to 20. A page of 20 articles
                // reports more to come, a page of 7 does not, and the next call asks from offset
                // 20.
                mOffset = offset + LIMIT;
                List<Article> articles = searchResult.data;
                mSearchArticleView.addSearchResult(articles, articles.size() >= LIMIT, isNewSearch);
            }
        }));
    }

    @Override
    public boolean isNewSearch() {
        // Any finished page, even a failed one, moves mOffset to at least 20, so this stays true
        // only until then.
        return mOffset == 0;
    }

    @Override
    public void reset() {
        // Clearing drops a page still on its way, which belongs to the old conditions.
        clear();
        mOffset = 0;
    }
}
