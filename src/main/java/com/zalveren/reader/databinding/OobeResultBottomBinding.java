/*
 * Binds oobe_result_bottom, a RelativeLayout with one confirm button as a TextView. inflate
 * creates the view tree and bind checks for the button, failing with the missing ID's name when it
 * is absent.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class OobeResultBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Reached only from bind, after the button has been found, so neither argument is null.
   */
  private OobeResultBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OobeResultBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OobeResultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated RelativeLayout as the return value; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.oobe_result_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OobeResultBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.confirm_btn is also used by another layout; the search covers only this root's
      // descendants.
      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new OobeResultBottomBinding((RelativeLayout) rootView, confirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
