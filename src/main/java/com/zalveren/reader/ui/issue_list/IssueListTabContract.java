package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.model.Title;

import java.util.List;

/**
 * Contract between the all-issues screen (one tab per publish year) and its presenter.
 */
public interface IssueListTabContract {

    interface View {

        void showTitleInfo(Title title);

        void showPublishYears(List<Integer> years);

        void refreshFollowState();
    }

    interface ActionListener {

        void getPublishYears(Activity activity);

        void getTitleInfo();

        void toggleFollow(Activity activity, Title title);
    }
}
