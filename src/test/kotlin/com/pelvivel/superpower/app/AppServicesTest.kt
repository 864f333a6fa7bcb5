package com.pelvivel.superpower.app

import android.app.Notification
import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import com.elrivel.lithe.settings.StepPreferences
import com.pelvivel.superpower.service.UpdateShortcutWorker
import com.pelvivel.superpower.service.NotificationService
import com.pelvivel.superpower.service.StepService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    @Test
    fun theNotificationServiceShowsTodaysStepsAndTheDaysChangeRefreshesThem() {
        val app = SuperPowerApplication.getInstance()
        StepPreferences.getInstance().setLastDate(System.currentTimeMillis())
        StepPreferences.getInstance().setSteps(1234)
        app.initAppServices()
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == NotificationService::class.java.name }
        val service = Robolectric.buildService(NotificationService::class.java, intent).create().startCommand(0, 1)
        fun shown() = shadowOf(service.get()).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        assertEquals("Today's steps: 1234", shown())
        // past midnight yesterday's count reads as 0; the system's broadcast reaches the service over the bus
        StepPreferences.getInstance().setLastDate(System.currentTimeMillis() - 24 * 60 * 60 * 1000L)
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Today's steps: 0", shown())
        service.destroy()
    }
}
