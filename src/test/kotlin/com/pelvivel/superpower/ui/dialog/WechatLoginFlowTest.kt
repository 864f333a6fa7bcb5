/*
 * Drives the WeChat sign-in through its dialogs on FlowHost. Each test shows LoginingDialog, then
 * posts the WeChatLoginEvent that a sign-in would post. It then waits on the dialog that should
 * follow. Server cash is read through server.cashOf, in 1/10000 yuan.
 */
package com.pelvivel.superpower.ui.dialog

import com.elrivel.lithe.settings.DeviceIds
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.RequestCallback
import com.elrivel.lithe.settings.RequestDispatcher
import com.elrivel.lithe.settings.RewardResult
import com.elrivel.lithe.settings.WeChatLoginEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** WeChat login: logging in -> the account server -> the withdrawal guide (Common03GuideDialog) -> its result; a refused sign-in -> the retry dialog. */
@RunWith(RobolectricTestRunner::class)
class WechatLoginFlowTest : FlowHost() {
    /**
     * Posts a successful sign-in with a non-empty code and waits until the guide's end dialog is
     * shown. Callers then read its completed flag.
     */
    private fun logIn(): WechatWithdrawalSuccessDialog {
        show(LoginingDialog())
        EventBusHelper.post(WeChatLoginEvent(true, "wx-code"))
        await("the guide's end") { shownOf<WechatWithdrawalSuccessDialog>() != null }
        return shownOf<WechatWithdrawalSuccessDialog>()!!
    }

    @Test
    fun anAcceptedSignInWithdrawsTheFirstTierTheCashCovers() {
        // two rewards cover every small tier; the guide submits only the first (0.3 yuan)
        var rewards = 0
        // Under BackendServer's receiveReward rule, starting from 0, the first reward credits
        // 150000 and the second 142500. Each is 5% of what is left below 3000000, floored to
        // hundreds, so 292500 in all, above the 100000 tier.
        repeat(2) {
            RequestDispatcher.request(object : RequestCallback<RewardResult> {
                override fun onSuccess(data: RewardResult) { rewards++ }
            })
        }
        await("the rewards") { rewards == 2 }
        // The cash is read after the rewards, so the difference counts only the guide's withdrawal
        // of the 3000 tier.
        val before = server.cashOf(DeviceIds.getDeviceId())
        assertFalse(logIn().completed)
        assertEquals(before - 3_000L, server.cashOf(DeviceIds.getDeviceId()))
    }

    @Test
    fun withNothingToWithdrawTheGuideEndsAsCompleted() {
        assertTrue(logIn().completed)
    }

    @Test
    fun aRefusedSignInOffersTheRetryDialog() {
        show(LoginingDialog())
        EventBusHelper.post(WeChatLoginEvent(false, ""))
        run(100)
        assertNotNull(shownOf<LoginWxFailDialog>())
    }

    @Test
    fun theLoginDialogStopsOnItsHiddenLinkColour() {
        val error = runCatching { show(WechatLoginDialog.create()) }.exceptionOrNull()
        assertTrue(error is StringIndexOutOfBoundsException)
    }
}
