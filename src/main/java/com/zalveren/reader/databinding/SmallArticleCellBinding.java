/*
 * Binds small_article_cell: bind finds its five children (the description frame, image, title
 * text, media icon and magazine title text) and keeps them with the root so adapter code reads
 * fields instead of searching the tree. The inflate overloads inflate and then call bind, so each
 * path returns a full binding or throws naming the first view not found.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

/**
 * Binding for small_article_cell, the article preview included by article_rendering_relevant_cell.
 */
public final class SmallArticleCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a FrameLayout, so the art_description view in the layout must be a FrameLayout or
   * a subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final FrameLayout artDescription;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView hasMedia;

  @NonNull
  public final TextView magazineTitle;

  private SmallArticleCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout artDescription, @NonNull ImageView articleImage,
      @NonNull TextView articleTitle, @NonNull ImageView hasMedia,
      @NonNull TextView magazineTitle) {
    this.rootView = rootView;
    this.artDescription = artDescription;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.hasMedia = hasMedia;
    this.magazineTitle = magazineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallArticleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallArticleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the parent must not be
    // null, since it is added with addView afterwards.
    View root = inflater.inflate(R.layout.small_article_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallArticleCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that failed; lookups run in the
    // order description, image, title, media icon, magazine title.
    missingId: {
      id = R.id.art_description;
      FrameLayout artDescription = ViewBindings.findChildViewById(rootView, id);
      if (artDescription == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.has_media;
      ImageView hasMedia = ViewBindings.findChildViewById(rootView, id);
      if (hasMedia == null) {
        break missingId;
      }

      id = R.id.magazine_title;
      TextView magazineTitle = ViewBindings.findChildViewById(rootView, id);
      if (magazineTitle == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; the five children have all been checked
      // non-null by now.
      return new SmallArticleCellBinding((ConstraintLayout) rootView, artDescription, articleImage,
          articleTitle, hasMedia, magazineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
