/*
 * Binds the telecom_binding_hint_layout tree: a header image and five text views under a
 * LinearLayout root. inflate creates the tree and forwards to bind, which looks up the six
 * children in a fixed order and stops at the first one it cannot find. Only when all six are
 * present does it build the binding, with the root cast to LinearLayout. The instance keeps every
 * reference in final fields, so it reflects the tree as it was at bind time.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class TelecomBindingHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bindingHintHeader;

  @NonNull
  public final TextView bindingHintText1;

  @NonNull
  public final TextView bindingHintText2;

  @NonNull
  public final TextView bindingHintTitle;

  @NonNull
  public final TextView leaveBtn;

  @NonNull
  public final TextView startBinding;

  private TelecomBindingHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bindingHintHeader, @NonNull TextView bindingHintText1,
      @NonNull TextView bindingHintText2, @NonNull TextView bindingHintTitle,
      @NonNull TextView leaveBtn, @NonNull TextView startBinding) {
    this.rootView = rootView;
    this.bindingHintHeader = bindingHintHeader;
    this.bindingHintText1 = bindingHintText1;
    this.bindingHintText2 = bindingHintText2;
    this.bindingHintTitle = bindingHintTitle;
    this.leaveBtn = leaveBtn;
    this.startBinding = startBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomBindingHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomBindingHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telecom_binding_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomBindingHintLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Check order decides what is reported. If binding_hint_text_2 and leave_btn are both absent,
    // id is set to binding_hint_text_2 first and the block breaks there, so only that name appears
    // in the message; the header and first text already found are dropped.
    missingId: {
      id = R.id.binding_hint_header;
      ImageView bindingHintHeader = ViewBindings.findChildViewById(rootView, id);
      if (bindingHintHeader == null) {
        break missingId;
      }

      id = R.id.binding_hint_text_1;
      TextView bindingHintText1 = ViewBindings.findChildViewById(rootView, id);
      if (bindingHintText1 == null) {
        break missingId;
      }

      id = R.id.binding_hint_text_2;
      TextView bindingHintText2 = ViewBindings.findChildViewById(rootView, id);
      if (bindingHintText2 == null) {
        break missingId;
      }

      id = R.id.binding_hint_title;
      TextView bindingHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindingHintTitle == null) {
        break missingId;
      }

      id = R.id.leave_btn;
      TextView leaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaveBtn == null) {
        break missingId;
      }

      id = R.id.start_binding;
      TextView startBinding = ViewBindings.findChildViewById(rootView, id);
      if (startBinding == null) {
        break missingId;
      }

      return new TelecomBindingHintLayoutBinding((LinearLayout) rootView, bindingHintHeader,
          bindingHintText1, bindingHintText2, bindingHintTitle, leaveBtn, startBinding);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a form like :id/leave_btn rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
