/*
 * Gives typed access to the views of the item_recently_read_empty layout. The layout has a
 * ConstraintLayout root holding two text views, a button, an image and a nested ConstraintLayout.
 * Both inflate overloads build the view tree and then call bind. bind is also the entry point when
 * a caller already has the inflated root. bind resolves every required view before constructing
 * the object, so any binding that exists has all five fields set.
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

public final class ItemRecentlyReadEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemRecentlyReadEmptyContentTextView;

  @NonNull
  public final Button itemRecentlyReadEmptyDirectButton;

  @NonNull
  public final ImageView itemRecentlyReadEmptyImageView;

  @NonNull
  public final TextView itemRecentlyReadEmptyTitleTextView;

  @NonNull
  public final ConstraintLayout itemRecentlyReadEmptyView;

  private ItemRecentlyReadEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemRecentlyReadEmptyContentTextView,
      @NonNull Button itemRecentlyReadEmptyDirectButton,
      @NonNull ImageView itemRecentlyReadEmptyImageView,
      @NonNull TextView itemRecentlyReadEmptyTitleTextView,
      @NonNull ConstraintLayout itemRecentlyReadEmptyView) {
    this.rootView = rootView;
    this.itemRecentlyReadEmptyContentTextView = itemRecentlyReadEmptyContentTextView;
    this.itemRecentlyReadEmptyDirectButton = itemRecentlyReadEmptyDirectButton;
    this.itemRecentlyReadEmptyImageView = itemRecentlyReadEmptyImageView;
    this.itemRecentlyReadEmptyTitleTextView = itemRecentlyReadEmptyTitleTextView;
    this.itemRecentlyReadEmptyView = itemRecentlyReadEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyReadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no parent LayoutParams, and the caller
    // must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyReadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and inflate returns
    // the inflated root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.item_recently_read_empty, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyReadEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so on a break id holds the ID of the first
    // view not found, and later lookups are skipped.
    missingId: {
      id = R.id.itemRecentlyReadEmptyContentTextView;
      TextView itemRecentlyReadEmptyContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentlyReadEmptyContentTextView == null) {
        break missingId;
      }

      id = R.id.itemRecentlyReadEmptyDirectButton;
      Button itemRecentlyReadEmptyDirectButton = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentlyReadEmptyDirectButton == null) {
        break missingId;
      }

      id = R.id.itemRecentlyReadEmptyImageView;
      ImageView itemRecentlyReadEmptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentlyReadEmptyImageView == null) {
        break missingId;
      }

      id = R.id.itemRecentlyReadEmptyTitleTextView;
      TextView itemRecentlyReadEmptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentlyReadEmptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemRecentlyReadEmptyView;
      ConstraintLayout itemRecentlyReadEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentlyReadEmptyView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ItemRecentlyReadEmptyBinding((ConstraintLayout) rootView,
          itemRecentlyReadEmptyContentTextView, itemRecentlyReadEmptyDirectButton,
          itemRecentlyReadEmptyImageView, itemRecentlyReadEmptyTitleTextView,
          itemRecentlyReadEmptyView);
    }
    // The message reads, for example, "Missing required view with ID:
    // com.zalveren.reader:id/itemRecentlyReadEmptyTitleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
