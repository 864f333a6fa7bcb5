/*
 * Keeps the app's flags, counters and timestamps in one private SharedPreferences file, app_prefs,
 * behind typed getters and setters. Reads of a missing key give false, 0 or 0L, except the
 * reminder switches, which default to true. Writes go through apply, so they are queued, not
 * awaited. The file handle is opened lazily from the application instance, or earlier through init
 * with a caller's context. Counters are plain get and set pairs, so raising one means reading it,
 * adding, and writing the sum back.
 */
package com.elrivel.lithe.settings

import android.content.Context
import android.content.SharedPreferences
import com.pelvivel.superpower.app.SuperPowerApplication

/** App-wide flags and counters: privacy consent, the exceed check, launches, reminder switches, prompts. */
object AppPrefs {
    /**
     * Null until init or the first read; after that it is the cached handle every accessor uses.
     */
    private var store: SharedPreferences? = null
    /**
     * Opens the same file name that init uses, so the stored values are the same whether or not
     * init ran first.
     */
    private val prefs: SharedPreferences
        get() = store ?: SuperPowerApplication.getInstance().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).also { store = it }

    /**
     * Optional early binding. Calling it again only swaps in a handle to the same app_prefs file.
     */
    @JvmStatic
    fun init(context: Context) {
        store = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    /**
     * A missing key reads as def, which is false unless a caller passes another value.
     */
    private fun bool(key: String, def: Boolean = false) = prefs.getBoolean(key, def)
    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    private fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    /**
     * Each key must be read with the type it was written with. A SharedPreferences getInt on a key
     * stored as a long throws ClassCastException.
     */
    private fun int(key: String) = prefs.getInt(key, 0)
    private fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    private fun long(key: String) = prefs.getLong(key, 0L)
    private fun put(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    // Privacy consent and the exceed check (splash, ConcealDialog, CheckDialog)
    @JvmStatic fun isPrivacyAgreed() = bool("privacyAgreed")
    @JvmStatic fun setPrivacyAgreed(value: Boolean) = put("privacyAgreed", value)
    @JvmStatic fun setAutoAgreed(value: Boolean) = put("autoAgreed", value)
    @JvmStatic fun isExceedChecked() = bool("exceedChecked")
    @JvmStatic fun setExceedChecked(value: Boolean) = put("exceedChecked", value)
    /** 1: the server flagged this user (degraded mode), 0: not. */
    @JvmStatic fun getExceedState() = int("exceedState")
    @JvmStatic fun setExceedState(value: Int) = put("exceedState", value)
    @JvmStatic fun setSplashStarted(value: Boolean) = put("splashStarted", value)
    @JvmStatic fun setDialogShowing(value: Boolean) = put("dialogShowing", value)
    @JvmStatic fun getShowCount() = int("showCount")
    @JvmStatic fun setShowCount(value: Int) = put("showCount", value)
    @JvmStatic fun getAgreeCount() = int("agreeCount")
    @JvmStatic fun setAgreeCount(value: Int) = put("agreeCount", value)
    @JvmStatic fun getDisagreeCount() = int("disagreeCount")
    @JvmStatic fun setDisagreeCount(value: Int) = put("disagreeCount", value)
    @JvmStatic fun getPrivacyClickCount() = int("privacyClickCount")
    @JvmStatic fun setPrivacyClickCount(value: Int) = put("privacyClickCount", value)
    @JvmStatic fun getUserClickCount() = int("userClickCount")
    @JvmStatic fun setUserClickCount(value: Int) = put("userClickCount", value)
    @JvmStatic fun setCheckDialogShown(value: Boolean) = put("checkDialogShown", value)
    @JvmStatic fun setCheckConfirmed(value: Boolean) = put("checkConfirmed", value)
    @JvmStatic fun getCheckDialogShowCount() = int("checkDialogShowCount")
    @JvmStatic fun setCheckDialogShowCount(value: Int) = put("checkDialogShowCount", value)
    @JvmStatic fun getFirstLinkClickCount() = int("firstLinkClickCount")
    @JvmStatic fun setFirstLinkClickCount(value: Int) = put("firstLinkClickCount", value)
    @JvmStatic fun getSecondLinkClickCount() = int("secondLinkClickCount")
    @JvmStatic fun setSecondLinkClickCount(value: Int) = put("secondLinkClickCount", value)
    @JvmStatic fun getConfirmClickCount() = int("confirmClickCount")
    @JvmStatic fun setConfirmClickCount(value: Int) = put("confirmClickCount", value)
    @JvmStatic fun getCancelClickCount() = int("cancelClickCount")
    @JvmStatic fun setCancelClickCount(value: Int) = put("cancelClickCount", value)

    /** When a red-packet bubble was last tapped. */
    @JvmStatic fun getLastClickTime(packetId: Int) = long("lastClickTime$packetId")
    /**
     * Stores the current time under one key per packet: packet 3 writes lastClickTime3. A packet
     * never tapped reads 0.
     */
    @JvmStatic fun setLastClickTime(packetId: Int) = put("lastClickTime$packetId", System.currentTimeMillis())

    // Launches and the full-screen pop-ups
    @JvmStatic var launchCount: Int
        get() = int("launchCount")
        set(value) = put("launchCount", value)
    var installTime: Long
        get() = long("installTime")
        set(value) = put("installTime", value)
    var lastShownTime: Long
        get() = long("lastShownTime")
        set(value) = put("lastShownTime", value)
    var shownCount: Int
        get() = int("shownCount")
        set(value) = put("shownCount", value)
    var pauseDuration: Long
        get() = long("pauseDuration")
        set(value) = put("pauseDuration", value)
    var pauseCount: Int
        get() = int("pauseCount")
        set(value) = put("pauseCount", value)
    fun setDismissTime(value: Long) = put("dismissTime", value)
    fun getDismissCount() = int("dismissCount")
    fun setDismissCount(value: Int) = put("dismissCount", value)
    fun setFirstRunTime(value: Long) = put("firstRunTime", value)
    fun getRetryCount() = int("retryCount")
    fun setRetryCount(value: Int) = put("retryCount", value)

    // Reminder switches
    var isRemindersEnabled: Boolean
        get() = bool("feedbackEnabled", true)
        set(value) = put("feedbackEnabled", value)
    /**
     * The stored keys differ from the property names (isPushEnabled is kept under noticeEnabled).
     * Anything reading the raw file must use these string keys.
     */
    var isPushEnabled: Boolean
        get() = bool("noticeEnabled", true)
        set(value) = put("noticeEnabled", value)
    var isSoundEnabled: Boolean
        get() = bool("soundEnabled", true)
        set(value) = put("soundEnabled", value)
    var isVibrationEnabled: Boolean
        get() = bool("rateEnabled", true)
        set(value) = put("rateEnabled", value)
    var isLightEnabled: Boolean
        get() = bool("shareEnabled", true)
        set(value) = put("shareEnabled", value)

    // Withdrawal guide stage and the daily prompt
    @JvmStatic fun getStage() = int("stage")
    /**
     * The stage is a plain integer and reads 0 until setStage is first called.
     */
    @JvmStatic fun setStage(value: Int) = put("stage", value)
    @JvmStatic fun lastPromptTime() = long("lastPromptTime")
    /**
     * Stamps the current wall-clock time. Until the first call, lastPromptTime returns 0.
     */
    @JvmStatic fun markPrompted() = put("lastPromptTime", System.currentTimeMillis())

    // Reward of the last video
    @JvmStatic fun setRewardPending(value: Boolean) = put("rewardPending", value)
    @JvmStatic fun setRewardTime(value: Long) = put("rewardTime", value)
}
