/*
 * Binds the web_content_view layout to typed fields, so callers reach its toolbar, pager, page
 * indicator, buttons and fragment container without their own findViewById calls. inflate builds
 * the view tree and hands it to bind. bind looks up each required child by id and builds the
 * binding only when all of them are present. The binding holds these views as final fields,
 * returns the layout's root through getRoot, and keeps no other state.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.util.CustomViewPager;
import com.viewpagerindicator.UnderlinePageIndicator;

public final class WebContentViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionField;

  @NonNull
  public final UnderlinePageIndicator indicator;

  @NonNull
  public final ImageView pdfBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ttsBtn;

  @NonNull
  public final FragmentContainerView ttsField;

  @NonNull
  public final CustomViewPager viewPager;

  private WebContentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionField, @NonNull UnderlinePageIndicator indicator,
      @NonNull ImageView pdfBtn, @NonNull Toolbar toolbar, @NonNull ImageView ttsBtn,
      @NonNull FragmentContainerView ttsField, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.actionField = actionField;
    this.indicator = indicator;
    this.pdfBtn = pdfBtn;
    this.toolbar = toolbar;
    this.ttsBtn = ttsBtn;
    this.ttsField = ttsField;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no layout params to give the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so here parent only supplies the root's layout
    // params; the separate addView call does the attaching. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.web_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebContentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed. Example: action_field is found but indicator is null, so id is R.id.indicator and
    // the message names that resource.
    missingId: {
      id = R.id.action_field;
      RelativeLayout actionField = ViewBindings.findChildViewById(rootView, id);
      if (actionField == null) {
        break missingId;
      }

      id = R.id.indicator;
      UnderlinePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pdf_btn;
      ImageView pdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tts_btn;
      ImageView ttsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsBtn == null) {
        break missingId;
      }

      id = R.id.tts_field;
      FragmentContainerView ttsField = ViewBindings.findChildViewById(rootView, id);
      if (ttsField == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type makes it
      // throw ClassCastException.
      return new WebContentViewBinding((RelativeLayout) rootView, actionField, indicator, pdfBtn,
          toolbar, ttsBtn, ttsField, viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
