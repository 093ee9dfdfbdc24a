/*
 * Connects an IssueListPageCell to the views inside its item layout and later releases them. The
 * constructor looks up eight views by id and stores each in the matching cell field. It also gives
 * the download button a click listener that calls the cell's onClickDownloadBtn. unbind reverses
 * this by nulling the fields and detaching that listener, so it must follow construction and can
 * run only once.
 */
package com.zalveren.reader.adapters.issue_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class IssueListPageAdapter$IssueListPageCell_ViewBinding implements Unbinder {
  private IssueListPageAdapter.IssueListPageCell target;

  /**
   * Kept only so unbind can still detach the click listener after the cell's own mDownloadBtn
   * field has been cleared.
   */
  private View downloadBtnView;

  public IssueListPageAdapter$IssueListPageCell_ViewBinding(
      final IssueListPageAdapter.IssueListPageCell target, View source) {
    this.target = target;

    View view;
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mIssueCover = Utils.findRequiredViewAsType(source, R.id.issue_cover, "field 'mIssueCover'", ImageView.class);
    target.mIssueTag = Utils.findRequiredViewAsType(source, R.id.issue_tag, "field 'mIssueTag'", TextView.class);
    // Stored as a plain View with no type cast, since the cell declares mProgressbar as View.
    target.mProgressbar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressbar'");
    target.mIssueInfo = Utils.findRequiredViewAsType(source, R.id.issue_info, "field 'mIssueInfo'", TextView.class);
    // Looked up once as a plain View so the same reference can be cast into mDownloadBtn and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn' and method 'onClickDownloadBtn'");
    target.mDownloadBtn = Utils.castView(view, R.id.download_btn, "field 'mDownloadBtn'", ImageView.class);
    downloadBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls onClickDownloadBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDownloadBtn();
      }
    });
    target.mDownloadPercentage = Utils.findRequiredViewAsType(source, R.id.download_percentage, "field 'mDownloadPercentage'", TextView.class);
    target.mTtsBtn = Utils.findRequiredViewAsType(source, R.id.tts_btn, "field 'mTtsBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    IssueListPageAdapter.IssueListPageCell target = this.target;
    // A second unbind finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mIssueCover = null;
    target.mIssueTag = null;
    target.mProgressbar = null;
    target.mIssueInfo = null;
    target.mDownloadBtn = null;
    target.mDownloadPercentage = null;
    target.mTtsBtn = null;

    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
  }
}
