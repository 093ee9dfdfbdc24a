/*
 * Connects WebContentView's bound fields to child views of a source view by id, and routes clicks
 * on the PDF and TTS buttons to onClickPdfBtn and showTTSField through debouncing listeners. The
 * required-view lookups fail with the quoted field description when an id is missing or has the
 * wrong type. unbind nulls every bound field and detaches both click listeners. It can run only
 * once, because target is cleared.
 */
package com.zalveren.reader.ui.issuecontent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.viewpagerindicator.UnderlinePageIndicator;

public class WebContentView_ViewBinding implements Unbinder {
  private WebContentView target;

  /**
   * Kept apart from the target's fields so unbind can still remove the listener after
   * target.mPdfBtn has been nulled.
   */
  private View pdfBtnView;

  private View ttsBtnView;

  @UiThread
  public WebContentView_ViewBinding(final WebContentView target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", UnderlinePageIndicator.class);
    target.mActionField = Utils.findRequiredViewAsType(source, R.id.action_field, "field 'mActionField'", ViewGroup.class);
    // A single lookup serves both the field and the click binding, so the description names both.
    view = Utils.findRequiredView(source, R.id.pdf_btn, "field 'mPdfBtn' and method 'onClickPdfBtn'");
    target.mPdfBtn = Utils.castView(view, R.id.pdf_btn, "field 'mPdfBtn'", ImageView.class);
    pdfBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPdfBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tts_btn, "field 'ttsBtn' and method 'showTTSField'");
    target.ttsBtn = Utils.castView(view, R.id.tts_btn, "field 'ttsBtn'", ImageView.class);
    ttsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTTSField();
      }
    });
    target.mTTSField = Utils.findRequiredView(source, R.id.tts_field, "field 'mTTSField'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebContentView target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mToolbar = null;
    target.mIndicator = null;
    target.mActionField = null;
    target.mPdfBtn = null;
    target.ttsBtn = null;
    target.mTTSField = null;

    // Removing the listeners stops a later click from reaching a fragment whose view has been torn
    // down.
    pdfBtnView.setOnClickListener(null);
    pdfBtnView = null;
    ttsBtnView.setOnClickListener(null);
    ttsBtnView = null;
  }
}
