package com.elrivel.lithe.settings

/** How the app was opened: 0 from the launcher, 1 from one of its notifications. */
object NotificationTypeHolder {
    private var type = 0

    @JvmStatic
    fun getType(): Int = type

    @JvmStatic
    fun onNotificationClicked() {
        type = 1
    }
}
