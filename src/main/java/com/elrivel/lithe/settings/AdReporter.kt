package com.elrivel.lithe.settings

/** The ad layer's events (request, load, show, click, close, reward, error), recorded by EventTracker. */
object AdReporter {

    @JvmStatic
    fun reportRequest(vararg values: Any?) = EventTracker.track("ad_request", *values)

    @JvmStatic
    fun reportPrepare(vararg values: Any?) = EventTracker.track("ad_prepare", *values)

    @JvmStatic
    fun reportLoaded(vararg values: Any?) = EventTracker.track("ad_loaded", *values)

    @JvmStatic
    fun reportShow(vararg values: Any?) = EventTracker.track("ad_show", *values)

    @JvmStatic
    fun reportImpression(vararg values: Any?) = EventTracker.track("ad_impression", *values)

    @JvmStatic
    fun reportClick(vararg values: Any?) = EventTracker.track("ad_click", *values)

    @JvmStatic
    fun reportClose(vararg values: Any?) = EventTracker.track("ad_close", *values)

    @JvmStatic
    fun reportReward(vararg values: Any?) = EventTracker.track("ad_reward", *values)

    @JvmStatic
    fun reportError(vararg values: Any?) = EventTracker.track("ad_error", *values)

    @JvmStatic
    fun reportEvent(vararg values: Any?) = EventTracker.track("ad_event", *values)
}
