package com.pelvivel.superpower.ui.dialog

import android.app.NotificationManager
import android.content.Context
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.TaskEvent
import com.pelvivel.superpower.app.SuperPowerApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification prompt (the home tab's task 3) sends the user to the system's settings. */
@RunWith(RobolectricTestRunner::class)
class OpenNotificationDialogTest : FlowHost() {
    private val app get() = SuperPowerApplication.getInstance()

    @Test
    fun withNotificationsOffItOpensTheSettingsWithThemOnItClosesItself() {
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        notifications.setNotificationsEnabled(false)
        showHome()
        EventBusHelper.post(TaskEvent(3, 0)) // the home tab's scheduled task of type 3
        run(100)
        var dialog = shownOf<OpenNotificationDialog>()!!
        dialog.binding.btnOpen.performClick()
        run(600)
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertEquals(null, shadowOf(app).nextStartedActivity)

        notifications.setNotificationsEnabled(true)
        dialog = show(OpenNotificationDialog.newInstance()) as OpenNotificationDialog
        // with notifications on and the setup done, the prompt closes itself
        assertFalse(dialog.isAdded)
    }
}
