/*
 * Wires a CurationPostView to the views of its inflated layout and undoes that wiring on unbind.
 * The constructor looks up each required view by id in source, casts it and stores it in the
 * target's fields. It also attaches a debounced click listener to the btn_move view that calls
 * target.onClickBtnMove. unbind may run once after the constructor: it nulls those fields and
 * detaches the listener.
 */
package com.zalveren.reader.ui.curation;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalveren.reader.R;

public class CurationPostView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released,
   * which is how a second unbind call is detected.
   */
  private CurationPostView target;

  /**
   * Kept apart from target.mBtnMove so unbind can still remove the click listener after the
   * target's field has been nulled.
   */
  private View mBtnMoveView;

  public CurationPostView_ViewBinding(CurationPostView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with an exception naming the field from
    // the description string, rather than leaving a null field behind.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.curation_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'mTopImage'", ImageView.class);
    target.mTitleBlur = Utils.findRequiredView(source, R.id.title_blur, "field 'mTitleBlur'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_move, "field 'mBtnMove' and method 'onClickBtnMove'");
    target.mBtnMove = Utils.castView(view, R.id.btn_move, "field 'mBtnMove'", TextView.class);
    mBtnMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnMove();
      }
    });
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CurationPostView target = this.target;
    // Reading and clearing target before anything else makes a repeated unbind throw instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mCollapsingToolbar = null;
    target.mScrollView = null;
    target.mToolbar = null;
    target.mTopImage = null;
    target.mTitleBlur = null;
    target.mTitle = null;
    target.mBtnMove = null;
    target.mText = null;
    target.mListView = null;
    target.mLoading = null;

    // Removing the listener drops the anonymous DebouncingOnClickListener, which holds a reference
    // to the target, from the view.
    mBtnMoveView.setOnClickListener(null);
    mBtnMoveView = null;
  }
}
