/*
 * Connects an IntroViewHolder to its layout. The constructor finds four text views by resource id
 * and assigns them to the holder's fields. It also routes clicks on the show-more view to
 * onClickShowMore. unbind clears those fields and removes the click listener, and it can run only
 * once.
 */
package com.zalveren.reader.adapters.issue_list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class IssueListArticleAdapter$IntroViewHolder_ViewBinding implements Unbinder {
  private IssueListArticleAdapter.IntroViewHolder target;

  /**
   * Holds the show-more view itself so that unbind can still remove its listener after
   * target.mShowMoreBtn has been set to null.
   */
  private View view7f080420;

  public IssueListArticleAdapter$IntroViewHolder_ViewBinding(
      final IssueListArticleAdapter.IntroViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view is not a TextView, so a
    // missing view fails at bind time rather than later.
    target.mIssueDescription = Utils.findRequiredViewAsType(source, R.id.issue_description, "field 'mIssueDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_more, "field 'mShowMoreBtn' and method 'onClickShowMore'");
    target.mShowMoreBtn = Utils.castView(view, R.id.show_more, "field 'mShowMoreBtn'", TextView.class);
    view7f080420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowMore();
      }
    });
    target.mDownload = Utils.findRequiredViewAsType(source, R.id.download, "field 'mDownload'", TextView.class);
    target.mTtsTextView = Utils.findRequiredViewAsType(source, R.id.ttsTextView, "field 'mTtsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueListArticleAdapter.IntroViewHolder target = this.target;
    // The target is read into a local and the field is cleared first, so a second call to unbind
    // throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIssueDescription = null;
    target.mShowMoreBtn = null;
    target.mDownload = null;
    target.mTtsTextView = null;

    view7f080420.setOnClickListener(null);
    view7f080420 = null;
  }
}
