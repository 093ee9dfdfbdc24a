/*
 * Binds the curation_post_layout screen, whose CoordinatorLayout root holds an AppBarLayout, a
 * CollapsingToolbarLayout and Toolbar, a NestedScrollView, a RecyclerView, a ProgressBar, a top
 * ImageView, a blur View and three TextViews. inflate builds the tree and passes its root to bind,
 * which resolves the eleven children in alphabetical field order and throws on the first absent
 * one. Every reference is kept in a final field, so the fields replace repeated findViewById
 * calls.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalveren.reader.R;

public final class CurationPostLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnMove;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout curationAppbar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any widget with the title_blur ID passes the lookup.
   */
  @NonNull
  public final View titleBlur;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImage;

  /**
   * Parameters follow the same order as the lookups in bind, so adding a view means changing both
   * lists in step.
   */
  private CurationPostLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnMove, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppBarLayout curationAppbar, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView text, @NonNull TextView title, @NonNull View titleBlur,
      @NonNull Toolbar toolbar, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.btnMove = btnMove;
    this.collapsingToolbar = collapsingToolbar;
    this.curationAppbar = curationAppbar;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.text = text;
    this.title = title;
    this.titleBlur = titleBlur;
    this.toolbar = toolbar;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurationPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurationPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only shapes layout params, and addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.curation_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurationPostLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.btn_move;
      TextView btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // findChildViewById is generic and casts to the declared type, so a view found under this ID
      // but of another class throws ClassCastException instead of reaching the missing-ID error.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.curation_appbar;
      AppBarLayout curationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (curationAppbar == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // If everything up to text is found but title is absent, id holds R.id.title and the message
      // ends in id/title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_blur;
      View titleBlur = ViewBindings.findChildViewById(rootView, id);
      if (titleBlur == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; another root type throws ClassCastException here,
      // after all the lookups have succeeded.
      return new CurationPostLayoutBinding((CoordinatorLayout) rootView, btnMove,
          collapsingToolbar, curationAppbar, loading, recyclerView, scrollView, text, title,
          titleBlur, toolbar, topImage);
    }
    // Only the first missing ID is reported; with both toolbar and top_image absent, the message
    // names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
