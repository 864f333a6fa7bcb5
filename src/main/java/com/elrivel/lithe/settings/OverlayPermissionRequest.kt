package com.elrivel.lithe.settings

import android.Manifest.permission.SYSTEM_ALERT_WINDOW
import android.os.Build
import android.provider.Settings

internal class OverlayPermissionRequest(permissionBuilder: gb1) : cb1(permissionBuilder) {


    override fun request() {

        if (a.t()) {
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M || a.e() < Build.VERSION_CODES.M -> {
                    a.j.add(SYSTEM_ALERT_WINDOW)
                    a.f.remove(SYSTEM_ALERT_WINDOW)
                    finish()

                }

                Settings.canDrawOverlays(a.b()) -> {
                    // 如果有悬浮窗权限，则直接执行逻辑
                    finish()

                }

                a.p != null || a.q != null -> { // 如果有权限申请回调就申请，没有就直接结束
                    val chain = mutableListOf(SYSTEM_ALERT_WINDOW)

                    // 申请权限
                    a.q?.a(b(), chain, true) ?: a.p!!.a(b(), chain)
                }

                else -> finish()
            }

        } else {
            finish()
        }
    }

    override fun a(permissions: List<String>) {
        a.m(this)
    }
}
