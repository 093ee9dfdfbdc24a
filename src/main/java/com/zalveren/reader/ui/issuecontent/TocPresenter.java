package com.zalveren.reader.ui.issuecontent;

import android.app.Activity;

import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.MagazinePageManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observer;

/**
 * Presenter of the table of contents. It works out which articles and thumbnails belong to the
 * place the reader came from, shows them, and then refreshes the read marks: first from the local
 * reading status, then once more after syncing it with the server.
 */
class TocPresenter extends ApiCallingPresenter implements TocContract.ActionListener {

    private static final String TAG = TocPresenter.class.getSimpleName();

    private final TocContract.View mTocView;
    private final Magazine mMagazine;
    private final List<Article> mArticles;
    private final List<Thumbnail> mThumbnails;
    private final FollowManager mFollowManager;
    private final RecentlyReadManager mRecentlyReadManager;

    TocPresenter(TocContract.View tocView,
                 Magazine magazine,
                 List<Article> articles,
                 List<Thumbnail> thumbnails,
                 FollowManager followManager,
                 RecentlyReadManager recentlyReadManager) {
        mTocView = tocView;
        mMagazine = magazine;
        mArticles = articles;
        mThumbnails = thumbnails;
        mFollowManager = followManager;
        mRecentlyReadManager = recentlyReadManager;
    }

    @Override
    public void loadToc(String aid) {
        // An id not in the issue gives no current article and no thumbnail strip.
        int index = mArticles.indexOf(new Article(aid));
        if (index >= 0) {
            Article article = mArticles.get(index);
            showArticles(Collections.singletonList(article));
            showThumbnail(article.page_number);
        } else {
            showArticles(new ArrayList<>());
            mTocView.hideThumbnail();
        }
    }

    @Override
    public void loadToc(int page) {
        showArticles(getPageArticles(Collections.singletonList(page)));
        showThumbnail(page);
    }

    @Override
    public void loadToc(int page, boolean oddFirst) {
        // The spread is found the same way the landscape reader pairs its pages.
        int position = MagazinePageManager.getLandScapePosition(page, mMagazine.bid, mArticles, oddFirst);
        TwoPages pages = MagazinePageManager.getLandscapePageNumber(position, mMagazine.bid, mArticles, oddFirst);
        showArticles(getPageArticles(pages.getPages()));
        int thumbnailIndex = getThumbnailIndex(pages.getPages().get(0));
        if (thumbnailIndex >= 0) {
            mTocView.showThumbnail(pages, thumbnailIndex);
        } else {
            mTocView.hideThumbnail();
        }
    }

    @Override
    public void toggleFollow(Activity activity) {
        callApi(mFollowManager.toggleFollow(activity, mMagazine.title, mMagazine.name, "toc",
                new FollowManager.StateListener() {
                    @Override
                    public void onStateRefresh() {
                        mTocView.refreshFollowState();
                    }
                }));
    }

    /**
     * Articles whose page range holds any of the pages, in issue order. Page 0 or less is a blank
     * side of a spread and matches nothing.
     */
    private List<Article> getPageArticles(List<Integer> pages) {
        List<Article> result = new ArrayList<>();
        for (Article article : mArticles) {
            for (int page : pages) {
                if (page > 0 && article.page_number <= page && page <= article.end_page) {
                    result.add(article);
                    break;
                }
            }
        }
        return result;
    }

    private void showThumbnail(int page) {
        int thumbnailIndex = getThumbnailIndex(page);
        if (thumbnailIndex >= 0) {
            mTocView.showThumbnail(page, thumbnailIndex);
        } else {
            mTocView.hideThumbnail();
        }
    }

    /**
     * Index of the page's thumbnail, or -1 when the issue has none for it (no PDF, or a page
     * without a thumbnail).
     */
    private int getThumbnailIndex(int page) {
        for (int i = 0; i < mThumbnails.size(); i++) {
            if (mThumbnails.get(i).page == page) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The list is shown once with the local status, or with none if it cannot be read. Only then
     * is the status synced with the server, so the redraw of the read marks finds the list.
     */
    private void showArticles(final List<Article> currentArticles) {
        callApi(mRecentlyReadManager.getReadingStatus(mMagazine.bid).subscribe(new Observer<ReadingStatus>() {
            private boolean isShown;

            @Override
            public void onCompleted() {
                show(null);
            }

            @Override
            public void onError(Throwable e) {
                show(null);
            }

            @Override
            public void onNext(ReadingStatus readingStatus) {
                show(readingStatus);
            }

            private void show(ReadingStatus readingStatus) {
                if (!isShown) {
                    isShown = true;
                    mTocView.showArticles(currentArticles, readingStatus);
                    syncReadingStatus();
                }
            }
        }));
    }

    private void syncReadingStatus() {
        callApi(mRecentlyReadManager.loadOrRemoveReadingStatus(mMagazine.bid).subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Void aVoid) {
                refreshReadingStatus();
            }
        }));
    }

    private void refreshReadingStatus() {
        callApi(mRecentlyReadManager.getReadingStatus(mMagazine.bid).subscribe(new Observer<ReadingStatus>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ReadingStatus readingStatus) {
                mTocView.updateReadingStatus(readingStatus);
            }
        }));
    }
}
