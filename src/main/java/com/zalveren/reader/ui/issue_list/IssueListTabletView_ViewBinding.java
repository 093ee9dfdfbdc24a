/*
 * Binds the views of IssueListTabletView's layout to its fields and click handlers using
 * Butterknife helpers, and releases them in unbind. The constructor looks up each view by id,
 * failing when a required view is missing, and attaches debounced click listeners for the follow
 * field, the all-issues field and the start-read view. Those three clickable views are kept in
 * fields so that unbind can detach their listeners after clearing the target's fields.
 */
package com.zalveren.reader.ui.issue_list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class IssueListTabletView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, so a second unbind is detected.
   */
  private IssueListTabletView target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View followFieldView;

  private View allIssueFieldView;

  private View startReadView;

  public IssueListTabletView_ViewBinding(final IssueListTabletView target, View source) {
    this.target = target;

    View view;
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mIssueCover = Utils.findRequiredViewAsType(source, R.id.issue_cover, "field 'mIssueCover'", ImageView.class);
    target.mIssueTag = Utils.findRequiredViewAsType(source, R.id.issue_tag, "field 'mIssueTag'", TextView.class);
    // The progress bar is bound as a plain View, with no type cast.
    target.mProgressbar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressbar'");
    target.mIssueInfo = Utils.findRequiredViewAsType(source, R.id.issue_info, "field 'mIssueInfo'", TextView.class);
    // The follow field is both a field and a click target, so it is found once as a View and then
    // cast to TextView. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.follow_field, "field 'mFollowField' and method 'onClickFollowField'");
    target.mFollowField = Utils.castView(view, R.id.follow_field, "field 'mFollowField'", TextView.class);
    followFieldView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a burst of taps runs
    // onClickFollowField once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFollowField();
      }
    });
    target.mIssueListView = Utils.findRequiredViewAsType(source, R.id.issue_list_view, "field 'mIssueListView'", RecyclerView.class);
    target.mIssueDescription = Utils.findRequiredViewAsType(source, R.id.issue_description, "field 'mIssueDescription'", TextView.class);
    target.mTocTitle = Utils.findRequiredViewAsType(source, R.id.toc_title, "field 'mTocTitle'", TextView.class);
    target.mArticleListView = Utils.findRequiredViewAsType(source, R.id.article_list_view, "field 'mArticleListView'", RecyclerView.class);
    target.mDownloadField = Utils.findRequiredViewAsType(source, R.id.download_field, "field 'mDownloadField'", ViewGroup.class);
    target.mDownload = Utils.findRequiredViewAsType(source, R.id.download, "field 'mDownload'", TextView.class);
    target.mTtsField = Utils.findRequiredViewAsType(source, R.id.tts_field, "field 'mTtsField'", ViewGroup.class);
    // The all-issues and start-read views are click targets only; no field of the target holds
    // them.
    view = Utils.findRequiredView(source, R.id.all_issue_field, "method 'onClickAllIssue'");
    allIssueFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllIssue();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_read, "method 'onClickStartRead'");
    startReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartRead();
      }
    });
  }

  @Override
  public void unbind() {
    IssueListTabletView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mIssueCover = null;
    target.mIssueTag = null;
    target.mProgressbar = null;
    target.mIssueInfo = null;
    target.mFollowField = null;
    target.mIssueListView = null;
    target.mIssueDescription = null;
    target.mTocTitle = null;
    target.mArticleListView = null;
    target.mDownloadField = null;
    target.mDownload = null;
    target.mTtsField = null;

    // Removing the listeners drops the anonymous listeners' reference to the target before the
    // view references are cleared.
    followFieldView.setOnClickListener(null);
    followFieldView = null;
    allIssueFieldView.setOnClickListener(null);
    allIssueFieldView = null;
    startReadView.setOnClickListener(null);
    startReadView = null;
  }
}
