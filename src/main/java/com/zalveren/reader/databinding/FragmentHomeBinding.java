/*
 * Gives typed access to the home layout: a CoordinatorLayout root holding a custom recycler view
 * and an AppCompat SearchView. inflate builds the tree and calls bind, which finds both children
 * by id, checking the recycler view first, and throws NullPointerException naming the first one
 * missing.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.util.KonoRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final KonoRecyclerView fragmentHomeRecyclerView;

  @NonNull
  public final SearchView fragmentHomeSearchView;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull KonoRecyclerView fragmentHomeRecyclerView,
      @NonNull SearchView fragmentHomeSearchView) {
    this.rootView = rootView;
    this.fragmentHomeRecyclerView = fragmentHomeRecyclerView;
    this.fragmentHomeSearchView = fragmentHomeSearchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params get created; the view is added to it below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragmentHomeRecyclerView;
      KonoRecyclerView fragmentHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerView == null) {
        break missingId;
      }

      // Runs only after the recycler view was found, so a missing search view is reported under
      // fragmentHomeSearchView's resource name.
      id = R.id.fragmentHomeSearchView;
      SearchView fragmentHomeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSearchView == null) {
        break missingId;
      }

      return new FragmentHomeBinding((CoordinatorLayout) rootView, fragmentHomeRecyclerView,
          fragmentHomeSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
