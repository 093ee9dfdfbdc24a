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

/** The interface to manipulate the views of the layout specified in fragment_updata_group.xml. */
public final class FragmentUpdataGroupBinding implements ViewBinding {

  /**
   * Typed to match the layout's root element; bind() casts the given view to ConstraintLayout, so
   * a root of any other class fails there with ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The view corresponding to `@+id/progress_bar`. */
  @NonNull public final ProgressBar progressBar;

  /** The view corresponding to `@+id/recycler_view`. */
  @NonNull public final RecyclerView recyclerView;

  /** The view corresponding to `@+id/swipe_refresh`. */
  @NonNull public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private so instances come only from bind(), which has already checked that all three views are
   * non-null.
   */
  private FragmentUpdataGroupBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The interface to manipulate the views of the layout specified in fragment_updata_group.xml. */
  @NonNull
  public static FragmentUpdataGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  /** The interface to manipulate the views of the layout specified in fragment_updata_group.xml. */
  @NonNull
  public static FragmentUpdataGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attaching through the inflater
    // would return the parent instead of the root, so addView is done separately. attachToParent
    // set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_updata_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The interface to manipulate the views of the layout specified in fragment_updata_group.xml. */
  @NonNull
  public static FragmentUpdataGroupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so after a break it names the first required view
    // that was not found. Lookups run in field order.
    missingId:
    {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentUpdataGroupBinding((ConstraintLayout) rootView, progressBar, recyclerView,
          swipeRefresh);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
