/*
 * Binds the item_home_list layout, a LinearLayout root holding a description text, a RecyclerView,
 * a tag text and a title text, to typed fields. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves the four children by id and builds the instance through the
 * private constructor, which nothing else calls. If any id is absent, the lookup stops at the
 * first gap and a NullPointerException names that id, so a partly filled binding is never
 * returned.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ItemHomeListBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout, so bind accepts only a view of that class as the layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeListDescTextView;

  @NonNull
  public final RecyclerView itemHomeListRecyclerView;

  @NonNull
  public final TextView itemHomeListTitleTagText;

  @NonNull
  public final TextView itemHomeListTitleTextView;

  private ItemHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeListDescTextView, @NonNull RecyclerView itemHomeListRecyclerView,
      @NonNull TextView itemHomeListTitleTagText, @NonNull TextView itemHomeListTitleTextView) {
    this.rootView = rootView;
    this.itemHomeListDescTextView = itemHomeListDescTextView;
    this.itemHomeListRecyclerView = itemHomeListRecyclerView;
    this.itemHomeListTitleTagText = itemHomeListTitleTagText;
    this.itemHomeListTitleTextView = itemHomeListTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent: the root's XML layout params cannot be resolved, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the item root instead of the parent, so
    // bind below receives the view it expects.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemHomeListDescTextView;
      TextView itemHomeListDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeListDescTextView == null) {
        break missingId;
      }

      // The RecyclerView is bound here as a plain view reference; any adapter or layout manager
      // has to be set on it by the caller.
      id = R.id.itemHomeListRecyclerView;
      RecyclerView itemHomeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemHomeListTitleTagText;
      TextView itemHomeListTitleTagText = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeListTitleTagText == null) {
        break missingId;
      }

      id = R.id.itemHomeListTitleTextView;
      TextView itemHomeListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeListTitleTextView == null) {
        break missingId;
      }

      // The casts to LinearLayout happens last, so a wrong root type is reported as a
      // ClassCastException only when all four children are present.
      return new ItemHomeListBinding((LinearLayout) rootView, itemHomeListDescTextView,
          itemHomeListRecyclerView, itemHomeListTitleTagText, itemHomeListTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
