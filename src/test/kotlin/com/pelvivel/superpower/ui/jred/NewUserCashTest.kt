package com.pelvivel.superpower.ui.jred

import android.content.Intent
import com.elrivel.lithe.settings.NewUserStorage
import com.pelvivel.superpower.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** New-user cash: the plan chosen opens the daily tasks page. */
@RunWith(RobolectricTestRunner::class)
class NewUserCashTest {
    /** NewUserStorage keeps the first application's preferences for the whole JVM: forget the plan. */
    @After
    fun forgetThePlan() = NewUserStorage.setNewUserCashDays(0)

    @Test
    fun choosingSevenDaysKeepsThePlanAndOpensTheTasks() {
        // started as the large red packet dialog starts it, with its source under a hidden (empty) key
        val intent = Intent().putExtra("", "home")
        val activity = Robolectric.buildActivity(NewUserCashSelectActivity::class.java, intent).setup().get()
        activity.findViewById<android.view.View>(R.id.claim_button).performClick()
        activity.findViewById<android.view.View>(R.id.seven_days_option).performClick()
        assertEquals(7, NewUserStorage.getNewUserCashDays())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewUserCashActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        // the tasks page highlights characters 1-5 of its hidden (empty) tip and stops there
        assertThrows(IndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(NewUserCashActivity::class.java, next).setup()
        }
    }

    @Test
    fun aPlanIsChosenOnAScreenOpenedWithoutASource() {
        val activity = Robolectric.buildActivity(NewUserCashSelectActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.claim_button).performClick()
        activity.findViewById<android.view.View>(R.id.seven_days_option).performClick()
        assertEquals(NewUserCashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
