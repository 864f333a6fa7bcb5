package com.pelvivel.superpower.ui.dialog

import android.app.AlertDialog
import com.elrivel.lithe.settings.DeviceIds
import com.elrivel.lithe.settings.ExtraDialog
import com.elrivel.lithe.settings.WalletManager
import com.pelvivel.superpower.ui.NewUserResultDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's new-user packet: the result reveal -> the reward video's loading -> the server's reward. */
@RunWith(RobolectricTestRunner::class)
class NewUserRewardFlowTest : FlowHost() {
    @Test
    fun theRewardVideoEndsInTheServersRewardShownAgainAsTheNewUserResult() {
        val extra = ExtraDialog(activity)
        extra.show()
        extra.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run(100)
        val first = shownOf<NewUserResultDialog>()!!
        assertEquals("0.0", first.binding.h.text.toString())
        first.binding.c.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is RewardAdLoadingDialog })
        await("the reward") { server.cashOf(DeviceIds.getDeviceId()) > 0 && shownOf<NewUserResultDialog>() !== first && shownOf<NewUserResultDialog>() != null }
        val cash = server.cashOf(DeviceIds.getDeviceId())
        assertEquals(cash, WalletManager.getInstance().cash)
        // hidden strings: the loading dialog's source is the hidden new-user source, so the result
        // opens the new-user dialog again (with the credited yuan) instead of WechatPriceResultDialog
        assertEquals((cash / 100 / 100f).toString(), shownOf<NewUserResultDialog>()!!.binding.h.text.toString())
        assertNull(shownOf<WechatPriceResultDialog>())
    }

    @Test
    fun theCountdownEndingWhileTheAppIsInTheBackgroundOpensNothing() {
        val result = show(NewUserResultDialog.newInstance(1f))
        run(3_000) // the views revealed one after another, then the six-second countdown starts
        host.pause().stop()
        run(7_000)
        assertEquals(listOf(result), activity.supportFragmentManager.fragments)
    }
}
