/*
 * Saves a new nickname, a new avatar, or both, through the user manager, and reports the outcome
 * on the calling activity. The public updateProfile picks which API observable to build, and the
 * private overload runs it. That overload shows a progress dialog, hands the subscription to
 * callApi, and on the main thread hides the dialog and shows a success or failure message. After
 * success it also evicts the avatar from Picasso's cache.
 */
package com.zalveren.reader.ui.mykono.profile_edit;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.zalveren.reader.R;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.squareup.picasso.Picasso;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

class ProfileEditPresenter extends ApiCallingPresenter implements ProfileEditContract.ActionListener {

    private final static String TAG = ProfileEditPresenter.class.getSimpleName();

    // Data
    private final KonoUserManager mKonoUserManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final ProgressDialogManager mProgressDialogManager;

    ProfileEditPresenter(KonoUserManager konoUserManager, ErrorMessageManager errorMessageManager, ProgressDialogManager progressDialogManager) {
        mKonoUserManager = konoUserManager;
        mErrorMessageManager = errorMessageManager;
        mProgressDialogManager = progressDialogManager;
    }

    @Override
    public void updateProfile(Activity activity, String name, Uri imgUri) {
        // An empty name means "keep the current name", and a null image means "keep the current
        // avatar". If both are unchanged, nothing is called and no progress dialog appears.
        if (!"".equals(name) && imgUri != null) {
            // zip waits until both calls have emitted before it passes one value on, so the
            // success branch runs once for the pair. If either call fails, onError runs once for
            // the pair.
            updateProfile(activity, Observable.zip(
                    mKonoUserManager.updateUserName(name),
                    mKonoUserManager.updateUserAvatar(imgUri),
                    (nameResult, avatarResult) -> nameResult));
        } else if (!"".equals(name)) {
            updateProfile(activity, mKonoUserManager.updateUserName(name));
        } else if (imgUri != null) {
            updateProfile(activity, mKonoUserManager.updateUserAvatar(imgUri));
        }
    }

    private void updateProfile(Activity activity, Observable<Void> observable) {
        mProgressDialogManager.show(activity);
        // observeOn moves the callbacks to the main thread, because they touch the dialog, the
        // messages and Picasso.
        callApi(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // throwing.
                        Log.e("error:", String.valueOf(e.getMessage()), e);
                        mProgressDialogManager.hide();
                        mErrorMessageManager.showCustomError(activity, R.string.profile_update_fail);
                    }

                    @Override
                    public void onNext(Void object) {
                        mProgressDialogManager.hide();
                        mErrorMessageManager.showCustomError(activity, R.string.profile_update_success);
                        // Drops Picasso's cached copy of the avatar URI, so the next load fetches
                        // the updated image instead of showing the old one.
                        Picasso.get().invalidate(getUserAvatar());
                    }
                }));
    }

    @Override
    public Uri getUserAvatar() {
        // Builds a Uri from the stored image string. The view uses this Uri for its first avatar
        // display, and the presenter uses it to evict the cached avatar.
        return Uri.parse(mKonoUserManager.getUserImage());
    }
}
