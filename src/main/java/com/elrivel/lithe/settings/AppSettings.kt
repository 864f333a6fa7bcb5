package com.elrivel.lithe.settings

import android.content.Context
import com.google.gson.JsonObject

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
    /** The quiz's right answers so far (the property's name keys the stored value). */
    @JvmStatic
    var sampleRate: Int by PreferenceDelegate(StringLookup.decode(""), 0)
    /** The quiz's wrong answers so far (the property's name keys the stored value). */
    @JvmStatic
    var maxSize: Int by PreferenceDelegate(StringLookup.decode(""), 0)
    @JvmStatic
    var enabled: Boolean by PreferenceDelegate(StringLookup.decode(""), false)
    @JvmStatic
    var sessionCount: Int by PreferenceDelegate(StringLookup.decode(""), 0)
    @JvmStatic
    var launchCount: Int by PreferenceDelegate(StringLookup.decode(""), 0)

    @JvmStatic
    var expiryMillis: Long by PreferenceDelegate("expiry_millis", 0L)
    @JvmStatic
    var quotaLimit: Long by PreferenceDelegate("quota_limit", 0L)
    @JvmStatic
    var rewardClaimed: Boolean by PreferenceDelegate("reward_claimed", false)
    @JvmStatic
    var checkInDays: Int by PreferenceDelegate("check_in_days", 0)
    @JvmStatic
    var checkInGuideState: Int by PreferenceDelegate("check_in_guide_state", 0)
    @JvmStatic
    var reminderDay: Int by PreferenceDelegate("reminder_day", 0)
    @JvmStatic
    var lastPermissionRequestTime: Long by PreferenceDelegate("last_permission_request_time", 0L)
    @JvmStatic
    var reportLevel: Int by PreferenceDelegate("report_level", 0)
    @JvmStatic
    var mode: Int by PreferenceDelegate("mode", 0)
    /** When the ad configuration was last fetched or its refresh last started. */
    @JvmStatic
    var lastConfigTime: Long by PreferenceDelegate("last_config_time", 0L)
    /** The ad configuration as last received, as JSON ("" when none is kept). */
    @JvmStatic
    var storedConfigs: String by PreferenceDelegate("stored_configs", "")
    @JvmStatic
    var configPending: Boolean by PreferenceDelegate("config_pending", false)

    private var loadedConfigs: JsonObject? = null

    @JvmStatic
    fun hasLocalConfig(): Boolean = storedConfigs.isNotEmpty()

    /** Reads the kept ad configuration. */
    @JvmStatic
    fun loadStoredConfigs() {
        loadedConfigs = storedConfigs.takeIf { it.isNotEmpty() }?.let {
            try {
                com.google.gson.JsonParser.parseString(it).asJsonObject
            } catch (e: RuntimeException) {
                null
            }
        }
    }

    /** Puts the kept ad configuration over the app's own values. */
    @JvmStatic
    fun applyStoredConfigs() {
        loadedConfigs?.let { ConfigRequester.apply(it) }
    }

    @JvmStatic
    fun isConfigPending(): Boolean = configPending

    /** Starts the refresh period again from now. */
    @JvmStatic
    fun resetConfigTime() {
        lastConfigTime = System.currentTimeMillis()
    }

    @JvmStatic
    fun saveLastPermissionRequestTime() {
        lastPermissionRequestTime = System.currentTimeMillis()
    }

    fun initialize(context: Context) {
        PreferenceDelegate.attach(context)
    }
}
