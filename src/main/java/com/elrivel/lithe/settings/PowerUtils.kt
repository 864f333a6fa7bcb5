/*
 * Tells whether the screen is interactive; false when no PowerManager service is returned.
 */
package com.elrivel.lithe.settings

import android.content.Context
import android.os.PowerManager

object PowerUtils {

    @JvmStatic
    fun isScreenOn(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isInteractive ?: false
}
