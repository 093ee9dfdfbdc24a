/*
 * Runs a WeChat OAuth login in stages. login creates the SDK API object and sends an authorization
 * request. WeChat's reply arrives as an intent, which has to be passed to handleIntent.
 * onLoginSuccess and onLoginError then deliver the result. onLoginSuccess exchanges the returned
 * code over HTTP for openid, unionid and access token. The stored LoginCallback is cleared after
 * its first result.
 */
package com.zalveren.reader.api.login;

import android.content.Context;
import android.content.Intent;

import com.zalveren.reader.R;
import com.zalveren.reader.api.ApiManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class WechatManager {

    private static final String TAG = "WechatManager";

    private static final String WECHAT_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";

    private final Context mContext;
    private final ApiManager mApiManager;
    /**
     * Set by login and cleared after one handleIntent call, so only the first reply intent after a
     * login is processed; it stays null when WeChat is not installed.
     */
    private IWXAPI mIWXAPI;
    /**
     * Pending listener for the current login; cleared after its first success or error.
     */
    private LoginCallback mLoginCallback;

    @Inject
    public WechatManager(Context context, ApiManager apiManager) {
        mContext = context;
        mApiManager = apiManager;
    }

    /**
     * onStart is called only after the request is sent. When WeChat is missing, the API object is
     * dropped, no callback is stored, and the caller gets the not-installed error directly.
     */
    public void login(LoginCallback loginCallback) {
        String appId = mContext.getString(R.string.wx_app_id);

        mIWXAPI = WXAPIFactory.createWXAPI(mContext, appId);

        if (mIWXAPI.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The app is registered with its id before the request is sent through the same API
            // object.
            mIWXAPI.registerApp(appId);
            mIWXAPI.sendReq(req);
            this.mLoginCallback = loginCallback;
            loginCallback.onStart();
        } else {
            mIWXAPI = null;
            loginCallback.onError(R.string.wechat_login_not_installed);
        }
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler iwxapiEventHandler) {
        if (mIWXAPI != null) {
            mIWXAPI.handleIntent(intent, iwxapiEventHandler);
            mIWXAPI = null;
        }
    }

    /**
     * Parsing runs inside fromCallable, so a missing JSON field throws into onError, and the
     * caller gets wechat_login_fail. The request runs on the io scheduler and results are
     * delivered on the main thread.
     */
    public void onLoginSuccess(String code) {
        mApiManager.getCustomApi()
                .requestByUrl(getUrl(code))
                .flatMap(responseBody -> Observable.fromCallable(() -> {
                    String[] results = new String[3];
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    results[0] = jsonObject.getString("openid");
                    results[1] = jsonObject.getString("unionid");
                    results[2] = jsonObject.getString("access_token");
                    return results;
                     })
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String[]>() {
                    @Override
                    public void onCompleted() { // empty
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoginError(R.string.wechat_login_fail);
                    }

                    @Override
                    public void onNext(String[] result) {
                        if (mLoginCallback != null) {
                            mLoginCallback.onSuccess(result[0], result[1], result[2]);
                            mLoginCallback = null;
                        }
                    }
                });
    }

    public void onLoginError(int errorResId) {
        if (mLoginCallback != null) {
            mLoginCallback.onError(errorResId);
            mLoginCallback = null;
        }
    }

    /**
     * Builds the token-exchange query from the app id and secret string resources plus the code,
     * with the grant type fixed to authorization_code.
     */
    private String getUrl(String code) {
        return WECHAT_URL +
                "?appid=" + mContext.getString(R.string.wx_app_id) +
                "&secret=" + mContext.getString(R.string.wx_app_secret) +
                "&code=" + code +
                "&grant_type=authorization_code";
    }

    public interface LoginCallback {
        void onStart();
        void onSuccess(String wechatId, String unionId, String accessToken);
        void onError(int errorStringId);
    }
}
