/*
 * Handles a password change. It first checks that the confirmation matches the new password, then
 * shows a progress dialog, calls the user manager's reset request and reacts to its result. A
 * failure hides the dialog and reports an error tied to an input field, with a 401 mapped to the
 * old-password field. A success hides the dialog, shows a message, pops the back stack and, in
 * production builds, saves the account credential again with the new password.
 */
package com.zalveren.reader.ui.mykono.reset_password;

import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.net.HttpURLConnection;

import rx.Observer;
import rx.Subscription;

class ResetPasswordPresenter extends ApiCallingPresenter implements ResetPasswordContract.ActionListener {

    private static final String TAG = "ResetPasswordPresenter";

    /**
     * All collaborators come in through the constructor and are final, so the callbacks below use
     * the same view and managers that were present when resetPassword was called.
     */
    private final ResetPasswordContract.View mResetPasswordView;
    private final KonoUserManager mKonoUserManager;
    private final ProgressDialogManager mProgressDialogManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final GoogleServiceManager mGoogleServiceManager;

    ResetPasswordPresenter(ResetPasswordContract.View resetPasswordView,
                           KonoUserManager konoUserManager, ProgressDialogManager progressDialogManager,
                           ErrorMessageManager errorMessageManager,
                           GoogleServiceManager googleServiceManager) {
        mResetPasswordView = resetPasswordView;
        mKonoUserManager = konoUserManager;
        mProgressDialogManager = progressDialogManager;
        mErrorMessageManager = errorMessageManager;
        mGoogleServiceManager = googleServiceManager;
    }

    @Override
    public void resetPassword(final FragmentActivity activity, String oldPassword, final String newPassword, String checkPassword) {
        // This check runs locally before any network work. A mismatch reports on the
        // CHECK_PASSWORD field and returns without showing the dialog; checkPassword must be
        // non-null or equals throws.
        if (!checkPassword.equals(newPassword)) {
            mResetPasswordView.onError(R.string.incorrect_check_password,
                    ResetPasswordContract.Input_Field.CHECK_PASSWORD);
            return;
        }
        mProgressDialogManager.show(activity);
        Subscription subscription = mKonoUserManager.resetPassword(oldPassword, newPassword)
                .subscribe(new Observer<Void>() {
                    // Left empty because all UI work, including hiding the dialog, happens in
                    // onNext and onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialogManager.hide();
                        // Only an ApiException whose code is 401 points at the old password; an
                        // ApiException with code 500, or any other Throwable, falls to the generic
                        // error with no field.
                        if (e instanceof ApiException && ((ApiException) e).code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            mResetPasswordView.onError(R.string.wrong_old_password,
                                    ResetPasswordContract.Input_Field.OLD_PASSWORD);
                        } else {
                            mResetPasswordView.onError(R.string.kono_error,
                                    ResetPasswordContract.Input_Field.NONE);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        mProgressDialogManager.hide();
                        mErrorMessageManager.showCustomError(activity,
                                R.string.reset_password_success);
                        // Removes the top back-stack entry at once, before the credential is saved
                        // below.
                        activity.getSupportFragmentManager().popBackStackImmediate();
                        // Pairs the current user's primary_email with newPassword, so the saved
                        // credential holds the password that was just submitted.
                        if(KonoApplication.Companion.isProdBuild()) {
                            // Save the credential again with the new password.
                            mGoogleServiceManager.saveCredential(activity,
                                    mGoogleServiceManager.getCredential(mKonoUserManager.getUserInfo().primary_email, newPassword));
                        }
                    }
                });
        // Runs after subscribe returns, so if the observable emits synchronously the callbacks
        // above have already run by this point.
        callApi(subscription);
    }
}
