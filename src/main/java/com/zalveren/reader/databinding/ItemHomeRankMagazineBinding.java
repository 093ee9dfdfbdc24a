/*
 * Binds the item_home_rank_magazine layout: a card, a cover image and three text views for
 * description, name and rank, under a ConstraintLayout root. The inflate methods build the tree,
 * optionally attach it to a parent, and always finish in bind. bind checks the five children by id
 * and either returns a full binding or throws with the name of the first missing id. The id names
 * mix camelCase (titleDesc, titleRank) with snake_case (title_name), while the fields all use
 * camelCase, so a field's name does not always match the id it reads.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ItemHomeRankMagazineBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; bind casts the passed view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemHomeSingleIssueCardView;

  @NonNull
  public final ImageView itemHomeSingleIssueTitleCoverImageView;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRank;

  private ItemHomeRankMagazineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemHomeSingleIssueCardView,
      @NonNull ImageView itemHomeSingleIssueTitleCoverImageView, @NonNull TextView titleDesc,
      @NonNull TextView titleName, @NonNull TextView titleRank) {
    this.rootView = rootView;
    this.itemHomeSingleIssueCardView = itemHomeSingleIssueCardView;
    this.itemHomeSingleIssueTitleCoverImageView = itemHomeSingleIssueTitleCoverImageView;
    this.titleDesc = titleDesc;
    this.titleName = titleName;
    this.titleRank = titleRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRankMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the result is a standalone view that the caller must add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRankMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is this item's root and can be handed to bind
    // unchanged.
    View root = inflater.inflate(R.layout.item_home_rank_magazine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRankMagazineBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemHomeSingleIssueCardView;
      CardView itemHomeSingleIssueCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSingleIssueCardView == null) {
        break missingId;
      }

      id = R.id.itemHomeSingleIssueTitleCoverImageView;
      ImageView itemHomeSingleIssueTitleCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSingleIssueTitleCoverImageView == null) {
        break missingId;
      }

      // Reads the camelCase titleDesc id, not the snake_case title_desc that the single-issue
      // binding uses for its field of the same name.
      id = R.id.titleDesc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      // The snake_case id title_name feeds the camelCase field titleName.
      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.titleRank;
      TextView titleRank = ViewBindings.findChildViewById(rootView, id);
      if (titleRank == null) {
        break missingId;
      }

      // Built only after all five lookups return a view; the root cast is the last check that can
      // throw.
      return new ItemHomeRankMagazineBinding((ConstraintLayout) rootView,
          itemHomeSingleIssueCardView, itemHomeSingleIssueTitleCoverImageView, titleDesc, titleName,
          titleRank);
    }
    // For example, if the card, cover and titleDesc are found but title_name is not, id was last
    // set to R.id.title_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
