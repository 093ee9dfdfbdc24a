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

/** The interface to manipulate the views of the layout specified in future_plan_cell.xml. */
public final class FuturePlanCellBinding implements ViewBinding {

  /**
   * bind() casts to RelativeLayout, so the layout's root element must stay that type.
   */
  @NonNull private final RelativeLayout rootView;

  /** The view corresponding to `@+id/future_plan_bg`. */
  @NonNull public final View futurePlanBg;

  /** The view corresponding to `@+id/future_plan_text`. */
  @NonNull public final TextView futurePlanText;

  /** The view corresponding to `@+id/future_plan_title`. */
  @NonNull public final TextView futurePlanTitle;

  /**
   * Private so the three views always come from bind() and are never null here.
   */
  private FuturePlanCellBinding(
      @NonNull RelativeLayout rootView,
      @NonNull View futurePlanBg,
      @NonNull TextView futurePlanText,
      @NonNull TextView futurePlanTitle) {
    this.rootView = rootView;
    this.futurePlanBg = futurePlanBg;
    this.futurePlanText = futurePlanText;
    this.futurePlanTitle = futurePlanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** The interface to manipulate the views of the layout specified in future_plan_cell.xml. */
  @NonNull
  public static FuturePlanCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  /** The interface to manipulate the views of the layout specified in future_plan_cell.xml. */
  @NonNull
  public static FuturePlanCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching separately keeps the cell root as the value
    // passed to bind(). attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.future_plan_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The interface to manipulate the views of the layout specified in future_plan_cell.xml. */
  @NonNull
  public static FuturePlanCellBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so a break reports the first missing one among the three IDs,
    // in field order.
    missingId:
    {
      // Typed as plain View, so any view class with this ID satisfies the lookup.
      id = R.id.future_plan_bg;
      View futurePlanBg = ViewBindings.findChildViewById(rootView, id);
      if (futurePlanBg == null) {
        break missingId;
      }

      id = R.id.future_plan_text;
      TextView futurePlanText = ViewBindings.findChildViewById(rootView, id);
      if (futurePlanText == null) {
        break missingId;
      }

      id = R.id.future_plan_title;
      TextView futurePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (futurePlanTitle == null) {
        break missingId;
      }

      // All three lookups succeeded. A root that is not a RelativeLayout fails on this cast.
      return new FuturePlanCellBinding((RelativeLayout) rootView, futurePlanBg, futurePlanText,
          futurePlanTitle);
    }
    // Only reached after a break. The resource name turns the stored id into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
