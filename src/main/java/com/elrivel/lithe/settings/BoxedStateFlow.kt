/*
 * Wraps a MutableStateFlow of Any and converts values at its edges. A null T is stored as
 * NullMarker.VALUE and turned back into null on every read and every collected item. This lets a
 * nullable T live in a flow whose stored values are never null.
 */
package com.elrivel.lithe.settings

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** A state flow whose initial value is given boxed: NullMarker.VALUE stands for null. */
@Suppress("UNCHECKED_CAST")
class BoxedStateFlow<T>(initial: Any) : MutableStateFlow<T> {
    private val state = MutableStateFlow(initial)

    private fun unbox(value: Any): T = (if (value === NullMarker.VALUE) null else value) as T
    private fun box(value: T): Any = value ?: NullMarker.VALUE

    override var value: T
        get() = unbox(state.value)
        set(value) {
            state.value = box(value)
        }

    override val replayCache: List<T> get() = listOf(value)
    override val subscriptionCount: StateFlow<Int> get() = state.subscriptionCount

    /**
     * Both arguments are boxed, so an expect of null matches a stored NullMarker.VALUE.
     */
    override fun compareAndSet(expect: T, update: T): Boolean = state.compareAndSet(box(expect), box(update))
    /**
     * Setting a state flow's value neither suspends nor drops it, so this always reports success.
     */
    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    @kotlinx.coroutines.ExperimentalCoroutinesApi
    override fun resetReplayCache() = throw UnsupportedOperationException("a state flow keeps its value")

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        state.map { unbox(it) }.collect(collector)
        // Reached only if the inner collection returns, which a state flow does not do.
        throw IllegalStateException("a state flow never completes")
    }
}
