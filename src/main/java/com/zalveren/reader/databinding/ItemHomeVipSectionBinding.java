/*
 * Binds the item_home_vip_section layout, whose root is a LinearLayout holding three TextViews.
 * Either inflate overload inflates the layout and passes the root to bind, and bind can also wrap
 * a root inflated elsewhere. bind returns a binding only when all three children are found;
 * otherwise it throws NullPointerException naming the resource of the first missing child.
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

public final class ItemHomeVipSectionBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, unlike the ConstraintLayout roots of the other item bindings. A root
   * of any other type throws ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeVIpSectionDescTextView;

  @NonNull
  public final TextView itemHomeVIpSectionTitleTextView;

  @NonNull
  public final TextView itemHomeVIpSectionUpgradeVipTextView;

  /**
   * Private, so the only source of instances is bind, which has already rejected any null child.
   */
  private ItemHomeVipSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeVIpSectionDescTextView,
      @NonNull TextView itemHomeVIpSectionTitleTextView,
      @NonNull TextView itemHomeVIpSectionUpgradeVipTextView) {
    this.rootView = rootView;
    this.itemHomeVIpSectionDescTextView = itemHomeVIpSectionDescTextView;
    this.itemHomeVIpSectionTitleTextView = itemHomeVIpSectionTitleTextView;
    this.itemHomeVIpSectionUpgradeVipTextView = itemHomeVIpSectionUpgradeVipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVipSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVipSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the layout root itself. Passing the parent still
    // lets the root's layout_ attributes produce LayoutParams for it.
    View root = inflater.inflate(R.layout.item_home_vip_section, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVipSectionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order, and the first null breaks out with id still set to that
    // child's ID. For example, if only the title is missing, the description lookup passes and the
    // message names the title's ID.
    missingId: {
      id = R.id.itemHomeVIpSectionDescTextView;
      TextView itemHomeVIpSectionDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeVIpSectionDescTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeVIpSectionTitleTextView;
      TextView itemHomeVIpSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeVIpSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeVIpSectionUpgradeVipTextView;
      TextView itemHomeVIpSectionUpgradeVipTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeVIpSectionUpgradeVipTextView == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast then fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemHomeVipSectionBinding((LinearLayout) rootView, itemHomeVIpSectionDescTextView,
          itemHomeVIpSectionTitleTextView, itemHomeVIpSectionUpgradeVipTextView);
    }
    // Example message: "Missing required view with ID:
    // com.zalveren.reader:id/itemHomeVIpSectionDescTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
