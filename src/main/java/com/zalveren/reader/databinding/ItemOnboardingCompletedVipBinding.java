/*
 * Binds R.layout.item_onboarding_completed_vip and gives typed access to its ConstraintLayout root
 * and seven required children: two ImageViews, three TextViews, a nested ConstraintLayout and a
 * plain View. inflate builds the layout and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks the children in field order and constructs the binding only when
 * all seven resolve. Otherwise it throws with the first missing ID, so a returned instance never
 * has a null field.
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

public final class ItemOnboardingCompletedVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemOnBoardingCompletedVipCompleteImageView;

  @NonNull
  public final TextView itemOnBoardingCompletedVipCompletedDescTextView;

  @NonNull
  public final TextView itemOnBoardingCompletedVipCompletedTitleTextView;

  @NonNull
  public final ImageView itemOnBoardingCompletedVipRedirectImageView;

  @NonNull
  public final TextView itemOnBoardingCompletedVipRedirectTextView;

  @NonNull
  public final ConstraintLayout itemOnBoardingCompletedVipRedirectView;

  @NonNull
  public final View view;

  /**
   * Two ImageViews and three TextViews share types, so the argument order in bind decides which
   * view lands in which field, and the compiler cannot catch a swap.
   */
  private ItemOnboardingCompletedVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemOnBoardingCompletedVipCompleteImageView,
      @NonNull TextView itemOnBoardingCompletedVipCompletedDescTextView,
      @NonNull TextView itemOnBoardingCompletedVipCompletedTitleTextView,
      @NonNull ImageView itemOnBoardingCompletedVipRedirectImageView,
      @NonNull TextView itemOnBoardingCompletedVipRedirectTextView,
      @NonNull ConstraintLayout itemOnBoardingCompletedVipRedirectView, @NonNull View view) {
    this.rootView = rootView;
    this.itemOnBoardingCompletedVipCompleteImageView = itemOnBoardingCompletedVipCompleteImageView;
    this.itemOnBoardingCompletedVipCompletedDescTextView = itemOnBoardingCompletedVipCompletedDescTextView;
    this.itemOnBoardingCompletedVipCompletedTitleTextView = itemOnBoardingCompletedVipCompletedTitleTextView;
    this.itemOnBoardingCompletedVipRedirectImageView = itemOnBoardingCompletedVipRedirectImageView;
    this.itemOnBoardingCompletedVipRedirectTextView = itemOnBoardingCompletedVipRedirectTextView;
    this.itemOnBoardingCompletedVipRedirectView = itemOnBoardingCompletedVipRedirectView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingCompletedVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached and receives no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingCompletedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; attaching is left to
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_onboarding_completed_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingCompletedVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.itemOnBoardingCompletedVipCompleteImageView;
      ImageView itemOnBoardingCompletedVipCompleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedVipCompleteImageView == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingCompletedVipCompletedDescTextView;
      TextView itemOnBoardingCompletedVipCompletedDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedVipCompletedDescTextView == null) {
        break missingId;
      }

      // Example: if the complete image and the description are found but the title is not, id
      // equals R.id.itemOnBoardingCompletedVipCompletedTitleTextView at the break and the message
      // names it.
      id = R.id.itemOnBoardingCompletedVipCompletedTitleTextView;
      TextView itemOnBoardingCompletedVipCompletedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedVipCompletedTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingCompletedVipRedirectImageView;
      ImageView itemOnBoardingCompletedVipRedirectImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedVipRedirectImageView == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingCompletedVipRedirectTextView;
      TextView itemOnBoardingCompletedVipRedirectTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedVipRedirectTextView == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingCompletedVipRedirectView;
      ConstraintLayout itemOnBoardingCompletedVipRedirectView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedVipRedirectView == null) {
        break missingId;
      }

      // The lookup is scoped to this root, so the same generic ID name used in other layouts does
      // not interfere.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the cast assumes the inflated root is a
      // ConstraintLayout.
      return new ItemOnboardingCompletedVipBinding((ConstraintLayout) rootView,
          itemOnBoardingCompletedVipCompleteImageView,
          itemOnBoardingCompletedVipCompletedDescTextView,
          itemOnBoardingCompletedVipCompletedTitleTextView,
          itemOnBoardingCompletedVipRedirectImageView,
          itemOnBoardingCompletedVipRedirectTextView,
          itemOnBoardingCompletedVipRedirectView, view);
    }
    // getResourceName gives the package:type/name form, so the exception message shows a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
