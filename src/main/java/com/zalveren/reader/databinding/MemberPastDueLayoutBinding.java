/*
 * Binds the member_past_due_layout tree, whose root must be a LinearLayout holding TextViews with
 * the ids close and modify_credit_card. inflate builds the tree and passes its root to bind, which
 * fills both fields or throws an exception naming the first id it could not find.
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

public final class MemberPastDueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView modifyCreditCard;

  private MemberPastDueLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView modifyCreditCard) {
    this.rootView = rootView;
    this.close = close;
    this.modifyCreditCard = modifyCreditCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPastDueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPastDueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the returned root is always the inflated view. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.member_past_due_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPastDueLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When close is missing, id is still R.id.close at the break, so the error names close and
    // modify_credit_card is never looked up.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.modify_credit_card;
      TextView modifyCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (modifyCreditCard == null) {
        break missingId;
      }

      return new MemberPastDueLayoutBinding((LinearLayout) rootView, close, modifyCreditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
