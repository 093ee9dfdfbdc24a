/*
 * Holds typed references to the ConstraintLayout root of R.layout.item_notification_new_magazine
 * and its four children: three TextViews and one ImageView. Inflation always routes through bind,
 * which must find every child before the private constructor runs, so no instance exists with a
 * missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ItemNotificationNewMagazineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView magImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView timeText;

  private ItemNotificationNewMagazineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull ImageView magImage, @NonNull TextView text,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.body = body;
    this.magImage = magImage;
    this.text = text;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationNewMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationNewMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets root take layout parameters from the parent while addView
    // does the attaching; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_new_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationNewMagazineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.mag_image;
      ImageView magImage = ViewBindings.findChildViewById(rootView, id);
      if (magImage == null) {
        break missingId;
      }

      // Example: with body and mag_image present but text absent, id is R.id.text at the break,
      // and the exception names text rather than the next ID, time_text.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemNotificationNewMagazineBinding((ConstraintLayout) rootView, body, magImage,
          text, timeText);
    }
    // getResourceName turns the numeric ID into its full package:type/name string, so the message
    // is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
