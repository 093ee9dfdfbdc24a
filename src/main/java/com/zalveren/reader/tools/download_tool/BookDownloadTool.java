/*
 * Downloads an encrypted magazine bundle into its book folder, turns it into offline content and
 * later reads that content back. startDownload streams the bundle through FileDownloadTool, then
 * fetches two keys through DHKeyAgreement. The first key decrypts the bundle into a zip that is
 * unpacked in place, and the second re-encrypts the unpacked table of contents as toc.aes using
 * the nonce from the first step. Progress and results reach the caller through Callback, and the
 * returned Task lets it poll progress or cancel. isMagazineDownloaded, getOfflineArticle and
 * getOfflineThumbnails read the same folder, keyed by the magazine's bid.
 */
package com.zalveren.reader.tools.download_tool;

import android.content.Context;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.exception.DownloadException;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.UnzipUtils;
import com.zalveren.reader.tools.encrypter.AesTool;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class BookDownloadTool {

    private static final String TAG = BookDownloadTool.class.getSimpleName();
    /**
     * The re-encrypted table of contents. Its presence, or that of toc.json, marks a magazine as
     * downloaded.
     */
    private static final String TOC_JSON = "toc.aes";
    /**
     * Read with a decrypt that takes only the bid. It is also the unpacked source that
     * encryptTocJson replaces when no toc.element.json exists.
     */
    private static final String OLD_TOC_JSON = "toc.json";

    /**
     * For a started download the calls run onStart, then onProgress with rising percentages, then
     * onProcess, then onSuccess or onError. An already downloaded book gets only onSuccess, and an
     * unavailable folder gets only onError.
     */
    public interface Callback {
        void onStart();
        void onError(DownloadException.Type code);
        void onProgress(int percentage, String message);
        void onProcess();
        void onSuccess(String coverPath);
    }

    @Inject
    public BookDownloadTool(Context context, KonoUserManager konoUserManager,
                            KonoLibraryManager konoLibraryManager, FileDownloadTool fileDownloadTool,
                            DHKeyAgreement DHKeyAgreement, ApiManager apiManager) {
        mContext = context;
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mFileDownloadTool = fileDownloadTool;
        mDHKeyAgreement = DHKeyAgreement;
        mApiManager = apiManager;
    }

    private final Context mContext;
    private final ApiManager mApiManager;
    private final KonoUserManager mKonoUserManager;
    private final FileDownloadTool mFileDownloadTool;
    private final DHKeyAgreement mDHKeyAgreement;
    private final KonoLibraryManager mKonoLibraryManager;

    /**
     * Returns null when no download is started, either because the folder is unavailable or
     * because the book is already on disk. In both cases the callback has already been called.
     */
    public Task startDownload(Magazine magazine, Callback callback) {

        final File bookFolder = FilePath.getBookFolder(mContext, magazine.bid, FilePath.Access_Mode.WRITE);
        // Built before the folder checks, so user info is read here even when the method returns
        // early.
        final Observable toc = mApiManager.getCustomApi()
                .requestByUrlWithToken(mKonoLibraryManager.getHtmlBundle(magazine.bid,
                        mKonoUserManager.getUserInfo().kid), mKonoUserManager.getUserInfo().token);

        if (bookFolder == null) {
            callback.onError(DownloadException.Type.KONO_ERROR);
            return null;
        }
        else if (isMagazineDownloaded(magazine.bid)) {
            callback.onSuccess(getCoverPath(bookFolder));
            return null;
        }

        callback.onStart();
        Task task = new Task(magazine, callback);

        // Progress is forwarded only when it rises, so repeated or lower reports from the
        // downloader never reach the callback.
        task.mSubscription = mFileDownloadTool.synchronizeDownload(toc, new File(bookFolder, magazine.bid + ".aes"),
                (currentDownloadPercentage, path) -> {
                    if (currentDownloadPercentage > task.currentDownloadPercentage) {
                        task.currentDownloadPercentage = currentDownloadPercentage;
                        callback.onProgress(currentDownloadPercentage, path);
                    }
                }
        ).flatMap(file -> {
            callback.onProcess();
            // 101 is past any download percentage, so a getProgress above 100 means the download
            // is done and decryption is underway. Later download reports can no longer pass the
            // check above.
            task.currentDownloadPercentage = 101;

            // save toc json access token to disk
            saveAccessTokenToDisk(magazine.bid);

            // Both keys are requested together and combined into a pair only after each has
            // emitted.
            return Observable.zip(mDHKeyAgreement.getBundleKey(magazine.bid),
                    mDHKeyAgreement.getDecryptedKey(magazine.htmlKeySpec),
                    (bundleKey, decryptedKey) -> new String[]{bundleKey, decryptedKey})
                    .flatMap(keys -> Observable.<Void>fromCallable(() -> {

                        // use first key (bundleKey) to decrypt ZIP file then unzip
                        byte[] nounce = decryptAesFile(file, magazine.bid, keys[0]);

                        // use second key (decryptedKey) to encrypt the unzipped toc json file
                        final File elementToc = new File(bookFolder, "toc.element.json");

                        // toc.element.json is preferred. Otherwise the unpacked toc.json is
                        // encrypted instead.
                        if (elementToc.exists())
                            encryptTocJson(elementToc, magazine.bid, keys[1], nounce);
                        else
                            encryptTocJson(new File(bookFolder, OLD_TOC_JSON), magazine.bid, keys[1], nounce);

                        return null;
                    }));
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                // Typed download failures keep their type. Any other error, including a decryption
                // or unzip failure, is reported as KONO_ERROR.
                if (e instanceof DownloadException)
                    callback.onError(((DownloadException) e).type);
                else
                    callback.onError(DownloadException.Type.KONO_ERROR);
            }

            @Override
            public void onNext(Void aVoid) {
                // The callable's null result is emitted once, so success is reported once. The
                // cover path is null if no cover.jpg was unpacked.
                callback.onSuccess(getCoverPath(bookFolder));
            }
        });

        return task;
    }

    /**
     * Fetches the article list on its own and stores the articles' access tokens for lookup by
     * getOfflineArticle. Failures are dropped without a callback.
     */
    private void saveAccessTokenToDisk(String bid) {
        mKonoLibraryManager.getArticles(bid).observeOn(Schedulers.newThread())
                .subscribe(new Observer<List<Article>>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onNext(List<Article> articles) {
                        FilePath.saveAccessTokenToDisk(mContext, bid, articles);
                    }
                });
    }

    /**
     * Decrypts the bundle to <bid>.zip beside it, deletes the encrypted file, unpacks the zip into
     * the same folder and deletes the zip. It returns the nonce that AesTool reports.
     */
    private byte[] decryptAesFile(File file, String bid, String key) throws IOException, GeneralSecurityException {
        File nounceFile = new File(file.getParent(), bid + ".zip");
        byte[] nounce = AesTool.decryptFile(file, nounceFile, bid, key);

        if (nounceFile.getParentFile() == null) {
            throw new IOException();
        }

        FileUtils.deleteQuietly(file);
        UnzipUtils.INSTANCE.unzip(nounceFile, nounceFile.getParentFile());
        FileUtils.deleteQuietly(nounceFile);
        return nounce;
    }

    private void encryptTocJson(File json, String bid, String key, byte[] nounce)
            throws IOException, GeneralSecurityException
    {
        // The encrypted copy is always named toc.aes in the source's folder. The plaintext source
        // is deleted only after the write returns without throwing.
        File tocJson = new File(json.getParent(), TOC_JSON);
        byte[] data = FileUtils.readFileToByteArray(json);

        AesTool.writeToEncryptedFile(tocJson, data, nounce, bid, key);
        FileUtils.deleteQuietly(json);
    }

    private String getCoverPath(File bookFolder) {
        File cover = new File(bookFolder, "cover.jpg");
        if (cover.exists())
            return "file://" + cover.getAbsolutePath();
        else
            return null;
    }

    /**
     * Checks the read-mode folder for either table-of-contents file. No other unpacked file is
     * checked.
     */
    public boolean isMagazineDownloaded(String bid) {
        // verify whether this magazine has Offline ToC or not
        File bookFolder = FilePath.getBookFolder(mContext, bid, FilePath.Access_Mode.READ);

        return bookFolder != null && (new File(bookFolder, TOC_JSON).exists() ||
                new File(bookFolder, OLD_TOC_JSON).exists());
    }

    /**
     * @see #getTocJson(String, String)
     * @return offline toc
     */
    public Observable<List<Article>> getOfflineArticle(Magazine magazine, String key) {
        // The table of contents is read and parsed only on subscription. Any IO, JSON or crypto
        // error surfaces through onError.
        return Observable.fromCallable(() -> {

            JSONObject toc = getTocJson(magazine.bid, key);
            boolean hasPdf = toc.getBoolean("has_pdf");
            JSONArray articlesJson = toc.getJSONArray("articles");
            HashMap<String, AccessKey> accessToken = FilePath.getAccessTokenFromDisk(mContext, magazine.bid);
            List<Article> articles = new ArrayList<>();

            for (int i=0 ; i<articlesJson.length() ; i++) {
                JSONObject article = articlesJson.getJSONObject(i);

                Article newArticle = new Article(article, magazine.bid, hasPdf);
                newArticle.offline_fitreading_json = article.toString();
                // Articles without a stored access token keep whatever access_key the Article
                // constructor set.
                if (accessToken.containsKey(newArticle.article_id))
                    newArticle.access_key = accessToken.get(newArticle.article_id);

                articles.add(newArticle);
            }

            return articles;
        });
    }

    /**
     * @param magazine target magazine
     * @return thumbnail
     */
    public Observable<List<Thumbnail>> getOfflineThumbnails(Magazine magazine, List<Article> articles) {
        // Returns an empty list when the folder is missing, the magazine has no PDF or there are
        // no articles.
        return Observable.fromCallable(() -> {
            File bookFolder = FilePath.getBookFolder(mContext, magazine.bid, FilePath.Access_Mode.READ);
            List<Thumbnail> thumbnails = new ArrayList<>();

            if (bookFolder != null && magazine.has_pdf && articles.size() > 0) {

                final File thumbnailFolder = new File(bookFolder, "thumbnails");

                if (thumbnailFolder.exists()) {
                    // The page count is the last article's end_page, so pages 1 through that
                    // number are probed and missing images are skipped. For example, end_page 40
                    // with 38 images present yields 38 thumbnails.
                    int pageCount = articles.get(articles.size() - 1).end_page;
                    for (int i=1 ; i<=pageCount ; i++) {
                        final File gallery = new File(thumbnailFolder, i + ".jpg");
                        if (gallery.exists())
                            thumbnails.add(new Thumbnail("file://" + gallery.getAbsolutePath(), i));
                    }
                }
            }

            return thumbnails;
        });
    }

    /**
     * Prefers toc.aes decrypted with key, then falls back to toc.json decrypted with the bid
     * alone. If neither file exists, or there is no folder, an IOException is thrown.
     */
    private JSONObject getTocJson(String bid, String key) throws IOException, JSONException, GeneralSecurityException {
        // verify whether this magazine has Offline ToC or not
        File bookFolder = FilePath.getBookFolder(mContext, bid, FilePath.Access_Mode.READ);
        if (bookFolder != null) {
            File tocDecoded = new File(bookFolder, TOC_JSON);
            File tocDecoded2 = new File(bookFolder, OLD_TOC_JSON);
            if (tocDecoded.exists())
                return new JSONObject(new String(AesTool.readDecryptedFile(tocDecoded, bid, key)));
            else if (tocDecoded2.exists()) {
                return new JSONObject(new String(AesTool.readDecryptedFile(tocDecoded2, bid)));
            }
        }

        throw new IOException();
    }

    /**
     * Handle for one running download. The download pipeline writes the progress, and callers read
     * it through getProgress.
     */
    public static class Task {
        private int currentDownloadPercentage;
        private final Callback mCallback;
        public final Magazine mMagazine;
        private Subscription mSubscription;

        Task(Magazine magazine, Callback callback) {
            mMagazine = magazine;
            mCallback = callback;
            currentDownloadPercentage = 0;
        }

        public int getProgress() {
            return currentDownloadPercentage;
        }

        /**
         * Reports CANCELED only while the pipeline is still subscribed. Cancelling after success
         * or error, or a second time, sends nothing.
         */
        public void cancel() {
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
                mCallback.onError(DownloadException.Type.CANCELED);
            }
        }
    }
}
