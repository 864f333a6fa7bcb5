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
        PrefDelegate(StringDecoder.decode(""), false)
        PrefDelegate(StringDecoder.decode(""), true)
        PrefDelegate(StringDecoder.decode(""), 100L)
        PrefDelegate(StringDecoder.decode(""), 0L)
    }

    var autoCleanEnabled: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    fun initialize(context: Context) {
        if (!initialized) {
            initialized = true
            PrefDelegate.store.initialize(context)
            AppSettings.initialize(context)
        }
    }

    var retryCount: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var firstRunDone: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var blockedPackages: Array<String> by PrefDelegate(StringDecoder.decode(""), arrayOf<String>())

    var reportEnabled: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var syncEnabled: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    init {
        PrefDelegate(StringDecoder.decode(""), false)
    }

    var vpnActive: Boolean by PrefDelegate(StringDecoder.decode(""), true)

    var scanEnabled: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var appName: String by PrefDelegate(StringDecoder.decode(""), "")

    var deviceId: String by PrefDelegate(StringDecoder.decode(""), "")

    init {
        PrefDelegate(StringDecoder.decode(""), false)
    }

    var whitelist: ArrayList<String> by PrefDelegate(StringDecoder.decode(""), arrayListOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")), String::class.java)

    init {
        PrefDelegate(StringDecoder.decode(""), true)
    }

    var packageName: String by PrefDelegate(StringDecoder.decode(""), "")

    init {
        PrefDelegate(StringDecoder.decode(""), 0.0f)
        PrefDelegate(StringDecoder.decode(""), 0)
        PrefDelegate(StringDecoder.decode(""), 0.0f)
        PrefDelegate(StringDecoder.decode(""), 0)
        PrefDelegate(StringDecoder.decode(""), 0L)
    }

    var quotaLimit: Long by PrefDelegate(StringDecoder.decode(""), 1L)

    var sessionState: SessionState by PrefDelegate(StringDecoder.decode(""), SessionState())

    var updateUrl: String by PrefDelegate(StringDecoder.decode(""), "")

    var fileLimit: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var statsWindowMs: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    var retryLimit: Int by PrefDelegate(StringDecoder.decode(""), -1)

    var verbose: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var useProxy: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var lastSyncTime: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    var expiryMillis: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    init {
        PrefDelegate(StringDecoder.decode(""), true)
    }

    var logTag: String by PrefDelegate(StringDecoder.decode(""), "")

    init {
        PrefDelegate(StringDecoder.decode(""), 0L)
    }

    var onboardingDone: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var firstInstall: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    init {
        PrefDelegate(StringDecoder.decode(""), 0)
        PrefDelegate(StringDecoder.decode(""), 0)
        PrefDelegate(StringDecoder.decode(""), "")
        PrefDelegate(StringDecoder.decode(""), 110L)
        PrefDelegate(StringDecoder.decode(""), "")
        PrefDelegate(StringDecoder.decode(""), "")
    }

    var minIntervalMs: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    var backoffMs: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    var trialActive: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var chunkSize: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var deadline: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    init {
        PrefDelegate(StringDecoder.decode(""), 0)
    }

    var pageSize: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var lastFetch: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    var localeIndex: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var maxSize: Int by PrefDelegate(StringDecoder.decode(""), -1)

    var minSize: Int by PrefDelegate(StringDecoder.decode(""), 0)

    init {
        PrefDelegate(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    var scanIntervalSec: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var riskAlertShown: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var cloudEnabled: Boolean by PrefDelegate(StringDecoder.decode(""), true)

    var proxyEnabled: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var maxRetries: Int by PrefDelegate(StringDecoder.decode(""), 0)

    init {
        PrefDelegate(StringDecoder.decode(""), 0)
    }

    var batchSize: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var timeoutMs: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var pollCount: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var threadLimit: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var updateStamp: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    var sampleRate: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var lastUploadTime: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    var sessionTimeout: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    var level: Int by Preference(StringDecoder.decode(""), 0)

    var versionCode: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var offsetSeconds: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    var startDelay: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    var priority: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var hideIconEnabled: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var quotaBytes: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    var maxDepth: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var silentMode: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var dryRun: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var lockEnabled: Boolean by PrefDelegate(StringDecoder.decode(""), false)

    var cacheTtl: Long by PrefDelegate(StringDecoder.decode(""), 0L)

    var retryDelay: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var flags: Int by PrefDelegate(StringDecoder.decode(""), 0)

    var filterText: String by PrefDelegate(StringDecoder.decode(""), "")

    @JvmStatic
    fun hasRedPackageRisk(): Boolean {
        return AdConfigs.getConfig(AppConfigs.Key.RED_PKG_RISK).markFlag
    }
}
