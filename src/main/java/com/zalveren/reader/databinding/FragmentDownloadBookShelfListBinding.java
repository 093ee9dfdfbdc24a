/*
 * Wraps the bookshelf-list layout, giving typed access to a RecyclerView for the list and to an
 * empty-state ConstraintLayout with its title, content text, image and button. inflate creates the
 * tree and passes the root to bind. bind resolves all six children by id in a fixed order, and
 * each one is required. The first child not found ends binding with a NullPointerException that
 * carries its resource name. The holder keeps no other state and exposes the views as final public
 * fields.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class FragmentDownloadBookShelfListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookshelfEmptyContentTextView;

  @NonNull
  public final Button bookshelfEmptyDirectButton;

  @NonNull
  public final ImageView bookshelfEmptyImageView;

  @NonNull
  public final TextView bookshelfEmptyTitleTextView;

  /**
   * A ConstraintLayout found among the root's descendants by id, just like the leaf views, and
   * kept separately from rootView.
   */
  @NonNull
  public final ConstraintLayout bookshelfEmptyView;

  @NonNull
  public final RecyclerView bookshelfListView;

  private FragmentDownloadBookShelfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookshelfEmptyContentTextView, @NonNull Button bookshelfEmptyDirectButton,
      @NonNull ImageView bookshelfEmptyImageView, @NonNull TextView bookshelfEmptyTitleTextView,
      @NonNull ConstraintLayout bookshelfEmptyView, @NonNull RecyclerView bookshelfListView) {
    this.rootView = rootView;
    this.bookshelfEmptyContentTextView = bookshelfEmptyContentTextView;
    this.bookshelfEmptyDirectButton = bookshelfEmptyDirectButton;
    this.bookshelfEmptyImageView = bookshelfEmptyImageView;
    this.bookshelfEmptyTitleTextView = bookshelfEmptyTitleTextView;
    this.bookshelfEmptyView = bookshelfEmptyView;
    this.bookshelfListView = bookshelfListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBookShelfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBookShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params; the optional
    // addView below does the attaching, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_download_book_shelf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBookShelfListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a failed lookup, break leaves this block with id still holding the id that just failed;
    // e.g. if bookshelfEmptyView is absent, id equals R.id.bookshelfEmptyView and the message
    // names that resource, even if bookshelfListView is missing too.
    missingId: {
      id = R.id.bookshelfEmptyContentTextView;
      TextView bookshelfEmptyContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfEmptyContentTextView == null) {
        break missingId;
      }

      id = R.id.bookshelfEmptyDirectButton;
      Button bookshelfEmptyDirectButton = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfEmptyDirectButton == null) {
        break missingId;
      }

      id = R.id.bookshelfEmptyImageView;
      ImageView bookshelfEmptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfEmptyImageView == null) {
        break missingId;
      }

      id = R.id.bookshelfEmptyTitleTextView;
      TextView bookshelfEmptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfEmptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.bookshelfEmptyView;
      ConstraintLayout bookshelfEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfEmptyView == null) {
        break missingId;
      }

      id = R.id.bookshelfListView;
      RecyclerView bookshelfListView = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfListView == null) {
        break missingId;
      }

      // Built only after all six lookups return non-null views; the root cast requires a
      // ConstraintLayout or throws ClassCastException.
      return new FragmentDownloadBookShelfListBinding((ConstraintLayout) rootView,
          bookshelfEmptyContentTextView, bookshelfEmptyDirectButton, bookshelfEmptyImageView,
          bookshelfEmptyTitleTextView, bookshelfEmptyView, bookshelfListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
