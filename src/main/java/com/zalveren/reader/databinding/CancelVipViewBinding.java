/*
 * Wraps the cancel_vip_view layout: inflate creates the view tree from the layout resource and
 * hands it to bind, which looks up the two required TextViews by ID and stores them with the
 * LinearLayout root in final fields. Callers get the whole tree through getRoot and reach the
 * children directly through the public fields, with no further lookups.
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

public final class CancelVipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelVip;

  @NonNull
  public final TextView cancelVipSurvey;

  private CancelVipViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelVip,
      @NonNull TextView cancelVipSurvey) {
    this.rootView = rootView;
    this.cancelVip = cancelVip;
    this.cancelVipSurvey = cancelVipSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so it can build layout params, and
    // the explicit addView does the attaching so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cancel_vip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelVipViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.cancel_vip;
      TextView cancelVip = ViewBindings.findChildViewById(rootView, id);
      if (cancelVip == null) {
        break missingId;
      }

      id = R.id.cancel_vip_survey;
      TextView cancelVipSurvey = ViewBindings.findChildViewById(rootView, id);
      if (cancelVipSurvey == null) {
        break missingId;
      }

      return new CancelVipViewBinding((LinearLayout) rootView, cancelVip, cancelVipSurvey);
    }
    // id still holds the ID whose lookup failed, e.g. a missing survey view gives "Missing
    // required view with ID: <package>:id/cancel_vip_survey".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
