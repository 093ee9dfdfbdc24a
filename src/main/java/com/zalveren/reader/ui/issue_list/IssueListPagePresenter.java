/*
 * Loads one title's issues for one year into a page view, then loads reading statuses so the view
 * can redraw. getMagazines shows progress and passes a null list, which sends the result to
 * showIssueList. A refresh passes the view's current list instead, which is cleared and refilled
 * in place before the adapter is notified. download chooses between starting a download, opening
 * the plan screen and showing an email-verification dialog.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;

class IssueListPagePresenter extends ApiCallingPresenter implements IssueListPageContract.ActionListener {
    private static final String TAG = "IssueListPagePresenter";

    private final IssueListPageContract.View mIssueListView;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final IssueDownloadManager mIssueDownloadManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final String mTitleId;
    private final int mYear;

    IssueListPagePresenter(
            IssueListPageContract.View issueListView,
            KonoUserManager konoUserManager,
            KonoLibraryManager konoLibraryManager,
            RecentlyReadManager recentlyReadManager,
            KonoMembershipManager konoMembershipManager,
            IssueDownloadManager issueDownloadManager,
            ErrorMessageManager errorMessageManager,
            String titleId,
            int year) {
        mIssueListView = issueListView;
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mRecentlyReadManager = recentlyReadManager;
        mKonoMembershipManager = konoMembershipManager;
        mIssueDownloadManager = issueDownloadManager;
        mErrorMessageManager = errorMessageManager;
        mTitleId = titleId;
        mYear = year;
    }

    @Override
    public void getMagazines(final Activity activity) {
        mIssueListView.showProgress();
        getMagazinesFromServer(activity, null);
    }

    @Override
    public void getMagazinesFromServer(final Activity activity, List<Magazine> currentList) {
        Observable<List<Magazine>> magazines =
                mKonoLibraryManager.getAllMagazinesByYear(mTitleId, mYear);

        // Progress is hidden on error as well as on each emitted list. The reading-status load
        // starts only after issues have arrived.
        callApiOnlyOnce(magazines.subscribe(new Observer<List<Magazine>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mIssueListView.hideProgress();
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(List<Magazine> magazines) {
                mIssueListView.hideProgress();
                addToMagazineList(magazines, currentList);
                loadReadingStatuses();
            }
        }));
    }

    /**
     * Refilling in place works because the view passes mMagazines, the same list its adapter
     * holds, so notifyDataSetChanged is enough and no new adapter is needed. For example, the
     * first load passes null and builds the grid, while a pull-to-refresh passes the shown list
     * and only its contents change.
     */
    private void addToMagazineList(List<Magazine> newList, List<Magazine> currentList) {
        if (currentList == null) {
            mIssueListView.showIssueList(newList);
        } else {
            currentList.clear();
            currentList.addAll(newList);
            mIssueListView.notifyDataSetChanged();
        }
    }

    private void loadReadingStatuses() {
        // The year is sent in its decimal String form. The observer leaves onError empty, and each
        // emission only redraws the list.
        Observable<Void> obs = mRecentlyReadManager.loadOrRemoveReadingStatus(mTitleId, String.valueOf(mYear));
        callApi(obs.subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Void aVoid) {
                mIssueListView.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void download(Activity activity, Magazine magazine) {
        // VIP membership is checked first, so a VIP member downloads even without a confirmed
        // email. Other users go to the plan screen if their email is confirmed, and otherwise see
        // the verification notice.
        if (mKonoMembershipManager.hasVipMembership()) {
            mIssueDownloadManager.download(activity, magazine, "all_issue");
        } else if (mKonoUserManager.getUserInfo().isEmailConfirmed()) {
            // Navigation is posted on the default EventBus rather than called on the view, so
            // whichever subscriber handles GoToFragmentEvent opens the screen.
            EventBus.getDefault().post(
                    new GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.PLAN, "magazine_download"));
        } else {
            EventBus.getDefault().post(
                    new GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.NOTICE_DIALOG,
                            new GoToFragmentEvent.DialogData(
                                    R.string.verify_alert_title,
                                    R.string.verify_alert_subtitle)));
        }
    }
}
