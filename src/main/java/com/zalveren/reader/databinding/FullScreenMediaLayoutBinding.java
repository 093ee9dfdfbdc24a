package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;
import com.zalveren.reader.util.CustomViewPager;
import com.viewpagerindicator.CirclePageIndicator;

/** The interface to manipulate the views of the layout specified in full_screen_media_layout.xml. */
public final class FullScreenMediaLayoutBinding implements ViewBinding {

  /**
   * The root is cast to RelativeLayout in bind(). topBar has the same class but is a separate view
   * found by its own ID.
   */
  @NonNull private final RelativeLayout rootView;

  /** The view corresponding to `@+id/close_btn`. */
  @NonNull public final ImageView closeBtn;

  /** The view corresponding to `@+id/indicator`. */
  @NonNull public final CirclePageIndicator indicator;

  /** The view corresponding to `@+id/photo_caption`. */
  @NonNull public final SelectableTextView photoCaption;

  /** The view corresponding to `@+id/top_bar`. */
  @NonNull public final RelativeLayout topBar;

  /** The view corresponding to `@+id/view_pager`. */
  @NonNull public final CustomViewPager viewPager;

  /**
   * Private; bind() constructs it only after all five required views have been found.
   */
  private FullScreenMediaLayoutBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn,
      @NonNull CirclePageIndicator indicator,
      @NonNull SelectableTextView photoCaption,
      @NonNull RelativeLayout topBar,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.indicator = indicator;
    this.photoCaption = photoCaption;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** The interface to manipulate the views of the layout specified in
   * full_screen_media_layout.xml. */
  @NonNull
  public static FullScreenMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are ignored at inflation time.
    return inflate(inflater, null, false);
  }

  /** The interface to manipulate the views of the layout specified in
   * full_screen_media_layout.xml. */
  @NonNull
  public static FullScreenMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root rather than the parent. parent only
    // provides layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.full_screen_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The interface to manipulate the views of the layout specified in
   * full_screen_media_layout.xml. */
  @NonNull
  public static FullScreenMediaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view. Views
    // after it are not searched.
    missingId:
    {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.photo_caption;
      SelectableTextView photoCaption = ViewBindings.findChildViewById(rootView, id);
      if (photoCaption == null) {
        break missingId;
      }

      // top_bar must be a RelativeLayout child, distinct from the root, which is also a
      // RelativeLayout.
      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root of another type fails here with
      // ClassCastException.
      return new FullScreenMediaLayoutBinding((RelativeLayout) rootView, closeBtn, indicator,
          photoCaption, topBar, viewPager);
    }
    // Only reached after a break. The resource name of id identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
