package com.elrivel.lithe.settings

import android.view.View
import java.util.WeakHashMap

/** Drops a second click that comes within [MIN_INTERVAL_MS] of the one before. */
object FastClickUtils {
    const val MIN_INTERVAL_MS = 300L
    internal val clickTimes = WeakHashMap<View, Long>()

    /** True when the view was clicked less than [MIN_INTERVAL_MS] ago; else notes this click. */
    @JvmStatic
    fun isFastClick(view: View): Boolean {
        val now = System.currentTimeMillis()
        if (now - view.lastClickTime < MIN_INTERVAL_MS) return true
        view.lastClickTime = now
        return false
    }

    @JvmStatic
    fun clear() {
        clickTimes.clear()
    }
}

/** When the view was last clicked (0 if never). */
var View.lastClickTime: Long
    get() = FastClickUtils.clickTimes[this] ?: 0L
    set(value) {
        FastClickUtils.clickTimes[this] = value
    }

/** Runs [action] on a click unless the view was clicked within [delayMs]. */
fun <T : View> T.clickWithTrigger(delayMs: Long = FastClickUtils.MIN_INTERVAL_MS, action: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= delayMs) {
            lastClickTime = now
            action(this)
        }
    }
}
