/*
 * Gives the channel fragment its refresh layout and list from the inflated view, and unbind sets
 * both back to null.
 */
package com.zalveren.reader.ui.curation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the channel list and its refresh layout from page_layout.
 */
public class CurationView_ViewBinding implements Unbinder {
  private CurationView target;

  public CurationView_ViewBinding(CurationView target, View source) {
    this.target = target;

    // Both lookups are required and typed, so a missing or mismatched view throws during binding.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurationView target = this.target;
    // Calling unbind twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
