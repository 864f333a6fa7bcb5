package com.elrivel.lithe.settings

import androidx.fragment.app.DialogFragment
import java.util.WeakHashMap

/** The app's dialogs that are showing, and whether one is being dismissed. */
object DialogRegistry {
    private val showing = WeakHashMap<DialogFragment, Boolean>()

    @Volatile
    var dismissing = false
        private set

    @JvmStatic
    fun dialogs(): MutableMap<DialogFragment, Boolean> = showing

    /** A dialog starts going away. */
    @JvmStatic
    fun begin() {
        dismissing = true
    }

    /** No dialog is going away any more. */
    @JvmStatic
    fun end() {
        dismissing = false
    }
}
