/*
 * Runs the raffle on FlowHost's activity. win() shows the raffle, waits for the server's draw and
 * the congratulations dialog, and checks that the 5_000 credited counts up to "0.5". The claim
 * test then changes what the device and server hold (no payment app, the app installed, five
 * verified reward videos) and checks each press of the claim button. The other test closes the win
 * and gives it up through the confirmation prompt.
 */
package com.pelvivel.superpower.ui.dialog

import android.content.pm.PackageInfo
import android.view.View
import com.elrivel.lithe.settings.DeviceIds
import com.elrivel.lithe.settings.RewardAdHelper
import com.elrivel.lithe.settings.Settings2
import com.pelvivel.superpower.R
import com.pelvivel.superpower.ui.dialog.train.AbandonWithdrawDialog
import com.pelvivel.superpower.ui.dialog.train.CongratulateObtainDialog
import com.pelvivel.superpower.ui.dialog.train.RaffleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The raffle: the wheel runs while the server draws, a win is credited, congratulated and claimed. */
@RunWith(RobolectricTestRunner::class)
class TrainFlowTest : FlowHost() {
    private fun win(): CongratulateObtainDialog {
        show(RaffleDialog.newInstance())
        await("the congratulations") { shownOf<CongratulateObtainDialog>() != null }
        // 5_000 is the amount the server credits for the draw; on screen it shows as 0.5, which is
        // 5000 / 10000.
        assertEquals(5_000L, server.cashOf(DeviceIds.getDeviceId()))
        val won = shownOf<CongratulateObtainDialog>()!!
        await("the amount counted up") { won.binding.j.text.toString() == "0.5" } // the 0.50 yuan won
        assertEquals(View.VISIBLE, won.binding.d.visibility) // the prize flies in
        return won
    }

    /**
     * Adds a package of that name to the shadow package manager, so the app's installed check
     * finds it.
     */
    private fun installAlipay() = // the device's part
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })

    @Test
    fun aWinIsClaimedThroughAlipayOnceFiveVideosEarnedTheProps() {
        val won = win()
        won.binding.b.performClick()
        run(100)
        // Without the package installed, the first press shows only the toast R.string.so.
        assertEquals(activity.getString(R.string.so), ShadowToast.getTextOfLatestToast())
        installAlipay()
        won.binding.b.performClick()
        run(500)
        assertNull(shownOf<AlipayWithdrawalSuccessDialogFake>()) // authorised, but no props to exchange yet
        // five reward videos (the red packets' slot) verified by the server earn the props
        repeat(5) {
            // Each verified reward changes lastRewardId, so comparing it with the value read
            // before the call detects each video separately.
            val before = Settings2.lastRewardId
            RewardAdHelper.showRewardAd(activity, 0f, "raffle", null)
            await("the video's verified reward") { Settings2.lastRewardId != before }
        }
        won.binding.b.performClick()
        await("the claimed prize") { shownOf<AlipayWithdrawalSuccessDialogFake>() != null }
        assertFalse(won.isAdded)
    }

    @Test
    fun closingTheWinAsksFirstAndGivingUpPlaysTheVideo() {
        installAlipay()
        val won = win()
        // The win's close button asks through AbandonWithdrawDialog instead of closing at once.
        won.binding.e.performClick()
        run(100)
        val abandon = shownOf<AbandonWithdrawDialog>()!!
        // Confirming the give-up plays the video and removes the win within 300 ms of fake time.
        abandon.binding.btnConfirm.performClick()
        run(300)
        assertFalse(won.isAdded)
    }
}
