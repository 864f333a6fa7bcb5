/*
 * Registers a one-off subscriber on EventBus's default bus that waits for the first event of a
 * given class, then unregisters itself and hands that event on.
 */
package com.elrivel.lithe.settings

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Hands the next event of type [T] on the bus to [onEvent] (on the main thread), once. */
object EventBinder {
    inline fun <reified T : Any> bind(noinline onEvent: (T) -> Unit, noinline onError: () -> Unit) {
        bind(T::class.java, onEvent, onError)
    }

    fun <T : Any> bind(type: Class<T>, onEvent: (T) -> Unit, onError: () -> Unit) {
        // The subscriber accepts events of every type and ignores those of other classes without
        // unregistering.
        val subscriber = object {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onAnyEvent(event: Any) {
                if (type.isInstance(event)) {
                    // Unregistering before the callback keeps a second matching event from
                    // reaching it.
                    EventBus.getDefault().unregister(this)
                    onEvent(type.cast(event)!!)
                }
            }
        }
        try {
            EventBus.getDefault().register(subscriber)
        } catch (e: EventBusException) {
            // A failed registration goes to onError instead.
            onError()
        }
    }
}
