/*
 * Binds telecom_intro_layout, a LinearLayout holding a title, two body texts and a start_binding
 * text view. inflate creates the tree and passes the root to bind, which resolves the four
 * children in order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException that names the first missing id. A root that is not a LinearLayout passes
 * the lookups and then fails at the constructor cast.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class TelecomIntroLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindingIntroText1;

  @NonNull
  public final TextView bindingIntroText2;

  @NonNull
  public final TextView bindingIntroTitle;

  /**
   * Shares the start_binding id with the hint layout's field of the same name; each binding looks
   * it up only beneath the root it was given.
   */
  @NonNull
  public final TextView startBinding;

  private TelecomIntroLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindingIntroText1, @NonNull TextView bindingIntroText2,
      @NonNull TextView bindingIntroTitle, @NonNull TextView startBinding) {
    this.rootView = rootView;
    this.bindingIntroText1 = bindingIntroText1;
    this.bindingIntroText2 = bindingIntroText2;
    this.bindingIntroTitle = bindingIntroTitle;
    this.startBinding = startBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telecom_intro_layout, parent, false);
    // Attaching needs a non-null parent; with the one-argument inflate this branch is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomIntroLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // First lookup; if it fails, the message names binding_intro_text_1 and no further children
      // are searched.
      id = R.id.binding_intro_text_1;
      TextView bindingIntroText1 = ViewBindings.findChildViewById(rootView, id);
      if (bindingIntroText1 == null) {
        break missingId;
      }

      id = R.id.binding_intro_text_2;
      TextView bindingIntroText2 = ViewBindings.findChildViewById(rootView, id);
      if (bindingIntroText2 == null) {
        break missingId;
      }

      id = R.id.binding_intro_title;
      TextView bindingIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindingIntroTitle == null) {
        break missingId;
      }

      id = R.id.start_binding;
      TextView startBinding = ViewBindings.findChildViewById(rootView, id);
      if (startBinding == null) {
        break missingId;
      }

      return new TelecomIntroLayoutBinding((LinearLayout) rootView, bindingIntroText1,
          bindingIntroText2, bindingIntroTitle, startBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
