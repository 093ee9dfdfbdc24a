/*
 * Binds the info cell layout: a root ConstraintLayout holding a selectable author text view and a
 * plain show-more text view. inflate builds the hierarchy and passes it to bind, which resolves
 * both children once; after that the instance only holds them for callers.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class ArticleRenderingInfoCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableTextView authorTextView;

  @NonNull
  public final TextView showMore;

  private ArticleRenderingInfoCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableTextView authorTextView, @NonNull TextView showMore) {
    this.rootView = rootView;
    this.authorTextView = authorTextView;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingInfoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingInfoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so parent only supplies layout params. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.article_rendering_info_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingInfoCellBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    // authorTextView is looked up before showMore, so when both are missing the thrown message
    // names the author view.
    missingId: {
      id = R.id.author_text_view;
      SelectableTextView authorTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type raises
      // ClassCastException here, even though both children were found.
      return new ArticleRenderingInfoCellBinding((ConstraintLayout) rootView, authorTextView,
          showMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
