/*
 * Gives typed access to the six children of the item_home_popular_article layout: four text views
 * for description, title, fit-reading tag and magazine, plus a number image and a PDF tag text,
 * under a ConstraintLayout root. Callers reach an instance only through bind, directly or via one
 * of the inflate overloads, which inflate the layout and then bind its root. bind checks the
 * children one at a time in the order the fields are declared and stops at the first one that is
 * missing. Since every field is final and checked for null, code holding an instance can use any
 * field without a null check.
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

public final class ItemHomePopularArticleBinding implements ViewBinding {
  /**
   * Returned by getRoot; declared as ConstraintLayout, so the bound layout's outermost view must
   * be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHomePopularArticleArticleDescTextView;

  @NonNull
  public final TextView itemHomePopularArticleArticleTitleTextView;

  @NonNull
  public final TextView itemHomePopularArticleFitReadingTagTextView;

  @NonNull
  public final TextView itemHomePopularArticleMagazineTextView;

  /**
   * The only ImageView among the six children; the lookup below assigns it to an ImageView, so the
   * view with that id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView itemHomePopularArticleNumberImageImageView;

  @NonNull
  public final TextView itemHomePopularArticlePdfTagTextView;

  private ItemHomePopularArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHomePopularArticleArticleDescTextView,
      @NonNull TextView itemHomePopularArticleArticleTitleTextView,
      @NonNull TextView itemHomePopularArticleFitReadingTagTextView,
      @NonNull TextView itemHomePopularArticleMagazineTextView,
      @NonNull ImageView itemHomePopularArticleNumberImageImageView,
      @NonNull TextView itemHomePopularArticlePdfTagTextView) {
    this.rootView = rootView;
    this.itemHomePopularArticleArticleDescTextView = itemHomePopularArticleArticleDescTextView;
    this.itemHomePopularArticleArticleTitleTextView = itemHomePopularArticleArticleTitleTextView;
    this.itemHomePopularArticleFitReadingTagTextView = itemHomePopularArticleFitReadingTagTextView;
    this.itemHomePopularArticleMagazineTextView = itemHomePopularArticleMagazineTextView;
    this.itemHomePopularArticleNumberImageImageView = itemHomePopularArticleNumberImageImageView;
    this.itemHomePopularArticlePdfTagTextView = itemHomePopularArticlePdfTagTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePopularArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which is the form to use when no container
    // exists yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePopularArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the method gets the new root
    // itself back, not the parent, and can still pick up layout params from the parent when one is
    // given.
    View root = inflater.inflate(R.layout.item_home_popular_article, parent, false);
    // Attaching is a separate step after inflation; a true flag with a null parent would
    // dereference null here, so callers must pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePopularArticleBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so the order of these blocks decides which id is
      // reported when several are missing.
      id = R.id.itemHomePopularArticleArticleDescTextView;
      TextView itemHomePopularArticleArticleDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePopularArticleArticleDescTextView == null) {
        break missingId;
      }

      id = R.id.itemHomePopularArticleArticleTitleTextView;
      TextView itemHomePopularArticleArticleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePopularArticleArticleTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemHomePopularArticleFitReadingTagTextView;
      TextView itemHomePopularArticleFitReadingTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePopularArticleFitReadingTagTextView == null) {
        break missingId;
      }

      id = R.id.itemHomePopularArticleMagazineTextView;
      TextView itemHomePopularArticleMagazineTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePopularArticleMagazineTextView == null) {
        break missingId;
      }

      // The generic lookup is assigned to an ImageView, so a view with this id of an unrelated
      // type fails with a ClassCastException at this line.
      id = R.id.itemHomePopularArticleNumberImageImageView;
      ImageView itemHomePopularArticleNumberImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePopularArticleNumberImageImageView == null) {
        break missingId;
      }

      id = R.id.itemHomePopularArticlePdfTagTextView;
      TextView itemHomePopularArticlePdfTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePopularArticlePdfTagTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root cast is the last check that can
      // fail.
      return new ItemHomePopularArticleBinding((ConstraintLayout) rootView,
          itemHomePopularArticleArticleDescTextView, itemHomePopularArticleArticleTitleTextView,
          itemHomePopularArticleFitReadingTagTextView, itemHomePopularArticleMagazineTextView,
          itemHomePopularArticleNumberImageImageView, itemHomePopularArticlePdfTagTextView);
    }
    // For example, if the first four lookups succeed and
    // itemHomePopularArticleNumberImageImageView is missing, id holds that id here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
