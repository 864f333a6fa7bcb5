/*
 * Keeps the app's persisted settings in one singleton, where each property hands its reads and
 * writes to a PreferenceDelegate built from a stored name and a default value. Every such delegate
 * shares PreferenceDelegate.store, and initialize gives that store and AppSettings the application
 * context once. JvmStatic on each property and helper gives Java callers static accessors on
 * Settings2 as well as the Kotlin ones. The later properties use literal names for reward, raffle,
 * coin and withdrawal state, and two helpers read or write that state for callers.
 */
package com.elrivel.lithe.settings

import android.content.Context
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object Settings2 {
    /**
     * Returns this same singleton, so Kotlin code can also write Settings2.INSTANCE the way Java
     * code reaches an object.
     */
    val INSTANCE: Settings2 get() = this
    @JvmField
    internal var initialized: Boolean = false
    @JvmField
    internal var stampMillis: Long = 0L
    @JvmField
    internal var pendingCount: Int = 0
    val maxEntries: Int = 10000

    // Delegates that no property of this object exposes.
    init {
        // Kotlin runs this block, and every later init block, in source order together with the
        // property delegate initializers when the object is first used. The result of each bare
        // constructor call here is discarded.
        PreferenceDelegate(StringDecoder.decode(""), false)
        PreferenceDelegate(StringDecoder.decode(""), true)
        PreferenceDelegate(StringDecoder.decode(""), 100L)
        PreferenceDelegate(StringDecoder.decode(""), 0L)
    }

    /**
     * Reading or assigning this property calls the delegate's getter or setter each time. The
     * false default is what a read gives when no value has been saved under its name.
     */
    @JvmStatic
    var autoCleanEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    /**
     * The flag is set before the store and AppSettings are initialized. If either call throws,
     * later calls still see true and will not retry the setup.
     */
    fun initialize(context: Context) {
        if (!initialized) {
            initialized = true
            PreferenceDelegate.store.initialize(context)
            AppSettings.initialize(context)
        }
    }

    @JvmStatic
    var retryCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var firstRunDone: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var blockedPackages: Array<String> by PreferenceDelegate(StringDecoder.decode(""), arrayOf<String>())

    @JvmStatic
    var reportEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var syncEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    init {
        PreferenceDelegate(StringDecoder.decode(""), false)
    }

    @JvmStatic
    var vpnActive: Boolean by PreferenceDelegate(StringDecoder.decode(""), true)

    @JvmStatic
    var scanEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var appName: String by PreferenceDelegate(StringDecoder.decode(""), "")

    @JvmStatic
    var deviceId: String by PreferenceDelegate(StringDecoder.decode(""), "")

    init {
        PreferenceDelegate(StringDecoder.decode(""), false)
    }

    /**
     * Unlike the other properties, this one passes the element class as a third argument to its
     * delegate. Its default is a list of eight entries, each built with StringDecoder.decode.
     */
    @JvmStatic
    var whitelist: ArrayList<String> by PreferenceDelegate(StringDecoder.decode(""), arrayListOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")), String::class.java)

    init {
        PreferenceDelegate(StringDecoder.decode(""), true)
    }

    @JvmStatic
    var packageName: String by PreferenceDelegate(StringDecoder.decode(""), "")

    init {
        PreferenceDelegate(StringDecoder.decode(""), 0.0f)
        PreferenceDelegate(StringDecoder.decode(""), 0)
        PreferenceDelegate(StringDecoder.decode(""), 0.0f)
        PreferenceDelegate(StringDecoder.decode(""), 0)
        PreferenceDelegate(StringDecoder.decode(""), 0L)
    }

    @JvmStatic
    var quotaLimit: Long by PreferenceDelegate(StringDecoder.decode(""), 1L)

    /**
     * The default is one SessionState instance, created when this object initializes.
     */
    @JvmStatic
    var sessionState: SessionState by PreferenceDelegate(StringDecoder.decode(""), SessionState())

    @JvmStatic
    var updateUrl: String by PreferenceDelegate(StringDecoder.decode(""), "")

    @JvmStatic
    var fileLimit: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var statsWindowMs: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    /**
     * Defaults to -1 rather than 0, as maxSize and requiredCount do, so a stored 0 can be told
     * apart from nothing stored.
     */
    @JvmStatic
    var retryLimit: Int by PreferenceDelegate(StringDecoder.decode(""), -1)

    @JvmStatic
    var verbose: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var useProxy: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var lastSyncTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var expiryMillis: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    init {
        PreferenceDelegate(StringDecoder.decode(""), true)
    }

    @JvmStatic
    var logTag: String by PreferenceDelegate(StringDecoder.decode(""), "")

    init {
        PreferenceDelegate(StringDecoder.decode(""), 0L)
    }

    @JvmStatic
    var onboardingDone: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var firstInstall: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    init {
        PreferenceDelegate(StringDecoder.decode(""), 0)
        PreferenceDelegate(StringDecoder.decode(""), 0)
        PreferenceDelegate(StringDecoder.decode(""), "")
        PreferenceDelegate(StringDecoder.decode(""), 110L)
        PreferenceDelegate(StringDecoder.decode(""), "")
        PreferenceDelegate(StringDecoder.decode(""), "")
    }

    @JvmStatic
    var minIntervalMs: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var backoffMs: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var trialActive: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var chunkSize: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var deadline: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    init {
        PreferenceDelegate(StringDecoder.decode(""), 0)
    }

    @JvmStatic
    var pageSize: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var lastFetch: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var localeIndex: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    /**
     * The -1 default sets it apart from minSize, whose default is 0.
     */
    @JvmStatic
    var maxSize: Int by PreferenceDelegate(StringDecoder.decode(""), -1)

    @JvmStatic
    var minSize: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    init {
        PreferenceDelegate(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    @JvmStatic
    var scanIntervalSec: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var riskAlertShown: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var cloudEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), true)

    @JvmStatic
    var proxyEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var maxRetries: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    init {
        PreferenceDelegate(StringDecoder.decode(""), 0)
    }

    @JvmStatic
    var batchSize: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var timeoutMs: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var pollCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var threadLimit: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var updateStamp: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var sampleRate: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var lastUploadTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var sessionTimeout: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var level: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var versionCode: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var offsetSeconds: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var startDelay: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var priority: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var hideIconEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var quotaBytes: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var maxDepth: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var silentMode: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var dryRun: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var lockEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    @JvmStatic
    var cacheTtl: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    @JvmStatic
    var retryDelay: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var flags: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    @JvmStatic
    var filterText: String by PreferenceDelegate(StringDecoder.decode(""), "")

    /**
     * From here on the stored names are plain literals. Changing one of these strings makes reads
     * use a different name, so a value saved under the old name is no longer returned and the
     * default comes back.
     */
    @JvmStatic
    var currentTickets: Int by PreferenceDelegate("current_tickets", 0)

    @JvmStatic
    var raffleCount: Int by PreferenceDelegate("raffle_count", 0)

    /** Tickets the current raffle round needs; -1 until the configuration has set it. */
    @JvmStatic
    var requiredTickets: Int by PreferenceDelegate("raffle_level", -1)

    /**
     * The default is 0L and the property is a Long, so a coin balance beyond the Int range still
     * fits.
     */
    @JvmStatic
    var coins: Long by PreferenceDelegate("coins", 0L)

    @JvmStatic
    var currentCount: Int by PreferenceDelegate("current_count", 0)

    /**
     * Like requiredTickets, this starts at -1, so a caller can tell "never set" (-1) apart from a
     * target of 0.
     */
    @JvmStatic
    var requiredCount: Int by PreferenceDelegate("required_count", -1)

    @JvmStatic
    var countUpdateTime: Long by PreferenceDelegate("count_update_time", 0L)

    @JvmStatic
    var largeWithdrawTime: Long by PreferenceDelegate("large_withdraw_time", 0L)

    @JvmStatic
    var signDays: Long by PreferenceDelegate("sign_days", 0L)

    @JvmStatic
    var wechatOpenId: String by PreferenceDelegate("wechat_open_id", "")

    @JvmStatic
    var wechatBound: Boolean by PreferenceDelegate("wechat_bound", false)

    /**
     * An Int stored under "withdraw_countdown" with a default of 0. Whatever counts it down lives
     * outside this object.
     */
    @JvmStatic
    var withdrawCountdown: Int by PreferenceDelegate("withdraw_countdown", 0)

    @JvmStatic
    var lastWithdrawSuccess: Boolean by PreferenceDelegate("last_withdraw_success", false)

    /**
     * Stays false until something assigns true, because the default is false.
     */
    @JvmStatic
    var randomCashRequested: Boolean by PreferenceDelegate("random_cash_requested", false)

    /**
     * Readers get false until a value is saved under "ad_box_mode".
     */
    @JvmStatic
    var isAdBoxMode: Boolean by PreferenceDelegate("ad_box_mode", false)

    @JvmStatic
    var isAlipayAuthorized: Boolean by PreferenceDelegate("alipay_authorized", false)

    @JvmStatic
    var isCashEnabled: Boolean by PreferenceDelegate("cash_enabled", false)

    @JvmStatic
    var isExtraRedPacketShown: Boolean by PreferenceDelegate("extra_red_packet_shown", false)

    @JvmStatic
    var isLarge150Unlocked: Boolean by PreferenceDelegate("large_150_unlocked", false)

    @JvmStatic
    var isLarge200Unlocked: Boolean by PreferenceDelegate("large_200_unlocked", false)

    @JvmStatic
    var isLoadingEntryEnabled: Boolean by PreferenceDelegate("loading_entry_enabled", false)

    /** Whether the last withdrawal went through. */
    @JvmStatic
    fun hasWithdrawn(): Boolean = lastWithdrawSuccess

    /**
     * Nothing is stored here. Each call looks up the AdConfigs entry for the RED_PKG_RISK scene
     * and returns its markFlag, so the answer follows whatever that config holds at the time of
     * the call.
     */
    @JvmStatic
    fun hasRedPackageRisk(): Boolean {
        return AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK).markFlag
    }

    /** The id of the last reward the server verified after a reward video. */
    @JvmStatic
    var lastRewardId: String by PreferenceDelegate("last_reward_id", "")

    /**
     * A null argument is stored as "", the same as the default. For example, recordReward(null)
     * after recordReward("r1") leaves lastRewardId as "", so the stored value is never null.
     */
    @JvmStatic
    fun recordReward(rewardId: String?) {
        lastRewardId = rewardId ?: ""
    }
}
