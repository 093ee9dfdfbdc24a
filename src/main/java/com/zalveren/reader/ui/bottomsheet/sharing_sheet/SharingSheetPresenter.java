/*
 * Finds the activities that accept a plain-text ACTION_SEND, sorts them into a fixed preference
 * order and hands the list to the view. The package query runs on an IO thread, and the result is
 * delivered on the main thread to onQuerySuccess, or to onQueryFail on error. The view also calls
 * getResolveInfoPriority to choose how to share, so its numbers are a contract between the two
 * classes.
 */
package com.zalveren.reader.ui.bottomsheet.sharing_sheet;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class SharingSheetPresenter implements SharingSheetContract.ActionListener {
    private static final String TAG = SharingSheetPresenter.class.getSimpleName();

    private SharingSheetContract.View mSharingSheetView;

    SharingSheetPresenter(SharingSheetContract.View view) {
        mSharingSheetView = view;
    }

    @Override
    public void queryIntentActivities(Activity activity) {
        // fromCallable runs the query only once subscribe is called, and any exception it throws
        // reaches onError.
        Observable.fromCallable(() -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            PackageManager packageManager = activity.getPackageManager();
            return packageManager.queryIntentActivities(shareIntent, 0);

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ResolveInfo>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSharingSheetView.onQueryFail();
                    }

                    @Override
                    public void onNext(List<ResolveInfo> result) {
                        // The sort is ascending by priority, so 0 comes first and every unmatched
                        // app, at 9, goes to the end; Collections.sort is stable, so apps with
                        // equal priority keep the order the package manager returned.
                        Collections.sort(result, (resolveInfo, t1) -> getResolveInfoPriority(resolveInfo).compareTo(getResolveInfoPriority(t1)));

                        mSharingSheetView.onQuerySuccess(result);
                    }
                });
    }

    @Override
    public Integer getResolveInfoPriority(ResolveInfo resolveInfo) {
        // The branches are tried top to bottom and the first match wins; anything that matches no
        // branch keeps 9.
        int priority = 9;
        if (checkResolveInfoPackage(resolveInfo, "com.google.android.apps.docs", "clipboard")) {
            priority = 0;
        } else if (checkResolveInfoPackage(resolveInfo, "jp.naver.line.android", "selectchat")) {
            priority = 1;
        } else if (checkResolveInfoPackage(resolveInfo, "com.facebook.katana", "")) {
            priority = 2;
        } else if (checkResolveInfoPackage(resolveInfo, "com.whatsapp", "")) {
            priority = 3;
        } else if (checkResolveInfoPackage(resolveInfo, "com.tencent.mm", "ShareImgUI")) {
            priority = 4;
        } else if (checkResolveInfoPackage(resolveInfo, "com.facebook.orca", "")) {
            priority = 5;
        } else if (checkResolveInfoPackage(resolveInfo, "com.android.email", "")) {
            priority = 6;
        } else if (checkResolveInfoPackage(resolveInfo, "com.google.android.gm", "")) {
            priority = 7;
        } else if (checkResolveInfoPackage(resolveInfo, "com.yahoo.mobile.client.android.mail", "")) {
            priority = 8;
        }
        return priority;
    }

    /**
     * True only when activityInfo and its class name are non-null, the package matches exactly,
     * and the class name contains the given fragment.
     */
    private boolean checkResolveInfoPackage(ResolveInfo resolveInfo, String packageName, String name) {
        return resolveInfo.activityInfo != null
                && packageName.equals(resolveInfo.activityInfo.packageName)
                && resolveInfo.activityInfo.name != null
                && resolveInfo.activityInfo.name.contains(name);
    }

}
