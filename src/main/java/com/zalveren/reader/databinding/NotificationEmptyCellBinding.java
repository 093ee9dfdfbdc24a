/*
 * Binds the notification_empty_cell layout, which has a title, content text, an image, a Button
 * and an inner ConstraintLayout. Callers inflate through the two factory methods or call bind on a
 * view they already have. bind checks the five children in order and returns a holder only when
 * all are present; otherwise it throws, naming the first missing ID.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class NotificationEmptyCellBinding implements ViewBinding {
  /**
   * The top view, distinct from the itemNotificationEmptyView field below, which is a descendant.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNotificationEmptyContentTextView;

  @NonNull
  public final Button itemNotificationEmptyDirectButton;

  @NonNull
  public final ImageView itemNotificationEmptyImageView;

  @NonNull
  public final TextView itemNotificationEmptyTitleTextView;

  /**
   * A second ConstraintLayout nested inside the root; bind finds it only among descendants, never
   * as the root itself.
   */
  @NonNull
  public final ConstraintLayout itemNotificationEmptyView;

  private NotificationEmptyCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNotificationEmptyContentTextView,
      @NonNull Button itemNotificationEmptyDirectButton,
      @NonNull ImageView itemNotificationEmptyImageView,
      @NonNull TextView itemNotificationEmptyTitleTextView,
      @NonNull ConstraintLayout itemNotificationEmptyView) {
    this.rootView = rootView;
    this.itemNotificationEmptyContentTextView = itemNotificationEmptyContentTextView;
    this.itemNotificationEmptyDirectButton = itemNotificationEmptyDirectButton;
    this.itemNotificationEmptyImageView = itemNotificationEmptyImageView;
    this.itemNotificationEmptyTitleTextView = itemNotificationEmptyTitleTextView;
    this.itemNotificationEmptyView = itemNotificationEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationEmptyCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned view has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationEmptyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here; addView below does the attaching, which lets bind receive the
    // cell's own root.
    View root = inflater.inflate(R.layout.notification_empty_cell, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationEmptyCellBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the ID that was not found, which the error message
    // relies on.
    int id;
    missingId: {
      id = R.id.itemNotificationEmptyContentTextView;
      TextView itemNotificationEmptyContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationEmptyContentTextView == null) {
        break missingId;
      }

      id = R.id.itemNotificationEmptyDirectButton;
      Button itemNotificationEmptyDirectButton = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationEmptyDirectButton == null) {
        break missingId;
      }

      id = R.id.itemNotificationEmptyImageView;
      ImageView itemNotificationEmptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationEmptyImageView == null) {
        break missingId;
      }

      id = R.id.itemNotificationEmptyTitleTextView;
      TextView itemNotificationEmptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationEmptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemNotificationEmptyView;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, but not
      // the root view, so this ID must be on an inner view.
      ConstraintLayout itemNotificationEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationEmptyView == null) {
        break missingId;
      }

      // The cast requires the inflated or passed-in view to be a ConstraintLayout; any other type
      // throws ClassCastException even when all five children were found.
      return new NotificationEmptyCellBinding((ConstraintLayout) rootView,
          itemNotificationEmptyContentTextView, itemNotificationEmptyDirectButton,
          itemNotificationEmptyImageView, itemNotificationEmptyTitleTextView,
          itemNotificationEmptyView);
    }
    // Reached only through a break; the resource name of the failing ID is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
