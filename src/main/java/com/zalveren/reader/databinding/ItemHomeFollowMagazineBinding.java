/*
 * Binds the item_home_follow_magazine layout: a ConstraintLayout root holding a CardView, a heart
 * ImageView, a reading ProgressBar, a cover ImageView and two TextViews. inflate builds the tree
 * and hands its root to bind. bind resolves the six children by id in field order, then either
 * returns a binding or throws a NullPointerException naming the first id that was not found.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ItemHomeFollowMagazineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase while several ids are snake_case: cardView comes from
   * R.id.card_view, heartIcon from heart_icon, titleCover from title_cover and titleName from
   * title_name. readingProgressBar and titleDesc use their ids unchanged.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final ProgressBar readingProgressBar;

  @NonNull
  public final ImageView titleCover;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView titleName;

  private ItemHomeFollowMagazineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView heartIcon,
      @NonNull ProgressBar readingProgressBar, @NonNull ImageView titleCover,
      @NonNull TextView titleDesc, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.heartIcon = heartIcon;
    this.readingProgressBar = readingProgressBar;
    this.titleCover = titleCover;
    this.titleDesc = titleDesc;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFollowMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFollowMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_follow_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFollowMagazineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.heart_icon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.readingProgressBar;
      ProgressBar readingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (readingProgressBar == null) {
        break missingId;
      }

      // titleCover and heartIcon are both ImageViews, so only their ids tell them apart here. If
      // the layout swapped the two ids, bind would still succeed without error.
      id = R.id.title_cover;
      ImageView titleCover = ViewBindings.findChildViewById(rootView, id);
      if (titleCover == null) {
        break missingId;
      }

      id = R.id.titleDesc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new ItemHomeFollowMagazineBinding((ConstraintLayout) rootView, cardView, heartIcon,
          readingProgressBar, titleCover, titleDesc, titleName);
    }
    // With a layout missing title_name, every earlier check passes and id ends as R.id.title_name.
    // The message then ends in :id/title_name, which is the layout's name for the view, not the
    // field name titleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
