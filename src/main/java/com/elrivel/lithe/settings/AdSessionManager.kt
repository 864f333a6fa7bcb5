package com.elrivel.lithe.settings

import com.ad.FLAdLoader
import com.milavia.ad.sdk.FunAdSdk

/** Keeps an interstitial cached while the home screen is in front. */
object AdSessionManager {
    @Volatile
    private var active = false

    @JvmStatic
    fun setActive(active: Boolean) {
        this.active = active
    }

    /** While active, loads the interstitial when none is cached. */
    @JvmStatic
    fun refresh() {
        if (active && !FunAdSdk.getAdFactory().isAdReady(InterstitialGate.SID)) {
            FLAdLoader.preload(null, InterstitialGate.SID, null)
        }
    }

    /** Records that the home screen's ad session ended. */
    @JvmStatic
    fun flush() {
        AdReporter.record("session_end", InterstitialGate.SID, "home")
    }
}
