package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.model.Magazine;

import java.util.List;

/**
 * Contract between one year page of the issue grid and its presenter.
 */
public interface IssueListPageContract {

    interface View {

        void showIssueList(List<Magazine> magazines);

        void notifyDataSetChanged();

        void showProgress();

        void hideProgress();
    }

    interface ActionListener {

        void getMagazines(Activity activity);

        /**
         * With a current list, the list is refilled in place; with null, the result is shown as a
         * new list.
         */
        void getMagazinesFromServer(Activity activity, List<Magazine> currentList);

        void download(Activity activity, Magazine magazine);
    }
}
