/*
 * Holds direct references to the heart icon, card, cover image and title text of the
 * item_home_latest_issue_followable layout, whose root must be a ConstraintLayout. Both inflate
 * overloads end in bind, and bind can also be called on a view that is already inflated. bind
 * looks up the four children by id in a fixed order and builds the object only when all of them
 * exist; otherwise it throws, naming the first id it could not find. The fields are final, so each
 * instance keeps the views it found when it was bound.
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

public final class ItemHomeLatestIssueFollowableBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot; its type means the layout's root must be a
   * ConstraintLayout, because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final CardView itemHomeSingleIssueCardView;

  @NonNull
  public final ImageView itemHomeSingleIssueTitleCoverImageView;

  @NonNull
  public final TextView titleName;

  private ItemHomeLatestIssueFollowableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView heartIcon, @NonNull CardView itemHomeSingleIssueCardView,
      @NonNull ImageView itemHomeSingleIssueTitleCoverImageView, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.heartIcon = heartIcon;
    this.itemHomeSingleIssueCardView = itemHomeSingleIssueCardView;
    this.itemHomeSingleIssueTitleCoverImageView = itemHomeSingleIssueTitleCoverImageView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLatestIssueFollowableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLatestIssueFollowableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated root rather than the
    // parent, while a non-null parent still supplies the layout params; attaching, when asked for,
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_home_latest_issue_followable, parent, false);
    // When attachToParent is true, parent is dereferenced, so a parent must be supplied in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLatestIssueFollowableBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.heart_icon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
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

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      return new ItemHomeLatestIssueFollowableBinding((ConstraintLayout) rootView, heartIcon,
          itemHomeSingleIssueCardView, itemHomeSingleIssueTitleCoverImageView, titleName);
    }
    // id still holds the last id tried. For example, if heart_icon is found but
    // itemHomeSingleIssueCardView is not, the message carries the card view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
