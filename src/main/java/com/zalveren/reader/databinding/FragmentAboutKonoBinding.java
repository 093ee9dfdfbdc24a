/*
 * Wraps the fragment_about_kono layout. inflate builds the view tree and hands it to bind, which
 * finds the three required TextViews under the ScrollView root and returns them together with that
 * root. A binding is built only when every view is found, so its fields are never null; a missing
 * view ends in a NullPointerException instead.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

/**
 * Binding for fragment_about_kono: the update check and the two social links.
 */
public final class FragmentAboutKonoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView checkUpgrade;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView instagram;

  private FragmentAboutKonoBinding(@NonNull ScrollView rootView, @NonNull TextView checkUpgrade,
      @NonNull TextView facebook, @NonNull TextView instagram) {
    this.rootView = rootView;
    this.checkUpgrade = checkUpgrade;
    this.facebook = facebook;
    this.instagram = instagram;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutKonoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutKonoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_kono, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutKonoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so breaking out of this block leaves id at the
    // first view that was not found.
    missingId: {
      id = R.id.check_upgrade;
      TextView checkUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (checkUpgrade == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      TextView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      return new FragmentAboutKonoBinding((ScrollView) rootView, checkUpgrade, facebook, instagram);
    }
    // getResourceName gives the full package:type/name form, for example
    // "com.zalveren.reader:id/facebook" when the facebook view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
