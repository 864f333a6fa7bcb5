/*
 * Writes reminders into the device calendar through the calendar content provider. Every write
 * first checks both calendar permissions, then resolves the app's own local calendar, creating it
 * on first use. So events go into that calendar, and removal by title touches only it. Each added
 * reminder takes two inserts: the event row, then a reminder row that points at the new event's id
 * and carries the alert lead time. A missing permission, a missing calendar or a failed insert
 * surfaces as false, or as 0 deletions.
 */
package com.elrivel.lithe.settings

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.TimeZone

/**
 * Reminders in the system calendar (through the calendar provider, in a local calendar of the app's
 * own): the check-in and withdrawal reminders, and the new-user cash reminder that repeats daily.
 * Does nothing without the calendar permissions.
 */
class CalendarReminderManager private constructor() {

    /** A day, with the month as [Calendar] counts it (0 = January). */
    data class ReminderDate(val year: Int, val month: Int, val dayOfMonth: Int)

    /** The seven days from tomorrow on. */
    fun getReminderDates(): List<ReminderDate> = (1..7).map { offset ->
        Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.let {
            // Each offset is added to a fresh Calendar, so month and year roll over. From 30
            // December, offset 3 gives 2 January of the next year.
            ReminderDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH))
        }
    }

    /** Adds an event from [begin] to [end] that reminds [minutesBefore] minutes ahead. */
    fun addReminder(context: Context?, title: String, description: String, begin: Long, end: Long, minutesBefore: Int): Boolean =
        insert(context, title, description, begin, end, minutesBefore, null)

    /** Adds a reminder at [begin] that repeats daily for [days] days. */
    fun addReminder(context: Context?, title: String, begin: Long, days: Int): Boolean =
        insert(context, title, "", begin, begin, 0, "FREQ=DAILY;COUNT=$days")

    /** Deletes the app's events with this title. */
    fun removeReminder(context: Context?, title: String): Int {
        // Without a context or the permissions, nothing is deleted and 0 is returned, the same as
        // when no event matched.
        if (context == null || !granted(context)) return 0
        val calendarId = calendarId(context) ?: return 0
        // Matching both the calendar id and the title leaves same-titled events in other calendars
        // alone. The result is the number of rows deleted.
        return context.contentResolver.delete(
            CalendarContract.Events.CONTENT_URI,
            "${CalendarContract.Events.CALENDAR_ID} = ? AND ${CalendarContract.Events.TITLE} = ?",
            arrayOf(calendarId.toString(), title)
        )
    }

    private fun insert(context: Context?, title: String, description: String, begin: Long, end: Long,
                       minutesBefore: Int, rule: String?): Boolean {
        // Returns false before any write when the permissions or the calendar are missing.
        if (context == null || !granted(context)) return false
        val calendarId = calendarId(context) ?: return false
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, begin)
            // A one-off event takes DTEND, while a recurring one takes a DURATION instead. A rule
            // such as FREQ=DAILY;COUNT=7 therefore gets seven ten-minute occurrences.
            if (rule == null) {
                put(CalendarContract.Events.DTEND, end)
            } else {
                put(CalendarContract.Events.RRULE, rule)
                put(CalendarContract.Events.DURATION, "PT10M")
            }
            // HAS_ALARM flags the event as having a reminder row, which follows below. The
            // provider requires an event time zone on insert.
            put(CalendarContract.Events.HAS_ALARM, 1)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
        val reminder = ContentValues().apply {
            // The new event's id is the last path segment of the returned URI. If it is not a
            // number, the method returns false, and the event row already inserted stays.
            put(CalendarContract.Reminders.EVENT_ID, eventUri.lastPathSegment?.toLongOrNull() ?: return false)
            // A lead time of 0, which the daily overload passes, alerts at the start time itself.
            put(CalendarContract.Reminders.MINUTES, minutesBefore)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        return context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
    }

    private fun granted(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED

    /** The app's local calendar, made on first use. */
    private fun calendarId(context: Context): Long? {
        val resolver = context.contentResolver
        // Looks up a calendar of this account name and local type first and returns its id if one
        // exists, so later calls reuse it instead of creating another.
        resolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.ACCOUNT_NAME} = ? AND ${CalendarContract.Calendars.ACCOUNT_TYPE} = ?",
            arrayOf(ACCOUNT, CalendarContract.ACCOUNT_TYPE_LOCAL), null
        )?.use { if (it.moveToFirst()) return it.getLong(0) }
        // Creating a calendar needs the sync-adapter caller flag, plus the account name and type,
        // on the URI. The local account type keeps the calendar on the device.
        val uri: Uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, ACCOUNT)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // Returns the new calendar's id, or null when the insert fails, which makes every caller
        // give up.
        return resolver.insert(uri, values)?.lastPathSegment?.toLongOrNull()
    }

    companion object {
        private const val ACCOUNT = "reminders"
        private val INSTANCE = CalendarReminderManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
