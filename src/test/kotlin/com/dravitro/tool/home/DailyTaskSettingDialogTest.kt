package com.dravitro.tool.home

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DailyTaskSettingDialogTest {

    /** Shows the dialog for a stored target, types [typed] and confirms; returns what the listener got. */
    private fun confirm(typed: String): Long? {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: Long? = null
        val dialog = DailyTaskSettingDialog().apply {
            arguments = bundleOf("param_task_step" to 6000L)
            stepListener = { result = it }
        }
        dialog.show(activity.supportFragmentManager, "target")
        ShadowLooper.idleMainLooper()
        assertEquals("6000", dialog.binding.etStepCount.text.toString())
        dialog.binding.etStepCount.setText(typed)
        dialog.binding.tvConfirm.performClick()
        return result
    }

    @Test
    fun confirmingSetsTheTypedTarget() {
        assertEquals(8000L, confirm("8000"))
    }

    @Test
    fun anEmptyTargetIsTakenAsZero() {
        assertEquals(0L, confirm(""))
    }
}
