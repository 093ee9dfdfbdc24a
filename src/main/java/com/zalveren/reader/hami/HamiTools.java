/*
 * Checks, on a cellular link, whether the logged-in user is a member, and keeps that answer in
 * SharedPreferences. A POST to the auth endpoint returns XML that HamiAuthResult parses. When the
 * status is or was a member, the result is sent to TelecomManager with an MD5 signature. On
 * success, a one-time notification may be shown. A counter in preferences, HAMI_REQUEST_COUNTER,
 * gathers checks skipped while off cellular. On a later cellular check it is added to the article
 * read count, and that total is replayed as repeated auth requests. Every Rx error is dropped
 * silently.
 */
package com.zalveren.reader.hami;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.encrypter.Md5Tool;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class HamiTools {

    private static final String TAG = "HamiTools";
    private static final String CHT_URL = "https://hamifans.cht.com.tw/HamiPass/AuthCS";
    private static final String serviceId = "YOUR_HAMI_SERVICE_ID";
    private static final String appId = "YOUR_HAMI_APP_ID";

    private static final String os = "Android" + Build.VERSION.RELEASE;
    private static final String deviceName = Build.MODEL;

    /**
     * The keys below are shared preference names, so renaming any of them loses values already
     * saved on devices.
     */
    private static final String HAMI_REQUEST_COUNTER = "HamiRequestCounter";
    private static final String IS_HAMI_MEMBER = "isHamiMember";
    private static final String HAMI_SUB_NO = "hamiSubNo";
    private static final String HAS_SHOWN_HAMI_SUCCESS = "has_shown_hami_success";

    private final OkHttpClient mClient;
    private final SharedPreferences mSharedPreferences;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final ArticleReadManager mArticleReadManager;
    private final NetworkManager mNetworkManager;
    private final TelecomManager mTelecomManager;
    private final NotificationTool mNotificationTool;
    private final TelephonyTool mTelephonyTool;

    @Inject
    public HamiTools(
            OkHttpClient okHttpClient,
            SharedPreferences sharedPreferences,
            KonoUserManager konoUserManager,
            KonoMembershipManager konoMembershipManager,
            ArticleReadManager articleReadManager,
            NetworkManager networkManager,
            TelecomManager telecomManager,
            NotificationTool notificationTool,
            TelephonyTool telephonyTool) {
        mClient = okHttpClient;
        mSharedPreferences = sharedPreferences;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mArticleReadManager = articleReadManager;
        mNetworkManager = networkManager;
        mTelecomManager = telecomManager;
        mNotificationTool = notificationTool;
        mTelephonyTool = telephonyTool;
    }

    /**
     * Works only on prod builds, on the matching carrier, for a logged-in user.
     * originalIsHamiMember is read before the async update can overwrite IS_HAMI_MEMBER, so it
     * holds the previous answer.
     */
    public void startCheckHamiMember(Activity activity) {
        boolean originalIsHamiMember = mSharedPreferences.getBoolean(IS_HAMI_MEMBER, false);
        if (KonoApplication.Companion.isProdBuild() && mTelephonyTool.isCarrierCht() && mKonoUserManager.isLoggedIn()) {
            if (mNetworkManager.isCellularConnection()) {
                updateHamiMemberStatus(activity);
                if (originalIsHamiMember) {
                    // Starts at once, alongside the status request, not after it finishes.
                    saveHamiRequestCount();
                }
            } else {
                // Off cellular, the skipped check is only counted, and only for users already
                // stored as members.
                if (originalIsHamiMember) {
                    int count = mSharedPreferences.getInt(HAMI_REQUEST_COUNTER, 0);
                    mSharedPreferences.edit()
                            .putInt(HAMI_REQUEST_COUNTER, count + 1)
                            .apply();
                }
            }
        }
    }

    private void updateHamiMemberStatus(final Activity activity) {
        getHamiAuthenticationResult().subscribe(new Observer<HamiAuthResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HamiAuthResult result) {
                // Read again here, before the write below, so a member who has just lost status
                // still gets reported.
                boolean originalIsHamiMember = mSharedPreferences.getBoolean(IS_HAMI_MEMBER, false);
                mSharedPreferences.edit()
                        .putBoolean(IS_HAMI_MEMBER, result.isHamiMember)
                        .putString(HAMI_SUB_NO, result.subNo)
                        .apply();
                if (result.isHamiMember) {
                    AmplitudeEventLogger.hamiUserValidation();
                    Log.e(TAG, "Is Hami Member, Sub No : " + result.subNo);
                } else {
                    Log.e(TAG, "Not Hami Member, Sub No : " + result.subNo);
                }
                if (result.isHamiMember || originalIsHamiMember) {
                    // A former member who is no longer one is reported with subNo "0".
                    updateHamiMemberStatusToKono(activity, result.isHamiMember ? result.subNo : "0");
                }
                // Runs whether or not the server update above happens.
                mTelecomManager.updateHamiId(result.subNo);
            }
        });
    }

    private void updateHamiMemberStatusToKono(final Activity activity, final String subNo) {
        // Seconds, not milliseconds. The same value goes into the MD5 and into the request, so
        // both must use this one variable.
        long timestamp = System.currentTimeMillis() / 1000;
        Observable.fromCallable(() -> Md5Tool.encrypt(mKonoUserManager.getUserInfo().kid, subNo, timestamp))
                .flatMap((md5) -> mTelecomManager.updateHamiMember(subNo, String.valueOf(timestamp), md5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Void unused) {
                        // Called only when the server call emits; errors and empty completion show
                        // nothing.
                        showHamiCreditNotification(activity);
                    }
                });
    }

    private Observable<HamiAuthResult> getHamiAuthenticationResult() {
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        String body = "serviceId="+serviceId+"&appId="+appId+"&os="+os+"&device="+deviceName;
        // Without cellular the request is never sent and the caller gets an error, which every
        // subscriber here ignores.
        if (mNetworkManager.isCellularConnection()) {
            return getHamiAuthenticationResult(new Request.Builder()
                    .url(CHT_URL)
                    .post(RequestBody.create(mediaType, body))
                    .build());
        }
        return Observable.error(new Exception());
    }

    private Observable<HamiAuthResult> getHamiAuthenticationResult(Request request) {
        return Observable.fromCallable(() -> {
            Response response = mClient.newCall(request).execute();
            try {
                // A non-2xx status or a missing body becomes an IOException. The finally block
                // still closes the body on every path.
                if (response.isSuccessful() && response.body() != null) {
                    return HamiAuthResult.parse(response.body().byteStream());
                }
                throw new IOException();
            } finally {
                if (response.body() != null) {
                    response.body().close();
                }
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    private void saveHamiRequestCount() {
        mArticleReadManager.getArticleReadCount()
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer articleCount) {
                        int refreshCount = mSharedPreferences.getInt(HAMI_REQUEST_COUNTER, 0);
                        // For example, 3 skipped checks plus 5 read articles gives 8 auth
                        // requests.
                        int count = refreshCount + articleCount;
                        sendHamiRequest(count);
                        // The counter is reset after the requests have been started, not after
                        // they finish.
                        mSharedPreferences.edit()
                                .putInt(HAMI_REQUEST_COUNTER, 0)
                                .apply();
                    }
                });
    }

    private void sendHamiRequest(int count) {
        // Each pass starts its own request. A count of zero or less sends nothing, and each
        // request checks for cellular again when it is built.
        for (int index = 0; index < count; index++) {
            getHamiAuthenticationResult().subscribe(new Observer<HamiAuthResult>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(HamiAuthResult result) {
                    if (result.isHamiMember) {
                        AmplitudeEventLogger.hamiUserValidation();
                        Log.e(TAG, "Send Counter to Hami Server");
                    }
                }
            });
        }
    }

    /**
     * synchronized makes the read and set of HAS_SHOWN_HAMI_SUCCESS atomic between callers, so the
     * notice appears at most once per install unless that key is cleared. VIP members never see
     * it, and the flag stays unset for them.
     */
    private synchronized void showHamiCreditNotification(Activity activity) {
        if (!mSharedPreferences.getBoolean(HAS_SHOWN_HAMI_SUCCESS, false)
                && !mKonoMembershipManager.hasVipMembership()) {
            String title = activity.getString(R.string.hami_credit_get_title);
            String body = activity.getString(R.string.hami_credit_get);
            mNotificationTool.sendFcmNotification("hami", title, body, null,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("kono://thekono.com?payload=hami_member")));
            mSharedPreferences.edit()
                    .putBoolean(HAS_SHOWN_HAMI_SUCCESS, true)
                    .apply();
        }
    }
}
