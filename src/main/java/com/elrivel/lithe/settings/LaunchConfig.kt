package com.elrivel.lithe.settings

import java.util.concurrent.TimeUnit

/** The stored config of one launch task: the least time between two of its launches and its last launch. */
class LaunchConfig(
    val key: String,
    val intervalMillis: Long = DEFAULT_INTERVAL_MILLIS,
    var lastLaunchTime: Long = 0L,
) {
    companion object {
        @JvmField
        val DEFAULT_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(30)
    }
}
