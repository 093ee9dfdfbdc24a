/*
 * Binds oobe_category_cell, a RelativeLayout holding a check icon, a title text and a
 * RoundedImageView cover. inflate builds the view tree and hands it to bind, and bind also accepts
 * an existing view. bind resolves the three children in order and throws on the first one missing.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class OobeCategoryCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView title;

  /**
   * RoundedImageView comes from the makeramen library, so the layout view with this ID must be
   * that class, or an assignment-compatible one.
   */
  @NonNull
  public final RoundedImageView titleCover;

  private OobeCategoryCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkIcon,
      @NonNull TextView title, @NonNull RoundedImageView titleCover) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.title = title;
    this.titleCover = titleCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OobeCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OobeCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the RelativeLayout itself; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.oobe_category_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OobeCategoryCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // R.id.title is also used by another layout, but the lookup is limited to this root's
      // subtree, so those views do not collide.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_cover;
      RoundedImageView titleCover = ViewBindings.findChildViewById(rootView, id);
      if (titleCover == null) {
        break missingId;
      }

      // A view whose top node is not a RelativeLayout fails this cast with ClassCastException.
      return new OobeCategoryCellBinding((RelativeLayout) rootView, checkIcon, title, titleCover);
    }
    // Example: if only title_cover is missing, the first two lookups pass, id ends as
    // R.id.title_cover, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
