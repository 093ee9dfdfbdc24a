/*
 * Butter Knife binding that fills the three @BindView fields of FilterTitleView. The constructor
 * looks each one up by id in the source view and assigns it. unbind() sets them back to null and
 * drops the target, so a second call throws IllegalStateException.
 */
package com.zalveren.reader.ui.search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the title list, its refresh layout and the progress bar from page_layout.
 */
public class FilterTitleView_ViewBinding implements Unbinder {
  private FilterTitleView target;

  public FilterTitleView_ViewBinding(FilterTitleView target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or points to a view of
    // another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FilterTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields sends any later unbind() into the throwing branch
    // above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.mProgressBar = null;
  }
}
