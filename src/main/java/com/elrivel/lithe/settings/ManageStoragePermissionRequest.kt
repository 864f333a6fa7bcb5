/*
 * Permission step for all-files storage access, driven by a shared PermissionBuilder. On Android
 * 11 and later, when the builder needs it, the step finishes at once if access is already held or
 * no callback is registered; otherwise it passes MANAGE_EXTERNAL_STORAGE to the extended callback,
 * or else to the plain one. Older releases finish immediately.
 */
package com.elrivel.lithe.settings

import android.Manifest
import android.os.Build
import android.os.Environment

internal class ManageStoragePermissionRequest(permissionBuilder: PermissionBuilder) : PermissionRequest(permissionBuilder) {
    /**
     * The returned permissions are ignored; the builder is simply told this step is done.
     */
    override fun onRequestFinished(permissions: List<String?>) {
        builder.finishRequest(this)
    }

    override fun request() {
        if (builder.needsManageStorage() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                // Permission granted!
                finish()
                return
            }
            if (builder.resultCallback == null && builder.extendedCallback == null) {
                finish()
                return
            }
            val permissions = mutableListOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            if (builder.extendedCallback != null) {
                builder.extendedCallback!!.onResult(callbackRequest(), permissions, true)
            } else {
                builder.resultCallback!!.onResult(callbackRequest(), permissions)
            }
        } else {
            finish()
        }
    }
}
