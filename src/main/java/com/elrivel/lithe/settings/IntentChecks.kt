package com.elrivel.lithe.settings

import android.content.Intent

/** Reads the system's "close system dialogs" broadcast: why the user left the app. */
object IntentChecks {
    private const val EXTRA_REASON = "reason"

    /** The broadcast the system sends when the user leaves through a system key. */
    @JvmStatic
    fun isUserPresent(intent: Intent): Boolean = intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS

    @JvmStatic
    fun isHome(intent: Intent): Boolean = intent.getStringExtra(EXTRA_REASON) == "homekey"

    @JvmStatic
    fun isRecents(intent: Intent): Boolean = intent.getStringExtra(EXTRA_REASON) == "recentapps"
}
