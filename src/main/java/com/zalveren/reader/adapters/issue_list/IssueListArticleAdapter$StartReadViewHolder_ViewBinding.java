/*
 * Connects a StartReadViewHolder to its layout. Clicks on the start-read view call the holder's
 * onClickStartRead. unbind removes that listener and throws if called a second time.
 */
package com.zalveren.reader.adapters.issue_list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class IssueListArticleAdapter$StartReadViewHolder_ViewBinding implements Unbinder {
  private IssueListArticleAdapter.StartReadViewHolder target;

  /**
   * The view is kept so that unbind can detach the click listener; the holder has no field for it.
   */
  private View view7f080444;

  public IssueListArticleAdapter$StartReadViewHolder_ViewBinding(
      final IssueListArticleAdapter.StartReadViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_read, "method 'onClickStartRead'");
    view7f080444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartRead();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means bindings were already cleared, so repeated unbinds fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080444.setOnClickListener(null);
    view7f080444 = null;
  }
}
