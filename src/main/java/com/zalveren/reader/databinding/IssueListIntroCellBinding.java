/*
 * Binds an issue list intro cell layout, a linear-layout root with four text views. Both inflate
 * overloads lead into bind. bind resolves download, issue_description, show_more and ttsTextView
 * in that order and throws on the first one that is absent.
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

public final class IssueListIntroCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView issueDescription;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView ttsTextView;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private IssueListIntroCellBinding(@NonNull LinearLayout rootView, @NonNull TextView download,
      @NonNull TextView issueDescription, @NonNull TextView showMore,
      @NonNull TextView ttsTextView) {
    this.rootView = rootView;
    this.download = download;
    this.issueDescription = issueDescription;
    this.showMore = showMore;
    this.ttsTextView = ttsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueListIntroCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListIntroCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the cell root as the return value. If attachToParent is true the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.issue_list_intro_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListIntroCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.issue_description;
      TextView issueDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueDescription == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake-case IDs above, and the lookup succeeds only when
      // the layout uses exactly this ID.
      id = R.id.ttsTextView;
      TextView ttsTextView = ViewBindings.findChildViewById(rootView, id);
      if (ttsTextView == null) {
        break missingId;
      }

      return new IssueListIntroCellBinding((LinearLayout) rootView, download, issueDescription,
          showMore, ttsTextView);
    }
    // Runs only after a break, so id is the ID that was not found. For example, a missing
    // show_more gives a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
