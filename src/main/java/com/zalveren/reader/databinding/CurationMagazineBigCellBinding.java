/*
 * Binds the curation_magazine_big_cell layout, a CardView root containing a RoundedImageView
 * cover, an error message TextView and a share TextView. inflate builds the tree, and bind casts
 * the root and then resolves the three children, throwing with the name of the first absent one.
 * The root is exposed both through getRoot and through the cardView field.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CurationMagazineBigCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, taken from the cast root, so no lookup can fail for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RoundedImageView imageCover;

  @NonNull
  public final TextView shareMagazine;

  private CurationMagazineBigCellBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView errorMessage, @NonNull RoundedImageView imageCover,
      @NonNull TextView shareMagazine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.errorMessage = errorMessage;
    this.imageCover = imageCover;
    this.shareMagazine = shareMagazine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurationMagazineBigCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurationMagazineBigCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.curation_magazine_big_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurationMagazineBigCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // This cast runs before id is first assigned and cannot break to the error block; a
      // non-CardView root throws ClassCastException instead.
      CardView cardView = (CardView) rootView;

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.image_cover;
      RoundedImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      // Checked last: with error_message and image_cover present but share_magazine missing, the
      // message ends in id/share_magazine.
      id = R.id.share_magazine;
      TextView shareMagazine = ViewBindings.findChildViewById(rootView, id);
      if (shareMagazine == null) {
        break missingId;
      }

      return new CurationMagazineBigCellBinding((CardView) rootView, cardView, errorMessage,
          imageCover, shareMagazine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
