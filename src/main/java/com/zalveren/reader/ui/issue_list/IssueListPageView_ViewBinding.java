/*
 * Looks up a year page's swipe refresh layout, progress bar and recycler view by id and assigns
 * them to the target's fields; each lookup fails if the view is missing or has another type.
 * unbind clears the same three fields.
 */
package com.zalveren.reader.ui.issue_list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the issue grid, its refresh layout and the progress bar from page_layout.
 */
public class IssueListPageView_ViewBinding implements Unbinder {
  private IssueListPageView target;

  public IssueListPageView_ViewBinding(IssueListPageView target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IssueListPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call to unbind hits the check above
    // and throws IllegalStateException.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mProgressBar = null;
    target.mListView = null;
  }
}
