/*
 * Binds the views of the fragment_vip_onboard layout to typed fields, so callers do not look up
 * each child themselves. The one-argument inflate delegates to the three-argument inflate, which
 * builds the view tree and hands its root to bind; bind is also the entry point when the tree
 * already exists. bind looks up the six required children in a fixed order and calls the private
 * constructor only when all six are found. Otherwise it throws a NullPointerException that names
 * the first missing id. Every field is final and set once, so a binding keeps pointing at the same
 * views for its whole life.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalveren.reader.R;

/** The interface to manipulate the views of the layout specified in fragment_vip_onboard.xml. */
public final class FragmentVipOnboardBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the root it is given to ConstraintLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The view corresponding to `@+id/fragmentVipOnboardIndicator`. */
  @NonNull public final TabLayout fragmentVipOnboardIndicator;

  /** The view corresponding to `@+id/fragmentVipOnboardPager`. */
  @NonNull public final ViewPager2 fragmentVipOnboardPager;

  /** The view corresponding to `@+id/itemBottomSheetVipOnboardSliderCloseImageView`. */
  @NonNull public final ImageView itemBottomSheetVipOnboardSliderCloseImageView;

  /** The view corresponding to `@+id/itemBottomSheetVipOnboardSliderDescTextView`. */
  @NonNull public final TextView itemBottomSheetVipOnboardSliderDescTextView;

  /** The view corresponding to `@+id/itemBottomSheetVipOnboardSliderImageView`. */
  @NonNull public final ImageView itemBottomSheetVipOnboardSliderImageView;

  /** The view corresponding to `@+id/itemBottomSheetVipOnboardSliderTitleTextView`. */
  @NonNull public final TextView itemBottomSheetVipOnboardSliderTitleTextView;

  /**
   * Private, so bind is the only way to get an instance, and each field it receives has already
   * been checked for null.
   */
  private FragmentVipOnboardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TabLayout fragmentVipOnboardIndicator,
      @NonNull ViewPager2 fragmentVipOnboardPager,
      @NonNull ImageView itemBottomSheetVipOnboardSliderCloseImageView,
      @NonNull TextView itemBottomSheetVipOnboardSliderDescTextView,
      @NonNull ImageView itemBottomSheetVipOnboardSliderImageView,
      @NonNull TextView itemBottomSheetVipOnboardSliderTitleTextView) {
    this.rootView = rootView;
    this.fragmentVipOnboardIndicator = fragmentVipOnboardIndicator;
    this.fragmentVipOnboardPager = fragmentVipOnboardPager;
    this.itemBottomSheetVipOnboardSliderCloseImageView =
        itemBottomSheetVipOnboardSliderCloseImageView;
    this.itemBottomSheetVipOnboardSliderDescTextView = itemBottomSheetVipOnboardSliderDescTextView;
    this.itemBottomSheetVipOnboardSliderImageView = itemBottomSheetVipOnboardSliderImageView;
    this.itemBottomSheetVipOnboardSliderTitleTextView =
        itemBottomSheetVipOnboardSliderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The interface to manipulate the views of the layout specified in fragment_vip_onboard.xml. */
  @NonNull
  public static FragmentVipOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and is not attached, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  /** The interface to manipulate the views of the layout specified in fragment_vip_onboard.xml. */
  @NonNull
  public static FragmentVipOnboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are built from it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_vip_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The interface to manipulate the views of the layout specified in fragment_vip_onboard.xml. */
  @NonNull
  public static FragmentVipOnboardBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // A break from this labeled block skips the return and lands on the throw below; falling
    // through to the end of the block cannot happen because it ends in a return.
    missingId:
    {
      // The lookup order sets which id the error reports: if both the indicator and the pager are
      // absent, only the indicator's id appears in the message.
      id = R.id.fragmentVipOnboardIndicator;
      TabLayout fragmentVipOnboardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipOnboardIndicator == null) {
        break missingId;
      }

      id = R.id.fragmentVipOnboardPager;
      ViewPager2 fragmentVipOnboardPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipOnboardPager == null) {
        break missingId;
      }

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

      // Reached only when all six lookups returned non-null views.
      return new FragmentVipOnboardBinding((ConstraintLayout) rootView,
          fragmentVipOnboardIndicator, fragmentVipOnboardPager, itemBottomSheetVipOnboardSliderCloseImageView, itemBottomSheetVipOnboardSliderDescTextView, itemBottomSheetVipOnboardSliderImageView, itemBottomSheetVipOnboardSliderTitleTextView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
