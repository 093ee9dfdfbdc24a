/*
 * Butter Knife view binding: the constructor stores the pager found in the source view on the
 * target, and unbind() drops it again, after which this binding no longer holds the target.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the record pager of fragment_payment_record.
 */
public class PaymentRecordTabView_ViewBinding implements Unbinder {
  private PaymentRecordTabView target;

  public PaymentRecordTabView_ViewBinding(PaymentRecordTabView target, View source) {
    this.target = target;

    // Fails at binding time if the layout has no view_pager or that view is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PaymentRecordTabView target = this.target;
    // A second unbind() ends here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
