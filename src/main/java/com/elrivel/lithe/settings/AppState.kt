package com.elrivel.lithe.settings

/** Whether the app counts as being in the foreground (kept in memory). */
object AppState {
    @JvmStatic
    var foreground: Boolean = false
}
