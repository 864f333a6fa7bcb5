/*
 * Tests the daily step-target dialog. The confirm helper opens it with a stored target of 6000 in
 * its arguments, checks that the field is pre-filled, types a value, taps confirm and returns what
 * the listener received. The last test opens the dialog through HomeStepFragment and recreates the
 * activity while it is showing. It then confirms on the restored dialog and reads the result from
 * StepConfig rather than from a listener. Because StepConfig keeps its value between tests, the
 * @After hook sets it back to 6000.
 */
package com.dravitro.tool.home

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.elrivel.lithe.settings.StepConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DailyTaskSettingDialogTest {
    /** StepConfig keeps the first application's preferences for the whole JVM: back to the default target. */
    @After
    fun keepTheDefaultTarget() {
        StepConfig.getInstance().taskStep = 6000L
    }

    /** Shows the dialog for a stored target, types [typed] and confirms; returns what the listener got. */
    private fun confirm(typed: String): Long? {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Stays null if the listener is never called, so a missing callback shows up as a mismatch
        // with the expected Long.
        var result: Long? = null
        val dialog = DailyTaskSettingDialog().apply {
            arguments = bundleOf("param_task_step" to 6000L)
            stepListener = { result = it }
        }
        dialog.show(activity.supportFragmentManager, "target")
        // Idling lets the dialog create its view, so binding and the pre-filled text exist before
        // they are read.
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
        // An empty field gives 0, not null, so the listener is still called.
        assertEquals(0L, confirm(""))
    }

    @Test
    fun aTargetConfirmedAfterTheScreenWasRecreatedIsSaved() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = HomeStepFragment.newInstance()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.showTaskSettingDialog(false)
        ShadowLooper.idleMainLooper()
        controller.recreate() // a rotation while the dialog is open
        ShadowLooper.idleMainLooper()
        // single() fails if the recreation left no dialog or more than one; the restored dialog is
        // a new object, found again through the new activity's fragment manager.
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<DailyTaskSettingDialog>().single()
        dialog.binding.etStepCount.setText("9000")
        dialog.binding.tvConfirm.performClick()
        // Checked through StepConfig, because the restored dialog was never given the listener set
        // in confirm.
        assertEquals(9000L, StepConfig.getInstance().taskStep)
    }
}
