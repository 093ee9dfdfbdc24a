/*
 * Holds typed references to the avatar image and the username field of the profile_edit_layout
 * layout, under a LinearLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds both views by id, in order, and throws naming the first one missing.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's RoundedImageView, so a plain ImageView with the profile_avatar id fails
   * the typed assignment in bind with a ClassCastException instead of being accepted.
   */
  @NonNull
  public final RoundedImageView profileAvatar;

  @NonNull
  public final EditText profileUsername;

  private ProfileEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView profileAvatar, @NonNull EditText profileUsername) {
    this.rootView = rootView;
    this.profileAvatar = profileAvatar;
    this.profileUsername = profileUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.profile_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_avatar;
      RoundedImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_username;
      EditText profileUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileUsername == null) {
        break missingId;
      }

      return new ProfileEditLayoutBinding((LinearLayout) rootView, profileAvatar, profileUsername);
    }
    // If profile_avatar is absent, the message ends in id/profile_avatar, and profile_username is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
