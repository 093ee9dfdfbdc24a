/*
 * Wraps an inflated fragment_title_list view tree so code reaches its CustomViewPager through a
 * field instead of repeated lookups. Both inflate overloads end in bind, which does the lookup
 * once and fails at once when the layout lacks the pager.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.util.CustomViewPager;

/**
 * Binding for fragment_title_list, whose only required child is the category pager.
 */
public final class FragmentTitleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomViewPager fragmentTitleListViewPager;

  private FragmentTitleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewPager fragmentTitleListViewPager) {
    this.rootView = rootView;
    this.fragmentTitleListViewPager = fragmentTitleListViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw below, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.fragmentTitleListViewPager;
      CustomViewPager fragmentTitleListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitleListViewPager == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast.
      return new FragmentTitleListBinding((ConstraintLayout) rootView, fragmentTitleListViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
