/*
 * Binds a single-page layout that holds a web view, a preview image, a fragment container and a
 * progress bar inside a relative-layout root. Both inflate overloads defer to bind. bind resolves
 * those four children in order and either returns a fully filled binding or throws, naming the
 * first absent ID.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class HtmlSinglePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar busyCircle;

  /**
   * Held as a FragmentContainerView. bind only finds it; putting a fragment in it is left to the
   * caller.
   */
  @NonNull
  public final FragmentContainerView previewField;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final WebView webView;

  private HtmlSinglePageBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar busyCircle,
      @NonNull FragmentContainerView previewField, @NonNull ImageView previewImage,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.busyCircle = busyCircle;
    this.previewField = previewField;
    this.previewImage = previewImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HtmlSinglePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtmlSinglePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is this layout's RelativeLayout. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.html_single_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtmlSinglePageBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return. For example, if busy_circle and preview_field exist but
    // preview_image does not, id still holds preview_image and web_view is never looked up.
    missingId: {
      id = R.id.busy_circle;
      ProgressBar busyCircle = ViewBindings.findChildViewById(rootView, id);
      if (busyCircle == null) {
        break missingId;
      }

      id = R.id.preview_field;
      FragmentContainerView previewField = ViewBindings.findChildViewById(rootView, id);
      if (previewField == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new HtmlSinglePageBinding((RelativeLayout) rootView, busyCircle, previewField,
          previewImage, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
