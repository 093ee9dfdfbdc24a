/*
 * Binds the curation_magazine_cell layout, a CardView root with a single RoundedImageView cover;
 * inflate builds the tree, and bind casts the root and finds image_cover, so the binding exposes
 * the root twice, through getRoot and cardView, plus the cover.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CurationMagazineCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView; it comes from the cast, not a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView imageCover;

  private CurationMagazineCellBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RoundedImageView imageCover) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageCover = imageCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurationMagazineCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurationMagazineCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the addView below does it when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.curation_magazine_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurationMagazineCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.image_cover;
      // image_cover is the only lookup, so it is the only ID the error can name.
      RoundedImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      return new CurationMagazineCellBinding((CardView) rootView, cardView, imageCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
