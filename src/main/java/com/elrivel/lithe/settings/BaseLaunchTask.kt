package com.elrivel.lithe.settings

import android.content.Context

/**
 * A task that opens a page of its own: [run] launches it only when [canLaunch] lets it, so it can be
 * handed to a scheduler as a [Runnable].
 */
abstract class BaseLaunchTask : Runnable {
    protected val context: Context
        get() = AppContext.get()

    abstract fun taskName(): String

    abstract fun launch()

    open fun canLaunch(): Boolean = true

    override fun run() {
        if (canLaunch()) launch()
    }
}
