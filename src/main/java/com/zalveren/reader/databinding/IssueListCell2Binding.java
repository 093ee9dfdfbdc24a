/*
 * Wraps an issue list cell: a linear-layout root with a card view, a cover image, delete, download
 * and tts image views, four text views and a progress view. bind resolves ten children in a fixed
 * order and stops at the first missing ID. Only a binding with all ten set is ever returned, so
 * holders can read the fields directly after inflate or bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class IssueListCell2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView downloadPercentage;

  @NonNull
  public final TextView downloadShadow;

  @NonNull
  public final ImageView issueCover;

  @NonNull
  public final TextView issueInfo;

  @NonNull
  public final TextView issueTag;

  /**
   * Typed only as View, so any view class with this ID is accepted. Callers that need progress-bar
   * methods must cast it themselves.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final ImageView ttsBtn;

  private IssueListCell2Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView deleteBtn, @NonNull ImageView downloadBtn,
      @NonNull TextView downloadPercentage, @NonNull TextView downloadShadow,
      @NonNull ImageView issueCover, @NonNull TextView issueInfo, @NonNull TextView issueTag,
      @NonNull View progressBar, @NonNull ImageView ttsBtn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteBtn = deleteBtn;
    this.downloadBtn = downloadBtn;
    this.downloadPercentage = downloadPercentage;
    this.downloadShadow = downloadShadow;
    this.issueCover = issueCover;
    this.issueInfo = issueInfo;
    this.issueTag = issueTag;
    this.progressBar = progressBar;
    this.ttsBtn = ttsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueListCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout cell root is returned, not the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.issue_list_cell_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListCell2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the failing child. For
    // example, a cell missing only tts_btn passes nine checks and then reports tts_btn.
    missingId: {
      id = R.id.card_view;
      // findChildViewById is generic over the view type, so a view of the wrong class under this
      // ID shows up as a ClassCastException at this assignment, not as the missing-view error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_percentage;
      TextView downloadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercentage == null) {
        break missingId;
      }

      id = R.id.download_shadow;
      TextView downloadShadow = ViewBindings.findChildViewById(rootView, id);
      if (downloadShadow == null) {
        break missingId;
      }

      id = R.id.issue_cover;
      ImageView issueCover = ViewBindings.findChildViewById(rootView, id);
      if (issueCover == null) {
        break missingId;
      }

      id = R.id.issue_info;
      TextView issueInfo = ViewBindings.findChildViewById(rootView, id);
      if (issueInfo == null) {
        break missingId;
      }

      id = R.id.issue_tag;
      TextView issueTag = ViewBindings.findChildViewById(rootView, id);
      if (issueTag == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tts_btn;
      ImageView ttsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast still throws ClassCastException
      // if the inflated root is not a LinearLayout.
      return new IssueListCell2Binding((LinearLayout) rootView, cardView, deleteBtn, downloadBtn,
          downloadPercentage, downloadShadow, issueCover, issueInfo, issueTag, progressBar, ttsBtn);
    }
    // This is the shared failure path for every break above. getResourceName turns the numeric id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
