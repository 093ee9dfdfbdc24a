/*
 * Keeps the signed-in account as one in-memory User that is loaded from SharedPreferences when the
 * object is built and written back after each login, registration or profile change. Server calls
 * go through the API manager's Kono API as RxJava Observables that run on the io scheduler, and
 * most deliver their results on the Android main thread. isLoggedIn, which tests for a non-empty
 * kid, gates most of these calls, and logout removes the stored account keys and swaps in a fresh
 * User. Onboarding missions and progress are cached in memory, stored as Gson JSON under keys
 * prefixed with the kid, and each mission increment is sent through an AWS client that is fetched
 * lazily. Three counters that are not tied to a user post a plan-screen event on EventBus when
 * they reach a fixed value.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import com.amazonaws.util.IOUtils;
import com.facebook.AccessToken;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.GetTempLoginTokenResultEntity;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.config.AWSClient;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.model.exception.LoginException;
import com.zalveren.reader.onboarding.OnBoardingMissionEntity;
import com.zalveren.reader.onboarding.OnBoardingProgressEntity;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.util.SuperwallManager;

import io.branch.referral.Branch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Singleton scope gives one instance per component that binds it, so the cached user, the UTM map
 * and the onboarding state are shared by every class that injects it.
 */
@Singleton
public class KonoUserManager {
    private static final String TAG = "KonoUserManager";
    /**
     * The keys from here to the trial flags hold the persisted User fields and are read and
     * written as a set by getUserFromPreferences and saveUserToPreferences.
     */
    private static final String SP_KID = "sp_kid";
    private static final String SP_PLATFORM = "sp_platform";
    private static final String SP_TOKEN = "sp_token";
    private static final String SP_NAME = "sp_name";
    private static final String SP_EMAIL = "sp_email";
    private static final String SP_CONFIRM = "sp_confirm";
    private static final String SP_ADULT = "sp_adult";
    private static final String SP_GENDER = "sp_gender";
    private static final String SP_TRIAL_GROUP = "sp_trial_group";
    private static final String SP_USER_SUBSCRIPTION_IN_TRIAL = "SP_USER_SUBSCRIPTION_IN_TRIAL";
    private static final String SP_USER_SUBSCRIPTION_TAKEN_TRIAL = "SP_USER_SUBSCRIPTION_TAKEN_TRIAL";
    /**
     * The keys from here down are flags for one-time prompts; each getter defaults to true when
     * its key is missing.
     */
    private static final String SP_USER_SHOW_UP_TSTART_TRANSFER = "sp_user_show_up_tstart_transfer";
    private static final String SP_USER_IS_SHOW_HOME_RECOMMEND_POPUP = "SP_USER_IS_SHOW_HOME_RECOMMEND_POPUP";
    /**
     * logout does not remove this key, so its value carries across accounts.
     */
    private static final String SP_USER_IS_FIRST_SHOW_CAMPAIGN2026 = "SP_USER_IS_FIRST_SHOW_CAMPAIGN2026";
    private static final String SP_USER_LAST_SHOW_INTRO_SHEET_ISSUE_ID = "SP_USER_LAST_SHOW_INTRO_SHEET_ISSUE_ID";
    /**
     * The two keys below are suffixes: the kid is put in front of them, so kid "123" reads and
     * writes "123SP_ON_BOARDING_TASK" and every account keeps its own onboarding data.
     */
    private static final String SP_ON_BOARDING_TASK = "SP_ON_BOARDING_TASK";
    private static final String SP_ON_BOARDING_PROGRESS = "SP_ON_BOARDING_PROGRESS";
    private final ApiManager mApiManager;
    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    /**
     * Filled by setUtmValues, sent with register and registerWechat, and cleared after any
     * successful login or registration, so each set of values goes with only one sign-up.
     */
    private final Map<String, String> mUtmValues = new HashMap<>();
    private final TelephonyTool mTelephonyTool;
    private final AnalyticsEventLogger mAnalyticsEventLogger;
    /**
     * The current account; logged-out state is a User whose kid is the empty string.
     */
    private User user;
    private OnBoardingProgressEntity onBoardingProgressEntity;
    /**
     * Mutated in place and never reassigned, so the list that getOnBoardingMissionEntities returns
     * stays live as missions are reloaded or counted.
     */
    private List<OnBoardingMissionEntity> onBoardingMissionEntities = new ArrayList<>();
    /**
     * Reused while isValid holds; it is dropped on logout and replaced when a fetch is made for
     * the same user.
     */
    private AWSClient onBoardingAWSClient = null;
    private GetTempLoginTokenResultEntity tempLoginTokenResultEntity = null;
    /**
     * Last article id counted by changeOnBoardingArticleReadCount, so repeated calls for the same
     * article count once.
     */
    private String previousId = "";

    @Inject
    public KonoUserManager(Context context,
                    SharedPreferences sharedPreferences,
                    ApiManager apiManager,
                    TelephonyTool telephonyTool,
                    AnalyticsEventLogger analyticsEventLogger) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
        mApiManager = apiManager;
        mTelephonyTool = telephonyTool;
        mAnalyticsEventLogger = analyticsEventLogger;
        // Loading here lets isLoggedIn and the user getters answer right after injection, before
        // any network call.
        user = getUserFromPreferences();
    }

    public boolean isEmailConfirmed() {
        return user.isEmailConfirmed();
    }

    public boolean isNewUser() {
        // Reads the field directly rather than through a getter as the other checks do.
        return user.is_new;
    }

    public boolean isShowOOBE() {
        return user.isShowOOBE();
    }

    public boolean isOnBoardingNeedShowUp() {
        return user.isOnBoardingNeedShowUp();
    }

    public boolean isTrialGroup() {
        return user.isTrialPurchaseGroup();
    }

    public Observable<User> login(String email,
                                  String password) {
        // The fixed "kono" value is passed as the platform for email and password login.
        return loginOrRegister(mApiManager.getKonoApi().login("kono", email, password));
    }

    public Observable<User> register(String nickname,
                                     String email,
                                     String password) {
        return loginOrRegister(mApiManager.getKonoApi().register(nickname, email, password, mUtmValues));
    }

    public Observable<User> registerWechat(String kid,
                                           String channelShortname,
                                           String nickname) {
        return loginOrRegister(mApiManager.getKonoApi().registerWechat(kid, channelShortname, nickname, mUtmValues));
    }

    public Observable<User> registerAppleSignIN(String identityToken,
                                                String authorizationCode) {
        return loginOrRegister(mApiManager.getKonoApi().loginApple("apple", identityToken, authorizationCode));
    }

    /**
     * Shared tail for every login and registration call. The response is checked inside
     * fromCallable so that the thrown LoginException reaches subscribers as onError instead of
     * escaping the operator. On success the body replaces the current user, the UTM values are
     * cleared and the account is persisted before it is emitted.
     */
    private Observable<User> loginOrRegister(Observable<Response<User>> observable) {
        return observable
                .flatMap(resp -> Observable.fromCallable(() -> {
                    if (resp.isSuccessful() && resp.body() != null) {
                        user = resp.body();
                        mUtmValues.clear();
                        saveUserToPreferences(user);

                        return user;
                    } else {
                        // A response without a usable body counts as a failure, even a 2xx one
                        // with an empty body.
                        throw new LoginException(resp.errorBody());
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> resetPassword(String old, String new_) {

        // A logged-out caller gets an immediate error and no request is made.
        if (!isLoggedIn()) {
            return Observable.error(new Exception());
        }
        return mApiManager.getKonoApi().resetPassword(user.kid, old, new_, user.token)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return Observable.just(response.body());
                    } else {
                        // Failures carry the HTTP status, so a 401 reply becomes
                        // ApiException(401).
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The response body is parsed as a JSON array of objects and each object's "platform" string
     * is collected, so [{"platform":"a"},{"platform":"b"}] yields ["a","b"].
     */
    public Observable<List<String>> getSearchPlatforms(String keyword) {

        // An empty keyword returns an empty list without a request.
        if ("".equals(keyword))
            return Observable.just(new ArrayList<>());

        return mApiManager.getKonoApi().getSearchPlatforms(keyword)
                .flatMap(response ->
                        Observable.fromCallable(() -> {
                            List<String> result = new ArrayList<>();
                            JSONArray array = new JSONArray(response.string());
                            for (int i=0; i < array.length(); i++)
                            {
                                JSONObject object = array.getJSONObject(i);
                                result.add(object.getString("platform"));
                            }
                            return result;
                        })
                ).onErrorReturn(throwable -> new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits once only when the email goes from unconfirmed to confirmed during this call. An error
     * is also emitted when the email was already confirmed or is still unconfirmed, so onError
     * does not by itself mean the request failed.
     */
    public Observable<Void> updateEmailStatus() {
        if (!isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        // Taken before the request, because the merge below changes the stored value that is
        // compared afterwards.
        boolean already_confirmed = user.isEmailConfirmed();

        return mApiManager.getKonoApi().me(user.kid, user.token)
                .<Void>flatMap(user -> {
                    // The fetched data is merged into the existing object rather than replacing
                    // it, and then persisted.
                    this.user.updateUserInfo(user);
                    saveUserToPreferences(this.user);
                    if (!already_confirmed && this.user.isEmailConfirmed()) {
                        return Observable.just(null);
                    } else {
                        return Observable.error(new Throwable());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> updateUserName(String new_nickname) {
        return mApiManager.getKonoApi().updateUserInfo(user.kid, new_nickname, user.token)
                .flatMap(response -> {
                    // The local nickname changes only once the server call emits, and that happens
                    // on the io thread.
                    user.nickname = new_nickname;
                    saveUserToPreferences(user);
                    return Observable.just(response);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> updateUserAvatar(Uri file) {
        MultipartBody.Part body;
        // From Android 10 on, the Uri is read through the ContentResolver and its bytes are copied
        // into the cache directory under the Uri's last path segment. That copy is what gets
        // uploaded. On IOException the trace is printed and the error is emitted without an
        // upload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The copy is named after the Uri's last path segment, so a later upload with the same
            // segment overwrites the earlier copy.
            File copy = new File(mContext.getCacheDir(), file.getLastPathSegment());
            try (ParcelFileDescriptor parcelFileDescriptor = mContext.getContentResolver().openFileDescriptor(file, "r", null);
                 FileInputStream inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                 FileOutputStream fileOutputStream = new FileOutputStream(copy)) {
                IOUtils.copy(inputStream, fileOutputStream);
            } catch (IOException e) {
                e.printStackTrace();
                return Observable.error(e);
            }
            RequestBody requestFile =
                    RequestBody.create(copy, MediaType.parse("image/*"));
            body = MultipartBody.Part.createFormData("file", "user-avatar", requestFile);
        } else {
            // create RequestBody instance from file
            RequestBody requestFile =
                    RequestBody.create(new File(file.getPath()), MediaType.parse("image/*"));

            body = MultipartBody.Part.createFormData("file", "user-avatar", requestFile);
        }

        return mApiManager.getKonoApi().updateUserAvatar(user.kid, body, user.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs without returning anything to the caller; the local value is changed and persisted only
     * when the server emits, errors are dropped, and a logged-out call does nothing.
     */
    public void updateUserIsAdult(int is_adult) {
        if (isLoggedIn()) {
            mApiManager.getKonoApi().updateUserIsAdult(user.kid, user.token, is_adult)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Observer<Void>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            user.adult = is_adult;
                            saveUserToPreferences(user);
                        }
                    });
        }
    }

    /**
     * Nothing is reported back: each callback is empty and the result is ignored.
     */
    public void activate() {
        if (isLoggedIn()) {
            String carrier = mTelephonyTool.getCarrier();
            Observable<Void> obs;
            // An empty carrier from TelephonyTool selects the variant without a carrier argument;
            // otherwise the carrier goes with the request.
            obs = "".equals(carrier) ?
                    mApiManager.getKonoApi().activate(user.kid, user.token) :
                    mApiManager.getKonoApi().activate(user.kid, carrier, user.token);
            obs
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
                        public void onNext(Void aVoid) {
                        }
                    });
        }
    }

    /**
     * Disables the given view while the request runs and enables it again on success or error; on
     * success the resend-email dialog is requested through EventBus. A null view is allowed and
     * only skips the enabling steps.
     */
    public void resendEmailConfirmation(View view) {
        if (isLoggedIn()) {
            mApiManager.getKonoApi().requestEmailConfirmation(user.kid, user.token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Void>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.setEnabled(true);
                            }
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.RESEND_EMAIL_DIALOG));
                            if (view != null) {
                                view.setEnabled(true);
                            }
                        }
                    });
            // subscribe returns before the result arrives on the main thread, so a caller on the
            // main thread disables the view before either callback can enable it again.
            if (view != null) {
                view.setEnabled(false);
            }
        }
    }

    public void sendFcmTokenToServer() {
        if (isLoggedIn()) {
            // Firebase provides the token asynchronously; bindFcmToken runs only on success, and a
            // failure is only printed.
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(this::bindFcmToken)
                    .addOnFailureListener(Throwable::printStackTrace);
        }
    }

    /**
     * Has no login check of its own and depends on sendFcmTokenToServer having checked. The app
     * package name goes with the token and the account credentials.
     */
    private void bindFcmToken(String token) {
        mApiManager.getKonoApi().bindFcmToken(token, "com.zalveren.reader", user.kid, user.token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        Log.e(TAG, "Token Send");
                    }
                });
    }

    public boolean isLoggedIn() {
        // The empty kid is the logged-out marker set by the preference defaults.
        return !"".equals(user.kid);
    }

    public User getUserInfo() {
        return user;
    }

    /**
     * Replaces the in-memory user only; call saveUserToPreferences to keep the change after the
     * app restarts.
     */
    public void setUserInfo(User user) {
        this.user = user;
    }

    /**
     * Builds the base URL followed by users/<kid>/picture, and for Facebook accounts with a
     * current Facebook token adds that token as the access_token query value.
     */
    public String getUserImage() {
        String url = mApiManager.getBaseUrl() + "users/" + user.kid + "/picture";

        if ("facebook".equals(user.platform) && AccessToken.getCurrentAccessToken() != null) {
            url += "?access_token=" + AccessToken.getCurrentAccessToken().getToken();
        }
        return url;
    }

    /**
     * Registers the kid with the analytics logger, Amplitude, Branch and Superwall; a logged-out
     * call changes none of them.
     */
    public void initTrackingEvents() {
        if (isLoggedIn()) {
            // Setup Event tracking
            mAnalyticsEventLogger.setUserKid(user.kid);
            AmplitudeEventLogger.setUserKid(user);

            // Setup Branch
            Branch.getInstance().setIdentity(user.kid);

            // Setup Superwall
            SuperwallManager.Companion.getInstance().setUser(user.kid);
        }
    }

    /**
     * Maps Branch link keys to UTM names: ~channel to utm_source, ~feature to utm_medium and
     * ~campaign to utm_campaign, each also set as an Amplitude user property. For example
     * {"~channel":"mail"} stores utm_source=mail. A key that is absent leaves any earlier value in
     * place.
     */
    public void setUtmValues(JSONObject data) throws JSONException {
        if (data.has("~channel")) {
            mUtmValues.put("utm_source", data.getString("~channel"));
            AmplitudeEventLogger.setUserPropertySource(data.getString("~channel"));
        }
        if (data.has("~feature")) {
            mUtmValues.put("utm_medium",  data.getString("~feature"));
            AmplitudeEventLogger.setUserPropertyMedium(data.getString("~feature"));
        }
        if (data.has("~campaign")) {
            mUtmValues.put("utm_campaign",  data.getString("~campaign"));
            AmplitudeEventLogger.setUserPropertyCampaign(data.getString("~campaign"));
        }
        // The referrer token goes to registration under its own name and is not sent to Amplitude.
        if (data.has("referrer_token")) {
            mUtmValues.put("referrer_token",  data.getString("referrer_token"));
        }
    }

    public void logout() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // commit writes synchronously, so the keys are gone from disk before logout returns. The
        // kid-prefixed onboarding entries are not removed and are loaded again if the same account
        // signs in.
        editor.remove(SP_KID)
                .remove(SP_PLATFORM)
                .remove(SP_TOKEN)
                .remove(SP_NAME)
                .remove(SP_EMAIL)
                .remove(SP_CONFIRM)
                .remove(SP_ADULT)
                .remove(SP_TRIAL_GROUP)
                .remove(SP_USER_SUBSCRIPTION_IN_TRIAL)
                .remove(SP_USER_SUBSCRIPTION_TAKEN_TRIAL)
                .remove(SP_USER_SHOW_UP_TSTART_TRANSFER)
                .remove(SP_USER_IS_SHOW_HOME_RECOMMEND_POPUP)
                .remove(SP_USER_LAST_SHOW_INTRO_SHEET_ISSUE_ID)
                .commit();
        user = new User();

        // The in-memory onboarding state is cleared so the next account loads its own data from
        // its kid-prefixed keys.
        onBoardingProgressEntity = null;
        onBoardingMissionEntities.clear();
        // The queue client's credentials are this user's; the queue refuses the next user's
        // records sent with them.
        onBoardingAWSClient = null;

        AmplitudeEventLogger.clearUserProperty();
    }

    /**
     * Missing keys fall back to defaults: empty strings for the text fields, 2 for confirmation
     * and adult, 0 for gender and false for both trial flags, so a fresh install starts logged
     * out.
     */
    private User getUserFromPreferences() {
        User user = new User();
        user.kid = mSharedPreferences.getString(SP_KID, "");
        user.platform = mSharedPreferences.getString(SP_PLATFORM, "");
        user.token = mSharedPreferences.getString(SP_TOKEN, "");
        user.nickname = mSharedPreferences.getString(SP_NAME, "");
        user.primary_email = mSharedPreferences.getString(SP_EMAIL, "");
        user.email_confirmation = mSharedPreferences.getInt(SP_CONFIRM, 2);
        user.adult = mSharedPreferences.getInt(SP_ADULT, 2);
        user.gender = mSharedPreferences.getInt(SP_GENDER, 0);
        user.trial_group = mSharedPreferences.getString(SP_TRIAL_GROUP, "a"); // defaults to trial group "a"
        user.setIn_trial(mSharedPreferences.getBoolean(SP_USER_SUBSCRIPTION_IN_TRIAL, false));
        user.setTaken_trial(mSharedPreferences.getBoolean(SP_USER_SUBSCRIPTION_TAKEN_TRIAL, false));

        return user;
    }

    /**
     * apply changes the in-memory preferences at once but writes to disk in the background, unlike
     * the commit calls elsewhere in this class.
     */
    public void saveUserToPreferences(User user) {
        mSharedPreferences.edit()
                .putString(SP_KID, user.kid)
                .putString(SP_PLATFORM, user.platform)
                .putString(SP_TOKEN, user.token)
                .putString(SP_NAME, user.nickname)
                .putString(SP_EMAIL, user.primary_email)
                .putInt(SP_CONFIRM, user.email_confirmation)
                .putInt(SP_ADULT, user.adult)
                .putInt(SP_GENDER, user.gender)
                .putString(SP_TRIAL_GROUP, user.trial_group)
                .putBoolean(SP_USER_SUBSCRIPTION_IN_TRIAL, user.isIn_trial())
                .putBoolean(SP_USER_SUBSCRIPTION_TAKEN_TRIAL, user.isTaken_trial())
                .apply();
    }

    /**
     * Synchronized so that increments from different threads cannot interleave. It counts only
     * while the user is in the onboarding group and onboarding still needs to show. The first
     * mission of the given type gets one more completion and a record is sent, unless it is
     * already completed. If the list has not been loaded it is empty, nothing matches and
     * saveOnBoardingTask writes nothing.
     */
    public synchronized void changeOnBoardingCount(int type) {
        if (getUserInfo().isShowOnBoardingGroup() && getUserInfo().isOnBoardingNeedShowUp()) {
            for (OnBoardingMissionEntity missionEntity: onBoardingMissionEntities) {
                if (missionEntity.getType() == type) {
                    if (!missionEntity.isCompleted()) {
                        missionEntity.setCompletedCount(missionEntity.getCompletedCount() + 1);
                        sendOnBoardingRecord(missionEntity);
                    }
                    // Stops at the first mission of the type, even when that mission is already
                    // completed.
                    break;
                }
            }

            // Runs whether or not a mission matched.
            saveOnBoardingTask();
        }
    }

    /**
     * Counts reading-mission type 4 only when the id differs from the last one counted, so the ids
     * A, A, B add two and A, B, A add three.
     */
    public void changeOnBoardingArticleReadCount(String id) {
        if(!previousId.equals(id)) {
            previousId = id;
            changeOnBoardingCount(4);
        }
    }

    /**
     * The kid is read when the client arrives, not when this method is called, so a logout in
     * between sends with the new user's kid. Failures are only printed.
     */
    public synchronized void sendOnBoardingRecord(OnBoardingMissionEntity onBoardingMissionEntity) {
        getOnBoardingMissionAWSClient().subscribe(new Observer<AWSClient>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(AWSClient awsClient) {
                awsClient.sendOnBoardingMissionRecord(user.kid, onBoardingMissionEntity);
            }
        });
    }

    /**
     * A cached client is reused while it is valid. Otherwise a new one is fetched and initialised,
     * and it is cached only if the user object is still the one present when the request started.
     * A logout or setUserInfo during the fetch therefore keeps that client out of the cache,
     * though this subscriber still receives it.
     */
    public Observable<AWSClient> getOnBoardingMissionAWSClient() {
        if (onBoardingAWSClient == null || !onBoardingAWSClient.isValid()) {
            final User requestUser = user;
            return mApiManager.getKonoApi().getOnBoardingAWSClient(user.kid, user.token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(awsClient -> {
                        awsClient.init();
                        if (requestUser == user) {
                            onBoardingAWSClient = awsClient;
                        }
                        return awsClient;
                    });
        } else {
            // The cached path also delivers on io, so callers see the same threading either way.
            return Observable.just(onBoardingAWSClient).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        }
    }

    public void saveOnBoardingTask() {
        // An empty list is never written, so an empty in-memory list cannot overwrite saved
        // progress.
        if (onBoardingMissionEntities != null && onBoardingMissionEntities.size() > 0) {
            mSharedPreferences.edit().putString(user.kid + SP_ON_BOARDING_TASK, new Gson().toJson(onBoardingMissionEntities)).commit();
        }
    }

    public void saveOnBoardingProgress() {
        if (onBoardingProgressEntity != null) {
            // Saved under the current kid; a null entity writes nothing.
            mSharedPreferences.edit().putString(user.kid + SP_ON_BOARDING_PROGRESS, new Gson().toJson(onBoardingProgressEntity)).commit();
        }
    }

    public void save2026CampaignToggle() {
        // Once cleared, isFirstShow2026Campaign returns false for every account on the device.
        mSharedPreferences.edit().putBoolean(SP_USER_IS_FIRST_SHOW_CAMPAIGN2026, false).commit();
    }

    public boolean isFirstShow2026Campaign() {
        return mSharedPreferences.getBoolean(SP_USER_IS_FIRST_SHOW_CAMPAIGN2026, true);
    }

    public List<OnBoardingMissionEntity> getOnBoardingMissionEntities() {
        // Loads on first access; because initOnBoardingMission always leaves five default missions
        // when nothing loads, later calls reuse the list.
        if (onBoardingMissionEntities.size() == 0) {
            initOnBoardingMission();
        }
        return onBoardingMissionEntities;
    }

    public OnBoardingProgressEntity getOnBoardingProgressEntity() {
        if (onBoardingProgressEntity == null) {
            initOnBoardingProgress();
        }
        return onBoardingProgressEntity;
    }

    public void setOnBoardingProgressEntity(OnBoardingProgressEntity onBoardingProgressEntity) {
        this.onBoardingProgressEntity = onBoardingProgressEntity;
    }

    /**
     * Uses the stored JSON for the current kid when present. A parse failure is printed and falls
     * through to the default entity. An existing entity is kept when no JSON is stored.
     */
    public void initOnBoardingProgress() {
        try {
            String json = mSharedPreferences.getString(user.kid + SP_ON_BOARDING_PROGRESS, "");
            if (!json.equals("")) {
                onBoardingProgressEntity = new Gson().fromJson(json, new TypeToken<OnBoardingProgressEntity>(){}.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (onBoardingProgressEntity == null) {
            onBoardingProgressEntity = new OnBoardingProgressEntity(0, 0, 5, false);
        }
    }


    /**
     * Clears the list and loads the current kid's stored missions. If Gson throws or returns null,
     * addAll throws, the catch prints the error and the list stays empty.
     */
    public void initOnBoardingMission() {
        onBoardingMissionEntities.clear();
        try {
            String json = mSharedPreferences.getString(user.kid + SP_ON_BOARDING_TASK, "");
            if (!json.equals("")) {
                List<OnBoardingMissionEntity> missionEntities = new Gson().fromJson(json, new TypeToken<List<OnBoardingMissionEntity>>(){}.getType());
                onBoardingMissionEntities.addAll(missionEntities);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With nothing loaded, five default missions are built from string resources.
        if (onBoardingMissionEntities.size() == 0) {
            onBoardingMissionEntities.add(new OnBoardingMissionEntity(1, mContext.getString(R.string.on_boarding_get_trial_vip_title), "", 1, 0));
            onBoardingMissionEntities.add(new OnBoardingMissionEntity(2, mContext.getString(R.string.on_boarding_search_magaz_title), mContext.getString(R.string.on_boarding_search_magaz_desc), 1, 0));
            onBoardingMissionEntities.add(new OnBoardingMissionEntity(3, mContext.getString(R.string.on_boarding_following_title), mContext.getString(R.string.on_boarding_following_desc), 3, 0));
            onBoardingMissionEntities.add(new OnBoardingMissionEntity(4, mContext.getString(R.string.on_boarding_reading_title), mContext.getString(R.string.on_boarding_reading_desc), 5, 0));
            onBoardingMissionEntities.add(new OnBoardingMissionEntity(5, mContext.getString(R.string.on_boarding_fit_reading_title), mContext.getString(R.string.on_boarding_fit_reading_desc), 1, 0));
        }
    }

    /**
     * Held in memory only: it is not persisted and logout does not clear it.
     */
    public void setTempLoginTokenResultEntity(GetTempLoginTokenResultEntity tempLoginTokenResultEntity) {
        this.tempLoginTokenResultEntity = tempLoginTokenResultEntity;
    }

    public boolean isShowHomeRecommendPopup() {
        return mSharedPreferences.getBoolean(SP_USER_IS_SHOW_HOME_RECOMMEND_POPUP, true);
    }

    public void setDisableHomeRecommendPopup() {
        mSharedPreferences.edit().putBoolean(SP_USER_IS_SHOW_HOME_RECOMMEND_POPUP, false).commit();
    }

    public String lastFeatureIntroSheetId() {
        // The empty string means no intro sheet has been recorded.
        return mSharedPreferences.getString(SP_USER_LAST_SHOW_INTRO_SHEET_ISSUE_ID, "");
    }

    public void setSpUserLastShowIntroSheetIssueId(String id) {
        mSharedPreferences.edit().putString(SP_USER_LAST_SHOW_INTRO_SHEET_ISSUE_ID, id).commit();
    }

    public GetTempLoginTokenResultEntity getTempLoginTokenResultEntity() {
        return tempLoginTokenResultEntity;
    }

    public boolean isShowUpTStartTransferDialog() {
        return mSharedPreferences.getBoolean(SP_USER_SHOW_UP_TSTART_TRANSFER, true);
    }
    /**
     * Once cleared, isShowUpTStartTransferDialog returns false until logout removes the key.
     */
    public void setUserShowUpTStartTransferDialog() {
        mSharedPreferences.edit()
                .putBoolean(SP_USER_SHOW_UP_TSTART_TRANSFER, false)
                .commit();
    }

    /**
     * The counter is kept under one device-wide key, not per user. The plan screen is requested
     * only when the count reaches exactly 3, for example on the third follow; later follows keep
     * counting without posting.
     */
    public void addMagazineFollowedCount(Activity activity, String source) {
        int count = mSharedPreferences.getInt("free_user_follow_magazines_count", 0);
        count++;
        if (count == 3) {
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, source));
        }

        mSharedPreferences.edit().putInt("free_user_follow_magazines_count", count).commit();
    }

    /**
     * Same pattern as magazine follows, with its own key and a threshold of 3.
     */
    public void addArticleFollowedCount(Activity activity, String source) {
        int count = mSharedPreferences.getInt("free_user_follow_article_count", 0);
        count++;
        if (count == 3) {
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, source));
        }

        mSharedPreferences.edit().putInt("free_user_follow_article_count", count).commit();
    }

    /**
     * Same pattern with a threshold of 7: the seventh free read posts the plan event, and later
     * reads only increment the counter.
     */
    public void addReadFreeArticleCount(Activity activity, String source) {
        int count = mSharedPreferences.getInt("free_content_read_count", 0);
        count++;
        if (count == 7) {
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, source));
        }

        mSharedPreferences.edit().putInt("free_content_read_count", count).commit();
    }
}
