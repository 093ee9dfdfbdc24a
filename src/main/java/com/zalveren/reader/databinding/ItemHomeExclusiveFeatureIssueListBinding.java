/*
 * Binds the item_home_exclusive_feature_issue_list layout, whose LinearLayout root contains a
 * description TextView, a RecyclerView, a title tag TextView and a title TextView. Both inflate
 * overloads end in bind, which resolves each child by id in turn. bind either returns a binding
 * holding all four views or throws, naming the first id not found. Nothing is cached between
 * calls: every inflate or bind looks the views up again and returns a new binding.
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

public final class ItemHomeExclusiveFeatureIssueListBinding implements ViewBinding {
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

  private ItemHomeExclusiveFeatureIssueListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeListDescTextView,
      @NonNull RecyclerView itemHomeListRecyclerView,
      @NonNull TextView itemHomeListTitleTagText,
      @NonNull TextView itemHomeListTitleTextView) {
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
  public static ItemHomeExclusiveFeatureIssueListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against, so the root's
    // layout_ attributes from the XML are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeExclusiveFeatureIssueListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_exclusive_feature_issue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeExclusiveFeatureIssueListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemHomeListDescTextView;
      TextView itemHomeListDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeListDescTextView == null) {
        break missingId;
      }

      // findChildViewById hands the view back as the declared type. If the view with this id is
      // not a RecyclerView, this line throws ClassCastException rather than returning null.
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

      // The arguments must follow the constructor's parameter order. Swapping two of the TextView
      // arguments would still compile but would put the tag and title views in each other's
      // fields.
      return new ItemHomeExclusiveFeatureIssueListBinding((LinearLayout) rootView,
          itemHomeListDescTextView, itemHomeListRecyclerView, itemHomeListTitleTagText,
          itemHomeListTitleTextView);
    }
    // id here is the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
