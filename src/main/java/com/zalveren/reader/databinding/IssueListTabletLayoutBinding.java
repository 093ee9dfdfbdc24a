/*
 * Holds typed references to the views in the issue_list_tablet_layout layout, so callers do not
 * look up ids again and again. Both inflate overloads end in bind, and a caller can also pass a
 * root that is already inflated straight to bind. bind looks up each of the seventeen required
 * views by id in a fixed order, and it builds the instance only when every lookup succeeds.
 * Otherwise it throws, naming the first missing id. Every reference is a final field set once by
 * the private constructor, and getRoot exposes the RelativeLayout root.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.util.KonoNestedScrollView;

public final class IssueListTabletLayoutBinding implements ViewBinding {
  /**
   * The root given to bind, narrowed to RelativeLayout by the cast made there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allIssueField;

  @NonNull
  public final RecyclerView articleListView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView download;

  @NonNull
  public final RelativeLayout downloadField;

  @NonNull
  public final TextView followField;

  @NonNull
  public final ImageView issueCover;

  @NonNull
  public final TextView issueDescription;

  @NonNull
  public final TextView issueInfo;

  @NonNull
  public final RecyclerView issueListView;

  @NonNull
  public final TextView issueTag;

  /**
   * Typed as plain View, so callers get only View methods such as setVisibility unless they cast
   * it themselves.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final KonoNestedScrollView scrollView;

  @NonNull
  public final TextView startRead;

  @NonNull
  public final TextView tocTitle;

  @NonNull
  public final TextView tts;

  @NonNull
  public final RelativeLayout ttsField;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null.
   */
  private IssueListTabletLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allIssueField, @NonNull RecyclerView articleListView,
      @NonNull CardView cardView, @NonNull TextView download,
      @NonNull RelativeLayout downloadField, @NonNull TextView followField,
      @NonNull ImageView issueCover, @NonNull TextView issueDescription,
      @NonNull TextView issueInfo, @NonNull RecyclerView issueListView,
      @NonNull TextView issueTag, @NonNull View progressBar,
      @NonNull KonoNestedScrollView scrollView, @NonNull TextView startRead,
      @NonNull TextView tocTitle, @NonNull TextView tts, @NonNull RelativeLayout ttsField) {
    this.rootView = rootView;
    this.allIssueField = allIssueField;
    this.articleListView = articleListView;
    this.cardView = cardView;
    this.download = download;
    this.downloadField = downloadField;
    this.followField = followField;
    this.issueCover = issueCover;
    this.issueDescription = issueDescription;
    this.issueInfo = issueInfo;
    this.issueListView = issueListView;
    this.issueTag = issueTag;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.startRead = startRead;
    this.tocTitle = tocTitle;
    this.tts = tts;
    this.ttsField = ttsField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached, so the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static IssueListTabletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListTabletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent is used only to build fitting layout
    // params, and attaching happens separately below, so bind always gets the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.issue_list_tablet_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListTabletLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this labeled block, and success returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if all_issue_field is
      // found but article_list_view is not, the error names article_list_view and the later ids
      // are never checked. findChildViewById searches only the descendants of rootView, never
      // rootView itself.
      id = R.id.all_issue_field;
      TextView allIssueField = ViewBindings.findChildViewById(rootView, id);
      if (allIssueField == null) {
        break missingId;
      }

      id = R.id.article_list_view;
      RecyclerView articleListView = ViewBindings.findChildViewById(rootView, id);
      if (articleListView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_field;
      RelativeLayout downloadField = ViewBindings.findChildViewById(rootView, id);
      if (downloadField == null) {
        break missingId;
      }

      id = R.id.follow_field;
      TextView followField = ViewBindings.findChildViewById(rootView, id);
      if (followField == null) {
        break missingId;
      }

      id = R.id.issue_cover;
      ImageView issueCover = ViewBindings.findChildViewById(rootView, id);
      if (issueCover == null) {
        break missingId;
      }

      id = R.id.issue_description;
      TextView issueDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueDescription == null) {
        break missingId;
      }

      id = R.id.issue_info;
      TextView issueInfo = ViewBindings.findChildViewById(rootView, id);
      if (issueInfo == null) {
        break missingId;
      }

      id = R.id.issue_list_view;
      RecyclerView issueListView = ViewBindings.findChildViewById(rootView, id);
      if (issueListView == null) {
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

      id = R.id.scroll_view;
      KonoNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_read;
      TextView startRead = ViewBindings.findChildViewById(rootView, id);
      if (startRead == null) {
        break missingId;
      }

      id = R.id.toc_title;
      TextView tocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tocTitle == null) {
        break missingId;
      }

      id = R.id.tts;
      TextView tts = ViewBindings.findChildViewById(rootView, id);
      if (tts == null) {
        break missingId;
      }

      id = R.id.tts_field;
      RelativeLayout ttsField = ViewBindings.findChildViewById(rootView, id);
      if (ttsField == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new IssueListTabletLayoutBinding((RelativeLayout) rootView, allIssueField,
          articleListView, cardView, download, downloadField, followField, issueCover,
          issueDescription, issueInfo, issueListView, issueTag, progressBar, scrollView, startRead,
          tocTitle, tts, ttsField);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
