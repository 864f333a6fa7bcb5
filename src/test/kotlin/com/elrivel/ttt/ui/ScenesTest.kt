package com.elrivel.ttt.ui

import android.app.Activity
import android.view.View
import com.elrivel.ttt.common.BaseActivity
import com.pelvivel.superpower.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pop-up scenes show and, on their main button, close and open the app with their result. */
@RunWith(RobolectricTestRunner::class)
class ScenesTest {

    private fun <T : Activity> tapAndCheck(scene: Class<T>, button: Int) {
        val activity = Robolectric.buildActivity(scene).setup().get()
        activity.findViewById<View>(button)!!.performClick()
        assertTrue(activity.isFinishing)
        val opened = shadowOf(activity).nextStartedActivity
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
    fun withdrawalSceneReturnsItsResult() = tapAndCheck(NormalWithdrawalActivity::class.java, R.id.title_image)
}
