/*
 * Binds the item_home_table_recommend_popup layout, whose ConstraintLayout root holds two
 * ImageViews and four TextViews. Inflation goes through the three-argument inflate, which hands
 * the root to bind. bind finds the six children in field order and either builds an immutable
 * binding over them or throws NullPointerException with the resource name of the first one that is
 * absent. Callers then reach the views through the public final fields and the root through
 * getRoot.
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

public final class ItemHomeTableRecommendPopupBinding implements ViewBinding {
  /**
   * The inflated root, kept as ConstraintLayout because bind casts to that type after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBottomSheetDialogHomePopupCloseImageView;

  @NonNull
  public final ImageView itemBottomSheetDialogHomePopupContentImageView;

  @NonNull
  public final TextView itemBottomSheetDialogHomePopupContentTextView;

  @NonNull
  public final TextView itemBottomSheetDialogHomePopupHeaderTextView;

  @NonNull
  public final TextView itemBottomSheetDialogHomePopupTitleTextView;

  /**
   * Typed as TextView. If the layout puts this ID on a view of an unrelated type, the generic
   * lookup in bind compiles anyway, and the mismatch throws ClassCastException when the result is
   * assigned.
   */
  @NonNull
  public final TextView itemHomeFolloitemBottomSheetDialogHomePopupExploreButton;

  /**
   * Reachable only through bind, so every field holds a non-null view found under the same root.
   */
  private ItemHomeTableRecommendPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBottomSheetDialogHomePopupCloseImageView,
      @NonNull ImageView itemBottomSheetDialogHomePopupContentImageView,
      @NonNull TextView itemBottomSheetDialogHomePopupContentTextView,
      @NonNull TextView itemBottomSheetDialogHomePopupHeaderTextView,
      @NonNull TextView itemBottomSheetDialogHomePopupTitleTextView,
      @NonNull TextView itemHomeFolloitemBottomSheetDialogHomePopupExploreButton) {
    this.rootView = rootView;
    this.itemBottomSheetDialogHomePopupCloseImageView = itemBottomSheetDialogHomePopupCloseImageView;
    this.itemBottomSheetDialogHomePopupContentImageView = itemBottomSheetDialogHomePopupContentImageView;
    this.itemBottomSheetDialogHomePopupContentTextView = itemBottomSheetDialogHomePopupContentTextView;
    this.itemBottomSheetDialogHomePopupHeaderTextView = itemBottomSheetDialogHomePopupHeaderTextView;
    this.itemBottomSheetDialogHomePopupTitleTextView = itemBottomSheetDialogHomePopupTitleTextView;
    this.itemHomeFolloitemBottomSheetDialogHomePopupExploreButton = itemHomeFolloitemBottomSheetDialogHomePopupExploreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTableRecommendPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no container-specific LayoutParams. Callers that add it to a
    // container later get that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTableRecommendPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Inflating with true would return the parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_home_table_recommend_popup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // The same bind path serves freshly inflated views and views inflated elsewhere, so the rules
    // for required children are identical in both cases.
    return bind(root);
  }

  @NonNull
  public static ItemHomeTableRecommendPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to the ID it tried, so the order of the six
    // lookups decides which ID is reported when several are missing. For example, with the close
    // image and the explore button both absent, the close image's ID is reported.
    missingId: {
      id = R.id.itemBottomSheetDialogHomePopupCloseImageView;
      // findChildViewById returns null when rootView is not a ViewGroup. In that case this first
      // lookup fails and its ID is the one reported.
      ImageView itemBottomSheetDialogHomePopupCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetDialogHomePopupCloseImageView == null) {
        break missingId;
      }

      id = R.id.itemBottomSheetDialogHomePopupContentImageView;
      ImageView itemBottomSheetDialogHomePopupContentImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetDialogHomePopupContentImageView == null) {
        break missingId;
      }

      id = R.id.itemBottomSheetDialogHomePopupContentTextView;
      TextView itemBottomSheetDialogHomePopupContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetDialogHomePopupContentTextView == null) {
        break missingId;
      }

      id = R.id.itemBottomSheetDialogHomePopupHeaderTextView;
      TextView itemBottomSheetDialogHomePopupHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetDialogHomePopupHeaderTextView == null) {
        break missingId;
      }

      id = R.id.itemBottomSheetDialogHomePopupTitleTextView;
      TextView itemBottomSheetDialogHomePopupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetDialogHomePopupTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeFolloitemBottomSheetDialogHomePopupExploreButton;
      TextView itemHomeFolloitemBottomSheetDialogHomePopupExploreButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFolloitemBottomSheetDialogHomePopupExploreButton == null) {
        break missingId;
      }

      // The cast is checked only at runtime, so a root of another type fails here, after all six
      // lookups have passed.
      return new ItemHomeTableRecommendPopupBinding((ConstraintLayout) rootView,
          itemBottomSheetDialogHomePopupCloseImageView, itemBottomSheetDialogHomePopupContentImageView,
          itemBottomSheetDialogHomePopupContentTextView, itemBottomSheetDialogHomePopupHeaderTextView,
          itemBottomSheetDialogHomePopupTitleTextView, itemHomeFolloitemBottomSheetDialogHomePopupExploreButton);
    }
    // Example message: "Missing required view with ID:
    // com.zalveren.reader:id/itemBottomSheetDialogHomePopupCloseImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
