/*
 * Gives typed access to the next-article cell under a ConstraintLayout root: a description frame,
 * an article image and title, a media indicator image, a spacer, a next button view and its text.
 * Inflating and binding are split so an existing view hierarchy can be bound without inflating
 * again. Both paths end in bind, which checks all seven children before building the instance.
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

public final class ArticleRenderingNextCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout artDescription;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View gap;

  @NonNull
  public final ImageView hasMedia;

  /**
   * nextBtn is typed as View, so click listeners and enabled state are available, but nothing
   * widget-specific is.
   */
  @NonNull
  public final View nextBtn;

  @NonNull
  public final TextView nextTextView;

  private ArticleRenderingNextCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout artDescription, @NonNull ImageView articleImage,
      @NonNull TextView articleTitle, @NonNull View gap, @NonNull ImageView hasMedia,
      @NonNull View nextBtn, @NonNull TextView nextTextView) {
    this.rootView = rootView;
    this.artDescription = artDescription;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.gap = gap;
    this.hasMedia = hasMedia;
    this.nextBtn = nextBtn;
    this.nextTextView = nextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingNextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingNextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view rather than parent keeps bind pointed at this cell's root. With
    // attachToParent true, the caller must supply a parent.
    View root = inflater.inflate(R.layout.article_rendering_next_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingNextCellBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    // Seven lookups run in declaration order, from art_description to nextTextView, and the first
    // null stops the chain. A layout missing several views therefore reports only the earliest of
    // them in this order.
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

      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.has_media;
      ImageView hasMedia = ViewBindings.findChildViewById(rootView, id);
      if (hasMedia == null) {
        break missingId;
      }

      id = R.id.next_btn;
      View nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      // All seven children are non-null at this point, matching the @NonNull parameters of the
      // constructor. The root cast still requires a ConstraintLayout root.
      return new ArticleRenderingNextCellBinding((ConstraintLayout) rootView, artDescription,
          articleImage, articleTitle, gap, hasMedia, nextBtn, nextTextView);
    }
    // The exception type is NullPointerException because a required view came back null. The full
    // resource name in the message identifies which one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
