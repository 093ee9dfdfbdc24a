/*
 * Gives typed access to the six required views of the item_bottomsheet_dialog_home_popup_phone
 * layout, rooted at a ConstraintLayout. The inflate overloads inflate the layout and hand its root
 * to bind. bind resolves each id in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The view fields are final and are set only
 * through the private constructor, so a binding never holds a null view.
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

public final class ItemBottomsheetDialogHomePopupPhoneBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to ConstraintLayout by its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBottomSheetDialogHomePopupCloseImageView;

  @NonNull
  public final ImageView itemBottomSheetDialogHomePopupContentImageView;

  @NonNull
  public final TextView itemBottomSheetDialogHomePopupContentTextView;

  @NonNull
  public final TextView itemBottomSheetDialogHomePopupHeaderTextView;

  @NonNull
  public final TextView itemBottomSheetDialogHomePopupTitleTextView;

  /**
   * The name is kept exactly as the matching id in bind, which uses the same spelling; renaming
   * one without the other breaks the lookup.
   */
  @NonNull
  public final TextView itemHomeFolloitemBottomSheetDialogHomePopupExploreButton;

  /**
   * Private, so bind is the only path to an instance, and it passes only views it has
   * null-checked.
   */
  private ItemBottomsheetDialogHomePopupPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBottomSheetDialogHomePopupCloseImageView,
      @NonNull ImageView itemBottomSheetDialogHomePopupContentImageView,
      @NonNull TextView itemBottomSheetDialogHomePopupContentTextView,
      @NonNull TextView itemBottomSheetDialogHomePopupHeaderTextView,
      @NonNull TextView itemBottomSheetDialogHomePopupTitleTextView,
      @NonNull TextView itemHomeFolloitemBottomSheetDialogHomePopupExploreButton) {
    this.rootView = rootView;
    this.itemBottomSheetDialogHomePopupCloseImageView = itemBottomSheetDialogHomePopupCloseImageView;
    this.itemBottomSheetDialogHomePopupContentImageView = itemBottomSheetDialogHomePopupContentImageView;
    this.itemBottomSheetDialogHomePopupContentTextView = itemBottomSheetDialogHomePopupContentTextView;
    this.itemBottomSheetDialogHomePopupHeaderTextView = itemBottomSheetDialogHomePopupHeaderTextView;
    this.itemBottomSheetDialogHomePopupTitleTextView = itemBottomSheetDialogHomePopupTitleTextView;
    this.itemHomeFolloitemBottomSheetDialogHomePopupExploreButton = itemHomeFolloitemBottomSheetDialogHomePopupExploreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetDialogHomePopupPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetDialogHomePopupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root and not the parent;
    // attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.item_bottomsheet_dialog_home_popup_phone, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomsheetDialogHomePopupPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any null lookup breaks to the error path after this block; the return inside the block is
    // the only success exit.
    missingId: {
      // Checked first, so if this view is missing the error names it even if other views are
      // missing too. findChildViewById searches only below rootView.
      id = R.id.itemBottomSheetDialogHomePopupCloseImageView;
      ImageView itemBottomSheetDialogHomePopupCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetDialogHomePopupCloseImageView == null) {
        break missingId;
      }

      id = R.id.itemBottomSheetDialogHomePopupContentImageView;
      ImageView itemBottomSheetDialogHomePopupContentImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetDialogHomePopupContentImageView == null) {
        break missingId;
      }

      id = R.id.itemBottomSheetDialogHomePopupContentTextView;
      TextView itemBottomSheetDialogHomePopupContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetDialogHomePopupContentTextView == null) {
        break missingId;
      }

      id = R.id.itemBottomSheetDialogHomePopupHeaderTextView;
      TextView itemBottomSheetDialogHomePopupHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetDialogHomePopupHeaderTextView == null) {
        break missingId;
      }

      id = R.id.itemBottomSheetDialogHomePopupTitleTextView;
      TextView itemBottomSheetDialogHomePopupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSheetDialogHomePopupTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeFolloitemBottomSheetDialogHomePopupExploreButton;
      TextView itemHomeFolloitemBottomSheetDialogHomePopupExploreButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFolloitemBottomSheetDialogHomePopupExploreButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemBottomsheetDialogHomePopupPhoneBinding((ConstraintLayout) rootView,
          itemBottomSheetDialogHomePopupCloseImageView, itemBottomSheetDialogHomePopupContentImageView,
          itemBottomSheetDialogHomePopupContentTextView, itemBottomSheetDialogHomePopupHeaderTextView,
          itemBottomSheetDialogHomePopupTitleTextView,
          itemHomeFolloitemBottomSheetDialogHomePopupExploreButton);
    }
    // id holds the value of the lookup that failed, and getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
