/*
 * Supplies trending and search data to the UI as RxJava Observables. Trending articles and titles
 * are fetched on the io scheduler and passed through KonoLibraryManager.filterTitle. The results
 * are then stored in the static MemoryCache, which later calls read first so they can skip the
 * request. Title search filters the full title list from KonoLibraryManager locally, while article
 * search asks the API using the user's kid and token. Adult titles are dropped from trending and
 * title results unless getUserInfo().adult equals 1.
 */
package com.zalveren.reader.api;

import android.util.Pair;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.SearchResult;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.TrendingTitle;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class SearchManager {
    private static final String TAG = "SearchManager";

    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final ApiManager mApiManager;

    @Inject
    public SearchManager(KonoUserManager konoUserManager,
                         KonoLibraryManager konoLibraryManager,
                         ApiManager apiManager) {
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mApiManager = apiManager;
    }

    public Observable<Pair<List<Article>, List<Title>>> getTrendingItems() {
        final List<Article> cachedArticles = MemoryCache.getTrendingArticles();
        final List<Title> cachedTitles = MemoryCache.getTrendingTitles();
        // The cached pair is emitted only when both lists are cached, and then synchronously on
        // the subscriber's thread with no scheduler switch. If either is null, both sources are
        // requested and zip pairs their emissions, so an error in either one fails the whole
        // result; getTrendingTitles may still answer from its own cache.
        return (cachedArticles != null && cachedTitles != null)
                ? Observable.just(new Pair<>(cachedArticles, cachedTitles))
                : Observable.zip(getTrendingArticles(), getTrendingTitles(), Pair::new)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * There is no observeOn here because getTrendingItems switches to the main thread after
     * zipping.
     */
    private Observable<List<Article>> getTrendingArticles() {
        return mApiManager.getKonoApi()
                .getPopularArticles()
                .flatMap(mKonoLibraryManager::filterTitle)
                .map(articles -> {
                    // The filtered list is cached as a side effect on the io thread, so the next
                    // getTrendingItems call can skip the network.
                    MemoryCache.putTrendingArticles(articles);
                    return articles;
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns cached titles without a request when present. Otherwise it fetches TrendingTitle
     * entries, filters them, sorts them, unwraps each to its Title and caches the result.
     */
    public Observable<List<Title>> getTrendingTitles() {
        final List<Title> cachedTitles = MemoryCache.getTrendingTitles();
        if (cachedTitles != null) return Observable.just(cachedTitles);
        return mApiManager.getKonoApi().getPopularTitles()
                .flatMap(mKonoLibraryManager::filterTitle)
                .map(popTitles -> {
                    // The compare arguments are reversed to sort by descending popularity; for
                    // example, popularities 3, 9, 5 become 9, 5, 3. The sort changes the list
                    // emitted by filterTitle in place.
                    Collections.sort(popTitles, (lhs, rhs) -> Integer.compare(rhs.popularity, lhs.popularity));
                    List<Title> titles = new ArrayList<>();
                    for (TrendingTitle t: popTitles) {
                        // getUserInfo() is read for each entry. The cached list reflects the adult
                        // setting at fetch time and is not filtered again if that setting later
                        // changes.
                        if (mKonoUserManager.getUserInfo().adult != 1
                                && t.title.is_adult) continue;
                        titles.add(t.title);
                    }
                    MemoryCache.putTrendingTitles(titles);
                    return titles;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Matches a case-insensitive substring of the title name; for example, key "mag" matches
     * "Magazine". There is no subscribeOn, so the loop runs on whatever thread getTitles emits on.
     * A null key throws inside map, and RxJava delivers that as onError.
     */
    public Observable<List<Title>> getSearchTitles(final String key) {
        return mKonoLibraryManager.getTitles()
                .map(allTitles -> {
                    List<Title> resultTitles = new ArrayList<>();
                    for (Title t: allTitles) {
                        if (t.name.toLowerCase().contains(key.toLowerCase())
                                && (mKonoUserManager.getUserInfo().adult == 1 || !t.is_adult)) {
                            resultTitles.add(t);
                        }
                    }
                    return resultTitles;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SearchResult> getSearchArticles(final String key, final int limit,
                                                      final int offset, final Map<String, String> conditions) {
        // Sends the fixed sort argument "aycr". A non-successful response or a null body becomes
        // an ApiException carrying the HTTP code. On success, the result's data is replaced in
        // place with the filterTitle output, and the same SearchResult object is emitted.
        return mApiManager.getKonoApi().getSearchResult(key, mKonoUserManager.getUserInfo().kid, limit,
                offset, "aycr", conditions, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> (response.isSuccessful() && response.body() != null)
                        ? Observable.just(response.body())
                        : Observable.error(new ApiException(response.code())))
                .flatMap(searchResult -> mKonoLibraryManager.filterTitle(searchResult.data).map(filteredData -> {
                    searchResult.data = filteredData;
                    return searchResult;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps sortBy in a one-element array. Unlike the other overload, it emits the SearchResult
     * without passing its data through filterTitle.
     */
    public Observable<SearchResult> getSearchArticles(final String key, final int limit,
                                                      final int offset, final String sortBy,
                                                      final Map<String, String> conditions) {
        return mApiManager.getKonoApi().getSearchResult(
                key,
                mKonoUserManager.getUserInfo().kid,
                limit,
                offset,
                new String[] {sortBy},
                conditions,
                mKonoUserManager.getUserInfo().token)
                .flatMap(response -> (response.isSuccessful() && response.body() != null)
                        ? Observable.just(response.body())
                        : Observable.error(new ApiException(response.code())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
