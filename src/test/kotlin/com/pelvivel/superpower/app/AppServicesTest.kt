package com.pelvivel.superpower.app

import androidx.work.WorkManager
import com.pelvivel.superpower.service.UpdateShortcutWorker
import com.pelvivel.superpower.service.NotificationService
import com.pelvivel.superpower.service.StepService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Once the user agrees, the app starts step counting, its notification service and the shortcut work. */
@RunWith(RobolectricTestRunner::class)
class AppServicesTest {
    @Test
    fun initAppServicesStartsTheServicesAndSchedulesTheShortcutWork() {
        val app = SuperPowerApplication.getInstance()
        app.initAppServices()
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
        assertEquals(listOf(StepService::class.java.name, NotificationService::class.java.name), started)
        // WorkManager outlives each test's application in this JVM: other tests' starts schedule it too
        // and enqueues in the background; the first period runs at once
        val deadline = System.currentTimeMillis() + 30_000
        fun work() = WorkManager.getInstance(app).getWorkInfosByTag(UpdateShortcutWorker::class.java.name).get()
        while (work().none { !it.state.isFinished } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(work().any { !it.state.isFinished && it.periodicityInfo!!.repeatIntervalMillis == 12 * 60 * 60 * 1000L })
    }
}
