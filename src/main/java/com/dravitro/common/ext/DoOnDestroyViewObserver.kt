/*
 * Runs the supplied action when the observed lifecycle reaches ON_DESTROY; action is lateinit and
 * must be assigned before that event.
 */
package com.dravitro.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DoOnDestroyViewObserver : LifecycleObserver {
    lateinit var action: () -> Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun doOnDestroyView() {
        action.invoke()
    }
}
