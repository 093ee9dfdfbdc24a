/*
 * Binds the curation_post_rect_cell layout, a CardView root containing a RoundedImageView cover, a
 * plain View for the blur and a post title TextView. inflate builds the tree, and bind casts the
 * root and resolves the three children in order, stopping at the first absent one. The root is
 * reachable through getRoot and the cardView field alike.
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

public final class CurationPostRectCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView; it comes from casting the root, so it never fails the lookup check.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View imageBlur;

  @NonNull
  public final RoundedImageView imageCover;

  @NonNull
  public final TextView postTitle;

  private CurationPostRectCellBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull View imageBlur, @NonNull RoundedImageView imageCover, @NonNull TextView postTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageBlur = imageBlur;
    this.imageCover = imageCover;
    this.postTitle = postTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurationPostRectCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurationPostRectCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root goes to bind; when attachToParent is true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.curation_post_rect_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurationPostRectCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.image_blur;
      // Declared as plain View, so the class of the image_blur widget is not checked.
      View imageBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageBlur == null) {
        break missingId;
      }

      id = R.id.image_cover;
      RoundedImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      // post_title is checked last; if only it is missing, the message ends in id/post_title.
      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      return new CurationPostRectCellBinding((CardView) rootView, cardView, imageBlur, imageCover,
          postTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
