/*
 * Wires a PdfView to its layout. The constructor looks up each required view in source, stores
 * most of them in the target's fields, and attaches debounced click listeners that forward to the
 * target's handler methods. The binding keeps its own reference to every view it gave a listener,
 * because three of those views (back, bookmark and table of contents) have no field on the target.
 * unbind nulls the target's fields and removes every listener this binding set. It can run only
 * once, since a second call throws IllegalStateException.
 */
package com.zalveren.reader.ui.issuecontent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.UnderlinePageIndicator;
import com.zalveren.reader.R;

/**
 * Binds PdfView's views and click handlers. The fit-reading, audio and revise handlers each sit on
 * two views; only onClickReviseBtn is told which one was tapped.
 */
public class PdfView_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs and null afterwards, which is how a repeated unbind is detected.
   */
  private PdfView target;

  /**
   * This field and the nine after it are kept only so unbind can detach the listeners. Each one
   * pairs with one setOnClickListener call in the constructor.
   */
  private View portraitFitReadingBtnView;

  private View portraitAudioBtnView;

  private View landscapeActionFieldView;

  private View landscapeFitReadingBtnView;

  private View landscapeAudioBtnView;

  private View leftReviseBtnView;

  private View rightReviseBtnView;

  private View toolbarBackBtnView;

  private View toolbarBookmarkBtnView;

  private View landscapeTocBtnView;

  /**
   * Each lookup throws if source lacks the id or the view has the wrong type, so the layout must
   * contain both the portrait and the landscape views at once. The quoted description appears only
   * in that error message.
   */
  public PdfView_ViewBinding(final PdfView target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", UnderlinePageIndicator.class);
    target.mLeftShadow = Utils.findRequiredViewAsType(source, R.id.left_page, "field 'mLeftShadow'", ImageView.class);
    target.mRightShadow = Utils.findRequiredViewAsType(source, R.id.right_page, "field 'mRightShadow'", ImageView.class);
    target.mPortraitViewPager = Utils.findRequiredViewAsType(source, R.id.portrait_view_pager, "field 'mPortraitViewPager'", ViewPager.class);
    target.mLandscapeViewPager = Utils.findRequiredViewAsType(source, R.id.landscape_view_pager, "field 'mLandscapeViewPager'", ViewPager.class);
    target.mPortraitField = Utils.findRequiredViewAsType(source, R.id.portrait_field, "field 'mPortraitField'", ViewGroup.class);
    target.mPortraitActionField = Utils.findRequiredViewAsType(source, R.id.portrait_action_field, "field 'mPortraitActionField'", ViewGroup.class);
    // Looked up as a plain View first, so the same reference serves both the cast into the field
    // and the listener registration.
    view = Utils.findRequiredView(source, R.id.portrait_fit_reading_btn, "field 'mPortraitFitReadingBtn' and method 'onClickFitReadingBtn'");
    target.mPortraitFitReadingBtn = Utils.castView(view, R.id.portrait_fit_reading_btn, "field 'mPortraitFitReadingBtn'", ImageView.class);
    portraitFitReadingBtnView = view;
    // DebouncingOnClickListener ignores clicks on any view using it until the main thread has
    // handled the re-enable it posts after a click. A quick double tap therefore calls
    // onClickFitReadingBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFitReadingBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.portrait_audio_btn, "field 'mPortraitAudioBtn' and method 'onClickAudioBtn'");
    target.mPortraitAudioBtn = Utils.castView(view, R.id.portrait_audio_btn, "field 'mPortraitAudioBtn'", ImageView.class);
    portraitAudioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAudioBtn();
      }
    });
    target.mPortraitAudioProgress = Utils.findRequiredViewAsType(source, R.id.portrait_audio_progress, "field 'mPortraitAudioProgress'", TextView.class);
    target.mLandscapeField = Utils.findRequiredViewAsType(source, R.id.landscape_field, "field 'mLandscapeField'", ViewGroup.class);
    // The action field is both a container and a click target. A tap on its background, outside
    // its buttons, calls hideLandscapeActionField.
    view = Utils.findRequiredView(source, R.id.landscape_action_field, "field 'mLandscapeActionField' and method 'hideLandscapeActionField'");
    target.mLandscapeActionField = Utils.castView(view, R.id.landscape_action_field, "field 'mLandscapeActionField'", ViewGroup.class);
    landscapeActionFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideLandscapeActionField();
      }
    });
    view = Utils.findRequiredView(source, R.id.landscape_fit_reading_btn, "field 'mLandscapeFitReadingBtn' and method 'onClickFitReadingBtn'");
    target.mLandscapeFitReadingBtn = Utils.castView(view, R.id.landscape_fit_reading_btn, "field 'mLandscapeFitReadingBtn'", ImageView.class);
    landscapeFitReadingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFitReadingBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.landscape_audio_btn, "field 'mLandscapeAudioBtn' and method 'onClickAudioBtn'");
    target.mLandscapeAudioBtn = Utils.castView(view, R.id.landscape_audio_btn, "field 'mLandscapeAudioBtn'", ImageView.class);
    landscapeAudioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAudioBtn();
      }
    });
    // Bound as a field only. No listener is set on it here, unlike the toolbar bookmark button
    // further down.
    target.mLandscapeBookmarkBtn = Utils.findRequiredViewAsType(source, R.id.landscape_bookmark_btn, "field 'mLandscapeBookmarkBtn'", ImageView.class);
    target.mLandscapeAudioProgress = Utils.findRequiredViewAsType(source, R.id.landscape_audio_progress, "field 'mLandscapeAudioProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_revise_btn, "field 'mLeftReviseBtn' and method 'onClickReviseBtn'");
    target.mLeftReviseBtn = Utils.castView(view, R.id.left_revise_btn, "field 'mLeftReviseBtn'", TextView.class);
    leftReviseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, either the left or the right revise button.
        target.onClickReviseBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_revise_btn, "field 'mRightReviseBtn' and method 'onClickReviseBtn'");
    target.mRightReviseBtn = Utils.castView(view, R.id.right_revise_btn, "field 'mRightReviseBtn'", TextView.class);
    rightReviseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReviseBtn(p0);
      }
    });
    // Listener only. The target has no field for the back button, so this binding's reference is
    // unbind's only handle on it.
    view = Utils.findRequiredView(source, R.id.toolbar_back_btn, "method 'onClickBackBtn'");
    toolbarBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_bookmark_btn, "method 'onClickBookmarkBtn'");
    toolbarBookmarkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBookmarkBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.landscape_toc_btn, "method 'onClickToc'");
    landscapeTocBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToc();
      }
    });
  }

  /**
   * Clears this.target first so a second call fails fast. It then nulls the target's fields and
   * detaches the listeners.
   */
  @Override
  public void unbind() {
    PdfView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIndicator = null;
    target.mLeftShadow = null;
    target.mRightShadow = null;
    target.mPortraitViewPager = null;
    target.mLandscapeViewPager = null;
    target.mPortraitField = null;
    target.mPortraitActionField = null;
    target.mPortraitFitReadingBtn = null;
    target.mPortraitAudioBtn = null;
    target.mPortraitAudioProgress = null;
    target.mLandscapeField = null;
    target.mLandscapeActionField = null;
    target.mLandscapeFitReadingBtn = null;
    target.mLandscapeAudioBtn = null;
    target.mLandscapeBookmarkBtn = null;
    target.mLandscapeAudioProgress = null;
    target.mLeftReviseBtn = null;
    target.mRightReviseBtn = null;

    // Removing a listener drops the anonymous class that captured target, so after unbind the
    // views no longer reach the PdfView through this binding.
    portraitFitReadingBtnView.setOnClickListener(null);
    portraitFitReadingBtnView = null;
    portraitAudioBtnView.setOnClickListener(null);
    portraitAudioBtnView = null;
    landscapeActionFieldView.setOnClickListener(null);
    landscapeActionFieldView = null;
    landscapeFitReadingBtnView.setOnClickListener(null);
    landscapeFitReadingBtnView = null;
    landscapeAudioBtnView.setOnClickListener(null);
    landscapeAudioBtnView = null;
    leftReviseBtnView.setOnClickListener(null);
    leftReviseBtnView = null;
    rightReviseBtnView.setOnClickListener(null);
    rightReviseBtnView = null;
    // The three listener-only views are released here as well. The target's fields never pointed
    // at them.
    toolbarBackBtnView.setOnClickListener(null);
    toolbarBackBtnView = null;
    toolbarBookmarkBtnView.setOnClickListener(null);
    toolbarBookmarkBtnView = null;
    landscapeTocBtnView.setOnClickListener(null);
    landscapeTocBtnView = null;
  }
}
