package com.elrivel.lithe.settings

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the app may show notifications. */
class NotificationHelper private constructor(private val context: Context) {

    val isEnabled: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    companion object {
        @JvmStatic
        fun from(context: Context): NotificationHelper = NotificationHelper(context.applicationContext)

        fun isEnabled(): Boolean = from(AppContext.get()).isEnabled

        /** Notifications are set up once the user has allowed them. */
        fun isComplete(): Boolean = isEnabled()
    }
}
