package com.elrivel.lithe.settings

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal val EMPTY = Symbol("NONE")

internal val PENDING = Symbol("PENDING")

/** Wraps [value] in a [kt1]; a null value is stored as [au1.a]. */
fun <T> stateOf(value: T): MutableStateFlow<T> = kt1(value ?: au1.a)

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<out T>.applyBuffer(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Flow<T> {
    if (kp1.a() && capacity == -1) throw AssertionError()
    if ((capacity !in 0..1 && capacity != -2) || overflow != BufferOverflow.DROP_OLDEST) {
        return ht1.d(this, context, capacity, overflow)
    }
    // capacity 0..1 or -2 with DROP_OLDEST: this instance is returned unchanged
    return this as Flow<T>
}
