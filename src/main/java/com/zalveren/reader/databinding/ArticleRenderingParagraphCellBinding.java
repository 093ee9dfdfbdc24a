/*
 * Binds the paragraph cell: a selectable text view plus a background reference that is the root
 * ConstraintLayout itself. inflate feeds bind, and bind needs only one lookup because textBg is
 * never searched for.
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

public final class ArticleRenderingParagraphCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableTextView text;

  /**
   * Refers to the same object as rootView, so styling textBg styles the cell's root.
   */
  @NonNull
  public final ConstraintLayout textBg;

  private ArticleRenderingParagraphCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableTextView text, @NonNull ConstraintLayout textBg) {
    this.rootView = rootView;
    this.text = text;
    this.textBg = textBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingParagraphCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingParagraphCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes back unattached so that bind receives this layout's root, which must be the
    // ConstraintLayout that textBg also becomes.
    View root = inflater.inflate(R.layout.article_rendering_paragraph_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingParagraphCellBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.text;
      SelectableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is reused as textBg with no lookup. Only the text view can be missing, so the
      // error path below can only ever report R.id.text.
      ConstraintLayout textBg = (ConstraintLayout) rootView;

      return new ArticleRenderingParagraphCellBinding((ConstraintLayout) rootView, text, textBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
