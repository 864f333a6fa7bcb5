package com.elrivel.lithe.settings

import android.app.Activity
import com.pelvivel.superpower.app.SuperPowerApplication

object StartupHelper {

    /** Starts the services that wait for the user's consent, once it is given. */
    @JvmStatic
    fun initialize(activity: Activity) {
        if (AppPrefs.isPrivacyAgreed()) {
            (activity.application as SuperPowerApplication).initAppServices()
        }
    }
}
