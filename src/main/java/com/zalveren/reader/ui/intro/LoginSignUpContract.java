/*
 * Declares both sides of the login and sign-up screen. View holds what the screen can show, hide
 * or report, mostly by string resource id. ActionListener holds the user actions the screen
 * forwards, and an implementation of it answers each action through the View methods.
 */
package com.zalveren.reader.ui.intro;

import android.app.Activity;

import com.google.android.gms.auth.api.credentials.Credential;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.exception.LoginException;

import rx.Observable;

interface LoginSignUpContract {

    interface View {

        void onTextChanged();

        void showTitle(int titleId);

        void showConfirmBtn(int btnId);

        void showSwitchBtn(int switchBtnId);

        void showEmailFieldTitle(int titleId);

        void showCheckPasswordField();

        void hideCheckPasswordField();

        void showForgetPassword();

        void hideForgetPassword();

        void showBottomText();

        void hideBottomText();

        void onEmailNotConfirmed();

        void onTrialVipReceived();

        /**
         * Receives the platforms already linked to the account as one display string. It also gets
         * the user request, not yet subscribed, and the credential, which
         * ActionListener.onLoginSignUp accepts.
         */
        void onMultiplePlatforms(String platform, Observable<User> userObservable, Credential credential);

        void showErrorMsg(int msgId, LoginException.Field field);
    }

    interface ActionListener {

        void initPage(Activity activity, boolean isSignUp);

        void loginByFacebook(Activity activity);

        void loginByWechat(Activity activity);

        void loginByEmail(Activity activity, String email, String password);

        void register(Activity activity, String email, String password, String checkPassword);

        void onLoginSignUp(Activity activity, Observable<User> userObservable, Credential credential);

        void loginByApple(Activity activity, String identityToken, String authorizationCode);

        void loadFollowedMagazines(Activity activity);
    }
}
