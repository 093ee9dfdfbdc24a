/*
 * Binds fragment_title_list_sub: bind looks up the progress bar, the RecyclerView and the
 * SwipeRefreshLayout under the given root and keeps them with the root in one holder of final
 * fields. The inflate overloads inflate the layout and pass the result to bind, so every path
 * either returns a complete binding or throws.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

/**
 * Binding for fragment_title_list_sub: the title list, its refresh layout and progress bar.
 */
public final class FragmentTitleListSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar fragmentSubTitleListProgress;

  @NonNull
  public final RecyclerView fragmentSubTitleListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentSubTitleListSwipeRefreshLayout;

  private FragmentTitleListSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar fragmentSubTitleListProgress,
      @NonNull RecyclerView fragmentSubTitleListRecyclerView,
      @NonNull SwipeRefreshLayout fragmentSubTitleListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentSubTitleListProgress = fragmentSubTitleListProgress;
    this.fragmentSubTitleListRecyclerView = fragmentSubTitleListRecyclerView;
    this.fragmentSubTitleListSwipeRefreshLayout = fragmentSubTitleListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleListSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout params; attaching is done by
    // hand afterwards, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_title_list_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleListSubBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in a fixed order: progress bar, list, refresh layout. id is reassigned
    // before each lookup, so when several are missing the error names the first in that order.
    missingId: {
      id = R.id.fragmentSubTitleListProgress;
      ProgressBar fragmentSubTitleListProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSubTitleListProgress == null) {
        break missingId;
      }

      id = R.id.fragmentSubTitleListRecyclerView;
      RecyclerView fragmentSubTitleListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSubTitleListRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentSubTitleListSwipeRefreshLayout;
      SwipeRefreshLayout fragmentSubTitleListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSubTitleListSwipeRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when all three children were
      // found.
      return new FragmentTitleListSubBinding((ConstraintLayout) rootView,
          fragmentSubTitleListProgress, fragmentSubTitleListRecyclerView,
          fragmentSubTitleListSwipeRefreshLayout);
    }
    // getResourceName turns the integer id into its full resource name so the message names the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
