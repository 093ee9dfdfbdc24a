/*
 * Holds typed references to the views of the plan_select_layout layout, whose root is a
 * ScrollView. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * fourteen children by id in a fixed order, takes the root itself as one more field, and builds
 * the holder only if every lookup succeeds. The first id that is not found is reported in a thrown
 * NullPointerException, and no holder is returned.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class PlanSelectLayoutBinding implements ViewBinding {
  /**
   * Always the same object as loginScroll, since bind fills both from the one root view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView braintreePlan;

  @NonNull
  public final TextView braintreeTag;

  @NonNull
  public final TextView btnIbon;

  @NonNull
  public final LinearLayout fragmentPlanSelectBrainTreeDescLayout;

  @NonNull
  public final TextView fragmentPlanSelectGooglePurchaseHintTextView;

  @NonNull
  public final TextView fragmentPlanSelectGooglePurchaseWarningTextView;

  @NonNull
  public final ConstraintLayout fragmentPlanSelectLayout;

  @NonNull
  public final LinearLayout fragmentPlanSelectOtherPaymentTitleView;

  @NonNull
  public final RelativeLayout fragmentPlanSelectPromotionLayout;

  @NonNull
  public final LinearLayout fragmentPlanSelectTitleLayout;

  /**
   * Not found by id but set to the root itself in bind, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final EditText promotionCode;

  @NonNull
  public final TextView promotionCodeUse;

  @NonNull
  public final TextView promotionName;

  private PlanSelectLayoutBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView braintreePlan, @NonNull TextView braintreeTag,
      @NonNull TextView btnIbon, @NonNull LinearLayout fragmentPlanSelectBrainTreeDescLayout,
      @NonNull TextView fragmentPlanSelectGooglePurchaseHintTextView,
      @NonNull TextView fragmentPlanSelectGooglePurchaseWarningTextView,
      @NonNull ConstraintLayout fragmentPlanSelectLayout,
      @NonNull LinearLayout fragmentPlanSelectOtherPaymentTitleView,
      @NonNull RelativeLayout fragmentPlanSelectPromotionLayout,
      @NonNull LinearLayout fragmentPlanSelectTitleLayout, @NonNull ScrollView loginScroll,
      @NonNull TextView okBtn, @NonNull EditText promotionCode,
      @NonNull TextView promotionCodeUse, @NonNull TextView promotionName) {
    this.rootView = rootView;
    this.braintreePlan = braintreePlan;
    this.braintreeTag = braintreeTag;
    this.btnIbon = btnIbon;
    this.fragmentPlanSelectBrainTreeDescLayout = fragmentPlanSelectBrainTreeDescLayout;
    this.fragmentPlanSelectGooglePurchaseHintTextView = fragmentPlanSelectGooglePurchaseHintTextView;
    this.fragmentPlanSelectGooglePurchaseWarningTextView = fragmentPlanSelectGooglePurchaseWarningTextView;
    this.fragmentPlanSelectLayout = fragmentPlanSelectLayout;
    this.fragmentPlanSelectOtherPaymentTitleView = fragmentPlanSelectOtherPaymentTitleView;
    this.fragmentPlanSelectPromotionLayout = fragmentPlanSelectPromotionLayout;
    this.fragmentPlanSelectTitleLayout = fragmentPlanSelectTitleLayout;
    this.loginScroll = loginScroll;
    this.okBtn = okBtn;
    this.promotionCode = promotionCode;
    this.promotionCodeUse = promotionCodeUse;
    this.promotionName = promotionName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the ScrollView root and not the parent.
    // Attaching happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanSelectLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after an early break it names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.braintree_plan;
      // A child found with this id but of the wrong class fails on this typed assignment with a
      // ClassCastException instead of being reported as missing.
      RecyclerView braintreePlan = ViewBindings.findChildViewById(rootView, id);
      if (braintreePlan == null) {
        break missingId;
      }

      id = R.id.braintree_tag;
      TextView braintreeTag = ViewBindings.findChildViewById(rootView, id);
      if (braintreeTag == null) {
        break missingId;
      }

      id = R.id.btn_ibon;
      TextView btnIbon = ViewBindings.findChildViewById(rootView, id);
      if (btnIbon == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectBrainTreeDescLayout;
      LinearLayout fragmentPlanSelectBrainTreeDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectBrainTreeDescLayout == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectGooglePurchaseHintTextView;
      TextView fragmentPlanSelectGooglePurchaseHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectGooglePurchaseHintTextView == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectGooglePurchaseWarningTextView;
      TextView fragmentPlanSelectGooglePurchaseWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectGooglePurchaseWarningTextView == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectLayout;
      ConstraintLayout fragmentPlanSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectLayout == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectOtherPaymentTitleView;
      LinearLayout fragmentPlanSelectOtherPaymentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectOtherPaymentTitleView == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectPromotionLayout;
      RelativeLayout fragmentPlanSelectPromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectPromotionLayout == null) {
        break missingId;
      }

      id = R.id.fragmentPlanSelectTitleLayout;
      LinearLayout fragmentPlanSelectTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanSelectTitleLayout == null) {
        break missingId;
      }

      // The root is used as is rather than searched for, so no id is set or checked for this
      // entry, and id still holds fragmentPlanSelectTitleLayout's id at this point.
      ScrollView loginScroll = (ScrollView) rootView;

      // Lookups resume after the root. The first miss still ends the chain, so a missing ok_btn is
      // reported only when every view before it was found.
      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.promotion_code;
      EditText promotionCode = ViewBindings.findChildViewById(rootView, id);
      if (promotionCode == null) {
        break missingId;
      }

      id = R.id.promotion_code_use;
      TextView promotionCodeUse = ViewBindings.findChildViewById(rootView, id);
      if (promotionCodeUse == null) {
        break missingId;
      }

      id = R.id.promotion_name;
      TextView promotionName = ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      // The root is cast to ScrollView here and above for loginScroll. Both casts see the same
      // object, so a root of another class fails at the first one.
      return new PlanSelectLayoutBinding((ScrollView) rootView, braintreePlan, braintreeTag,
          btnIbon, fragmentPlanSelectBrainTreeDescLayout, fragmentPlanSelectGooglePurchaseHintTextView,
          fragmentPlanSelectGooglePurchaseWarningTextView, fragmentPlanSelectLayout,
          fragmentPlanSelectOtherPaymentTitleView, fragmentPlanSelectPromotionLayout,
          fragmentPlanSelectTitleLayout, loginScroll, okBtn, promotionCode, promotionCodeUse,
          promotionName);
    }
    // A missing promotion_code, for instance, gives a message ending in id/promotion_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
