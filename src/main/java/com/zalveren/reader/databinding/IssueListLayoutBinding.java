/*
 * Binds the issue list screen: a coordinator-layout root holding an app bar, a card view, two text
 * views, and two pagers typed as the app's CustomViewPager and PassiveViewPager classes. bind
 * resolves the six children in a fixed order, ending with top_view_pager, and returns a binding
 * only when all six are present. Callers can therefore rely on every field being non-null.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.util.CustomViewPager;
import com.zalveren.reader.util.PassiveViewPager;

public final class IssueListLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allIssueField;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as the app's PassiveViewPager class, so a view of any other class under
   * bottom_view_pager makes bind fail with ClassCastException.
   */
  @NonNull
  public final PassiveViewPager bottomViewPager;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView followField;

  @NonNull
  public final CustomViewPager topViewPager;

  private IssueListLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allIssueField, @NonNull AppBarLayout appbar,
      @NonNull PassiveViewPager bottomViewPager, @NonNull CardView cardView,
      @NonNull TextView followField, @NonNull CustomViewPager topViewPager) {
    this.rootView = rootView;
    this.allIssueField = allIssueField;
    this.appbar = appbar;
    this.bottomViewPager = bottomViewPager;
    this.cardView = cardView;
    this.followField = followField;
    this.topViewPager = topViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CoordinatorLayout root. Adding to parent happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.issue_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming it. For example, a
    // layout lacking both follow_field and top_view_pager reports follow_field, since it is
    // checked first.
    missingId: {
      id = R.id.all_issue_field;
      TextView allIssueField = ViewBindings.findChildViewById(rootView, id);
      if (allIssueField == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_view_pager;
      PassiveViewPager bottomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPager == null) {
        break missingId;
      }

      // This screen's card uses the ID cardView, a different resource from the card_view ID read
      // by the issue list cell binding.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.follow_field;
      TextView followField = ViewBindings.findChildViewById(rootView, id);
      if (followField == null) {
        break missingId;
      }

      id = R.id.top_view_pager;
      CustomViewPager topViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topViewPager == null) {
        break missingId;
      }

      return new IssueListLayoutBinding((CoordinatorLayout) rootView, allIssueField, appbar,
          bottomViewPager, cardView, followField, topViewPager);
    }
    // Builds the message from the resource name of the ID stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
