/*
 * Shows that a StepUpdateEvent posted on the bus makes a HomeStepFragment already on screen read
 * the stored steps and redraw its count. commitNow attaches the fragment before the post. The
 * assertion follows the post with no looper idle, so the update reaches the fragment
 * synchronously.
 */
package com.elrivel.lithe.settings

import androidx.fragment.app.FragmentActivity
import com.dravitro.tool.home.HomeStepFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventBusHelperTest {

    @Test
    fun aStepUpdatePostedOnTheBusRefreshesTheStepScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeStepFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // lastDate is set to now before the steps are stored, so the stored count is dated today.
        StepPreferences.getInstance().lastDate = System.currentTimeMillis()
        StepPreferences.getInstance().setSteps(1000)
        EventBusHelper.post(StepUpdateEvent())

        // the screen shows three quarters of the stored steps
        assertEquals("750", fragment.binding.tvStep1.text.toString())
    }
}
