/*
 * Binds the membership_reord_cell tree: a LinearLayout root with three TextViews under the ids
 * payment_record_cost, payment_record_text and payment_record_title. inflate builds the tree and
 * passes its root to bind. bind looks up the three ids in that order and returns them in a new
 * binding, or throws an exception naming the first id that is absent.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class MembershipReordCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentRecordCost;

  @NonNull
  public final TextView paymentRecordText;

  @NonNull
  public final TextView paymentRecordTitle;

  private MembershipReordCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentRecordCost, @NonNull TextView paymentRecordText,
      @NonNull TextView paymentRecordTitle) {
    this.rootView = rootView;
    this.paymentRecordCost = paymentRecordCost;
    this.paymentRecordText = paymentRecordText;
    this.paymentRecordTitle = paymentRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipReordCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipReordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent provides the root's layout params. The root joins that parent only through
    // the addView below, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.membership_reord_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipReordCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress. So if payment_record_cost and
    // payment_record_text are found but payment_record_title is not, the message names
    // payment_record_title.
    missingId: {
      id = R.id.payment_record_cost;
      TextView paymentRecordCost = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecordCost == null) {
        break missingId;
      }

      id = R.id.payment_record_text;
      TextView paymentRecordText = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecordText == null) {
        break missingId;
      }

      id = R.id.payment_record_title;
      TextView paymentRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecordTitle == null) {
        break missingId;
      }

      return new MembershipReordCellBinding((LinearLayout) rootView, paymentRecordCost,
          paymentRecordText, paymentRecordTitle);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
