/*
 * Binds the item_home_featured_article layout, whose root is a CardView holding an article
 * ImageView, issue, magazine and title TextViews, and a RoundedImageView for the title cover.
 * inflate creates the view tree from the layout and passes its root to bind. bind looks up the
 * five children by id in the order the fields are declared and stops at the first one missing,
 * reporting it in a NullPointerException. Otherwise it returns a binding whose public final fields
 * give direct access to each view, while getRoot returns the CardView typed as such, so callers
 * need no cast.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeFeaturedArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemHomeFeaturedArticleImageView;

  @NonNull
  public final TextView itemHomeFeaturedIssueTextView;

  @NonNull
  public final TextView itemHomeFeaturedMagazineTextView;

  @NonNull
  public final RoundedImageView itemHomeFeaturedTitleCoverImageView;

  @NonNull
  public final TextView itemHomeFeaturedTitleTextView;

  private ItemHomeFeaturedArticleBinding(@NonNull CardView rootView,
      @NonNull ImageView itemHomeFeaturedArticleImageView,
      @NonNull TextView itemHomeFeaturedIssueTextView,
      @NonNull TextView itemHomeFeaturedMagazineTextView,
      @NonNull RoundedImageView itemHomeFeaturedTitleCoverImageView,
      @NonNull TextView itemHomeFeaturedTitleTextView) {
    this.rootView = rootView;
    this.itemHomeFeaturedArticleImageView = itemHomeFeaturedArticleImageView;
    this.itemHomeFeaturedIssueTextView = itemHomeFeaturedIssueTextView;
    this.itemHomeFeaturedMagazineTextView = itemHomeFeaturedMagazineTextView;
    this.itemHomeFeaturedTitleCoverImageView = itemHomeFeaturedTitleCoverImageView;
    this.itemHomeFeaturedTitleTextView = itemHomeFeaturedTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeaturedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeaturedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the return value as the inflated CardView. With
    // attachToRoot true, the inflater would return the parent instead, and bind would then try to
    // cast that parent to CardView.
    View root = inflater.inflate(R.layout.item_home_featured_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeaturedArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemHomeFeaturedArticleImageView;
      ImageView itemHomeFeaturedArticleImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFeaturedArticleImageView == null) {
        break missingId;
      }

      id = R.id.itemHomeFeaturedIssueTextView;
      TextView itemHomeFeaturedIssueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFeaturedIssueTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeFeaturedMagazineTextView;
      TextView itemHomeFeaturedMagazineTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFeaturedMagazineTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeFeaturedTitleCoverImageView;
      // RoundedImageView extends ImageView, so the layout must declare this view as a
      // RoundedImageView, not a plain ImageView. Otherwise the assignment fails with
      // ClassCastException.
      RoundedImageView itemHomeFeaturedTitleCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFeaturedTitleCoverImageView == null) {
        break missingId;
      }

      id = R.id.itemHomeFeaturedTitleTextView;
      TextView itemHomeFeaturedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFeaturedTitleTextView == null) {
        break missingId;
      }

      return new ItemHomeFeaturedArticleBinding((CardView) rootView,
          itemHomeFeaturedArticleImageView, itemHomeFeaturedIssueTextView,
          itemHomeFeaturedMagazineTextView, itemHomeFeaturedTitleCoverImageView,
          itemHomeFeaturedTitleTextView);
    }
    // Reached only through a break, since the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
