/*
 * Looks up the article list's recycler view and swipe refresh layout by id and assigns them to the
 * target's fields; each lookup fails if the view is missing or has another type. unbind nulls both
 * fields and the target.
 */
package com.zalveren.reader.ui.issue_list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the article list and its refresh layout from page_layout.
 */
public class IssueListArticleView_ViewBinding implements Unbinder {
  private IssueListArticleView target;

  public IssueListArticleView_ViewBinding(IssueListArticleView target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IssueListArticleView target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSwipeRefreshLayout = null;
  }
}
