/*
 * Tests the pop-up scene activities. tapAndCheck builds a scene, taps its main button, and expects
 * the scene to finish with RESULT_OK after starting the splash activity with a scene-result extra.
 * The random-money scene closes without starting anything. The reminder settings test checks that
 * the switches write to AppPrefs and that a broadcast brings a switch back in line with the stored
 * preferences.
 */
package com.elrivel.ttt.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import com.elrivel.lithe.settings.AppPrefs
import com.elrivel.ttt.at.LRPA
import com.elrivel.ttt.common.BaseActivity
import com.pelvivel.superpower.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pop-up scenes show and, on their main button, close and open the app with their result. */
@RunWith(RobolectricTestRunner::class)
class ScenesTest {

    /**
     * The button is looked up by id in the built activity, and the started intent is read from the
     * activity's shadow.
     */
    private fun <T : Activity> tapAndCheck(scene: Class<T>, button: Int) {
        val activity = Robolectric.buildActivity(scene).setup().get()
        activity.findViewById<View>(button)!!.performClick()
        assertTrue(activity.isFinishing)
        val opened = shadowOf(activity).nextStartedActivity
        // Compared by class name as a string, so the test does not depend on that activity's
        // class.
        assertEquals("com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity", opened.component!!.className)
        assertTrue(opened.hasExtra(BaseActivity.EXTRA_SCENE_RESULT))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** The Wi-Fi scene's create stops at Color.parseColor of its hidden (empty) highlight colour. */
    @Test(expected = StringIndexOutOfBoundsException::class)
    fun wifiSceneStopsAtItsHiddenColour() {
        Robolectric.buildActivity(WifiNetActivity::class.java).setup()
    }

    @Test
    fun eachSceneReturnsItsResultOnItsMainButton() {
        tapAndCheck(NormalWithdrawalActivity::class.java, R.id.title_image)
        tapAndCheck(LRPA::class.java, R.id.btn_confirm)
        tapAndCheck(RealCoinWithdrawalActivity::class.java, R.id.confirm_button)
        tapAndCheck(SportRewardActivity::class.java, R.id.btn_action)
    }

    @Test
    fun theRandomMoneySceneClosesWithoutAResult() {
        // Built and shown like the other scenes, but its close button is the one tapped.
        val activity = Robolectric.buildActivity(RandomMoneyActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.close_button).performClick()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** The reminder settings keep the switches in the preferences; its receiver shows what changed elsewhere. */
    @Test
    fun reminderSettingsFollowTheSwitchesAndTheReceiver() {
        val activity = Robolectric.buildActivity(NotifiRemindSettingActivity::class.java).setup().get()
        val push = activity.findViewById<CompoundButton>(R.id.push_switch)
        val sound = activity.findViewById<CompoundButton>(R.id.sound_switch)
        // Turning push on also switches sound, vibration and light on in AppPrefs, and the sound
        // switch shows it.
        push.isChecked = true
        assertTrue(AppPrefs.isPushEnabled && AppPrefs.isSoundEnabled && AppPrefs.isVibrationEnabled && AppPrefs.isLightEnabled)
        assertTrue(sound.isChecked)
        AppPrefs.isSoundEnabled = false
        // the receiver's action is hidden (empty)
        activity.sendBroadcast(Intent(""))
        // Idling the main looper delivers the broadcast, so the receiver has updated the sound
        // switch before the last assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sound.isChecked)
    }
}
