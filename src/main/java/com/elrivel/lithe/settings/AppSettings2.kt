/*
 * Keeps app settings in private properties delegated to PreferenceDelegate and exposes them only
 * through plain get and set functions. Each delegate is built from a StringCodec.decode result and
 * a second argument whose type (Long, Int, Boolean or String) matches what the corresponding
 * getter returns. Because the properties are private, every outside read or write goes through
 * these functions and then through the delegate. No function combines or checks values.
 */
package com.elrivel.lithe.settings

/**
 * As a Kotlin object there is a single instance per process, so every caller reads and writes the
 * same delegates.
 */
object AppSettings2 {
    // Accessor JVM names are set apart from the explicit get/set functions below.
    @get:JvmName("readStartTimestamp") @set:JvmName("writeStartTimestamp")
    private var startTimestamp by PreferenceDelegate(StringCodec.decode(""), 0L)
    @get:JvmName("readStartCount") @set:JvmName("writeStartCount")
    private var startCount by PreferenceDelegate(StringCodec.decode(""), 0)
    @get:JvmName("readEndTimestamp") @set:JvmName("writeEndTimestamp")
    private var endTimestamp by PreferenceDelegate(StringCodec.decode(""), 0L)
    @get:JvmName("readEndCount") @set:JvmName("writeEndCount")
    private var endCount by PreferenceDelegate(StringCodec.decode(""), 0)
    /**
     * Time and size settings use Long (0L) and count settings use Int (0), so each
     * millisecond/count pair is kept as two independent values rather than one combined record.
     */
    @get:JvmName("readIntervalMs") @set:JvmName("writeIntervalMs")
    private var intervalMs by PreferenceDelegate(StringCodec.decode(""), 0L)
    @get:JvmName("readIntervalCount") @set:JvmName("writeIntervalCount")
    private var intervalCount by PreferenceDelegate(StringCodec.decode(""), 0)
    private var extraTimeMs by PreferenceDelegate(StringCodec.decode(""), 0L)
    private var extraCount by PreferenceDelegate(StringCodec.decode(""), 0)
    @get:JvmName("readCacheExpiryMs") @set:JvmName("writeCacheExpiryMs")
    private var cacheExpiryMs by PreferenceDelegate(StringCodec.decode(""), 0L)
    @get:JvmName("readCacheLimit") @set:JvmName("writeCacheLimit")
    private var cacheLimit by PreferenceDelegate(StringCodec.decode(""), 0)
    @get:JvmName("readMaxSizeBytes") @set:JvmName("writeMaxSizeBytes")
    private var maxSizeBytes by PreferenceDelegate(StringCodec.decode(""), 0L)
    @get:JvmName("readMaxCount") @set:JvmName("writeMaxCount")
    private var maxCount by PreferenceDelegate(StringCodec.decode(""), 0)
    @get:JvmName("readLastTimeMs") @set:JvmName("writeLastTimeMs")
    private var lastTimeMs by PreferenceDelegate(StringCodec.decode(""), 0L)
    @get:JvmName("readLastCount") @set:JvmName("writeLastCount")
    private var lastCount by PreferenceDelegate(StringCodec.decode(""), 0)
    @get:JvmName("readDurationMs") @set:JvmName("writeDurationMs")
    private var durationMs by PreferenceDelegate(StringCodec.decode(""), 0L)
    /**
     * The four Boolean settings are given true as their second argument, whereas every numeric
     * setting is given zero.
     */
    @get:JvmName("readEnabled") @set:JvmName("writeEnabled")
    private var enabled by PreferenceDelegate(StringCodec.decode(""), true)
    @get:JvmName("readPlaybackEnabled") @set:JvmName("writePlaybackEnabled")
    private var playbackEnabled by PreferenceDelegate(StringCodec.decode(""), true)
    @get:JvmName("readAutoRefresh") @set:JvmName("writeAutoRefresh")
    private var autoRefresh by PreferenceDelegate(StringCodec.decode(""), true)
    @get:JvmName("readAutoPlay") @set:JvmName("writeAutoPlay")
    private var autoPlay by PreferenceDelegate(StringCodec.decode(""), true)
    /**
     * Unlike the other settings, serverUrl takes its second argument from StringCodec.decode as
     * well, which makes it a String property, matching the return type of getServerUrl.
     */
    @get:JvmName("readServerUrl") @set:JvmName("writeServerUrl")
    private var serverUrl by PreferenceDelegate(StringCodec.decode(""), StringCodec.decode(""))
    @get:JvmName("readLastUpdateMs") @set:JvmName("writeLastUpdateMs")
    private var lastUpdateMs by PreferenceDelegate(StringCodec.decode(""), 0L)
    @get:JvmName("readSelectedIndex") @set:JvmName("writeSelectedIndex")
    private var selectedIndex by PreferenceDelegate(StringCodec.decode(""), 0)
    /**
     * Every function from here on is a one-line pass-through to the property of the same name
     * stem, with no range or sign check, so a negative count, index or duration is handed to the
     * delegate exactly as given.
     */
    fun setMaxSizeBytes(value: Long) { maxSizeBytes = value }
    fun setMaxCount(value: Int) { maxCount = value }
    fun setIntervalMs(value: Long) { intervalMs = value }
    fun setIntervalCount(value: Int) { intervalCount = value }
    fun setEnabled(value: Boolean) { enabled = value }
    fun setAutoRefresh(value: Boolean) { autoRefresh = value }
    fun setAutoPlay(value: Boolean) { autoPlay = value }
    fun setPlaybackEnabled(value: Boolean) { playbackEnabled = value }
    fun setSelectedIndex(value: Int) { selectedIndex = value }
    fun setLastUpdateMs(value: Long) { lastUpdateMs = value }
    fun getLastTimeMs(): Long = lastTimeMs
    fun getLastCount(): Int = lastCount
    fun getCacheExpiryMs(): Long = cacheExpiryMs
    fun getCacheLimit(): Int = cacheLimit
    fun getStartTimestamp(): Long = startTimestamp
    fun getEndTimestamp(): Long = endTimestamp
    fun getEndCount(): Int = endCount
    /**
     * The returned string is not checked, so callers must cope with an empty or malformed server
     * URL themselves.
     */
    fun getServerUrl(): String = serverUrl
    fun getDurationMs(): Long = durationMs
    fun getMaxSizeBytes(): Long = maxSizeBytes
    fun getMaxCount(): Int = maxCount
    fun getIntervalMs(): Long = intervalMs
    fun getIntervalCount(): Int = intervalCount
    fun getAutoRefresh(): Boolean = autoRefresh
    fun getPlaybackEnabled(): Boolean = playbackEnabled
    fun getSelectedIndex(): Int = selectedIndex
    fun setLastTimeMs(value: Long) { lastTimeMs = value }
    fun setLastCount(value: Int) { lastCount = value }
    fun setCacheExpiryMs(value: Long) { cacheExpiryMs = value }
    fun setCacheLimit(value: Int) { cacheLimit = value }
    fun setStartTimestamp(value: Long) { startTimestamp = value }
    fun setEndTimestamp(value: Long) { endTimestamp = value }
    fun setEndCount(value: Int) { endCount = value }
    fun setStartCount(value: Int) { startCount = value }
    fun setServerUrl(value: String) { serverUrl = value }
    fun setDurationMs(value: Long) { durationMs = value }
}
