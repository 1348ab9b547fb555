/*
 * Receives WeChat's callback intent and lets the SDK, created with the app id from Constant, parse
 * it and call onReq or onResp. The screen closes right away; onResp passes only the response's
 * error code to InterfaceUtils.toSends.
 */
package library.keystore.wxapi

import android.app.Activity
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import base.app_base.Constant
import library.keystore.rxnetwork.InterfaceUtils

/**
 * WeChat's answer to a share: WeChat starts this screen by its name, the SDK reads the answer from
 * the intent, and its code (0 for a finished share) goes to the share screen's listener.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, Constant.wxAPP_ID, true).handleIntent(intent, this)
        // finish follows handleIntent at once, so this screen never stays in front.
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        InterfaceUtils.toSends(resp.errCode)
    }
}
