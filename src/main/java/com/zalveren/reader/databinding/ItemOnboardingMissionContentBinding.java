/*
 * Binds R.layout.item_onboarding_mission_content, a ConstraintLayout root holding two TextViews
 * and one ImageView, and exposes them as final fields. Both inflate overloads finish in bind, and
 * bind can also wrap a tree inflated elsewhere. bind resolves the three children in order and
 * builds the binding only if all are found. Otherwise it throws, naming the first absent ID.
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

public final class ItemOnboardingMissionContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOnBoardingMissionContentDescTextView;

  @NonNull
  public final ImageView itemOnBoardingMissionContentStateImageView;

  @NonNull
  public final TextView itemOnBoardingMissionContentTitleTextView;

  /**
   * Private, so instances come only from bind; the two TextView parameters share a type, so their
   * order must match bind's call.
   */
  private ItemOnboardingMissionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOnBoardingMissionContentDescTextView,
      @NonNull ImageView itemOnBoardingMissionContentStateImageView,
      @NonNull TextView itemOnBoardingMissionContentTitleTextView) {
    this.rootView = rootView;
    this.itemOnBoardingMissionContentDescTextView = itemOnBoardingMissionContentDescTextView;
    this.itemOnBoardingMissionContentStateImageView = itemOnBoardingMissionContentStateImageView;
    this.itemOnBoardingMissionContentTitleTextView = itemOnBoardingMissionContentTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingMissionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingMissionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it only decides whether addView below runs,
    // and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_onboarding_mission_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingMissionContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.itemOnBoardingMissionContentDescTextView;
      TextView itemOnBoardingMissionContentDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingMissionContentDescTextView == null) {
        break missingId;
      }

      // Example: with the description found but the state image missing, the break leaves id at
      // R.id.itemOnBoardingMissionContentStateImageView and the title lookup never runs.
      id = R.id.itemOnBoardingMissionContentStateImageView;
      ImageView itemOnBoardingMissionContentStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingMissionContentStateImageView == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingMissionContentTitleTextView;
      TextView itemOnBoardingMissionContentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingMissionContentTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed and requires the root to be a
      // ConstraintLayout.
      return new ItemOnboardingMissionContentBinding((ConstraintLayout) rootView,
          itemOnBoardingMissionContentDescTextView, itemOnBoardingMissionContentStateImageView,
          itemOnBoardingMissionContentTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
