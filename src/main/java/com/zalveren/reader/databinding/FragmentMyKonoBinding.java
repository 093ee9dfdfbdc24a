/*
 * Binds a layout whose root is a ScrollView to a holder of typed references: twenty-one TextViews,
 * one RoundedImageView, and the root itself exposed a second time as the scrollView field. inflate
 * builds the tree from R.layout.fragment_my_kono and passes it to bind. bind finds twenty-two
 * children by id in a fixed order and throws NullPointerException with the name of the first one
 * missing. The root is cast rather than looked up, so rootView and scrollView always refer to the
 * same object.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMyKonoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutKono;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView downloadSetting;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView gifting;

  @NonNull
  public final TextView gtBinding;

  @NonNull
  public final TextView languageSetting;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView membershipStatus;

  @NonNull
  public final TextView myBookmark;

  @NonNull
  public final TextView myBookshelf;

  @NonNull
  public final TextView myProfile;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView referral;

  @NonNull
  public final TextView resetPassword;

  /**
   * Not found by id: bind assigns the cast root, so this field and rootView are the same instance,
   * and no lookup for it can fail.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView termOfService;

  @NonNull
  public final TextView topAction;

  @NonNull
  public final TextView tstarBinding;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView uservoice;

  @NonNull
  public final TextView version;

  /**
   * Takes twenty-three views after the root, in the same order as the fields; swapping two
   * TextView arguments would still compile, so the call in bind must keep this order.
   */
  private FragmentMyKonoBinding(@NonNull ScrollView rootView, @NonNull TextView aboutKono,
      @NonNull TextView contactUs, @NonNull TextView downloadSetting,
      @NonNull TextView errorMessage, @NonNull TextView gifting, @NonNull TextView gtBinding,
      @NonNull TextView languageSetting, @NonNull TextView logout,
      @NonNull TextView membershipStatus, @NonNull TextView myBookmark,
      @NonNull TextView myBookshelf, @NonNull TextView myProfile, @NonNull TextView privacy,
      @NonNull TextView referral, @NonNull TextView resetPassword, @NonNull ScrollView scrollView,
      @NonNull TextView termOfService, @NonNull TextView topAction,
      @NonNull TextView tstarBinding, @NonNull RoundedImageView userAvatar,
      @NonNull TextView userName, @NonNull TextView uservoice, @NonNull TextView version) {
    this.rootView = rootView;
    this.aboutKono = aboutKono;
    this.contactUs = contactUs;
    this.downloadSetting = downloadSetting;
    this.errorMessage = errorMessage;
    this.gifting = gifting;
    this.gtBinding = gtBinding;
    this.languageSetting = languageSetting;
    this.logout = logout;
    this.membershipStatus = membershipStatus;
    this.myBookmark = myBookmark;
    this.myBookshelf = myBookshelf;
    this.myProfile = myProfile;
    this.privacy = privacy;
    this.referral = referral;
    this.resetPassword = resetPassword;
    this.scrollView = scrollView;
    this.termOfService = termOfService;
    this.topAction = topAction;
    this.tstarBinding = tstarBinding;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.uservoice = uservoice;
    this.version = version;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyKonoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyKonoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params; when attachToParent is true,
    // addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_my_kono, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyKonoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out here with id set to the view just tried; e.g. with
    // error_message and version both missing, the sequence stops at error_message, the fourth
    // lookup, and the message names it.
    missingId: {
      id = R.id.about_kono;
      TextView aboutKono = ViewBindings.findChildViewById(rootView, id);
      if (aboutKono == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.download_setting;
      TextView downloadSetting = ViewBindings.findChildViewById(rootView, id);
      if (downloadSetting == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.gifting;
      TextView gifting = ViewBindings.findChildViewById(rootView, id);
      if (gifting == null) {
        break missingId;
      }

      id = R.id.gt_binding;
      TextView gtBinding = ViewBindings.findChildViewById(rootView, id);
      if (gtBinding == null) {
        break missingId;
      }

      id = R.id.language_setting;
      TextView languageSetting = ViewBindings.findChildViewById(rootView, id);
      if (languageSetting == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.membership_status;
      TextView membershipStatus = ViewBindings.findChildViewById(rootView, id);
      if (membershipStatus == null) {
        break missingId;
      }

      id = R.id.my_bookmark;
      TextView myBookmark = ViewBindings.findChildViewById(rootView, id);
      if (myBookmark == null) {
        break missingId;
      }

      id = R.id.my_bookshelf;
      TextView myBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (myBookshelf == null) {
        break missingId;
      }

      id = R.id.my_profile;
      TextView myProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.referral;
      TextView referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.reset_password;
      TextView resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      // The root is cast here, between the reset_password and term_of_service lookups, so a root
      // that is not a ScrollView throws ClassCastException before the later views are checked and
      // before any missing one among them can be reported.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.term_of_service;
      TextView termOfService = ViewBindings.findChildViewById(rootView, id);
      if (termOfService == null) {
        break missingId;
      }

      id = R.id.top_action;
      TextView topAction = ViewBindings.findChildViewById(rootView, id);
      if (topAction == null) {
        break missingId;
      }

      id = R.id.tstar_binding;
      TextView tstarBinding = ViewBindings.findChildViewById(rootView, id);
      if (tstarBinding == null) {
        break missingId;
      }

      // The only lookup typed as RoundedImageView; the generic result of findChildViewById is cast
      // on assignment, so a view with this id of another type throws ClassCastException here.
      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.uservoice;
      TextView uservoice = ViewBindings.findChildViewById(rootView, id);
      if (uservoice == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // rootView is cast to ScrollView a second time here; since scrollView holds the same cast
      // object, both constructor arguments refer to one view.
      return new FragmentMyKonoBinding((ScrollView) rootView, aboutKono, contactUs, downloadSetting,
          errorMessage, gifting, gtBinding, languageSetting, logout, membershipStatus, myBookmark,
          myBookshelf, myProfile, privacy, referral, resetPassword, scrollView, termOfService,
          topAction, tstarBinding, userAvatar, userName, uservoice, version);
    }
    // getResourceName returns the package-qualified resource name, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
