/*
 * Serves the title-level issue list by fetching a title's details, up to GET_LIMIT_NUMBER issues
 * and their reading statuses, and by toggling follow. It hands each result to the
 * IssueListContract view. Every call is registered through callApi, and the three observers leave
 * onError empty, so failures cause no view update.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.List;

import rx.Observable;
import rx.Observer;

class IssueListPresenter extends ApiCallingPresenter implements IssueListContract.ActionListener {
    private static final String TAG = "IssueListPresenter";
    /**
     * Passed to both getAllMagazines and loadOrRemoveReadingStatus, so both requests ask for 10.
     */
    private static final int GET_LIMIT_NUMBER = 10;

    private final IssueListContract.View mIssueListPagerView;
    private final KonoLibraryManager mKonoLibraryManager;
    private final FollowManager mFollowManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private final String mTitleId;

    IssueListPresenter(
            IssueListContract.View pagerView,
            KonoLibraryManager konoLibraryManager,
            FollowManager followManager,
            RecentlyReadManager recentlyReadManager,
            String titleId) {
        mIssueListPagerView = pagerView;
        mKonoLibraryManager = konoLibraryManager;
        mFollowManager = followManager;
        mRecentlyReadManager = recentlyReadManager;
        mTitleId = titleId;
    }

    @Override
    public void getTitleInfo() {
        Observable<Title> obs = mKonoLibraryManager.getTitle(mTitleId);
        callApi(obs.subscribe(new Observer<Title>() {
            @Override
            public void onNext(Title title) {
                mIssueListPagerView.showTitleInfo(title);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    @Override
    public void getMagazines(final Activity activity) {
        Observable<List<Magazine>> obs = mKonoLibraryManager.getAllMagazines(mTitleId, GET_LIMIT_NUMBER);
        callApi(obs.subscribe(new Observer<List<Magazine>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<Magazine> magazines) {
                // Each emitted list is handed whole to the view through showIssueList.
                mIssueListPagerView.showIssueList(magazines);
            }
        }));
    }

    @Override
    public void toggleFollow(final Activity activity, Title title) {
        // The title name and the "issue_list" label go to FollowManager. The view re-reads its
        // follow state only when the listener fires, and the returned value is registered with
        // callApi like the subscriptions.
        callApi(mFollowManager.toggleFollow(activity, mTitleId, title.name, "issue_list", new FollowManager.StateListener() {
            @Override
            public void onStateRefresh() {
                mIssueListPagerView.refreshFollowState();
            }
        }));
    }

    @Override
    public void loadReadingStatuses() {
        // Unlike the page presenter, this passes a count rather than a year. Each emission only
        // asks the view to update its progress bar.
        Observable<Void> obs = mRecentlyReadManager.loadOrRemoveReadingStatus(mTitleId, GET_LIMIT_NUMBER);
        callApi(obs.subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Void aVoid) {
                mIssueListPagerView.updateProgressBar();
            }
        }));
    }
}
