/*
 * Wraps the image cell layout's root with its caption text view, progress bar and image view, so
 * callers reach them through fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up each child beneath the root and fails at once when one is absent. getRoot
 * returns the same root that bind received.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class ArticleRenderingImageCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableTextView caption;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView mainImageView;

  private ArticleRenderingImageCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableTextView caption, @NonNull ProgressBar loading,
      @NonNull ImageView mainImageView) {
    this.rootView = rootView;
    this.caption = caption;
    this.loading = loading;
    this.mainImageView = mainImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the cell comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attachment is always refused. The inflater can then build layout params
    // from parent, and it returns this cell's own root rather than parent. Any requested attach
    // happens on the next step and needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.article_rendering_image_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingImageCellBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    // Lookups run caption, loading, main image in that order, and id holds the last one tried. If
    // both loading and the image view are absent, the message names only loading.
    missingId: {
      id = R.id.caption;
      SelectableTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_image_view;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      return new ArticleRenderingImageCellBinding((ConstraintLayout) rootView, caption, loading,
          mainImageView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
