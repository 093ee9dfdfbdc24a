package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;

import java.util.List;

/**
 * Contract between the article list of one issue and its presenter.
 */
public interface IssueListArticleContract {

    interface View {

        void showArticles(List<Article> articles);

        void updateReadingStatus(ReadingStatus readingStatus);

        void updateBookmarkStatus();

        void showDownloadSetting();

        void onRefreshDownloadStatus();
    }

    interface ActionListener {

        void getArticles(String bid);

        void getReadingStatus(String bid);

        void getReadingStatusFromServer(String bid);

        void download(Activity activity, Magazine magazine);

        void removeDownloads(Activity activity, Magazine magazine);

        /**
         * The status line of the download button, with the percentage part styled.
         */
        CharSequence getDownloadStatus(String issue, int percentage);

        void toggleBookmark(Activity activity, Article article);
    }
}
