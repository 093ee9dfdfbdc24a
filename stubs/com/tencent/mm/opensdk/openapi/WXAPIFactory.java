// Stand-in for the WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk:wechat-sdk-android): plays the WeChat app, granting every sign-in with a local authorization code for a WeChat account made once per install; no WeChat host is reached.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class WXAPIFactory {
    private static final String EXTRA_AUTH_CODE = "com.tencent.mm.opensdk.stand_in.AUTH_CODE";
    private static final String PREFERENCES_NAME = "wechat_stand_in";
    private static final String KEY_ACCOUNT_ID = "local_account_id";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new LocalWXAPI(context.getApplicationContext(), appId);
    }

    private static final class LocalWXAPI implements IWXAPI {
        private final Context mContext;
        private final String mAppId;

        LocalWXAPI(Context context, String appId) {
            mContext = context;
            mAppId = appId;
        }

        /** The stand-in takes the WeChat app's part, so it is always there. */
        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        /**
         * Grants a sign-in at once, as WeChat does once the user agrees: the app's
         * <package>.wxapi.WXEntryActivity is started with the answer. The code stands for this
         * install's WeChat account (an id made once and kept in shared preferences), the app id
         * and the scope, so the same install always signs in as the same account. Only sign-in
         * requests are known here.
         */
        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req)) {
                return false;
            }
            String code = UUID.nameUUIDFromBytes((getLocalAccountId() + mAppId + ((SendAuth.Req) req).scope)
                    .getBytes(StandardCharsets.UTF_8)).toString();
            String packageName = mContext.getPackageName();
            Intent intent = new Intent()
                    .setClassName(packageName, packageName + ".wxapi.WXEntryActivity")
                    .putExtra(EXTRA_AUTH_CODE, code)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return true;
        }

        private String getLocalAccountId() {
            SharedPreferences preferences = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            String accountId = preferences.getString(KEY_ACCOUNT_ID, null);
            if (accountId == null) {
                accountId = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_ACCOUNT_ID, accountId).apply();
            }
            return accountId;
        }

        /** Hands a sign-in answer started by sendReq to the handler; other intents are not WeChat's. */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            String code = intent == null ? null : intent.getStringExtra(EXTRA_AUTH_CODE);
            if (code == null) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = code;
            handler.onResp(resp);
            return true;
        }
    }
}
