package com.elrivel.lithe.settings

import com.pelvivel.superpower.app.SuperPowerApplication

/** The app's build settings: its distribution channel (empty for the default one). */
object AppConfig {
    @JvmStatic
    fun channel(): String = SuperPowerApplication.channel
}
