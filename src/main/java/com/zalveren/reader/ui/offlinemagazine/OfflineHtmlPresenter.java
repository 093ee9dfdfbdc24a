/*
 * Prepares decrypted page HTML from files already on disk for the offline page viewer, handling
 * pages nearest the current one first. startDownloadTasks maps the current page to one or two
 * target pages. downloadHtml turns those into index ranges of the inherited page map and queues
 * one task per page on a small pool, whose priority queue orders tasks by distance through
 * TaskComparator. Each task skips a page whose portrait HTML already exists; otherwise it decrypts
 * the stored .aes file through FilePath and deletes that file if this fails. removeDownloadTasks
 * drops queued tasks that have not started.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.content.Context;
import android.util.Log;

import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.ui.issuecontent.HtmlPresenter;
import com.zalveren.reader.ui.issuecontent.PdfContract;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

class OfflineHtmlPresenter extends HtmlPresenter {

    private static final String TAG = "OfflineHtmlPresenter";

    private final ThreadPoolExecutor threadPoolExecutor;

    OfflineHtmlPresenter(PdfContract.View view, Context context, Magazine magazine,
                         List<Article> articles, List<Thumbnail> thumbnails,
                         String htmlKey,
                         KonoLibraryManager konoLibraryManager,
                         KonoMembershipManager konoMembershipManager,
                         HtmlDownloadManager htmlDownloadManager,
                         NetworkManager networkManager,
                         MyThreadFactory myThreadFactory,
                         ArticleReadManager articleReadManager) {

        super(view, context, magazine, articles, thumbnails, htmlKey,
                konoLibraryManager, konoMembershipManager, htmlDownloadManager, networkManager, articleReadManager);

        //Initialize limited ThreadPoolExecutor with Comparator to prioritize the Runnable with lower priority value.
        threadPoolExecutor = new ThreadPoolExecutor(1, 2, 10, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(20, new TaskComparator()), myThreadFactory);
        // The core thread may end after 10 idle seconds, so an unused presenter keeps no thread
        // alive.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    public void startDownloadTasks(int currPage, boolean isLandScape, boolean oddFirst) {

        //Set first page offset in cases when it is not 1.
        int firstPageOffset = mArticles.get(0).page_number - 1;
        // Example: if the first article starts on page 3, the offset is 2, and a requested page 1
        // becomes page 3. Pages at or above the first article's page are left as they are.
        if (currPage < mArticles.get(0).page_number && firstPageOffset > 0) {
            currPage = currPage + firstPageOffset;
        }

        if (isLandScape) {

            //Get Two Pages
            TwoPages twoPages = getLandscapePages(currPage, oddFirst);

            //Only a single page
            if (twoPages.getPages().size() == 1) {
                downloadHtml(twoPages.getPages().get(0), twoPages.getPages().get(0));
            } else {
                downloadHtml(twoPages.getFirstPage(), twoPages.getSecondPage());
            }

        } else {
            // In portrait, one page serves as both ends of the two ranges queued below.
            downloadHtml(currPage, currPage);
        }

    }

    private void downloadHtml(int firstPage, int secondPage) {
        // Both pages are turned into positions in the page map, and the ranges and priorities
        // below count in map entries, not page numbers.
        int firstPageIndex = pageArticleListMap.indexOfKey(firstPage);
        int secondPageIndex = pageArticleListMap.indexOfKey(secondPage);

        // Example with 10 map entries in portrait at index 4: the first call queues indices 0 to 4
        // with priorities 4, 3, 2, 1, 0. The second call queues 4 to 9 with priorities 0 to 5, so
        // index 4 is queued twice. With a landscape spread at indices 3 and 4, the ranges 0 to 3
        // and 4 to 9 do not overlap.
        downloadHtml(0, firstPageIndex, firstPageIndex);
        downloadHtml(secondPageIndex, pageArticleListMap.size() - 1, secondPageIndex);
    }

    private void downloadHtml(int startIndex, int endIndex, int currIndex) {

        for (int i = startIndex; i <= endIndex; i++) {
            int targetPage = pageArticleListMap.keyAt(i);
            // The priority is the distance from the current index, so the current page gets 0 and
            // is taken first.
            threadPoolExecutor.execute(new OfflineHtmlTask(mContext, mMagazine.bid, targetPage, mHtmlKey, Math.abs(i - currIndex)));
        }
    }

    public void removeDownloadTasks() {
        // Only waiting tasks are removed; a task already running goes on to completion.
        threadPoolExecutor.getQueue().clear();
    }

    /**
     * One unit of work that produces the HTML for a single page of one magazine from its encrypted
     * file.
     */
    private static class OfflineHtmlTask implements Runnable {

        //Context
        private final Context mContext;

        //ID of magazine
        private final String bid;

        //Target page
        private final int page;

        //Key to HTML files
        private final String htmlKey;

        //Priority of files to be download
        private final int priority;


        OfflineHtmlTask(Context context, String bid, int page, String htmlKey, int priority) {
            this.mContext = context;
            this.bid = bid;
            this.page = page;
            this.htmlKey = htmlKey;
            this.priority = priority;
        }

        @Override
        public void run() {

            //Check whether portraitHTML is null first, portraitHtml will be created after the process is done.
            //No need to process if it is already exist.
            File portraitHtml = FilePath.getPortraitHtml(mContext, bid, page);

            if (portraitHtml == null) {
                //Load Html from disk
                File bookFolder = FilePath.getBookFolder(mContext, bid, FilePath.Access_Mode.READ);
                // The encrypted source for a page is pages/<page>.aes inside the book's folder
                // opened for reading.
                File retrievedFile = new File(bookFolder, "/pages/" + page + ".aes");

                try {
                    //Load html!
                    FilePath.loadHtmlFromAes(mContext, retrievedFile, htmlKey, bid, page);

                    Log.e(TAG, "Loading files from disk, Page : " + page);

                } catch (IOException | GeneralSecurityException e) {
                    //Delete the corrupted file
                    FileUtils.deleteQuietly(retrievedFile);
                    Log.e(TAG, "HTML download failed, bid: " + bid + ", page: " + page);
                }
            }
        }
    }

    //Comparator to prioritize ThreadPoolExecutor Runnable with lower priority value.
    private static class TaskComparator implements Comparator<Runnable> {

        @Override
        public int compare(Runnable o1, Runnable o2) {

            if (o1 != null && o2 != null) {
                // The casts require every queued Runnable to be an OfflineHtmlTask. Equal
                // priorities compare as 0 and have no further order, so two pages at the same
                // distance may run in either order.
                return ((OfflineHtmlTask) o1).priority - ((OfflineHtmlTask) o2).priority;
            } else if (o1 == null && o2 == null) {
                return 0;
            }

            return o1 == null ? -1 : 1;
        }
    }


}
