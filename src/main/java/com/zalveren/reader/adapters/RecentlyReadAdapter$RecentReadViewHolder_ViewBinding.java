/*
 * Binds a RecentReadViewHolder's title, issue text, cover image and progress bar fields to views
 * found by id. unbind nulls all four fields and detaches the holder, and a second unbind call
 * throws.
 */
package com.zalveren.reader.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class RecentlyReadAdapter$RecentReadViewHolder_ViewBinding implements Unbinder {
  private RecentlyReadAdapter.RecentReadViewHolder target;

  public RecentlyReadAdapter$RecentReadViewHolder_ViewBinding(
      RecentlyReadAdapter.RecentReadViewHolder target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mIssueInfo = Utils.findRequiredViewAsType(source, R.id.issue_info, "field 'mIssueInfo'", TextView.class);
    target.mTitleCover = Utils.findRequiredViewAsType(source, R.id.title_cover, "field 'mTitleCover'", ImageView.class);
    // findRequiredView has no type check, so any view type with this id is accepted as the
    // progress bar.
    target.mProgressbar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressbar'");
  }

  @Override
  public void unbind() {
    RecentlyReadAdapter.RecentReadViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated unbind throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mIssueInfo = null;
    target.mTitleCover = null;
    target.mProgressbar = null;
  }
}
