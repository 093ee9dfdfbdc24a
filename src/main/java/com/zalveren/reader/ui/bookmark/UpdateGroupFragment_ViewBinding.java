/*
 * Assigns the fragment's list, progress bar and refresh layout from the inflated view, and unbind
 * sets them back to null.
 */
package com.zalveren.reader.ui.bookmark;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the group list, its progress bar and refresh layout from fragment_updata_group. The
 * Kotlin fields are @JvmField, so they are set directly.
 */
public class UpdateGroupFragment_ViewBinding implements Unbinder {
  private UpdateGroupFragment target;

  public UpdateGroupFragment_ViewBinding(UpdateGroupFragment target, View source) {
    this.target = target;

    // Each lookup is required: a layout without one of these ids throws instead of leaving the
    // field null.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UpdateGroupFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields become null here, so any use after unbind sees null.
    target.mListView = null;
    target.mProgressBar = null;
    target.mSwipeRefreshLayout = null;
  }
}
