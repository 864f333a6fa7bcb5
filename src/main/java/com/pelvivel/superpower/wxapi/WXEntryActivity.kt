package com.pelvivel.superpower.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.WeChatLoginEvent
import com.elrivel.lithe.settings.WechatAuthEvent
import com.pelvivel.superpower.app.SuperPowerApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * The activity WeChat calls back with its answer to a sign-in request (the SDK looks it up by this
 * name). It hands the answer to the screens that wait for it: the login screen ([WechatAuthEvent])
 * and the "logging in" dialog ([WeChatLoginEvent]), then closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        val api = SuperPowerApplication.getInstance().wxApi
        if (api == null || !api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            val success = resp.errCode == BaseResp.ErrCode.ERR_OK
            val code = if (success) resp.code.orEmpty() else ""
            if (success) {
                EventBusHelper.post(WechatAuthEvent(code))
            }
            EventBusHelper.post(WeChatLoginEvent(success, code))
        }
        finish()
    }
}
