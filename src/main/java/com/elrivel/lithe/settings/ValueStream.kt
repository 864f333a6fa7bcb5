package com.elrivel.lithe.settings

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/** Receives the values of a ValueStream. */
interface ValueCollector<in T> {
    suspend fun emit(value: T)
}

/** A collector that wants to know when its subscription has started. */
interface SubscribedCollector<in T> : ValueCollector<T> {
    fun notifySubscribed()
}

/** A stream of values that a collector follows. */
interface ValueStream<out T> {
    suspend fun collectSlots(collector: ValueCollector<T>)
}

/** A value stream whose value can be set. */
interface MutableValueFlow<T> : ValueStream<T> {
    fun tryEmitValue(value: T): Boolean
    fun setValue(value: T)
    suspend fun emit(value: T)
}

/** A value stream that can take a buffer and a context in front of it. */
interface FusibleStream<T> : ValueStream<T> {
    fun fuseFlow(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ValueStream<T>
}
