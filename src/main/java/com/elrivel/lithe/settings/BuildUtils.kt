package com.elrivel.lithe.settings

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

object BuildUtils {

    /** Whether the device's mobile data runs over 5G (false when that cannot be read). */
    @JvmStatic
    fun is5G(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val telephony = AppContext.get().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        return try {
            telephony.dataNetworkType == TelephonyManager.NETWORK_TYPE_NR
        } catch (e: SecurityException) {
            false
        }
    }
}
