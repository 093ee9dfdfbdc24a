package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

/** The interface to manipulate the views of the layout specified in fragment_user_referral.xml. */
public final class FragmentUserReferralBinding implements ViewBinding {

  /**
   * bind() casts the passed view to ConstraintLayout, so a layout whose root element changes type
   * makes binding fail with ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The view corresponding to `@+id/content`. */
  @NonNull public final LinearLayout content;

  /** The view corresponding to `@+id/copy_link`. */
  @NonNull public final TextView copyLink;

  /** The view corresponding to `@+id/loading`. */
  @NonNull public final ProgressBar loading;

  /** The view corresponding to `@+id/more_info`. */
  @NonNull public final TextView moreInfo;

  /** The view corresponding to `@+id/referral_description`. */
  @NonNull public final TextView referralDescription;

  /** The view corresponding to `@+id/referral_title`. */
  @NonNull public final TextView referralTitle;

  /** The view corresponding to `@+id/scrollView2`. */
  @Nullable public final ScrollView scrollView2;

  /** The view corresponding to `@+id/scrollView3`. */
  @Nullable public final ScrollView scrollView3;

  /** The view corresponding to `@+id/share_link`. */
  @NonNull public final TextView shareLink;

  /**
   * Only scrollView2 and scrollView3 may be null; every other argument has already been checked by
   * bind().
   */
  private FragmentUserReferralBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content,
      @NonNull TextView copyLink,
      @NonNull ProgressBar loading,
      @NonNull TextView moreInfo,
      @NonNull TextView referralDescription,
      @NonNull TextView referralTitle,
      @Nullable ScrollView scrollView2,
      @Nullable ScrollView scrollView3,
      @NonNull TextView shareLink) {
    this.rootView = rootView;
    this.content = content;
    this.copyLink = copyLink;
    this.loading = loading;
    this.moreInfo = moreInfo;
    this.referralDescription = referralDescription;
    this.referralTitle = referralTitle;
    this.scrollView2 = scrollView2;
    this.scrollView3 = scrollView3;
    this.shareLink = shareLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The interface to manipulate the views of the layout specified in fragment_user_referral.xml. */
  @NonNull
  public static FragmentUserReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  /** The interface to manipulate the views of the layout specified in fragment_user_referral.xml. */
  @NonNull
  public static FragmentUserReferralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below so that bind() gets the inflated
    // root, not the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_user_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The interface to manipulate the views of the layout specified in fragment_user_referral.xml. */
  @NonNull
  public static FragmentUserReferralBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its ID in id, so a break reports exactly the first
    // required view that is absent.
    missingId:
    {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy_link;
      TextView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.more_info;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.referral_description;
      TextView referralDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralDescription == null) {
        break missingId;
      }

      id = R.id.referral_title;
      TextView referralTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralTitle == null) {
        break missingId;
      }

      // Optional views; these may be null.
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, R.id.scrollView2);

      // Neither optional lookup assigns id, so a missing scroll view never reaches the exception
      // below. Callers must null-check both fields.
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, R.id.scrollView3);

      // share_link is still required even though it comes after the optional lookups. Its absence
      // breaks out like the earlier ones.
      id = R.id.share_link;
      TextView shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      return new FragmentUserReferralBinding((ConstraintLayout) rootView, content, copyLink,
          loading, moreInfo, referralDescription, referralTitle, scrollView2, scrollView3,
          shareLink);
    }
    // Reached only through a break. id then holds the required ID that was not found, turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
