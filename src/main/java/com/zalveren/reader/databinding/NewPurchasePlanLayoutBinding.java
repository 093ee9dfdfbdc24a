/*
 * Holds typed references to the views of new_purchase_plan_layout: a back button, a RecyclerView,
 * a header image with title, subtitle and three description texts, an inner LinearLayout and a
 * start-trial button. The inflate overloads create the ScrollView-rooted hierarchy and pass it to
 * bind. bind resolves all ten children in a fixed order and fails on the first one that is absent.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class NewPurchasePlanLayoutBinding implements ViewBinding {
  /**
   * Typed as ScrollView because the layout's top view is cast to it in bind; getRoot returns this
   * same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView braintreePlan;

  @NonNull
  public final TextView fragmentPlanSelectHeaderDesc1TextView;

  @NonNull
  public final TextView fragmentPlanSelectHeaderDesc2TextView;

  @NonNull
  public final TextView fragmentPlanSelectHeaderDesc3TextView;

  @NonNull
  public final ImageView fragmentPlanSelectHeaderImageView;

  @NonNull
  public final TextView fragmentPlanSelectHeaderSubTitleTextView;

  @NonNull
  public final TextView fragmentPlanSelectHeaderTitleTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView startTrialBtn;

  private NewPurchasePlanLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView braintreePlan,
      @NonNull TextView fragmentPlanSelectHeaderDesc1TextView,
      @NonNull TextView fragmentPlanSelectHeaderDesc2TextView,
      @NonNull TextView fragmentPlanSelectHeaderDesc3TextView,
      @NonNull ImageView fragmentPlanSelectHeaderImageView,
      @NonNull TextView fragmentPlanSelectHeaderSubTitleTextView,
      @NonNull TextView fragmentPlanSelectHeaderTitleTextView,
      @NonNull LinearLayout linearLayout, @NonNull TextView startTrialBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.braintreePlan = braintreePlan;
    this.fragmentPlanSelectHeaderDesc1TextView = fragmentPlanSelectHeaderDesc1TextView;
    this.fragmentPlanSelectHeaderDesc2TextView = fragmentPlanSelectHeaderDesc2TextView;
    this.fragmentPlanSelectHeaderDesc3TextView = fragmentPlanSelectHeaderDesc3TextView;
    this.fragmentPlanSelectHeaderImageView = fragmentPlanSelectHeaderImageView;
    this.fragmentPlanSelectHeaderSubTitleTextView = fragmentPlanSelectHeaderSubTitleTextView;
    this.fragmentPlanSelectHeaderTitleTextView = fragmentPlanSelectHeaderTitleTextView;
    this.linearLayout = linearLayout;
    this.startTrialBtn = startTrialBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPurchasePlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPurchasePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here so that bind gets the inflated ScrollView rather than the parent.
    // Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.new_purchase_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPurchasePlanLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can report which ID failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw. Only a pass where all ten
    // lookups succeed reaches the return.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.braintree_plan;
      // Only found here; bind sets no adapter or layout manager, so the caller must configure this
      // list before it shows anything.
      RecyclerView braintreePlan = ViewBindings.findChildViewById(rootView, id);
      if (braintreePlan == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectHeaderDesc1TextView;
      TextView fragmentPlanSelectHeaderDesc1TextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectHeaderDesc1TextView == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectHeaderDesc2TextView;
      TextView fragmentPlanSelectHeaderDesc2TextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectHeaderDesc2TextView == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectHeaderDesc3TextView;
      TextView fragmentPlanSelectHeaderDesc3TextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectHeaderDesc3TextView == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectHeaderImageView;
      ImageView fragmentPlanSelectHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectHeaderImageView == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectHeaderSubTitleTextView;
      TextView fragmentPlanSelectHeaderSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectHeaderSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectHeaderTitleTextView;
      TextView fragmentPlanSelectHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The lookup scans descendants of rootView only, so this ID must sit inside the ScrollView,
      // not on it.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.start_trial_btn;
      TextView startTrialBtn = ViewBindings.findChildViewById(rootView, id);
      if (startTrialBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the layout is not a ScrollView,
      // since none of the lookups above checks the root's type.
      return new NewPurchasePlanLayoutBinding((ScrollView) rootView, backBtn, braintreePlan,
          fragmentPlanSelectHeaderDesc1TextView, fragmentPlanSelectHeaderDesc2TextView,
          fragmentPlanSelectHeaderDesc3TextView, fragmentPlanSelectHeaderImageView,
          fragmentPlanSelectHeaderSubTitleTextView, fragmentPlanSelectHeaderTitleTextView,
          linearLayout, startTrialBtn);
    }
    // Example: if both the second description text and linearLayout are absent, the first four
    // lookups succeed and the fifth breaks with id set to fragmentPlanSelectHeaderDesc2TextView.
    // Only that name appears in the message, and linearLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
