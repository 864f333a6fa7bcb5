/*
 * Keeps one foreground notification showing today's step count, posted under ID 1 on the "steps"
 * channel. Each caller passes its own Service to update. The last count shown is kept in
 * shownSteps, which all callers share because the object is a single instance. Repeated calls with
 * an unchanged count therefore do nothing unless forced.
 */
package com.pelvivel.superpower.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.os.Build
import androidx.core.app.NotificationCompat
import com.elrivel.lithe.settings.StepRepository
import com.pelvivel.superpower.R

/** The ongoing notification StepService and NotificationService keep in the foreground: today's steps; a tap opens the app. */
object StepNotification {
    private const val ID = 1
    private const val CHANNEL_ID = "steps"
    private var shownSteps = -1L

    /** Shows today's steps; unless [force], only when they changed since last shown. */
    fun update(service: Service, force: Boolean) {
        val steps = StepRepository.getTodayStep()
        // For example, after 1200 was shown, another 1200 returns here, while 1250 rebuilds and
        // reposts the notification.
        if (!force && steps == shownSteps) return
        shownSteps = steps
        // Channels exist from API 26, and creating one that already exists does not add a second
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, service.getString(R.string.step_notification_channel), NotificationManager.IMPORTANCE_LOW))
        }
        // API 31 and later require a mutability flag on every PendingIntent; FLAG_IMMUTABLE
        // provides it.
        val open = PendingIntent.getActivity(service, 0,
            service.packageManager.getLaunchIntentForPackage(service.packageName), PendingIntent.FLAG_IMMUTABLE)
        service.startForeground(ID, NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.ph_icon)
            .setContentTitle(service.getString(R.string.app_name))
            .setContentText(service.getString(R.string.step_notification_text, steps))
            .setContentIntent(open)
            .setOngoing(true)
            .build())
    }
}
