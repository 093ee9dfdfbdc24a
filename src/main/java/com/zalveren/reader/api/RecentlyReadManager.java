package com.zalveren.reader.api;

import android.content.Context;
import android.util.Log;

import com.zalveren.reader.db.RecentlyReadDb;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.config.AWSClient;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.model.recently_read.ReadingRecord;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.TelephonyTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Where the user stopped in each issue (reading progress) and which of its articles were read
 * (reading status). Both are kept in RecentlyReadDb per user and refreshed from the server; each
 * new progress goes to the server through the reading_progresses and reading_records queues.
 * Results arrive on the main thread.
 */
@Singleton
public class RecentlyReadManager {

    private static final String TAG = RecentlyReadManager.class.getSimpleName();

    private final KonoUserManager mKonoUserManager;
    private final NetworkManager mNetworkManager;
    private final ApiManager mApiManager;
    private final TelephonyTool mTelephonyTool;
    private final RecentlyReadDb mRecentlyReadDb;

    private AWSClient mProgressClient;
    private AWSClient mRecordClient;
    /** The user whose queue credentials the two clients hold. */
    private String mClientKid;

    @Inject
    public RecentlyReadManager(Context context,
                               KonoUserManager konoUserManager,
                               NetworkManager networkManager,
                               ApiManager apiManager,
                               TelephonyTool telephonyTool) {
        mKonoUserManager = konoUserManager;
        mNetworkManager = networkManager;
        mApiManager = apiManager;
        mTelephonyTool = telephonyTool;
        mRecentlyReadDb = new RecentlyReadDb(context);
    }

    public RecentlyReadDb getRecentlyReadDb() {
        return mRecentlyReadDb;
    }

    private String getKid() {
        return mKonoUserManager.getUserInfo().kid;
    }

    private String getToken() {
        return mKonoUserManager.getUserInfo().token;
    }

    private <T> Observable<T> onMainThread(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Errors of a background refresh are only logged.
     */
    private <T> void runInBackground(Observable<T> observable) {
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.w(TAG, "Reading state not synchronised", e);
            }

            @Override
            public void onNext(T t) {
            }
        });
    }

    // ---- reading progress ----

    /**
     * Emits null when the issue has no local progress.
     */
    public Observable<ReadingProgress> getReadingProgress(String bid) {
        return onMainThread(Observable.fromCallable(() -> mRecentlyReadDb.getReadingProgress(bid, getKid())));
    }

    /**
     * The server's progress in the issue, or null when it has none.
     */
    public Observable<ReadingProgress> getReadingProgressFromServer(String bid) {
        return onMainThread(mApiManager.getKonoApi().getReadingProgresses(getKid(), bid, getToken())
                .map(readingProgresses -> readingProgresses.isEmpty() ? null : readingProgresses.get(0)));
    }

    /**
     * The local progresses, latest first.
     */
    public Observable<List<ReadingProgress>> getReadingProgresses() {
        return onMainThread(Observable.fromCallable(() -> mRecentlyReadDb.getReadingProgresses(getKid())));
    }

    /**
     * Merges the server's progresses into the local ones, each issue keeping the latest, and
     * emits the result.
     */
    public Observable<List<ReadingProgress>> getReadingProgressesFromServer() {
        return onMainThread(loadReadingProgresses());
    }

    private Observable<List<ReadingProgress>> loadReadingProgresses() {
        String kid = getKid();
        return mApiManager.getKonoApi().getLatestReadingProgresses(kid, getToken())
                .map(readingProgresses -> {
                    for (ReadingProgress readingProgress : readingProgresses) {
                        mRecentlyReadDb.updateReadingProgress(kid, readingProgress);
                    }
                    return mRecentlyReadDb.getReadingProgresses(kid);
                });
    }

    public void syncLocalReadingProgresses() {
        if (mKonoUserManager.isLoggedIn()) {
            runInBackground(loadReadingProgresses());
        }
    }

    /**
     * Removed on the server first, then locally.
     */
    public Observable<Void> removeReadingProgress(ReadingProgress readingProgress) {
        String kid = getKid();
        String bid = readingProgress.magazine.bid;
        return onMainThread(mApiManager.getKonoApi().removeReadingProgress(kid, bid, getToken())
                .map(aVoid -> {
                    mRecentlyReadDb.removeReadingProgress(bid, kid);
                    return null;
                }));
    }

    public Observable<Void> removeAllReadingProgresses() {
        String kid = getKid();
        return onMainThread(mApiManager.getKonoApi().removeAllReadingProgresses(kid, getToken())
                .map(aVoid -> {
                    mRecentlyReadDb.removeAllReadingProgresses(kid);
                    return null;
                }));
    }

    /**
     * PDF reading: page is the page shown and articles the articles on it. articleCount is the
     * issue's number of articles. A page without articles leaves the progress as it was.
     */
    public void updateReadingProgress(Magazine magazine, List<Article> articles, int page, int articleCount) {
        if (!articles.isEmpty()) {
            saveReadingProgress(magazine, articles.get(0), articles, page, "pdf", articleCount);
        }
    }

    /**
     * Fit reading of one article.
     */
    public void updateReadingProgress(Magazine magazine, Article article, int articleCount) {
        saveReadingProgress(magazine, article, Collections.singletonList(article), article.page_number,
                "fit_reading", articleCount);
    }

    private void saveReadingProgress(Magazine magazine, Article article, List<Article> articles, int page,
                                     String readFormat, int articleCount) {
        String kid = getKid();
        long readAt = System.currentTimeMillis() / 1000;

        ReadingProgress readingProgress = new ReadingProgress(magazine, article, page, readFormat, readAt);

        List<String> articleIds = new ArrayList<>();
        List<ReadingRecord> readingRecords = new ArrayList<>();
        for (Article pageArticle : articles) {
            articleIds.add(pageArticle.article_id);
            readingRecords.add(new ReadingRecord(magazine.bid, pageArticle.article_id, readAt));
        }

        Observable<Void> save = Observable.fromCallable(() -> {
            mRecentlyReadDb.updateReadingProgress(kid, readingProgress);
            mRecentlyReadDb.addReadArticles(kid, magazine.bid, articleIds, articleCount);
            return null;
        });
        if (mKonoUserManager.isLoggedIn() && mNetworkManager.hasValidInternet()) {
            // The queues refuse one user's messages sent with another's credentials.
            if (!kid.equals(mClientKid)) {
                mProgressClient = null;
                mRecordClient = null;
                mClientKid = kid;
            }
            String deviceId = mTelephonyTool.getDeviceId();
            save = save.flatMap(aVoid -> Observable.<AWSClient, AWSClient, Void>zip(getProgressClient(), getRecordClient(),
                    (progressClient, recordClient) -> {
                        progressClient.sendReadingProgress(kid, deviceId, readingProgress);
                        for (ReadingRecord readingRecord : readingRecords) {
                            recordClient.sendReadingRecord(kid, readingRecord);
                        }
                        return null;
                    }));
        }
        runInBackground(save);
    }

    /**
     * A client is reused while its credentials are valid.
     */
    private Observable<AWSClient> getProgressClient() {
        if (mProgressClient != null && mProgressClient.isValid()) {
            return Observable.just(mProgressClient);
        }
        return mApiManager.getKonoApi().getReadingProgressClient(getKid(), getToken())
                .map(awsClient -> {
                    awsClient.init();
                    mProgressClient = awsClient;
                    return awsClient;
                });
    }

    private Observable<AWSClient> getRecordClient() {
        if (mRecordClient != null && mRecordClient.isValid()) {
            return Observable.just(mRecordClient);
        }
        return mApiManager.getKonoApi().getReadingRecordClient(getKid(), getToken())
                .map(awsClient -> {
                    awsClient.init();
                    mRecordClient = awsClient;
                    return awsClient;
                });
    }

    // ---- reading status ----

    /**
     * The local status; an issue with nothing read gives a status with no articles.
     */
    public Observable<ReadingStatus> getReadingStatus(String bid) {
        return onMainThread(Observable.fromCallable(() -> mRecentlyReadDb.getReadingStatus(bid, getKid())));
    }

    /**
     * Stores each status with read articles and drops the local status of an issue the server
     * reports as unread.
     */
    private void storeReadingStatuses(String kid, List<ReadingStatus> readingStatuses) {
        for (ReadingStatus readingStatus : readingStatuses) {
            if (readingStatus.article_ids == null || readingStatus.article_ids.isEmpty()) {
                mRecentlyReadDb.removeReadingStatus(readingStatus.issue_id, kid);
            } else {
                mRecentlyReadDb.updateReadingStatus(kid, readingStatus);
            }
        }
    }

    public void syncLocalReadingStatuses() {
        if (mKonoUserManager.isLoggedIn()) {
            String kid = getKid();
            runInBackground(mApiManager.getKonoApi().getLatestReadingStatuses(kid, getToken())
                    .map(readingStatuses -> {
                        storeReadingStatuses(kid, readingStatuses);
                        return null;
                    }));
        }
    }

    /**
     * The statuses of a title's latest issues.
     */
    public Observable<Void> loadOrRemoveReadingStatus(String titleId, int limit) {
        String kid = getKid();
        return onMainThread(mApiManager.getKonoApi().getReadingStatusesByTitleId(titleId, kid, limit, getToken())
                .map(readingStatuses -> {
                    storeReadingStatuses(kid, readingStatuses);
                    return null;
                }));
    }

    /**
     * The statuses of a title's issues of one year.
     */
    public Observable<Void> loadOrRemoveReadingStatus(String titleId, String year) {
        String kid = getKid();
        return onMainThread(mApiManager.getKonoApi().getReadingStatusesByYear(titleId, year, kid, getToken())
                .map(readingStatuses -> {
                    storeReadingStatuses(kid, readingStatuses);
                    return null;
                }));
    }

    public Observable<Void> loadOrRemoveReadingStatus(String bid) {
        String kid = getKid();
        return onMainThread(mApiManager.getKonoApi().getReadingStatusByBid(bid, kid, getToken())
                .map(readingStatus -> {
                    storeReadingStatuses(kid, Collections.singletonList(readingStatus));
                    return null;
                }));
    }
}
