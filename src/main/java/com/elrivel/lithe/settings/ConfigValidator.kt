package com.elrivel.lithe.settings

/** Checks that a config found in [ConfigStore] is the one asked for. */
object ConfigValidator {
    @JvmStatic
    fun validate(config: LaunchConfig, key: String): Boolean = config.key == key
}
