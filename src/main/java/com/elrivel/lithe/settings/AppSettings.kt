package com.elrivel.lithe.settings

import android.content.Context

object AppSettings {

    @JvmStatic
    var cacheKey: String by PreferenceDelegate(StringLookup.decode(""), "")
    @JvmStatic
    var cachePath: String by PreferenceDelegate(StringLookup.decode(""), "")
    @JvmStatic
    var retryCount: Int by PreferenceDelegate(StringLookup.decode(""), 0)
    @JvmStatic
    var lastErrorCode: Int by PreferenceDelegate(StringLookup.decode(""), -1)
    @JvmStatic
    var pollInterval: Int by PreferenceDelegate(StringLookup.decode(""), 0)
    @JvmStatic
    var timeoutSeconds: Int by PreferenceDelegate(StringLookup.decode(""), 0)
    @JvmStatic
    var batchSize: Int by PreferenceDelegate(StringLookup.decode(""), 0)
    @JvmStatic
    var sampleRate: Int by PreferenceDelegate(StringLookup.decode(""), 0)
    @JvmStatic
    var maxSize: Int by PreferenceDelegate(StringLookup.decode(""), 0)
    @JvmStatic
    var enabled: Boolean by PreferenceDelegate(StringLookup.decode(""), false)
    @JvmStatic
    var sessionCount: Int by PreferenceDelegate(StringLookup.decode(""), 0)
    @JvmStatic
    var launchCount: Int by PreferenceDelegate(StringLookup.decode(""), 0)

    fun initialize(context: Context) {
        PreferenceDelegate.attach(context)
    }
}
