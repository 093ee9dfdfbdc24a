/*
 * Holds typed references to the views of the main layout so callers reach them through fields
 * instead of repeated id lookups. Either inflate method builds the view tree from R.layout.main
 * and passes its root to bind. bind looks up each required child by id in a fixed order, stops at
 * the first one that is absent and throws, and otherwise hands every reference to the private
 * constructor. The fields are final and point at views inside that one tree, so changes made
 * through a field show up in the same tree the root belongs to.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;

/**
 * Instances come only from bind, because the constructor is private, so every public field has
 * passed a null check before it is stored.
 */
public final class MainBinding implements ViewBinding {
  /**
   * The root view that bind received. bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException instead of the missing-id exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and refers to the view that bind found under the root by the
   * matching R.id entry. A caller can change that view's state but can never change which view the
   * field refers to.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bannerField;

  @NonNull
  public final RecyclerView bottomBar;

  @NonNull
  public final LinearLayout bottomBarField;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout mainFrame;

  @NonNull
  public final ConstraintLayout mainHintView;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying this id; the same holds for
   * mainOnBoardingCompletedHintView and mainOnBoardingMaskView.
   */
  @NonNull
  public final View mainNotificationHintView;

  @NonNull
  public final View mainOnBoardingCompletedHintView;

  @NonNull
  public final ConstraintLayout mainOnBoardingFloatingActionView;

  @NonNull
  public final TextView mainOnBoardingFloatingProgressTextView;

  @NonNull
  public final ImageView mainOnBoardingFloatingStateImageView;

  @NonNull
  public final TextView mainOnBoardingFloatingStatusTextView;

  @NonNull
  public final View mainOnBoardingMaskView;

  @NonNull
  public final RecyclerView mainOnBoardingMissionRecyclerView;

  @NonNull
  public final ConstraintLayout mainOnBoardingView;

  /**
   * Typed as the app's own SlidingTabLayout, so the view with R.id.sliding_tabs must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final FrameLayout toastField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the references in the order given and does no checking of its own, which is why it
   * is reached solely after bind's null checks.
   */
  private MainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout bannerField, @NonNull RecyclerView bottomBar,
      @NonNull LinearLayout bottomBarField, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout content, @NonNull CoordinatorLayout mainFrame,
      @NonNull ConstraintLayout mainHintView, @NonNull View mainNotificationHintView,
      @NonNull View mainOnBoardingCompletedHintView,
      @NonNull ConstraintLayout mainOnBoardingFloatingActionView,
      @NonNull TextView mainOnBoardingFloatingProgressTextView,
      @NonNull ImageView mainOnBoardingFloatingStateImageView,
      @NonNull TextView mainOnBoardingFloatingStatusTextView, @NonNull View mainOnBoardingMaskView,
      @NonNull RecyclerView mainOnBoardingMissionRecyclerView,
      @NonNull ConstraintLayout mainOnBoardingView, @NonNull SlidingTabLayout slidingTabs,
      @NonNull AppCompatSpinner spinner, @NonNull FrameLayout toastField,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerField = bannerField;
    this.bottomBar = bottomBar;
    this.bottomBarField = bottomBarField;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.mainFrame = mainFrame;
    this.mainHintView = mainHintView;
    this.mainNotificationHintView = mainNotificationHintView;
    this.mainOnBoardingCompletedHintView = mainOnBoardingCompletedHintView;
    this.mainOnBoardingFloatingActionView = mainOnBoardingFloatingActionView;
    this.mainOnBoardingFloatingProgressTextView = mainOnBoardingFloatingProgressTextView;
    this.mainOnBoardingFloatingStateImageView = mainOnBoardingFloatingStateImageView;
    this.mainOnBoardingFloatingStatusTextView = mainOnBoardingFloatingStatusTextView;
    this.mainOnBoardingMaskView = mainOnBoardingMaskView;
    this.mainOnBoardingMissionRecyclerView = mainOnBoardingMissionRecyclerView;
    this.mainOnBoardingView = mainOnBoardingView;
    this.slidingTabs = slidingTabs;
    this.spinner = spinner;
    this.toastField = toastField;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. The root's layout_* attributes are therefore not
   * resolved against any container until the caller adds the root somewhere.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attachment, so the inflated root, not the parent, comes
    // back and can be handed to bind, while the parent still supplies the root's layout params.
    // Attachment then happens by hand, so attachToParent set to true requires a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree that was already inflated from the main layout, whatever created it, as
   * long as its root is a ConstraintLayout and all 21 required ids are present beneath it.
   */
  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one break. id
    // is reassigned before every lookup, so after a break it still holds the id that was not
    // found. For example, if appbar and banner_field are found but bottom_bar is absent, id equals
    // R.id.bottom_bar when control leaves the block.
    missingId: {
      id = R.id.appbar;
      // Lookups run in this fixed order, and only the first absent view is reported even when
      // several are missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_field;
      FrameLayout bannerField = ViewBindings.findChildViewById(rootView, id);
      if (bannerField == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RecyclerView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_field;
      LinearLayout bottomBarField = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarField == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.main_frame;
      CoordinatorLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.mainHintView;
      ConstraintLayout mainHintView = ViewBindings.findChildViewById(rootView, id);
      if (mainHintView == null) {
        break missingId;
      }

      id = R.id.mainNotificationHintView;
      View mainNotificationHintView = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationHintView == null) {
        break missingId;
      }

      id = R.id.mainOnBoardingCompletedHintView;
      View mainOnBoardingCompletedHintView = ViewBindings.findChildViewById(rootView, id);
      if (mainOnBoardingCompletedHintView == null) {
        break missingId;
      }

      id = R.id.mainOnBoardingFloatingActionView;
      ConstraintLayout mainOnBoardingFloatingActionView = ViewBindings.findChildViewById(rootView, id);
      if (mainOnBoardingFloatingActionView == null) {
        break missingId;
      }

      id = R.id.mainOnBoardingFloatingProgressTextView;
      TextView mainOnBoardingFloatingProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainOnBoardingFloatingProgressTextView == null) {
        break missingId;
      }

      id = R.id.mainOnBoardingFloatingStateImageView;
      ImageView mainOnBoardingFloatingStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainOnBoardingFloatingStateImageView == null) {
        break missingId;
      }

      id = R.id.mainOnBoardingFloatingStatusTextView;
      TextView mainOnBoardingFloatingStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainOnBoardingFloatingStatusTextView == null) {
        break missingId;
      }

      id = R.id.mainOnBoardingMaskView;
      View mainOnBoardingMaskView = ViewBindings.findChildViewById(rootView, id);
      if (mainOnBoardingMaskView == null) {
        break missingId;
      }

      id = R.id.mainOnBoardingMissionRecyclerView;
      RecyclerView mainOnBoardingMissionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainOnBoardingMissionRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainOnBoardingView;
      ConstraintLayout mainOnBoardingView = ViewBindings.findChildViewById(rootView, id);
      if (mainOnBoardingView == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toast_field;
      FrameLayout toastField = ViewBindings.findChildViewById(rootView, id);
      if (toastField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The cast of the root happens here,
      // after the id checks, so a missing child is reported before a wrongly typed root.
      return new MainBinding((ConstraintLayout) rootView, appbar, bannerField, bottomBar,
          bottomBarField, collapsingToolbar, content, mainFrame, mainHintView,
          mainNotificationHintView, mainOnBoardingCompletedHintView, mainOnBoardingFloatingActionView,
          mainOnBoardingFloatingProgressTextView, mainOnBoardingFloatingStateImageView,
          mainOnBoardingFloatingStatusTextView, mainOnBoardingMaskView,
          mainOnBoardingMissionRecyclerView, mainOnBoardingView, slidingTabs, spinner, toastField,
          toolbar);
    }
    // Turns the numeric id into its resource name for the message. The exception type is
    // NullPointerException even though no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
