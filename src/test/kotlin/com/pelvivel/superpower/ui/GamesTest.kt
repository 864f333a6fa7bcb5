package com.pelvivel.superpower.ui

import android.app.AlertDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.RedPkgLimitDialog
import com.elrivel.lithe.settings.UserPrefs
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.awaitOnMainLooper
import com.pelvivel.superpower.ui.activity.CNDCGJRedPkgRainActivity
import com.pelvivel.superpower.ui.activity.CNDCGJSharkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The mini-games the home tab opens: the red-packet rain and the shake. */
@RunWith(RobolectricTestRunner::class)
class GamesTest {

    /** Brings the first packet of [type] to the top left corner and taps it. */
    private fun tapPacket(activity: RedPkgRainActivity, type: Int) {
        val packet = activity.rainView.redPackets.first { it.type == type && it.y < 0 }
        packet.x = 0f
        packet.y = 0f
        val now = SystemClock.uptimeMillis()
        activity.rainView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    }

    @Test
    fun tapsOnTheRainScoreAndARiskPacketPausesIt() {
        val controller = Robolectric.buildActivity(CNDCGJRedPkgRainActivity::class.java).setup()
        val activity = controller.get()
        activity.binding.startButton.performClick()
        assertEquals(View.GONE, activity.binding.startButton.visibility)
        tapPacket(activity, 1)
        tapPacket(activity, 1)
        assertEquals("2", activity.binding.scoreText.text.toString())
        tapPacket(activity, 2)
        assertEquals("3", activity.binding.scoreText.text.toString())
        assertEquals(2, activity.state)
        controller.pause()
    }

    /** When the countdown runs out the result's reward ad plays; its end counts the day's rain. */
    @Test
    fun theEndOfTheRainCountsTowardsTheDailyCap() {
        SuperPowerApplication.getInstance().initAppServices() // as the main screen does: the ad SDK starts
        // what the startup provider does on a device: the app counts as in the foreground while a screen is started
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(CNDCGJRedPkgRainActivity::class.java).setup().get()
        activity.remainingMillis = 0
        activity.binding.startButton.performClick()
        awaitOnMainLooper("the rain's end") { UserPrefs.getInstance().getRedPkgRainCount() != 0 }
        assertEquals(1, UserPrefs.getInstance().getRedPkgRainCount())
        assertEquals("0", activity.binding.scoreText.text.toString())
        // and a new rain can start
        assertEquals(0, activity.state)
    }

    @Test
    fun theRainStopsAtTheDailyCap() {
        UserPrefs.getInstance().setRedPkgRainCount(AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK).endTime.toInt())
        val activity = Robolectric.buildActivity(CNDCGJRedPkgRainActivity::class.java).setup().get()
        activity.binding.startButton.performClick()
        assertEquals(0, activity.state)
        val limit = ShadowDialog.getLatestDialog() as RedPkgLimitDialog
        limit.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** The shake screen asks for the vibrator under a hidden (empty) service name and stops there. */
    @Test
    fun theShakeScreenStopsAtTheHiddenVibratorServiceName() {
        assertThrows(NullPointerException::class.java) {
            Robolectric.buildActivity(CNDCGJSharkActivity::class.java).setup()
        }
    }
}
