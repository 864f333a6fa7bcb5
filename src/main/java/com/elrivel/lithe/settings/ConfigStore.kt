package com.elrivel.lithe.settings

import android.content.Context

/** The launch tasks' configs, by key; a key with nothing stored yet has the default config. */
object ConfigStore {
    private val prefs
        get() = AppContext.get().getSharedPreferences("launch_config", Context.MODE_PRIVATE)

    @JvmStatic
    fun find(key: String): Any = LaunchConfig(key, lastLaunchTime = prefs.getLong("last_$key", 0L))

    @JvmStatic
    fun save(config: LaunchConfig) = prefs.edit().putLong("last_${config.key}", config.lastLaunchTime).apply()
}
