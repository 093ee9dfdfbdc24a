/*
 * Connects a FitReadingView to its inflated layout. The constructor looks up each view by id,
 * stores it in the target's fields, and routes preview-field taps through a debouncing listener to
 * OnClickPreviewField. unbind reverses this by clearing every field and the listener, and it may
 * run only once per binder.
 */
package com.zalveren.reader.ui.issuecontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

/**
 * Binds FitReadingView's views; a tap on the preview field goes to OnClickPreviewField.
 */
public class FitReadingView_ViewBinding implements Unbinder {
  private FitReadingView target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's own field is
   * cleared.
   */
  private View previewFieldView;

  public FitReadingView_ViewBinding(final FitReadingView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the described field when the id is absent or the
    // view has another type, so a layout change shows up at bind time.
    target.mIssue = Utils.findRequiredViewAsType(source, R.id.magazine_issue, "field 'mIssue'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", SelectableTextView.class);
    target.mSubTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title_view, "field 'mSubTitleView'", SelectableTextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.reading_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mMainField = Utils.findRequiredViewAsType(source, R.id.main_field, "field 'mMainField'", CoordinatorLayout.class);
    target.mTopImageBlur = Utils.findRequiredView(source, R.id.top_image_blur, "field 'mTopImageBlur'");
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'mTopImage'", ImageView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'mErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.preview_field, "field 'mPreviewField' and method 'OnClickPreviewField'");
    target.mPreviewField = view;
    previewFieldView = view;
    // The debouncing listener ignores further taps until it re-enables itself, so a double tap
    // calls OnClickPreviewField once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPreviewField();
      }
    });
    target.mFitReadingView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mFitReadingView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FitReadingView target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIssue = null;
    target.mTitleView = null;
    target.mSubTitleView = null;
    target.mAppBarLayout = null;
    target.mMainField = null;
    target.mTopImageBlur = null;
    target.mTopImage = null;
    target.mLoading = null;
    target.mErrorMessage = null;
    target.mPreviewField = null;
    target.mFitReadingView = null;

    // Removing the listener drops the last reference this view holds back to the target through
    // the anonymous listener.
    previewFieldView.setOnClickListener(null);
    previewFieldView = null;
  }
}
