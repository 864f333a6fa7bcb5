/*
 * Logs through android.util.Log under one shared tag. tag() sets it and returns the logger for
 * chaining, and every later call from any caller uses that tag until the next tag().
 */
package com.elrivel.lithe.settings

import android.util.Log

/**
 * The app's logger: `tag(t)` sets the tag the next lines go out under, then `debug/info/log`.
 */
object Logger {
    private var currentTag = "Logger"

    @JvmStatic
    fun tag(tag: String): Logger {
        // An empty tag falls back to "Logger".
        currentTag = tag.ifEmpty { "Logger" }
        return this
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(currentTag, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(currentTag, message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(currentTag, message)
    }

    @JvmStatic
    fun log(message: String, tr: Throwable?) {
        Log.d(currentTag, message, tr)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(currentTag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        // An empty tag here uses the current shared tag and leaves it unchanged.
        Log.d(tag.ifEmpty { currentTag }, message)
    }
}
