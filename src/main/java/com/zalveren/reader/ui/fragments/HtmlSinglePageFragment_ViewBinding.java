/*
 * Looks up the web view, progress bar, preview image and preview field in the inflated layout and
 * stores them into the fragment's fields. It also routes web-view touches to onTouchWebView and
 * preview-field clicks to OnClickPreviewField. The constructor must run on the fragment's root
 * view before those fields are read. unbind reverses every assignment and listener and works once
 * only, because a second call finds target null and throws.
 */
package com.zalveren.reader.ui.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class HtmlSinglePageFragment_ViewBinding implements Unbinder {
  private HtmlSinglePageFragment target;

  private View view2b6b;

  private View view2b58;

  /**
   * Each lookup goes through ButterKnife's required-view helpers, so a layout missing any of the
   * four ids fails here with the quoted field description instead of leaving a null field.
   */
  public HtmlSinglePageFragment_ViewBinding(final HtmlSinglePageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.web_view, "field 'mWebView' and method 'onTouchWebView'");
    target.mWebView = Utils.castView(view, R.id.web_view, "field 'mWebView'", WebView.class);
    // Kept so unbind can detach the touch listener from this same view even after the fragment's
    // mWebView has been set to null.
    view2b6b = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchWebView(p0, p1);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.busy_circle, "field 'mProgressBar'", ProgressBar.class);
    target.mPreviewImage = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'mPreviewImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.preview_field, "field 'mPreviewField' and method 'OnClickPreviewField'");
    target.mPreviewField = view;
    view2b58 = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // toggles the toolbar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPreviewField();
      }
    });
  }

  @Override
  public void unbind() {
    HtmlSinglePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.mPreviewImage = null;
    target.mPreviewField = null;

    view2b6b.setOnTouchListener(null);
    view2b6b = null;
    view2b58.setOnClickListener(null);
    view2b58 = null;
  }
}
