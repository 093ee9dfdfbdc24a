/*
 * Binds the static text cell: a plain TextView and a background reference that is the root
 * ConstraintLayout. Unlike the selectable-text cells, the text here is a standard TextView.
 * inflate leads to bind, which performs a single child lookup.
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

public final class ArticleRenderingStaticTextCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView staticText;

  /**
   * Same object as rootView; bind casts it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout staticTextBg;

  private ArticleRenderingStaticTextCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView staticText, @NonNull ConstraintLayout staticTextBg) {
    this.rootView = rootView;
    this.staticText = staticText;
    this.staticTextBg = staticTextBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingStaticTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingStaticTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this cell's root for bind.
    View root = inflater.inflate(R.layout.article_rendering_static_text_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingStaticTextCellBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.static_text;
      TextView staticText = ViewBindings.findChildViewById(rootView, id);
      if (staticText == null) {
        break missingId;
      }

      // With no lookup for the background, R.id.static_text is the only id the error path below
      // can name.
      ConstraintLayout staticTextBg = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout fails with ClassCastException at the earlier cast,
      // before this line is reached.
      return new ArticleRenderingStaticTextCellBinding((ConstraintLayout) rootView, staticText,
          staticTextBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
