/*
 * A thin wrapper over EventBus's default bus that skips repeated registration and unregistration.
 */
package com.elrivel.lithe.settings

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus: register/unregister/post over EventBus' default bus.
 */
object EventBusHelper {

    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun register(subscriber: Any) {
        // EventBus throws when the same subscriber registers twice, so a repeat call does nothing.
        if (!getDefault().isRegistered(subscriber)) {
            getDefault().register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        // Unregistering a subscriber that is not registered is skipped the same way.
        if (getDefault().isRegistered(subscriber)) {
            getDefault().unregister(subscriber)
        }
    }

    @JvmStatic
    fun post(event: Any) {
        getDefault().post(event)
    }
}
