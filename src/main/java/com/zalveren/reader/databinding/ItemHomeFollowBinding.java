/*
 * Binds the item_home_follow layout: a LinearLayout root with three TextViews, one used as a
 * button, one for a description and one for a title. inflate produces the tree and passes it to
 * bind. bind fetches the three children by id, throwing a NullPointerException that names the
 * first absent one. If all are found, it wraps them with the root in a new binding.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ItemHomeFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView although named as a button, so the view with this id in the layout must
   * be a TextView or a subclass of it, such as Button.
   */
  @NonNull
  public final TextView itemHomeFollowButton;

  @NonNull
  public final TextView itemHomeFollowDescTextview;

  @NonNull
  public final TextView itemHomeFollowTitleTextview;

  private ItemHomeFollowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeFollowButton, @NonNull TextView itemHomeFollowDescTextview,
      @NonNull TextView itemHomeFollowTitleTextview) {
    this.rootView = rootView;
    this.itemHomeFollowButton = itemHomeFollowButton;
    this.itemHomeFollowDescTextview = itemHomeFollowDescTextview;
    this.itemHomeFollowTitleTextview = itemHomeFollowTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemHomeFollowButton;
      TextView itemHomeFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFollowButton == null) {
        break missingId;
      }

      // If the layout lacked both the description and the title, the block would break here. Only
      // itemHomeFollowDescTextview would be named, since the later lookup never runs.
      id = R.id.itemHomeFollowDescTextview;
      TextView itemHomeFollowDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFollowDescTextview == null) {
        break missingId;
      }

      id = R.id.itemHomeFollowTitleTextview;
      TextView itemHomeFollowTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFollowTitleTextview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemHomeFollowBinding((LinearLayout) rootView, itemHomeFollowButton,
          itemHomeFollowDescTextview, itemHomeFollowTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
