package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.model.Article;

/**
 * Contract between the web article reader view and its presenter.
 */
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
        void syncBookmarkStatus(boolean isBookmarked);
        void hideTTSField();
        void showActionField(boolean activate);
        /**
         * removeToolbar selects whether the toolbar goes with the field; this presenter always
         * passes false.
         */
        void hideActionField(boolean removeToolbar);
        /**
         * isDelay selects whether the scroll is deferred.
         */
        void scrollToArticle(String aid, boolean isDelay);
        void sendOnBoardingReadMission(String aid);
        void setPageComponent();
        void setActive();
    }

}
