/*
 * Declares the two sides of the user and membership screen's presenter pattern. View lists the
 * display calls that a presenter makes. ActionListener lists the setup calls that a screen makes.
 * MyKonoPresenter in this package implements ActionListener and drives a View.
 */
package com.zalveren.reader.ui.mykono;

import android.app.Activity;

public interface MyKonoContract {
    interface View {
        void showUpgradeVip(boolean isVip, boolean isShowTrialPurchase);
        void showMembershipInfo(String text);
        void showMembershipInfo(int titleId, int contentId);
        void showUserInfo(String userImage, String userName);
        void showResetPassword();
        void hideResetPassword();
        void showResendEmail();
        void showRestoreVip();
        void hideTopAction();
        void hideTstarBinding();
        void hideGtBinding();
        void showTstarBinding();
        void showGtBinding();
    }

    interface ActionListener {
        void setupMembership(Activity activity);
        void setupBasicInfo();
    }
}
