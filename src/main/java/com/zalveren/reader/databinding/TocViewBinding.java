/*
 * Binds the toc_view layout to two RecyclerViews, an info text and three optional views, keeping
 * its root as a plain View. bind requires article, info and thumbnail and throws on the first one
 * absent. It looks up view2 to view4 without touching id, so their absence never raises an error
 * and simply leaves those fields null. Because the root is not cast, any view type that contains
 * the required children can be bound.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class TocViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView article;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView thumbnail;

  /**
   * Nullable: bind stores whatever the lookup returns, including null, so callers must check
   * before use.
   */
  @Nullable
  public final View view2;

  @Nullable
  public final View view3;

  @Nullable
  public final View view4;

  private TocViewBinding(@NonNull View rootView, @NonNull RecyclerView article,
      @NonNull TextView info, @NonNull RecyclerView thumbnail, @Nullable View view2,
      @Nullable View view3, @Nullable View view4) {
    this.rootView = rootView;
    this.article = article;
    this.info = info;
    this.thumbnail = thumbnail;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TocViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TocViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TocViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.article;
      RecyclerView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RecyclerView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // view2, view3 and view4 are optional and may be null.
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);

      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);

      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);

      // rootView goes in uncast, matching the View-typed field and getRoot.
      return new TocViewBinding(rootView, article, info, thumbnail, view2, view3, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
