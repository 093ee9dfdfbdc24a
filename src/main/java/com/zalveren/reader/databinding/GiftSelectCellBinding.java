/*
 * Wraps a gift selection cell layout, a relative-layout root holding an image view and a progress
 * bar, so holder code reads those two children as fields instead of searching for them. Both
 * inflate overloads end in bind. bind checks the image first, then the progress bar, and throws on
 * the first one not found.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class GiftSelectCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView giftItem;

  @NonNull
  public final ProgressBar loading;

  private GiftSelectCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView giftItem,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.giftItem = giftItem;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftSelectCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftSelectCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Attaching is a separate step, so the
    // returned view is the cell root.
    View root = inflater.inflate(R.layout.gift_select_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftSelectCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_item;
      ImageView giftItem = ViewBindings.findChildViewById(rootView, id);
      if (giftItem == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new GiftSelectCellBinding((RelativeLayout) rootView, giftItem, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
