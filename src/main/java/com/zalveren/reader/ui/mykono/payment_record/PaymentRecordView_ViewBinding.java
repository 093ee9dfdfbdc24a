/*
 * Binds PaymentRecordView's three view fields by id from the inflated layout and clears them again
 * on unbind.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class PaymentRecordView_ViewBinding implements Unbinder {
  private PaymentRecordView target;

  public PaymentRecordView_ViewBinding(PaymentRecordView target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type throws at bind time,
    // naming the field.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.member_record, "field 'mListView'", RecyclerView.class);
    target.mEmptyHint = Utils.findRequiredViewAsType(source, R.id.member_no_record, "field 'mEmptyHint'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PaymentRecordView target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyHint = null;
    target.mLoading = null;
  }
}
