/*
 * Binds the item_home_banner layout: a RelativeLayout root holding a CardView, a
 * CirclePageIndicator and an InfiniteViewPager. inflate builds the tree from the layout resource
 * and hands it to bind. bind looks up the three children in a fixed order and builds the binding
 * only when all of them are present. bind can also be called directly on a view tree inflated from
 * this layout elsewhere.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.util.InfiniteViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView itemHomeBannerCardView;

  @NonNull
  public final CirclePageIndicator itemHomeBannerIndicator;

  @NonNull
  public final InfiniteViewPager itemHomeBannerViewPager;

  private ItemHomeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView itemHomeBannerCardView,
      @NonNull CirclePageIndicator itemHomeBannerIndicator,
      @NonNull InfiniteViewPager itemHomeBannerViewPager) {
    this.rootView = rootView;
    this.itemHomeBannerCardView = itemHomeBannerCardView;
    this.itemHomeBannerIndicator = itemHomeBannerIndicator;
    this.itemHomeBannerViewPager = itemHomeBannerViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    // When attachToParent is true, the root is added to parent as its last child, so parent must
    // be non-null. The returned binding is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run card, then indicator, then pager. If both the indicator and the pager were
    // missing, id would still hold R.id.itemHomeBannerIndicator when the block is left, and only
    // that name would be reported.
    missingId: {
      id = R.id.itemHomeBannerCardView;
      CardView itemHomeBannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerCardView == null) {
        break missingId;
      }

      id = R.id.itemHomeBannerIndicator;
      CirclePageIndicator itemHomeBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerIndicator == null) {
        break missingId;
      }

      id = R.id.itemHomeBannerViewPager;
      InfiniteViewPager itemHomeBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBannerViewPager == null) {
        break missingId;
      }

      return new ItemHomeBannerBinding((RelativeLayout) rootView, itemHomeBannerCardView,
          itemHomeBannerIndicator, itemHomeBannerViewPager);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. The message then
    // reads like "Missing required view with ID: <package>:id/itemHomeBannerViewPager" and names
    // the view the layout needs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
