/*
 * Reads the clock and works with local calendar days: comparing two moments, counting the days
 * between them and formatting times. Day logic goes through java.util.Calendar in the device's
 * default time zone, and startOfDay cuts a moment down to that day's local midnight for the day
 * count.
 */
package com.elrivel.lithe.settings

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The clock and calendar days. */
object TimeUtils {
    /** How often the wallpaper's start time moves on. */
    private val INTERVAL_MS = TimeUnit.HOURS.toMillis(1)

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean {
        val firstDay = Calendar.getInstance().apply { timeInMillis = first }
        val secondDay = Calendar.getInstance().apply { timeInMillis = second }
        // Same year and same day of year in the local zone, so 23:59 and 00:01 of the next day
        // count as different days.
        return firstDay.get(Calendar.YEAR) == secondDay.get(Calendar.YEAR) && firstDay.get(Calendar.DAY_OF_YEAR) == secondDay.get(Calendar.DAY_OF_YEAR)
    }

    /** Calendar days from [from] to [to]. */
    @JvmStatic
    fun daysBetween(from: Long, to: Long): Int =
        TimeUnit.MILLISECONDS.toDays(startOfDay(to) - startOfDay(from) + TimeUnit.HOURS.toMillis(12)).toInt()

    @JvmStatic
    fun getIntervalMs(): Long = INTERVAL_MS

    @JvmStatic
    fun formatTimestamp(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

    /** [millis] written with the date/time [pattern]. */
    @JvmStatic
    fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** "mm:ss" of a number of seconds. */
    @JvmStatic
    fun formatSeconds(seconds: Int): String {
        // Negative input shows as 00:00, and minutes are not capped, so 3725 gives 62:05.
        val s = maxOf(seconds, 0)
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
    }

    /**
     * Local midnight of the day that holds millis.
     */
    private fun startOfDay(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
