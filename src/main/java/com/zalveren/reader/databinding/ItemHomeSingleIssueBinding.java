/*
 * Binds the item_home_single_issue layout: a heart icon, an expiry-date text, a card, a cover
 * image, and description and name texts, under a ConstraintLayout root. Inflation through either
 * inflate overload always ends in bind, which is also the entry point for a view that is already
 * inflated. bind resolves the six children in a fixed order and returns a binding only when every
 * one is present; the first missing id ends the search with a NullPointerException naming it. This
 * layout shares the heart_icon, card, cover and title_name ids with the followable latest-issue
 * item, and adds the expiry-date and title_desc views.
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

public final class ItemHomeSingleIssueBinding implements ViewBinding {
  /**
   * Reached only through getRoot; its ConstraintLayout type constrains what view bind will accept
   * as root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView heartIcon;

  /**
   * The one field whose view has no counterpart in the followable latest-issue item.
   */
  @NonNull
  public final TextView itemHomeIssueExpireDateTextView;

  @NonNull
  public final CardView itemHomeSingleIssueCardView;

  @NonNull
  public final ImageView itemHomeSingleIssueTitleCoverImageView;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView titleName;

  private ItemHomeSingleIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView heartIcon, @NonNull TextView itemHomeIssueExpireDateTextView,
      @NonNull CardView itemHomeSingleIssueCardView,
      @NonNull ImageView itemHomeSingleIssueTitleCoverImageView, @NonNull TextView titleDesc,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.heartIcon = heartIcon;
    this.itemHomeIssueExpireDateTextView = itemHomeIssueExpireDateTextView;
    this.itemHomeSingleIssueCardView = itemHomeSingleIssueCardView;
    this.itemHomeSingleIssueTitleCoverImageView = itemHomeSingleIssueTitleCoverImageView;
    this.titleDesc = titleDesc;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSingleIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the caller gets a detached view whose XML layout params were not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSingleIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_home_single_issue, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSingleIssueBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first missing view.
    int id;
    missingId: {
      // The snake_case id heart_icon fills the camelCase field heartIcon.
      id = R.id.heart_icon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.itemHomeIssueExpireDateTextView;
      TextView itemHomeIssueExpireDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeIssueExpireDateTextView == null) {
        break missingId;
      }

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

      // Uses the snake_case id title_desc, while the rank-magazine binding fills a field of the
      // same name from titleDesc.
      id = R.id.title_desc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Built only once all six views are found; the cast to ConstraintLayout is the last thing
      // that can throw.
      return new ItemHomeSingleIssueBinding((ConstraintLayout) rootView, heartIcon,
          itemHomeIssueExpireDateTextView, itemHomeSingleIssueCardView,
          itemHomeSingleIssueTitleCoverImageView, titleDesc, titleName);
    }
    // For example, if only title_name is absent, the other five lookups pass, id equals
    // R.id.title_name here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
