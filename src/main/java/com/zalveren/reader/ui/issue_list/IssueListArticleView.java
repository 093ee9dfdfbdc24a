/*
 * Shows the articles of one magazine issue in a vertical RecyclerView and acts as the view side of
 * the presenter it creates in onCreate. The adapter is built from mMagazine and mArticles when the
 * view is created. Presenter callbacks update the adapter only if one is attached. Each resume
 * reloads the local reading status, and the first resume also asks the server, controlled by a
 * flag that survives recreation. The download options sheet reports the chosen option back through
 * onActivityResult.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.issue_list.IssueListArticleAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IssueListArticleView extends BaseFragment implements IssueListArticleContract
    .View{
  private static final String TAG = IssueListArticleView.class.getSimpleName();
  /**
   * Request code that lets onActivityResult recognise the result of the download options sheet.
   */
  private static final int REMOVE_DOWNLOAD_RETURN_CODE = 100;
  private static final int PADDING_IN_DP = 20;

  @BindView(R.id.recycler_view)
  RecyclerView mListView;
  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout mSwipeRefreshLayout;

  private IssueListArticleContract.ActionListener mActionListener;

  /**
   * Package-private so the same-package state helper can read and write them; mArticles stays null
   * until showArticles runs or state is restored.
   */
  Magazine mMagazine;
  ArrayList<Article> mArticles;
  String mSource;
  /**
   * Becomes true on the first resume so the server reading-status fetch runs only once, including
   * after the fragment is recreated.
   */
  boolean isReadingStatusUpdated;

  public IssueListArticleView() {
  }

  /**
   * Fields are set directly rather than through an arguments Bundle, so they survive recreation
   * only through the saved state.
   */
  public static Fragment newInstance(Magazine magazine, String source) {
    IssueListArticleView issueListArticleView = new IssueListArticleView();
    issueListArticleView.mMagazine = magazine;
    issueListArticleView.mSource = source;

    return issueListArticleView;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The managers and mContext come from BaseFragment; the presenter is then handed to
    // setApiCallingPresenter.
    mActionListener = new IssueListArticlePresenter(this,
        mContext,
        mKonoUserManager,
        mKonoLibraryManager,
        mKonoMembershipManager,
        mIssueDownloadManager,
        mBookmarkManager,
        mRecentlyReadManager,
        mErrorMessageManager,
        mDbSynchronizeModule);
    setApiCallingPresenter(mActionListener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.page_layout, container, false);
    bindView(view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Pull-to-refresh is switched off; the layout only uses the swipe container as a wrapper.
    mSwipeRefreshLayout.setEnabled(false);
    // Without an activity no adapter is attached, which is why the later callbacks check for a
    // null adapter.
    if (getActivity() == null) {
      return;
    }
    Drawable dividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
    // Converts 20 dp to pixels for the left and right padding; at a density of 2.0 that gives 40
    // px on each side.
    final int padding = LayoutUtils.dpToPx(mContext, PADDING_IN_DP);
    mListView.setPadding(padding, 0, padding, 0);
    mListView.setAdapter(new IssueListArticleAdapter(getActivity(),
        mMagazine,
        mArticles,
        mSource,
        mKonoLibraryManager,
        mIssueDownloadManager,
        this,
        mActionListener));
    mListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    // Only the item at position 0 gets a divider; every other position returns null and gets none.
    mListView.addItemDecoration(new MyDividerItemDecoration(position -> {
      if (position == 0) {
        return dividerDrawable;
      }
      return null;
    }));
  }

  @Override
  public void onDestroyView() {
    // Detaching the adapter drops the list's reference to it once the fragment's view is torn
    // down.
    mListView.setAdapter(null);
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Dereferences mMagazine, so the fragment must come from newInstance or from restored state.
    mActionListener.getReadingStatus(mMagazine.bid);

    if (!isReadingStatusUpdated) {
      isReadingStatusUpdated = true;
      mActionListener.getReadingStatusFromServer(mMagazine.bid);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // When the fragment is hidden it scrolls back to the top. The getView check skips this before
    // the view exists, when mListView is still unbound.
    super.setUserVisibleHint(isVisibleToUser);

    if(getView() != null) {
      if (!isVisibleToUser) {
        mListView.scrollToPosition(0);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != REMOVE_DOWNLOAD_RETURN_CODE) return;
    if (resultCode != Activity.RESULT_OK) return;
    if (data == null) return;
    // A missing extra yields -1, which matches no case, so only the analytics event is logged. The
    // indices 0, 1 and 2 follow the order of the options built in showDownloadSetting: read,
    // bookshelf, remove.
    int selectedItem = data.getIntExtra("selected_position", -1);
    AmplitudeEventLogger.clickDownloadSheet(mMagazine, selectedItem);
    switch (selectedItem) {
      case 0:
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent
            .TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData(mMagazine, mSource)));
        AmplitudeEventLogger.startReadInIssueList(mMagazine, "download_action_sheet");
        break;
      case 1:
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment
            .BOOKSHELF));
        break;
      case 2:
        if (getActivity() == null) return;
        mActionListener.removeDownloads(getActivity(), mMagazine);
        break;
    }
  }

  @Override
  public void showArticles(List<Article> articles) {
    // A copy is kept so the list can be saved with the fragment state even before an adapter
    // exists.
    mArticles = new ArrayList<>(articles);
    if (mListView.getAdapter() == null) return;
    ((IssueListArticleAdapter)mListView.getAdapter()).updateArticles(articles);
  }

  @Override
  public void updateReadingStatus(ReadingStatus readingStatus) {
    // Updates the adapter if one is attached, then the parent fragment's progress bar for this
    // magazine.
    if (mListView.getAdapter() != null) {
      ((IssueListArticleAdapter)mListView.getAdapter()).updateReadingStatus(readingStatus);
    }
    if (getParentFragment() == null) return;
    ((IssueListView)getParentFragment()).refreshProgressbar(mMagazine, readingStatus);
  }

  @Override
  public void updateBookmarkStatus() {
  }

  @Override
  public void showDownloadSetting() {
    // The three option strings are listed in the order whose indices onActivityResult handles: 0
    // starts reading, 1 opens the bookshelf, 2 removes the download.
    SettingSheet sheet = SettingSheet.newInstance(getString(R.string.issue_connect, mMagazine.name,
        mMagazine.issue), Arrays.asList(getString(R.string.free_magazine_start_read),
        getString(R.string.all_downloaded_magazines), getString
            (R.string.remove_downloaded_magazine)), 2);

    // Makes this fragment the sheet's target, so the chosen option comes back here under
    // REMOVE_DOWNLOAD_RETURN_CODE.
    sheet.setTargetFragment(this, REMOVE_DOWNLOAD_RETURN_CODE);

    sheet.show(getParentFragmentManager());
  }

  @Override
  public void onRefreshDownloadStatus() {
    if (mListView.getAdapter() == null) return;
    // Rebinds every row so the download state shown for each article reflects the removal.
    mListView.getAdapter().notifyDataSetChanged();
  }
}
