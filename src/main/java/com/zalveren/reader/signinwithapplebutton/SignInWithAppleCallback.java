// Stand-in for the Apple sign-in service's result callback; the app's local sign-in button completes with a local identity.
package com.zalveren.reader.signinwithapplebutton;

/**
 * Result of SignInWithAppleButton.
 */
public interface SignInWithAppleCallback {
    /**
     * token is "authorizationCode:identityToken"; the identity token is a JWT whose subject is
     * the user's id.
     */
    void onSignInWithAppleSuccess(String token);

    void onSignInWithAppleFailure(Throwable error);

    void onSignInWithAppleCancel();
}
