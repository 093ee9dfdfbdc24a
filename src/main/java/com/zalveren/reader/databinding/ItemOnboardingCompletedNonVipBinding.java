/*
 * Binds the R.layout.item_onboarding_completed_non_vip layout and exposes its ConstraintLayout
 * root and eleven required children as public final fields: six TextViews, two nested
 * ConstraintLayouts, a ProgressBar, an ImageView and a plain View. Callers either inflate a fresh
 * layout through one of the two inflate overloads or pass an already inflated tree to bind, and
 * both paths end in bind. bind looks up the children in the same order as the fields. Any gap
 * stops it with an exception naming that ID, so every field of a returned binding is non-null.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ItemOnboardingCompletedNonVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOnBoardingCompletedNonVipCompletedDescTextView;

  @NonNull
  public final TextView itemOnBoardingCompletedNonVipContentTextView;

  @NonNull
  public final TextView itemOnBoardingCompletedNonVipDiscountCodeTextView;

  @NonNull
  public final TextView itemOnBoardingCompletedNonVipDiscountDescTextView;

  /**
   * Bound as a container in its own right, separate from the individual TextViews.
   */
  @NonNull
  public final ConstraintLayout itemOnBoardingCompletedNonVipDiscountView;

  @NonNull
  public final ProgressBar itemOnBoardingCompletedNonVipProgressBar;

  @NonNull
  public final ImageView itemOnBoardingCompletedNonVipRedirectImageView;

  @NonNull
  public final TextView itemOnBoardingCompletedNonVipRedirectTextView;

  @NonNull
  public final ConstraintLayout itemOnBoardingCompletedNonVipRedirectView;

  @NonNull
  public final TextView itemOnBoardingCompletedNonVipTitleTextView;

  /**
   * Found by the generic ID R.id.view and typed only as View, so anything beyond View methods
   * needs a cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order must match the argument order in bind's constructor call; several parameters
   * share a type, so a swap would still compile but put the wrong view in a field.
   */
  private ItemOnboardingCompletedNonVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOnBoardingCompletedNonVipCompletedDescTextView,
      @NonNull TextView itemOnBoardingCompletedNonVipContentTextView,
      @NonNull TextView itemOnBoardingCompletedNonVipDiscountCodeTextView,
      @NonNull TextView itemOnBoardingCompletedNonVipDiscountDescTextView,
      @NonNull ConstraintLayout itemOnBoardingCompletedNonVipDiscountView,
      @NonNull ProgressBar itemOnBoardingCompletedNonVipProgressBar,
      @NonNull ImageView itemOnBoardingCompletedNonVipRedirectImageView,
      @NonNull TextView itemOnBoardingCompletedNonVipRedirectTextView,
      @NonNull ConstraintLayout itemOnBoardingCompletedNonVipRedirectView,
      @NonNull TextView itemOnBoardingCompletedNonVipTitleTextView, @NonNull View view) {
    this.rootView = rootView;
    this.itemOnBoardingCompletedNonVipCompletedDescTextView = itemOnBoardingCompletedNonVipCompletedDescTextView;
    this.itemOnBoardingCompletedNonVipContentTextView = itemOnBoardingCompletedNonVipContentTextView;
    this.itemOnBoardingCompletedNonVipDiscountCodeTextView = itemOnBoardingCompletedNonVipDiscountCodeTextView;
    this.itemOnBoardingCompletedNonVipDiscountDescTextView = itemOnBoardingCompletedNonVipDiscountDescTextView;
    this.itemOnBoardingCompletedNonVipDiscountView = itemOnBoardingCompletedNonVipDiscountView;
    this.itemOnBoardingCompletedNonVipProgressBar = itemOnBoardingCompletedNonVipProgressBar;
    this.itemOnBoardingCompletedNonVipRedirectImageView = itemOnBoardingCompletedNonVipRedirectImageView;
    this.itemOnBoardingCompletedNonVipRedirectTextView = itemOnBoardingCompletedNonVipRedirectTextView;
    this.itemOnBoardingCompletedNonVipRedirectView = itemOnBoardingCompletedNonVipRedirectView;
    this.itemOnBoardingCompletedNonVipTitleTextView = itemOnBoardingCompletedNonVipTitleTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingCompletedNonVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the root has no container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingCompletedNonVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout parameters,
    // and the explicit addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onboarding_completed_non_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingCompletedNonVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.itemOnBoardingCompletedNonVipCompletedDescTextView;
      TextView itemOnBoardingCompletedNonVipCompletedDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedNonVipCompletedDescTextView == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingCompletedNonVipContentTextView;
      TextView itemOnBoardingCompletedNonVipContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedNonVipContentTextView == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingCompletedNonVipDiscountCodeTextView;
      TextView itemOnBoardingCompletedNonVipDiscountCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedNonVipDiscountCodeTextView == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingCompletedNonVipDiscountDescTextView;
      TextView itemOnBoardingCompletedNonVipDiscountDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedNonVipDiscountDescTextView == null) {
        break missingId;
      }

      // The lookup result is typed by the local variable, so a view with this ID but of a
      // different class would fail with ClassCastException at this assignment.
      id = R.id.itemOnBoardingCompletedNonVipDiscountView;
      ConstraintLayout itemOnBoardingCompletedNonVipDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedNonVipDiscountView == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingCompletedNonVipProgressBar;
      ProgressBar itemOnBoardingCompletedNonVipProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedNonVipProgressBar == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingCompletedNonVipRedirectImageView;
      ImageView itemOnBoardingCompletedNonVipRedirectImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedNonVipRedirectImageView == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingCompletedNonVipRedirectTextView;
      TextView itemOnBoardingCompletedNonVipRedirectTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedNonVipRedirectTextView == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingCompletedNonVipRedirectView;
      ConstraintLayout itemOnBoardingCompletedNonVipRedirectView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedNonVipRedirectView == null) {
        break missingId;
      }

      id = R.id.itemOnBoardingCompletedNonVipTitleTextView;
      TextView itemOnBoardingCompletedNonVipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnBoardingCompletedNonVipTitleTextView == null) {
        break missingId;
      }

      // Example: if the first ten lookups succeed and only R.id.view is missing, all ten found
      // views are dropped and the message names view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast requires the
      // inflated root to be a ConstraintLayout.
      return new ItemOnboardingCompletedNonVipBinding((ConstraintLayout) rootView,
          itemOnBoardingCompletedNonVipCompletedDescTextView,
          itemOnBoardingCompletedNonVipContentTextView,
          itemOnBoardingCompletedNonVipDiscountCodeTextView,
          itemOnBoardingCompletedNonVipDiscountDescTextView,
          itemOnBoardingCompletedNonVipDiscountView,
          itemOnBoardingCompletedNonVipProgressBar,
          itemOnBoardingCompletedNonVipRedirectImageView,
          itemOnBoardingCompletedNonVipRedirectTextView,
          itemOnBoardingCompletedNonVipRedirectView,
          itemOnBoardingCompletedNonVipTitleTextView, view);
    }
    // id still holds the last ID assigned before the break, which is the missing one, because each
    // assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
