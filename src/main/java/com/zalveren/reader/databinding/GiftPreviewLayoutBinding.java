/*
 * Binds the gift preview screen's inflated layout to typed references: a scrolling root and five
 * text views. Callers can use either inflate overload, and both end in bind, or they can pass an
 * already inflated view straight to bind. bind looks up each child ID in a fixed order and builds
 * the holder only when all five are found. The constructor is private and only bind calls it, so a
 * returned instance never holds a null view.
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

public final class GiftPreviewLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ScrollView rather
   * than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView giftingMessage1;

  @NonNull
  public final TextView giftingMessage2;

  @NonNull
  public final TextView giftingSubtitle;

  @NonNull
  public final TextView payment;

  private GiftPreviewLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView back,
      @NonNull TextView giftingMessage1, @NonNull TextView giftingMessage2,
      @NonNull TextView giftingSubtitle, @NonNull TextView payment) {
    this.rootView = rootView;
    this.back = back;
    this.giftingMessage1 = giftingMessage1;
    this.giftingMessage2 = giftingMessage2;
    this.giftingSubtitle = giftingSubtitle;
    this.payment = payment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and inflate
    // returns the layout's own root instead of the parent. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.gift_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so a break reaches the error path with the first
    // missing child. For example, if back is found but gifting_message1 is not, the message names
    // gifting_message1.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gifting_message1;
      TextView giftingMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (giftingMessage1 == null) {
        break missingId;
      }

      id = R.id.gifting_message2;
      TextView giftingMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (giftingMessage2 == null) {
        break missingId;
      }

      id = R.id.gifting_subtitle;
      TextView giftingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (giftingSubtitle == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      return new GiftPreviewLayoutBinding((ScrollView) rootView, back, giftingMessage1,
          giftingMessage2, giftingSubtitle, payment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
