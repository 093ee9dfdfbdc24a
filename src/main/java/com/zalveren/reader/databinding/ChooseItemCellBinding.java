/*
 * Binds the choose_item_cell layout, whose LinearLayout root holds an ImageView chosenItem and a
 * TextView title; inflate builds the tree and bind resolves both children once, so the fields can
 * be used without findViewById.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ChooseItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chosenItem;

  @NonNull
  public final TextView title;

  private ChooseItemCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView chosenItem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chosenItem = chosenItem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and the addView below does
    // the attaching, so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.choose_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseItemCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.chosen_item;
      // Lookups run in field order, so if both children are missing the error names chosen_item,
      // the first one checked.
      ImageView chosenItem = ViewBindings.findChildViewById(rootView, id);
      if (chosenItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChooseItemCellBinding((LinearLayout) rootView, chosenItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
