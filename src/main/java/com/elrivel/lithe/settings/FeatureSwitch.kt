package com.elrivel.lithe.settings

import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication

/** The live wallpaper's banner feature, on until the user closes it for good. */
object FeatureSwitch {
    private val prefs
        get() = SuperPowerApplication.getInstance().getSharedPreferences("feature_switch", Context.MODE_PRIVATE)

    @JvmStatic fun isEnabled() = prefs.getBoolean("enabled", true)
    @JvmStatic fun setEnabled(enabled: Boolean) = prefs.edit().putBoolean("enabled", enabled).apply()
}
