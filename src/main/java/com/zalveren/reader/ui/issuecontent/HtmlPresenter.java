package com.zalveren.reader.ui.issuecontent;

import android.content.Context;
import android.util.SparseArray;

import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.MagazinePageManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

/**
 * Maps the pages to their articles and has the pages' HTML fetched from the server,
 * nearest pages first. Articles that came without an access key get one first; until then their
 * pages are neither readable nor previews, and the pagers build them again once the keys are in.
 */
public class HtmlPresenter implements PdfContract.HtmlListener {

    private static final String TAG = "HtmlPresenter";

    protected final PdfContract.View mView;
    protected final Context mContext;
    protected final Magazine mMagazine;
    protected final List<Article> mArticles;
    protected final List<Thumbnail> mThumbnails;
    protected final String mHtmlKey;
    protected final KonoLibraryManager mKonoLibraryManager;
    protected final HtmlDownloadManager mHtmlDownloadManager;
    protected final ArticleReadManager mArticleReadManager;

    /**
     * Page number to the articles on it, for every page from the first to the last. A page that
     * no article's range covers gets the articles of the page before it.
     */
    protected final SparseArray<List<Article>> pageArticleListMap = new SparseArray<>();

    private final List<Runnable> mPagesChangedListeners = new ArrayList<>();

    private Subscription mRenewSubscription;

    public HtmlPresenter(PdfContract.View view, Context context, Magazine magazine,
                         List<Article> articles, List<Thumbnail> thumbnails,
                         String htmlKey,
                         KonoLibraryManager konoLibraryManager,
                         KonoMembershipManager konoMembershipManager,
                         HtmlDownloadManager htmlDownloadManager,
                         NetworkManager networkManager,
                         ArticleReadManager articleReadManager) {
        mView = view;
        mContext = context;
        mMagazine = magazine;
        mArticles = articles;
        mThumbnails = thumbnails;
        mHtmlKey = htmlKey;
        mKonoLibraryManager = konoLibraryManager;
        mHtmlDownloadManager = htmlDownloadManager;
        mArticleReadManager = articleReadManager;

        int size = MagazinePageManager.getPortraitPageSize(magazine.bid, articles);
        for (int i = 0; i < size; i++) {
            int page = MagazinePageManager.getPortraitPageNumber(i, magazine.bid, articles);
            List<Article> pageArticles = new ArrayList<>();
            for (Article article : articles) {
                if (article.page_number <= page && page <= article.end_page) {
                    pageArticles.add(article);
                }
            }
            if (pageArticles.isEmpty() && i > 0) {
                pageArticles = pageArticleListMap.valueAt(i - 1);
            }
            pageArticleListMap.put(page, pageArticles);
        }
    }

    /* PdfContract.HtmlListener */
    @Override
    public List<Article> getPageArticles(int page) {
        // A new ArrayList each time: callers post it on the bus, where it is read as an ArrayList.
        List<Article> articles = pageArticleListMap.get(page);
        return articles != null ? new ArrayList<>(articles) : new ArrayList<>();
    }

    /**
     * Articles of both pages, each once, in page order.
     */
    @Override
    public List<Article> getPageArticles(TwoPages twoPages) {
        List<Article> result = new ArrayList<>();
        for (int page : twoPages.getPages()) {
            for (Article article : getPageArticles(page)) {
                if (!result.contains(article)) {
                    result.add(article);
                }
            }
        }
        return result;
    }

    /**
     * The spread holding the page.
     */
    @Override
    public TwoPages getLandscapePages(int page, boolean oddFirst) {
        int index = MagazinePageManager.getLandScapePosition(page, mMagazine.bid, mArticles, oddFirst);
        return MagazinePageManager.getLandscapePageNumber(index, mMagazine.bid, mArticles, oddFirst);
    }

    @Override
    public int getPortraitCount() {
        return MagazinePageManager.getPortraitPageSize(mMagazine.bid, mArticles);
    }

    @Override
    public HtmlPage getPortraitHtmlPage(int position) {
        int count = getPortraitCount();
        int page = MagazinePageManager.getPortraitPageNumber(
                mMagazine.is_left_flip ? position : (count - position - 1), mMagazine.bid, mArticles);
        return getHtmlPage(page);
    }

    @Override
    public int getLandscapeCount(boolean oddFirst) {
        return MagazinePageManager.getLandscapePageSize(mMagazine.bid, mArticles, oddFirst);
    }

    /**
     * The spread's pages from left to right: for magazines that are not left-flip the second page
     * is on the left.
     */
    @Override
    public ArrayList<HtmlPage> getLandscapeHtmlPages(int position, boolean oddFirst) {
        int count = getLandscapeCount(oddFirst);
        TwoPages twoPages = MagazinePageManager.getLandscapePageNumber(
                mMagazine.is_left_flip ? position : (count - position - 1), mMagazine.bid, mArticles, oddFirst);
        ArrayList<HtmlPage> htmlPages = new ArrayList<>();
        for (int page : twoPages.getPages()) {
            if (mMagazine.is_left_flip) {
                htmlPages.add(getHtmlPage(page));
            } else {
                htmlPages.add(0, getHtmlPage(page));
            }
        }
        return htmlPages;
    }

    @Override
    public void addOnPagesChangedListener(Runnable listener) {
        mPagesChangedListeners.add(listener);
    }

    /**
     * Queues one task per page in two sweeps around the visible page(s); each task's priority is
     * its distance from the page it sweeps from. Articles still without a key are asked for one
     * first, and the tasks are queued again by the view once the keys are in.
     */
    @Override
    public void startDownloadTasks(int currPage, boolean isLandScape, boolean oddFirst) {
        renewAccessKeys();

        if (isLandScape) {
            TwoPages twoPages = getLandscapePages(currPage, oddFirst);
            List<Integer> pages = twoPages.getPages();
            downloadHtml(pages.get(0), pages.get(pages.size() - 1));
        } else {
            downloadHtml(currPage, currPage);
        }
    }

    /**
     * Only drops pages still waiting; a page already loading finishes. A key request still out is
     * dropped too, so its answer cannot reach a view that has gone; the next start asks again.
     */
    @Override
    public void removeDownloadTasks() {
        mHtmlDownloadManager.removeDownloadTasks();
        if (mRenewSubscription != null) {
            mRenewSubscription.unsubscribe();
            mRenewSubscription = null;
        }
    }

    /**
     * The page shown for the page number, judged by the first article on it that may be read, or
     * else by its first article.
     */
    private HtmlPage getHtmlPage(int page) {
        List<Article> articles = getPageArticles(page);
        Article article = articles.get(0);
        for (Article pageArticle : articles) {
            if (pageArticle.isAuth()) {
                article = pageArticle;
                break;
            }
        }
        return new HtmlPage(mMagazine.bid, page, getThumbnailUrl(page), article);
    }

    private String getThumbnailUrl(int page) {
        for (Thumbnail thumbnail : mThumbnails) {
            if (thumbnail.page == page) {
                return thumbnail.url;
            }
        }
        return null;
    }

    private void downloadHtml(int firstPage, int secondPage) {
        int firstPageIndex = pageArticleListMap.indexOfKey(firstPage);
        int secondPageIndex = pageArticleListMap.indexOfKey(secondPage);
        // Pages outside the issue queue nothing.
        if (firstPageIndex < 0 || secondPageIndex < 0) {
            return;
        }
        downloadHtml(0, firstPageIndex, firstPageIndex);
        downloadHtml(secondPageIndex, pageArticleListMap.size() - 1, secondPageIndex);
    }

    private void downloadHtml(int startIndex, int endIndex, int currIndex) {
        for (int i = startIndex; i <= endIndex; i++) {
            int targetPage = pageArticleListMap.keyAt(i);
            String token = getAccessToken(pageArticleListMap.valueAt(i));
            // Pages without a readable article are previews and have nothing to fetch.
            if (token != null) {
                mHtmlDownloadManager.download(mMagazine.bid, targetPage, token, mHtmlKey, Math.abs(i - currIndex));
            }
        }
    }

    private static String getAccessToken(List<Article> articles) {
        for (Article article : articles) {
            if (article.isAuth() && article.access_key != null) {
                return article.access_key.token;
            }
        }
        return null;
    }

    /**
     * Asks for the keys of the articles that have none, unless a request is already out. A failed
     * key comes back as an empty token, which makes its pages previews; then the pages are built
     * again and the view refreshes.
     */
    private void renewAccessKeys() {
        if (mRenewSubscription != null) {
            return;
        }
        final List<Article> keyless = new ArrayList<>();
        for (Article article : mArticles) {
            if (article.access_key == null) {
                keyless.add(article);
            }
        }
        if (keyless.isEmpty()) {
            return;
        }
        mRenewSubscription = mKonoLibraryManager.getAccessKeys(keyless).subscribe(new Observer<AccessKey[]>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mRenewSubscription = null;
            }

            @Override
            public void onNext(AccessKey[] accessKeys) {
                mRenewSubscription = null;
                for (int i = 0; i < keyless.size() && i < accessKeys.length; i++) {
                    Article article = keyless.get(i);
                    article.access_key = accessKeys[i];
                    mArticleReadManager.updateArticleRecordToken(article.article_id, article.access_key.token);
                }
                for (Runnable listener : mPagesChangedListeners) {
                    listener.run();
                }
                mView.setPageComponent();
            }
        });
    }
}
