/*
 * Nulls the binding held by delegate when the observed lifecycle reaches ON_DESTROY, dropping its
 * reference to the views; delegate is lateinit and must be assigned before that event.
 */
package com.dravitro.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elrivel.lithe.settings.FragmentBindingDelegate

class DoOnDestroyViewBindingObserver : LifecycleObserver {
    lateinit var delegate: FragmentBindingDelegate<*>

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun doOnDestroyView() {
        delegate.binding = null
    }
}
