package com.elrivel.lithe.settings

import android.Manifest
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/**
 * A request for the special permissions (overlay, all-files access) that are granted in the
 * system's settings: which were asked for, which are granted, and who explains them to the user.
 */
class PermissionBuilder(@JvmField val activity: FragmentActivity, permissions: Collection<String>) {
    /** Special permissions still to be asked for. */
    @JvmField
    val special: MutableSet<String> = permissions.toMutableSet()

    /** Permissions the user has granted. */
    @JvmField
    val granted: MutableSet<String> = mutableSetOf()

    /** Told which special permissions a step is about to ask for. */
    fun interface ResultCallback {
        fun onResult(request: PermissionRequest, permissions: List<String>)
    }

    /** Like ResultCallback, also told whether the step has not asked yet. */
    fun interface ExtendedCallback {
        fun onResult(request: PermissionRequest, permissions: List<String>, beforeRequest: Boolean)
    }

    var resultCallback: ResultCallback? = null
    var extendedCallback: ExtendedCallback? = null

    fun targetSdkVersion(): Int = activity.applicationInfo.targetSdkVersion

    fun needsOverlay(): Boolean = Manifest.permission.SYSTEM_ALERT_WINDOW in special

    fun needsManageStorage(): Boolean = Manifest.permission.MANAGE_EXTERNAL_STORAGE in special

    /** The user is back from the settings page of [request]: notes what was granted and goes on. */
    fun finishRequest(request: PermissionRequest) {
        if (needsOverlay() && Settings.canDrawOverlays(activity)) {
            special.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
            granted.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
        }
        if (needsManageStorage() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            special.remove(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            granted.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        request.finish()
    }
}
