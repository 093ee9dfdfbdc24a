package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.model.TwoPages;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract between the PDF reader view, its portrait/landscape presenters and the HTML listener
 * that maps pages to articles and fetches the page files.
 */
public interface PdfContract {

    interface ActionListener {
        int getPageByIndex(int position);
        int getViewPosition(int magazineIndex);
        void sendArticleEvent(int currentPageIndex);
        void updateAudioStatus(int position, AudioManager.UIHandler handler);
        void toggleAudioBtn(int position);
        /**
         * isInDeepMode is true while the page is zoomed in.
         */
        void updateFitReadingField(int position, boolean isInDeepMode);
        void toggleFitReadingBtn(int position);
        void updateBookmarkStatus(int position, boolean isBookmarked);
        void toggleBookmarkBtn(int position);
        void updateReviseBtn(int position);
        void toggleSettingBtn(int position);
        void updateRecentlyRead(int position);
        void checkReadingProgress(int position);
    }

    /**
     * Every int page here is a magazine page number, not a pager position.
     */
    interface HtmlListener {
        List<Article> getPageArticles(int page);
        List<Article> getPageArticles(TwoPages twoPages);
        TwoPages getLandscapePages(int page, boolean oddFirst);
        void startDownloadTasks(int currPage, boolean isLandScape, boolean oddFirst);
        void removeDownloadTasks();
        /**
         * The adapters' side: item counts and the pages shown at a pager position, mirrored for
         * magazines that are not left-flip the same way the presenters mirror positions.
         */
        int getPortraitCount();
        HtmlPage getPortraitHtmlPage(int position);
        int getLandscapeCount(boolean oddFirst);
        ArrayList<HtmlPage> getLandscapeHtmlPages(int position, boolean oddFirst);
        /**
         * Run on the main thread when pages already handed out may read differently, after their
         * articles got access keys.
         */
        void addOnPagesChangedListener(Runnable listener);
    }

    interface View {
        void setActive();
        void setInactive();
        void scrollToPage(int page, boolean smoothScroll);
        void scrollToArticle(Article article, boolean isRecently);
        void scrollLeft();
        void scrollRight();
        void onZoomStatusChanged(boolean isZoomIn);
        void toggleToolbar();
        void showPortraitActionField();
        void hidePortraitActionField();
        void showLandscapeActionField();
        void showFitReadingBtn(boolean isFitReading, boolean isAudio);
        void hideFitReadingBtn();
        void syncBookmarkStatus(boolean isBookmarked);
        void showBookmarkIcon(boolean isAnim);
        void hideBookmarkIcon();
        void showLeftReviseBtn();
        void hideLeftReviseBtn();
        void showRightReviseBtn();
        void hideRightReviseBtn();
        void setPageComponent();
        void setPageLoaded();
        void sendOnBoardingReadMission(String articleId);
    }
}
