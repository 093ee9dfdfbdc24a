/*
 * Declares the presenter methods the profile edit screen calls to save changes and read the
 * current avatar.
 */
package com.zalveren.reader.ui.mykono.profile_edit;

import android.app.Activity;
import android.net.Uri;

public interface ProfileEditContract {

    interface ActionListener {
        void updateProfile(Activity activity, String name, Uri imgUri);

        Uri getUserAvatar();
    }
}
