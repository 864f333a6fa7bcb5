/*
 * Checks the cash withdrawal sheet against the wallet the app keeps in its wallet preferences and
 * against the server's own balance. The sheet's checks read the stored wallet. A tier reaches
 * WithdrawConfirmDialog only when its points and steps thresholds are met. Confirming then asks
 * the server, which either takes the tier from its own cash or refuses it. The answer redraws both
 * the open sheet and the me tab behind it.
 */
package com.pelvivel.superpower.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.elrivel.lithe.settings.DeviceIds
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.WithdrawConfirmDialog
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.R
import com.pelvivel.superpower.ui.main.fragment.UserCenterFragment
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The withdrawal dialogs: the cash sheet's balance and tier checks, and how far the AdBox hub gets. */
@RunWith(RobolectricTestRunner::class)
class WithdrawFlowTest : FlowHost() {
    /** The wallet as the app stored it from the server's last answer (cash in 1/10000 yuan). */
    private fun wallet(cash: Long, points: Int) {
        // commit writes synchronously, so a sheet opened next already reads these values.
        SuperPowerApplication.getInstance().getSharedPreferences("wallet", Context.MODE_PRIVATE).edit()
            .putLong("cash", cash).putInt("points", points).commit()
    }

    /**
     * Selects the tier at [position] on a sheet opened by [open], then taps withdraw. Toasts are
     * reset after the selection, so the count covers only the withdraw tap. The result is true
     * when the client's checks let the tier through to WithdrawConfirmDialog.
     */
    private fun withdraw(position: Int = 0, open: () -> CashWithdrawDialog = { show(CashWithdrawDialog()) as CashWithdrawDialog }): Boolean {
        Settings2.reportEnabled = true // the one-time guide was seen
        val dialog = open()
        // findViewHolderForAdapterPosition is null if that row has not been laid out, and the !!
        // then throws.
        dialog.binding.cashList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowToast.reset()
        dialog.binding.withdrawButton.performClick()
        run(50)
        return ShadowDialog.getLatestDialog() is WithdrawConfirmDialog
    }

    @Test
    fun theMeTabsWithdrawalOfMoreThanTheBalanceIsRefusedWithAHint() {
        Settings2.firstRunDone = true
        Settings2.reportEnabled = true // the one-time guide was seen
        showTab(UserCenterFragment.newInstance(), 500).findViewById<View>(R.id.tv_withdraw).performClick()
        run(500)
        val sheet = shownOf<CashWithdrawDialog>()!!
        assertEquals("0.00", sheet.binding.balanceText.text.toString()) // the first tier is 300
        ShadowToast.reset()
        sheet.binding.withdrawButton.performClick()
        run(50)
        assertFalse(ShadowDialog.getLatestDialog() is WithdrawConfirmDialog)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aTierIsHeldBackUntilPointsAndStepsReachItsThresholds() {
        // Cash of 3000000 covers the first tier (300 yuan, position 0), so only points decide the
        // outcome. With 27 points it is refused with one toast; with 28 it reaches the confirm
        // dialog.
        wallet(cash = 3_000_000L, points = 27)
        Settings2.quotaLimit = 20
        assertFalse(withdraw())
        assertTrue(ShadowToast.shownToastCount() == 1)
        wallet(cash = 3_000_000L, points = 28)
        assertTrue(withdraw())
    }

    @Test
    fun aConfirmedTierIsWithdrawnInFullShownOnTheSheetAndOneTheServersBalanceDoesNotCoverIsRefused() {
        val deviceId = DeviceIds.getDeviceId()
        // The server and the stored wallet both start at 6000000 (600 yuan). After the 5000000
        // tier the server keeps 1000000, which the sheet shows as 100.00.
        server.setCash(deviceId, 6_000_000L)
        wallet(cash = 6_000_000L, points = 0)
        Settings2.firstRunDone = true
        val tab = showTab(UserCenterFragment.newInstance(), 500)
        Settings2.quotaLimit = 50 // the steps that every tier asks
        assertTrue(withdraw(position = 1) { // the 500 tier, from the me tab's sheet
            tab.findViewById<View>(R.id.tv_withdraw).performClick()
            run(500)
            wallet(cash = 6_000_000L, points = 49) // the points that every tier asks, which rewards never reach here
            shownOf<CashWithdrawDialog>()!!
        })
        (ShadowDialog.getLatestDialog() as WithdrawConfirmDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await("the withdrawal's answer") { ShadowToast.shownToastCount() > 0 }
        assertEquals(1_000_000L, server.cashOf(deviceId))
        assertEquals("Withdrawal submitted", ShadowToast.getTextOfLatestToast())
        assertEquals("100.00", shownOf<CashWithdrawDialog>()!!.binding.balanceText.text.toString()) // the open sheet redrew
        assertEquals("100.00", tab.findViewById<TextView>(R.id.tv_cash).text.toString()) // and so did the tab behind it
        // The stored wallet now claims 2000 yuan, so the client lets the 20000000 tier through.
        // The server holds only 1000000, so it refuses the tier and leaves its cash unchanged.
        wallet(cash = 20_000_000L, points = 49) // a wallet older than the server's
        assertTrue(withdraw(position = 3)) // the 2000 tier
        (ShadowDialog.getLatestDialog() as WithdrawConfirmDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await("the refusal") { ShadowToast.shownToastCount() > 0 }
        assertEquals(1_000_000L, server.cashOf(deviceId))
        assertEquals("Withdrawal failed: the balance is too low", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAdBoxHubStopsOnItsHiddenOptionColours() {
        val error = runCatching { clickOnHome(R.id.home_withdraw) }.exceptionOrNull()
        assertTrue(error is StringIndexOutOfBoundsException)
        assertTrue(error!!.stackTrace.any { it.methodName == "resetOptionStyles" })
    }
}
