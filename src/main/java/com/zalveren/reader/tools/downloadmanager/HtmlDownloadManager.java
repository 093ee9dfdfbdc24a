/*
 * Runs queued page downloads on a pool of two workers. Waiting tasks are ordered by priority. Each
 * HtmlTask fetches its page URL with the shared OkHttpClient, copies the body to a temp file in
 * the cache folder and passes it, with the HTML key, to FilePath.loadHtmlFromAes. The pool and its
 * queue are the only state that callers and workers share.
 */
package com.zalveren.reader.tools.downloadmanager;

import android.content.Context;
import android.util.Log;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.tools.FilePath;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.io.FileUtils;

/**
 * Downloads single encrypted pages of an issue read online and decrypts each into its portrait
 * HTML (FilePath.getPortraitHtml). Two pages load at a time, lowest priority value first.
 */
@Singleton
public class HtmlDownloadManager {

    private static final String TAG = "HtmlDownloadManager";

    private final Context mContext;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final OkHttpClient mOkHttpClient;
    private final ThreadPoolExecutor mThreadPoolExecutor;

    @Inject
    public HtmlDownloadManager(Context context,
                               KonoUserManager konoUserManager,
                               KonoLibraryManager konoLibraryManager,
                               OkHttpClient okHttpClient) {
        mContext = context;
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mOkHttpClient = okHttpClient;
        // The queue is unbounded, so the pool stays at its two core threads.
        mThreadPoolExecutor = new ThreadPoolExecutor(2, 2, 10, TimeUnit.SECONDS,
                new PriorityBlockingQueue<>(20, new TaskComparator()));
    }

    /**
     * Queues one page, fetched with the access token of its article. A page whose HTML exists by
     * the time its turn comes is skipped.
     */
    public void download(String bid, int page, String accessToken, String htmlKey, int priority) {
        // While fewer than two workers exist, ThreadPoolExecutor starts a worker with the task at
        // once rather than queueing it. So the first two pages run in call order, and priority
        // only orders the tasks waiting behind them.
        mThreadPoolExecutor.execute(new HtmlTask(bid, page, accessToken, htmlKey, priority));
    }

    /**
     * Drops the pages still waiting; a page already loading finishes.
     */
    public void removeDownloadTasks() {
        // Clearing the executor's queue directly means dropped tasks never run, and nothing is
        // logged for them.
        mThreadPoolExecutor.getQueue().clear();
    }

    private class HtmlTask implements Runnable {
        private final String bid;
        private final int page;
        private final String accessToken;
        private final String htmlKey;
        private final int priority;

        HtmlTask(String bid, int page, String accessToken, String htmlKey, int priority) {
            this.bid = bid;
            this.page = page;
            this.accessToken = accessToken;
            this.htmlKey = htmlKey;
            this.priority = priority;
        }

        @Override
        public void run() {
            // The check runs when the task starts, not when it is queued, so a page queued twice
            // is fetched once unless both copies run at the same time.
            if (FilePath.getPortraitHtml(mContext, bid, page) != null) {
                return;
            }
            String url = mKonoLibraryManager.getHtmlSinglePage(bid, page,
                    mKonoUserManager.getUserInfo().kid, accessToken);
            File aesFile = null;
            try (Response response = mOkHttpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                // A failed status or a missing body ends the task with no retry. A later download
                // call can queue the page again.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.e(TAG, "HTML download failed, bid: " + bid + ", page: " + page + ", code: " + response.code());
                    return;
                }
                // createTempFile gives each task its own file name, so two tasks for the same page
                // never write the same file.
                aesFile = File.createTempFile(bid + "_" + page + "_", ".aes", mContext.getCacheDir());
                FileUtils.copyInputStreamToFile(response.body().byteStream(), aesFile);
                FilePath.loadHtmlFromAes(mContext, aesFile, htmlKey, bid, page);
            } catch (IOException | GeneralSecurityException e) {
                Log.e(TAG, "HTML download failed, bid: " + bid + ", page: " + page, e);
            } finally {
                // deleteQuietly accepts null, so this also covers an early return made before the
                // temp file exists.
                FileUtils.deleteQuietly(aesFile);
            }
        }
    }

    private static class TaskComparator implements Comparator<Runnable> {
        @Override
        public int compare(Runnable o1, Runnable o2) {
            // The cast holds because download submits only HtmlTask. The queue's head has the
            // smallest value, so priority 0 runs before 5. Equal priorities come out in no set
            // order.
            return Integer.compare(((HtmlTask) o1).priority, ((HtmlTask) o2).priority);
        }
    }
}
