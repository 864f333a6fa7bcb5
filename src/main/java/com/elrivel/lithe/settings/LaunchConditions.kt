package com.elrivel.lithe.settings

/** The checks a launch task passes before it opens its page. */
object LaunchConditions {
    /** Pages open on their own only once the user has agreed to the privacy terms. */
    @JvmStatic
    fun verifyPrerequisites(config: LaunchConfig): Boolean = AppPrefs.isPrivacyAgreed()

    /** At most one launch per interval; a launch let through is recorded as the last one. */
    @JvmStatic
    fun checkFrequency(config: LaunchConfig): Boolean {
        val now = TimeUtils.now()
        if (config.lastLaunchTime != 0L && now - config.lastLaunchTime < config.intervalMillis) return false
        config.lastLaunchTime = now
        ConfigStore.save(config)
        return true
    }
}
