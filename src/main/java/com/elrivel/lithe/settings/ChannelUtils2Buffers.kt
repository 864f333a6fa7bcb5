package com.elrivel.lithe.settings

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

object ChannelUtils2 {
    /**
     * A value stream behind a buffer: a state stream keeps only its latest value, so a collector
     * that falls behind sees that value whatever buffer is put in front; the stream is returned.
     */
    @JvmStatic
    fun <T> buffered(stream: ValueStream<T>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow): ValueStream<T> =
        stream
}
