/*
 * Provides typed references to the five required views of the item_dialog_tstart_transfer layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate the layout and hand the root to
 * bind. bind checks each id in order and builds the binding only when all are present; otherwise
 * it throws, naming the first id it could not resolve. The view fields are final and are set once
 * through the private constructor.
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

public final class ItemDialogTstartTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDialogTStartTransferCloseButton;

  @NonNull
  public final TextView itemDialogTStartTransferConfirmButton;

  @NonNull
  public final TextView itemDialogTStartTransferDescriptionTextView;

  /**
   * A ConstraintLayout separate from rootView. findChildViewById never matches the root itself, so
   * this id must sit on a descendant view.
   */
  @NonNull
  public final ConstraintLayout itemDialogTStartTransferLayout;

  @NonNull
  public final TextView itemDialogTStartTransferTitleTextView;

  /**
   * Private, so instances come only from bind with every view already non-null.
   */
  private ItemDialogTstartTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDialogTStartTransferCloseButton,
      @NonNull TextView itemDialogTStartTransferConfirmButton,
      @NonNull TextView itemDialogTStartTransferDescriptionTextView,
      @NonNull ConstraintLayout itemDialogTStartTransferLayout,
      @NonNull TextView itemDialogTStartTransferTitleTextView) {
    this.rootView = rootView;
    this.itemDialogTStartTransferCloseButton = itemDialogTStartTransferCloseButton;
    this.itemDialogTStartTransferConfirmButton = itemDialogTStartTransferConfirmButton;
    this.itemDialogTStartTransferDescriptionTextView = itemDialogTStartTransferDescriptionTextView;
    this.itemDialogTStartTransferLayout = itemDialogTStartTransferLayout;
    this.itemDialogTStartTransferTitleTextView = itemDialogTStartTransferTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTstartTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTstartTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is always the layout root; attaching, when
    // requested, is done by hand just below.
    View root = inflater.inflate(R.layout.item_dialog_tstart_transfer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTstartTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; the return inside it
    // is the only success exit.
    missingId: {
      // Lookups stop at the first null. For example, if the close button is found but the confirm
      // button is not, the message names the confirm button and the later ids go unchecked.
      id = R.id.itemDialogTStartTransferCloseButton;
      ImageView itemDialogTStartTransferCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogTStartTransferCloseButton == null) {
        break missingId;
      }

      id = R.id.itemDialogTStartTransferConfirmButton;
      TextView itemDialogTStartTransferConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogTStartTransferConfirmButton == null) {
        break missingId;
      }

      id = R.id.itemDialogTStartTransferDescriptionTextView;
      TextView itemDialogTStartTransferDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogTStartTransferDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.itemDialogTStartTransferLayout;
      ConstraintLayout itemDialogTStartTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogTStartTransferLayout == null) {
        break missingId;
      }

      id = R.id.itemDialogTStartTransferTitleTextView;
      TextView itemDialogTStartTransferTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogTStartTransferTitleTextView == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ItemDialogTstartTransferBinding((ConstraintLayout) rootView,
          itemDialogTStartTransferCloseButton, itemDialogTStartTransferConfirmButton,
          itemDialogTStartTransferDescriptionTextView, itemDialogTStartTransferLayout,
          itemDialogTStartTransferTitleTextView);
    }
    // id holds the id of the failed lookup; getResourceName converts it to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
