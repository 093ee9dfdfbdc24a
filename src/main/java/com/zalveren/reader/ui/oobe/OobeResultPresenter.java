/*
 * Loads titles for recommended ids and follows the chosen ones, closing the activity when done.
 * getOobeTitles requests every title and turns each failure into null. It zips the results and
 * filters out the nulls through getTitles before showing them. followOobeTitles sends a follow
 * request for each title not yet followed and zips these requests. Once all succeed, it hides the
 * progress dialog and finishes the activity.
 */
package com.zalveren.reader.ui.oobe;

import android.app.Activity;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class OobeResultPresenter extends ApiCallingPresenter implements OobeResultContract.ActionListener {

    private static final String TAG = "OobeResultPresenter";

    private final OobeResultContract.View mOobeView;

    private final KonoLibraryManager mKonoLibraryManager;

    private final FollowManager mFollowManager;

    private final ErrorMessageManager mErrorMessageManager;

    private final ProgressDialogManager mProgressDialogManager;

    OobeResultPresenter(OobeResultContract.View view,
                        KonoLibraryManager libraryManager,
                        FollowManager followManager,
                        ErrorMessageManager errorMessageManager,
                        ProgressDialogManager progressDialogManager) {

        mOobeView = view;
        mKonoLibraryManager = libraryManager;
        mFollowManager = followManager;
        mErrorMessageManager = errorMessageManager;
        mProgressDialogManager = progressDialogManager;
    }

    @Override
    public void getOobeTitles(Activity activity, List<String> data) {
        mOobeView.showProgress();

        List<Observable<Title>> observables = new ArrayList<>();
        for (String titleId : data) {
            // Mapping an error to null keeps one failed title from failing the whole zip. For
            // example, 5 ids with 1 failure show 4 titles.
            observables.add(mKonoLibraryManager.getTitle(titleId).onErrorReturn(throwable -> null));
        }

        // zip emits a single list only after every title request has produced its item.
        callApi(Observable.zip(observables, this::getTitles)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Title>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(List<Title> data) {
                        mOobeView.hideProgress();
                        mOobeView.showOobeTitles(data);
                    }
                })
        );
    }

    /**
     * The instanceof test also drops the null entries left by failed requests, and the surviving
     * titles keep their request order.
     */
    private List<Title> getTitles(Object[] objects) {
        List<Title> oobeTitles = new ArrayList<>();
        for (Object object : objects) {
            if (object instanceof Title) {
                oobeTitles.add((Title) object);
            }
        }
        return oobeTitles;
    }

    @Override
    public void followOobeTitles(Activity activity, List<Title> data) {
        // An empty list does nothing: no dialog is shown and the activity stays open.
        if (data.size() > 0) {
            mProgressDialogManager.show(activity);
            List<Observable<?>> observables = new ArrayList<>();

            for (Title title : data) {
                // Titles already followed are skipped, so no duplicate follow request is sent.
                if (!mFollowManager.isFollow(title.title)) {
                    // The auto-follow flag only decides whether the extra label is passed to
                    // followTitle.
                    if (title.is_auto_follow) {
                        observables.add(mFollowManager.followTitle(title.title, title.name, "category_option", "category_option_auto_follow"));
                    } else {
                        observables.add(mFollowManager.followTitle(title.title, title.name, "category_option", null));
                    }
                }
            }

            //Zipping nothing emits no item, so finish right away when every title is already followed.
            if (observables.isEmpty()) {
                mProgressDialogManager.hide();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                return;
            }

            // The combiner returns null because the emitted value is unused; onNext only signals
            // that every follow succeeded. If any follow fails, onError runs and the activity
            // stays open.
            callApi(Observable.<Void>zip(observables, (Object[] objects) -> null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Void>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mProgressDialogManager.hide();
                            mErrorMessageManager.showError(activity, e);
                        }

                        @Override
                        public void onNext(Void items) {
                            mProgressDialogManager.hide();
                            // The isFinishing check keeps finish from being called on an activity
                            // that is already closing.
                            if (!activity.isFinishing()) {
                                activity.finish();
                            }
                        }
                    }));
        }
    }
}
