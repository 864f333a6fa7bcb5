package com.elrivel.lithe.settings

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal val EMPTY = Symbol("NONE")

internal val PENDING = Symbol("PENDING")

/** Wraps [value] in a [BoxedStateFlow]; a null value is stored as [NullMarker.VALUE]. */
fun <T> stateOf(value: T): MutableStateFlow<T> = BoxedStateFlow(value ?: NullMarker.VALUE)

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<out T>.applyBuffer(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Flow<T> {
    if (Assertions.enabled() && capacity == -1) throw AssertionError()
    if ((capacity !in 0..1 && capacity != -2) || overflow != BufferOverflow.DROP_OLDEST) {
        return FlowBuffers.bufferIn(this, context, capacity, overflow)
    }
    // capacity 0..1 or -2 with DROP_OLDEST: this instance is returned unchanged
    return this as Flow<T>
}
