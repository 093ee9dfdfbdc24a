package com.zalveren.reader.ui.mykono.reset_password;

import androidx.fragment.app.FragmentActivity;

/**
 * Contract between the change-password screen and its presenter.
 */
public interface ResetPasswordContract {

    /**
     * The input an error belongs to; NONE for errors of no single field.
     */
    enum Input_Field {
        OLD_PASSWORD, CHECK_PASSWORD, NONE
    }

    interface View {
        void onError(int messageId, Input_Field field);
    }

    interface ActionListener {
        void resetPassword(FragmentActivity activity, String oldPassword, String newPassword, String checkPassword);
    }
}
