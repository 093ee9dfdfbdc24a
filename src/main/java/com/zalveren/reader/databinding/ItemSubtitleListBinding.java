/*
 * Gives typed access to the views of the item_subtitle_list layout: a card, two images and three
 * text views under a ConstraintLayout root. inflate builds the tree and defers to bind. bind
 * checks the six IDs in field order and stops at the first one absent, so the object is only
 * constructed when every field can be filled. getRoot returns the same ConstraintLayout that bind
 * received.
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

public final class ItemSubtitleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final TextView issueInfo;

  @NonNull
  public final TextView newPublishTag;

  @NonNull
  public final ImageView titleCover;

  @NonNull
  public final TextView titleName;

  private ItemSubtitleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView heartIcon, @NonNull TextView issueInfo,
      @NonNull TextView newPublishTag, @NonNull ImageView titleCover,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.heartIcon = heartIcon;
    this.issueInfo = issueInfo;
    this.newPublishTag = newPublishTag;
    this.titleCover = titleCover;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubtitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind; parent
    // still lends its layout params to the root.
    View root = inflater.inflate(R.layout.item_subtitle_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtitleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If both heart_icon and title_name are absent, the error names
    // heart_icon, because the break happens at the first null and id is not updated afterwards.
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

      id = R.id.issue_info;
      TextView issueInfo = ViewBindings.findChildViewById(rootView, id);
      if (issueInfo == null) {
        break missingId;
      }

      id = R.id.new_publish_tag;
      TextView newPublishTag = ViewBindings.findChildViewById(rootView, id);
      if (newPublishTag == null) {
        break missingId;
      }

      id = R.id.title_cover;
      ImageView titleCover = ViewBindings.findChildViewById(rootView, id);
      if (titleCover == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root cast is deferred until all six children are found, so a wrong root type only
      // surfaces as ClassCastException when the children are all present.
      return new ItemSubtitleListBinding((ConstraintLayout) rootView, cardView, heartIcon,
          issueInfo, newPublishTag, titleCover, titleName);
    }
    // getResourceName gives "package:type/entry", for example "com.zalveren.reader:id/heart_icon", so
    // the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
