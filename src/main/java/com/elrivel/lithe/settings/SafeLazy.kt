/*
 * Implements Lazy by running the initializer without a lock. Several threads may each compute a
 * value, but an atomic compare-and-set stores only the first one. Every caller then gets that
 * stored value. When serialized, it is written as an already-computed lazyOf value.
 */
package com.elrivel.lithe.settings

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SafeLazy<out T> constructor(initializer: Function0<T>) : Lazy<T>, Serializable {
    companion object {
        // Updates the field "b" by its name
        private val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy::class.java, Any::class.java, "b")
    }

    @Volatile
    private var initializer: Function0<T>? = initializer
    @Volatile
    private var b: Any? = UninitializedValue

    /**
     * Reading value here runs the initializer first if it has not run yet.
     */
    private fun writeReplace(): Any = lazyOf(value)

    override fun isInitialized(): Boolean = b !== UninitializedValue

    override val value: T get() {
        val v = b
        if (v !== UninitializedValue) return v as T

        val initializerCopy = initializer
        return initializerCopy?.let {
            val newValue = it()
            // Of the threads that raced, only the first CAS stores its result. A losing thread
            // drops its own newValue and returns the stored one.
            if (valueUpdater.compareAndSet(this, UninitializedValue, newValue)) {
                initializer = null
                newValue
            } else {
                b as T
            }
        } ?: b as T
    }

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
