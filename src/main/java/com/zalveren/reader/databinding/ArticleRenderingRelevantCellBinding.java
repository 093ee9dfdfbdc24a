/*
 * Binds the relevant-article cell, which combines a spacer view with an included small article
 * cell whose own binding is nested inside this one. bind resolves the spacer, then the included
 * root, and passes that subtree to SmallArticleCellBinding.bind. One call thus yields bindings for
 * both layouts.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ArticleRenderingRelevantCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gap;

  /**
   * A nested binding rather than a view: its fields reach the included layout's children. It is
   * created in bind from the view with id include.
   */
  @NonNull
  public final SmallArticleCellBinding include;

  private ArticleRenderingRelevantCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gap, @NonNull SmallArticleCellBinding include) {
    this.rootView = rootView;
    this.gap = gap;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingRelevantCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingRelevantCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_rendering_relevant_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingRelevantCellBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the presence of the include root is checked here. Its inner views are left to the
      // nested bind, and nothing here catches what that call throws.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SmallArticleCellBinding binding_include = SmallArticleCellBinding.bind(include);

      return new ArticleRenderingRelevantCellBinding((ConstraintLayout) rootView, gap,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
