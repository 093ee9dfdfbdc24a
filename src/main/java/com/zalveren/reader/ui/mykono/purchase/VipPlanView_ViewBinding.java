/*
 * Binds the views of a VipPlanView layout to its fields and sends touch and click events to its
 * handler methods, following ButterKnife's Unbinder contract. The constructor looks up each
 * required view by resource ID inside the source view and casts it to the field's declared type.
 * For four of these views it also keeps the view in a private field, so that its listener can be
 * removed later. Call unbind at most once after construction: it clears the target's view fields,
 * removes the four listeners and drops the kept references.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class VipPlanView_ViewBinding implements Unbinder {
  private VipPlanView target;

  /**
   * Holds the promotion code field so unbind can remove its touch listener; the next three fields
   * do the same for their click listeners.
   */
  private View view7f0902f8;

  private View view7f090267;

  private View view7f090112;

  private View view7f09034a;

  public VipPlanView_ViewBinding(VipPlanView target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws when the ID is missing from source, and the quoted
    // description names the field or method in that error, so a layout lacking any of these IDs
    // fails here instead of at first use.
    target.mPlanList = Utils.findRequiredViewAsType(source, R.id.braintree_plan, "field 'mPlanList'", RecyclerView.class);
    target.mLoginScroll = Utils.findRequiredViewAsType(source, R.id.login_scroll, "field 'mLoginScroll'", ScrollView.class);
    target.mPromotionName = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'mPromotionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.promotion_code, "field 'mPromotionCodeField' and method 'onTouchPromotionCode'");
    target.mPromotionCodeField = Utils.castView(view, R.id.promotion_code, "field 'mPromotionCodeField'", EditText.class);
    view7f0902f8 = view;
    // The boolean from onTouchPromotionCode is returned unchanged, so a true result consumes the
    // event and the EditText's own touch handling does not run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchPromotionCode(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_code_use, "field 'mPromotionUseBtn' and method 'onClickPromotion'");
    target.mPromotionUseBtn = Utils.castView(view, R.id.promotion_code_use, "field 'mPromotionUseBtn'", TextView.class);
    view7f090267 = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so a double tap
    // calls onClickPromotion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPromotion(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ibon, "field 'mIbonBtn' and method 'onClickIbon'");
    target.mIbonBtn = Utils.castView(view, R.id.btn_ibon, "field 'mIbonBtn'", TextView.class);
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIbon();
      }
    });
    target.brainTreeDescLayout = Utils.findRequiredViewAsType(source, R.id.fragmentPlanSelectBrainTreeDescLayout, "field 'brainTreeDescLayout'", LinearLayout.class);
    target.promotionLayout = Utils.findRequiredViewAsType(source, R.id.fragmentPlanSelectPromotionLayout, "field 'promotionLayout'", RelativeLayout.class);
    target.googlePurchaseWarningTextView = Utils.findRequiredViewAsType(source, R.id.fragmentPlanSelectGooglePurchaseWarningTextView, "field 'googlePurchaseWarningTextView'", TextView.class);
    target.googlePurchaseHintTextView = Utils.findRequiredViewAsType(source, R.id.fragmentPlanSelectGooglePurchaseHintTextView, "field 'googlePurchaseHintTextView'", TextView.class);
    target.otherPaymentTitleView = Utils.findRequiredViewAsType(source, R.id.fragmentPlanSelectOtherPaymentTitleView, "field 'otherPaymentTitleView'", LinearLayout.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'confirmButton'", TextView.class);
    // braintree_tag is looked up only to attach its listener; no field on target receives it.
    view = Utils.findRequiredView(source, R.id.braintree_tag, "method 'onClickBraintreeTag'");
    view7f09034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBraintreeTag();
      }
    });
  }

  @Override
  public void unbind() {
    VipPlanView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other work means any later call stops at the guard above.
    this.target = null;

    target.mPlanList = null;
    target.mLoginScroll = null;
    target.mPromotionName = null;
    target.mPromotionCodeField = null;
    target.mPromotionUseBtn = null;
    target.mIbonBtn = null;
    target.brainTreeDescLayout = null;
    target.promotionLayout = null;
    target.googlePurchaseWarningTextView = null;
    target.googlePurchaseHintTextView = null;
    target.otherPaymentTitleView = null;
    target.confirmButton = null;

    // The anonymous listeners capture target, so leaving them on these views would keep the
    // VipPlanView reachable after unbinding.
    view7f0902f8.setOnTouchListener(null);
    view7f0902f8 = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
  }
}
