/*
 * Decides whether this build may keep running and whether a newer build exists, and sends the user
 * to the Play Store listing. checkVersionSupported compares VERSION_CODE with a minimum version
 * returned by the API. checkUpdate and forceCheckUpdate download a JSON config and compare its
 * version code with VERSION_CODE, and both show showUpdateAlert when the config is newer. Outside
 * production builds none of the checks contacts the network, and checkVersionSupported simply
 * emits true. The config version the user was last prompted for is kept in SharedPreferences, so
 * the automatic check prompts once per new version.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.config.KonoConfig;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class VersionManager {

    private static final String TAG = "VersionManager";

    /**
     * Preference key for the highest config version code already shown to the user; only
     * checkUpdate reads or writes it.
     */
    private static final String SP_CURRENT_CONFIG_VERSION = "current_config_version";

    // Version code of this build
    private static final int VERSION_CODE = 74060;

    private static final String CONFIG_URL = "https://cdn.example/android_apk/config.json";

    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final LanguageManager mLanguageManager;
    private final FileDownloadTool mFileDownloadTool;
    private final ErrorMessageManager mErrorMessageManager;
    private final ApiManager mApiManager;

    @Inject
    public VersionManager(Context context,
                          SharedPreferences sharedPreferences,
                          LanguageManager languageManager,
                          FileDownloadTool fileDownloadTool,
                          ErrorMessageManager errorMessageManager,
                          ApiManager apiManager) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
        mLanguageManager = languageManager;
        mFileDownloadTool = fileDownloadTool;
        mErrorMessageManager = errorMessageManager;
        mApiManager = apiManager;
    }

    /**
     * Emits whether VERSION_CODE is at least the version in the first entry of the
     * supported-version list, on the main thread. An empty list, a non-numeric version or any
     * request error all emit true, so a failed check never blocks the app. For example, a server
     * value of "80000" emits false and "70000" emits true.
     */
    public Observable<Boolean> checkVersionSupported() {
        if (KonoApplication.Companion.isProdBuild()) {
            return mApiManager.getKonoApi().getSupportedVersion("com.zalveren.reader")
                    .map(s -> {
                        // isDigitsOnly is checked first so that parseInt is not reached with text
                        // it would throw on.
                        if (s.size() > 0 && TextUtils.isDigitsOnly(s.get(0).version)) {
                            return VERSION_CODE >= Integer.parseInt(s.get(0).version);
                        }
                        return true;
                    })
                    .onErrorReturn(throwable -> true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(true);
    }

    /**
     * Automatic, silent check that ignores download errors. It prompts only when the config is
     * newer than both this build and the stored version. Example: with a build of 100, a config of
     * 120 and a stored 0, it stores 120 and shows the alert; the next run finds 120 stored and
     * stays silent. When the build is already current, it deletes the temporary "apk" folder.
     */
    public void checkUpdate(Activity activity) {
        if (KonoApplication.Companion.isProdBuild()) {
            mFileDownloadTool.downloadJson(CONFIG_URL, KonoConfig.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<KonoConfig>() {
                        @Override
                        public void onCompleted() { // empty
                        }

                        @Override
                        public void onError(Throwable e) { // empty
                        }

                        @Override
                        public void onNext(KonoConfig config) {
                            int currentUpdateVersion = mSharedPreferences.getInt(SP_CURRENT_CONFIG_VERSION, 0);
                            int maxVersionCode = config.getVersionCode();
                            if (VERSION_CODE < maxVersionCode && currentUpdateVersion < maxVersionCode) {
                                // The version is stored before the alert is shown, so choosing
                                // "not now" still prevents a second prompt for the same version.
                                mSharedPreferences.edit().putInt(SP_CURRENT_CONFIG_VERSION, maxVersionCode).apply();
                                showUpdateAlert(activity, config);
                            } else if (VERSION_CODE >= maxVersionCode) {
                                FilePath.deleteTempFolder(mContext, "apk");
                            }
                        }
                    });
        }
    }

    /**
     * Check started by the user: it ignores the stored prompt record, shows the default error when
     * the download fails, and posts a notice-dialog event when the build is already the latest.
     */
    public void forceCheckUpdate(Activity activity) {
        if (KonoApplication.Companion.isProdBuild()) {
            mFileDownloadTool.downloadJson(CONFIG_URL, KonoConfig.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<KonoConfig>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            mErrorMessageManager.showDefaultError(activity);
                        }

                        @Override
                        public void onNext(KonoConfig config) {
                            if (VERSION_CODE < config.getVersionCode()) {
                                showUpdateAlert(activity, config);
                            } else {
                                GoToFragmentEvent.DialogData dialogData = new GoToFragmentEvent.DialogData(R.string.app_update_latest_version, 0);
                                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, dialogData));
                            }
                        }
                    });
        }
    }

    /**
     * Blocking prompt: any dismissal of the dialog finishes the activity. The positive button gets
     * its own click listener once the dialog is shown, which replaces AlertDialog's auto-dismiss,
     * so tapping OK opens the store and leaves the dialog up.
     */
    public synchronized void showForceUpdateAlert(Activity activity) {
        // Skips the dialog when the activity is already closing, so nothing is attached to a
        // window that is going away.
        if (!activity.isFinishing()) {
            AlertDialog alert =
                    new AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.update_title))
                            .setMessage(activity.getString(R.string.update_subtitle))
                            .setPositiveButton(R.string.ok, null)
                            .setNegativeButton(R.string.login_page_2_cancel, (dialogInterface, i) -> { // empty
                            })
                            .setOnDismissListener(dialogInterface -> activity.finish())
                            .create();

            alert.setOnShowListener(dialog ->
                    ((AlertDialog) dialog)
                            .getButton(DialogInterface.BUTTON_POSITIVE)
                            .setOnClickListener(view -> openGooglePlayService(activity)));

            // Only outside touches are blocked. The back key can still cancel the dialog, and in
            // the forced dialog that dismissal finishes the activity.
            alert.setCanceledOnTouchOutside(false);
            alert.show();
        }
    }

    /**
     * Optional update prompt: the title carries the config's version name, the message is the
     * config text for the current language index, "install" opens the store and "not now" only
     * closes the dialog.
     */
    private synchronized void showUpdateAlert(Activity activity, KonoConfig config) {
        if (!activity.isFinishing()) {
            AlertDialog alert =
                    new AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.app_update_title, config.getVersionName()))
                            .setMessage(config.getInfo(activity, mLanguageManager.getLanguageIndex()))
                            .setPositiveButton(R.string.app_update_install, (dialogInterface, i) ->
                                    openGooglePlayService(activity)
                            )
                            .setNegativeButton(R.string.not_now, (dialogInterface, i) -> { // empty
                            })
                            .create();

            alert.setCanceledOnTouchOutside(false);
            alert.show();

            // The message view can only be found after show(), so the 1.5× line spacing is applied
            // afterwards.
            TextView textView = alert.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setLineSpacing(0.0f, 1.5f);
            }
        }
    }

    private void openGooglePlayService(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.zalveren.reader"));
        activity.startActivity(intent);
    }
}
