package com.elrivel.lithe.settings

import android.app.Application
import com.pelvivel.superpower.app.SuperPowerApplication

/** The running application, for helpers that have no context at hand. */
object AppContext {

    @JvmStatic
    fun get(): Application = SuperPowerApplication.getInstance()
}
