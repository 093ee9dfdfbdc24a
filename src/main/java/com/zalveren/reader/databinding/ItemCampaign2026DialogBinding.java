/*
 * Wraps the item_campaign2026_dialog layout, exposing its five required views as final fields
 * under a ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves ids in a fixed order, either returning the complete binding or throwing with the
 * name of the first missing id. Callers therefore get either every view or an exception, never a
 * partly filled binding.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ItemCampaign2026DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView fragmentCampaign2026ActionButton;

  @NonNull
  public final TextView fragmentCampaign2026Description1;

  @NonNull
  public final ImageView fragmentCampaign2026LogoImageView;

  @NonNull
  public final TextView fragmentCampaign2026TitleText;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private ItemCampaign2026DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView fragmentCampaign2026ActionButton,
      @NonNull TextView fragmentCampaign2026Description1,
      @NonNull ImageView fragmentCampaign2026LogoImageView,
      @NonNull TextView fragmentCampaign2026TitleText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.fragmentCampaign2026ActionButton = fragmentCampaign2026ActionButton;
    this.fragmentCampaign2026Description1 = fragmentCampaign2026Description1;
    this.fragmentCampaign2026LogoImageView = fragmentCampaign2026LogoImageView;
    this.fragmentCampaign2026TitleText = fragmentCampaign2026TitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaign2026DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaign2026DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; a parent, if given, supplies only layout
    // params.
    View root = inflater.inflate(R.layout.item_campaign2026_dialog, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaign2026DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A null lookup breaks here to the error path; the only successful exit is the return inside
    // the block.
    missingId: {
      // close_btn is checked first. If it is missing, it is the id reported, whatever else is
      // missing. findChildViewById searches only descendants of rootView.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.fragmentCampaign2026ActionButton;
      TextView fragmentCampaign2026ActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaign2026ActionButton == null) {
        break missingId;
      }

      id = R.id.fragmentCampaign2026Description1;
      TextView fragmentCampaign2026Description1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaign2026Description1 == null) {
        break missingId;
      }

      id = R.id.fragmentCampaign2026LogoImageView;
      ImageView fragmentCampaign2026LogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaign2026LogoImageView == null) {
        break missingId;
      }

      id = R.id.fragmentCampaign2026TitleText;
      TextView fragmentCampaign2026TitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaign2026TitleText == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ItemCampaign2026DialogBinding((ConstraintLayout) rootView, closeBtn,
          fragmentCampaign2026ActionButton, fragmentCampaign2026Description1,
          fragmentCampaign2026LogoImageView, fragmentCampaign2026TitleText);
    }
    // id still names the lookup that failed; getResourceName turns it into text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
