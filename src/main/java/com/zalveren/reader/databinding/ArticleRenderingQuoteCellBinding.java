/*
 * Binds the quote cell: a selectable text view and two plain views under a ConstraintLayout root.
 * The constructor is private, so instances come only from inflate or bind. Every instance has
 * therefore passed bind's check that all three children exist.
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
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class ArticleRenderingQuoteCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableTextView text;

  /**
   * view5 and view6 are held only as View, so callers get layout and visibility control but need a
   * cast for anything more.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  private ArticleRenderingQuoteCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableTextView text, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.text = text;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingQuoteCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingQuoteCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflate is told not to attach, parent contributes only layout params. Attachment
    // follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.article_rendering_quote_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingQuoteCellBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    // text is checked first, then view5, then view6. If only view5 is missing, id is R.id.view5
    // when the block is left.
    missingId: {
      id = R.id.text;
      SelectableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new ArticleRenderingQuoteCellBinding((ConstraintLayout) rootView, text, view5, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
