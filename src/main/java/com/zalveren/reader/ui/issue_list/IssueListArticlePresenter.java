/*
 * Handles the logic behind the article list of one magazine issue. It fetches articles and reading
 * status through manager observables and pushes each result into the view, decides what a download
 * request leads to, removes a downloaded issue, and builds styled download-progress text. Most
 * subscriptions are handed to callApi or callApiOnlyOnce from the parent presenter. The onError
 * callbacks for articles and reading status are empty, so after a failure the view keeps what it
 * last showed. getReadingStatusFromServer chains into getReadingStatus once the server step emits.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

class IssueListArticlePresenter extends ApiCallingPresenter implements IssueListArticleContract
    .ActionListener {
  private static final String TAG = IssueListArticlePresenter.class.getSimpleName();

  private final IssueListArticleContract.View mIssueListArticleView;
  private final Context mContext;
  private final KonoUserManager mKonoUserManager;
  private final KonoLibraryManager mKonoLibraryManager;
  private final KonoMembershipManager mKonoMembershipManager;
  private final IssueDownloadManager mIssueDownloadManager;
  private final BookmarkManager mBookmarkManager;
  private final RecentlyReadManager mRecentlyReadManager;
  private final ErrorMessageManager mErrorMessageManager;
  private final DbSynchronizeModule mDbSynchronizeModule;

  /**
   * Stores the view and the collaborating managers; none of them is replaced later.
   */
  IssueListArticlePresenter(IssueListArticleContract.View issueListArticleView,
                            Context context,
                            KonoUserManager konoUserManager,
                            KonoLibraryManager konoLibraryManager,
                            KonoMembershipManager konoMembershipManager,
                            IssueDownloadManager issueDownloadManager,
                            BookmarkManager bookmarkManager,
                            RecentlyReadManager recentlyReadManager,
                            ErrorMessageManager errorMessageManager,
                            DbSynchronizeModule dbSynchronizeModule) {

    mIssueListArticleView = issueListArticleView;
    mContext = context;
    mKonoUserManager = konoUserManager;
    mKonoLibraryManager = konoLibraryManager;
    mKonoMembershipManager = konoMembershipManager;
    mIssueDownloadManager = issueDownloadManager;
    mBookmarkManager = bookmarkManager;
    mRecentlyReadManager = recentlyReadManager;
    mErrorMessageManager = errorMessageManager;
    mDbSynchronizeModule = dbSynchronizeModule;
  }

  @Override
  public void getArticles(String bid){
    // Each emitted list is passed straight to the view, which copies it and updates the adapter if
    // one exists.
    callApiOnlyOnce(mKonoLibraryManager.getArticles(bid).subscribe(new Observer<List<Article>>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onNext(List<Article> articles) {
        mIssueListArticleView.showArticles(articles);
      }
    }));
  }

  @Override
  public void getReadingStatus(String bid) {
    callApi(mRecentlyReadManager.getReadingStatus(bid).subscribe(
        new Observer<ReadingStatus>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(ReadingStatus readingStatus) {
            mIssueListArticleView.updateReadingStatus(readingStatus);
          }
        }
    ));
  }

  @Override
  public void getReadingStatusFromServer(String bid) {
    // When the server step emits, onNext re-reads the local status through getReadingStatus, so
    // the view is updated from local data. If the observable completes without emitting, no
    // refresh follows.
    callApi(mRecentlyReadManager.loadOrRemoveReadingStatus(bid).subscribe(
        new Observer<Void>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
          }

          @Override
          public void onNext(Void aVoid) {
            getReadingStatus(bid);
          }
        }
    ));
  }

  @Override
  public void download(Activity activity, Magazine magazine) {
    // VIP members download directly, tagged with the source "issue_list". Others with a confirmed
    // email are sent to the plan screen; unconfirmed users get a dialog asking them to verify
    // their email.
    if(mKonoMembershipManager.hasVipMembership()) {
      mIssueDownloadManager.download(activity, magazine, "issue_list");
    }  else {
      if(mKonoUserManager.getUserInfo().isEmailConfirmed()) {
        EventBus.getDefault()
            .post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.PLAN, "magazine_download"));
      }  else {
        EventBus.getDefault().post(new GoToFragmentEvent(
            GoToFragmentEvent.TargetFragment.NOTICE_DIALOG,
            new GoToFragmentEvent.DialogData(
                R.string.verify_alert_title, R.string.verify_alert_subtitle
            )));
      }
    }
  }

  @Override
  public void removeDownloads(final Activity activity, Magazine magazine) {
    // Wrapped in a one-element list because both removal calls take lists.
    List<Magazine> removingMagazineList =
        Collections.singletonList(magazine);
    // The magazine leaves the download manager's list immediately. The view is refreshed only when
    // the database removal emits, and a failure shows the default error on the activity.
    mIssueDownloadManager.removeMagazinesFromList(removingMagazineList);
    mDbSynchronizeModule.removeMagazinesFromDb(removingMagazineList).subscribe(new Observer<Void>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mErrorMessageManager.showDefaultError(activity);
      }

      @Override
      public void onNext(Void aVoid) {
        mIssueListArticleView.onRefreshDownloadStatus();
      }
    });
  }

  @Override
  public CharSequence getDownloadStatus(String issue, int percentage) {
    String percentageString = mContext.getString(R.string.download_percentage, percentage);
    Spannable wordtoSpan =
        new SpannableString(mContext.getString(R.string.download_connect, percentageString, issue));
    int start = wordtoSpan.toString().indexOf(percentageString);
    // A negative start means the formatted text does not contain the percentage string; in that
    // case the text is returned without styling.
    if (start >= 0) {
      wordtoSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start,
          start
              + percentageString.length(),
          0);
      wordtoSpan.setSpan(new RelativeSizeSpan(1.1f), start,
          start
              + percentageString.length(),
          0);
      wordtoSpan.setSpan(new ForegroundColorSpan(
          ContextCompat.getColor(mContext, R.color.kono_light_black)), start,
          start
              + percentageString.length(),
          0);
    }

    return wordtoSpan;
  }

  @Override
  public void toggleBookmark(Activity activity, Article article) {
    // The bookmark toggle is passed 0L and the source "issue_list". Its result callback asks the
    // view to refresh its bookmark state.
    callApi(mBookmarkManager.toggleBookmark(activity, article, 0L, "issue_list",
        result -> mIssueListArticleView.updateBookmarkStatus()));
  }
}
