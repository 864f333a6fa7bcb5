/*
 * Describes two permission requests, activity recognition and posting notifications. Each is a
 * PermissionRequestInfo carrying its name, rationale and settings rationale strings from the
 * common module's resources.
 */
package com.elrivel.lithe.settings

import android.Manifest
import com.dravitro.common.R
import com.pelvivel.superpower.app.SuperPowerApplication

/**
 * The permission that step counting needs (activity recognition) with its texts.
 */
object StepPermissions {
    /**
     * Built on first access and then kept, so the strings are read in the language in use at that
     * moment and are not reloaded later.
     */
    val step: PermissionRequestInfo by lazy {
        val res = SuperPowerApplication.getInstance().resources
        object : PermissionRequestInfo(
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
            res.getString(R.string.activity_permission_name),
            res.getString(R.string.activity_permission_rationale),
            res.getString(R.string.activity_permission_setting_rationale),
        ) {}
    }
}

/**
 * The permission that the step notification needs, with its texts.
 */
object NotificationPermissions {
    /**
     * Lazy like step, and it reads the application's resources, not an activity's.
     */
    val notification: PermissionRequestInfo by lazy {
        val res = SuperPowerApplication.getInstance().resources
        object : PermissionRequestInfo(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            res.getString(R.string.notification_permission_name),
            res.getString(R.string.notification_permission_rationale),
            res.getString(R.string.notification_permission_setting_rationale),
        ) {}
    }
}
