/*
 * Binds R.layout.item_onboarding_mission_progress and exposes its ConstraintLayout root, a
 * ProgressBar and two TextViews as final fields. Either inflate overload builds the view tree and
 * passes it to bind, which also accepts a tree inflated elsewhere. bind checks the three children
 * in order and constructs the binding only when each one is found, so no field of a returned
 * instance is null. A missing child ends in an exception naming its ID.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ItemOnboardingMissionProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar itemOnBoardingMissionProgressBar;

  @NonNull
  public final TextView itemOnBoardingMissionProgressContentTextView;

  @NonNull
  public final TextView itemOnBoardingMissionProgressTitleTextView;

  /**
   * The content and title TextViews share a type, so their order here and in bind's call decides
   * which field gets which view.
   */
  private ItemOnboardingMissionProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar itemOnBoardingMissionProgressBar,
      @NonNull TextView itemOnBoardingMissionProgressContentTextView,
      @NonNull TextView itemOnBoardingMissionProgressTitleTextView) {
    this.rootView = rootView;
    this.itemOnBoardingMissionProgressBar = itemOnBoardingMissionProgressBar;
    this.itemOnBoardingMissionProgressContentTextView = itemOnBoardingMissionProgressContentTextView;
    this.itemOnBoardingMissionProgressTitleTextView = itemOnBoardingMissionProgressTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, so callers can use layout methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ItemOnboardingMissionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingMissionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, addView
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onboarding_mission_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingMissionProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.itemOnBoardingMissionProgressBar;
      ProgressBar itemOnBoardingMissionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingMissionProgressBar == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingMissionProgressContentTextView;
      TextView itemOnBoardingMissionProgressContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingMissionProgressContentTextView == null) {
        break missingId;
      }

      // Example: if the bar and content text are found but the title is not, id equals
      // R.id.itemOnBoardingMissionProgressTitleTextView and the message names that ID.
      id = R.id.itemOnBoardingMissionProgressTitleTextView;
      TextView itemOnBoardingMissionProgressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingMissionProgressTitleTextView == null) {
        break missingId;
      }

      return new ItemOnboardingMissionProgressBinding((ConstraintLayout) rootView,
          itemOnBoardingMissionProgressBar, itemOnBoardingMissionProgressContentTextView,
          itemOnBoardingMissionProgressTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
