package com.elrivel.lithe.settings

import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication

/** The tool mode's settings page: its switch and the app's mode (AppSettings.mode, 0 = normal). */
object SettingsPrefs {
    private val prefs
        get() = SuperPowerApplication.getInstance().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)

    @JvmStatic fun isToggleEnabled() = prefs.getBoolean("toggle", false)
    @JvmStatic fun setToggleEnabled(enabled: Boolean) = prefs.edit().putBoolean("toggle", enabled).apply()
    @JvmStatic fun getMode() = AppSettings.mode
    @JvmStatic fun setMode(mode: Int) { AppSettings.mode = mode }
}
