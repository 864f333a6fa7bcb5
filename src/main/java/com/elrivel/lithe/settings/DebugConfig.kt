package com.elrivel.lithe.settings

import android.content.pm.ApplicationInfo

/** The debug switch: on in a debuggable build of the app. */
object DebugConfig {

    @JvmStatic
    fun isDebug(): Boolean {
        return AppContext.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
