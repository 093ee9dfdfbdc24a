/*
 * Tracks how long authorised articles are read and ships each reading session to a remote queue.
 * startRead opens an in-memory record per article. sendAllOtherArticles or sendAllArticles later
 * closes records and turns each into a JSON form; when the record carries an access token, that
 * form is stored in a local database. Each successful insert starts a drain: one stored row is
 * deleted, then sent with a cached queue client and the device IP, and each success takes the next
 * row. getArticleReadCount separately fetches the user's total read count.
 */
package com.zalveren.reader.api;

import android.content.Context;

import com.amazonaws.AmazonServiceException;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.db.ArticleReadDb;
import com.zalveren.reader.db.ArticleReadDbOperation;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.config.AWSClient;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class ArticleReadManager {
    private static final String TAG = "ArticleReadManager";

    private final KonoUserManager mKonoUserManager;
    private final NetworkManager mNetworkManager;
    private final ApiManager mApiManager;
    /**
     * Cached queue client, reused by getAWSClient while it is valid and belongs to the current
     * user.
     */
    private AWSClient mAWSClient;
    /** The user whose queue credentials mAWSClient holds. */
    private String mAWSClientKid;
    private final ArticleReadDb mArticleReadDb;

    /**
     * Open reading sessions keyed by article id; single get, put and remove calls on a Hashtable
     * are synchronized.
     */
    private final Map<String, ArticleReadRecord> mArticleReadMap = new Hashtable<>();

    @Inject
    public ArticleReadManager(Context context, KonoUserManager konoUserManager, NetworkManager networkManager,
                              ApiManager apiManager) {
        mKonoUserManager = konoUserManager;
        mNetworkManager = networkManager;
        mApiManager = apiManager;
        mArticleReadDb = new ArticleReadDb(context);
    }

    // start article read
    public void startRead(List<Article> articles, Magazine magazine, boolean isFitReading, String source) {
        // An article that is already tracked keeps its original record, so reopening it does not
        // restart its clock. Articles without an id, or not authorised, are never tracked.
        for (Article article : articles) {
            if (article.article_id != null && article.isAuth() && !mArticleReadMap.containsKey(article.article_id)) {
                mArticleReadMap.put(article.article_id, new ArticleReadRecord(article, magazine, isFitReading, source));
            }
        }
    }

    public void sendAllOtherArticles(List<Article> articles, boolean isFitReading) {
        // Iterator.remove lets records be dropped while walking the key set, which direct map
        // removal inside this loop would break.
        Iterator<String> iterator = mArticleReadMap.keySet().iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            ArticleReadRecord record = mArticleReadMap.get(id);
            // A record is closed when its article is no longer in the given list, judged by
            // Article equality with a stub built from the id. It is also closed when the reading
            // mode changed, so switching between fit reading and PDF starts a fresh session on the
            // next startRead.
            if (record != null && (!articles.contains(new Article(id)) || record.isFitReading != isFitReading)) {
                sendArticleReadRecord(id, record);
                iterator.remove();
            }
        }
    }

    // Some articles are access key free, so it's no way to record them when start read.
    public void updateArticleRecordToken(String articleId, String accessKey) {
        if (mArticleReadMap.containsKey(articleId)) {
            ArticleReadRecord record = mArticleReadMap.get(articleId);
            // Only an empty token is filled, so a token captured at startRead is never
            // overwritten; a record still without a token is dropped when sent.
            if (record != null && record.articleToken.isEmpty()) {
                record.articleToken = accessKey;
            }
        }
    }

    // send all article reads
    public void sendAllArticles() {
        // Every record is sent first and the map is emptied in one step afterwards, so nothing is
        // removed during this iteration.
        for (String id: mArticleReadMap.keySet()) {
            ArticleReadRecord record = mArticleReadMap.get(id);
            if (record != null) {
                sendArticleReadRecord(id, record);
            }
        }

        mArticleReadMap.clear();
    }

    public Observable<Integer> getArticleReadCount() {
        // Without a logged-in user the stream fails at once, instead of yielding 0 as the other
        // errors below do.
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        String kid = mKonoUserManager.getUserInfo().kid;
        String token = mKonoUserManager.getUserInfo().token;

        return mApiManager.getKonoApi().getArticleReadsCount(kid, token)
                .flatMap((responseBody) -> Observable.fromCallable(() -> {
                    // The body must be a JSON object with an integer "result"; a parse failure is
                    // turned into 0 by onErrorReturn.
                    JSONObject result = new JSONObject(responseBody.string());
                    return result.getInt("result");
                }))
                .onErrorReturn(throwable -> 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void sendArticleReadRecord(String articleId, ArticleReadRecord record) {
        // Only log read event that has duration & user logged in on prod builds
        long duration = System.currentTimeMillis() / 1000 - record.time;
        if (!KonoApplication.Companion.isProdBuild() || !mKonoUserManager.isLoggedIn() || duration == 0) {
            return;
        }

        try {
            JSONObject articleReadForm = new JSONObject();
            articleReadForm.put("reader_id", mKonoUserManager.getUserInfo().kid);
            articleReadForm.put("article_id", articleId);
            articleReadForm.put("magazine_id", record.bid);
            articleReadForm.put("title_id", record.title);
            articleReadForm.put("begin_at", record.time);
            articleReadForm.put("duration", duration);
            articleReadForm.put("platform", "android");
            // The session id is the article id followed by the start second, e.g. "a12" and 1000
            // give "a121000".
            articleReadForm.put("session_id", articleId + record.time);
            articleReadForm.put("traffic_source", record.source);
            articleReadForm.put("read_format", record.isFitReading ? "fit_reading" : "pdf");

            // Forms without an access token are not stored, so they are never sent.
            if (!record.articleToken.isEmpty()) {
                ArticleReadDbOperation operation = new ArticleReadDbOperation(record.articleToken, articleReadForm.toString());

                // The insert runs on the io scheduler. A failed insert throws, so onNext is
                // skipped, the error is ignored and no drain starts.
                Observable.<Void>fromCallable(() -> {
                    boolean result = mArticleReadDb.insertRecord(operation);

                    if (!result) {
                        throw new Exception();
                    }

                    return null;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.immediate())
                        .subscribe(new Observer<Void>() {
                            @Override public void onCompleted() {}
                            @Override public void onError(Throwable e) {}

                            @Override
                            public void onNext(Void aVoid) {
                                processOneRequestInDatabase();
                            }
                        });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * synchronized so that two drain chains cannot take the same row. The row is deleted before
     * sending, and sendArticleReadToAWS re-inserts it on errors other than queue refusals. With no
     * valid internet or an empty table nothing happens, and the chain stops until the next
     * successful insert.
     */
    private synchronized void processOneRequestInDatabase() {
        ArticleReadDbOperation dbOperation = mArticleReadDb.getArticleReadDbOperation();

        if (mNetworkManager.hasValidInternet() && dbOperation != null) {
            // clean database immediately
            mArticleReadDb.deleteRecord(dbOperation);
            sendArticleReadToAWS(dbOperation);
        }
    }

    private Observable<AWSClient> getAWSClient() {
        // A cached client is reused while isValid() and for the same user (the queue refuses one
        // user's records sent with another's credentials); otherwise a new one is fetched,
        // initialised and cached.
        String kid = mKonoUserManager.getUserInfo().kid;
        if (mAWSClient != null && mAWSClient.isValid() && kid.equals(mAWSClientKid)) {
            return Observable.just(mAWSClient);
        } else {
            return mApiManager.getKonoApi()
                    .getArticleReadClient(kid, mKonoUserManager.getUserInfo().token)
                    .map((awsClient) -> {
                        // The fetched client is initialised before it is cached and handed on, so
                        // a cache hit returns a client that was initialised when it was fetched.
                        awsClient.init();
                        mAWSClient = awsClient;
                        mAWSClientKid = kid;
                        return awsClient;
                    })
                    .subscribeOn(Schedulers.io());
        }
    }

    private void sendArticleReadToAWS(ArticleReadDbOperation dbOperation) {
        // Waits for both the client and the IP. An error from either stops this drain chain and
        // puts the row back in the database, unless the queue refused the message itself.
        Observable.zip(getAWSClient(), mNetworkManager.getIp(), (awsClient, res) -> {
            awsClient.sendArticleRead(dbOperation, res.ip);
            return (Void) null;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.immediate())
        .subscribe(new Observer<Void>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                if (!(e instanceof AmazonServiceException)) {
                    mArticleReadDb.insertRecord(dbOperation);
                }
            }

            @Override
            public void onNext(Void aVoid) {
                // Each successful send pulls the next stored row, so the table drains one row at a
                // time.
                processOneRequestInDatabase();
            }
        });
    }

    private static class ArticleReadRecord {
        /**
         * Not final so that updateArticleRecordToken can fill it later; an empty string, never
         * null, marks a missing token.
         */
        private String articleToken;
        private final String bid;
        private final String title;
        private final long time;
        private final boolean isFitReading;
        private final String source;

        ArticleReadRecord(Article article, Magazine magazine, boolean isFitReading, String source) {
            if (article.access_key != null && article.access_key.token != null) {
                this.articleToken = article.access_key.token;
            } else {
                this.articleToken = "";
            }
            this.bid = magazine.bid;
            this.title = magazine.title;
            // Start time in whole seconds since the epoch; sendArticleReadRecord subtracts it from
            // the send time to get the duration.
            this.time = System.currentTimeMillis() / 1000;
            this.isFitReading = isFitReading;
            this.source = source;
        }
    }
}
