package com.pelvivel.superpower.ui.dialog

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import backend.BackendServer
import com.elrivel.lithe.settings.AccountManager
import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.CheckInRules
import com.elrivel.lithe.settings.CheckInStore
import com.elrivel.lithe.settings.CalendarReminderManager
import com.elrivel.lithe.settings.DeviceIds
import com.elrivel.lithe.settings.PermissionHelper
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.TaskScheduler
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog
import com.pelvivel.superpower.ui.dialog.common.CheckInGetRedPacketDialog
import com.pelvivel.superpower.ui.dialog.common.CheckInGuideEndDialog
import com.pelvivel.superpower.ui.dialog.common.CheckInGuideStartDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone

/** The 7-day check-in dialog: checking in today (once), how the days show on the days after; the arrived check-in red packet. */
@RunWith(RobolectricTestRunner::class)
class CheckInFlowTest : FlowHost() {
    @Before
    fun forgetEarlierTests() {
        // process-wide singletons outlive a test's application: the week's rewards, the stored streak, the dialog
        SuperPowerApplication.checkInInfo = null
        // Nulls the private static instance fields by reflection. Without this, the dialog and the
        // stored streak from an earlier test would carry over into this one.
        for ((owner, field) in listOf(CheckInStore::class.java to "instance", CheckInDialog::class.java to "instance")) {
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun open(): CheckInDialog {
        val dialog = CheckInDialog.obtain()
        show(dialog)
        // checkInInfo was nulled in the @Before, so this wait ends only once the rewards have been
        // fetched again; run(50) then lets the views bind them.
        await("the week's rewards") { SuperPowerApplication.checkInInfo != null }
        run(50)
        return dialog
    }

    /** The device's calendar: counts the rows inserted per table. */
    class DeviceCalendar : ContentProvider() {
        /**
         * The key is the URI without its query, so inserts that differ only in query parameters
         * count under the same table.
         */
        val rows = mutableMapOf<Uri, Int>()
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val table = uri.buildUpon().clearQuery().build()
            rows[table] = (rows[table] ?: 0) + 1
            // The appended id is the running total across all tables, so each returned row URI is
            // distinct; for example, the third insert overall gets id 3.
            return ContentUris.withAppendedId(table, rows.values.sum().toLong())
        }
        override fun onCreate() = true
        /**
         * Queries return no cursor, and updates and deletes report zero rows, so only insert is
         * counted.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** The streak as the app stored it on an earlier day ([daysAgo]) of the user's calendar. */
    private fun checkedInEarlier(days: Int, daysAgo: Long) {
        // LocalDate.now() uses the JVM's default zone, which lets theDaysTurnAtTheUsersOwnMidnight
        // move "today" by changing that zone.
        val today = LocalDate.now().toEpochDay()
        // Both keys are prefixed with the current user's id. commit() writes synchronously, so the
        // dialog opened next reads these values.
        SuperPowerApplication.getInstance().getSharedPreferences("check_in", Context.MODE_PRIVATE).edit()
            .putInt(AccountManager.userId + ".days", days).putLong(AccountManager.userId + ".last", today - daysAgo).commit()
    }

    @Test
    fun checkingInCreditsTodaysRewardAndMarksTheDayDone() {
        var completed = false
        val dialog = open()
        dialog.setAdCallback(object : AdCallback() {
            override fun onComplete() { completed = true }
        })
        // The flag reads false before today's check-in and true after it, as the assertions on
        // either side of the click show.
        assertFalse(CheckInRules.isCheckInEnabled)
        // The displayed first-day amount comes from amountDailyFake, while the credit checked
        // below comes from the server's CHECK_IN_REAL; the test pins both.
        assertEquals(SuperPowerApplication.checkInInfo!!.amountDailyFake[0].toString(), dialog.binding.H.text.toString())
        dialog.binding.x.performClick()
        await("the check-in") { completed }
        assertTrue(CheckInRules.isCheckInEnabled)
        // The server's cash for this device must equal the first day's CHECK_IN_REAL times 100.
        assertEquals(BackendServer.CHECK_IN_REAL[0] * 100L, server.cashOf(DeviceIds.getDeviceId()))
        // the next opening shows today done and offers the reward video instead
        val again = open()
        // After today's check-in, q shows, day A is selected and z is hidden.
        assertEquals(View.VISIBLE, again.binding.q.visibility)
        assertTrue(again.binding.A.isSelected)
        assertEquals(View.GONE, again.binding.z.visibility)
        // once a day: pressing again plays the reward video and credits nothing more
        completed = false
        again.setAdCallback(object : AdCallback() {
            override fun onComplete() { completed = true }
        })
        again.binding.x.performClick()
        await("the video") { completed }
        // The total is unchanged from before: the second press played a video and credited
        // nothing.
        assertEquals(BackendServer.CHECK_IN_REAL[0] * 100L, server.cashOf(DeviceIds.getDeviceId()))
    }

    @Test
    fun theArrivedRedPacketLeadsToTheGuideWhichPutsTheWeeksRemindersInTheCalendar() {
        TaskScheduler.getInstance().start() // the main screen starts the scheduler
        var adFinished = false
        // 5_000 is displayed as "0.50", which is 5000 / 10000 to two places.
        val arrived = CheckInGetRedPacketDialog.newInstance(5_000L)
        arrived.setListener(object : RedPacketDialogListener {
            override fun onAdFinished() { adFinished = true }
        })
        show(arrived)
        assertEquals("0.50", arrived.binding.amountText.text.toString())
        // 3.1 seconds of fake time lets the arrived packet close itself and hand over to the start
        // guide.
        run(3100)
        val guide = shownOf<CheckInGuideStartDialog>()!!
        assertFalse(arrived.isAdded)
        // Permissions are granted before the click, so the guide writes to the calendar without
        // prompting.
        shadowOf(SuperPowerApplication.getInstance()).grantPermissions(*PermissionHelper.permissions) // the user's part
        // Registered under CalendarContract.AUTHORITY, so the app's event inserts land in this
        // counter.
        val calendar = Robolectric.buildContentProvider(DeviceCalendar::class.java).create(CalendarContract.AUTHORITY).get()
        guide.binding.tvCheckIn.performClick()
        await("the guide's ad") { adFinished }
        // a morning and an evening reminder for each of the coming days
        val week = CalendarReminderManager.getInstance().getReminderDates().size * 2
        assertEquals(week, calendar.rows[CalendarContract.Events.CONTENT_URI])
        // the reminders are set once a week: after today's check-in (day 1) the guide adds none
        var checkedIn = false
        // Checks in through CheckInRules directly, so today counts as day 1 before the second
        // guide opens.
        CheckInRules.receiveReward(activity, object : AdCallback() {
            override fun onComplete() { checkedIn = true }
        })
        await("the check-in") { checkedIn }
        adFinished = false
        val next = CheckInGuideStartDialog.create()
        next.setListener(object : RedPacketDialogListener {
            override fun onAdFinished() { adFinished = true }
        })
        show(next)
        next.binding.tvCheckIn.performClick()
        await("the guide's ad") { adFinished }
        // The same count as after the first guide, so the second guide inserted no events.
        assertEquals(week, calendar.rows[CalendarContract.Events.CONTENT_URI])
    }

    @Test
    fun yesterdaysCheckInKeepsTheStreakAMissedDayStartsItAgain() {
        // A one-day streak stored yesterday is still running, and today is not yet done, so both q
        // and z show.
        checkedInEarlier(days = 1, daysAgo = 1)
        var dialog = open()
        assertFalse(CheckInRules.isCheckInEnabled)
        assertEquals(View.VISIBLE, dialog.binding.q.visibility)
        assertEquals(View.VISIBLE, dialog.binding.z.visibility)
        dialog.dismiss()
        run(50)

        // The last check-in was two days ago, so a day was missed: q is hidden and day A is not
        // selected.
        checkedInEarlier(days = 3, daysAgo = 2)
        dialog = open()
        assertEquals(View.GONE, dialog.binding.q.visibility)
        assertFalse(dialog.binding.A.isSelected)
    }

    /** Far from UTC, yesterday's check-in in the user's calendar keeps the streak and leaves today open, whichever day UTC counts. */
    @Test
    fun theDaysTurnAtTheUsersOwnMidnight() {
        // UTC−12 and UTC+14 are 26 hours apart, so they never share a date, and at least one of
        // them always differs from UTC's date. first() therefore always finds one.
        val zone = listOf("Etc/GMT+12", "Pacific/Kiritimati").map { TimeZone.getTimeZone(it) }
            .first { LocalDate.now(it.toZoneId()) != LocalDate.now(ZoneOffset.UTC) }
        // The original zone is restored in finally, so later tests keep the JVM's default zone
        // even if an assertion fails.
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(zone)
        try {
            checkedInEarlier(days = 1, daysAgo = 1)
            val dialog = open()
            assertFalse(CheckInRules.isCheckInEnabled)
            assertEquals(View.VISIBLE, dialog.binding.q.visibility)
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    /** The end guide asks for the calendar; granted at the prompt, it puts the reminders in. */
    @Test
    fun theEndGuideGrantedTheCalendarPutsTheRemindersIn() {
        val calendar = Robolectric.buildContentProvider(DeviceCalendar::class.java).create(CalendarContract.AUTHORITY).get()
        val guide = CheckInGuideEndDialog.create()
        show(guide)
        // The action button starts a permission request rather than writing to the calendar
        // straight away.
        guide.binding.actionButton.performClick()
        run()
        // the user's part: the system's prompt answered "allow"
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(SuperPowerApplication.getInstance()).grantPermissions(*PermissionHelper.permissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        run()
        // Two events per reminder date, the same count as the start guide produces.
        assertEquals(CalendarReminderManager.getInstance().getReminderDates().size * 2,
            calendar.rows[CalendarContract.Events.CONTENT_URI])
    }
}
