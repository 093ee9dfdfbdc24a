package com.zalveren.reader.ui.issuecontent;

import android.app.Activity;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.model.recently_read.ReadingStatus;

import java.util.List;

/**
 * Contract between the table-of-contents view and its presenter.
 */
public interface TocContract {

    interface ActionListener {
        /**
         * Opened from fit reading: the given article is the current one.
         */
        void loadToc(String aid);
        /**
         * Opened from portrait PDF at a page.
         */
        void loadToc(int page);
        /**
         * Opened from landscape PDF at a page, paired by oddFirst.
         */
        void loadToc(int page, boolean oddFirst);
        void toggleFollow(Activity activity);
    }

    interface View {
        /**
         * articles are the current ones, marked and scrolled to; readingStatus may be null.
         */
        void showArticles(List<Article> articles, ReadingStatus readingStatus);
        void updateReadingStatus(ReadingStatus readingStatus);
        void showThumbnail(int currentPage, int scrollToPosition);
        void showThumbnail(TwoPages pages, int position);
        void hideThumbnail();
        void refreshFollowState();
    }
}
