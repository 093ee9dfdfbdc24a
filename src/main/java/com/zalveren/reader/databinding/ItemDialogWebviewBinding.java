/*
 * Wraps the item_dialog_webview layout, holding its ConstraintLayout root together with the
 * WebView and loading ProgressBar found inside it. Both inflate overloads lead to bind, which
 * looks up the two children by id. If either one is absent, bind throws; otherwise it calls the
 * private constructor. The fields are final, so a binding always points at the views of one
 * inflated tree.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ItemDialogWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView itemDialogWebView;

  @NonNull
  public final ProgressBar itemDialogWebViewLoadingProgressBar;

  private ItemDialogWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView itemDialogWebView,
      @NonNull ProgressBar itemDialogWebViewLoadingProgressBar) {
    this.rootView = rootView;
    this.itemDialogWebView = itemDialogWebView;
    this.itemDialogWebViewLoadingProgressBar = itemDialogWebViewLoadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params that fit it.
    // attachToRoot stays false so the call returns the layout root itself, and addView below does
    // the attaching. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemDialogWebView;
      WebView itemDialogWebView = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogWebView == null) {
        break missingId;
      }

      id = R.id.itemDialogWebViewLoadingProgressBar;
      ProgressBar itemDialogWebViewLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogWebViewLoadingProgressBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; binding a view of any other type
      // throws ClassCastException.
      return new ItemDialogWebviewBinding((ConstraintLayout) rootView, itemDialogWebView,
          itemDialogWebViewLoadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
