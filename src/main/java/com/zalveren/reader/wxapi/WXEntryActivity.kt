package com.zalveren.reader.wxapi

import android.content.Intent
import android.os.Bundle
import com.zalveren.reader.BaseActivity
import com.zalveren.reader.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * The WeChat callback: the sign-in answer comes back here and goes on to the WechatManager.
 */
class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWechatManager.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        mWechatManager.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            mWechatManager.onLoginSuccess(resp.code)
        } else {
            mWechatManager.onLoginError(R.string.wechat_login_fail)
        }
        finish()
    }
}
