package com.elrivel.lithe.settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.pelvivel.superpower.app.SuperPowerApplication

/**
 * Activity recognition for a user who refused it for good: only the app's settings page can grant it.
 */
object SportPermission {
    @JvmStatic
    fun request() {
        val app = SuperPowerApplication.getInstance()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }
}
