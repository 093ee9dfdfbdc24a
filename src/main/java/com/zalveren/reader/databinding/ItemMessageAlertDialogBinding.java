/*
 * Binds the item_message_alert_dialog layout, whose ConstraintLayout root holds a title, a
 * description, a "more" TextView, left and right Buttons, and two plain Views. Both inflate
 * overloads inflate the layout and delegate to bind. bind looks up all seven children in field
 * order and builds the binding only when every one is found. Otherwise it throws
 * NullPointerException with the resource name of the first one absent.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ItemMessageAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDescTextView;

  /**
   * Declared as Button. A plain TextView carrying this ID in the layout would throw
   * ClassCastException at the lookup in bind.
   */
  @NonNull
  public final Button alertLeftButton;

  @NonNull
  public final TextView alertMoreTextView;

  @NonNull
  public final Button alertRightButton;

  @NonNull
  public final TextView alertTitleTextView;

  /**
   * Typed as View, so a view of any class with this ID satisfies the lookup, and only View methods
   * are available through this field.
   */
  @NonNull
  public final View shareAlbumDivideLineView;

  @NonNull
  public final View shareAlbumVerticalLineView;

  /**
   * Private, so every instance comes from bind with all seven views checked for null.
   */
  private ItemMessageAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertDescTextView, @NonNull Button alertLeftButton,
      @NonNull TextView alertMoreTextView, @NonNull Button alertRightButton,
      @NonNull TextView alertTitleTextView, @NonNull View shareAlbumDivideLineView,
      @NonNull View shareAlbumVerticalLineView) {
    this.rootView = rootView;
    this.alertDescTextView = alertDescTextView;
    this.alertLeftButton = alertLeftButton;
    this.alertMoreTextView = alertMoreTextView;
    this.alertRightButton = alertRightButton;
    this.alertTitleTextView = alertTitleTextView;
    this.shareAlbumDivideLineView = shareAlbumDivideLineView;
    this.shareAlbumVerticalLineView = shareAlbumVerticalLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no LayoutParams for a container
    // are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout_ attributes. Attaching is left to the
    // check below so that bind receives the layout root.
    View root = inflater.inflate(R.layout.item_message_alert_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAlertDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each of the seven lookups, so a break reports the child that was
    // just tried. For example, if both buttons are missing, the left button is checked first and
    // its ID is the one reported.
    missingId: {
      id = R.id.alertDescTextView;
      TextView alertDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDescTextView == null) {
        break missingId;
      }

      id = R.id.alertLeftButton;
      Button alertLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (alertLeftButton == null) {
        break missingId;
      }

      id = R.id.alertMoreTextView;
      TextView alertMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertMoreTextView == null) {
        break missingId;
      }

      id = R.id.alertRightButton;
      Button alertRightButton = ViewBindings.findChildViewById(rootView, id);
      if (alertRightButton == null) {
        break missingId;
      }

      id = R.id.alertTitleTextView;
      TextView alertTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleTextView == null) {
        break missingId;
      }

      id = R.id.shareAlbumDivideLineView;
      View shareAlbumDivideLineView = ViewBindings.findChildViewById(rootView, id);
      if (shareAlbumDivideLineView == null) {
        break missingId;
      }

      id = R.id.shareAlbumVerticalLineView;
      View shareAlbumVerticalLineView = ViewBindings.findChildViewById(rootView, id);
      if (shareAlbumVerticalLineView == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root cast is checked last and fails with
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ItemMessageAlertDialogBinding((ConstraintLayout) rootView, alertDescTextView,
          alertLeftButton, alertMoreTextView, alertRightButton, alertTitleTextView,
          shareAlbumDivideLineView, shareAlbumVerticalLineView);
    }
    // Example message: "Missing required view with ID: com.zalveren.reader:id/alertDescTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
