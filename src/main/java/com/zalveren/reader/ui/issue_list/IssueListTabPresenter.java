/*
 * Gives the all-issues screen three server-backed actions for one title, whose id is fixed at
 * construction: load the publish years, load the title info, and toggle following. Each
 * subscription is handed to the ApiCallingPresenter base through callApi or callApiOnlyOnce.
 * Results go back to the view as showPublishYears, showTitleInfo or refreshFollowState. An error
 * in the years request is shown through the error message manager on the calling activity; an
 * error in the title request is dropped.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.List;

import rx.Observer;

/**
 * Loads the publish years and the info of a title for the all-issues screen, and toggles its
 * follow state.
 */
class IssueListTabPresenter extends ApiCallingPresenter implements IssueListTabContract.ActionListener {
    private static final String TAG = "IssueListTabPresenter";

    private final IssueListTabContract.View mIssueListTabView;
    private final KonoLibraryManager mKonoLibraryManager;
    private final FollowManager mFollowManager;
    private final ErrorMessageManager mErrorMessageManager;
    /**
     * Every request in this presenter uses this id; no caller passes one.
     */
    private final String mTitleId;

    IssueListTabPresenter(
            IssueListTabContract.View issueListTabView,
            KonoLibraryManager konoLibraryManager,
            FollowManager followManager,
            ErrorMessageManager errorMessageManager,
            String titleId) {
        mIssueListTabView = issueListTabView;
        mKonoLibraryManager = konoLibraryManager;
        mFollowManager = followManager;
        mErrorMessageManager = errorMessageManager;
        mTitleId = titleId;
    }

    @Override
    public void getPublishYears(final Activity activity) {
        // Only the newest request counts, so a renew broadcast during loading does not add the
        // tabs twice.
        callApiOnlyOnce(mKonoLibraryManager.getPublishYears(mTitleId).subscribe(new Observer<List<Integer>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The error is shown on the activity that was passed to getPublishYears.
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(List<Integer> years) {
                mIssueListTabView.showPublishYears(years);
            }
        }));
    }

    @Override
    public void getTitleInfo() {
        // A failure leaves the action bar without the title name.
        callApi(mKonoLibraryManager.getTitle(mTitleId).subscribe(new Observer<Title>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Title title) {
                mIssueListTabView.showTitleInfo(title);
            }
        }));
    }

    @Override
    public void toggleFollow(Activity activity, Title title) {
        // The id comes from mTitleId, not from the argument, and only title.name is read from it.
        // A null title therefore throws before any request is made. The state listener only asks
        // the view to redraw the follow label.
        callApi(mFollowManager.toggleFollow(activity, mTitleId, title.name, "all_issue", new FollowManager.StateListener() {
            @Override
            public void onStateRefresh() {
                mIssueListTabView.refreshFollowState();
            }
        }));
    }
}
