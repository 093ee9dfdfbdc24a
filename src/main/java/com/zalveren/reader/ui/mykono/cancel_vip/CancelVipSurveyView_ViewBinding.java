/*
 * Butter Knife binding for the survey fragment: the constructor looks up the required web_view and
 * assigns mWebView, and unbind clears that field once, throwing if it is called a second time.
 */
package com.zalveren.reader.ui.mykono.cancel_vip;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class CancelVipSurveyView_ViewBinding implements Unbinder {
  private CancelVipSurveyView target;

  public CancelVipSurveyView_ViewBinding(CancelVipSurveyView target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    CancelVipSurveyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
