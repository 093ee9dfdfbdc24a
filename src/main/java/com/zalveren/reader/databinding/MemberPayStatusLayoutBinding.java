/*
 * Binds the member_pay_status_layout tree, rooted at a RelativeLayout, to sixteen view fields and
 * two nested bindings. inflate builds the tree and passes its root to bind, which looks up
 * eighteen ids in a fixed order. For free_vip_table and modify_vip, bind hands the found view to
 * UpgradeVipTableLayoutBinding.bind and ModifyVipLayoutBinding.bind, so those sub-layouts are
 * wrapped as well. An absent view stops the process with an exception naming its id; otherwise all
 * references go to the private constructor.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class MemberPayStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelVip;

  @NonNull
  public final TextView currentMemberTypeText;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView fragmentMembersShipGooglePurchaseHintTextView;

  /**
   * Holds the binding built from the view with id free_vip_table, not that view itself. The
   * sub-layout's views are reached through this object's own fields.
   */
  @NonNull
  public final UpgradeVipTableLayoutBinding freeVipTable;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView memberStatusWaitingList;

  @NonNull
  public final LinearLayout memberStatusWaitingListArea;

  @NonNull
  public final TextView membershipRecord;

  /**
   * Like freeVipTable, this holds the binding built from the view with id modify_vip rather than
   * the view.
   */
  @NonNull
  public final ModifyVipLayoutBinding modifyVip;

  @NonNull
  public final TextView or;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView upgradeNow;

  @NonNull
  public final TextView userReferral;

  @NonNull
  public final RelativeLayout validityPeriodArea;

  @NonNull
  public final TextView validityPeriodText;

  @NonNull
  public final TextView validityPeriodTitle;

  @NonNull
  public final LinearLayout vipSuspend;

  /**
   * Stores references only. The two nested bindings arrive already built by bind, so the
   * constructor does no lookups of its own.
   */
  private MemberPayStatusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelVip, @NonNull TextView currentMemberTypeText,
      @NonNull TextView deleteAccount,
      @NonNull TextView fragmentMembersShipGooglePurchaseHintTextView,
      @NonNull UpgradeVipTableLayoutBinding freeVipTable, @NonNull ProgressBar loading,
      @NonNull RecyclerView memberStatusWaitingList,
      @NonNull LinearLayout memberStatusWaitingListArea, @NonNull TextView membershipRecord,
      @NonNull ModifyVipLayoutBinding modifyVip, @NonNull TextView or, @NonNull ScrollView scroll,
      @NonNull TextView upgradeNow, @NonNull TextView userReferral,
      @NonNull RelativeLayout validityPeriodArea, @NonNull TextView validityPeriodText,
      @NonNull TextView validityPeriodTitle, @NonNull LinearLayout vipSuspend) {
    this.rootView = rootView;
    this.cancelVip = cancelVip;
    this.currentMemberTypeText = currentMemberTypeText;
    this.deleteAccount = deleteAccount;
    this.fragmentMembersShipGooglePurchaseHintTextView = fragmentMembersShipGooglePurchaseHintTextView;
    this.freeVipTable = freeVipTable;
    this.loading = loading;
    this.memberStatusWaitingList = memberStatusWaitingList;
    this.memberStatusWaitingListArea = memberStatusWaitingListArea;
    this.membershipRecord = membershipRecord;
    this.modifyVip = modifyVip;
    this.or = or;
    this.scroll = scroll;
    this.upgradeNow = upgradeNow;
    this.userReferral = userReferral;
    this.validityPeriodArea = validityPeriodArea;
    this.validityPeriodText = validityPeriodText;
    this.validityPeriodTitle = validityPeriodTitle;
    this.vipSuspend = vipSuspend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPayStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPayStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's layout params during inflation. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.member_pay_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPayStatusLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so the break leaves the failing id in place. For
    // example, if cancel_vip, current_member_type_text and delete_account are found but
    // fragmentMembersShipGooglePurchaseHintTextView is not, id holds that id when control leaves
    // the block, and no later id is searched.
    missingId: {
      id = R.id.cancel_vip;
      TextView cancelVip = ViewBindings.findChildViewById(rootView, id);
      if (cancelVip == null) {
        break missingId;
      }

      id = R.id.current_member_type_text;
      TextView currentMemberTypeText = ViewBindings.findChildViewById(rootView, id);
      if (currentMemberTypeText == null) {
        break missingId;
      }

      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.fragmentMembersShipGooglePurchaseHintTextView;
      TextView fragmentMembersShipGooglePurchaseHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMembersShipGooglePurchaseHintTextView == null) {
        break missingId;
      }

      id = R.id.free_vip_table;
      // The included layout is fetched as a plain View, because the nested binding's bind is what
      // works with its contents.
      View freeVipTable = ViewBindings.findChildViewById(rootView, id);
      if (freeVipTable == null) {
        break missingId;
      }
      // The nested bind runs right here, before loading and the later ids are checked. Any failure
      // it raises therefore surfaces ahead of a missing view further down this list.
      UpgradeVipTableLayoutBinding binding_freeVipTable = UpgradeVipTableLayoutBinding.bind(freeVipTable);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.member_status_waiting_list;
      RecyclerView memberStatusWaitingList = ViewBindings.findChildViewById(rootView, id);
      if (memberStatusWaitingList == null) {
        break missingId;
      }

      id = R.id.member_status_waiting_list_area;
      LinearLayout memberStatusWaitingListArea = ViewBindings.findChildViewById(rootView, id);
      if (memberStatusWaitingListArea == null) {
        break missingId;
      }

      id = R.id.membership_record;
      TextView membershipRecord = ViewBindings.findChildViewById(rootView, id);
      if (membershipRecord == null) {
        break missingId;
      }

      id = R.id.modify_vip;
      View modifyVip = ViewBindings.findChildViewById(rootView, id);
      if (modifyVip == null) {
        break missingId;
      }
      // Same pattern as free_vip_table: the nested bind runs between the membership_record and or
      // lookups, so its failures come before any of the later checks.
      ModifyVipLayoutBinding binding_modifyVip = ModifyVipLayoutBinding.bind(modifyVip);

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.upgrade_now;
      TextView upgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNow == null) {
        break missingId;
      }

      id = R.id.user_referral;
      TextView userReferral = ViewBindings.findChildViewById(rootView, id);
      if (userReferral == null) {
        break missingId;
      }

      id = R.id.validity_period_area;
      RelativeLayout validityPeriodArea = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodArea == null) {
        break missingId;
      }

      id = R.id.validity_period_text;
      TextView validityPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodText == null) {
        break missingId;
      }

      id = R.id.validity_period_title;
      TextView validityPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTitle == null) {
        break missingId;
      }

      id = R.id.vip_suspend;
      LinearLayout vipSuspend = ViewBindings.findChildViewById(rootView, id);
      if (vipSuspend == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw included views, in the constructor's
      // parameter order. The cast of the root to RelativeLayout happens only after all eighteen
      // lookups have succeeded.
      return new MemberPayStatusLayoutBinding((RelativeLayout) rootView, cancelVip,
          currentMemberTypeText, deleteAccount, fragmentMembersShipGooglePurchaseHintTextView,
          binding_freeVipTable, loading, memberStatusWaitingList, memberStatusWaitingListArea,
          membershipRecord, binding_modifyVip, or, scroll, upgradeNow, userReferral,
          validityPeriodArea, validityPeriodText, validityPeriodTitle, vipSuspend);
    }
    // The name comes from the last id assigned in this method, so it is always one of this
    // layout's own eighteen ids and never one from inside a nested layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
