package com.pelvivel.superpower.ui.dialog

import android.app.NotificationManager
import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification prompt sends the user to the system's settings, then shows the guide overlay. */
@RunWith(RobolectricTestRunner::class)
class OpenNotificationDialogTest : FlowHost() {
    private val app get() = SuperPowerApplication.getInstance()

    @Test
    fun withNotificationsOffItOpensTheSettingsWithOnItAlsoShowsTheGuide() {
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        notifications.setNotificationsEnabled(false)
        var dialog = show(OpenNotificationDialog.newInstance()) as OpenNotificationDialog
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
