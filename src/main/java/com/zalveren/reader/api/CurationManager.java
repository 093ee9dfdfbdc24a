/*
 * Wraps the remote curation calls for channels, recommended articles, free magazines and curation
 * posts, and returns RxJava Observables that do the work on the io scheduler and deliver results
 * on the Android main thread. Most results pass through KonoLibraryManager.filterTitle before
 * callers see them, and the user's kid and token come from KonoUserManager. The filtered channel
 * list is kept in MemoryCache, so later calls skip the network. For article-layout channels, each
 * post's articles are fetched in parallel and zipped back onto the posts in order.
 */
package com.zalveren.reader.api;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class CurationManager {

    private static final String TAG = "CurationManager";

    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final ApiManager mApiManager;

    @Inject
    public CurationManager(KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager, ApiManager apiManager) {
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mApiManager = apiManager;
    }

    // Curation channel

    public Observable<List<CurationChannel>> getCurationChannels() {
        // Returns the cached list without a request once it is set. This method fills the cache
        // only after a successful fetch, so a failed request leaves it unset and the next call
        // tries again.
        if (MemoryCache.getAllChannels() != null) {
            return Observable.just(MemoryCache.getAllChannels());
        }

        return mApiManager.getKonoApi().getCurationChannels()
                .map(channelList -> {
                    // Removal goes through the iterator, because removing inside a for-each loop
                    // would throw ConcurrentModificationException. Example: [A with layout, B with
                    // null layout] becomes [A], and that list is both cached and emitted.
                    for (Iterator<CurationChannel> iterator = channelList.iterator(); iterator.hasNext(); ) {
                        CurationChannel channel = iterator.next();
                        if (channel.getLayout() == null) {
                            iterator.remove();
                        }
                    }
                    MemoryCache.setAllChannels(channelList);
                    return channelList;
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Not cached, so every call makes a request.
     */
    public Observable<CurationChannel> getCurationChannel(int id) {
        return mApiManager.getKonoApi().getCurationChannel(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // Article

    public Observable<PagingResponse<RecommendArticle>> getRecommendedArticles(int limit) {
        // The kid and token are read when this method is called, not when the Observable is
        // subscribed. A response that is not successful, or that has a null body, becomes an
        // ApiException carrying the HTTP code, so subscribers get onError instead of a value.
        return mApiManager.getKonoApi().getRecommendedArticles(mKonoUserManager.getUserInfo().kid,
                limit, 1, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .flatMap(articles -> mKonoLibraryManager.filterTitle(articles, limit))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pipeline as the limit-only overload, with the before cursor passed through to the request.
     */
    public Observable<PagingResponse<RecommendArticle>> getRecommendedArticles(String before, int limit) {
        return mApiManager.getKonoApi().getRecommendedArticles(mKonoUserManager.getUserInfo().kid, before,
                limit, 1, mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .flatMap(articles -> mKonoLibraryManager.filterTitle(articles, limit))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // Magazine

    public Observable<List<FreeMagazine>> getFreeMagazines() {
        // zip emits only after both sources emit. getCurrFreeMagazine replaces its errors with an
        // empty instance, but getAllFreeMagazines has no fallback, so an error there fails the
        // whole result.
        return Observable.zip(getCurrFreeMagazine(), getAllFreeMagazines(),
                (currMagazine, magazines) -> {
                    // Reversal is done in place before slicing. Example: [m1, m2, m3, m4] reversed
                    // is [m4, m3, m2, m1]. With current m3 at index 1, subList(2, 4) gives [m2,
                    // m1], and the final list is [m3, m2, m1]. If indexOf (which uses equals)
                    // finds no match, it returns -1, so subList(0, size) keeps the whole reversed
                    // list and the current magazine is put in front of it.
                    Collections.reverse(magazines);
                    // get all magazines later than curr magazine
                    magazines = magazines.subList(magazines.indexOf(currMagazine) + 1, magazines.size());
                    // register curr magazine in the first of list
                    magazines.add(0, currMagazine);
                    return magazines;
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Every magazine that passes the filter is marked is_new. Any error from the request, the
     * filter or the map is replaced by FreeMagazine.createEmptyInstance(), so this Observable does
     * not end in onError.
     */
    public Observable<FreeMagazine> getCurrFreeMagazine() {
        return mApiManager.getKonoApi().getCurrFreeMagazine()
                .flatMap(magazine -> mKonoLibraryManager.filterTitle(magazine))
                .map(magazine -> {
                    magazine.is_new = true;
                    return magazine;
                }).onErrorReturn(throwable -> FreeMagazine.createEmptyInstance())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike getCurrFreeMagazine, this has no error fallback, so a failure propagates to
     * getFreeMagazines.
     */
    private Observable<List<FreeMagazine>> getAllFreeMagazines() {
        return mApiManager.getKonoApi().getAllFreeMagazines()
                .flatMap(freeMagazines -> mKonoLibraryManager.filterTitle(freeMagazines))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Magazine>> getKonoEditors(int limit) {
        // Delegates with a fixed group key. No schedulers are applied here, so threading depends
        // on getAllMagazines.
        return mKonoLibraryManager.getAllMagazines("jbl_konoeditor", limit);
    }

    // Curation

    public Observable<PagingResponse<CurationPost>> getCurationPosts(CurationChannel channel, int limit) {
        // Articles are loaded only when the page has posts and the channel uses the article
        // layout; other pages are wrapped as they are. PagingResponse.create receives the same
        // limit that was requested.
        return mApiManager.getKonoApi().getCurationPosts(channel.id, limit, 1)
                .flatMap(posts -> {
                    if (posts.size() > 0 && channel.isArticleLayout()) {
                        return loadCurationArticles(posts);
                    } else {
                        return Observable.just(posts);
                    }
                })
                .map(posts -> PagingResponse.create(posts, limit))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as the limit-only overload, with the cursor passed to the request.
     */
    public Observable<PagingResponse<CurationPost>> getCurationPosts(CurationChannel channel, String cursor, int limit) {
        return mApiManager.getKonoApi().getCurationPosts(channel.id, cursor, limit, 1)
                .flatMap(posts -> {
                    if (posts.size() > 0 && channel.isArticleLayout()) {
                        return loadCurationArticles(posts);
                    } else {
                        return Observable.just(posts);
                    }
                })
                .map(posts -> PagingResponse.create(posts, limit))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A successful response's body is emitted as is, with no null check and no filterTitle. A
     * failure becomes an ApiException carrying the HTTP code.
     */
    public Observable<CurationPost> getCurationPostById(String curationId) {
        return mApiManager.getKonoApi().getCurationPostById(curationId)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Any error becomes an empty list. Because of this, one failing post cannot fail the zip in
     * loadCurationArticles; that post just gets no articles.
     */
    public Observable<List<Article>> getCurationArticles(String curationId) {
        return mApiManager.getKonoApi().getCurationArticles(curationId)
                .flatMap(articles -> mKonoLibraryManager.filterTitle(articles))
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Issues one getCurationArticles request per post. The callers in this class only reach it
     * with a non-empty list.
     */
    private Observable<List<CurationPost>> loadCurationArticles(List<CurationPost> curationPosts) {
        List<Observable<List<Article>>> observables = new ArrayList<>();
        for (CurationPost curationPost : curationPosts) {
            observables.add(getCurationArticles(curationPost.id));
        }

        // zip's args array follows the order of the observables list, which was built in post
        // order, so args[i] belongs to post i. The posts are updated in place and the same list is
        // returned.
        return Observable.zip(observables, args -> {
            for (int i = 0; i < curationPosts.size(); i++) {
                @SuppressWarnings("unchecked")
                List<Article> articles = (List<Article>) args[i];
                curationPosts.get(i).recommendArticles = articles;
            }
            return curationPosts;
        }).subscribeOn(Schedulers.io());
    }

}
