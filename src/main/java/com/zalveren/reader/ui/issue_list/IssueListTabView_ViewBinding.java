/*
 * Looks up the year ViewPager by id and assigns it to the target, failing if it is missing or not
 * a ViewPager. unbind clears it and the target, and throws IllegalStateException on a second call.
 */
package com.zalveren.reader.ui.issue_list;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the year pager of fragment_issue_list.
 */
public class IssueListTabView_ViewBinding implements Unbinder {
  private IssueListTabView target;

  public IssueListTabView_ViewBinding(IssueListTabView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IssueListTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
