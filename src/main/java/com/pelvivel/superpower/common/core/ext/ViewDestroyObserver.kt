/*
 * Runs the callback when the observed lifecycle reaches ON_DESTROY; callback must be assigned
 * first, or lateinit access throws.
 */
package com.pelvivel.superpower.common.core.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ViewDestroyObserver() : LifecycleObserver {
    lateinit var callback: () -> Unit
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        callback()
    }
}
