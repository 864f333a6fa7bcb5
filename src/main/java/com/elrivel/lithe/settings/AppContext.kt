package com.elrivel.lithe.settings

import android.app.Application
import com.pelvivel.superpower.app.SuperPowerApplication

/** The running application, for helpers that have no context at hand. */
object AppContext {

    @JvmStatic
    fun get(): Application = SuperPowerApplication.getInstance()

    /** The current red-packet stage the open and charge dialogs take: 1 once the first run is done, else 0. */
    @JvmStatic
    fun current(): Int = if (Settings2.firstRunDone) 1 else 0
}
