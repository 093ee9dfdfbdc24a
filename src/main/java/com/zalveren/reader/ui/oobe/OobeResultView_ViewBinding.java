/*
 * Butter Knife binding for OobeResultView: the constructor finds the refresh layout, progress bar
 * and list in the source view and writes them into the target's fields. unbind() sets those fields
 * back to null and forgets the target, so it can be called only once.
 */
package com.zalveren.reader.ui.oobe;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the result list, its refresh layout and the progress bar from fragment_oobe_result.
 */
public class OobeResultView_ViewBinding implements Unbinder {
  private OobeResultView target;

  public OobeResultView_ViewBinding(OobeResultView target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or points to a view of
    // another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OobeResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first sends any later unbind() into the throwing branch above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mProgressBar = null;
    target.mRecyclerView = null;
  }
}
