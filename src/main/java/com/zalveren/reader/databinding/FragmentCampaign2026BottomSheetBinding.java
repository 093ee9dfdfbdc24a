/*
 * Binds a bottom-sheet layout to typed view references. inflate builds the tree from
 * R.layout.fragment_campaign2026_bottom_sheet and passes its root to bind. bind finds five
 * required children by id and stores them with the root in a holder whose fields never change.
 * Callers read the public fields instead of searching the tree themselves. If any of the five
 * views is absent, bind throws NullPointerException naming the first missing id, so a layout edit
 * that drops or renames one of them fails as soon as the view is bound.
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

public final class FragmentCampaign2026BottomSheetBinding implements ViewBinding {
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

  private FragmentCampaign2026BottomSheetBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCampaign2026BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent-derived layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaign2026BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater uses parent only
    // to build layout params; the single attach happens below through addView, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_campaign2026_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaign2026BottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw; lookups run
    // in this order, so if close_btn and fragmentCampaign2026TitleText are both missing, the
    // message names close_btn.
    missingId: {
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

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCampaign2026BottomSheetBinding((ConstraintLayout) rootView, closeBtn,
          fragmentCampaign2026ActionButton, fragmentCampaign2026Description1,
          fragmentCampaign2026LogoImageView, fragmentCampaign2026TitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
