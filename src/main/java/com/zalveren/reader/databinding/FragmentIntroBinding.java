/*
 * Binds the intro layout's two images and two text buttons as required views, plus a vertical
 * guideline that may be absent. inflate inflates the layout and passes the root to bind. bind
 * looks the children up in order and throws NullPointerException with the resource name of the
 * first missing required view. The guideline is not checked, so the holder can be built with that
 * field set to null, and callers must test it before use.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentIntroBackgroundImageView;

  @NonNull
  public final ImageView fragmentIntroTitleImageView;

  /**
   * Null whenever bind's lookup did not find the guideline; bind guarantees every other view field
   * is non-null.
   */
  @Nullable
  public final Guideline fragmentIntroVerCenterGuideLine;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView registerBtn;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentIntroBackgroundImageView,
      @NonNull ImageView fragmentIntroTitleImageView,
      @Nullable Guideline fragmentIntroVerCenterGuideLine, @NonNull TextView loginBtn,
      @NonNull TextView registerBtn) {
    this.rootView = rootView;
    this.fragmentIntroBackgroundImageView = fragmentIntroBackgroundImageView;
    this.fragmentIntroTitleImageView = fragmentIntroTitleImageView;
    this.fragmentIntroVerCenterGuideLine = fragmentIntroVerCenterGuideLine;
    this.loginBtn = loginBtn;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params; attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragmentIntroBackgroundImageView;
      ImageView fragmentIntroBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntroBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.fragmentIntroTitleImageView;
      ImageView fragmentIntroTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntroTitleImageView == null) {
        break missingId;
      }

      // The guideline is optional in the layout and may be absent.
      Guideline fragmentIntroVerCenterGuideLine = ViewBindings.findChildViewById(rootView,
          R.id.fragmentIntroVerCenterGuideLine);

      // id is not assigned for the guideline above, so the guideline can never be named in the
      // error; before this check id switches from the title image's id to R.id.login_btn.
      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // The guideline passed here may be null; the root cast requires a ConstraintLayout.
      return new FragmentIntroBinding((ConstraintLayout) rootView, fragmentIntroBackgroundImageView,
          fragmentIntroTitleImageView, fragmentIntroVerCenterGuideLine, loginBtn, registerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
