/*
 * Binds the table-of-contents screen's three views into TocView's fields, and each lookup throws
 * if source lacks the id or the type is wrong. No listeners are set, so unbind only nulls the
 * fields, and a second unbind throws IllegalStateException.
 */
package com.zalveren.reader.ui.issuecontent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the contents screen's info line, article list and thumbnail strip.
 */
public class TocView_ViewBinding implements Unbinder {
  private TocView target;

  public TocView_ViewBinding(TocView target, View source) {
    this.target = target;

    target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", TextView.class);
    target.mArticleView = Utils.findRequiredViewAsType(source, R.id.article, "field 'mArticleView'", RecyclerView.class);
    target.mThumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'mThumbnailView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the target's fields can still be nulled.
    TocView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfo = null;
    target.mArticleView = null;
    target.mThumbnailView = null;
  }
}
