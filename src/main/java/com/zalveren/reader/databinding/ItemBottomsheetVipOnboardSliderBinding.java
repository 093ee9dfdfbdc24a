/*
 * Binds the four required views of the item_bottomsheet_vip_onboard_slider layout: two ImageViews
 * and two TextViews under a ConstraintLayout root. inflate builds the view tree and passes its
 * root to bind. bind fetches each view by id in order and stops at the first one missing, which it
 * reports in a NullPointerException. A binding exists only when all four views were found, and its
 * fields never change afterwards.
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

public final class ItemBottomsheetVipOnboardSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBottomSheetVipOnboardSliderCloseImageView;

  @NonNull
  public final TextView itemBottomSheetVipOnboardSliderDescTextView;

  @NonNull
  public final ImageView itemBottomSheetVipOnboardSliderImageView;

  @NonNull
  public final TextView itemBottomSheetVipOnboardSliderTitleTextView;

  /**
   * Private, so only bind creates instances, after null-checking each view.
   */
  private ItemBottomsheetVipOnboardSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBottomSheetVipOnboardSliderCloseImageView,
      @NonNull TextView itemBottomSheetVipOnboardSliderDescTextView,
      @NonNull ImageView itemBottomSheetVipOnboardSliderImageView,
      @NonNull TextView itemBottomSheetVipOnboardSliderTitleTextView) {
    this.rootView = rootView;
    this.itemBottomSheetVipOnboardSliderCloseImageView = itemBottomSheetVipOnboardSliderCloseImageView;
    this.itemBottomSheetVipOnboardSliderDescTextView = itemBottomSheetVipOnboardSliderDescTextView;
    this.itemBottomSheetVipOnboardSliderImageView = itemBottomSheetVipOnboardSliderImageView;
    this.itemBottomSheetVipOnboardSliderTitleTextView = itemBottomSheetVipOnboardSliderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetVipOnboardSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetVipOnboardSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root; a given parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.item_bottomsheet_vip_onboard_slider, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomsheetVipOnboardSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Breaking out of this labeled block means a lookup failed; success returns from inside it.
    missingId: {
      // Order matters only for the error message: the first null stops the search, so with both
      // the close image and the title missing, only the close image is named.
      id = R.id.itemBottomSheetVipOnboardSliderCloseImageView;
      ImageView itemBottomSheetVipOnboardSliderCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetVipOnboardSliderCloseImageView == null) {
        break missingId;
      }

      id = R.id.itemBottomSheetVipOnboardSliderDescTextView;
      TextView itemBottomSheetVipOnboardSliderDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetVipOnboardSliderDescTextView == null) {
        break missingId;
      }

      id = R.id.itemBottomSheetVipOnboardSliderImageView;
      ImageView itemBottomSheetVipOnboardSliderImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetVipOnboardSliderImageView == null) {
        break missingId;
      }

      id = R.id.itemBottomSheetVipOnboardSliderTitleTextView;
      TextView itemBottomSheetVipOnboardSliderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetVipOnboardSliderTitleTextView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemBottomsheetVipOnboardSliderBinding((ConstraintLayout) rootView,
          itemBottomSheetVipOnboardSliderCloseImageView, itemBottomSheetVipOnboardSliderDescTextView,
          itemBottomSheetVipOnboardSliderImageView, itemBottomSheetVipOnboardSliderTitleTextView);
    }
    // id is the one whose lookup just failed; getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
