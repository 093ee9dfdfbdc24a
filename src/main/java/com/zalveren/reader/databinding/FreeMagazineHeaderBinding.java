/*
 * Binds the views of the free_magazine_header layout to typed fields. Both inflate overloads end
 * in bind, which can also be called directly on a view tree that already exists. bind looks up
 * eight required children in a fixed order and builds the binding through the private constructor
 * only when every lookup succeeds. The first failed lookup ends the search and triggers a
 * NullPointerException that carries that view's resource name. Fields are final and set once, so a
 * binding keeps referring to the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

/** The interface to manipulate the views of the layout specified in free_magazine_header.xml. */
public final class FreeMagazineHeaderBinding implements ViewBinding {

  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be that type or the
   * cast throws.
   */
  @NonNull private final RelativeLayout rootView;

  /** The view corresponding to `@+id/close_btn`. */
  @NonNull public final ImageView closeBtn;

  /** The view corresponding to `@+id/free_magazine_follow_text`. */
  @NonNull public final TextView freeMagazineFollowText;

  /** The view corresponding to `@+id/free_magazine_image`. */
  @NonNull public final ImageView freeMagazineImage;

  /** The view corresponding to `@+id/free_magazine_intro`. */
  @NonNull public final TextView freeMagazineIntro;

  /** The view corresponding to `@+id/free_magazine_issue`. */
  @NonNull public final TextView freeMagazineIssue;

  /** The view corresponding to `@+id/free_magazine_title`. */
  @NonNull public final TextView freeMagazineTitle;

  /** The view corresponding to `@+id/share_magazine`. */
  @NonNull public final TextView shareMagazine;

  /** The view corresponding to `@+id/start_read`. */
  @NonNull public final TextView startRead;

  /**
   * Only bind calls this, after checking each of the eight views for null.
   */
  private FreeMagazineHeaderBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn,
      @NonNull TextView freeMagazineFollowText,
      @NonNull ImageView freeMagazineImage,
      @NonNull TextView freeMagazineIntro,
      @NonNull TextView freeMagazineIssue,
      @NonNull TextView freeMagazineTitle,
      @NonNull TextView shareMagazine,
      @NonNull TextView startRead) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.freeMagazineFollowText = freeMagazineFollowText;
    this.freeMagazineImage = freeMagazineImage;
    this.freeMagazineIntro = freeMagazineIntro;
    this.freeMagazineIssue = freeMagazineIssue;
    this.freeMagazineTitle = freeMagazineTitle;
    this.shareMagazine = shareMagazine;
    this.startRead = startRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** The interface to manipulate the views of the layout specified in free_magazine_header.xml. */
  @NonNull
  public static FreeMagazineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false leaves the root detached and without parent layout params; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  /** The interface to manipulate the views of the layout specified in free_magazine_header.xml. */
  @NonNull
  public static FreeMagazineHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and when
    // attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.free_magazine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The interface to manipulate the views of the layout specified in free_magazine_header.xml. */
  @NonNull
  public static FreeMagazineHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the missing view.
    int id;
    // A break here jumps past the return to the code that builds the error.
    missingId:
    {
      // Lookups run in this order and stop at the first miss: with both close_btn and start_read
      // absent, only close_btn is reported.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.free_magazine_follow_text;
      TextView freeMagazineFollowText = ViewBindings.findChildViewById(rootView, id);
      if (freeMagazineFollowText == null) {
        break missingId;
      }

      id = R.id.free_magazine_image;
      ImageView freeMagazineImage = ViewBindings.findChildViewById(rootView, id);
      if (freeMagazineImage == null) {
        break missingId;
      }

      id = R.id.free_magazine_intro;
      TextView freeMagazineIntro = ViewBindings.findChildViewById(rootView, id);
      if (freeMagazineIntro == null) {
        break missingId;
      }

      id = R.id.free_magazine_issue;
      TextView freeMagazineIssue = ViewBindings.findChildViewById(rootView, id);
      if (freeMagazineIssue == null) {
        break missingId;
      }

      id = R.id.free_magazine_title;
      TextView freeMagazineTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeMagazineTitle == null) {
        break missingId;
      }

      id = R.id.share_magazine;
      TextView shareMagazine = ViewBindings.findChildViewById(rootView, id);
      if (shareMagazine == null) {
        break missingId;
      }

      id = R.id.start_read;
      TextView startRead = ViewBindings.findChildViewById(rootView, id);
      if (startRead == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new FreeMagazineHeaderBinding((RelativeLayout) rootView, closeBtn, freeMagazineFollowText,
          freeMagazineImage, freeMagazineIntro, freeMagazineIssue, freeMagazineTitle, shareMagazine,
          startRead);
    }
    // Converts the numeric id into a readable resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
