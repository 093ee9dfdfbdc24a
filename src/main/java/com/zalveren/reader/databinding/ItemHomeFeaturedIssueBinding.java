/*
 * Binds the item_home_featured_issue layout: a ConstraintLayout root holding a cover
 * RoundedImageView, several TextViews and an inner ConstraintLayout. Unlike the other fields, the
 * three @Nullable TextViews (Intro, OpenToc, StartRead) may be null. bind looks them up without
 * checking, so a layout that lacks them still binds, and callers must test those three fields
 * before use. The six remaining children are required and are checked in order; the first missing
 * one ends bind with a NullPointerException that names it.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeFeaturedIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemHomeFeatureIssueIssueCoverImageView;

  @NonNull
  public final TextView itemHomeFeatureIssueIssueDescTextView;

  /**
   * Null when the bound layout has no view with this id; the same holds for the two fields that
   * follow.
   */
  @Nullable
  public final TextView itemHomeFeatureIssueIssueIntroTextView;

  @Nullable
  public final TextView itemHomeFeatureIssueIssueOpenTocTextView;

  @Nullable
  public final TextView itemHomeFeatureIssueIssueStartReadTextView;

  @NonNull
  public final TextView itemHomeFeatureIssueIssueTitleTextView;

  @NonNull
  public final TextView itemHomeFeatureIssueTitleTextView;

  @NonNull
  public final TextView itemHomeFeatureTitleDescTextView;

  /**
   * An inner ConstraintLayout found by id under the root. It is a different view from rootView,
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout itemHomeFeaturedIssueLayout;

  private ItemHomeFeaturedIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemHomeFeatureIssueIssueCoverImageView,
      @NonNull TextView itemHomeFeatureIssueIssueDescTextView,
      @Nullable TextView itemHomeFeatureIssueIssueIntroTextView,
      @Nullable TextView itemHomeFeatureIssueIssueOpenTocTextView,
      @Nullable TextView itemHomeFeatureIssueIssueStartReadTextView,
      @NonNull TextView itemHomeFeatureIssueIssueTitleTextView,
      @NonNull TextView itemHomeFeatureIssueTitleTextView,
      @NonNull TextView itemHomeFeatureTitleDescTextView,
      @NonNull ConstraintLayout itemHomeFeaturedIssueLayout) {
    this.rootView = rootView;
    this.itemHomeFeatureIssueIssueCoverImageView = itemHomeFeatureIssueIssueCoverImageView;
    this.itemHomeFeatureIssueIssueDescTextView = itemHomeFeatureIssueIssueDescTextView;
    this.itemHomeFeatureIssueIssueIntroTextView = itemHomeFeatureIssueIssueIntroTextView;
    this.itemHomeFeatureIssueIssueOpenTocTextView = itemHomeFeatureIssueIssueOpenTocTextView;
    this.itemHomeFeatureIssueIssueStartReadTextView = itemHomeFeatureIssueIssueStartReadTextView;
    this.itemHomeFeatureIssueIssueTitleTextView = itemHomeFeatureIssueIssueTitleTextView;
    this.itemHomeFeatureIssueTitleTextView = itemHomeFeatureIssueTitleTextView;
    this.itemHomeFeatureTitleDescTextView = itemHomeFeatureTitleDescTextView;
    this.itemHomeFeaturedIssueLayout = itemHomeFeaturedIssueLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeaturedIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeaturedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_featured_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeaturedIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemHomeFeatureIssueIssueCoverImageView;
      RoundedImageView itemHomeFeatureIssueIssueCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFeatureIssueIssueCoverImageView == null) {
        break missingId;
      }

      id = R.id.itemHomeFeatureIssueIssueDescTextView;
      TextView itemHomeFeatureIssueIssueDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFeatureIssueIssueDescTextView == null) {
        break missingId;
      }

      // These views are optional and may be absent from some layout variants.
      TextView itemHomeFeatureIssueIssueIntroTextView = ViewBindings.findChildViewById(rootView,
          R.id.itemHomeFeatureIssueIssueIntroTextView);

      TextView itemHomeFeatureIssueIssueOpenTocTextView = ViewBindings.findChildViewById(rootView,
          R.id.itemHomeFeatureIssueIssueOpenTocTextView);

      TextView itemHomeFeatureIssueIssueStartReadTextView = ViewBindings.findChildViewById(rootView,
          R.id.itemHomeFeatureIssueIssueStartReadTextView);

      // id is not set for the optional lookups above. After a missing intro, OpenToc or start-read
      // view, id still holds R.id.itemHomeFeatureIssueIssueDescTextView until this line. Those
      // lookups never break, so that stale value is never reported.
      id = R.id.itemHomeFeatureIssueIssueTitleTextView;
      TextView itemHomeFeatureIssueIssueTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFeatureIssueIssueTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeFeatureIssueTitleTextView;
      TextView itemHomeFeatureIssueTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFeatureIssueTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeFeatureTitleDescTextView;
      TextView itemHomeFeatureTitleDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFeatureTitleDescTextView == null) {
        break missingId;
      }

      // Because the required checks run in this order, a layout missing both the title description
      // and this inner layout reports only itemHomeFeatureTitleDescTextView. Adding that view and
      // binding again then reports itemHomeFeaturedIssueLayout.
      id = R.id.itemHomeFeaturedIssueLayout;
      ConstraintLayout itemHomeFeaturedIssueLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFeaturedIssueLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise bind throws
      // ClassCastException after all the lookups have succeeded.
      return new ItemHomeFeaturedIssueBinding((ConstraintLayout) rootView,
          itemHomeFeatureIssueIssueCoverImageView, itemHomeFeatureIssueIssueDescTextView,
          itemHomeFeatureIssueIssueIntroTextView, itemHomeFeatureIssueIssueOpenTocTextView,
          itemHomeFeatureIssueIssueStartReadTextView, itemHomeFeatureIssueIssueTitleTextView,
          itemHomeFeatureIssueTitleTextView, itemHomeFeatureTitleDescTextView,
          itemHomeFeaturedIssueLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
