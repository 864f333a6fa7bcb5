package com.elrivel.lithe.settings

import android.content.Context
import androidx.annotation.Size
import androidx.fragment.app.FragmentActivity

/**
 * 检测权限是否全部被授予
 */
fun hasPermissions(
    context: Context?,
    @Size(min = 1) vararg perms: String
): Boolean {
    context?.let {
        for (perm in perms) {
            if (!PermissionChecker.isGranted(it, perm))
                return false
        }
        return true
    }
    return false
}

@JvmOverloads
/**
 * 请求权限并提供回调
 */
fun FragmentActivity.requestPermission(
    @Size(min = 1) perms: Array<String>,
    onDenied: Function0<Unit>? = null,
    onGranted: Function0<Unit>? = null
) {
    PermissionChecker.with(this)
        .request(*perms)
        .withCallback { allGranted, grantedList, deniedList ->
            onRequestResult(this@requestPermission, onGranted, onDenied, allGranted, grantedList, deniedList)
        }
}

/**
 * 请求结果
 */
private fun onRequestResult(
    activity: FragmentActivity,
    onGranted: Function0<Unit>?,
    onDenied: Function0<Unit>?,
    allGranted: Boolean,
    grantedList: MutableList<String>,
    deniedList: MutableList<String>
) {
    val msg =
        "fragment: requestPermission: allGranted: $allGranted, grantedList: $grantedList, deniedList: $deniedList"
    if (DebugConfig.isDebug()) {
        Logger.tag("")
        val threadName = Thread.currentThread().name.toString()
        val text = "" + msg
        Logger.log("" + threadName + "" + text)
    }
    if (allGranted) {
        onGranted?.invoke()
    } else {
        onDenied?.invoke()
    }
}
