/*
 * Binds the loading_view layout, whose only bound view is its LinearLayout root. bind does no
 * child lookup: busyLayout and rootView are the same object, taken by casting the root.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalveren.reader.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busyLayout;

  private LoadingViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout busyLayout) {
    this.rootView = rootView;
    this.busyLayout = busyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored in both fields
    // instead of failing here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than searched for, because busyLayout is the root itself; a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout busyLayout = (LinearLayout) rootView;

    return new LoadingViewBinding((LinearLayout) rootView, busyLayout);
  }
}
