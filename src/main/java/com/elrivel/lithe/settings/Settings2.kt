package com.elrivel.lithe.settings

import android.content.Context
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object Settings2 {
    @JvmField
    internal var initialized: Boolean = false
    @JvmField
    internal var stampMillis: Long = 0L
    @JvmField
    internal var pendingCount: Int = 0
    val maxEntries: Int = 10000

    // Delegates that no property of this object exposes.
    init {
        PreferenceDelegate(StringDecoder.decode(""), false)
        PreferenceDelegate(StringDecoder.decode(""), true)
        PreferenceDelegate(StringDecoder.decode(""), 100L)
        PreferenceDelegate(StringDecoder.decode(""), 0L)
    }

    var autoCleanEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    fun initialize(context: Context) {
        if (!initialized) {
            initialized = true
            PreferenceDelegate.store.initialize(context)
            AppSettings.initialize(context)
        }
    }

    var retryCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var firstRunDone: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var blockedPackages: Array<String> by PreferenceDelegate(StringDecoder.decode(""), arrayOf<String>())

    var reportEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var syncEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    init {
        PreferenceDelegate(StringDecoder.decode(""), false)
    }

    var vpnActive: Boolean by PreferenceDelegate(StringDecoder.decode(""), true)

    var scanEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var appName: String by PreferenceDelegate(StringDecoder.decode(""), "")

    var deviceId: String by PreferenceDelegate(StringDecoder.decode(""), "")

    init {
        PreferenceDelegate(StringDecoder.decode(""), false)
    }

    var whitelist: ArrayList<String> by PreferenceDelegate(StringDecoder.decode(""), arrayListOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")), String::class.java)

    init {
        PreferenceDelegate(StringDecoder.decode(""), true)
    }

    var packageName: String by PreferenceDelegate(StringDecoder.decode(""), "")

    init {
        PreferenceDelegate(StringDecoder.decode(""), 0.0f)
        PreferenceDelegate(StringDecoder.decode(""), 0)
        PreferenceDelegate(StringDecoder.decode(""), 0.0f)
        PreferenceDelegate(StringDecoder.decode(""), 0)
        PreferenceDelegate(StringDecoder.decode(""), 0L)
    }

    var quotaLimit: Long by PreferenceDelegate(StringDecoder.decode(""), 1L)

    var sessionState: SessionState by PreferenceDelegate(StringDecoder.decode(""), SessionState())

    var updateUrl: String by PreferenceDelegate(StringDecoder.decode(""), "")

    var fileLimit: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var statsWindowMs: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var retryLimit: Int by PreferenceDelegate(StringDecoder.decode(""), -1)

    var verbose: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var useProxy: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var lastSyncTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var expiryMillis: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    init {
        PreferenceDelegate(StringDecoder.decode(""), true)
    }

    var logTag: String by PreferenceDelegate(StringDecoder.decode(""), "")

    init {
        PreferenceDelegate(StringDecoder.decode(""), 0L)
    }

    var onboardingDone: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var firstInstall: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    init {
        PreferenceDelegate(StringDecoder.decode(""), 0)
        PreferenceDelegate(StringDecoder.decode(""), 0)
        PreferenceDelegate(StringDecoder.decode(""), "")
        PreferenceDelegate(StringDecoder.decode(""), 110L)
        PreferenceDelegate(StringDecoder.decode(""), "")
        PreferenceDelegate(StringDecoder.decode(""), "")
    }

    var minIntervalMs: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var backoffMs: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var trialActive: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var chunkSize: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var deadline: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    init {
        PreferenceDelegate(StringDecoder.decode(""), 0)
    }

    var pageSize: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var lastFetch: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var localeIndex: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var maxSize: Int by PreferenceDelegate(StringDecoder.decode(""), -1)

    var minSize: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    init {
        PreferenceDelegate(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    var scanIntervalSec: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var riskAlertShown: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var cloudEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), true)

    var proxyEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var maxRetries: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    init {
        PreferenceDelegate(StringDecoder.decode(""), 0)
    }

    var batchSize: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var timeoutMs: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var pollCount: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var threadLimit: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var updateStamp: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var sampleRate: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var lastUploadTime: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var sessionTimeout: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var level: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var versionCode: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var offsetSeconds: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var startDelay: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var priority: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var hideIconEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var quotaBytes: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var maxDepth: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var silentMode: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var dryRun: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var lockEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(""), false)

    var cacheTtl: Long by PreferenceDelegate(StringDecoder.decode(""), 0L)

    var retryDelay: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var flags: Int by PreferenceDelegate(StringDecoder.decode(""), 0)

    var filterText: String by PreferenceDelegate(StringDecoder.decode(""), "")

    @JvmStatic
    fun hasRedPackageRisk(): Boolean {
        return AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK).markFlag
    }
}
