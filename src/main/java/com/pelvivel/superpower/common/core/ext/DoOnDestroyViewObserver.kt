/*
 * Clears a FragmentBindingDelegate's binding when the observed lifecycle reaches ON_DESTROY.
 */
package com.pelvivel.superpower.common.core.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elrivel.lithe.settings.FragmentBindingDelegate

class DoOnDestroyViewObserver() : LifecycleObserver {
    /**
     * Assign before ON_DESTROY fires; otherwise setBinding receives a null delegate.
     */
    var delegate: FragmentBindingDelegate<*>? = null
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        // drop the delegate's binding when the view is destroyed
        FragmentBindingDelegate.setBinding(delegate, null)
    }
}
