/*
 * Holds typed references into the mosaic cell layout: a selectable caption, a plain spacer view
 * and a RecyclerView, all beneath a ConstraintLayout root. Callers either inflate the layout,
 * which then flows into bind, or call bind on a root they already have. bind must find all three
 * children, or it throws before any instance exists.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class ArticleRenderingMosaicCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableTextView caption;

  /**
   * gap is held as a plain View, so only View-level calls such as visibility or sizing apply to it
   * without a cast.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final RecyclerView recyclerView;

  private ArticleRenderingMosaicCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableTextView caption, @NonNull View gap,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.caption = caption;
    this.gap = gap;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingMosaicCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingMosaicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind always sees the inflated layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.article_rendering_mosaic_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingMosaicCellBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    // If caption and gap are found but recycler_view is not, id still equals R.id.recycler_view
    // when the break happens, and that name is reported.
    missingId: {
      id = R.id.caption;
      SelectableTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ArticleRenderingMosaicCellBinding((ConstraintLayout) rootView, caption, gap,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
