/*
 * Covers home's red packets on FlowHost's activity: the open dialog's path through loading and the
 * reward video, and the large packet leading to the plans screen. It also covers the close
 * buttons' delay, the daily auto-open countdown and the level tips. Tests click views on the home
 * tab or create dialogs through their factories. They then advance the paused main looper by fixed
 * amounts or await a condition. The shared listener sets completed when a packet reports
 * onComplete, which the auto-open test reads.
 */
package com.pelvivel.superpower.ui.dialog

import android.view.View
import com.elrivel.lithe.settings.DeviceIds
import com.elrivel.lithe.settings.ShowLevelDialogEvent
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.NewUserStorage
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.pelvivel.superpower.R
import com.pelvivel.superpower.ui.activity.CNDCGJMainActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketChargeDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog
import com.pelvivel.superpower.ui.jred.NewUserCashSelectActivity
import com.pelvivel.superpower.ui.main.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's red packet: open -> loading with its reward video -> the end; the rules its buttons follow. */
@RunWith(RobolectricTestRunner::class)
class RedPacketFlowTest : FlowHost() {
    /**
     * JUnit creates a new instance for each test, so this starts false every time.
     */
    private var completed = false
    private val listener = object : RedPacketDialogListener {
        override fun onComplete() { completed = true }
    }

    @Test
    fun homesRedPacketOpensPlaysTheRewardVideoAndCloses() {
        clickOnHome(R.id.open_red_packet_view)
        val open = shownOf<CommonRedPacketOpenDialog>()!!
        open.binding.openButton.performClick()
        // The click only schedules the loading dialog. Running the pending transactions now adds
        // it to the fragment list before the video ends and removes it.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is CommonRedPacketLoadingDialog })
        // Done when no dialog fragment on the activity is still showing.
        await("the end of the video") { shown().isEmpty() }
        // hidden strings: the loading dialog's source equals the hidden "special" source, so no reward
        // is claimed from the server and no result dialog follows
        assertEquals(0L, server.cashOf(DeviceIds.getDeviceId()))
    }

    @Test
    fun homesBigRedPacketPlaysThenOpensTheNewUserCashPlans() {
        // Zero stored days stands for no plan chosen yet, which is the case that leads to the
        // plans screen.
        NewUserStorage.setNewUserCashDays(0) // no plan chosen yet
        clickOnHome(R.id.large_red_packet_layout)
        val home = activity.supportFragmentManager.fragments.single { it is HomeFragment }
        // The large packet is a child of the home tab, not of the activity, so it is found in the
        // tab's child manager; single() fails if there are none or several.
        val packet = home.childFragmentManager.fragments.filterIsInstance<LavLargeRedPacketDialog>().single()
        // Robolectric does not deliver this callback on its own, so the test calls it as the
        // window would.
        packet.binding.b.onVisibilityAggregated(true) // the device's part: the shown window tells its views
        // peek leaves the intent queued, so the next line can still take it and read its class.
        await("the plans screen") { shadowOf(activity).peekNextStartedActivity() != null } // the animation loads in the background
        assertEquals(NewUserCashSelectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(packet.isAdded)
    }

    @Test
    fun closeButtonsAppearOnlyAfterTheConfiguredDelay() {
        val open = CommonRedPacketOpenDialog.factory.create(1, "home")
        val charge = CommonRedPacketChargeDialog.create(1, "", "")
        for (dialog in listOf(open, charge)) {
            dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
            // The transactions run at once so the bindings exist before any fake time passes; the
            // first assertions check time zero.
            activity.supportFragmentManager.executePendingTransactions()
        }
        assertEquals(View.INVISIBLE, open.binding.closeButton.visibility)
        assertEquals(View.INVISIBLE, charge.binding.ivClose.visibility)
        // 3.1 seconds passes the delay for both dialogs; at time zero both buttons were INVISIBLE.
        run(3100)
        assertEquals(View.VISIBLE, open.binding.closeButton.visibility)
        assertEquals(View.VISIBLE, charge.binding.ivClose.visibility)
    }

    @Test
    fun theDaysFirstRedPacketOpensItselfAfterItsCountdownLaterOnesWait() {
        val first = CommonRedPacketOpenDialog.factory.create(1, "home")
        first.listener = listener
        show(first)
        assertEquals(View.VISIBLE, first.binding.countdownText.visibility)
        // 5.1 seconds runs past the countdown, after which the packet has opened itself and the
        // listener has fired.
        run(5100)
        assertTrue(completed) // opened by itself: loading, video, completion
        val second = CommonRedPacketOpenDialog.factory.create(1, "home")
        show(second)
        // The day's second packet shows no countdown, and after the same 5.1 seconds it is still
        // added.
        assertEquals(View.GONE, second.binding.countdownText.visibility)
        run(5100)
        assertTrue(second.isAdded)
    }

    @Test
    fun theLevelTipsOpenARedPacketThenStopOnTheirHiddenGradient() {
        // the main screen opens them on its level event (created only: its shake tab stops its start)
        val main = Robolectric.buildActivity(CNDCGJMainActivity::class.java).create()
        EventBusHelper.post(ShowLevelDialogEvent())
        main.get().supportFragmentManager.executePendingTransactions()
        assertTrue(main.get().supportFragmentManager.fragments.single() is UserLevelTipsDialog)
        // Destroyed here so its event subscribers go before the standalone tips below.
        main.destroy()

        val tips = UserLevelTipsDialog()
        tips.callback = listener
        // Showing the tips is expected to throw StringIndexOutOfBoundsException; the binding still
        // exists afterwards, so the button below can be clicked.
        val error = runCatching { show(tips) }.exceptionOrNull()
        assertTrue(error is StringIndexOutOfBoundsException)
        tips.binding.openRedPacketButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is CommonRedPacketLoadingDialog })
    }
}
