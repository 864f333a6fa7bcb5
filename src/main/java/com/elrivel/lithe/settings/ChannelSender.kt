/*
 * Declares the sending side of a channel: suspending and immediate sends, closing with an optional
 * cause, and close callbacks.
 */
package com.elrivel.lithe.settings

import kotlinx.coroutines.ExperimentalCoroutinesApi

interface ChannelSender<in E> {
    val isClosedForSend: Boolean

    suspend fun send(value: E)

    fun trySend(value: E): Any

     fun close(cause: Throwable? = null): Boolean

    @ExperimentalCoroutinesApi
    fun invokeOnClose(handler: (cause: Throwable?) -> Unit)
}
