/*
 * Finds the web view and progress bar in the inflated landscape layout, assigns them to the
 * fragment, and sends web-view touches to onTouchWebView. unbind clears both fields and the touch
 * listener, and throws if it is called a second time.
 */
package com.zalveren.reader.ui.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class HtmlSinglePageLandscape_ViewBinding implements Unbinder {
  private HtmlSinglePageLandscape target;

  private View view2b6b;

  public HtmlSinglePageLandscape_ViewBinding(final HtmlSinglePageLandscape target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.web_view, "field 'mWebView' and method 'onTouchWebView'");
    target.mWebView = Utils.castView(view, R.id.web_view, "field 'mWebView'", WebView.class);
    // Kept so unbind can remove the touch listener from this view after the fragment's mWebView
    // has been set to null.
    view2b6b = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchWebView(p0, p1);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.busy_circle, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HtmlSinglePageLandscape target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;

    view2b6b.setOnTouchListener(null);
    view2b6b = null;
  }
}
