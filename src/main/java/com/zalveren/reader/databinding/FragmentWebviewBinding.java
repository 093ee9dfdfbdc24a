package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

/** The interface to manipulate the views of the layout specified in fragment_webview.xml. */
public final class FragmentWebviewBinding implements ViewBinding {

  /**
   * bind() casts the passed view to ConstraintLayout, so this binding requires the layout's root
   * to be exactly that type.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The view corresponding to `@+id/fragmentWebPageSwipeRefreshLayout`. */
  @NonNull public final SwipeRefreshLayout fragmentWebPageSwipeRefreshLayout;

  /** The view corresponding to `@+id/web_view`. */
  @NonNull public final WebView webView;

  /**
   * Private so the swipe layout and web view both come from bind(), which has already rejected a
   * null for either.
   */
  private FragmentWebviewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout fragmentWebPageSwipeRefreshLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.fragmentWebPageSwipeRefreshLayout = fragmentWebPageSwipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The interface to manipulate the views of the layout specified in fragment_webview.xml. */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /** The interface to manipulate the views of the layout specified in fragment_webview.xml. */
  @NonNull
  public static FragmentWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done below so bind() gets the root
    // rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The interface to manipulate the views of the layout specified in fragment_webview.xml. */
  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the first missing ID for the error message.
    // The swipe layout is checked before the web view.
    missingId:
    {
      id = R.id.fragmentWebPageSwipeRefreshLayout;
      SwipeRefreshLayout fragmentWebPageSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebPageSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both views were found, so construction cannot receive null here.
      return new FragmentWebviewBinding((ConstraintLayout) rootView,
          fragmentWebPageSwipeRefreshLayout, webView);
    }
    // The resource name makes the exception name the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
