package com.elrivel.lithe.settings

import android.content.Context

/** The launch tasks' and pop-up scenes' configs, by key; a key with nothing stored yet has the default config. */
object ConfigStore {
    private val prefs
        get() = AppContext.get().getSharedPreferences("launch_config", Context.MODE_PRIVATE)

    @JvmStatic
    fun find(key: String): Any = LaunchConfig(key, lastLaunchTime = prefs.getLong("last_$key", 0L))

    /** Nothing stores a scene's countdown, so every scene has the default: none. */
    @JvmStatic
    fun getConfig(key: String): Any = CountDownConfig()

    @JvmStatic
    fun get(key: String): Any = getConfig(key)

    @JvmStatic
    fun shared() = this

    /** The task-progress dialog's target count, taken while `Settings2.retryLimit` has none. */
    fun defaultValue(): Int = 3

    @JvmStatic
    fun save(config: LaunchConfig) = prefs.edit().putLong("last_${config.key}", config.lastLaunchTime).apply()
}
