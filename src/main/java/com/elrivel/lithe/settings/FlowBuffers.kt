package com.elrivel.lithe.settings

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/** Puts a flow behind a buffer of [capacity] in [context]. */
object FlowBuffers {
    @JvmStatic
    fun <T> bufferIn(flow: Flow<T>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Flow<T> =
        flow.buffer(capacity, overflow).flowOn(context)
}
