/*
 * Plays WeChat's answer to a sign-in by calling WXEntryActivity's onResp with a SendAuth.Resp. A
 * Listener registered with EventBusHelper collects the WechatAuthEvent and WeChatLoginEvent that
 * this posts. An accepted answer yields both events, carrying the code. A refused one yields only
 * a failed login event.
 */
package com.pelvivel.superpower.wxapi

import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.WeChatLoginEvent
import com.elrivel.lithe.settings.WechatAuthEvent
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** WeChat's answer to a sign-in reaches the screens that wait for it (the test plays WeChat's part). */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    /**
     * Records every event it receives, in order. A list stays empty if no event of that type is
     * posted while the listener is registered.
     */
    class Listener {
        val auth = mutableListOf<String?>()
        val login = mutableListOf<WeChatLoginEvent>()
        @Subscribe fun onAuth(event: WechatAuthEvent) { auth.add(event.payload) }
        @Subscribe fun onLogin(event: WeChatLoginEvent) { login.add(event) }
    }

    /**
     * The listener is registered before the activity is built and unregistered right after onResp,
     * so it sees only this answer's events. The activity must finish whichever way the sign-in
     * went.
     */
    private fun answer(errCode: Int, code: String?): Listener {
        val listener = Listener()
        EventBusHelper.register(listener)
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        activity.onResp(SendAuth.Resp().apply { this.errCode = errCode; this.code = code })
        EventBusHelper.unregister(listener)
        assertTrue(activity.isFinishing)
        return listener
    }

    @Test
    fun anAcceptedSignInDeliversItsCode() {
        val listener = answer(BaseResp.ErrCode.ERR_OK, "wx-code")
        assertEquals(listOf<String?>("wx-code"), listener.auth)
        assertTrue(listener.login.single().isSuccess)
        assertEquals("wx-code", listener.login.single().code)
    }

    @Test
    fun aRefusedSignInReportsAFailure() {
        val listener = answer(BaseResp.ErrCode.ERR_USER_CANCEL, null)
        assertTrue(listener.auth.isEmpty())
        assertFalse(listener.login.single().isSuccess)
    }
}
