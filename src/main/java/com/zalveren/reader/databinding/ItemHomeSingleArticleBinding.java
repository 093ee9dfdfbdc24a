/*
 * Maps the item_home_single_article layout onto eight typed fields: several article text views, a
 * rounded image from the makeramen library, a media image and a PDF tag, all under a
 * ConstraintLayout root. The two inflate overloads create and optionally attach the tree, then
 * hand its root to bind. bind finds each child by id in declaration order; the first id that
 * cannot be found ends the search and is reported in a NullPointerException, so the private
 * constructor only ever receives non-null views. Two fields read as titles,
 * itemHomeSingleArticleArticleTitleTextView and itemHomeSingleArticleTitleTextView, and they are
 * bound to different ids.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeSingleArticleBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the incoming view to ConstraintLayout to set
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHomeSingleArticleArticleDescTextView;

  @NonNull
  public final TextView itemHomeSingleArticleArticleTitleTextView;

  @NonNull
  public final TextView itemHomeSingleArticleFitReadingTagTextView;

  /**
   * The only field typed with the external RoundedImageView class; the lookup below must find a
   * view of that class under this id.
   */
  @NonNull
  public final RoundedImageView itemHomeSingleArticleImageView;

  @NonNull
  public final TextView itemHomeSingleArticleMagazineTextView;

  @NonNull
  public final TextView itemHomeSingleArticlePdfTagTextView;

  @NonNull
  public final TextView itemHomeSingleArticleTitleTextView;

  /**
   * A plain ImageView, unlike the rounded article image above.
   */
  @NonNull
  public final ImageView itemHomeSingleMediaImageView;

  private ItemHomeSingleArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHomeSingleArticleArticleDescTextView,
      @NonNull TextView itemHomeSingleArticleArticleTitleTextView,
      @NonNull TextView itemHomeSingleArticleFitReadingTagTextView,
      @NonNull RoundedImageView itemHomeSingleArticleImageView,
      @NonNull TextView itemHomeSingleArticleMagazineTextView,
      @NonNull TextView itemHomeSingleArticlePdfTagTextView,
      @NonNull TextView itemHomeSingleArticleTitleTextView,
      @NonNull ImageView itemHomeSingleMediaImageView) {
    this.rootView = rootView;
    this.itemHomeSingleArticleArticleDescTextView = itemHomeSingleArticleArticleDescTextView;
    this.itemHomeSingleArticleArticleTitleTextView = itemHomeSingleArticleArticleTitleTextView;
    this.itemHomeSingleArticleFitReadingTagTextView = itemHomeSingleArticleFitReadingTagTextView;
    this.itemHomeSingleArticleImageView = itemHomeSingleArticleImageView;
    this.itemHomeSingleArticleMagazineTextView = itemHomeSingleArticleMagazineTextView;
    this.itemHomeSingleArticlePdfTagTextView = itemHomeSingleArticlePdfTagTextView;
    this.itemHomeSingleArticleTitleTextView = itemHomeSingleArticleTitleTextView;
    this.itemHomeSingleMediaImageView = itemHomeSingleMediaImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSingleArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's XML layout params are not applied, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSingleArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the item root itself; a supplied parent is
    // still used to build its layout params.
    View root = inflater.inflate(R.layout.item_home_single_article, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSingleArticleBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups follow, in the order the fields are declared; that order, not position in
      // the layout, decides which id is named when several are missing.
      id = R.id.itemHomeSingleArticleArticleDescTextView;
      TextView itemHomeSingleArticleArticleDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSingleArticleArticleDescTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeSingleArticleArticleTitleTextView;
      TextView itemHomeSingleArticleArticleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSingleArticleArticleTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeSingleArticleFitReadingTagTextView;
      TextView itemHomeSingleArticleFitReadingTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSingleArticleFitReadingTagTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeSingleArticleImageView;
      // The generic lookup is assigned to RoundedImageView, so if the id exists on a plain
      // ImageView this line throws ClassCastException instead of taking the missing-view path.
      RoundedImageView itemHomeSingleArticleImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSingleArticleImageView == null) {
        break missingId;
      }

      id = R.id.itemHomeSingleArticleMagazineTextView;
      TextView itemHomeSingleArticleMagazineTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSingleArticleMagazineTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeSingleArticlePdfTagTextView;
      TextView itemHomeSingleArticlePdfTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSingleArticlePdfTagTextView == null) {
        break missingId;
      }

      // This title view is distinct from itemHomeSingleArticleArticleTitleTextView above; each
      // reads its own id.
      id = R.id.itemHomeSingleArticleTitleTextView;
      TextView itemHomeSingleArticleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSingleArticleTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeSingleMediaImageView;
      ImageView itemHomeSingleMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSingleMediaImageView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast to ConstraintLayout is the last
      // check.
      return new ItemHomeSingleArticleBinding((ConstraintLayout) rootView,
          itemHomeSingleArticleArticleDescTextView, itemHomeSingleArticleArticleTitleTextView,
          itemHomeSingleArticleFitReadingTagTextView, itemHomeSingleArticleImageView,
          itemHomeSingleArticleMagazineTextView, itemHomeSingleArticlePdfTagTextView,
          itemHomeSingleArticleTitleTextView, itemHomeSingleMediaImageView);
    }
    // For example, if the first four lookups succeed and itemHomeSingleArticleMagazineTextView is
    // missing, id was last set to that id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
