/*
 * Runs the overlay-permission step of a request chain driven by the builder. The step finishes at
 * once when the builder needs no overlay, when overlays are already allowed, or when no callback
 * is set. Below API 23, or with a target SDK below 23, it first marks SYSTEM_ALERT_WINDOW granted
 * and removes it from the special set. Otherwise the extended callback, or failing that the result
 * callback, receives a one-item list to request. onRequestFinished hands control back to the
 * builder.
 */
package com.elrivel.lithe.settings

import android.Manifest.permission.SYSTEM_ALERT_WINDOW
import android.os.Build
import android.provider.Settings

internal class OverlayPermissionRequest(permissionBuilder: PermissionBuilder) : PermissionRequest(permissionBuilder) {


    override fun request() {

        if (builder.needsOverlay()) {
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M || builder.targetSdkVersion() < Build.VERSION_CODES.M -> {
                    builder.granted.add(SYSTEM_ALERT_WINDOW)
                    builder.special.remove(SYSTEM_ALERT_WINDOW)
                    finish()

                }

                Settings.canDrawOverlays(builder.activity) -> {
                    // 如果有悬浮窗权限，则直接执行逻辑
                    finish()

                }

                builder.resultCallback != null || builder.extendedCallback != null -> { // 如果有权限申请回调就申请，没有就直接结束
                    val chain = mutableListOf(SYSTEM_ALERT_WINDOW)

                    // 申请权限
                    builder.extendedCallback?.onResult(callbackRequest(), chain, true) ?: builder.resultCallback!!.onResult(callbackRequest(), chain)
                }

                else -> finish()
            }

        } else {
            finish()
        }
    }

    override fun onRequestFinished(permissions: List<String?>) {
        builder.finishRequest(this)
    }
}
