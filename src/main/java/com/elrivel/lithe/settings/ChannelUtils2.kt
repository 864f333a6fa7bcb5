package com.elrivel.lithe.settings

import kotlin.coroutines.CoroutineContext as ji1
import kotlinx.coroutines.channels.BufferOverflow as rr1
import kotlinx.coroutines.flow.Flow as rs1
import kotlinx.coroutines.flow.MutableStateFlow as ct1
import kotlinx.coroutines.flow.StateFlow as jt1

internal val EMPTY = Symbol("NONE")

internal val PENDING = Symbol("PENDING")

/** Wraps [value] in a [kt1]; a null value is stored as [au1.a]. */
fun <T> stateOf(value: T): ct1<T> = kt1(value ?: au1.a)

@Suppress("UNCHECKED_CAST")
fun <T> jt1<out T>.applyBuffer(context: ji1, capacity: Int, overflow: rr1): rs1<T> {
    if (kp1.a() && capacity == -1) throw AssertionError()
    if ((capacity !in 0..1 && capacity != -2) || overflow != rr1.DROP_OLDEST) {
        return ht1.d(this, context, capacity, overflow)
    }
    // capacity 0..1 or -2 with DROP_OLDEST: this instance is returned unchanged
    return this as rs1<T>
}
