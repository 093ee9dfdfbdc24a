/*
 * Binds the fragment's avatar image and name field from the inflated layout and routes avatar
 * clicks to onClickProfileAvatar. ButterKnife's DebouncingOnClickListener ignores rapid repeat
 * clicks. unbind clears both fields and the listener, and it throws if called a second time.
 */
package com.zalveren.reader.ui.mykono.profile_edit;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileEditView_ViewBinding implements Unbinder {
  private ProfileEditView target;

  /**
   * Keeps the avatar view so that unbind can remove its click listener after target's fields are
   * cleared.
   */
  private View avatarView;

  public ProfileEditView_ViewBinding(ProfileEditView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.profile_avatar, "field 'mAvatarImageView' and method 'onClickProfileAvatar'");
    target.mAvatarImageView = Utils.castView(view, R.id.profile_avatar, "field 'mAvatarImageView'", RoundedImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickProfileAvatar();
      }
    });
    target.mUsernameField = Utils.findRequiredViewAsType(source, R.id.profile_username, "field 'mUsernameField'", EditText.class);
  }

  @Override
  public void unbind() {
    ProfileEditView target = this.target;
    // A null target means unbind already ran, so repeated calls fail loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImageView = null;
    target.mUsernameField = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
