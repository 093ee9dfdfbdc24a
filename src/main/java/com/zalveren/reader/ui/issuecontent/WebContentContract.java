/*
 * Defines the two sides of the web article reader screen. ActionListener receives requests about
 * the current article: read events, the PDF and action fields, bookmarks, reading progress,
 * text-to-speech and access-key renewal. View lists what the presenter can ask back: toolbar, PDF
 * button, bookmark icon, TTS and action fields, scrolling to an article and page setup.
 */
package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.model.Article;

public interface WebContentContract {

    interface ActionListener {
        void sendArticleEvent(Article currArticle);
        void updateFitReadingField(Article currArticle);
        void updateBookmarkStatus(Article currArticle, boolean isBookmarked);
        void updateRecentlyRead(Article currArticle);
        void startTTS(Article currArticle);
        void renewAccessKey(Article article);
    }

    interface View {
        void toggleToolbar();
        void hideToolbar();
        void showToolbar();
        void showPdfBtn();
        void hidePdfBtn();
        void showBookmarkIcon(boolean isBookmarked);
        void hideBookmarkIcon();
        /**
         * Unlike showBookmarkIcon, this updates the bookmark state without changing whether the
         * icon is visible.
         */
        void syncBookmarkStatus(boolean isBookmarked);
        void hideTTSField();
        /**
         * WebContentPresenter calls this with false whenever the article passes isAuth.
         */
        void showActionField(boolean isScrollingDown);
        /**
         * Without isScrollingUp the field is hidden at once; with it, it slides away.
         */
        void hideActionField(boolean isScrollingUp);
        /**
         * smooth selects whether the pager scrolls smoothly to the article.
         */
        void scrollToArticle(String aid, boolean smooth);
        void sendOnBoardingReadMission(String aid);
        void setPageComponent();
        void setActive();
    }

}
