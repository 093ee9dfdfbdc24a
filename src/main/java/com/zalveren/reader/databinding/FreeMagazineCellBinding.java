package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.image_tools.TopCropImageView;

/** The interface to manipulate the views of the layout specified in free_magazine_cell.xml. */
public final class FreeMagazineCellBinding implements ViewBinding {

  /**
   * The root here is a LinearLayout. bind() casts to it, so a different root type fails with
   * ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  /** The view corresponding to `@+id/free_article_btn`. */
  @NonNull public final TextView freeArticleBtn;

  /** The view corresponding to `@+id/free_article_image`. */
  @NonNull public final TopCropImageView freeArticleImage;

  /** The view corresponding to `@+id/free_article_intro`. */
  @NonNull public final TextView freeArticleIntro;

  /** The view corresponding to `@+id/free_article_title`. */
  @NonNull public final TextView freeArticleTitle;

  /**
   * Private; bind() is the only caller and guarantees the four views are non-null.
   */
  private FreeMagazineCellBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView freeArticleBtn,
      @NonNull TopCropImageView freeArticleImage,
      @NonNull TextView freeArticleIntro,
      @NonNull TextView freeArticleTitle) {
    this.rootView = rootView;
    this.freeArticleBtn = freeArticleBtn;
    this.freeArticleImage = freeArticleImage;
    this.freeArticleIntro = freeArticleIntro;
    this.freeArticleTitle = freeArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The interface to manipulate the views of the layout specified in free_magazine_cell.xml. */
  @NonNull
  public static FreeMagazineCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have nothing to resolve against
    // and are dropped.
    return inflate(inflater, null, false);
  }

  /** The interface to manipulate the views of the layout specified in free_magazine_cell.xml. */
  @NonNull
  public static FreeMagazineCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The explicit addView below keeps the return value the
    // cell's root, not the parent. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.free_magazine_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The interface to manipulate the views of the layout specified in free_magazine_cell.xml. */
  @NonNull
  public static FreeMagazineCellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. On a break it holds the first of the four required IDs that
    // is absent, and the remaining ones are not checked.
    missingId:
    {
      id = R.id.free_article_btn;
      TextView freeArticleBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeArticleBtn == null) {
        break missingId;
      }

      id = R.id.free_article_image;
      TopCropImageView freeArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (freeArticleImage == null) {
        break missingId;
      }

      id = R.id.free_article_intro;
      TextView freeArticleIntro = ViewBindings.findChildViewById(rootView, id);
      if (freeArticleIntro == null) {
        break missingId;
      }

      id = R.id.free_article_title;
      TextView freeArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeArticleTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A wrong root type fails here with
      // ClassCastException rather than the missing-view error.
      return new FreeMagazineCellBinding((LinearLayout) rootView, freeArticleBtn, freeArticleImage,
          freeArticleIntro, freeArticleTitle);
    }
    // Only reached through a break, with id naming the missing view. The resource name is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
