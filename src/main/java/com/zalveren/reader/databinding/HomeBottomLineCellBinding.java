/*
 * Wraps a layout whose relative-layout root has no bound children, so the binding exposes only
 * that root. bind does a null check and a cast, with no ID lookups.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalveren.reader.R;

public final class HomeBottomLineCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HomeBottomLineCellBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomLineCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomLineCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_bottom_line_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomLineCellBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, this check is the only guard. Passing null throws a
    // NullPointerException naming rootView, and a root that is not a RelativeLayout throws
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeBottomLineCellBinding((RelativeLayout) rootView);
  }
}
