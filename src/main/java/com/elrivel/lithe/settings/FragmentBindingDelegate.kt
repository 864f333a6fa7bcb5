package com.elrivel.lithe.settings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dravitro.common.ext.DoOnDestroyViewBindingObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, bound from its view on first use and dropped when the view is
 * destroyed (through [DoOnDestroyViewBindingObserver]).
 */
class FragmentBindingDelegate<VB : ViewBinding>(private val bind: (View) -> VB) : ReadOnlyProperty<Fragment, VB> {
    var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        binding?.let { return it }
        val bound = bind(thisRef.requireView())
        binding = bound
        thisRef.viewLifecycleOwner.lifecycle.addObserver(DoOnDestroyViewBindingObserver().also { it.delegate = this })
        return bound
    }

    companion object {
        @JvmStatic
        fun setBinding(delegate: FragmentBindingDelegate<*>?, binding: Nothing?) {
            delegate?.binding = binding
        }
    }
}
