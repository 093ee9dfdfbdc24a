/*
 * Wraps the remote bookmark and bookmark-group endpoints in RxJava observables that do their work
 * on the io scheduler and deliver results on the Android main thread, and keeps the in-memory
 * lists in MemoryCache in step with them. Each public request first checks login and returns an
 * error observable if the user is not logged in, before any request is made. toggleBookmark picks
 * bookmark or unBookmark from the article's bookmark_id, changes that field at once and restores
 * it if the request fails. Each successful change is recorded in mBookmarkRenewMap, which
 * refreshBookmarkState later applies to a list of articles and then clears. The cache helpers keep
 * item lists ordered by descending id and group lists ordered by name after a fixed first entry.
 */
package com.zalveren.reader.api;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.toast_tools.BookmarkToastTool;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.text.Collator;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

@Singleton
public class BookmarkManager {

    /**
     * Maps an article id to the bookmark id returned by a successful bookmark, or to "" after a
     * successful unbookmark. It is written from flatMap callbacks on io threads and read by
     * refreshBookmarkState, so it is wrapped as a synchronized map.
     */
    private final Map<String, String> mBookmarkRenewMap = Collections.synchronizedMap(new HashMap<>());
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final ApiManager mApiManager;
    private final ErrorMessageManager mErrorMessageManager;
    /**
     * English-locale collator used for every cache sort: item ids in descending order and group
     * names in ascending order.
     */
    private final Collator mCollator;
    private final KonoMembershipManager mKonoMembershipManager;

    @Inject
    public BookmarkManager(KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager,
                           ApiManager apiManager, ErrorMessageManager errorMessageManager,
                           KonoMembershipManager konoMembershipManager) {
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mApiManager = apiManager;
        mErrorMessageManager = errorMessageManager;
        mCollator = Collator.getInstance(Locale.ENGLISH);
        mKonoMembershipManager = konoMembershipManager;
    }

    /**
     * Subscribes at once and returns the Subscription so the caller can cancel it. The listener is
     * called with false right after subscribing, when the article already shows its new state, and
     * with true from onError, after the article field has been restored.
     */
    public Subscription toggleBookmark(final Activity activity, final Article article, final long readingTimeStamp,
                                       final String source, final StateListener listener) {

        Observable<BookmarkItem> observable;
        // A null bookmark_id means not bookmarked; both "" (a bookmark request still running) and
        // a real id go to unBookmark, which refuses "".
        if (article.bookmark_id == null) {
            observable = bookmark(article);
        } else {
            observable = unBookmark(article);
        }

        Subscription subscription = observable
                .subscribe(new Observer<BookmarkItem>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mErrorMessageManager.showError(activity, e);
                        listener.onStateRefresh(true);
                    }

                    @Override
                    public void onNext(BookmarkItem bookmarkItem) {
                        // unBookmark emits a single null item, so null is how the add and remove
                        // cases are told apart.
                        if (bookmarkItem != null) {
                            // bookmark
                            if (!mKonoMembershipManager.hasVip()) {
                                mKonoUserManager.addArticleFollowedCount(activity, source);
                            }
                            BookmarkToastTool.show(activity, bookmarkItem, R.string.bookmark_has_collected);
                            AmplitudeEventLogger.bookmarkAction(bookmarkItem, readingTimeStamp, source);
                        } else {
                            // unbookmark
                            BookmarkToastTool.show(activity, null, R.string.remove_bookmark_success);
                        }
                    }
                });
        // The request runs on the io scheduler, so this usually runs before onNext or onError and
        // lets the UI redraw from the state that was just set.
        listener.onStateRefresh(false);

        return subscription;
    }

    /**
     * Sets bookmark_id to "" as a pending marker before the request. A second toggle while the
     * request runs then reaches unBookmark, which returns an error without sending a request. When
     * the user is not logged in, the article is left unchanged.
     */
    private Observable<BookmarkItem> bookmark(final Article article) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        article.bookmark_id = "";
        return mApiManager.getKonoApi().bookmark(
                mKonoUserManager.getUserInfo().kid, new String[]{article.article_id}, mKonoUserManager.getUserInfo().token)
                .flatMap(new Func1<Response<List<BookmarkItem>>, Observable<BookmarkItem>>() {
            @Override
            public Observable<BookmarkItem> call(Response<List<BookmarkItem>> response) {
                // An unsuccessful response, a null body and an empty list all count as failure; on
                // success only the first item of the list is used.
                if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                    BookmarkItem bookmarkItem = response.body().get(0);
                    article.bookmark_id = bookmarkItem.id;
                    // Records the new id so refreshBookmarkState can copy it to other Article
                    // objects for the same article.
                    mBookmarkRenewMap.put(article.article_id, bookmarkItem.id);
                    addBookmarkItemToCache(bookmarkItem);
                    return Observable.just(bookmarkItem);
                } else {
                    article.bookmark_id = null;
                    return Observable.error(new Throwable());
                }
            }
        }).doOnError(e -> article.bookmark_id = null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps the old id in a local so it can be both sent in the request and restored on failure,
     * after the field is set to null ahead of the request.
     */
    private Observable<BookmarkItem> unBookmark(final Article article) {
        final String bookmark_id = article.bookmark_id;
        if (!mKonoUserManager.isLoggedIn() || "".equals(bookmark_id)) {
            return Observable.error(new Throwable());
        }
        article.bookmark_id = null;
        return mApiManager.getKonoApi().unBookmark(
                mKonoUserManager.getUserInfo().kid, bookmark_id, mKonoUserManager.getUserInfo().token)
                .flatMap(new Func1<Response<Void>, Observable<BookmarkItem>>() {
            @Override
            public Observable<BookmarkItem> call(Response<Void> response) {
                if (response.isSuccessful()) {
                    // An empty string in the map stands for "removed"; refreshBookmarkState turns
                    // it back into null.
                    mBookmarkRenewMap.put(article.article_id, "");
                    // The bookmark may be cached under several group ids, so it is removed from
                    // every cached list rather than one.
                    removeAllBookmarkItemsFromCache(bookmark_id);
                    // Emits one null item, which toggleBookmark's onNext reads as a successful
                    // removal.
                    return Observable.just(null);
                } else {
                    article.bookmark_id = bookmark_id;
                    return Observable.error(new Throwable());
                }
            }
        }).doOnError(e -> article.bookmark_id = bookmark_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the first page. A non-successful response becomes an ApiException carrying the HTTP
     * status code, and the body is then passed with the same limit to filterTitle, which produces
     * the paging response.
     */
    public Observable<PagingResponse<BookmarkItem>> getBookmarkItems(final int limit) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().getBookmarkItems(
                mKonoUserManager.getUserInfo().kid, limit, mKonoUserManager.getUserInfo().token)
                .flatMap(new Func1<Response<List<BookmarkItem>>, Observable<List<BookmarkItem>>>() {
            @Override
            public Observable<List<BookmarkItem>> call(Response<List<BookmarkItem>> response) {
                if (response.isSuccessful()) {
                    return Observable.just(response.body());
                } else {
                    return Observable.error(new ApiException(response.code()));
                }
            }
        }).flatMap(new Func1<List<BookmarkItem>, Observable<PagingResponse<BookmarkItem>>>() {
            @Override
            public Observable<PagingResponse<BookmarkItem>> call(List<BookmarkItem> bookmarkItems) {
                return mKonoLibraryManager.filterTitle(bookmarkItems, limit);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same chain as the first-page overload, with the before cursor passed to the API to fetch the
     * next page.
     */
    public Observable<PagingResponse<BookmarkItem>> getBookmarkItems(final String before, final int limit) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().getBookmarkItems(mKonoUserManager.getUserInfo().kid,
                before, limit, mKonoUserManager.getUserInfo().token)
                .flatMap(new Func1<Response<List<BookmarkItem>>, Observable<List<BookmarkItem>>>() {
            @Override
            public Observable<List<BookmarkItem>> call(Response<List<BookmarkItem>> response) {
                if (response.isSuccessful()) {
                    return Observable.just(response.body());
                } else {
                    return Observable.error(new ApiException(response.code()));
                }
            }
        }).flatMap(new Func1<List<BookmarkItem>, Observable<PagingResponse<BookmarkItem>>>() {
            @Override
            public Observable<PagingResponse<BookmarkItem>> call(List<BookmarkItem> bookmarkItems) {
                return mKonoLibraryManager.filterTitle(bookmarkItems, limit);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the API result straight through; no cache list is changed here, so callers must use
     * the cache helpers themselves.
     */
    public Observable<Void> removeBookmarkItems(final String[] bookmarkIds) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().removeBookmarkItems(
                mKonoUserManager.getUserInfo().kid, bookmarkIds, mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Group-scoped version of the first-page item load, with the same error mapping and
     * filterTitle step.
     */
    public Observable<PagingResponse<BookmarkItem>> getBookmarkItemsFromGroup(String groupId, final int limit) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().getBookmarkItemsFromGroup(
                mKonoUserManager.getUserInfo().kid, groupId, limit, mKonoUserManager.getUserInfo().token)
                .flatMap(new Func1<Response<List<BookmarkItem>>, Observable<List<BookmarkItem>>>() {
            @Override
            public Observable<List<BookmarkItem>> call(Response<List<BookmarkItem>> response) {
                if (response.isSuccessful()) {
                    return Observable.just(response.body());
                } else {
                    return Observable.error(new ApiException(response.code()));
                }
            }
        }).flatMap(new Func1<List<BookmarkItem>, Observable<PagingResponse<BookmarkItem>>>() {
            @Override
            public Observable<PagingResponse<BookmarkItem>> call(List<BookmarkItem> bookmarkItems) {
                return mKonoLibraryManager.filterTitle(bookmarkItems, limit);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Group-scoped version of the paged item load, using the before cursor.
     */
    public Observable<PagingResponse<BookmarkItem>> getBookmarkItemsFromGroup(String groupId, final String before, final int limit) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().getBookmarkItemsFromGroup(
                mKonoUserManager.getUserInfo().kid, groupId, before, limit, mKonoUserManager.getUserInfo().token)
                .flatMap(new Func1<Response<List<BookmarkItem>>, Observable<List<BookmarkItem>>>() {
            @Override
            public Observable<List<BookmarkItem>> call(Response<List<BookmarkItem>> response) {
                if (response.isSuccessful()) {
                    return Observable.just(response.body());
                } else {
                    return Observable.error(new ApiException(response.code()));
                }
            }
        }).flatMap(new Func1<List<BookmarkItem>, Observable<PagingResponse<BookmarkItem>>>() {
            @Override
            public Observable<PagingResponse<BookmarkItem>> call(List<BookmarkItem> bookmarkItems) {
                return mKonoLibraryManager.filterTitle(bookmarkItems, limit);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> removeBookmarkItemsFromGroup(String groupId, final String[] bookmarkIds) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().removeBookmarkItemsFromGroup(
                mKonoUserManager.getUserInfo().kid, groupId, bookmarkIds, mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<BookmarkGroup>> getBookmarkGroups() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().getBookmarkGroups(
                mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(new Func1<Response<List<BookmarkGroup>>, Observable<List<BookmarkGroup>>>() {
            @Override
            public Observable<List<BookmarkGroup>> call(Response<List<BookmarkGroup>> response) {
                if (response.isSuccessful()) {
                    return Observable.just(response.body());
                } else {
                    return Observable.error(new ApiException(response.code()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Zips the full group list with the groups that hold this bookmark and sets isSelected on
     * matching entries. Matching uses indexOf, so it follows BookmarkGroup equality; groups from
     * the second list that are not found are skipped. An error from either source ends the zip
     * with that error.
     */
    public Observable<List<BookmarkGroup>> getBookmarkGroups(String bookmarkId) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        Observable<List<BookmarkGroup>> bookmarkGroups = getBookmarkGroups();
        Observable<List<BookmarkGroup>> groupsOfBookmark = mApiManager.getKonoApi().getGroupsOfBookmark(
                mKonoUserManager.getUserInfo().kid, bookmarkId, mKonoUserManager.getUserInfo().token);
        return Observable.zip(bookmarkGroups, groupsOfBookmark, new Func2<List<BookmarkGroup>, List<BookmarkGroup>, List<BookmarkGroup>>() {
            @Override
            public List<BookmarkGroup> call(List<BookmarkGroup> groups, List<BookmarkGroup> groupsFromBookmark) {
                for (BookmarkGroup groupFromBookmark : groupsFromBookmark) {
                    int index = groups.indexOf(groupFromBookmark);
                    if (index >= 0) {
                        groups.get(index).isSelected = true;
                    }
                }
                return groups;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Puts the default group at index 0 and fills its data from the statistics response.
     * addBookmarkGroupToCache relies on that fixed first entry when it sorts.
     */
    public Observable<List<BookmarkGroup>> getBookmarkGroupsWithDefault(final Activity activity) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        final Observable<List<BookmarkGroup>> bookmarkGroupsObservable = getBookmarkGroups();
        final Observable<BookmarkGroup> bookmarkStatisticsObservable = mApiManager.getKonoApi()
                .getBookmarkStatistics(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token);
        return Observable.zip(bookmarkGroupsObservable, bookmarkStatisticsObservable, new Func2<List<BookmarkGroup>, BookmarkGroup, List<BookmarkGroup>>() {
            @Override
            public List<BookmarkGroup> call(List<BookmarkGroup> groups, BookmarkGroup statistics) {
                // The list from the API is modified in place and returned, so it must be a mutable
                // list.
                groups.add(0, BookmarkGroup.getDefaultInstance(activity));
                groups.get(0).sync(statistics);
                return groups;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BookmarkGroup> createBookmarkGroup(final String groupName) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().createBookmarkGroup(
                mKonoUserManager.getUserInfo().kid, groupName, mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> editBookmarkGroup(String groupId, final String name) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().editBookmarkGroup(
                mKonoUserManager.getUserInfo().kid, groupId, name, mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> removeBookmarkGroup(String groupId) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().removeBookmarkGroup(
                mKonoUserManager.getUserInfo().kid, groupId, mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> editGroupsOfBookmark(String bookmarkId, String[] groupIds) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().editGroupsOfBookmark(
                mKonoUserManager.getUserInfo().kid, bookmarkId, groupIds, mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> copyBookmarkToGroups(final String[] bookmarkIds, final String[] groupIds) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().copyBookmarkToGroups(mKonoUserManager.getUserInfo().kid,
                bookmarkIds, groupIds, mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates the group and then copies the bookmarks into it using the new group's id. If
     * creation fails, no copy request is sent.
     */
    public Observable<Void> copyBookmarkToNewGroup(final String[] bookmarkIds, String name) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().createBookmarkGroup(
                mKonoUserManager.getUserInfo().kid, name, mKonoUserManager.getUserInfo().token)
                .flatMap(new Func1<BookmarkGroup, Observable<Void>>() {
            @Override
            public Observable<Void> call(BookmarkGroup group) {
                return copyBookmarkToGroups(bookmarkIds, new String[]{group.id});
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removing before adding keeps at most one equal item in the list; the list is then re-sorted
     * by descending id, so ids "a", "c", "b" end up as "c", "b", "a". Only the list cached under
     * group id "0" is updated.
     */
    private void addBookmarkItemToCache(BookmarkItem bookmarkItem) {
        List<BookmarkItem> bookmarkItems = MemoryCache.getBookmarkItems("0");
        bookmarkItems.remove(bookmarkItem);
        bookmarkItems.add(bookmarkItem);
        Collections.sort(bookmarkItems, (o1, o2) -> (mCollator.compare(o2.id, o1.id)));
    }

    private void removeAllBookmarkItemsFromCache(String bookmarkId) {
        for (List<BookmarkItem> bookmarkItems : MemoryCache.getAllBookmarkItems()) {
            // The probe item is built from the id alone, so removal depends on BookmarkItem
            // equality matching on that id.
            bookmarkItems.remove(new BookmarkItem(bookmarkId));
        }
    }

    /**
     * Returns the index the item had before removal, or -1 if it was absent, so a caller can
     * remove that row from a list view.
     */
    public int removeBookmarkItemFromCache(BookmarkItem bookmarkItem, String groupId) {
        List<BookmarkItem> bookmarkItems = MemoryCache.getBookmarkItems(groupId);
        int position = bookmarkItems.indexOf(bookmarkItem);
        bookmarkItems.remove(bookmarkItem);
        return position;
    }

    /**
     * For each group, a selected group gains the item if it lacks it and is then re-sorted, and an
     * unselected group loses it. A selected group that already holds the item is left as it is.
     */
    public void editBookmarkItemsFromCache(BookmarkItem bookmarkItem, List<BookmarkGroup> groups) {
        for (BookmarkGroup group : groups) {
            List<BookmarkItem> bookmarkItems = MemoryCache.getBookmarkItems(group.id);
            if (group.isSelected && !bookmarkItems.contains(bookmarkItem)) {
                bookmarkItems.add(bookmarkItem);
                Collections.sort(bookmarkItems, (o1, o2) -> (mCollator.compare(o2.id, o1.id)));
            } else if (!group.isSelected) {
                bookmarkItems.remove(bookmarkItem);
            }
        }
    }

    /**
     * Does nothing when no group list is cached or the group is already present. Sorts only from
     * index 1, so the default entry stays first: [default, "b", "d"] plus "c" gives [default, "b",
     * "c", "d"].
     */
    public void addBookmarkGroupToCache(BookmarkGroup bookmarkGroup) {
        List<BookmarkGroup> bookmarkGroups = MemoryCache.getBookmarkGroups();
        if (bookmarkGroups != null && !bookmarkGroups.contains(bookmarkGroup)) {
            bookmarkGroups.add(bookmarkGroup);
            Collections.sort(bookmarkGroups.subList(1, bookmarkGroups.size()), (o1, o2) -> (mCollator.compare(o1.name, o2.name)));
        }
    }

    /**
     * Returns -1 both when no list is cached and when the group is not in it; otherwise returns
     * the index it had before removal.
     */
    public int removeBookmarkGroupFromCache(BookmarkGroup bookmarkGroup) {
        List<BookmarkGroup> bookmarkGroups = MemoryCache.getBookmarkGroups();
        if (bookmarkGroups != null) {
            int position = bookmarkGroups.indexOf(bookmarkGroup);
            bookmarkGroups.remove(bookmarkGroup);
            return position;
        } else {
            return -1;
        }
    }

    /**
     * Holds the map's own lock, because iterating the key set of a synchronized map must be done
     * under it. Articles are found with a probe built from the id. For example, {a1: "b9", a2: ""}
     * sets a1 to "b9" and a2 to null. The map is cleared afterwards, so entries for articles not
     * in this list are dropped.
     */
    public void refreshBookmarkState(List<Article> articles) {
        synchronized (mBookmarkRenewMap) {
            for (String articleId : mBookmarkRenewMap.keySet()) {
                int index = articles.indexOf(new Article(articleId));
                if (index >= 0) {
                    String bookmarkId = mBookmarkRenewMap.get(articleId);
                    articles.get(index).bookmark_id = "".equals(bookmarkId) ? null : bookmarkId;
                }
            }
            mBookmarkRenewMap.clear();
        }
    }

    /**
     * Receives false once a toggle has started and true when it failed and the article state has
     * been restored.
     */
    public interface StateListener {
        void onStateRefresh(boolean refresh);
    }
}
