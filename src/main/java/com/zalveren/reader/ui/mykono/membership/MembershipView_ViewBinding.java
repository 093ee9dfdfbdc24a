/*
 * Connects a MembershipView's view fields to views found under a layout root and routes four click
 * targets to its handler methods, then undoes all of it on unbind. The constructor looks up every
 * id in source, and each required lookup fails with an exception naming the field or method if the
 * id is absent or the view has the wrong type. The four view fields keep the clicked views so
 * unbind can detach their listeners later. unbind may run only once per binding; a second call
 * throws.
 */
package com.zalveren.reader.ui.mykono.membership;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class MembershipView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MembershipView target;

  /**
   * Holds the referral view only so its click listener can be removed in unbind.
   */
  private View view7f0804d8;

  private View view7f0800f9;

  private View view7f080312;

  private View view7f0800ea;

  /**
   * The quoted description passed to each lookup is used only to build the error message when that
   * lookup fails.
   */
  public MembershipView_ViewBinding(final MembershipView target, View source) {
    this.target = target;

    // Reused for each of the four click targets, each of which is both looked up and wired to a
    // listener.
    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", ScrollView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.current_member_level_text = Utils.findRequiredViewAsType(source, R.id.current_member_type_text, "field 'current_member_level_text'", TextView.class);
    target.mVipSuspend = Utils.findRequiredViewAsType(source, R.id.vip_suspend, "field 'mVipSuspend'", ViewGroup.class);
    target.mValidityPeriodArea = Utils.findRequiredViewAsType(source, R.id.validity_period_area, "field 'mValidityPeriodArea'", ViewGroup.class);
    target.mValidityPeriodTitle = Utils.findRequiredViewAsType(source, R.id.validity_period_title, "field 'mValidityPeriodTitle'", TextView.class);
    target.mValidityPeriodText = Utils.findRequiredViewAsType(source, R.id.validity_period_text, "field 'mValidityPeriodText'", TextView.class);
    target.mFuturePlanArea = Utils.findRequiredViewAsType(source, R.id.member_status_waiting_list_area, "field 'mFuturePlanArea'", ViewGroup.class);
    target.mFuturePlan = Utils.findRequiredViewAsType(source, R.id.member_status_waiting_list, "field 'mFuturePlan'", RecyclerView.class);
    target.deleteAccountTextView = Utils.findRequiredViewAsType(source, R.id.delete_account, "field 'deleteAccountTextView'", TextView.class);
    target.mModifyVipArea = Utils.findRequiredViewAsType(source, R.id.modify_vip, "field 'mModifyVipArea'", ViewGroup.class);
    target.mCreditCardWithMask = Utils.findRequiredViewAsType(source, R.id.credit_card_number_with_mask, "field 'mCreditCardWithMask'", TextView.class);
    target.mCreditCardThru = Utils.findRequiredViewAsType(source, R.id.credit_card_thru, "field 'mCreditCardThru'", TextView.class);
    target.mCreditCardTypeImage = Utils.findRequiredViewAsType(source, R.id.credit_card_type_image, "field 'mCreditCardTypeImage'", ImageView.class);
    target.mUpgradeBtn = Utils.findRequiredViewAsType(source, R.id.upgrade_now, "field 'mUpgradeBtn'", TextView.class);
    target.mVipTable = Utils.findRequiredViewAsType(source, R.id.free_vip_table, "field 'mVipTable'", ViewGroup.class);
    target.mTableTitle = Utils.findRequiredViewAsType(source, R.id.table_title, "field 'mTableTitle'", TextView.class);
    target.mOrTag = Utils.findRequiredViewAsType(source, R.id.or, "field 'mOrTag'", TextView.class);
    // Looked up untyped first and then cast, because the same view serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.user_referral, "field 'mReferralBtn' and method 'onClickUserReferral'");
    target.mReferralBtn = Utils.castView(view, R.id.user_referral, "field 'mReferralBtn'", TextView.class);
    view7f0804d8 = view;
    // The debouncing listener drops a rapid repeat click so the referral handler is not run twice
    // for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUserReferral();
      }
    });
    // The cancel view is likewise both stored in a field and wired to onClickCancelVIP.
    view = Utils.findRequiredView(source, R.id.cancel_vip, "field 'mCancalVipArea' and method 'onClickCancelVIP'");
    target.mCancalVipArea = Utils.castView(view, R.id.cancel_vip, "field 'mCancalVipArea'", TextView.class);
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCancelVIP();
      }
    });
    target.googlePurchaseHintTextView = Utils.findRequiredViewAsType(source, R.id.fragmentMembersShipGooglePurchaseHintTextView, "field 'googlePurchaseHintTextView'", TextView.class);
    // This view and the payment button bind only a method, not a field, so the view is kept solely
    // for unbind.
    view = Utils.findRequiredView(source, R.id.membership_record, "method 'onClickMembershipRecord'");
    view7f080312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMembershipRecord();
      }
    });
    // Bound the same way as the membership-record view: a click handler and a saved view
    // reference, with no field on target.
    view = Utils.findRequiredView(source, R.id.btn_modify_payment, "method 'onClickModifyPayment'");
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickModifyPayment();
      }
    });
  }

  @Override
  public void unbind() {
    MembershipView target = this.target;
    // Guards against a second unbind, since the fields and saved views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mLoading = null;
    target.current_member_level_text = null;
    target.mVipSuspend = null;
    target.mValidityPeriodArea = null;
    target.mValidityPeriodTitle = null;
    target.mValidityPeriodText = null;
    target.mFuturePlanArea = null;
    target.mFuturePlan = null;
    target.deleteAccountTextView = null;
    target.mModifyVipArea = null;
    target.mCreditCardWithMask = null;
    target.mCreditCardThru = null;
    target.mCreditCardTypeImage = null;
    target.mUpgradeBtn = null;
    target.mVipTable = null;
    target.mTableTitle = null;
    target.mOrTag = null;
    target.mReferralBtn = null;
    target.mCancalVipArea = null;
    target.googlePurchaseHintTextView = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // MembershipView reachable.
    view7f0804d8.setOnClickListener(null);
    view7f0804d8 = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f080312.setOnClickListener(null);
    view7f080312 = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
  }
}
