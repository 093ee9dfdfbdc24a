/*
 * Binds the curation_article_cell layout, whose CardView root holds an article cover, blur view,
 * tag and title plus a magazine cover, title and info text. inflate builds the tree and bind
 * resolves the seven child views by ID, stopping at the first one absent. The root itself is
 * exposed twice, through getRoot and through the cardView field, and all references are stored
 * once in final fields.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CurationArticleCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View articleBlur;

  @NonNull
  public final RoundedImageView articleCover;

  @NonNull
  public final TextView articleTag;

  @NonNull
  public final TextView articleTitle;

  /**
   * Same object as rootView; bind takes it from the cast root rather than a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView magCover;

  @NonNull
  public final TextView magInfo;

  @NonNull
  public final TextView magTitle;

  private CurationArticleCellBinding(@NonNull CardView rootView, @NonNull View articleBlur,
      @NonNull RoundedImageView articleCover, @NonNull TextView articleTag,
      @NonNull TextView articleTitle, @NonNull CardView cardView, @NonNull ImageView magCover,
      @NonNull TextView magInfo, @NonNull TextView magTitle) {
    this.rootView = rootView;
    this.articleBlur = articleBlur;
    this.articleCover = articleCover;
    this.articleTag = articleTag;
    this.articleTitle = articleTitle;
    this.cardView = cardView;
    this.magCover = magCover;
    this.magInfo = magInfo;
    this.magTitle = magTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurationArticleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurationArticleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call; when attachToParent is true the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.curation_article_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurationArticleCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.article_blur;
      View articleBlur = ViewBindings.findChildViewById(rootView, id);
      if (articleBlur == null) {
        break missingId;
      }

      id = R.id.article_cover;
      // The lookup is generic and casts to the declared type, so a view with this ID but another
      // class fails with ClassCastException rather than the missing-ID error.
      RoundedImageView articleCover = ViewBindings.findChildViewById(rootView, id);
      if (articleCover == null) {
        break missingId;
      }

      id = R.id.article_tag;
      TextView articleTag = ViewBindings.findChildViewById(rootView, id);
      if (articleTag == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // This cast sits between lookups without setting id, so it cannot affect which ID a later
      // failure reports; a non-CardView root throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.mag_cover;
      ImageView magCover = ViewBindings.findChildViewById(rootView, id);
      if (magCover == null) {
        break missingId;
      }

      id = R.id.mag_info;
      TextView magInfo = ViewBindings.findChildViewById(rootView, id);
      if (magInfo == null) {
        break missingId;
      }

      // mag_title is checked last; if it alone is absent, the message ends in id/mag_title.
      id = R.id.mag_title;
      TextView magTitle = ViewBindings.findChildViewById(rootView, id);
      if (magTitle == null) {
        break missingId;
      }

      return new CurationArticleCellBinding((CardView) rootView, articleBlur, articleCover,
          articleTag, articleTitle, cardView, magCover, magInfo, magTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
